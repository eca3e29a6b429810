/*
 * Wires a MineFragment to its inflated layout. The constructor looks up each required view under
 * source by resource id, checks its type and stores it in a field of the fragment. It also gives
 * 24 clickable views a debouncing listener that forwards every click to the fragment's single
 * onViewClicked method. Views that are only clicked, never read, are kept in this object's own
 * fields so unbind can still reach them. unbind must be called once; it clears every fragment
 * field and listener set here, and a second call throws.
 */
package com.welvonex.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.mine.ui.view.CircleImageView;

/**
 * Holds the fragment and the 24 click targets between construction and unbind, exposed through
 * ButterKnife's Unbinder so the owner releases everything with one call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null value is how unbind recognises
   * that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Each ...View field keeps a view that received a click listener, paired one-to-one with a
   * setOnClickListener(null) call in unbind; for the ll_post through rl_msg_push views this is the
   * only reference held anywhere in this class.
   */
  private View eyeOpenLayView;

  private View itemUseView;

  private View nightSwitchView;

  private View userInfoView;

  private View itemFavorView;

  private View llPostView;

  private View llFansView;

  private View llFollowView;

  private View tvMyHomepageView;

  private View itemUpdateView;

  private View itemGoWebsiteView;

  private View itemDefaultsummaryView;

  private View itemCandyView;

  private View itemPriceDisplayView;

  private View itemFloatView;

  private View itemFeedbackView;

  private View itemAboutView;

  private View itemNetWorkView;

  private View itemSettingView;

  private View itemShareFeixiaohaoView;

  private View itemAboutFeixiaohaoView;

  private View itemMarkFeixiaohaoView;

  private View itemMessageView;

  private View rlMsgPushView;

  /**
   * Every lookup is required: if an id is absent under source, or a view's class does not match
   * the field, ButterKnife's Utils throws IllegalStateException naming the quoted description such
   * as "field 'tvName'", so a layout change fails at bind time instead of as a later
   * NullPointerException.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so each listener registration below acts on the view found
    // just before it.
    View view;
    target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMyDefaultsummary = Utils.findRequiredViewAsType(source, R.id.tv_my_defaultsummary, "field 'tvMyDefaultsummary'", TextView.class);
    target.eyeOpenG = Utils.findRequiredViewAsType(source, R.id.eye_open_g, "field 'eyeOpenG'", ImageView.class);
    // Found as a plain View first because it serves both as a typed field and as a click target;
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.eye_open_lay, "field 'eyeOpenLay' and method 'onViewClicked'");
    target.eyeOpenLay = Utils.castView(view, R.id.eye_open_lay, "field 'eyeOpenLay'", RelativeLayout.class);
    // Kept here as well as in the fragment field because unbind nulls the fragment fields before
    // detaching listeners and needs its own handle.
    eyeOpenLayView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances:
    // after an accepted click it drops further clicks on any bound view until the reset it posts
    // to the main thread has run, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the constructor's target parameter, not this.target, so
        // the view keeps the fragment reachable until unbind removes the listener. Every click
        // lands in the same method, which must tell views apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.mineTotal = Utils.findRequiredViewAsType(source, R.id.mine_total, "field 'mineTotal'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.switchNight = Utils.findRequiredViewAsType(source, R.id.switch_night, "field 'switchNight'", SwitchCompat.class);
    target.itemNightStyle = Utils.findRequiredViewAsType(source, R.id.item_night_style, "field 'itemNightStyle'", RelativeLayout.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon_4, "field 'icon4'", ImageView.class);
    // The fragment field named dot is filled from the view with id tv_unread_count; field and id
    // names differ, so search by id when changing the layout.
    target.dot = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'dot'", TextView.class);
    target.welcomeText = Utils.findRequiredViewAsType(source, R.id.welcome_text, "field 'welcomeText'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_use, "field 'itemUse' and method 'onViewClicked'");
    target.itemUse = Utils.castView(view, R.id.item_use, "field 'itemUse'", LinearLayout.class);
    itemUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A SwitchCompat bound under night_switch with a click listener, separate from switchNight
    // bound above under switch_night without one.
    view = Utils.findRequiredView(source, R.id.night_switch, "field 'nightSwitch' and method 'onViewClicked'");
    target.nightSwitch = Utils.castView(view, R.id.night_switch, "field 'nightSwitch'", SwitchCompat.class);
    nightSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info, "field 'userInfo' and method 'onViewClicked'");
    target.userInfo = Utils.castView(view, R.id.user_info, "field 'userInfo'", ConstraintLayout.class);
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPostCount = Utils.findRequiredViewAsType(source, R.id.tv_post_count, "field 'tvPostCount'", TextView.class);
    target.fansCount = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fansCount'", TextView.class);
    target.followCount = Utils.findRequiredViewAsType(source, R.id.follow_count, "field 'followCount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llNov = Utils.findRequiredViewAsType(source, R.id.ll_nov, "field 'llNov'", LinearLayout.class);
    target.ivKol = Utils.findRequiredViewAsType(source, R.id.iv_kol, "field 'ivKol'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_favor, "field 'itemFavor' and method 'onViewClicked'");
    target.itemFavor = Utils.castView(view, R.id.item_favor, "field 'itemFavor'", RelativeLayout.class);
    itemFavorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Field and id names differ here too: tvSwitchRed takes switch_red and, on the next line,
    // mBannerRecyclerView takes banner.
    target.tvSwitchRed = Utils.findRequiredViewAsType(source, R.id.switch_red, "field 'tvSwitchRed'", TextView.class);
    target.mBannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerRecyclerView'", RecyclerView.class);
    // From here on the description names only the method, because these views are click targets
    // with no fragment field; the lookup still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_post, "method 'onViewClicked'");
    llPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onViewClicked'");
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_homepage, "method 'onViewClicked'");
    tvMyHomepageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_update, "method 'onViewClicked'");
    itemUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_go_website, "method 'onViewClicked'");
    itemGoWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_defaultsummary, "method 'onViewClicked'");
    itemDefaultsummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_candy, "method 'onViewClicked'");
    itemCandyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_price_display, "method 'onViewClicked'");
    itemPriceDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_float, "method 'onViewClicked'");
    itemFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feedback, "method 'onViewClicked'");
    itemFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_about, "method 'onViewClicked'");
    itemAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_net_work, "method 'onViewClicked'");
    itemNetWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_setting, "method 'onViewClicked'");
    itemSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_share_feixiaohao, "method 'onViewClicked'");
    itemShareFeixiaohaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_about_feixiaohao, "method 'onViewClicked'");
    itemAboutFeixiaohaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_mark_feixiaohao, "method 'onViewClicked'");
    itemMarkFeixiaohaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_message, "method 'onViewClicked'");
    itemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last of the click-only views; like the others, its reference lives only in its binding field
    // until unbind.
    view = Utils.findRequiredView(source, R.id.rl_msg_push, "method 'onViewClicked'");
    rlMsgPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be nulled at once, making any later call fail the null
    // check.
    MineFragment target = this.target;
    // Without this guard a second unbind would reach setOnClickListener on the already-nulled view
    // fields below and fail with a NullPointerException instead of this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 25 view fields set on the fragment, including those also stored as click targets,
    // so the fragment stops referencing views of the old layout.
    target.ivAvator = null;
    target.tvName = null;
    target.tvMyDefaultsummary = null;
    target.eyeOpenG = null;
    target.eyeOpenLay = null;
    target.mineTotal = null;
    target.tvUnit = null;
    target.switchNight = null;
    target.itemNightStyle = null;
    target.icon4 = null;
    target.dot = null;
    target.welcomeText = null;
    target.tvVersion = null;
    target.itemUse = null;
    target.nightSwitch = null;
    target.userInfo = null;
    target.tvPostCount = null;
    target.fansCount = null;
    target.followCount = null;
    target.tvStatus = null;
    target.llNov = null;
    target.ivKol = null;
    target.itemFavor = null;
    target.tvSwitchRed = null;
    target.mBannerRecyclerView = null;

    // Removing each listener drops the view's path to the fragment through the captured target;
    // nulling the field then stops this binding from holding the view.
    eyeOpenLayView.setOnClickListener(null);
    eyeOpenLayView = null;
    itemUseView.setOnClickListener(null);
    itemUseView = null;
    nightSwitchView.setOnClickListener(null);
    nightSwitchView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    itemFavorView.setOnClickListener(null);
    itemFavorView = null;
    llPostView.setOnClickListener(null);
    llPostView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    tvMyHomepageView.setOnClickListener(null);
    tvMyHomepageView = null;
    itemUpdateView.setOnClickListener(null);
    itemUpdateView = null;
    itemGoWebsiteView.setOnClickListener(null);
    itemGoWebsiteView = null;
    itemDefaultsummaryView.setOnClickListener(null);
    itemDefaultsummaryView = null;
    itemCandyView.setOnClickListener(null);
    itemCandyView = null;
    itemPriceDisplayView.setOnClickListener(null);
    itemPriceDisplayView = null;
    itemFloatView.setOnClickListener(null);
    itemFloatView = null;
    itemFeedbackView.setOnClickListener(null);
    itemFeedbackView = null;
    itemAboutView.setOnClickListener(null);
    itemAboutView = null;
    itemNetWorkView.setOnClickListener(null);
    itemNetWorkView = null;
    itemSettingView.setOnClickListener(null);
    itemSettingView = null;
    itemShareFeixiaohaoView.setOnClickListener(null);
    itemShareFeixiaohaoView = null;
    itemAboutFeixiaohaoView.setOnClickListener(null);
    itemAboutFeixiaohaoView = null;
    itemMarkFeixiaohaoView.setOnClickListener(null);
    itemMarkFeixiaohaoView = null;
    itemMessageView.setOnClickListener(null);
    itemMessageView = null;
    rlMsgPushView.setOnClickListener(null);
    rlMsgPushView = null;
  }
}
