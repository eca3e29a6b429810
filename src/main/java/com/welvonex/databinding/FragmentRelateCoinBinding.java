/*
 * Binds the fragment_relate_coin layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which finds the title layout, the list and the refresh layout beneath
 * the root and hands them to the private constructor. The root must itself be a ContentLayout, and
 * it serves both as getRoot() and as the contentLayout field, so bind always sets the two to the
 * same object.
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
import com.welvonex.rank.ui.RankSubTitleLayout;
import com.xh.lib.view.ContentLayout;

/**
 * 相关币种界面
 */
public final class FragmentRelateCoinBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RankSubTitleLayout rankTitle;

  @NonNull
  public final RecyclerView rcvRelateCoin;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentRelateCoinBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull RankSubTitleLayout rankTitle,
      @NonNull RecyclerView rcvRelateCoin, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rankTitle = rankTitle;
    this.rcvRelateCoin = rcvRelateCoin;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelateCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelateCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_relate_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelateCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view not found. The lookups run in a fixed order: title, list, then refresh
    // layout.
    missingId: {
      // Unchecked cast: a root that is not a ContentLayout fails here with ClassCastException
      // before any lookup runs.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.rank_title;
      RankSubTitleLayout rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.rcv_relate_coin;
      RecyclerView rcvRelateCoin = ViewBindings.findChildViewById(rootView, id);
      if (rcvRelateCoin == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentRelateCoinBinding((ContentLayout) rootView, contentLayout, rankTitle,
          rcvRelateCoin, refreshLayout);
    }
    // Reached only through a break; turns the int id into its resource name for the message, so a
    // missing refresh_layout is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
