/*
 * Binds the item_monitor_message layout, whose root is a LinearLayout holding three text views.
 * inflate creates the tree and passes it to bind. bind resolves postTime, reportTitle and
 * tvReportDesc by id in that order and throws a NullPointerException naming the first one missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemMonitorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final TextView tvReportDesc;

  /**
   * Reachable only through bind, so every field is non-null once the binding is constructed.
   */
  private ItemMonitorMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView postTime,
      @NonNull TextView reportTitle, @NonNull TextView tvReportDesc) {
    this.rootView = rootView;
    this.postTime = postTime;
    this.reportTitle = reportTitle;
    this.tvReportDesc = tvReportDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row itself. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_monitor_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.post_time;
      TextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_desc;
      TextView tvReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDesc == null) {
        break missingId;
      }

      // Here the LinearLayout cast comes after the lookups, so a wrong root type only surfaces
      // once all three views have been found.
      return new ItemMonitorMessageBinding((LinearLayout) rootView, postTime, reportTitle,
          tvReportDesc);
    }
    // Runs only when a lookup breaks out of the block. If post_time is missing, the message names
    // it and the later two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
