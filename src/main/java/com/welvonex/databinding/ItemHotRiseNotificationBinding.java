/*
 * Binds the item_hot_rise_notification layout, holding its ConstraintLayout root and four required
 * children: an image, two text views and a SwitchCompat. Each inflate path ends in bind, which
 * checks the four IDs in a fixed order. bind either returns an instance holding every view or
 * throws, naming the first ID it could not find. Fields are final and set once, so a binding
 * always refers to the view tree it was built from.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

@SuppressWarnings("UseCheckBox")
public final class ItemHotRiseNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoinLogo;

  @NonNull
  public final TextView nativeName;

  /**
   * Typed as SwitchCompat, so bind's generic lookup is cast at the assignment; a view with this ID
   * of another type would raise ClassCastException there instead of reaching the null check.
   */
  @NonNull
  public final SwitchCompat nightSwitch;

  @NonNull
  public final TextView tvSymbol;

  private ItemHotRiseNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoinLogo, @NonNull TextView nativeName,
      @NonNull SwitchCompat nightSwitch, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivCoinLogo = ivCoinLogo;
    this.nativeName = nativeName;
    this.nightSwitch = nightSwitch;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRiseNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRiseNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; passing false here and calling addView below
    // keeps inflation and attachment as separate steps, with the parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.item_hot_rise_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRiseNotificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_coin_logo;
      ImageView ivCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLogo == null) {
        break missingId;
      }

      id = R.id.native_name;
      TextView nativeName = ViewBindings.findChildViewById(rootView, id);
      if (nativeName == null) {
        break missingId;
      }

      id = R.id.night_switch;
      SwitchCompat nightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightSwitch == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a root of any other type
      // that has these four children throws ClassCastException here.
      return new ItemHotRiseNotificationBinding((ConstraintLayout) rootView, ivCoinLogo, nativeName,
          nightSwitch, tvSymbol);
    }
    // Only a break reaches this line, so id still holds the ID that failed; for example, if the
    // first three views are found but tvSymbol is not, id is R.id.tvSymbol and the message carries
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
