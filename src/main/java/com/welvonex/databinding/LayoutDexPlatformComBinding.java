/*
 * Binds one layout resource to typed references for its ImageView, four LinearLayouts and twelve
 * TextViews under a ConstraintLayout root. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order and hands them all to the private constructor. As a result, an
 * instance either holds all seventeen child views or is never created. The first id that cannot be
 * found stops the lookups and becomes the resource name in the thrown exception. The class keeps
 * no state beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutDexPlatformComBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this exact reference that bind
   * cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExchangeLogo;

  @NonNull
  public final LinearLayout llFlowVolume;

  @NonNull
  public final LinearLayout llHolders;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final TextView tv24hE;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFlowCount;

  @NonNull
  public final TextView tvFlowText;

  @NonNull
  public final TextView tvGlobalText;

  @NonNull
  public final TextView tvHolderCount;

  @NonNull
  public final TextView tvUsdPrice;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumePercentage;

  /**
   * Private, so bind is the only way to get an instance. It stores the references as given and
   * checks none of them, relying on bind having already rejected every null.
   */
  private LayoutDexPlatformComBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExchangeLogo, @NonNull LinearLayout llFlowVolume,
      @NonNull LinearLayout llHolders, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llVolume, @NonNull TextView tv24hE, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvExchangeName, @NonNull TextView tvExchangeTitle, @NonNull TextView tvFlow,
      @NonNull TextView tvFlowCount, @NonNull TextView tvFlowText, @NonNull TextView tvGlobalText,
      @NonNull TextView tvHolderCount, @NonNull TextView tvUsdPrice, @NonNull TextView tvVolume,
      @NonNull TextView tvVolumePercentage) {
    this.rootView = rootView;
    this.ivExchangeLogo = ivExchangeLogo;
    this.llFlowVolume = llFlowVolume;
    this.llHolders = llHolders;
    this.llPrice = llPrice;
    this.llVolume = llVolume;
    this.tv24hE = tv24hE;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvExchangeName = tvExchangeName;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvFlow = tvFlow;
    this.tvFlowCount = tvFlowCount;
    this.tvFlowText = tvFlowText;
    this.tvGlobalText = tvGlobalText;
    this.tvHolderCount = tvHolderCount;
    this.tvUsdPrice = tvUsdPrice;
    this.tvVolume = tvVolume;
    this.tvVolumePercentage = tvVolumePercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutDexPlatformComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDexPlatformComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent can still
    // supply layout params for the root. Attachment happens by hand just below.
    View root = inflater.inflate(R.layout.layout_dex_platform_com, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so if a child is missing, the view stays
    // attached even though the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDexPlatformComBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception below.
    int id;
    // The block cannot be left by running off its end, because its last statement returns. Code
    // after the block therefore runs only after a failed lookup.
    missingId: {
      id = R.id.iv_exchange_logo;
      // findChildViewById searches the root's descendants, so an id placed on the root itself
      // would not match here. Lookups stop at the first miss: if both tv_flow and tv_usd_price
      // were absent, only tv_flow would be reported.
      ImageView ivExchangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeLogo == null) {
        break missingId;
      }

      id = R.id.ll_flow_volume;
      LinearLayout llFlowVolume = ViewBindings.findChildViewById(rootView, id);
      if (llFlowVolume == null) {
        break missingId;
      }

      id = R.id.ll_holders;
      LinearLayout llHolders = ViewBindings.findChildViewById(rootView, id);
      if (llHolders == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.tv_24h_e;
      TextView tv24hE = ViewBindings.findChildViewById(rootView, id);
      if (tv24hE == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_flow_count;
      TextView tvFlowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowCount == null) {
        break missingId;
      }

      id = R.id.tv_flow_text;
      TextView tvFlowText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowText == null) {
        break missingId;
      }

      id = R.id.tv_global_text;
      TextView tvGlobalText = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalText == null) {
        break missingId;
      }

      id = R.id.tv_holder_count;
      TextView tvHolderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderCount == null) {
        break missingId;
      }

      id = R.id.tv_usd_price;
      TextView tvUsdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdPrice == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_percentage;
      TextView tvVolumePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumePercentage == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of another type therefore
      // fails here with ClassCastException rather than the missing-view message.
      return new LayoutDexPlatformComBinding((ConstraintLayout) rootView, ivExchangeLogo,
          llFlowVolume, llHolders, llPrice, llVolume, tv24hE, tvCurrentPrice, tvExchangeName,
          tvExchangeTitle, tvFlow, tvFlowCount, tvFlowText, tvGlobalText, tvHolderCount, tvUsdPrice,
          tvVolume, tvVolumePercentage);
    }
    // getResourceName returns the name in package:type/entry form, so a missing tv_flow yields a
    // message ending in package:id/tv_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
