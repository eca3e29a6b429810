/*
 * Turns the activity_add_notification_new layout into an object that exposes 28 required views as
 * public final fields. These are images, text and edit fields, linear and constraint containers,
 * dividers, a guideline, and the project's own title and text view classes. inflate builds the
 * tree and calls bind. bind resolves every id in a fixed sequence and constructs the instance only
 * after all of them succeed; otherwise it throws, naming the first missing view. Callers take
 * getRoot as the content view and reach each child through its field.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public final class ActivityAddNotificationNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText edtFall;

  @NonNull
  public final EditText edtRise;

  @NonNull
  public final View fallDivider;

  /**
   * Guideline is a View subclass, so it is resolved by id like the others, and bind fails if the
   * layout drops it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout heigtLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llSwing;

  @NonNull
  public final LinearLayout lowLayout;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final View riseDivider;

  @NonNull
  public final RoudTextView tvAddNotification;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFallSubUnit;

  @NonNull
  public final TextView tvFallUnit;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvRepeatCount;

  @NonNull
  public final TextView tvRiseSubUnit;

  @NonNull
  public final TextView tvRiseUnit;

  @NonNull
  public final TextView tvSwing;

  @NonNull
  public final TextView tvTopAth;

  @NonNull
  public final UpDownTextView updownText;

  private ActivityAddNotificationNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull BaseTitle baseTitle, @NonNull TextView content,
      @NonNull EditText edtFall, @NonNull EditText edtRise, @NonNull View fallDivider,
      @NonNull Guideline guideline1, @NonNull LinearLayout heigtLayout, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llRepeat, @NonNull LinearLayout llSwing,
      @NonNull LinearLayout lowLayout, @NonNull ConstraintLayout priceContainer,
      @NonNull View riseDivider, @NonNull RoudTextView tvAddNotification,
      @NonNull TextView tvCoinTitle, @NonNull TextView tvDesc, @NonNull TextView tvFallSubUnit,
      @NonNull TextView tvFallUnit, @NonNull TextView tvLocalPrice, @NonNull TextView tvMarket,
      @NonNull TextView tvOtherPrice, @NonNull TextView tvRepeatCount,
      @NonNull TextView tvRiseSubUnit, @NonNull TextView tvRiseUnit, @NonNull TextView tvSwing,
      @NonNull TextView tvTopAth, @NonNull UpDownTextView updownText) {
    // Assignments only; no view is touched here, so all validation has already happened in bind.
    this.rootView = rootView;
    this.arrow = arrow;
    this.baseTitle = baseTitle;
    this.content = content;
    this.edtFall = edtFall;
    this.edtRise = edtRise;
    this.fallDivider = fallDivider;
    this.guideline1 = guideline1;
    this.heigtLayout = heigtLayout;
    this.ivLogo = ivLogo;
    this.llRepeat = llRepeat;
    this.llSwing = llSwing;
    this.lowLayout = lowLayout;
    this.priceContainer = priceContainer;
    this.riseDivider = riseDivider;
    this.tvAddNotification = tvAddNotification;
    this.tvCoinTitle = tvCoinTitle;
    this.tvDesc = tvDesc;
    this.tvFallSubUnit = tvFallSubUnit;
    this.tvFallUnit = tvFallUnit;
    this.tvLocalPrice = tvLocalPrice;
    this.tvMarket = tvMarket;
    this.tvOtherPrice = tvOtherPrice;
    this.tvRepeatCount = tvRepeatCount;
    this.tvRiseSubUnit = tvRiseSubUnit;
    this.tvRiseUnit = tvRiseUnit;
    this.tvSwing = tvSwing;
    this.tvTopAth = tvTopAth;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete
    // container without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAddNotificationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must place the returned root in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNotificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root rather than
    // parent, which inflate returns when attachToRoot is true; attachToParent true then calls
    // addView on parent and needs it non-null.
    View root = inflater.inflate(R.layout.activity_add_notification_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNotificationNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the same order as the fields and constructor parameters; when several views
    // are missing, this order decides which one the exception names.
    missingId: {
      id = R.id.arrow;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view of another class under this id throws ClassCastException here instead of taking the
      // break.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The lookup succeeds only if some view in this layout carries exactly this integer id,
      // wherever the constant is declared.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // R.id.content here is the app's own id from com.welvonex.R, a different constant from
      // android.R.id.content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_fall;
      EditText edtFall = ViewBindings.findChildViewById(rootView, id);
      if (edtFall == null) {
        break missingId;
      }

      id = R.id.edt_rise;
      EditText edtRise = ViewBindings.findChildViewById(rootView, id);
      if (edtRise == null) {
        break missingId;
      }

      id = R.id.fall_divider;
      View fallDivider = ViewBindings.findChildViewById(rootView, id);
      if (fallDivider == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.heigt_layout;
      LinearLayout heigtLayout = ViewBindings.findChildViewById(rootView, id);
      if (heigtLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_repeat;
      LinearLayout llRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.ll_swing;
      LinearLayout llSwing = ViewBindings.findChildViewById(rootView, id);
      if (llSwing == null) {
        break missingId;
      }

      id = R.id.low_layout;
      LinearLayout lowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowLayout == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.rise_divider;
      View riseDivider = ViewBindings.findChildViewById(rootView, id);
      if (riseDivider == null) {
        break missingId;
      }

      id = R.id.tv_add_notification;
      RoudTextView tvAddNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNotification == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      TextView tvCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fall_sub_unit;
      TextView tvFallSubUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFallSubUnit == null) {
        break missingId;
      }

      id = R.id.tv_fall_unit;
      TextView tvFallUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFallUnit == null) {
        break missingId;
      }

      id = R.id.tvLocalPrice;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tvOtherPrice;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_repeat_count;
      TextView tvRepeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatCount == null) {
        break missingId;
      }

      id = R.id.tv_rise_sub_unit;
      TextView tvRiseSubUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseSubUnit == null) {
        break missingId;
      }

      id = R.id.tv_rise_unit;
      TextView tvRiseUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseUnit == null) {
        break missingId;
      }

      id = R.id.tv_swing;
      TextView tvSwing = ViewBindings.findChildViewById(rootView, id);
      if (tvSwing == null) {
        break missingId;
      }

      id = R.id.tv_top_ath;
      TextView tvTopAth = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAth == null) {
        break missingId;
      }

      // Last check; getting past it means all 28 views were found.
      id = R.id.updownText;
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; most are TextView or LinearLayout,
      // so swapping two of the same type compiles yet binds views to the wrong fields.
      return new ActivityAddNotificationNewBinding((LinearLayout) rootView, arrow, baseTitle,
          content, edtFall, edtRise, fallDivider, guideline1, heigtLayout, ivLogo, llRepeat,
          llSwing, lowLayout, priceContainer, riseDivider, tvAddNotification, tvCoinTitle, tvDesc,
          tvFallSubUnit, tvFallUnit, tvLocalPrice, tvMarket, tvOtherPrice, tvRepeatCount,
          tvRiseSubUnit, tvRiseUnit, tvSwing, tvTopAth, updownText);
    }
    // Example: if only tv_market is absent, the twenty lookups before it succeed, id still holds
    // R.id.tv_market, and the message ends with its full resource name in package:id/tv_market
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above throws Resources.NotFoundException first if these resources do not
    // know id, so that case never reaches this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
