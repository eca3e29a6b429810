/*
 * Gives typed access to the twelve child views of layout_search_result_exchange_item, including an
 * ExRankBar, beneath a LinearLayout root. Inflation and binding are split. The inflate overloads
 * create the view tree and pass its root to bind, while bind alone can wrap a root that already
 * exists, such as one reused in a list. bind resolves the children in a fixed order and reaches
 * the private constructor only when every one was found, so a holder never exists with a partial
 * set of views.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.platform.ui.ExRankBar;

/**
 * Holds the views of the layout_search_result_exchange_item layout. Every field is non-null,
 * because bind throws before construction if any view is absent.
 */
public final class LayoutSearchResultExchangeItemBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot. It is the same object bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRisk;

  /**
   * ExRankBar is a class from the app's own packages. The layout must declare rank_view as that
   * class or a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExRankBar rankView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView sortView1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTypeName;

  private LayoutSearchResultExchangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFollow, @NonNull ImageView ivLogo, @NonNull ImageView ivRisk,
      @NonNull ExRankBar rankView, @NonNull TextView tvDesc, @NonNull TextView tvExchangeName,
      @NonNull TextView tvLocalPrice, @NonNull TextView tvOtherPrice, @NonNull ImageView ivArrow,
      @NonNull TextView sortView1, @NonNull TextView tvCount, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivLogo = ivLogo;
    this.ivRisk = ivRisk;
    this.rankView = rankView;
    this.tvDesc = tvDesc;
    this.tvExchangeName = tvExchangeName;
    this.tvLocalPrice = tvLocalPrice;
    this.tvOtherPrice = tvOtherPrice;
    this.ivArrow = ivArrow;
    this.sortView1 = sortView1;
    this.tvCount = tvCount;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root detached and
    // without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Passing false keeps the inflater from
    // attaching, so the returned view is the item root, not parent.
    View root = inflater.inflate(R.layout.layout_search_result_exchange_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultExchangeItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried, so the exception below names the first missing
    // view in this lookup order.
    missingId: {
      id = R.id.btn_follow;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, and it returns null when nothing matches.
      ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      id = R.id.rank_view;
      ExRankBar rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.sort_view1;
      TextView sortView1 = ViewBindings.findChildViewById(rootView, id);
      if (sortView1 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // All twelve lookups succeeded at this point. The argument order must match the parameter
      // list; several neighbouring arguments share the TextView or ImageView type, so a swap would
      // still compile.
      return new LayoutSearchResultExchangeItemBinding((LinearLayout) rootView, btnFollow, ivLogo,
          ivRisk, rankView, tvDesc, tvExchangeName, tvLocalPrice, tvOtherPrice, ivArrow, sortView1,
          tvCount, tvTypeName);
    }
    // Converts the failing id to a resource name. For a root missing only tv_count, the message
    // ends in id/tv_count. An id with no resource name makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
