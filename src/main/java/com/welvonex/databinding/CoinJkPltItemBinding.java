/*
 * Binds the coin_jk_plt_item layout, a LinearLayout with the TextViews concertChange and
 * concertName, to typed fields. Callers either inflate the layout or bind an existing root, and
 * either way bind requires both IDs.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class CoinJkPltItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView concertChange;

  @NonNull
  public final TextView concertName;

  private CoinJkPltItemBinding(@NonNull LinearLayout rootView, @NonNull TextView concertChange,
      @NonNull TextView concertName) {
    this.rootView = rootView;
    this.concertChange = concertChange;
    this.concertName = concertName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinJkPltItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root parent's layout params. When
   * attachToParent is true, the root is added afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static CoinJkPltItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_jk_plt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinJkPltItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // concert_change is checked first, so when both views are missing the error names
      // concert_change.
      id = R.id.concert_change;
      TextView concertChange = ViewBindings.findChildViewById(rootView, id);
      if (concertChange == null) {
        break missingId;
      }

      id = R.id.concert_name;
      TextView concertName = ViewBindings.findChildViewById(rootView, id);
      if (concertName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // rather than the missing-view NullPointerException.
      return new CoinJkPltItemBinding((LinearLayout) rootView, concertChange, concertName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
