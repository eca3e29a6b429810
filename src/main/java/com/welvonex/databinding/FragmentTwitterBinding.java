/*
 * Binds fragment_twitter, a ConstraintLayout root holding a LoadListView, a DeclareLayout and a
 * SwipeRefreshLayout. Either inflate overload inflates the layout and hands the root to bind. Bind
 * resolves the three ids in order and throws on the first absent one, so every instance has all
 * fields non-null.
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

public final class FragmentTwitterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadListView calendarList;

  @NonNull
  public final DeclareLayout declareLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentTwitterBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; the root is attached below when asked, which assumes
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwitterBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both the list and the refresh layout are missing, the error names
      // calendar_list.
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

      // This id is spelled refreshLayout, unlike the snake_case ids above, so renaming it in the
      // layout must be matched here.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentTwitterBinding((ConstraintLayout) rootView, calendarList, declareLayout,
          refreshLayout);
    }
    // Converts id to its resource name, for instance one ending in id/declare_layout when only
    // that view is absent, so the exception states which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
