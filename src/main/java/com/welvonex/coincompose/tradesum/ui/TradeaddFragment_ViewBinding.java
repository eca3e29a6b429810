/*
 * Connects an add-trade fragment to its layout. The constructor looks up fifteen views under the
 * given root, stores them in the fragment's fields, and gives nine of them a click listener that
 * forwards to the fragment's single onViewClicked method. Each clickable view is also kept in a
 * private field here so that unbind can detach its listener later. The constructor needs a root
 * view that already holds every listed id. unbind may run only once; a second call throws.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class TradeaddFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses it as the marker that the binding is still active.
   */
  private TradeaddFragment target;

  /**
   * The views held below exist only so unbind can remove the listeners set in the constructor; the
   * fragment's own fields are cleared separately.
   */
  private View itemCoincodeView;

  private View itemCostPriceView;

  private View itemBuyTimeView;

  private View cbDeposittype0View;

  private View cbDeposittype1View;

  private View spinnerPrView;

  private View spinnerVolView;

  private View tvExchangeValueView;

  private View tvWalletValueView;

  /**
   * There is no one-argument form, so the caller must pass the root view to search. A missing id
   * or a view of the wrong class makes the lookup throw with the quoted field description, so the
   * layout and the fragment's fields must stay in step.
   */
  public TradeaddFragment_ViewBinding(TradeaddFragment target, View source) {
    this.target = target;

    target.etCoincode = Utils.findRequiredViewAsType(source, R.id.et_coincode, "field 'etCoincode'", TextView.class);
    View view;
    // etCoincode above is bound without a listener; taps are caught by the item_coincode view
    // instead.
    view = Utils.findRequiredView(source, R.id.item_coincode, "field 'itemCoincode' and method 'onViewClicked'");
    target.itemCoincode = Utils.castView(view, R.id.item_coincode, "field 'itemCoincode'", FrameLayout.class);
    itemCoincodeView = view;
    // Every listener here forwards to the same fragment method, which must tell the source apart
    // by view id. The debouncing listener drops a repeat click that arrives before the main thread
    // has run the reset posted after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etCostPrice = Utils.findRequiredViewAsType(source, R.id.et_cost_price, "field 'etCostPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_cost_price, "field 'itemCostPrice' and method 'onViewClicked'");
    target.itemCostPrice = Utils.castView(view, R.id.item_cost_price, "field 'itemCostPrice'", FrameLayout.class);
    itemCostPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBuyTime = Utils.findRequiredViewAsType(source, R.id.et_buy_time, "field 'etBuyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_buy_time, "field 'itemBuyTime' and method 'onViewClicked'");
    target.itemBuyTime = Utils.castView(view, R.id.item_buy_time, "field 'itemBuyTime'", FrameLayout.class);
    itemBuyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the two check boxes go through onViewClicked too. No checked-change listener is
    // attached, so only taps reach the fragment, not checked state set from code.
    view = Utils.findRequiredView(source, R.id.cb_deposittype0, "field 'cbDeposittype0' and method 'onViewClicked'");
    target.cbDeposittype0 = Utils.castView(view, R.id.cb_deposittype0, "field 'cbDeposittype0'", CheckBox.class);
    cbDeposittype0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_deposittype1, "field 'cbDeposittype1' and method 'onViewClicked'");
    target.cbDeposittype1 = Utils.castView(view, R.id.cb_deposittype1, "field 'cbDeposittype1'", CheckBox.class);
    cbDeposittype1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // spinner_pr and spinner_vol are cast to TextView, so the layout must declare them as TextView
    // or a subclass, or the cast throws.
    view = Utils.findRequiredView(source, R.id.spinner_pr, "field 'spinner_pr' and method 'onViewClicked'");
    target.spinner_pr = Utils.castView(view, R.id.spinner_pr, "field 'spinner_pr'", TextView.class);
    spinnerPrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_vol, "field 'spinner_vol' and method 'onViewClicked'");
    target.spinner_vol = Utils.castView(view, R.id.spinner_vol, "field 'spinner_vol'", TextView.class);
    spinnerVolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wh_txt gets no click listener, so it needs no private field for unbind.
    target.wh_txt = Utils.findRequiredViewAsType(source, R.id.wh_txt, "field 'wh_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange_value, "field 'tvExchangeValue' and method 'onViewClicked'");
    target.tvExchangeValue = Utils.castView(view, R.id.tv_exchange_value, "field 'tvExchangeValue'", TextView.class);
    tvExchangeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_value, "field 'tvWalletValue' and method 'onViewClicked'");
    target.tvWalletValue = Utils.castView(view, R.id.tv_wallet_value, "field 'tvWalletValue'", TextView.class);
    tvWalletValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TradeaddFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second call fail fast
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, fragment code that reads any of these view fields sees null.
    target.etCoincode = null;
    target.itemCoincode = null;
    target.etAmount = null;
    target.etCostPrice = null;
    target.itemCostPrice = null;
    target.etBuyTime = null;
    target.itemBuyTime = null;
    target.cbDeposittype0 = null;
    target.cbDeposittype1 = null;
    target.etRemark = null;
    target.spinner_pr = null;
    target.spinner_vol = null;
    target.wh_txt = null;
    target.tvExchangeValue = null;
    target.tvWalletValue = null;

    // Removing each listener breaks the link from the view back to this object and the fragment;
    // the held reference is then dropped.
    itemCoincodeView.setOnClickListener(null);
    itemCoincodeView = null;
    itemCostPriceView.setOnClickListener(null);
    itemCostPriceView = null;
    itemBuyTimeView.setOnClickListener(null);
    itemBuyTimeView = null;
    cbDeposittype0View.setOnClickListener(null);
    cbDeposittype0View = null;
    cbDeposittype1View.setOnClickListener(null);
    cbDeposittype1View = null;
    spinnerPrView.setOnClickListener(null);
    spinnerPrView = null;
    spinnerVolView.setOnClickListener(null);
    spinnerVolView = null;
    tvExchangeValueView.setOnClickListener(null);
    tvExchangeValueView = null;
    tvWalletValueView.setOnClickListener(null);
    tvWalletValueView = null;
  }
}
