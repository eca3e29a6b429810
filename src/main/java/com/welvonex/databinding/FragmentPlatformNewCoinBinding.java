/*
 * Binds the views of the fragment_platform_new_coin layout under a ContentLayout root: an app bar
 * with a collapsing toolbar, a radio group with three radio buttons, and a frame container. Both
 * inflate overloads pass the tree to bind, which resolves seven child IDs in a fixed order and
 * stops at the first one not found. Callers get either a binding whose view fields are all
 * non-null or an exception. The root is cast to ContentLayout only when the binding is
 * constructed.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentPlatformNewCoinBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final RadioGroup marketGroup;

  @NonNull
  public final FrameLayout newCoinContainer;

  @NonNull
  public final RadioButton rbIeo;

  @NonNull
  public final RadioButton rbMiner;

  @NonNull
  public final RadioButton rbNewCoin;

  private FragmentPlatformNewCoinBinding(@NonNull ContentLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collBar,
      @NonNull RadioGroup marketGroup, @NonNull FrameLayout newCoinContainer,
      @NonNull RadioButton rbIeo, @NonNull RadioButton rbMiner, @NonNull RadioButton rbNewCoin) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collBar = collBar;
    this.marketGroup = marketGroup;
    this.newCoinContainer = newCoinContainer;
    this.rbIeo = rbIeo;
    this.rbMiner = rbMiner;
    this.rbNewCoin = rbNewCoin;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformNewCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformNewCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by addView, so the root
    // comes back unattached when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_platform_new_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformNewCoinBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error below names exactly
    // the view that was absent. For example, if app_bar and coll_bar resolve but market_group does
    // not, the message names market_group.
    int id;
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches beneath rootView rather than rootView itself, and
      // yields null when nothing matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coll_bar;
      CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      id = R.id.market_group;
      RadioGroup marketGroup = ViewBindings.findChildViewById(rootView, id);
      if (marketGroup == null) {
        break missingId;
      }

      id = R.id.new_coin_container;
      FrameLayout newCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (newCoinContainer == null) {
        break missingId;
      }

      id = R.id.rb_ieo;
      RadioButton rbIeo = ViewBindings.findChildViewById(rootView, id);
      if (rbIeo == null) {
        break missingId;
      }

      id = R.id.rb_miner;
      RadioButton rbMiner = ViewBindings.findChildViewById(rootView, id);
      if (rbMiner == null) {
        break missingId;
      }

      id = R.id.rb_new_coin;
      RadioButton rbNewCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbNewCoin == null) {
        break missingId;
      }

      return new FragmentPlatformNewCoinBinding((ContentLayout) rootView, appBar, collBar,
          marketGroup, newCoinContainer, rbIeo, rbMiner, rbNewCoin);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
