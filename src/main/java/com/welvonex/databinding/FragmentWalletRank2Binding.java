/*
 * Gives typed access to a wallet-rank layout whose root is a NestedScrollView, holding its title
 * row, sort labels, empty placeholder, rank list, ContentLayout and SynScrollerLayout. The inflate
 * overloads inflate the layout and pass the root to bind, which looks up nine required children by
 * id in a fixed order before building the binding. Any absent child stops construction with a
 * NullPointerException that carries that child's resource name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.SynScrollerLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentWalletRank2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout allContainer;

  @NonNull
  public final TextView allType;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final TextView defiSort;

  /**
   * Typed as plain View, so the layout may use any widget class under this id.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final LinearLayout extra;

  @NonNull
  public final TextView extraSort;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final RecyclerView rcvWalletRank;

  @NonNull
  public final SynScrollerLayout scrollLayout;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentWalletRank2Binding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout allContainer, @NonNull TextView allType,
      @NonNull ContentLayout contentLayout, @NonNull TextView defiSort, @NonNull View empty,
      @NonNull LinearLayout extra, @NonNull TextView extraSort,
      @NonNull LinearLayout llTitleContainer, @NonNull RecyclerView rcvWalletRank,
      @NonNull SynScrollerLayout scrollLayout) {
    this.rootView = rootView;
    this.allContainer = allContainer;
    this.allType = allType;
    this.contentLayout = contentLayout;
    this.defiSort = defiSort;
    this.empty = empty;
    this.extra = extra;
    this.extraSort = extraSort;
    this.llTitleContainer = llTitleContainer;
    this.rcvWalletRank = rcvWalletRank;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletRank2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRank2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added below when attachToParent is
    // true, so a null parent with true fails in addView.
    View root = inflater.inflate(R.layout.fragment_wallet_rank2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRank2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.all_container;
      // findChildViewById searches beneath rootView and skips the root itself, so none of these
      // ids may sit on the root view.
      FrameLayout allContainer = ViewBindings.findChildViewById(rootView, id);
      if (allContainer == null) {
        break missingId;
      }

      id = R.id.all_type;
      TextView allType = ViewBindings.findChildViewById(rootView, id);
      if (allType == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.defi_sort;
      TextView defiSort = ViewBindings.findChildViewById(rootView, id);
      if (defiSort == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.extra;
      LinearLayout extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extra_sort;
      TextView extraSort = ViewBindings.findChildViewById(rootView, id);
      if (extraSort == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.rcv_wallet_rank;
      RecyclerView rcvWalletRank = ViewBindings.findChildViewById(rootView, id);
      if (rcvWalletRank == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      SynScrollerLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new FragmentWalletRank2Binding((NestedScrollView) rootView, allContainer, allType,
          contentLayout, defiSort, empty, extra, extraSort, llTitleContainer, rcvWalletRank,
          scrollLayout);
    }
    // Lookups run in declaration order, so if both all_type and empty are absent, the message
    // names all_type, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
