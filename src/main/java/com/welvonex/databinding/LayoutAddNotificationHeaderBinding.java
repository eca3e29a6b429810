/*
 * Binds the layout_add_notification_header layout, a LinearLayout root with twenty-nine bound
 * children: one ConstraintLayout, four EditTexts, five ImageViews, seventeen TextViews and two
 * plain Views. The inflate overloads produce the root and give it to bind, which looks up every
 * child by id in the order the fields are declared. It builds the binding only when all
 * twenty-nine are present. The first id not found ends the lookups and is reported in a
 * NullPointerException, so every field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutAddNotificationHeaderBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; unlike the other fields, it is cast from the view
   * passed to bind rather than looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRepeat;

  /**
   * Four EditTexts follow, each bound to the id spelled from its field name, et_fall_up through
   * et_rise_up.
   */
  @NonNull
  public final EditText etFallUp;

  @NonNull
  public final EditText etPriceDown;

  @NonNull
  public final EditText etPriceUp;

  @NonNull
  public final EditText etRiseUp;

  @NonNull
  public final TextView fallConvertPrice;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries the guide2 id.
   */
  @NonNull
  public final View guide2;

  /**
   * Also a plain View, bound to guide_view1.
   */
  @NonNull
  public final View guideView1;

  /**
   * ivAdd1 to ivAdd4 map to ids with an underscore before the digit, iv_add_1 through iv_add_4.
   */
  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivAdd3;

  @NonNull
  public final ImageView ivAdd4;

  /**
   * ivLogo is looked up after the four add images. The id name iv_logo also appears in the market
   * change item layout, but each lookup is scoped to its own root, so the two do not clash.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView riseConvertPrice;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvCoinType;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRepeatDesc;

  @NonNull
  public final TextView tvRepeatType;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTodayRiseText;

  /**
   * tvUnit1 and tvUnit2 map to tv_unit1 and tv_unit2, while tvUnit3 and tvUnit4 map to tv_unit_3
   * and tv_unit_4; any change to the layout must keep these exact ids.
   */
  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvUnit4;

  @NonNull
  public final TextView tvUsdPrice;

  /**
   * Private so that instances come only from bind; arguments arrive in the same order as the
   * lookups there and are stored unchanged.
   */
  private LayoutAddNotificationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRepeat, @NonNull EditText etFallUp,
      @NonNull EditText etPriceDown, @NonNull EditText etPriceUp, @NonNull EditText etRiseUp,
      @NonNull TextView fallConvertPrice, @NonNull View guide2, @NonNull View guideView1,
      @NonNull ImageView ivAdd1, @NonNull ImageView ivAdd2, @NonNull ImageView ivAdd3,
      @NonNull ImageView ivAdd4, @NonNull ImageView ivLogo, @NonNull TextView riseConvertPrice,
      @NonNull TextView tvAddTitle, @NonNull TextView tvChangeRate, @NonNull TextView tvCoinType,
      @NonNull TextView tvExchangeName, @NonNull TextView tvPair, @NonNull TextView tvPrice,
      @NonNull TextView tvRepeatDesc, @NonNull TextView tvRepeatType, @NonNull TextView tvSymbol,
      @NonNull TextView tvTodayRiseText, @NonNull TextView tvUnit1, @NonNull TextView tvUnit2,
      @NonNull TextView tvUnit3, @NonNull TextView tvUnit4, @NonNull TextView tvUsdPrice) {
    this.rootView = rootView;
    this.clRepeat = clRepeat;
    this.etFallUp = etFallUp;
    this.etPriceDown = etPriceDown;
    this.etPriceUp = etPriceUp;
    this.etRiseUp = etRiseUp;
    this.fallConvertPrice = fallConvertPrice;
    this.guide2 = guide2;
    this.guideView1 = guideView1;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.ivAdd3 = ivAdd3;
    this.ivAdd4 = ivAdd4;
    this.ivLogo = ivLogo;
    this.riseConvertPrice = riseConvertPrice;
    this.tvAddTitle = tvAddTitle;
    this.tvChangeRate = tvChangeRate;
    this.tvCoinType = tvCoinType;
    this.tvExchangeName = tvExchangeName;
    this.tvPair = tvPair;
    this.tvPrice = tvPrice;
    this.tvRepeatDesc = tvRepeatDesc;
    this.tvRepeatType = tvRepeatType;
    this.tvSymbol = tvSymbol;
    this.tvTodayRiseText = tvTodayRiseText;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
    this.tvUsdPrice = tvUsdPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent layout params to apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root, which bind needs. Passing parent
    // still lets the root get layout params from it, and addView attaches it afterwards only when
    // asked.
    View root = inflater.inflate(R.layout.layout_add_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing any required id fails at inflation time
    // rather than when the view is first used.
    return bind(root);
  }

  @NonNull
  public static LayoutAddNotificationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks past the return to the throw, with id still holding
    // the id just tried. With twenty-nine lookups in sequence, only the first missing view is
    // reported. For example, if et_price_up and tv_usd_price are both absent, the message names
    // et_price_up because the lookups stop there.
    missingId: {
      // findChildViewById searches below the root and returns null when no child carries the id,
      // so a missing view ends binding here rather than showing up later as a null field.
      id = R.id.cl_repeat;
      ConstraintLayout clRepeat = ViewBindings.findChildViewById(rootView, id);
      if (clRepeat == null) {
        break missingId;
      }

      id = R.id.et_fall_up;
      EditText etFallUp = ViewBindings.findChildViewById(rootView, id);
      if (etFallUp == null) {
        break missingId;
      }

      id = R.id.et_price_down;
      EditText etPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (etPriceDown == null) {
        break missingId;
      }

      id = R.id.et_price_up;
      EditText etPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (etPriceUp == null) {
        break missingId;
      }

      id = R.id.et_rise_up;
      EditText etRiseUp = ViewBindings.findChildViewById(rootView, id);
      if (etRiseUp == null) {
        break missingId;
      }

      id = R.id.fall_convert_price;
      TextView fallConvertPrice = ViewBindings.findChildViewById(rootView, id);
      if (fallConvertPrice == null) {
        break missingId;
      }

      // The target type is View, so no particular widget class is required for this id.
      id = R.id.guide2;
      View guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide_view1;
      View guideView1 = ViewBindings.findChildViewById(rootView, id);
      if (guideView1 == null) {
        break missingId;
      }

      id = R.id.iv_add_1;
      ImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.iv_add_2;
      ImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.iv_add_3;
      ImageView ivAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd3 == null) {
        break missingId;
      }

      id = R.id.iv_add_4;
      ImageView ivAdd4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd4 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rise_convert_price;
      TextView riseConvertPrice = ViewBindings.findChildViewById(rootView, id);
      if (riseConvertPrice == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_rate;
      TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tv_coin_type;
      TextView tvCoinType = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinType == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      TextView tvPair = ViewBindings.findChildViewById(rootView, id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_repeat_desc;
      TextView tvRepeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatDesc == null) {
        break missingId;
      }

      id = R.id.tv_repeat_type;
      TextView tvRepeatType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatType == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_today_rise_text;
      TextView tvTodayRiseText = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRiseText == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_unit_3;
      TextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_unit_4;
      TextView tvUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit4 == null) {
        break missingId;
      }

      id = R.id.tv_usd_price;
      TextView tvUsdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdPrice == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed; casting the root throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutAddNotificationHeaderBinding((LinearLayout) rootView, clRepeat, etFallUp,
          etPriceDown, etPriceUp, etRiseUp, fallConvertPrice, guide2, guideView1, ivAdd1, ivAdd2,
          ivAdd3, ivAdd4, ivLogo, riseConvertPrice, tvAddTitle, tvChangeRate, tvCoinType,
          tvExchangeName, tvPair, tvPrice, tvRepeatDesc, tvRepeatType, tvSymbol, tvTodayRiseText,
          tvUnit1, tvUnit2, tvUnit3, tvUnit4, tvUsdPrice);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
