/*
 * Binds the wallet comment layout, whose root is a ContentLayout, to typed fields for a rating
 * bar, a comment list, a refresh layout and two text views. inflate inflates the layout and calls
 * bind. bind uses the root itself as the contentLayout field, then looks up the five remaining ids
 * in order and throws on the first one that is missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RatingBar;
import com.xh.lib.view.ContentLayout;

public final class FragmentWalletCommentBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RatingBar rankView;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDescText;

  @NonNull
  public final TextView tvUserPoint;

  private FragmentWalletCommentBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull RatingBar rankView,
      @NonNull RecyclerView rcvComment, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvDescText, @NonNull TextView tvUserPoint) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rankView = rankView;
    this.rcvComment = rcvComment;
    this.refreshLayout = refreshLayout;
    this.tvDescText = tvDescText;
    this.tvUserPoint = tvUserPoint;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so there is no null check for it; a root of
      // another type throws a ClassCastException here, before any child lookup.
      ContentLayout contentLayout = (ContentLayout) rootView;

      // id is first assigned here, still before any break, so the failure path always has a value
      // to report.
      id = R.id.rank_view;
      RatingBar rankView = ViewBindings.findChildViewById(rootView, R.id.rank_view);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.rcv_comment;
      RecyclerView rcvComment = ViewBindings.findChildViewById(rootView, R.id.rcv_comment);
      if (rcvComment == null) {
        break missingId;
      }

      // refresh_layout and rcv_comment are both searched from the root, so the list is found even
      // if it sits inside the refresh layout.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc_text;
      TextView tvDescText = ViewBindings.findChildViewById(rootView, R.id.tv_desc_text);
      if (tvDescText == null) {
        break missingId;
      }

      id = R.id.tv_user_point;
      TextView tvUserPoint = ViewBindings.findChildViewById(rootView, R.id.tv_user_point);
      if (tvUserPoint == null) {
        break missingId;
      }

      // This cast repeats the one made earlier on the same object, so rootView and contentLayout
      // end up pointing at the same ContentLayout.
      return new FragmentWalletCommentBinding((ContentLayout) rootView, contentLayout, rankView,
          rcvComment, refreshLayout, tvDescText, tvUserPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
