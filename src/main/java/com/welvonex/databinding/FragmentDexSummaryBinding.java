/*
 * Gives typed access to the twenty-three child views of the fragment_dex_summary layout: three
 * line charts, six radio buttons, two radio groups and twelve text views. Either inflate overload
 * creates the tree and hands it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * looks up each view by id and constructs the object only if all of them are present; otherwise it
 * throws, naming the first absent id. The root must be a NestedScrollView, which getRoot returns.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;

/**
 * All fields are final and assigned once, so a binding is tied to the one tree it was built from.
 */
public final class FragmentDexSummaryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed to match the cast that bind applies to the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind never stores a null, so every public field below is non-null once the constructor has
   * run.
   */
  @NonNull
  public final CustomLineChart activeCountChart;

  @NonNull
  public final CustomLineChart chart;

  @NonNull
  public final CustomLineChart dealCountChart;

  @NonNull
  public final RadioButton rb1y;

  @NonNull
  public final RadioButton rb30d;

  @NonNull
  public final RadioButton rb7d;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFlow;

  @NonNull
  public final RadioGroup rbGroup;

  /**
   * rbTab and rbGroup are RadioGroups, while rbFlow and rbVolume, like the period buttons, are
   * RadioButtons.
   */
  @NonNull
  public final RadioGroup rbTab;

  @NonNull
  public final RadioButton rbVolume;

  /**
   * text1 to text6 are as required as every other view: removing any of them from the layout makes
   * bind throw.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView tv30dVol;

  @NonNull
  public final TextView tv7dActive;

  @NonNull
  public final TextView tv7dTrade;

  @NonNull
  public final TextView tv7dVol;

  @NonNull
  public final TextView tvFlowValue;

  @NonNull
  public final TextView tvYesterdayVol;

  /**
   * Reachable only from bind, after every argument has passed the null check. It just copies the
   * references.
   */
  private FragmentDexSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomLineChart activeCountChart, @NonNull CustomLineChart chart,
      @NonNull CustomLineChart dealCountChart, @NonNull RadioButton rb1y,
      @NonNull RadioButton rb30d, @NonNull RadioButton rb7d, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbFlow, @NonNull RadioGroup rbGroup, @NonNull RadioGroup rbTab,
      @NonNull RadioButton rbVolume, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView tv30dVol, @NonNull TextView tv7dActive,
      @NonNull TextView tv7dTrade, @NonNull TextView tv7dVol, @NonNull TextView tvFlowValue,
      @NonNull TextView tvYesterdayVol) {
    this.rootView = rootView;
    this.activeCountChart = activeCountChart;
    this.chart = chart;
    this.dealCountChart = dealCountChart;
    this.rb1y = rb1y;
    this.rb30d = rb30d;
    this.rb7d = rb7d;
    this.rbAll = rbAll;
    this.rbFlow = rbFlow;
    this.rbGroup = rbGroup;
    this.rbTab = rbTab;
    this.rbVolume = rbVolume;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.tv30dVol = tv30dVol;
    this.tv7dActive = tv7dActive;
    this.tv7dTrade = tv7dTrade;
    this.tv7dVol = tv7dVol;
    this.tvFlowValue = tvFlowValue;
    this.tvYesterdayVol = tvYesterdayVol;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object bind was given, not a child of it.
    return rootView;
  }

  @NonNull
  public static FragmentDexSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no container to become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDexSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params and inflate returns the
    // layout's own root. Attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_dex_summary, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a failing bind leaves it inside parent.
    return bind(root);
  }

  /**
   * Example: if rb_tab is absent, the nine lookups from active_count_chart through rb_group
   * succeed, id becomes R.id.rb_tab, and the break skips the remaining lookups, so the message
   * names rb_tab.
   */
  @NonNull
  public static FragmentDexSummaryBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups follow field order, so only the first absent view is ever reported.
    missingId: {
      id = R.id.active_count_chart;
      // A view that has this id but a different class fails right here with a ClassCastException,
      // because the result is held in a typed local.
      CustomLineChart activeCountChart = ViewBindings.findChildViewById(rootView, id);
      if (activeCountChart == null) {
        break missingId;
      }

      id = R.id.chart;
      CustomLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.deal_count_chart;
      CustomLineChart dealCountChart = ViewBindings.findChildViewById(rootView, id);
      if (dealCountChart == null) {
        break missingId;
      }

      id = R.id.rb_1y;
      RadioButton rb1y = ViewBindings.findChildViewById(rootView, id);
      if (rb1y == null) {
        break missingId;
      }

      id = R.id.rb_30d;
      RadioButton rb30d = ViewBindings.findChildViewById(rootView, id);
      if (rb30d == null) {
        break missingId;
      }

      id = R.id.rb_7d;
      RadioButton rb7d = ViewBindings.findChildViewById(rootView, id);
      if (rb7d == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_flow;
      RadioButton rbFlow = ViewBindings.findChildViewById(rootView, id);
      if (rbFlow == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_tab;
      RadioGroup rbTab = ViewBindings.findChildViewById(rootView, id);
      if (rbTab == null) {
        break missingId;
      }

      id = R.id.rb_volume;
      RadioButton rbVolume = ViewBindings.findChildViewById(rootView, id);
      if (rbVolume == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv_30d_vol;
      TextView tv30dVol = ViewBindings.findChildViewById(rootView, id);
      if (tv30dVol == null) {
        break missingId;
      }

      id = R.id.tv_7d_active;
      TextView tv7dActive = ViewBindings.findChildViewById(rootView, id);
      if (tv7dActive == null) {
        break missingId;
      }

      id = R.id.tv_7d_trade;
      TextView tv7dTrade = ViewBindings.findChildViewById(rootView, id);
      if (tv7dTrade == null) {
        break missingId;
      }

      id = R.id.tv_7d_vol;
      TextView tv7dVol = ViewBindings.findChildViewById(rootView, id);
      if (tv7dVol == null) {
        break missingId;
      }

      id = R.id.tv_flow_value;
      TextView tvFlowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowValue == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_vol;
      TextView tvYesterdayVol = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayVol == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a non-NestedScrollView root fails
      // here instead of with the missing-view message.
      return new FragmentDexSummaryBinding((NestedScrollView) rootView, activeCountChart, chart,
          dealCountChart, rb1y, rb30d, rb7d, rbAll, rbFlow, rbGroup, rbTab, rbVolume, text1, text2,
          text3, text4, text5, text6, tv30dVol, tv7dActive, tv7dTrade, tv7dVol, tvFlowValue,
          tvYesterdayVol);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; the only outcomes are a full object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
