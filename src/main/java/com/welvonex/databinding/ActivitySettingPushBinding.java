/*
 * Wraps the inflated push-settings layout in an object whose public final fields hold its child
 * views: nine SwitchCompat toggles, twelve TextViews, eleven row containers, a BaseTitle, a
 * ContentLayout and one RecyclerView. Both inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind looks up every child by id in a fixed order and either
 * builds the binding or throws an exception naming the first id it could not find. The root must
 * be a LinearLayout, because bind casts it before calling the private constructor.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

/**
 * Instances come only from bind, so each field is set once, and none is null on a binding that
 * bind returns.
 */
public final class ActivitySettingPushBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout. getRoot returns it, so it is the one
   * view a caller needs in order to display the whole screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind resolves this field with the base_title id from the com.github.fujianlian.klinechart R
   * class instead of com.welvonex.R.
   */
  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  /**
   * This class only holds the toggle views: it reads and sets no checked state and attaches no
   * listeners, so any toggle behaviour lives outside it.
   */
  @NonNull
  public final SwitchCompat customNotifySwitch;

  @NonNull
  public final SwitchCompat customOfficialReportSwitch;

  @NonNull
  public final SwitchCompat globalMsgSwitch;

  @NonNull
  public final LinearLayout llCustomContainer;

  @NonNull
  public final LinearLayout llCustomNotify;

  @NonNull
  public final LinearLayout llGlobal;

  @NonNull
  public final LinearLayout llMarketMove;

  /**
   * Unlike the other ll-prefixed fields, this one is typed ConstraintLayout, so the view with id
   * ll_night must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llNight;

  @NonNull
  public final LinearLayout llOfficialReport;

  @NonNull
  public final LinearLayout llOriginPost;

  @NonNull
  public final LinearLayout llPushContent;

  @NonNull
  public final LinearLayout llPushSwitchContainer;

  @NonNull
  public final LinearLayout llRankData;

  @NonNull
  public final LinearLayout llTrends;

  @NonNull
  public final SwitchCompat marketMoveSwitch;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list, so it shows no rows
   * until both are supplied elsewhere.
   */
  @NonNull
  public final RecyclerView moveSubList;

  @NonNull
  public final SwitchCompat msgChangeSwitch;

  @NonNull
  public final SwitchCompat msgNightSwitch;

  @NonNull
  public final SwitchCompat originPostSwitch;

  @NonNull
  public final SwitchCompat rankSwitch;

  @NonNull
  public final SwitchCompat trendsSwitch;

  /**
   * Text views are bound exactly as the layout defines them; no text is set here.
   */
  @NonNull
  public final TextView tvCustomSwitchTitle;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvMarketMoveTitle;

  @NonNull
  public final TextView tvNightDesc;

  @NonNull
  public final TextView tvNightText;

  @NonNull
  public final TextView tvNotificationDesc;

  @NonNull
  public final TextView tvNotificationStatus;

  @NonNull
  public final TextView tvOfficialReportTitle;

  @NonNull
  public final TextView tvOriginPostTitle;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvSwitchText;

  @NonNull
  public final TextView tvTrendsTitle;

  /**
   * Private, so bind is the only way to build a binding. It just stores its arguments and relies
   * on bind having null-checked each one.
   */
  private ActivitySettingPushBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull ContentLayout contentLayout, @NonNull SwitchCompat customNotifySwitch,
      @NonNull SwitchCompat customOfficialReportSwitch, @NonNull SwitchCompat globalMsgSwitch,
      @NonNull LinearLayout llCustomContainer, @NonNull LinearLayout llCustomNotify,
      @NonNull LinearLayout llGlobal, @NonNull LinearLayout llMarketMove,
      @NonNull ConstraintLayout llNight, @NonNull LinearLayout llOfficialReport,
      @NonNull LinearLayout llOriginPost, @NonNull LinearLayout llPushContent,
      @NonNull LinearLayout llPushSwitchContainer, @NonNull LinearLayout llRankData,
      @NonNull LinearLayout llTrends, @NonNull SwitchCompat marketMoveSwitch,
      @NonNull RecyclerView moveSubList, @NonNull SwitchCompat msgChangeSwitch,
      @NonNull SwitchCompat msgNightSwitch, @NonNull SwitchCompat originPostSwitch,
      @NonNull SwitchCompat rankSwitch, @NonNull SwitchCompat trendsSwitch,
      @NonNull TextView tvCustomSwitchTitle, @NonNull TextView tvCustomTitle,
      @NonNull TextView tvMarketMoveTitle, @NonNull TextView tvNightDesc,
      @NonNull TextView tvNightText, @NonNull TextView tvNotificationDesc,
      @NonNull TextView tvNotificationStatus, @NonNull TextView tvOfficialReportTitle,
      @NonNull TextView tvOriginPostTitle, @NonNull TextView tvRankTitle,
      @NonNull TextView tvSwitchText, @NonNull TextView tvTrendsTitle) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.customNotifySwitch = customNotifySwitch;
    this.customOfficialReportSwitch = customOfficialReportSwitch;
    this.globalMsgSwitch = globalMsgSwitch;
    this.llCustomContainer = llCustomContainer;
    this.llCustomNotify = llCustomNotify;
    this.llGlobal = llGlobal;
    this.llMarketMove = llMarketMove;
    this.llNight = llNight;
    this.llOfficialReport = llOfficialReport;
    this.llOriginPost = llOriginPost;
    this.llPushContent = llPushContent;
    this.llPushSwitchContainer = llPushSwitchContainer;
    this.llRankData = llRankData;
    this.llTrends = llTrends;
    this.marketMoveSwitch = marketMoveSwitch;
    this.moveSubList = moveSubList;
    this.msgChangeSwitch = msgChangeSwitch;
    this.msgNightSwitch = msgNightSwitch;
    this.originPostSwitch = originPostSwitch;
    this.rankSwitch = rankSwitch;
    this.trendsSwitch = trendsSwitch;
    this.tvCustomSwitchTitle = tvCustomSwitchTitle;
    this.tvCustomTitle = tvCustomTitle;
    this.tvMarketMoveTitle = tvMarketMoveTitle;
    this.tvNightDesc = tvNightDesc;
    this.tvNightText = tvNightText;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationStatus = tvNotificationStatus;
    this.tvOfficialReportTitle = tvOfficialReportTitle;
    this.tvOriginPostTitle = tvOriginPostTitle;
    this.tvRankTitle = tvRankTitle;
    this.tvSwitchText = tvSwitchText;
    // The assignments mirror the parameter list one to one; no view is checked or modified here.
    this.tvTrendsTitle = tvTrendsTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch below is skipped. Without a parent,
    // LayoutInflater cannot build layout params for the root, and its layout_ attributes take no
    // effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag calls addView on it.
   */
  @NonNull
  public static ActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build matching layout params for the root, but passes
    // false so it does not attach. With true, inflate would return the parent instead of the
    // layout root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.activity_setting_push, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so bind below still receives the layout root rather than
      // the parent.
      parent.addView(root);
    }
    // If any required child is missing from the inflated tree, this throws. A layout edit that
    // drops an id therefore fails at inflation instead of later, when a field is used.
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first lookup that returns null. On success
   * every field of the new binding is non-null; on failure nothing is constructed.
   */
  @NonNull
  public static ActivitySettingPushBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. It is assigned before each lookup, so after a break it
    // still names the view that was missing.
    int id;
    // This labelled block acts as a jump: any failed lookup breaks out past the return to the
    // error code below. Only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      // This id comes from the klinechart library's R class; each later id in this method comes
      // from com.welvonex.R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.custom_notify_switch;
      SwitchCompat customNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (customNotifySwitch == null) {
        break missingId;
      }

      id = R.id.custom_official_report_switch;
      SwitchCompat customOfficialReportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customOfficialReportSwitch == null) {
        break missingId;
      }

      id = R.id.global_msg_switch;
      SwitchCompat globalMsgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (globalMsgSwitch == null) {
        break missingId;
      }

      id = R.id.ll_custom_container;
      LinearLayout llCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomContainer == null) {
        break missingId;
      }

      id = R.id.ll_custom_notify;
      LinearLayout llCustomNotify = ViewBindings.findChildViewById(rootView, id);
      if (llCustomNotify == null) {
        break missingId;
      }

      id = R.id.ll_global;
      LinearLayout llGlobal = ViewBindings.findChildViewById(rootView, id);
      if (llGlobal == null) {
        break missingId;
      }

      id = R.id.ll_market_move;
      LinearLayout llMarketMove = ViewBindings.findChildViewById(rootView, id);
      if (llMarketMove == null) {
        break missingId;
      }

      id = R.id.ll_night;
      // The generic lookup result is cast when it is assigned. If the view with this id is not a
      // ConstraintLayout, the call fails with a ClassCastException rather than the missing-view
      // error below, and the same holds for every typed lookup in this method.
      ConstraintLayout llNight = ViewBindings.findChildViewById(rootView, id);
      if (llNight == null) {
        break missingId;
      }

      id = R.id.ll_official_report;
      LinearLayout llOfficialReport = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialReport == null) {
        break missingId;
      }

      id = R.id.ll_origin_post;
      LinearLayout llOriginPost = ViewBindings.findChildViewById(rootView, id);
      if (llOriginPost == null) {
        break missingId;
      }

      id = R.id.ll_push_content;
      LinearLayout llPushContent = ViewBindings.findChildViewById(rootView, id);
      if (llPushContent == null) {
        break missingId;
      }

      id = R.id.ll_push_switch_container;
      LinearLayout llPushSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPushSwitchContainer == null) {
        break missingId;
      }

      id = R.id.ll_rank_data;
      LinearLayout llRankData = ViewBindings.findChildViewById(rootView, id);
      if (llRankData == null) {
        break missingId;
      }

      id = R.id.ll_trends;
      LinearLayout llTrends = ViewBindings.findChildViewById(rootView, id);
      if (llTrends == null) {
        break missingId;
      }

      id = R.id.market_move_switch;
      SwitchCompat marketMoveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketMoveSwitch == null) {
        break missingId;
      }

      id = R.id.move_sub_list;
      // The list is looked up like the other views; an empty list with no adapter still yields a
      // valid binding.
      RecyclerView moveSubList = ViewBindings.findChildViewById(rootView, id);
      if (moveSubList == null) {
        break missingId;
      }

      id = R.id.msg_change_switch;
      SwitchCompat msgChangeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (msgChangeSwitch == null) {
        break missingId;
      }

      id = R.id.msg_night_switch;
      SwitchCompat msgNightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (msgNightSwitch == null) {
        break missingId;
      }

      id = R.id.origin_post_switch;
      SwitchCompat originPostSwitch = ViewBindings.findChildViewById(rootView, id);
      if (originPostSwitch == null) {
        break missingId;
      }

      id = R.id.rank_switch;
      SwitchCompat rankSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rankSwitch == null) {
        break missingId;
      }

      id = R.id.trends_switch;
      SwitchCompat trendsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trendsSwitch == null) {
        break missingId;
      }

      id = R.id.tv_custom_switch_title;
      TextView tvCustomSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_move_title;
      TextView tvMarketMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketMoveTitle == null) {
        break missingId;
      }

      id = R.id.tv_night_desc;
      TextView tvNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNightDesc == null) {
        break missingId;
      }

      id = R.id.tv_night_text;
      TextView tvNightText = ViewBindings.findChildViewById(rootView, id);
      if (tvNightText == null) {
        break missingId;
      }

      id = R.id.tv_notification_desc;
      TextView tvNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tv_notification_status;
      TextView tvNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_official_report_title;
      TextView tvOfficialReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_origin_post_title;
      TextView tvOriginPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_text;
      TextView tvSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchText == null) {
        break missingId;
      }

      id = R.id.tv_trends_title;
      TextView tvTrendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. The arguments must
      // follow the constructor's parameter order, because many neighbouring parameters share a
      // type, and a swap between them would still compile while binding the wrong views.
      return new ActivitySettingPushBinding((LinearLayout) rootView, baseTitle, contentLayout,
          customNotifySwitch, customOfficialReportSwitch, globalMsgSwitch, llCustomContainer,
          llCustomNotify, llGlobal, llMarketMove, llNight, llOfficialReport, llOriginPost,
          llPushContent, llPushSwitchContainer, llRankData, llTrends, marketMoveSwitch, moveSubList,
          msgChangeSwitch, msgNightSwitch, originPostSwitch, rankSwitch, trendsSwitch,
          tvCustomSwitchTitle, tvCustomTitle, tvMarketMoveTitle, tvNightDesc, tvNightText,
          tvNotificationDesc, tvNotificationStatus, tvOfficialReportTitle, tvOriginPostTitle,
          tvRankTitle, tvSwitchText, tvTrendsTitle);
    }
    // Reached only through a break. Example: if every lookup up to tv_custom_switch_title succeeds
    // but tv_custom_title is absent, id still holds R.id.tv_custom_title here. getResourceName
    // then turns it into its full package:id/entry name, so the message ends in
    // id/tv_custom_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException when bind runs, so callers need
    // no try block, and the failure points straight at the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
