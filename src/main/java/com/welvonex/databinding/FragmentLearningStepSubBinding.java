/*
 * Wraps the fragment_learning_step_sub layout, whose ContentLayout root holds a LoadListView list
 * and a SwipeRefreshLayout. inflate creates the view tree and passes it to bind. bind casts the
 * root, looks up the two children by ID in a fixed order and stores all three in the final fields.
 * If a child is missing, construction stops and a NullPointerException names the first ID that was
 * not found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentLearningStepSubBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * This is the same object as rootView: it is the root cast to ContentLayout, not a child found
   * by ID.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView stepList;

  @NonNull
  public final SwipeRefreshLayout stepRefreshLayout;

  private FragmentLearningStepSubBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView stepList,
      @NonNull SwipeRefreshLayout stepRefreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.stepList = stepList;
    this.stepRefreshLayout = stepRefreshLayout;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningStepSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningStepSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so it happens once and only when asked for. parent still
    // supplies the layout parameters for the inflated root.
    View root = inflater.inflate(R.layout.fragment_learning_step_sub, parent, false);
    // If attachToParent is true and parent is null, the call fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningStepSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID lookup, so a root of another type fails with
      // ClassCastException even when both children exist.
      ContentLayout contentLayout = (ContentLayout) rootView;

      // Lookups run in the order step_list, then step_refresh_layout. id is updated before each
      // one, so a break leaves it holding the view that was not found.
      id = R.id.step_list;
      LoadListView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      id = R.id.step_refresh_layout;
      SwipeRefreshLayout stepRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepRefreshLayout == null) {
        break missingId;
      }

      return new FragmentLearningStepSubBinding((ContentLayout) rootView, contentLayout,
          stepList, stepRefreshLayout);
    }
    // getResourceName turns the int ID into a readable name for the message, for example
    // "com.welvonex:id/step_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
