/*
 * Binds the wallet list layout, whose root is a NestedScrollView, to its ContentLayout and
 * LoadListView children. inflate inflates the layout and passes the root to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentWalletListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Unlike in the wallet comment binding, this ContentLayout is a descendant found by id, not the
   * root itself.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView walletList;

  private FragmentWalletListBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView walletList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.walletList = walletList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching, when requested, follows
    // once through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.wallet_list;
      LoadListView walletList = ViewBindings.findChildViewById(rootView, R.id.wallet_list);
      if (walletList == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws a ClassCastException if bind is given a root of another
      // type, even though both lookups have already passed.
      return new FragmentWalletListBinding((NestedScrollView) rootView, contentLayout, walletList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
