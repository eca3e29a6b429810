/*
 * Wraps the inflated wallet-notice layout so callers reach its root ContentLayout, the notice
 * RecyclerView and the SwipeRefreshLayout as typed fields. Both inflate overloads inflate the
 * layout and hand the root to bind, which looks up each child by id and either builds the binding
 * or throws, naming the first id it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentWalletNoticeBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView rcvNotices;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentWalletNoticeBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull RecyclerView rcvNotices,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rcvNotices = rcvNotices;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; the view is added below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletNoticeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ContentLayout fails with
    // ClassCastException rather than the missing-id message.
    ContentLayout contentLayout = (ContentLayout) rootView;

    int id;
    missingId: {
      id = R.id.rcv_notices;
      RecyclerView rcvNotices = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotices == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentWalletNoticeBinding((ContentLayout) rootView, contentLayout, rcvNotices,
          refreshLayout);
    }
    // Reached only by break, so id still holds the id whose lookup returned null; with both
    // children absent, the message names rcv_notices because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
