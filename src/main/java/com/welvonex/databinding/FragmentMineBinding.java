/*
 * Gives typed, non-null references to the views of the fragment_mine layout so callers can reach
 * them without their own lookups. Each inflate overload inflates that layout and passes the root
 * to bind. bind looks up every required child id in a fixed order and calls the private
 * constructor only after all of them are found. If any lookup fails, the whole bind stops with an
 * exception that names the missing id, and no instance is created. getRoot returns the outer
 * LinearLayout that every field sits under.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.mine.ui.view.CircleImageView;

/**
 * A view binding for the layout resource {@code fragment_mine.xml}.
 *
 * @see #getRoot()
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The outer view of the layout; it is kept private and exposed through getRoot, so callers add
   * or remove the whole screen through that one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound only as a view; nothing here sets an adapter or a layout manager, so the caller must
   * attach both before the list can show items.
   */
  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final ImageView eyeOpenG;

  @NonNull
  public final RelativeLayout eyeOpenLay;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemAboutFeixiaohao;

  @NonNull
  public final RelativeLayout itemCandy;

  @NonNull
  public final RelativeLayout itemDefaultsummary;

  @NonNull
  public final RelativeLayout itemFavor;

  @NonNull
  public final LinearLayout itemFeedback;

  @NonNull
  public final RelativeLayout itemFloat;

  @NonNull
  public final LinearLayout itemGoWebsite;

  @NonNull
  public final LinearLayout itemMarkFeixiaohao;

  @NonNull
  public final LinearLayout itemMessage;

  @NonNull
  public final RelativeLayout itemNetWork;

  @NonNull
  public final LinearLayout itemNightMode;

  @NonNull
  public final RelativeLayout itemNightStyle;

  @NonNull
  public final RelativeLayout itemPriceDisplay;

  @NonNull
  public final RelativeLayout itemSetting;

  @NonNull
  public final LinearLayout itemShareFeixiaohao;

  @NonNull
  public final RelativeLayout itemUpdate;

  @NonNull
  public final LinearLayout itemUse;

  /**
   * A CircleImageView from the app's own view package; the lookup assigns the found view to this
   * type, so the layout must declare this class at iv_avator or the assignment fails at runtime.
   */
  @NonNull
  public final CircleImageView ivAvator;

  @NonNull
  public final ImageView ivKol;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llMyInfo;

  @NonNull
  public final LinearLayout llNov;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final TextView mineTotal;

  /**
   * One of two SwitchCompat fields; nightSwitch (night_switch) and switchNight (switch_night) are
   * distinct views, so a listener or checked state set on one does not reach the other.
   */
  @NonNull
  public final SwitchCompat nightSwitch;

  @NonNull
  public final RelativeLayout rlMsgPush;

  @NonNull
  public final SwitchCompat switchNight;

  @NonNull
  public final TextView switchRed;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView tvMyCandy;

  @NonNull
  public final TextView tvMyDefaultsummary;

  @NonNull
  public final TextView tvMyHomepage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvPriceDiaplay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvVersion;

  /**
   * The one ConstraintLayout in the binding; like every other field it is final and set once, so
   * rebinding after a layout change means creating a new binding.
   */
  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView welcomeText;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView banner,
      @NonNull ImageView eyeOpenG, @NonNull RelativeLayout eyeOpenLay, @NonNull TextView fansCount,
      @NonNull TextView followCount, @NonNull ImageView icon4, @NonNull LinearLayout itemAbout,
      @NonNull LinearLayout itemAboutFeixiaohao, @NonNull RelativeLayout itemCandy,
      @NonNull RelativeLayout itemDefaultsummary, @NonNull RelativeLayout itemFavor,
      @NonNull LinearLayout itemFeedback, @NonNull RelativeLayout itemFloat,
      @NonNull LinearLayout itemGoWebsite, @NonNull LinearLayout itemMarkFeixiaohao,
      @NonNull LinearLayout itemMessage, @NonNull RelativeLayout itemNetWork,
      @NonNull LinearLayout itemNightMode, @NonNull RelativeLayout itemNightStyle,
      @NonNull RelativeLayout itemPriceDisplay, @NonNull RelativeLayout itemSetting,
      @NonNull LinearLayout itemShareFeixiaohao, @NonNull RelativeLayout itemUpdate,
      @NonNull LinearLayout itemUse, @NonNull CircleImageView ivAvator, @NonNull ImageView ivKol,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull LinearLayout llMyInfo,
      @NonNull LinearLayout llNov, @NonNull LinearLayout llPost, @NonNull TextView mineTotal,
      @NonNull SwitchCompat nightSwitch, @NonNull RelativeLayout rlMsgPush,
      @NonNull SwitchCompat switchNight, @NonNull TextView switchRed, @NonNull TextView switchTv,
      @NonNull TextView tvMyCandy, @NonNull TextView tvMyDefaultsummary,
      @NonNull TextView tvMyHomepage, @NonNull TextView tvName, @NonNull TextView tvPostCount,
      @NonNull TextView tvPriceDiaplay, @NonNull TextView tvStatus, @NonNull TextView tvUnit,
      @NonNull TextView tvUnreadCount, @NonNull TextView tvVersion,
      @NonNull ConstraintLayout userInfo, @NonNull TextView welcomeText) {
    // Only stores references; no text, visibility or listener is set here, so each view starts in
    // whatever state the layout XML gives it.
    this.rootView = rootView;
    this.banner = banner;
    this.eyeOpenG = eyeOpenG;
    this.eyeOpenLay = eyeOpenLay;
    this.fansCount = fansCount;
    this.followCount = followCount;
    this.icon4 = icon4;
    this.itemAbout = itemAbout;
    this.itemAboutFeixiaohao = itemAboutFeixiaohao;
    this.itemCandy = itemCandy;
    this.itemDefaultsummary = itemDefaultsummary;
    this.itemFavor = itemFavor;
    this.itemFeedback = itemFeedback;
    this.itemFloat = itemFloat;
    this.itemGoWebsite = itemGoWebsite;
    this.itemMarkFeixiaohao = itemMarkFeixiaohao;
    this.itemMessage = itemMessage;
    this.itemNetWork = itemNetWork;
    this.itemNightMode = itemNightMode;
    this.itemNightStyle = itemNightStyle;
    this.itemPriceDisplay = itemPriceDisplay;
    this.itemSetting = itemSetting;
    this.itemShareFeixiaohao = itemShareFeixiaohao;
    this.itemUpdate = itemUpdate;
    this.itemUse = itemUse;
    this.ivAvator = ivAvator;
    this.ivKol = ivKol;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llMyInfo = llMyInfo;
    this.llNov = llNov;
    this.llPost = llPost;
    this.mineTotal = mineTotal;
    this.nightSwitch = nightSwitch;
    this.rlMsgPush = rlMsgPush;
    this.switchNight = switchNight;
    this.switchRed = switchRed;
    this.switchTv = switchTv;
    this.tvMyCandy = tvMyCandy;
    this.tvMyDefaultsummary = tvMyDefaultsummary;
    this.tvMyHomepage = tvMyHomepage;
    this.tvName = tvName;
    this.tvPostCount = tvPostCount;
    this.tvPriceDiaplay = tvPriceDiaplay;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
    this.tvUnreadCount = tvUnreadCount;
    this.tvVersion = tvVersion;
    this.userInfo = userInfo;
    this.welcomeText = welcomeText;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, so callers get the concrete type
   * without a cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-generated layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach branch calls
   * addView on it directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent is used only to build layout params for the
    // root, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaches after inflating but before bind; bind then runs on a view that already has a
    // parent, and a failed lookup there leaves that view added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shared by both paths, so the rule that every required id must be present applies whether the
    // view was attached or not.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a LinearLayout and it
   * contains every id below; a view that has only some of them is rejected rather than partly
   * bound.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message below needs.
    int id;
    // Each lookup below sets id first, searches under rootView, and breaks out of this block on
    // null. For example, if banner is found but eye_open_g is not, the break leaves id equal to
    // R.id.eye_open_g, and later lookups never run.
    missingId: {
      id = R.id.banner;
      RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.eye_open_g;
      ImageView eyeOpenG = ViewBindings.findChildViewById(rootView, id);
      if (eyeOpenG == null) {
        break missingId;
      }

      id = R.id.eye_open_lay;
      RelativeLayout eyeOpenLay = ViewBindings.findChildViewById(rootView, id);
      if (eyeOpenLay == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.icon_4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.item_about;
      LinearLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_about_feixiaohao;
      LinearLayout itemAboutFeixiaohao = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutFeixiaohao == null) {
        break missingId;
      }

      id = R.id.item_candy;
      RelativeLayout itemCandy = ViewBindings.findChildViewById(rootView, id);
      if (itemCandy == null) {
        break missingId;
      }

      id = R.id.item_defaultsummary;
      RelativeLayout itemDefaultsummary = ViewBindings.findChildViewById(rootView, id);
      if (itemDefaultsummary == null) {
        break missingId;
      }

      id = R.id.item_favor;
      RelativeLayout itemFavor = ViewBindings.findChildViewById(rootView, id);
      if (itemFavor == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      LinearLayout itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_float;
      RelativeLayout itemFloat = ViewBindings.findChildViewById(rootView, id);
      if (itemFloat == null) {
        break missingId;
      }

      id = R.id.item_go_website;
      LinearLayout itemGoWebsite = ViewBindings.findChildViewById(rootView, id);
      if (itemGoWebsite == null) {
        break missingId;
      }

      id = R.id.item_mark_feixiaohao;
      LinearLayout itemMarkFeixiaohao = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkFeixiaohao == null) {
        break missingId;
      }

      id = R.id.item_message;
      LinearLayout itemMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemMessage == null) {
        break missingId;
      }

      id = R.id.item_net_work;
      RelativeLayout itemNetWork = ViewBindings.findChildViewById(rootView, id);
      if (itemNetWork == null) {
        break missingId;
      }

      id = R.id.item_night_mode;
      LinearLayout itemNightMode = ViewBindings.findChildViewById(rootView, id);
      if (itemNightMode == null) {
        break missingId;
      }

      id = R.id.item_night_style;
      RelativeLayout itemNightStyle = ViewBindings.findChildViewById(rootView, id);
      if (itemNightStyle == null) {
        break missingId;
      }

      id = R.id.item_price_display;
      RelativeLayout itemPriceDisplay = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceDisplay == null) {
        break missingId;
      }

      id = R.id.item_setting;
      RelativeLayout itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_share_feixiaohao;
      LinearLayout itemShareFeixiaohao = ViewBindings.findChildViewById(rootView, id);
      if (itemShareFeixiaohao == null) {
        break missingId;
      }

      id = R.id.item_update;
      RelativeLayout itemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdate == null) {
        break missingId;
      }

      id = R.id.item_use;
      LinearLayout itemUse = ViewBindings.findChildViewById(rootView, id);
      if (itemUse == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      CircleImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_kol;
      ImageView ivKol = ViewBindings.findChildViewById(rootView, id);
      if (ivKol == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_my_info;
      LinearLayout llMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyInfo == null) {
        break missingId;
      }

      id = R.id.ll_nov;
      LinearLayout llNov = ViewBindings.findChildViewById(rootView, id);
      if (llNov == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.mine_total;
      TextView mineTotal = ViewBindings.findChildViewById(rootView, id);
      if (mineTotal == null) {
        break missingId;
      }

      id = R.id.night_switch;
      SwitchCompat nightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightSwitch == null) {
        break missingId;
      }

      id = R.id.rl_msg_push;
      RelativeLayout rlMsgPush = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgPush == null) {
        break missingId;
      }

      id = R.id.switch_night;
      SwitchCompat switchNight = ViewBindings.findChildViewById(rootView, id);
      if (switchNight == null) {
        break missingId;
      }

      id = R.id.switch_red;
      TextView switchRed = ViewBindings.findChildViewById(rootView, id);
      if (switchRed == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.tv_my_candy;
      TextView tvMyCandy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCandy == null) {
        break missingId;
      }

      id = R.id.tv_my_defaultsummary;
      TextView tvMyDefaultsummary = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDefaultsummary == null) {
        break missingId;
      }

      id = R.id.tv_my_homepage;
      TextView tvMyHomepage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHomepage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      TextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tv_price_diaplay;
      TextView tvPriceDiaplay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiaplay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout, even when every child id is present.
      return new FragmentMineBinding((LinearLayout) rootView, banner, eyeOpenG, eyeOpenLay,
          fansCount, followCount, icon4, itemAbout, itemAboutFeixiaohao, itemCandy,
          itemDefaultsummary, itemFavor, itemFeedback, itemFloat, itemGoWebsite,
          itemMarkFeixiaohao, itemMessage, itemNetWork, itemNightMode, itemNightStyle,
          itemPriceDisplay, itemSetting, itemShareFeixiaohao, itemUpdate, itemUse, ivAvator, ivKol,
          llFans, llFollow, llMyInfo, llNov, llPost, mineTotal, nightSwitch, rlMsgPush,
          switchNight, switchRed, switchTv, tvMyCandy, tvMyDefaultsummary, tvMyHomepage, tvName,
          tvPostCount, tvPriceDiaplay, tvStatus, tvUnit, tvUnreadCount, tvVersion, userInfo,
          welcomeText);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, such as
    // package:id/eye_open_g in the example above, so the message names the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, so callers that catch it should expect this
    // type and not a resource or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
