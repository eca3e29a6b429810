/*
 * Binds the fragment_trad_add layout into typed fields: two CheckBoxes, three EditTexts, several
 * TextViews, three FrameLayouts and a LinearLayout. Both inflate overloads end in bind, which
 * looks up each required id among the root's descendants in a fixed order and fails on the first
 * one absent, so a constructed binding has every field non-null. The root must be a ContentLayout,
 * and that same object is also exposed as contentLayout.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentTradAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance stored in contentLayout.
   */
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final CheckBox cbDeposittype0;

  @NonNull
  public final CheckBox cbDeposittype1;

  @NonNull
  public final LinearLayout cbtLay;

  /**
   * Not a child lookup: bind fills it with the root view itself, so it equals getRoot().
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView etBuyTime;

  @NonNull
  public final TextView etCoincode;

  @NonNull
  public final EditText etCostPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout itemBuyTime;

  @NonNull
  public final FrameLayout itemCoincode;

  @NonNull
  public final FrameLayout itemCostPrice;

  @NonNull
  public final TextView spinnerPr;

  @NonNull
  public final TextView spinnerVol;

  @NonNull
  public final TextView tvExchangeValue;

  @NonNull
  public final TextView tvWalletValue;

  @NonNull
  public final TextView whTxt;

  private FragmentTradAddBinding(@NonNull ContentLayout rootView,
      @NonNull CheckBox cbDeposittype0, @NonNull CheckBox cbDeposittype1,
      @NonNull LinearLayout cbtLay, @NonNull ContentLayout contentLayout,
      @NonNull EditText etAmount, @NonNull TextView etBuyTime, @NonNull TextView etCoincode,
      @NonNull EditText etCostPrice, @NonNull EditText etRemark, @NonNull FrameLayout itemBuyTime,
      @NonNull FrameLayout itemCoincode, @NonNull FrameLayout itemCostPrice,
      @NonNull TextView spinnerPr, @NonNull TextView spinnerVol, @NonNull TextView tvExchangeValue,
      @NonNull TextView tvWalletValue, @NonNull TextView whTxt) {
    this.rootView = rootView;
    this.cbDeposittype0 = cbDeposittype0;
    this.cbDeposittype1 = cbDeposittype1;
    this.cbtLay = cbtLay;
    this.contentLayout = contentLayout;
    this.etAmount = etAmount;
    this.etBuyTime = etBuyTime;
    this.etCoincode = etCoincode;
    this.etCostPrice = etCostPrice;
    this.etRemark = etRemark;
    this.itemBuyTime = itemBuyTime;
    this.itemCoincode = itemCoincode;
    this.itemCostPrice = itemCostPrice;
    this.spinnerPr = spinnerPr;
    this.spinnerVol = spinnerVol;
    this.tvExchangeValue = tvExchangeValue;
    this.tvWalletValue = tvWalletValue;
    this.whTxt = whTxt;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent;
    // addView below then attaches it, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_trad_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradAddBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the id left in place
    // names exactly the view that failed, and later ids are never checked.
    missingId: {
      id = R.id.cb_deposittype0;
      // ViewBindings.findChildViewById searches the root's children and returns null rather than
      // throwing when no view carries the id; a found view of another type throws
      // ClassCastException on assignment instead of the missing-id error.
      CheckBox cbDeposittype0 = ViewBindings.findChildViewById(rootView, id);
      if (cbDeposittype0 == null) {
        break missingId;
      }

      id = R.id.cb_deposittype1;
      CheckBox cbDeposittype1 = ViewBindings.findChildViewById(rootView, id);
      if (cbDeposittype1 == null) {
        break missingId;
      }

      id = R.id.cbt_lay;
      LinearLayout cbtLay = ViewBindings.findChildViewById(rootView, id);
      if (cbtLay == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no missing-id check applies; a root of another
      // type throws ClassCastException here.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_buy_time;
      // Typed as TextView, unlike the EditText fields around it, so a view with this id must be a
      // TextView or the assignment throws ClassCastException.
      TextView etBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (etBuyTime == null) {
        break missingId;
      }

      id = R.id.et_coincode;
      TextView etCoincode = ViewBindings.findChildViewById(rootView, id);
      if (etCoincode == null) {
        break missingId;
      }

      id = R.id.et_cost_price;
      EditText etCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCostPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.item_buy_time;
      FrameLayout itemBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyTime == null) {
        break missingId;
      }

      id = R.id.item_coincode;
      FrameLayout itemCoincode = ViewBindings.findChildViewById(rootView, id);
      if (itemCoincode == null) {
        break missingId;
      }

      id = R.id.item_cost_price;
      FrameLayout itemCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCostPrice == null) {
        break missingId;
      }

      id = R.id.spinner_pr;
      TextView spinnerPr = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPr == null) {
        break missingId;
      }

      id = R.id.spinner_vol;
      TextView spinnerVol = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVol == null) {
        break missingId;
      }

      id = R.id.tv_exchange_value;
      TextView tvExchangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeValue == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value;
      TextView tvWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletValue == null) {
        break missingId;
      }

      id = R.id.wh_txt;
      TextView whTxt = ViewBindings.findChildViewById(rootView, id);
      if (whTxt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is passed twice, once as
      // rootView and once as contentLayout.
      return new FragmentTradAddBinding((ContentLayout) rootView, cbDeposittype0, cbDeposittype1,
          cbtLay, contentLayout, etAmount, etBuyTime, etCoincode, etCostPrice, etRemark,
          itemBuyTime, itemCoincode, itemCostPrice, spinnerPr, spinnerVol, tvExchangeValue,
          tvWalletValue, whTxt);
    }
    // Turns the numeric id into its resource name in package:type/entry form; for example, a
    // missing et_amount view reports a name ending in id/et_amount even if views further down the
    // list are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this class must list the same ids, so removing or renaming one of them in the
    // layout makes every bind call fail here at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
