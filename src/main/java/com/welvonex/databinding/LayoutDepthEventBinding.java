/*
 * Gives typed access to layout_depth_event, a LinearLayout root holding a RecyclerView and two
 * TextViews. The inflate methods create the root and call bind. bind resolves the three children
 * by id and returns the binding, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutDepthEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView focusCalendarList;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView updateTime;

  private LayoutDepthEventBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView focusCalendarList, @NonNull TextView titleLabel,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.focusCalendarList = focusCalendarList;
    this.titleLabel = titleLabel;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepthEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepthEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. If attachToParent is
    // true, addView attaches it next, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_depth_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepthEventBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here, keeping id on the failed lookup for the message below.
    missingId: {
      // Looked up first, so when several ids are absent the error reports focus_calendar_list
      // ahead of title_label and update_time.
      id = R.id.focus_calendar_list;
      RecyclerView focusCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (focusCalendarList == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Only runs when all three lookups returned views. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new LayoutDepthEventBinding((LinearLayout) rootView, focusCalendarList, titleLabel,
          updateTime);
    }
    // Converts id to its full resource name, so a missing update_time yields a message ending in
    // that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
