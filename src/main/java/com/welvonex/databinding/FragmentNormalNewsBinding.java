/*
 * Binds the fragment_normal_news layout's LinearLayout root and three required children to final
 * fields. inflate builds the tree, optionally attaches it, and defers to bind. bind looks up
 * content_layout, recyclerView2 and refresh_layout in that order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentNormalNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only bind calls this, once all three views are known to be non-null.
   */
  private FragmentNormalNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull RecyclerView recyclerView2,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; parent only supplies
    // layout params. Attaching is done below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_normal_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalNewsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception can name whichever ID failed; for example
    // refresh_layout when the first two views were found.
    int id;
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentNormalNewsBinding((LinearLayout) rootView, contentLayout, recyclerView2,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
