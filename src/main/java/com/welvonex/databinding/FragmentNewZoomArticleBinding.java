/*
 * Binds fragment_new_zoom_article, whose root is a FrameLayout, to six required descendants: a
 * FrameLayout container, a ContentLayout, two ImageViews, a RecyclerView and a SwipeRefreshLayout.
 * Both inflate overloads end in bind. bind looks each view up in turn and throws with the first
 * missing view's resource name, or otherwise returns one immutable instance holding them all.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentNewZoomArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found inside the root, separate from rootView even though both are FrameLayouts.
   * Its id comes from com.xh.lib resources.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as ImageView, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvEdit;

  private FragmentNewZoomArticleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ContentLayout contentLayout, @NonNull ImageView ivTop,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView tvEdit) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewZoomArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewZoomArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only when attachToParent is true.
    // That case needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_new_zoom_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewZoomArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This id constant is taken from com.xh.lib.R, unlike every other lookup here, which use the
      // app's own R.
      id = com.xh.lib.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a non-FrameLayout root would fail with ClassCastException.
      return new FragmentNewZoomArticleBinding((FrameLayout) rootView, container, contentLayout,
          ivTop, recyclerView, refreshLayout, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
