/*
 * Gives typed, non-null access to the fourteen child views of the futures summary header layout,
 * whose root is a LinearLayout. Control runs from inflate to bind to the private constructor. The
 * one-argument inflate delegates with no parent, and the three-argument inflate builds the view
 * tree and may attach it. bind then resolves every child by id. A binding exists only after all
 * fourteen lookups succeed, so callers can use any field without null checks, and getRoot hands
 * back the top view to place in a screen or container.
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

public final class LayoutFutureSummaryHeaderBinding implements ViewBinding {
  /**
   * Private, so callers reach the top view only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvBtcBlow;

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
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private LayoutFutureSummaryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFlow, @NonNull LinearLayout llRate, @NonNull LinearLayout llVolume,
      @NonNull TextView tv24hHoldChange, @NonNull TextView tv24hVolumeChange,
      @NonNull TextView tv7dHoldChange, @NonNull TextView tv7dVolumeChange,
      @NonNull TextView tvBtcBlow, @NonNull TextView tvBtcRate, @NonNull TextView tvHoldText,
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
    this.tvBtcBlow = tvBtcBlow;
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
  public static LayoutFutureSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout
    // attributes from XML are not applied and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFutureSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // instead of this layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_future_summary_header, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, such as a root inflated elsewhere, and throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static LayoutFutureSummaryHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup skip the return, leaving id set to that view's id for
    // the message below.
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

      id = R.id.tv_btc_blow;
      TextView tvBtcBlow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcBlow == null) {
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

      // The cast requires rootView itself to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutFutureSummaryHeaderBinding((LinearLayout) rootView, llFlow, llRate, llVolume,
          tv24hHoldChange, tv24hVolumeChange, tv7dHoldChange, tv7dVolumeChange, tvBtcBlow, tvBtcRate,
          tvHoldText, tvHoldVal, tvOptionDetails, tvVolume, tvVolumeText);
    }
    // The numeric id is turned into its resource name for the message. Lookups run in the order
    // listed, so if both ll_rate and tv_volume are absent, only ll_rate is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
