/*
 * Binds the coin_detail_aboutadss_item layout, a LinearLayout holding a TextView gw and an
 * ImageView ivLogo, to typed fields. inflate builds the views, and bind finds both children by ID,
 * throwing NullPointerException that names whichever is missing first.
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

public final class CoinDetailAboutadssItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gw;

  @NonNull
  public final ImageView ivLogo;

  private CoinDetailAboutadssItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gw,
      @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.gw = gw;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDetailAboutadssItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDetailAboutadssItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, and parent only supplies
    // layout params. The root is added to parent explicitly when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_detail_aboutadss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDetailAboutadssItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gw;
      TextView gw = ViewBindings.findChildViewById(rootView, id);
      if (gw == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // findChildViewById is generic, so the ImageView type comes from this assignment. A view
      // with this ID but of another type throws ClassCastException rather than breaking out.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      return new CoinDetailAboutadssItemBinding((LinearLayout) rootView, gw, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
