/*
 * Gives typed access to layout_recommand_coin, a NestedScrollView root with six children. The
 * children are a RoudTextView, a RecyclerView, a ContentLayout and three TextViews. The inflate
 * methods create the views and hand them to bind; callers with an inflated view can call bind
 * directly. bind resolves the children in a fixed order, add_favor first and tv_go_custom_my_favor
 * last. It throws a NullPointerException naming the first id that yields no view.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.ContentLayout;

public final class LayoutRecommandCoinBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoudTextView addFavor;

  @NonNull
  public final RecyclerView coinList;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final TextView refreshData;

  @NonNull
  public final TextView tvCoinTypeName;

  @NonNull
  public final TextView tvGoCustomMyFavor;

  /**
   * The constructor is private, so every instance comes from bind after all six children have been
   * found.
   */
  private LayoutRecommandCoinBinding(@NonNull NestedScrollView rootView,
      @NonNull RoudTextView addFavor, @NonNull RecyclerView coinList,
      @NonNull ContentLayout contentLayout, @NonNull TextView refreshData,
      @NonNull TextView tvCoinTypeName, @NonNull TextView tvGoCustomMyFavor) {
    this.rootView = rootView;
    this.addFavor = addFavor;
    this.coinList = coinList;
    this.contentLayout = contentLayout;
    this.refreshData = refreshData;
    this.tvCoinTypeName = tvCoinTypeName;
    this.tvGoCustomMyFavor = tvGoCustomMyFavor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommandCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommandCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root, but the inflater does not attach it;
    // attachment follows only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_recommand_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommandCoinBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries id, already set to the failing lookup's id, to the throw
    // at the end. Views after the failing one are never searched.
    missingId: {
      id = R.id.add_favor;
      RoudTextView addFavor = ViewBindings.findChildViewById(rootView, id);
      if (addFavor == null) {
        break missingId;
      }

      id = R.id.coin_list;
      RecyclerView coinList = ViewBindings.findChildViewById(rootView, id);
      if (coinList == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // ContentLayout comes from the com.xh.lib.view package, yet it is found the same way as the
      // platform widgets: by id under the root.
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      TextView refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.tv_coin_type_name;
      TextView tvCoinTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTypeName == null) {
        break missingId;
      }

      id = R.id.tv_go_custom_my_favor;
      TextView tvGoCustomMyFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCustomMyFavor == null) {
        break missingId;
      }

      // Reached only after all six lookups; a root that is not a NestedScrollView throws
      // ClassCastException at this cast.
      return new LayoutRecommandCoinBinding((NestedScrollView) rootView, addFavor, coinList,
          contentLayout, refreshData, tvCoinTypeName, tvGoCustomMyFavor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
