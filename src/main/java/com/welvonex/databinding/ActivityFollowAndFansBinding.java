/*
 * Binds the follow-and-fans layout: a LinearLayout root with a title bar, a content layout, a
 * swipe-to-refresh layout and a LoadListView list. inflate creates the tree and passes it to bind.
 * bind looks up the four children in order and either returns a binding with all fields non-null
 * or throws, naming the first missing id.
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
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityFollowAndFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  /**
   * Typed as LoadListView although its id is recyclerView; bind assigns the lookup result to this
   * type, so the view with that id must be a LoadListView or a ClassCastException follows.
   */
  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityFollowAndFansBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull ContentLayout contentLayout,
      @NonNull LoadListView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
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
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while parent still supplies layout params;
    // the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_and_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowAndFansBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return, with id holding the id it was
    // searching for.
    missingId: {
      // base_title's id comes from the klinechart library's R class, unlike the com.welvonex.R ids
      // below.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type makes this cast throw ClassCastException.
      return new ActivityFollowAndFansBinding((LinearLayout) rootView, baseTitle, contentLayout,
          recyclerView, refreshLayout);
    }
    // If refreshLayout were missing, id would be R.id.refreshLayout and the message would end in
    // :id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
