/*
 * Binds the change_rate_dialog layout to typed fields: a LinearLayout root and seven TextViews
 * found by ID. The inflate overloads build the view tree from that layout and pass its root to
 * bind. Callers can also call bind directly on a tree inflated elsewhere. Both routes end in the
 * same lookup, so a layout that lacks any of the seven IDs fails the same way.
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

/**
 * Holds the root and one final field per child that bind finds; the constructor is private, so
 * every instance comes from bind with all fields non-null.
 */
public final class ChangeRateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1Percent;

  @NonNull
  public final TextView tv2Percent;

  @NonNull
  public final TextView tv3Percent;

  @NonNull
  public final TextView tv4Percent;

  @NonNull
  public final TextView tv5Percent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoChoose;

  private ChangeRateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1Percent,
      @NonNull TextView tv2Percent, @NonNull TextView tv3Percent, @NonNull TextView tv4Percent,
      @NonNull TextView tv5Percent, @NonNull TextView tvCancel, @NonNull TextView tvNoChoose) {
    this.rootView = rootView;
    this.tv1Percent = tv1Percent;
    this.tv2Percent = tv2Percent;
    this.tv3Percent = tv3Percent;
    this.tv4Percent = tv4Percent;
    this.tv5Percent = tv5Percent;
    this.tvCancel = tvCancel;
    this.tvNoChoose = tvNoChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller has to add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ChangeRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root and not parent.
    // parent is still passed so the root gets layout params that suit it, and attaching is then
    // done by hand. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.change_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeRateDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.tv1_percent;
      TextView tv1Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv1Percent == null) {
        break missingId;
      }

      id = R.id.tv2_percent;
      TextView tv2Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv2Percent == null) {
        break missingId;
      }

      id = R.id.tv3_percent;
      TextView tv3Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv3Percent == null) {
        break missingId;
      }

      id = R.id.tv4_percent;
      TextView tv4Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv4Percent == null) {
        break missingId;
      }

      id = R.id.tv5_percent;
      TextView tv5Percent = ViewBindings.findChildViewById(rootView, id);
      if (tv5Percent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_choose;
      TextView tvNoChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChoose == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ChangeRateDialogBinding((LinearLayout) rootView, tv1Percent, tv2Percent,
          tv3Percent, tv4Percent, tv5Percent, tvCancel, tvNoChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
