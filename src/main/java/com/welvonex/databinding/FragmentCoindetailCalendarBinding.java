/*
 * Gives typed access to the fragment_coindetail_calendar layout: a ConstraintLayout root with a
 * LoadListView, a DeclareLayout and a SwipeRefreshLayout among its descendants. Callers inflate
 * through either inflate overload or wrap an existing tree with bind. Both paths end in bind,
 * which finds the three children in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.DeclareLayout;
import com.welvonex.common.view.recyclerview.LoadListView;

public final class FragmentCoindetailCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadListView calendarList;

  @NonNull
  public final DeclareLayout declareLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * All four references are set once here and never reassigned, so a binding always points at the
   * views it was built from.
   */
  private FragmentCoindetailCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadListView calendarList, @NonNull DeclareLayout declareLayout,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.declareLayout = declareLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoindetailCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoindetailCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coindetail_calendar, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the inflate call itself unattached; with attachToParent true,
      // parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoindetailCalendarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.calendar_list;
      LoadListView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.declare_layout;
      DeclareLayout declareLayout = ViewBindings.findChildViewById(rootView, id);
      if (declareLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type in the layout would throw
      // ClassCastException here.
      return new FragmentCoindetailCalendarBinding((ConstraintLayout) rootView, calendarList,
          declareLayout, refreshLayout);
    }
    // getResourceName yields package:type/entry text, so a missing list ends the message with
    // :id/calendar_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
