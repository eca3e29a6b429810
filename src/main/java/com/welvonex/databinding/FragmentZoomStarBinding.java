/*
 * Inflates or wraps the fragment_zoom_star tree and holds typed references to its five required
 * children under a LinearLayout root. Both inflate overloads end in bind, which looks each child
 * up by id in a fixed order. It then either builds the binding from all of them or throws naming
 * the first id not found. Fields are final and set once in the private constructor, so a binding
 * reflects only the tree it was built from.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * Binds the fragment_zoom_star layout, a LinearLayout: the rank lists, their refresh layout, the
 * share container and the share button. All are required.
 */
public final class FragmentZoomStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvLeftList;

  @NonNull
  public final RecyclerView rcvRank;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView tvShareRank;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private FragmentZoomStarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvLeftList, @NonNull RecyclerView rcvRank, @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout shareContainer, @NonNull TextView tvShareRank) {
    this.rootView = rootView;
    this.rcvLeftList = rcvLeftList;
    this.rcvRank = rcvRank;
    this.refreshLayout = refreshLayout;
    this.shareContainer = shareContainer;
    this.tvShareRank = tvShareRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoomStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoomStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true the inflater would return the parent, and bind
    // would then search and cast the wrong view. The parent is still passed so it can supply
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_zoom_star, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoomStarBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.rcv_left_list;
      RecyclerView rcvLeftList = ViewBindings.findChildViewById(rootView, id);
      if (rcvLeftList == null) {
        break missingId;
      }

      id = R.id.rcv_rank;
      RecyclerView rcvRank = ViewBindings.findChildViewById(rootView, id);
      if (rcvRank == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share_container;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tv_share_rank;
      TextView tvShareRank = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRank == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root throws
      // ClassCastException even when all children exist.
      return new FragmentZoomStarBinding((LinearLayout) rootView, rcvLeftList, rcvRank, refreshLayout, shareContainer, tvShareRank);
    }
    // id still holds the last id assigned before the break. For example, if rcv_left_list is found
    // but rcv_rank is not, the message names rcv_rank and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
