/*
 * Holds final, typed references to the views of the fragment_future_deal2 layout, so callers can
 * reach them without repeated id lookups. An instance can only come from the static methods.
 * inflate builds the view tree and passes its root to bind, or bind can be called directly on a
 * root that is already inflated. bind looks up each required child by id in a fixed order. It
 * either returns a fully filled instance or throws on the first view that is absent. The root is a
 * SwipeRefreshLayout, and the refreshLayout field holds that same root object rather than a child.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerBarChart;

/**
 * Typed references to the views of R.layout.fragment_future_deal2.
 */
public final class FragmentFutureDeal2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. In this layout it is the very object also
   * stored in refreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout cl30dVolume;

  @NonNull
  public final CustomMarkerBarChart exchangeBarChart;

  @NonNull
  public final ImageView ivBlowPercentShare;

  @NonNull
  public final ImageView ivLongExchangeShare;

  @NonNull
  public final LinearLayout ll24hVolumeContainer;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RecyclerView rcvBlowPercent;

  @NonNull
  public final RecyclerView rcvExchangeLabel;

  /**
   * Not found by id: bind passes the root itself for this argument, so refreshLayout and getRoot()
   * are the same object in every instance.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCurrentHoldTime;

  @NonNull
  public final TextView tvEveryExchangeBlowText;

  @NonNull
  public final TextView tvExchagneUpdateTime;

  @NonNull
  public final TextView tvSymbolHoldTitle;

  @NonNull
  public final TextView tvVolumeUnit;

  /**
   * Private, so bind is the only way to build an instance. Every argument is stored once in a
   * final field and never reassigned, which makes the references fixed for the life of the
   * binding.
   */
  private FragmentFutureDeal2Binding(@NonNull SwipeRefreshLayout rootView, @NonNull ConstraintLayout cl30dVolume, @NonNull CustomMarkerBarChart exchangeBarChart, @NonNull ImageView ivBlowPercentShare, @NonNull ImageView ivLongExchangeShare, @NonNull LinearLayout ll24hVolumeContainer, @NonNull RadioGroup rbGroup, @NonNull RecyclerView rcvBlowPercent, @NonNull RecyclerView rcvExchangeLabel, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvCurrentHoldTime, @NonNull TextView tvEveryExchangeBlowText, @NonNull TextView tvExchagneUpdateTime, @NonNull TextView tvSymbolHoldTitle, @NonNull TextView tvVolumeUnit) {
    this.rootView = rootView;
    this.cl30dVolume = cl30dVolume;
    this.exchangeBarChart = exchangeBarChart;
    this.ivBlowPercentShare = ivBlowPercentShare;
    this.ivLongExchangeShare = ivLongExchangeShare;
    this.ll24hVolumeContainer = ll24hVolumeContainer;
    this.rbGroup = rbGroup;
    this.rcvBlowPercent = rcvBlowPercent;
    this.rcvExchangeLabel = rcvExchangeLabel;
    this.refreshLayout = refreshLayout;
    this.tvCurrentHoldTime = tvCurrentHoldTime;
    this.tvEveryExchangeBlowText = tvEveryExchangeBlowText;
    this.tvExchagneUpdateTime = tvExchagneUpdateTime;
    this.tvSymbolHoldTitle = tvSymbolHoldTitle;
    this.tvVolumeUnit = tvVolumeUnit;
  }

  /**
   * Returns the root that bind received, typed as SwipeRefreshLayout because bind casts it to that
   * type before calling the constructor.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. With a null parent, LayoutInflater cannot create layout
   * params for the root, so its layout_ attributes from the XML are not applied until it is added
   * to a parent.
   */
  @NonNull
  public static FragmentFutureDeal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureDeal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params for the
    // root. Attaching is done by hand below, which keeps the returned view the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_future_deal2, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView. The root itself must be a SwipeRefreshLayout, or
   * the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static FragmentFutureDeal2Binding bind(@NonNull View rootView) {
    // Always set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Labelled block: a failed lookup jumps past the return to the error path below. The block
    // cannot fall through its end, because its last statement returns.
    missingId: {
      id = R.id.cl30d_volume;
      // findChildViewById searches under rootView. If a view has this id but a different class,
      // the assignment fails with ClassCastException rather than with the missing-view error.
      ConstraintLayout cl30dVolume = ViewBindings.findChildViewById(rootView, id);
      if (cl30dVolume == null) {
        break missingId;
      }

      id = R.id.exchange_bar_chart;
      CustomMarkerBarChart exchangeBarChart = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBarChart == null) {
        break missingId;
      }

      id = R.id.iv_blow_percent_share;
      ImageView ivBlowPercentShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBlowPercentShare == null) {
        break missingId;
      }

      id = R.id.iv_long_exchange_share;
      ImageView ivLongExchangeShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLongExchangeShare == null) {
        break missingId;
      }

      id = R.id.ll24h_volume_container;
      LinearLayout ll24hVolumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ll24hVolumeContainer == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rcv_blow_percent;
      RecyclerView rcvBlowPercent = ViewBindings.findChildViewById(rootView, id);
      if (rcvBlowPercent == null) {
        break missingId;
      }

      id = R.id.rcv_exchange_label;
      RecyclerView rcvExchangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvExchangeLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_hold_time;
      TextView tvCurrentHoldTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHoldTime == null) {
        break missingId;
      }

      id = R.id.tv_every_exchange_blow_text;
      TextView tvEveryExchangeBlowText = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryExchangeBlowText == null) {
        break missingId;
      }

      id = R.id.tv_exchagne_update_time;
      TextView tvExchagneUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchagneUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_symbol_hold_title;
      TextView tvSymbolHoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolHoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume_unit;
      TextView tvVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeUnit == null) {
        break missingId;
      }

      // rootView appears twice, once as the private root and once as refreshLayout, because this
      // layout has no separate refresh child to look up.
      return new FragmentFutureDeal2Binding((SwipeRefreshLayout) rootView, cl30dVolume, exchangeBarChart, ivBlowPercentShare, ivLongExchangeShare, ll24hVolumeContainer, rbGroup, rcvBlowPercent, rcvExchangeLabel, (SwipeRefreshLayout) rootView, tvCurrentHoldTime, tvEveryExchangeBlowText, tvExchagneUpdateTime, tvSymbolHoldTitle, tvVolumeUnit);
    }
    // Turns the numeric id into its resource name for the message. For example, if cl30d_volume
    // exists but exchange_bar_chart does not, id still equals R.id.exchange_bar_chart and the
    // message names that entry. Only the first absent view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local variable share the name missingId without conflict, because Java
    // keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
