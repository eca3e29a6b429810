/*
 * Gives typed access to layout_depth_calendar, a LinearLayout root holding two RecyclerViews, two
 * LinearLayouts and a RoudTextView. Both inflate overloads end in bind, which can also take a root
 * inflated elsewhere. bind looks up the five children in a fixed order and returns a binding
 * holding them with the root. If any is missing, it throws a NullPointerException naming the first
 * id not found under the root.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public final class LayoutDepthCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizonRecyclerView;

  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RoudTextView tvConfirm;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  private LayoutDepthCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizonRecyclerView, @NonNull LinearLayout llVertical,
      @NonNull LinearLayout llWeek, @NonNull RoudTextView tvConfirm,
      @NonNull RecyclerView verticalRecyclerView) {
    this.rootView = rootView;
    this.horizonRecyclerView = horizonRecyclerView;
    this.llVertical = llVertical;
    this.llWeek = llWeek;
    this.tvConfirm = tvConfirm;
    this.verticalRecyclerView = verticalRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters, so adding it to a hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing the parent only shapes the root's layout
    // parameters, and the explicit addView below attaches it, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_depth_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDepthCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves through this label's break with id equal to the lookup just
    // tried.
    missingId: {
      // Lookup order is horizon_recyclerView, ll_vertical, ll_week, tv_confirm,
      // vertical_recyclerView. A missing id stops the search at that point.
      id = R.id.horizon_recyclerView;
      RecyclerView horizonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_vertical;
      LinearLayout llVertical = ViewBindings.findChildViewById(rootView, id);
      if (llVertical == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // The view with this id must be a RoudTextView, or this assignment throws ClassCastException
      // instead of the missing-view error.
      RoudTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vertical_recyclerView;
      RecyclerView verticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (verticalRecyclerView == null) {
        break missingId;
      }

      // Reached with all five children present. The root itself must be a LinearLayout for this
      // cast.
      return new LayoutDepthCalendarBinding((LinearLayout) rootView, horizonRecyclerView, llVertical,
          llWeek, tvConfirm, verticalRecyclerView);
    }
    // Example: if only vertical_recyclerView is missing, the first four lookups pass and the
    // message names vertical_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
