/*
 * Shows a form for recording a buy or sell trade in a portfolio (compose), either as a new trade
 * or as an edit of an existing one. One of three factories picks the mode through "source": 0 is a
 * new trade whose coin is chosen on a search screen, 2 is a new trade on a fixed coin, and 1 edits
 * a given TradeItem with its coin locked. initBundleData reads the arguments, initView attaches
 * decimal watchers, and initData prefills the fields for the mode. Click handlers open pickers and
 * child screens whose results are written back into views and fields. The host calls saveD or
 * editTrade, which validate the form, build a TradeItem in handleParams, send it through
 * CoinComposeModel, post refresh events and finish the activity, while DoingRequestListener lets
 * the host disable its button during the request.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.coincompose.model.CoinComposeModel;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.coincompose.model.entity.TradeItem;
import com.welvonex.coincompose.tradesum.presenter.DecimalInputTextWatcher;
import com.welvonex.coincompose.tradesum.presenter.TradeInputFilter;
import com.welvonex.coincompose.ui.CoinComposeActivity;
import com.welvonex.common.activityresult.ActivityResultHelper;
import com.welvonex.common.activityresult.ActivityResultInfo;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.search.model.entity.SearchExchangeResult;
import com.xh.lib.AppEngine;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class TradeaddFragment extends BaseFragment {

    @BindView(R.id.wh_txt)
    TextView wh_txt;
    @BindView(R.id.et_cost_price)
    EditText etCostPrice;
    @BindView(R.id.cb_deposittype0)
    CheckBox cbDeposittype0;
    @BindView(R.id.cb_deposittype1)
    CheckBox cbDeposittype1;
    @BindView(R.id.tv_exchange_value)
    TextView tvExchangeValue;
    @BindView(R.id.tv_wallet_value)
    TextView tvWalletValue;
    @BindView(R.id.et_coincode)
    TextView etCoincode;
    @BindView(R.id.et_buy_time)
    TextView etBuyTime;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.item_coincode)
    FrameLayout itemCoincode;
    @BindView(R.id.item_buy_time)
    FrameLayout itemBuyTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.spinner_pr)
    TextView spinner_pr;
    @BindView(R.id.spinner_vol)
    TextView spinner_vol;
    @BindView(R.id.item_cost_price)
    FrameLayout itemCostPrice;

    /**
     * Price-unit choices offered for spinner_pr; the chosen string is sent unchanged as the
     * trade's priceunit.
     */
    private String[] coinType = {"CNY", "USD"};
    /**
     * Labels for spinner_vol, resolved from application resources when the field is created;
     * handleParams compares spinner_vol's text with buyType[1] to tell that the entered cost price
     * is a total rather than a per-unit price.
     */
    private String[] buyType = {AppEngine.getApplication().getString(R.string.unitprice), AppEngine.getApplication().getString(R.string.totalprice)};

    private CoinComposeModel mModel;
    /**
     * Coin code sent with new trades; set in initData from tradeCoinInfo or by the coin search
     * result, and left null until then, since checkValid tests the label text rather than this
     * field.
     */
    private String coincode;
    /**
     * Portfolio id from the arguments; sent with new trades and used to open CoinComposeActivity
     * after saving a trade in mode 0.
     */
    private int composeid;

    /**
     * Mode: 0 for a new trade with a free coin choice, 1 for editing, 2 for a new trade on a fixed
     * coin; defaults to 0 because the first factory never stores it.
     */
    private int source;
    /**
     * True for a buy, false for a sell; replaced by the "buy" argument (false when absent) and, in
     * edit mode, by the saved trade type.
     */
    private boolean buy = true;
    private TradeCoinInfo tradeCoinInfo;
    private TradeItem tradeItem;

    /**
     * Optional host callback; every use checks for null.
     */
    private DoingRequestListener mListener;

    /**
     * Factory for mode 0; "source" is not put, so initBundleData reads its default of 0.
     */
    public static TradeaddFragment newInstance(int compose_id, boolean buy) {
        TradeaddFragment fragment = new TradeaddFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("compose_id", compose_id);
        bundle.putBoolean("buy", buy);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for edit mode; no "buy" key is stored, so initData derives buy from the trade's
     * type.
     */
    public static TradeaddFragment newInstance(int compose_id, TradeItem tradeItem, TradeCoinInfo tradeCoinInfo) {
        TradeaddFragment fragment = new TradeaddFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", 1);
        bundle.putInt("compose_id", compose_id);
        bundle.putParcelable("trade_item", tradeItem);
        bundle.putParcelable("trade_coin_info", tradeCoinInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for mode 2, a new trade on a coin that the user cannot change.
     */
    public static TradeaddFragment newInstance(int compose_id, TradeCoinInfo tradeCoinInfo, boolean buy) {
        TradeaddFragment fragment = new TradeaddFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", 2);
        bundle.putBoolean("buy", buy);
        bundle.putInt("compose_id", compose_id);
        bundle.putParcelable("trade_coin_info", tradeCoinInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_trad_add, container, false);
    }

    @Override
    protected void initBundleData() {
        // Without arguments every field keeps its initializer, which gives mode 0 with buy set to
        // true.
        if (getArguments() != null) {
            composeid = getArguments().getInt("compose_id");
            buy = getArguments().getBoolean("buy");
            tradeCoinInfo = getArguments().getParcelable("trade_coin_info");
            tradeItem = getArguments().getParcelable("trade_item");
            source = getArguments().getInt("source", 0);
        }
    }

    /**
     * No presenter is used; requests go straight through mModel.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // saveD and editTrade both depend on this model, so they must not run before initView.
        mModel = new CoinComposeModel();

        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The cost-price watcher below is given 8 as its last argument where the amount gets 6;
        // handleParams also rounds derived unit prices to 8 fraction digits.
        etAmount.addTextChangedListener(new DecimalInputTextWatcher(etAmount, 10, 6));

        InputFilter[] mFilters = new InputFilter[1];
        mFilters[0] = new TradeInputFilter(10, 8);

        etCostPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etCostPrice.addTextChangedListener(new DecimalInputTextWatcher(etCostPrice, 10, 8));
    }

    @Override
    protected void initData() {
        if (source == 1) {
            // Trade type 0 means a buy; any other value is a sell.
            buy = tradeItem.getTradetype() == 0;
            // The coin is locked in edit mode: the row stops taking clicks and its drawables are
            // removed.
            itemCoincode.setClickable(false);
            etCoincode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            coincode = tradeCoinInfo.getCode();
            // Prefilled label reads "symbol/nativename name", whereas a coin picked by search is
            // shown as "symbol-name".
            etCoincode.setText(tradeCoinInfo.getSymbol() + "/" + tradeCoinInfo.getNativename() + " " + tradeCoinInfo.getName());

            spinner_pr.setText(tradeItem.getPriceunit());
            // Converting through Double.toString and BigDecimal gives plain digits without
            // trailing zeros: 100.0 becomes "100", and 1.0E-5 becomes "0.00001" instead of
            // scientific notation.
            String amount = new BigDecimal(Double.toString(tradeItem.getAmount())).stripTrailingZeros().toPlainString();
            etAmount.setText(amount);
            // Puts the cursor at the end of the prefilled text.
            etAmount.setSelection(amount.length());

            String costprice = new BigDecimal(Double.toString(tradeItem.getCostprice())).stripTrailingZeros().toPlainString();
            etCostPrice.setText(costprice);
            etCostPrice.setSelection(costprice.length());
            // The tag holds the buy time in epoch seconds and is what handleParams saves; the text
            // is only for display.
            etBuyTime.setTag(Long.valueOf(tradeItem.getBuytime()));
            etBuyTime.setText(Utils.paserTime(tradeItem.getBuytime()));

            // Shows the field that matches the saved deposit type before it is filled.
            setwhere(tradeItem.getDeposittype());

            // Type 0 stores an exchange name, any other type a wallet address.
            if (tradeItem.getDeposittype() == 0) {
                tvExchangeValue.setText(tradeItem.getDepositvalue());
            } else {
                tvWalletValue.setText(tradeItem.getDepositvalue());
            }

            if (!TextUtils.isEmpty(tradeItem.getRemark())){
                etRemark.setText(tradeItem.getRemark());
            }

        } else if (source == 2) {
            itemCoincode.setClickable(false);
            etCoincode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            coincode = tradeCoinInfo.getCode();
            etCoincode.setText(tradeCoinInfo.getSymbol() + "/" + tradeCoinInfo.getNativename() + " " + tradeCoinInfo.getName());

            // A sell changes the price hint and the deposit label to their sell wording.
            if (!buy) {
                etCostPrice.setHint(getString(R.string.sell_prices));
                wh_txt.setText(getString(R.string.from_w));
            }

            // Defaults the buy time to now, in seconds, the same unit that the tag uses
            // everywhere.
            long currentTime = System.currentTimeMillis() / 1000;
            etBuyTime.setText(Utils.paserTime(currentTime));
            etBuyTime.setTag(Long.valueOf(currentTime));

        } else {
            if (!buy) {
                etCostPrice.setHint(getString(R.string.sell_prices));
                wh_txt.setText(getString(R.string.from_w));
            }

            long currentTime = System.currentTimeMillis() / 1000;
            etBuyTime.setText(Utils.paserTime(currentTime));
            etBuyTime.setTag(Long.valueOf(currentTime));
        }

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @OnClick({R.id.item_coincode, R.id.item_cost_price, R.id.item_buy_time, R.id.cb_deposittype0, R.id.cb_deposittype1, R.id.spinner_pr, R.id.spinner_vol, R.id.tv_exchange_value, R.id.tv_wallet_value})
    public void onViewClicked(View v) {
        // Skips the click when AntiShakeUtils.check reports it for this view id.
        if (AntiShakeUtils.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.item_buy_time:
                Utils.hideSoftInput(itemBuyTime);
                settime();
                break;
            case R.id.item_coincode:
                // Search type 1 looks up coins; selectExchagne uses type 2 for exchanges.
                Intent intent = new Intent(mContext, SearchTradeAddActivity.class);
                intent.putExtra("type", 1);
                ActivityResultHelper activityResultHelper = new ActivityResultHelper(getActivity());
                // Only RESULT_OK results pass the filter, so a cancelled search leaves the form
                // unchanged.
                activityResultHelper.startForResult(intent)
                        .filter(activityResultInfo -> activityResultInfo.getResultCode() == Activity.RESULT_OK)
                        .subscribe(new Observer<ActivityResultInfo>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ActivityResultInfo info) {
                                // The search screen returns the chosen coin as a TradeCoinInfo
                                // parcelable under "option".
                                TradeCoinInfo selectedCoinInfo = info.getData().getParcelableExtra("option");
                                coincode = selectedCoinInfo.getCode();
                                etCoincode.setText(selectedCoinInfo.getSymbol() + "-" + selectedCoinInfo.getName());
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }

                        });
                break;
            case R.id.cb_deposittype0:
                setwhere(0);
                break;
            case R.id.cb_deposittype1:
                setwhere(1);
                break;
            case R.id.spinner_pr:
                // The view's current text is passed so that the dialog can highlight the option
                // already chosen.
                openMarketMainDialog(0, ((TextView) v).getText().toString());
                break;
            case R.id.spinner_vol:
                openMarketMainDialog(1, ((TextView) v).getText().toString());
                break;
            case R.id.tv_exchange_value:
                selectExchagne();
                break;
            case R.id.tv_wallet_value:
                selectAddress();
                break;
        }
    }

    /**
     * Opens the exchange search (type 2), records the chosen exchange at the head of the cached
     * history under "search_trade_exchange_history" with any entry of the same name removed, and
     * shows the name. For example, with a history of [A, B, C], picking B gives [B, A, C].
     */
    private void selectExchagne() {
        Intent intent = new Intent(mContext, SearchTradeAddActivity.class);
        intent.putExtra("type", 2);
        ActivityResultHelper activityResultHelper = new ActivityResultHelper(getActivity());
        activityResultHelper.startForResult(intent)
                .filter(activityResultInfo -> activityResultInfo.getResultCode() == Activity.RESULT_OK)
                .subscribe(new Observer<ActivityResultInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ActivityResultInfo info) {
                        SearchExchangeResult result = (SearchExchangeResult) info.getData().getSerializableExtra("option");
                        if (result != null) {
                            ArrayList<SearchExchangeResult> data = (ArrayList<SearchExchangeResult>) CacheManager.get("search_trade_exchange_history");
                            // An empty cache starts a new history list.
                            if (data == null) {
                                data = new ArrayList<>();
                            }

                            // move the chosen exchange to the top of the history
                            Iterator<SearchExchangeResult> iterator = data.iterator();
                            while (iterator.hasNext()) {
                                SearchExchangeResult value = iterator.next();
                                if (value.getName().equals(result.getName())) {
                                    iterator.remove();
                                    // Stops after the first match; because every insert goes
                                    // through this removal, a name appears at most once in the
                                    // list.
                                    break;
                                }
                            }

                            data.add(0, result);
                            CacheManager.save("search_trade_exchange_history", data);
                        }
                        // A result without an exchange clears the field.
                        tvExchangeValue.setText(result == null ? "" : result.getName());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Sends the current wallet text as "address" so the editor screen starts from it; the returned
     * "content" replaces the field, even when it is empty.
     */
    private void selectAddress() {
        Intent intent = new Intent(mContext, WalletWriteActivity.class);
        intent.putExtra("address", tvWalletValue.getText().toString().trim());
        ActivityResultHelper activityResultHelper = new ActivityResultHelper(getActivity());
        activityResultHelper.startForResult(intent)
                .filter(activityResultInfo -> activityResultInfo.getResultCode() == Activity.RESULT_OK)
                .subscribe(new Observer<ActivityResultInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ActivityResultInfo info) {
                        String content = info.getData().getStringExtra("content");
                        tvWalletValue.setText(content);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Chains two dialogs: a date picker whose callback opens the time picker in updateTimeShow.
     * Both start from the current moment, not from the time already in the tag.
     */
    public void settime() {
        // One Calendar is shared by both callbacks, so the date set here is still present when the
        // hour and minute are applied.
        final Calendar calendar = Calendar.getInstance(Locale.CHINA);

        DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme, (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateTimeShow(calendar);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();

    }

    /**
     * Shows a 24-hour time picker and, once a time is chosen, stores the full date and time. If
     * this dialog is cancelled, the date chosen before it is discarded, because nothing is written
     * until this callback runs.
     */
    private void updateTimeShow(Calendar calendar) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, R.style.MyDatePickerDialogTheme, (view, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            // Display uses the default DateFormat, while initData uses Utils.paserTime, so the
            // text format can differ; saving reads only the tag.
            etBuyTime.setText(DateFormat.getDateTimeInstance().format(calendar.getTime()));
            // Seconds are stored; the seconds of the moment the picker was opened carry over
            // because only the date, hour and minute are set.
            etBuyTime.setTag(Long.valueOf(calendar.getTimeInMillis() / 1000));
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * Makes the two checkboxes behave as a pair: 0 selects the exchange field and 1 selects the
     * wallet field, each shown only while its box is checked.
     */
    public void setwhere(int pos) {
        cbDeposittype0.setChecked(pos == 0);
        cbDeposittype1.setChecked(pos != 0);
        tvExchangeValue.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        tvWalletValue.setVisibility(pos != 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks in this order and stops at the first failure with a toast: coin label present, amount
     * non-empty and non-zero, cost price non-empty. A cost price of zero passes.
     */
    private boolean checkValid() {
        if (TextUtils.isEmpty(etCoincode.getText().toString().trim())) {
            ToastUtils.show(R.string.trade_add_coin);
            return false;
        }

        // The amount counts as missing when it is empty or parses to zero, such as "0.000".
        if (TextUtils.isEmpty(etAmount.getText()) || Double.valueOf(etAmount.getText().toString().trim()) == 0) {
            ToastUtils.show(buy ? R.string.trade_input_trade_buy_count : R.string.trade_input_trade_sell_count);
            return false;
        }

        if (TextUtils.isEmpty(etCostPrice.getText())) {
            ToastUtils.show(buy ? R.string.trade_input_trade_buy_price : R.string.trade_input_trade_sell_price);
            return false;
        }

        return true;
    }

    /**
     * Builds the request item from the form. New trades (modes 0 and 2) carry the coin code, the
     * portfolio id and a trade type taken from buy; an edit carries the trade id and the original
     * trade type instead. The ParseException can come only from the NumberFormat round trip used
     * for total prices.
     */
    private TradeItem handleParams() throws ParseException {
        TradeItem info = new TradeItem();
        if (source == 0 || source == 2) {
            info.setCode(coincode);
            info.setComposeid(composeid);
            // The tag is a Long set by initData or updateTimeShow; it is parsed back through its
            // string form.
            info.setBuytime(Long.valueOf(String.valueOf(etBuyTime.getTag())));
            info.setAmount(Double.valueOf(etAmount.getText().toString().trim()));
            info.setTradetype(buy ? 0 : 1);
            // The deposit value is taken from whichever field matches the checked box.
            info.setDeposittype(cbDeposittype0.isChecked() ? 0 : 1);
            info.setDepositvalue(cbDeposittype0.isChecked() ? tvExchangeValue.getText().toString().trim()
                    : tvWalletValue.getText().toString().trim());

            double costprice = Double.valueOf(etCostPrice.getText().toString().trim());
            // a total price is turned into a unit price
            if (spinner_vol.getText().equals(buyType[1])) {
                // Example: a total of 100 for an amount of 3 gives 33.3333333…, which is formatted
                // with at most 8 fraction digits rounding up to "33.33333334" and parsed back as
                // 33.33333334. The same format instance both writes and reads the text, so locale
                // grouping such as "1,234.5" parses back correctly.
                costprice = costprice / info.getAmount();

                NumberFormat numberFormat;
                numberFormat = NumberFormat.getNumberInstance();
                numberFormat.setMaximumFractionDigits(8);
                numberFormat.setRoundingMode(RoundingMode.UP);
                costprice = numberFormat.parse(numberFormat.format(costprice)).doubleValue();
            }

            info.setCostprice(costprice);
            info.setRemark(etRemark.getText().toString().trim());
            info.setPriceunit(spinner_pr.getText().toString());
        } else {
            // Falls back to id 0 when there is no original trade.
            info.setTradeid(tradeItem != null ? tradeItem.getTradeid() : 0);
            info.setBuytime(Long.valueOf(String.valueOf(etBuyTime.getTag())));
            info.setAmount(Double.valueOf(etAmount.getText().toString().trim()));
            // The edit keeps the original buy or sell type; buy is not consulted here.
            info.setTradetype(tradeItem.getTradetype());
            info.setDeposittype(cbDeposittype0.isChecked() ? 0 : 1);
            info.setDepositvalue(cbDeposittype0.isChecked() ? tvExchangeValue.getText().toString().trim()
                    : tvWalletValue.getText().toString().trim());

            double costprice = Double.valueOf(etCostPrice.getText().toString().trim());
            if (spinner_vol.getText().equals(buyType[1])) {
                costprice = costprice / info.getAmount();

                NumberFormat numberFormat;
                numberFormat = NumberFormat.getNumberInstance();
                numberFormat.setMaximumFractionDigits(8);
                numberFormat.setRoundingMode(RoundingMode.UP);
                costprice = numberFormat.parse(numberFormat.format(costprice)).doubleValue();
            }

            info.setCostprice(costprice);
            info.setRemark(etRemark.getText().toString().trim());
            info.setPriceunit(spinner_pr.getText().toString());
        }

        return info;
    }

    /**
     * Validates the form, then sends the edited item. On subscribe it shows the loading layer and
     * disables the host button; on success it posts both refresh events and finishes the activity;
     * onFinish always restores the layer and the button. handleParams runs before subscribing, so
     * its ParseException reaches the caller directly.
     */
    public void editTrade() throws ParseException {
        if (!checkValid()) return;

        mModel.editTrade(handleParams())
                .doOnSubscribe(disposable -> {
                    content.showViewLayer(IContentLayout.LAYER_LOADING);

                    if (mListener != null) {
                        mListener.onButtonEnable(false);
                    }
                })
                .compose(RxUtils.bindUntilDestroy(TradeaddFragment.this))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TRADE__COMPOSE_RESH));
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TRADE__TRADESM_RESH));
                        getActivity().finish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);

                        if (mListener != null) {
                            mListener.onButtonEnable(true);
                        }
                    }
                });
    }

    /**
     * Same flow as editTrade but for a new trade. Observable.just evaluates handleParams
     * immediately, so the item is built and any parse failure is thrown before the request starts,
     * and flatMap hands the item to saveTrade.
     */
    public void saveD() throws ParseException {
        if (!checkValid()) return;

        Observable.just(handleParams())
                .flatMap(new Function<TradeItem, ObservableSource<HttpResponse<Object>>>() {
                    @Override
                    public ObservableSource<HttpResponse<Object>> apply(TradeItem info) throws Exception {
                        return mModel.saveTrade(info);
                    }
                })
                .doOnSubscribe(disposable -> {
                    content.showViewLayer(IContentLayout.LAYER_LOADING);

                    if (mListener != null) {
                        mListener.onButtonEnable(false);
                    }
                })
                .compose(RxUtils.bindUntilDestroy(TradeaddFragment.this))
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    protected void onSuccess(Object result) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TRADE__COMPOSE_RESH));
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TRADE__TRADESM_RESH));

                        // In mode 2 the coin came from the caller, so only the activity closes; in
                        // mode 0 the portfolio screen for composeid is opened first.
                        if (tradeCoinInfo != null) {
                            getActivity().finish();
                        } else {
                            CoinComposeActivity.lunch(mContext, composeid);
                            getActivity().finish();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();

                        content.hideViewLayer(IContentLayout.LAYER_LOADING);

                        if (mListener != null) {
                            mListener.onButtonEnable(true);
                        }
                    }
                });
    }

    /**
     * The host sets this to enable and disable its save button while a request runs; it may be
     * left unset.
     */
    public void setDoingRequestListener(DoingRequestListener listener) {
        mListener = listener;
    }

    public interface DoingRequestListener {
        void onButtonEnable(boolean enable);
    }

    /**
     * Shows a full-width dialog at the bottom of the screen with two options: type 0 offers the
     * price units and writes spinner_pr, any other type offers unit or total price and writes
     * spinner_vol. The option equal to currentText is coloured with the primary colour, and
     * choosing either option closes the dialog.
     */
    private void openMarketMainDialog(int type, String currentText) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.layout_trade_selected_dialog, null);

        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // A transparent background and zero decor padding, together with the width below, let the
        // dialog span the screen edge to edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);

        lp.width = Utils.getWidth();
        dialog.getWindow().setAttributes(lp);

        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        tv1.setText(type == 0 ? coinType[0] : buyType[0]);
        tv1.setOnClickListener(v -> {
            if (type == 0) {
                spinner_pr.setText(tv1.getText());
            } else {
                spinner_vol.setText(tv1.getText());
            }
            dialog.dismiss();
        });

        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        tv2.setText(type == 0 ? coinType[1] : buyType[1]);
        tv2.setOnClickListener(v -> {
            if (type == 0) {
                spinner_pr.setText(tv2.getText());
            } else {
                spinner_vol.setText(tv2.getText());
            }
            dialog.dismiss();
        });

        tv1.setTextColor(tv1.getText().toString().equals(currentText) ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.main_text_color));
        tv2.setTextColor(tv2.getText().toString().equals(currentText) ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.main_text_color));

        view.findViewById(2131364347).setOnClickListener(v -> dialog.dismiss());
    }

}
