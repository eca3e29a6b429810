/*
 * Binds the layout_holder_bottomsheet layout, a LinearLayout root holding five TextViews, into
 * final fields so callers reach those views without their own lookups. Both inflate overloads end
 * in bind. bind finds each child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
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

public final class LayoutHolderBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  private LayoutHolderBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull TextView sc,
      @NonNull TextView tvAddress, @NonNull TextView tvBrowser, @NonNull TextView tvCancel,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.sc = sc;
    this.tvAddress = tvAddress;
    this.tvBrowser = tvBrowser;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_holder_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sc;
      // findChildViewById infers its return type from the assignment, so if the view with this id
      // is not a TextView this line throws ClassCastException rather than returning null.
      TextView sc = ViewBindings.findChildViewById(rootView, R.id.sc);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_browser;
      TextView tvBrowser = ViewBindings.findChildViewById(rootView, R.id.tv_browser);
      if (tvBrowser == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      return new LayoutHolderBottomsheetBinding((LinearLayout) rootView, sc, tvAddress, tvBrowser,
          tvCancel, tvCopy);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    // The exception type is NullPointerException, so that is what a caller must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
