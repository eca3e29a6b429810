/*
 * Binds the item_morning_report layout, a LinearLayout root holding a post time view and a title
 * text view. bind resolves the two views by id, post_time first, and throws a NullPointerException
 * naming whichever is missing first. The inflate overloads feed it a freshly inflated root.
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

public final class ItemMorningReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView reportTitle;

  private ItemMorningReportBinding(@NonNull LinearLayout rootView, @NonNull TextView postTime,
      @NonNull TextView reportTitle) {
    this.rootView = rootView;
    this.postTime = postTime;
    this.reportTitle = reportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the row root. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_morning_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningReportBinding bind(@NonNull View rootView) {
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

      // The root is cast to LinearLayout only here, after both views are found, so a different
      // root type throws ClassCastException at this point.
      return new ItemMorningReportBinding((LinearLayout) rootView, postTime, reportTitle);
    }
    // id holds R.id.report_title when only the title is absent, since post_time was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
