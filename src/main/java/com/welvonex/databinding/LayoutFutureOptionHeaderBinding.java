/*
 * Binds a header layout to three LinearLayout containers and eleven text views under a
 * LinearLayout root. Callers either inflate it through one of the two overloads or pass an already
 * inflated view to bind, and both paths end in the same lookup sequence. bind resolves all
 * fourteen children before building the binding. A binding therefore either has every field set or
 * is never created, and the exception names the first id in the sequence that came back null.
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

public final class LayoutFutureOptionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llFlow, llRate and llVolume are assigned as LinearLayout in bind. The layout must declare
   * these ids on LinearLayout or a subclass; any other view type fails there with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final TextView tv24hHoldChange;

  @NonNull
  public final TextView tv24hVolumeChange;

  @NonNull
  public final TextView tv7dHoldChange;

  @NonNull
  public final TextView tv7dVolumeChange;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvBtcRate;

  @NonNull
  public final TextView tvHoldText;

  @NonNull
  public final TextView tvHoldVal;

  @NonNull
  public final TextView tvOptionDetails;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeText;

  /**
   * Private, so every instance comes from bind after all fourteen lookups returned non-null views.
   */
  private LayoutFutureOptionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFlow, @NonNull LinearLayout llRate, @NonNull LinearLayout llVolume,
      @NonNull TextView tv24hHoldChange, @NonNull TextView tv24hVolumeChange,
      @NonNull TextView tv7dHoldChange, @NonNull TextView tv7dVolumeChange,
      @NonNull TextView tvAdvance, @NonNull TextView tvBtcRate, @NonNull TextView tvHoldText,
      @NonNull TextView tvHoldVal, @NonNull TextView tvOptionDetails, @NonNull TextView tvVolume,
      @NonNull TextView tvVolumeText) {
    this.rootView = rootView;
    this.llFlow = llFlow;
    this.llRate = llRate;
    this.llVolume = llVolume;
    this.tv24hHoldChange = tv24hHoldChange;
    this.tv24hVolumeChange = tv24hVolumeChange;
    this.tv7dHoldChange = tv7dHoldChange;
    this.tv7dVolumeChange = tv7dVolumeChange;
    this.tvAdvance = tvAdvance;
    this.tvBtcRate = tvBtcRate;
    this.tvHoldText = tvHoldText;
    this.tvHoldVal = tvHoldVal;
    this.tvOptionDetails = tvOptionDetails;
    this.tvVolume = tvVolume;
    this.tvVolumeText = tvVolumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFutureOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFutureOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params, and attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_future_option_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFutureOptionHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if tv_advance and tv_volume are both absent, the seven lookups up to
    // tv_7d_volume_change succeed and tv_advance returns null. The block exits at that point, so
    // tv_volume is never searched and the message names tv_advance.
    missingId: {
      id = R.id.ll_flow;
      LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.tv_24h_hold_change;
      TextView tv24hHoldChange = ViewBindings.findChildViewById(rootView, id);
      if (tv24hHoldChange == null) {
        break missingId;
      }

      id = R.id.tv_24h_volume_change;
      TextView tv24hVolumeChange = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVolumeChange == null) {
        break missingId;
      }

      id = R.id.tv_7d_hold_change;
      TextView tv7dHoldChange = ViewBindings.findChildViewById(rootView, id);
      if (tv7dHoldChange == null) {
        break missingId;
      }

      id = R.id.tv_7d_volume_change;
      TextView tv7dVolumeChange = ViewBindings.findChildViewById(rootView, id);
      if (tv7dVolumeChange == null) {
        break missingId;
      }

      id = R.id.tv_advance;
      TextView tvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_btc_rate;
      TextView tvBtcRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcRate == null) {
        break missingId;
      }

      id = R.id.tv_hold_text;
      TextView tvHoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldText == null) {
        break missingId;
      }

      id = R.id.tv_hold_val;
      TextView tvHoldVal = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVal == null) {
        break missingId;
      }

      id = R.id.tv_option_details;
      TextView tvOptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDetails == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_text;
      TextView tvVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeText == null) {
        break missingId;
      }

      // Arguments are positional; reordering the constructor parameters without changing this call
      // would silently swap same-typed text views.
      return new LayoutFutureOptionHeaderBinding((LinearLayout) rootView, llFlow, llRate, llVolume,
          tv24hHoldChange, tv24hVolumeChange, tv7dHoldChange, tv7dVolumeChange, tvAdvance,
          tvBtcRate, tvHoldText, tvHoldVal, tvOptionDetails, tvVolume, tvVolumeText);
    }
    // getResourceName resolves the failing id for the message. The error is reported as
    // NullPointerException, not as a resources or inflation exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
