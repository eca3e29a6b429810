/*
 * Binds fragment_sub_rank, whose SwipeRefreshLayout root is returned by getRoot and also stored as
 * refreshLayout. bind looks up a content layout, a top image, a list and a sub title beneath the
 * root, and casts the root in between. It throws an exception naming the first missing id, so a
 * returned binding has all five fields set.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.rank.ui.RankSubTitleLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentSubRankBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LoadListView recyclerView;

  /**
   * The same object as rootView, since bind fills both from the root rather than looking up
   * refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RankSubTitleLayout subTitle;

  private FragmentSubRankBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull ImageView ivTop,
      @NonNull LoadListView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RankSubTitleLayout subTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the inflated view is attached with
   * parent.addView.
   */
  @NonNull
  public static FragmentSubRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes the LayoutParams and bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_sub_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ContentLayout is a descendant located by id, so it and the root are different views.
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast here, between the list and sub title lookups. A
      // root of another class therefore throws ClassCastException only after the first three
      // lookups succeed.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.sub_title;
      RankSubTitleLayout subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new FragmentSubRankBinding((SwipeRefreshLayout) rootView, contentLayout, ivTop,
          recyclerView, refreshLayout, subTitle);
    }
    // For example, if only sub_title is missing, the earlier lookups pass, id holds
    // R.id.sub_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
