/*
 * Binds the two views of the activity_compose_detail_head_seleck layout, menu_crop and
 * sc_coin_txt, under a LinearLayout root. Both inflate methods end in bind, which looks up each id
 * under the given root and throws on the first one missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * Uses the same menu_crop and sc_coin_txt ids as the larger head binding, but each bind searches
 * only beneath the root it is given, so the two bindings resolve their views separately.
 */
public final class ActivityComposeDetailHeadSeleckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout menuCrop;

  @NonNull
  public final TextView scCoinTxt;

  private ActivityComposeDetailHeadSeleckBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout menuCrop, @NonNull TextView scCoinTxt) {
    this.rootView = rootView;
    this.menuCrop = menuCrop;
    this.scCoinTxt = scCoinTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeDetailHeadSeleckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeDetailHeadSeleckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when asked, so bind sees this layout's root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compose_detail_head_seleck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeDetailHeadSeleckBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // menu_crop is checked first, so if both views are missing the message names menu_crop.
      id = R.id.menu_crop;
      RelativeLayout menuCrop = ViewBindings.findChildViewById(rootView, id);
      if (menuCrop == null) {
        break missingId;
      }

      id = R.id.sc_coin_txt;
      TextView scCoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (scCoinTxt == null) {
        break missingId;
      }

      return new ActivityComposeDetailHeadSeleckBinding((LinearLayout) rootView, menuCrop,
          scCoinTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
