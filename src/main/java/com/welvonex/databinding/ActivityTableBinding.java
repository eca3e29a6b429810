/*
 * Wraps activity_table, whose FrameLayout root holds a single RecyclerView found by
 * recycler_table. inflate hands the new tree to bind, which returns the holder or throws a
 * NullPointerException naming recycler_table when it is absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ActivityTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerTable;

  private ActivityTableBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerTable) {
    this.rootView = rootView;
    this.recyclerTable = recyclerTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated FrameLayout, not parent, goes to bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_table;
      RecyclerView recyclerTable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTable == null) {
        break missingId;
      }

      // With a single check, the block exits early only when recycler_table is absent.
      return new ActivityTableBinding((FrameLayout) rootView, recyclerTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
