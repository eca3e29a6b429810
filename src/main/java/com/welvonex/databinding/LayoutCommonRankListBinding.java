/*
 * Binds layout_common_rank_list to typed references whose root is a ContentLayout containing a
 * RecyclerView, a SwipeRefreshLayout and a RankSubTitleLayout. inflate builds the tree and calls
 * bind, which finds the three children by id and throws a NullPointerException naming the first
 * one missing.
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

public final class LayoutCommonRankListBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field, so both refer to one
   * view.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RankSubTitleLayout subTitle;

  private LayoutCommonRankListBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull RecyclerView rankList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RankSubTitleLayout subTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rankList = rankList;
    this.refreshLayout = refreshLayout;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is added with addView after inflation
   * and before bind runs.
   */
  @NonNull
  public static LayoutCommonRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast directly rather than looked up by id. If rootView is not a ContentLayout,
      // this throws ClassCastException before any child lookup.
      ContentLayout contentLayout = (ContentLayout) rootView;

      // id tracks the current lookup so the throw below names the one that failed, for example
      // R.id.refresh_layout if only that view is absent.
      id = R.id.rank_list;
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sub_title;
      RankSubTitleLayout subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new LayoutCommonRankListBinding((ContentLayout) rootView, contentLayout, rankList,
          refreshLayout, subTitle);
    }
    // Reached only through a break; getResourceName converts the stored id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
