/*
 * Holds direct references to the views of the btom_coin_button_layout layout: a LinearLayout root
 * with two RelativeLayout containers and two text views. The inflate methods inflate the layout
 * and hand the root to bind. bind resolves the four children in order and either returns a
 * complete binding or throws an exception naming the first id it could not find.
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

public final class BtomCoinButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout linShare;

  /**
   * Both containers are RelativeLayouts with different ids (lin_share and self_ray), which keeps
   * them apart despite the shared type.
   */
  @NonNull
  public final RelativeLayout selfRay;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtState;

  /**
   * Private, so instances exist only after bind has checked all four views for null.
   */
  private BtomCoinButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linShare, @NonNull RelativeLayout selfRay,
      @NonNull TextView txtShare, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.linShare = linShare;
    this.selfRay = selfRay;
    this.txtShare = txtShare;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtomCoinButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtomCoinButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; attaching happens below only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.btom_coin_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtomCoinButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the search.
      id = R.id.lin_share;
      RelativeLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.self_ray;
      RelativeLayout selfRay = ViewBindings.findChildViewById(rootView, id);
      if (selfRay == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new BtomCoinButtonLayoutBinding((LinearLayout) rootView, linShare, selfRay, txtShare,
          txtState);
    }
    // For example, if txt_share is missing, lin_share and self_ray were found, txt_state is never
    // searched, and the message names txt_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
