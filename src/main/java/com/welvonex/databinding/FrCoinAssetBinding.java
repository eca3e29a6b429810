/*
 * Binds the fr_coin_asset layout, whose LinearLayout root contains a FrameLayout and a BaseTitle
 * toolbar, to two public fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves both children by id and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public final class FrCoinAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChangeNew;

  @NonNull
  public final BaseTitle toolbar;

  private FrCoinAssetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChangeNew, @NonNull BaseTitle toolbar) {
    this.rootView = rootView;
    this.flChangeNew = flChangeNew;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCoinAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCoinAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fr_coin_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCoinAssetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_change_new;
      FrameLayout flChangeNew = ViewBindings.findChildViewById(rootView, id);
      if (flChangeNew == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FrCoinAssetBinding((LinearLayout) rootView, flChangeNew, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
