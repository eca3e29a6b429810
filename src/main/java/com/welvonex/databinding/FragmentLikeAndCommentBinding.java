/*
 * Wraps the fragment_like_and_comment layout, whose LinearLayout root contains a ContentLayout, a
 * LoadListView and a SwipeRefreshLayout. Either inflate overload produces the view tree and hands
 * it to bind, and bind can also be called on a root inflated elsewhere. bind finds the three
 * children by ID in order and returns a binding that holds them along with the root. If any child
 * is absent, it throws a NullPointerException naming the first ID with no matching view.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentLikeAndCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the ContentLayout is a child found by the content_layout ID, not the root cast, unlike
   * the two learning step layouts.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentLikeAndCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeAndCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_like_and_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeAndCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null and breaks out, the exception
    // below reports that view. For example, if only refresh_layout is absent, the first two
    // lookups succeed and refresh_layout's name is reported.
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentLikeAndCommentBinding((LinearLayout) rootView, contentLayout,
          recyclerView, refreshLayout);
    }
    // This line is reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
