/*
 * Maps the view tree of R.layout.fragment_future_blow onto 43 public final fields, with the
 * LinearLayout root held privately and returned by getRoot. The fields cover two bar charts, five
 * lists, three radio groups, two radio buttons, four images, seven nested LinearLayouts, seventeen
 * text views, one ContentLayout and two plain views. Either inflate method builds the tree and
 * passes it to bind, and bind may also be called on a tree inflated elsewhere. bind looks up the
 * 43 ids in alphabetical order of their names and stops at the first absent one with a
 * NullPointerException, so a returned binding never holds a null field.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerBarChart;
import com.xh.lib.view.ContentLayout;

/**
 * Typed references to the views of R.layout.fragment_future_blow.
 */
public final class FragmentFutureBlowBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view bind searched, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ContentLayout from com.xh.lib.view; bind assigns the view under R.id.all_blow_content
   * to this type, so a view of any other class there throws ClassCastException.
   */
  @NonNull
  public final ContentLayout allBlowContent;

  /**
   * Declared as plain View, so any view class under R.id.blow_list_share binds and callers see
   * only the View API; subShare works the same way.
   */
  @NonNull
  public final View blowListShare;

  /**
   * One of two CustomMarkerBarChart fields; bind checks blow_percent_chart30 before
   * exchange_bar_chart, so if both are absent this id is the one reported.
   */
  @NonNull
  public final CustomMarkerBarChart blowPercentChart30;

  @NonNull
  public final CustomMarkerBarChart exchangeBarChart;

  /**
   * Each field name is its id in camel case, as with R.id.exhange_percent_sta here, which helps
   * locate the matching lookup in bind.
   */
  @NonNull
  public final TextView exhangePercentSta;

  /**
   * First of four ImageView fields, looked up back to back in bind from iv_blow_percent_share to
   * iv_long_show_blow_share.
   */
  @NonNull
  public final ImageView ivBlowPercentShare;

  @NonNull
  public final ImageView ivBlowShare;

  @NonNull
  public final ImageView ivLongExchangeShare;

  @NonNull
  public final ImageView ivLongShowBlowShare;

  /**
   * llBlowExchange and llBlowExchangeContainer are distinct LinearLayouts under separate ids, each
   * with its own lookup and its own point of failure in bind.
   */
  @NonNull
  public final LinearLayout llBlowExchange;

  @NonNull
  public final LinearLayout llBlowExchangeContainer;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llRecentBlow;

  @NonNull
  public final LinearLayout llShare1;

  @NonNull
  public final LinearLayout llShareStatics;

  /**
   * Last of the seven nested LinearLayout fields; like the others it is a view below the root, not
   * the root itself, which only getRoot returns.
   */
  @NonNull
  public final LinearLayout longShortChartContainer;

  /**
   * rb1h and rbPercent1h are reached straight from the root rather than through a RadioGroup
   * field, since the lookup in bind searches every level below rootView.
   */
  @NonNull
  public final RadioButton rb1h;

  /**
   * rbGroup, rgCoins and rgExchangeStatics are the three RadioGroup fields; bind reads rb_group
   * between rb_1h and rb_percent1h because ids are checked in name order.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbPercent1h;

  /**
   * First of five RecyclerView fields, all typed as the base androidx class, so any subclass
   * placed under these ids still binds.
   */
  @NonNull
  public final RecyclerView rcvBlowCoinList;

  @NonNull
  public final RecyclerView rcvBlowList;

  @NonNull
  public final RecyclerView rcvBlowPercent;

  @NonNull
  public final RecyclerView rcvExchangeLabel;

  @NonNull
  public final RecyclerView rcvRecentBlow;

  @NonNull
  public final RadioGroup rgCoins;

  @NonNull
  public final RadioGroup rgExchangeStatics;

  /**
   * Plain View like blowListShare, so its lookup can fail only when the id is missing, never on
   * class.
   */
  @NonNull
  public final View subShare;

  /**
   * First of the tv-prefixed TextView fields; ids starting tv1h and tv24h sort before tv_, so
   * these four are checked before the other tv_ ids.
   */
  @NonNull
  public final TextView tv1hBlowMoney;

  @NonNull
  public final TextView tv1hBlowPercent;

  @NonNull
  public final TextView tv24hBlowMoney;

  @NonNull
  public final TextView tv24hBlowPercent;

  @NonNull
  public final TextView tvBlogBlowTitle;

  @NonNull
  public final TextView tvBlowCountUnit;

  @NonNull
  public final TextView tvBlowPriceUnit;

  @NonNull
  public final TextView tvBlowUpdateTime;

  @NonNull
  public final TextView tvEveryDayBlowText;

  @NonNull
  public final TextView tvEveryExchangeBlowText;

  @NonNull
  public final TextView tvExchagneUpdateTime;

  @NonNull
  public final TextView tvFlowText;

  @NonNull
  public final TextView tvRecentBlowPerson;

  @NonNull
  public final TextView tvRecentCountUnit;

  @NonNull
  public final TextView tvRecentPriceUnit;

  /**
   * Last field and last lookup in bind, so it is checked only after the other 42 views have been
   * found.
   */
  @NonNull
  public final TextView tvVolumeText;

  /**
   * Takes the root plus 43 views in field order and only stores them; bind is its one caller, and
   * because many parameters share a type, such as the seventeen TextViews, swapping two arguments
   * there would compile and bind the wrong views.
   */
  private FragmentFutureBlowBinding(@NonNull LinearLayout rootView, @NonNull ContentLayout allBlowContent, @NonNull View blowListShare, @NonNull CustomMarkerBarChart blowPercentChart30, @NonNull CustomMarkerBarChart exchangeBarChart, @NonNull TextView exhangePercentSta, @NonNull ImageView ivBlowPercentShare, @NonNull ImageView ivBlowShare, @NonNull ImageView ivLongExchangeShare, @NonNull ImageView ivLongShowBlowShare, @NonNull LinearLayout llBlowExchange, @NonNull LinearLayout llBlowExchangeContainer, @NonNull LinearLayout llMax, @NonNull LinearLayout llRecentBlow, @NonNull LinearLayout llShare1, @NonNull LinearLayout llShareStatics, @NonNull LinearLayout longShortChartContainer, @NonNull RadioButton rb1h, @NonNull RadioGroup rbGroup, @NonNull RadioButton rbPercent1h, @NonNull RecyclerView rcvBlowCoinList, @NonNull RecyclerView rcvBlowList, @NonNull RecyclerView rcvBlowPercent, @NonNull RecyclerView rcvExchangeLabel, @NonNull RecyclerView rcvRecentBlow, @NonNull RadioGroup rgCoins, @NonNull RadioGroup rgExchangeStatics, @NonNull View subShare, @NonNull TextView tv1hBlowMoney, @NonNull TextView tv1hBlowPercent, @NonNull TextView tv24hBlowMoney, @NonNull TextView tv24hBlowPercent, @NonNull TextView tvBlogBlowTitle, @NonNull TextView tvBlowCountUnit, @NonNull TextView tvBlowPriceUnit, @NonNull TextView tvBlowUpdateTime, @NonNull TextView tvEveryDayBlowText, @NonNull TextView tvEveryExchangeBlowText, @NonNull TextView tvExchagneUpdateTime, @NonNull TextView tvFlowText, @NonNull TextView tvRecentBlowPerson, @NonNull TextView tvRecentCountUnit, @NonNull TextView tvRecentPriceUnit, @NonNull TextView tvVolumeText) {
    this.rootView = rootView;
    this.allBlowContent = allBlowContent;
    this.blowListShare = blowListShare;
    this.blowPercentChart30 = blowPercentChart30;
    this.exchangeBarChart = exchangeBarChart;
    this.exhangePercentSta = exhangePercentSta;
    this.ivBlowPercentShare = ivBlowPercentShare;
    this.ivBlowShare = ivBlowShare;
    this.ivLongExchangeShare = ivLongExchangeShare;
    this.ivLongShowBlowShare = ivLongShowBlowShare;
    this.llBlowExchange = llBlowExchange;
    this.llBlowExchangeContainer = llBlowExchangeContainer;
    this.llMax = llMax;
    this.llRecentBlow = llRecentBlow;
    this.llShare1 = llShare1;
    this.llShareStatics = llShareStatics;
    this.longShortChartContainer = longShortChartContainer;
    this.rb1h = rb1h;
    this.rbGroup = rbGroup;
    this.rbPercent1h = rbPercent1h;
    this.rcvBlowCoinList = rcvBlowCoinList;
    this.rcvBlowList = rcvBlowList;
    this.rcvBlowPercent = rcvBlowPercent;
    this.rcvExchangeLabel = rcvExchangeLabel;
    this.rcvRecentBlow = rcvRecentBlow;
    this.rgCoins = rgCoins;
    this.rgExchangeStatics = rgExchangeStatics;
    this.subShare = subShare;
    this.tv1hBlowMoney = tv1hBlowMoney;
    this.tv1hBlowPercent = tv1hBlowPercent;
    this.tv24hBlowMoney = tv24hBlowMoney;
    this.tv24hBlowPercent = tv24hBlowPercent;
    this.tvBlogBlowTitle = tvBlogBlowTitle;
    this.tvBlowCountUnit = tvBlowCountUnit;
    this.tvBlowPriceUnit = tvBlowPriceUnit;
    this.tvBlowUpdateTime = tvBlowUpdateTime;
    this.tvEveryDayBlowText = tvEveryDayBlowText;
    this.tvEveryExchangeBlowText = tvEveryExchangeBlowText;
    this.tvExchagneUpdateTime = tvExchagneUpdateTime;
    this.tvFlowText = tvFlowText;
    this.tvRecentBlowPerson = tvRecentBlowPerson;
    this.tvRecentCountUnit = tvRecentCountUnit;
    this.tvRecentPriceUnit = tvRecentPriceUnit;
    this.tvVolumeText = tvVolumeText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureBlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned tree is detached and its root
    // layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater take layout parameters from parent while
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_future_blow, parent, false);
    if (attachToParent) {
      // Only on request; attachToParent true needs a non-null parent, otherwise this throws
      // NullPointerException and bind never runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureBlowBinding bind(@NonNull View rootView) {
    // Holds the id of the view being sought; its value at a break is the one named in the
    // exception.
    int id;
    // Lookups run in alphabetical order of id name; with rb_1h and tv_flow_text both absent, id is
    // R.id.rb_1h at the break and tv_flow_text is reported only once rb_1h exists.
    missingId: {
      id = R.id.all_blow_content;
      // Each findChildViewById result is cast to the declared local type, so a view of the wrong
      // class under an id throws ClassCastException on assignment rather than breaking out.
      ContentLayout allBlowContent = ViewBindings.findChildViewById(rootView, id);
      if (allBlowContent == null) {
        break missingId;
      }

      id = R.id.blow_list_share;
      View blowListShare = ViewBindings.findChildViewById(rootView, id);
      if (blowListShare == null) {
        break missingId;
      }

      id = R.id.blow_percent_chart30;
      CustomMarkerBarChart blowPercentChart30 = ViewBindings.findChildViewById(rootView, id);
      if (blowPercentChart30 == null) {
        break missingId;
      }

      // exchange_bar_chart shares its type with blow_percent_chart30, so swapping the two ids in
      // the layout would still bind, each field then holding the other chart.
      id = R.id.exchange_bar_chart;
      CustomMarkerBarChart exchangeBarChart = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBarChart == null) {
        break missingId;
      }

      id = R.id.exhange_percent_sta;
      TextView exhangePercentSta = ViewBindings.findChildViewById(rootView, id);
      if (exhangePercentSta == null) {
        break missingId;
      }

      id = R.id.iv_blow_percent_share;
      ImageView ivBlowPercentShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBlowPercentShare == null) {
        break missingId;
      }

      id = R.id.iv_blow_share;
      ImageView ivBlowShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBlowShare == null) {
        break missingId;
      }

      id = R.id.iv_long_exchange_share;
      ImageView ivLongExchangeShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLongExchangeShare == null) {
        break missingId;
      }

      id = R.id.iv_long_show_blow_share;
      ImageView ivLongShowBlowShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLongShowBlowShare == null) {
        break missingId;
      }

      id = R.id.ll_blow_exchange;
      LinearLayout llBlowExchange = ViewBindings.findChildViewById(rootView, id);
      if (llBlowExchange == null) {
        break missingId;
      }

      id = R.id.ll_blow_exchange_container;
      LinearLayout llBlowExchangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBlowExchangeContainer == null) {
        break missingId;
      }

      id = R.id.ll_max;
      LinearLayout llMax = ViewBindings.findChildViewById(rootView, id);
      if (llMax == null) {
        break missingId;
      }

      id = R.id.ll_recent_blow;
      LinearLayout llRecentBlow = ViewBindings.findChildViewById(rootView, id);
      if (llRecentBlow == null) {
        break missingId;
      }

      id = R.id.ll_share1;
      LinearLayout llShare1 = ViewBindings.findChildViewById(rootView, id);
      if (llShare1 == null) {
        break missingId;
      }

      id = R.id.ll_share_statics;
      LinearLayout llShareStatics = ViewBindings.findChildViewById(rootView, id);
      if (llShareStatics == null) {
        break missingId;
      }

      id = R.id.long_short_chart_container;
      LinearLayout longShortChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (longShortChartContainer == null) {
        break missingId;
      }

      id = R.id.rb_1h;
      RadioButton rb1h = ViewBindings.findChildViewById(rootView, id);
      if (rb1h == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_percent1h;
      RadioButton rbPercent1h = ViewBindings.findChildViewById(rootView, id);
      if (rbPercent1h == null) {
        break missingId;
      }

      // The five RecyclerView lookups run back to back; a missing rcv_blow_list is reported only
      // if rcv_blow_coin_list was found first.
      id = R.id.rcv_blow_coin_list;
      RecyclerView rcvBlowCoinList = ViewBindings.findChildViewById(rootView, id);
      if (rcvBlowCoinList == null) {
        break missingId;
      }

      id = R.id.rcv_blow_list;
      RecyclerView rcvBlowList = ViewBindings.findChildViewById(rootView, id);
      if (rcvBlowList == null) {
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

      id = R.id.rcv_recent_blow;
      RecyclerView rcvRecentBlow = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecentBlow == null) {
        break missingId;
      }

      id = R.id.rg_coins;
      RadioGroup rgCoins = ViewBindings.findChildViewById(rootView, id);
      if (rgCoins == null) {
        break missingId;
      }

      id = R.id.rg_exchange_statics;
      RadioGroup rgExchangeStatics = ViewBindings.findChildViewById(rootView, id);
      if (rgExchangeStatics == null) {
        break missingId;
      }

      // sub_share sorts after rg_exchange_statics and before the tv ids, which places this check
      // between the radio groups and the texts.
      id = R.id.sub_share;
      View subShare = ViewBindings.findChildViewById(rootView, id);
      if (subShare == null) {
        break missingId;
      }

      id = R.id.tv1h_blow_money;
      TextView tv1hBlowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tv1hBlowMoney == null) {
        break missingId;
      }

      id = R.id.tv1h_blow_percent;
      TextView tv1hBlowPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv1hBlowPercent == null) {
        break missingId;
      }

      id = R.id.tv24h_blow_money;
      TextView tv24hBlowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tv24hBlowMoney == null) {
        break missingId;
      }

      id = R.id.tv24h_blow_percent;
      TextView tv24hBlowPercent = ViewBindings.findChildViewById(rootView, id);
      if (tv24hBlowPercent == null) {
        break missingId;
      }

      id = R.id.tv_blog_blow_title;
      TextView tvBlogBlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogBlowTitle == null) {
        break missingId;
      }

      id = R.id.tv_blow_count_unit;
      TextView tvBlowCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBlowCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_blow_price_unit;
      TextView tvBlowPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBlowPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_blow_update_time;
      TextView tvBlowUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBlowUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_every_day_blow_text;
      TextView tvEveryDayBlowText = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDayBlowText == null) {
        break missingId;
      }

      id = R.id.tv_every_exchange_blow_text;
      TextView tvEveryExchangeBlowText = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryExchangeBlowText == null) {
        break missingId;
      }

      // Looked up by R.id.tv_exchagne_update_time, the spelling the field name
      // tvExchagneUpdateTime follows.
      id = R.id.tv_exchagne_update_time;
      TextView tvExchagneUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchagneUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_flow_text;
      TextView tvFlowText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowText == null) {
        break missingId;
      }

      id = R.id.tv_recent_blow_person;
      TextView tvRecentBlowPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBlowPerson == null) {
        break missingId;
      }

      id = R.id.tv_recent_count_unit;
      TextView tvRecentCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_recent_price_unit;
      TextView tvRecentPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_volume_text;
      TextView tvVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeText == null) {
        break missingId;
      }

      // Reached only when all 43 lookups succeed; throws ClassCastException if rootView is not a
      // LinearLayout.
      return new FragmentFutureBlowBinding((LinearLayout) rootView, allBlowContent, blowListShare, blowPercentChart30, exchangeBarChart, exhangePercentSta, ivBlowPercentShare, ivBlowShare, ivLongExchangeShare, ivLongShowBlowShare, llBlowExchange, llBlowExchangeContainer, llMax, llRecentBlow, llShare1, llShareStatics, longShortChartContainer, rb1h, rbGroup, rbPercent1h, rcvBlowCoinList, rcvBlowList, rcvBlowPercent, rcvExchangeLabel, rcvRecentBlow, rgCoins, rgExchangeStatics, subShare, tv1hBlowMoney, tv1hBlowPercent, tv24hBlowMoney, tv24hBlowPercent, tvBlogBlowTitle, tvBlowCountUnit, tvBlowPriceUnit, tvBlowUpdateTime, tvEveryDayBlowText, tvEveryExchangeBlowText, tvExchagneUpdateTime, tvFlowText, tvRecentBlowPerson, tvRecentCountUnit, tvRecentPriceUnit, tvVolumeText);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message, ending in
    // id/rb_1h in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
