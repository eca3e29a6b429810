/*
 * Binds the views of the fragment_newcoin_trend layout to typed final fields so callers do not
 * repeat ID lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up ten required children by ID in a fixed order and constructs the binding only when all
 * ten are found. The first ID that cannot be found stops the lookups and is reported by resource
 * name in a NullPointerException. The root must be a LinearLayout, because bind casts it to one
 * and getRoot returns it with that type.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvonex.R;

public final class FragmentNewcoinTrendBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hScroller;

  @NonNull
  public final LinearLayout llReverseDesc;

  @NonNull
  public final RadioButton rabMinner;

  @NonNull
  public final RadioButton rbAboutCoin;

  @NonNull
  public final RadioButton rbExchangeNewCoin;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbNewCoin;

  @NonNull
  public final ImageView reverseDescClose;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null;
   * all fields are final and never change afterwards.
   */
  private FragmentNewcoinTrendBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hScroller, @NonNull LinearLayout llReverseDesc,
      @NonNull RadioButton rabMinner, @NonNull RadioButton rbAboutCoin,
      @NonNull RadioButton rbExchangeNewCoin, @NonNull RadioGroup rbGroup,
      @NonNull RadioButton rbNewCoin, @NonNull ImageView reverseDescClose,
      @NonNull TextView tvWarning, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.hScroller = hScroller;
    this.llReverseDesc = llReverseDesc;
    this.rabMinner = rabMinner;
    this.rbAboutCoin = rbAboutCoin;
    this.rbExchangeNewCoin = rbExchangeNewCoin;
    this.rbGroup = rbGroup;
    this.rbNewCoin = rbNewCoin;
    this.reverseDescClose = reverseDescClose;
    this.tvWarning = tvWarning;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewcoinTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent to build its layout params from and is
    // not added to any container; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewcoinTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated from it; attachToRoot stays
    // false so inflate returns the layout's own root rather than parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_newcoin_trend, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewcoinTrendBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception; lookups stop at the first missing view.
    missingId: {
      id = R.id.h_scroller;
      HorizontalScrollView hScroller = ViewBindings.findChildViewById(rootView, id);
      if (hScroller == null) {
        break missingId;
      }

      id = R.id.ll_reverse_desc;
      LinearLayout llReverseDesc = ViewBindings.findChildViewById(rootView, id);
      if (llReverseDesc == null) {
        break missingId;
      }

      id = R.id.rab_minner;
      RadioButton rabMinner = ViewBindings.findChildViewById(rootView, id);
      if (rabMinner == null) {
        break missingId;
      }

      id = R.id.rb_about_coin;
      RadioButton rbAboutCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbAboutCoin == null) {
        break missingId;
      }

      id = R.id.rb_exchange_new_coin;
      RadioButton rbExchangeNewCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbExchangeNewCoin == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_new_coin;
      RadioButton rbNewCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbNewCoin == null) {
        break missingId;
      }

      id = R.id.reverse_desc_close;
      ImageView reverseDescClose = ViewBindings.findChildViewById(rootView, id);
      if (reverseDescClose == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; a root that is not a LinearLayout
      // fails here with a ClassCastException instead.
      return new FragmentNewcoinTrendBinding((LinearLayout) rootView, hScroller, llReverseDesc,
          rabMinner, rbAboutCoin, rbExchangeNewCoin, rbGroup, rbNewCoin, reverseDescClose, tvWarning,
          viewpager);
    }
    // Example: if rb_group is absent but the five views checked before it exist, id still holds
    // R.id.rb_group here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
