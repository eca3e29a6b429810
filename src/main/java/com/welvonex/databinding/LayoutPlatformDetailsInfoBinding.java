/*
 * Wraps a layout_platform_details_info view tree and exposes its eighteen required children: an
 * ImageView, the app's own RatingBar, an ExpandableTextView and fifteen TextViews. inflate creates
 * the tree from R.layout.layout_platform_details_info and defers to bind, and bind can also wrap a
 * tree inflated elsewhere. bind checks the ids one by one in field order and builds the instance
 * only when every lookup succeeds; otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import com.welvonex.R;
import com.welvonex.common.view.RatingBar;

/**
 * View holder for R.layout.layout_platform_details_info. Every listed view is required, so bind throws instead of
 * returning a binding that has null fields.
 */
public final class LayoutPlatformDetailsInfoBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, and bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  /**
   * This RatingBar is com.welvonex.common.view.RatingBar, so the lookup under rb_heat casts to
   * that class.
   */
  @NonNull
  public final RatingBar rbHeat;

  @NonNull
  public final TextView tvAppDownloadUrl;

  @NonNull
  public final TextView tvBackupUrl;

  @NonNull
  public final TextView tvCap;

  @NonNull
  public final TextView tvChineseSupport;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvCommission;

  /**
   * tvDesc is the only ExpandableTextView here; a plain TextView placed under tv_desc would fail
   * the cast during bind.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvFundSupport;

  @NonNull
  public final TextView tvKycVerify;

  @NonNull
  public final TextView tvLainghuaSupport;

  @NonNull
  public final TextView tvOfficialUrl;

  @NonNull
  public final TextView tvPairCount;

  @NonNull
  public final TextView tvPropertyMoney;

  @NonNull
  public final TextView tvRegisterPlace;

  @NonNull
  public final TextView tvRiskPair;

  @NonNull
  public final TextView tvStartYear;

  /**
   * Only bind calls this, after all eighteen lookups have returned non-null, so each public field
   * holds a descendant of rootView.
   */
  private LayoutPlatformDetailsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag, @NonNull RatingBar rbHeat, @NonNull TextView tvAppDownloadUrl, @NonNull TextView tvBackupUrl, @NonNull TextView tvCap, @NonNull TextView tvChineseSupport, @NonNull TextView tvCoinCount, @NonNull TextView tvCommission, @NonNull ExpandableTextView tvDesc, @NonNull TextView tvFundSupport, @NonNull TextView tvKycVerify, @NonNull TextView tvLainghuaSupport, @NonNull TextView tvOfficialUrl, @NonNull TextView tvPairCount, @NonNull TextView tvPropertyMoney, @NonNull TextView tvRegisterPlace, @NonNull TextView tvRiskPair, @NonNull TextView tvStartYear) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.rbHeat = rbHeat;
    this.tvAppDownloadUrl = tvAppDownloadUrl;
    this.tvBackupUrl = tvBackupUrl;
    this.tvCap = tvCap;
    this.tvChineseSupport = tvChineseSupport;
    this.tvCoinCount = tvCoinCount;
    this.tvCommission = tvCommission;
    this.tvDesc = tvDesc;
    this.tvFundSupport = tvFundSupport;
    this.tvKycVerify = tvKycVerify;
    this.tvLainghuaSupport = tvLainghuaSupport;
    this.tvOfficialUrl = tvOfficialUrl;
    this.tvPairCount = tvPairCount;
    this.tvPropertyMoney = tvPropertyMoney;
    this.tvRegisterPlace = tvRegisterPlace;
    this.tvRiskPair = tvRiskPair;
    this.tvStartYear = tvStartYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlatformDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself, which bind requires. The addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_platform_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place the required-view checks live, so both inflate overloads and direct
    // callers get the same failure behavior.
    return bind(root);
  }

  @NonNull
  public static LayoutPlatformDetailsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup being tried. For example, with tv_kyc_verify absent,
    // ten lookups succeed and the eleventh breaks with R.id.tv_kyc_verify.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.rb_heat;
      RatingBar rbHeat = ViewBindings.findChildViewById(rootView, id);
      if (rbHeat == null) {
        break missingId;
      }

      id = R.id.tv_app_download_url;
      TextView tvAppDownloadUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDownloadUrl == null) {
        break missingId;
      }

      id = R.id.tv_backup_url;
      TextView tvBackupUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupUrl == null) {
        break missingId;
      }

      id = R.id.tv_cap;
      TextView tvCap = ViewBindings.findChildViewById(rootView, id);
      if (tvCap == null) {
        break missingId;
      }

      id = R.id.tv_chinese_support;
      TextView tvChineseSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseSupport == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_support;
      TextView tvFundSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSupport == null) {
        break missingId;
      }

      id = R.id.tv_kyc_verify;
      TextView tvKycVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvKycVerify == null) {
        break missingId;
      }

      id = R.id.tv_lainghua_support;
      TextView tvLainghuaSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvLainghuaSupport == null) {
        break missingId;
      }

      id = R.id.tv_official_url;
      TextView tvOfficialUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialUrl == null) {
        break missingId;
      }

      id = R.id.tv_pair_count;
      TextView tvPairCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPairCount == null) {
        break missingId;
      }

      id = R.id.tv_property_money;
      TextView tvPropertyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyMoney == null) {
        break missingId;
      }

      id = R.id.tv_register_place;
      TextView tvRegisterPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPlace == null) {
        break missingId;
      }

      id = R.id.tv_risk_pair;
      TextView tvRiskPair = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskPair == null) {
        break missingId;
      }

      // tv_start_year is the last check, so a tree missing only this view still runs all seventeen
      // earlier lookups before throwing.
      id = R.id.tv_start_year;
      TextView tvStartYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStartYear == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a tree whose root is not a
      // LinearLayout.
      return new LayoutPlatformDetailsInfoBinding((LinearLayout) rootView, ivFlag, rbHeat, tvAppDownloadUrl, tvBackupUrl, tvCap, tvChineseSupport, tvCoinCount, tvCommission, tvDesc, tvFundSupport, tvKycVerify, tvLainghuaSupport, tvOfficialUrl, tvPairCount, tvPropertyMoney, tvRegisterPlace, tvRiskPair, tvStartYear);
    }
    // Only the first missing id is reported, and any other absent views go unchecked until that
    // one is present.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose message is the fixed prefix followed
    // by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
