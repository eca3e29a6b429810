/*
 * Binds the fragment_depth_news_other layout, whose root is a LinearLayout, to four required
 * children: a FrameLayout, a ContentLayout, a RecyclerView and a SwipeRefreshLayout. Unlike the
 * root-based contentLayout fields in sibling bindings, this contentLayout is a child found by ID.
 * The inflate overloads attach only on request and end in bind. bind either returns a binding with
 * every field set or throws, naming the first missing ID.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentDepthNewsOtherBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Found under the content_layout ID, so it can be missing, and bind then throws.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentDepthNewsOtherBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ContentLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.container = container;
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
  public static FragmentDepthNewsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepthNewsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below keeps the inflated root, not the parent, as the value passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_depth_news_other, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepthNewsOtherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // The container ID comes from the com.xh.lib resource class, so the layout's container must
      // use that library ID to be found.
      id = com.xh.lib.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Looked up as a descendant under content_layout, not taken from the root. The layout
      // therefore needs a separate ContentLayout inside the LinearLayout root.
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      // Reached only after container, content_layout, recyclerView and refreshLayout were all
      // found.
      return new FragmentDepthNewsOtherBinding((LinearLayout) rootView, container, contentLayout,
          recyclerView, refreshLayout);
    }
    // Example: if only refreshLayout is missing, the first three lookups pass and id holds
    // R.id.refreshLayout, so the message names package:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
