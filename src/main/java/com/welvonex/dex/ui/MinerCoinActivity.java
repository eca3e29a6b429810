/*
 * Shows mining data for one coin, chosen by the "code" extra, and estimates each machine's daily
 * earnings from coin and electricity prices that the user can edit. initBundleData reads the code,
 * and both initData and pull-to-refresh fetch MinerDetails through DexModel. renderCoinMinerInfo
 * then fills the header views, the chart and the machine list. MinerAdapter keeps the latest coin
 * price, electricity price and response; editing either price field, or loading new data, calls
 * setPrice, which redraws every row. Each row combines power draw, hashrate-based coin yield and
 * the two prices into daily cost, revenue, cost share and net profit.
 */
package com.welvonex.dex.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coincompose.tradesum.presenter.DecimalInputTextWatcher;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.depth.ui.StepDetailsActivity;
import com.welvonex.dex.model.DexModel;
import com.welvonex.dex.model.entity.MinerDetails;
import com.welvonex.dex.model.entity.Power;
import com.welvonex.dex.ui.view.ComputerPowerChart;
import com.welvonex.dex.utils.DexUtils;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MinerCoinActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.coin_icon)
    ImageView ivLogo;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(com.github.fujianlian.klinechart.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_algorithm)
    TextView tvAlgorithm;
    @BindView(R.id.tv_global_hash)
    TextView tvGlobalHash;
    @BindView(R.id.tv_difficult)
    TextView tvDifficult;
    @BindView(R.id.tv_block_time)
    TextView tvBlockTime;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.rcv_miner_list)
    RecyclerView rcvMinerList;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.edt_electric)
    EditText edtElectric;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.income_container)
    ConstraintLayout incomeContainer;
    @BindView(R.id.course_container)
    ConstraintLayout courseContainer;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.power_chart)
    ComputerPowerChart powerChart;
    @BindView(R.id.tv_cal_text)
    TextView tvCalText;
    @BindView(R.id.tv_day_income_text)
    TextView tvDayIncomeText;
    @BindView(R.id.tv_coin_price)
    TextView tvCoinPrice;
    @BindView(R.id.tv_electric_price)
    TextView tvElectricPrice;
    @BindView(R.id.miner_text)
    TextView minerText;
    @BindView(R.id.guideline)
    Guideline guideline;
    /**
     * platform is null when the activity was started without a "code" extra, and every later
     * request sends it as it is.
     */
    private MinerAdapter mAdapter;
    private String platform;

    /**
     * The code is stored as the "code" extra and later becomes the request parameter.
     */
    public static void go(Context context, String code) {
        Intent intent = new Intent(context, MinerCoinActivity.class);
        intent.putExtra("code",code);
        context.startActivity(intent);
    }
    @Override
    protected void initBundleData() {
        if (getIntent() != null) {
            platform = getIntent().getStringExtra("code");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_miner_coin_details;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new MinerAdapter(mContext);
        mAdapter.bindToRecyclerView(rcvMinerList);
        // This guard stops a second initView from adding duplicate dividers to the same
        // RecyclerView.
        if (rcvMinerList.getItemDecorationCount() == 0) {
            rcvMinerList.addItemDecoration(new DexFragment.DexItemDecoration(mContext));
        }
        // The listener is empty and each load calls loadMoreEnd, so the list is a single page with
        // no paging.
        mAdapter.setOnLoadMoreListener(() -> {

        }, rcvMinerList);
        edtElectric.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    appBar.setExpanded(false);
                }
            }
        });
        edtPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    appBar.setExpanded(false);
                }
            }
        });
        // RxTextView.textChanges emits the current text when subscribed and again on every edit.
        // Only text that Utils.isNumber2 accepts is used, an empty field counts as 0, and the
        // other field supplies the second value, so setPrice always receives (coin price,
        // electricity price) in that order.
        RxTextView.textChanges(edtElectric)
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(charSequence -> {
                    if (Utils.isNumber2(charSequence.toString())) {
                        String strPrice = TextUtils.isEmpty(charSequence) ? "0" : String.valueOf(charSequence);
                        String text = TextUtils.isEmpty(edtPrice.getText()) ? "0" : edtPrice.getText().toString();
                        mAdapter.setPrice(Double.parseDouble(text), Double.parseDouble(strPrice));
                    }
                });
        edtElectric.addTextChangedListener(new DecimalInputTextWatcher(edtElectric, 2, 2));

        RxTextView.textChanges(edtPrice)
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(charSequence -> {
                    if (Utils.isNumber2(charSequence.toString())) {
                        String strPrice = TextUtils.isEmpty(charSequence) ? "0" : String.valueOf(charSequence);
                        String text = TextUtils.isEmpty(edtElectric.getText().toString()) ? "0" : edtElectric.getText().toString();
                        // Here the roles are swapped: this field is the coin price, and
                        // edtElectric supplies the electricity price.
                        mAdapter.setPrice(Double.parseDouble(strPrice), Double.parseDouble(text));
                    }
                });
        edtPrice.addTextChangedListener(new DecimalInputTextWatcher(edtPrice, 7, 2));
        tvCoinPrice.setText(getString(R.string.pow_coin_price,CFUtils.getCurrentUnit()));
        tvElectricPrice.setText(getString(R.string.pow_electric_price,CFUtils.getCurrentUnit()));
        // AppBarLayout reports offset 0 when fully expanded and negative values while collapsing,
        // so pull-to-refresh is enabled only while the header is fully shown.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> refreshLayout.setEnabled(verticalOffset >= 0));

    }

    @Override
    protected void initData() {
        // First load; onRefresh repeats the same request with the same code.
        requestMinerDetails(platform);
    }

    private void requestMinerDetails(String paltform) {
        // onFinish stops the refresh spinner; only a pull starts that spinner, so the first load
        // shows none.
        DexModel.getApi().requestPOWDetails(paltform)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<MinerDetails>(content) {
                    @Override
                    protected void onSuccess(MinerDetails data) {
                        renderCoinMinerInfo(data);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }
    /**
     * Fills every view from one response, and the adapter steps at the end must stay in this
     * order: setNewData replaces the rows, loadMoreEnd closes paging, setGlobalData stores the
     * response without redrawing, and setPrice then redraws all rows. Rows bound during setNewData
     * on the first load still see details as null and skip the earnings columns; the redraw from
     * setPrice fills them in.
     */
    private void renderCoinMinerInfo(MinerDetails data) {
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), ivLogo);
        tvTitle.setText(data.getSymbol());
        tvSubTitle.setText(mContext.getString(R.string.pow_coin_title));
        tvAlgorithm.setText(data.getAlgorithm());
        Power powers = DexUtils.getPower(data.getDifficulty());
        Power globalHash = DexUtils.getPower(data.getNetworkhashrate());

        // Shows the scaled number, a space, then the unit from getPower followed by H/s.
        tvGlobalHash.setText(String.format("%s %sH/s", new CFUtils.Builder()
                .setnumber(globalHash.getPower())
                .setquantity(true)
                .setunit(false)
                .build()
                .cfRules(), globalHash.getUnit()));
        // Built as number, space, unit so that the unit's position is known for the size span
        // below.
        String  stringBuilder = new CFUtils.Builder()
                .setnumber(powers.getPower())
                .setquantity(true)
                .build()
                .cfRules() +
                " " +
                powers.getUnit();

        // Shrinks only the trailing unit to 14sp: for a 6-character text with a 1-character unit,
        // the span covers indices 5 to 6.
        CharSequence charSequence = new CustomSpanBuilder().setText(stringBuilder)
                .subTextSize(stringBuilder.length() - powers.getUnit().length(), stringBuilder.length(), Utils.sp2px(14))
                .build();
        tvDifficult.setText(charSequence);
        String string = mContext.getString(R.string.pow_second, new CFUtils.Builder()
                .setnumber(data.getBlockintervaltime())
                .setquantity(true)
                .build()
                .cfRules());
        // Shrinks only the last character of the formatted block-time string to 12dp.
        CharSequence recordText = new CustomSpanBuilder().setText(string)
                .subTextSize(string.length() - 1, string.length(), Utils.dip2px(12))
                .build();
        tvBlockTime.setText(recordText);
        // Reads as 1 <profit-per-hash> ≈ <estimated coins> <symbol> ≈ <estimated value>.
        String incomeText = String.format("1 %s ≈ %s %s ≈ %s",
                data.getProfitperhash(),
                new CFUtils.Builder()
                        .setnumber(data.getEstimatedprofitcoin())
                        .setquantity(true)
                        .build()
                        .cfRules(),
                data.getSymbol(),
                new CFUtils.Builder()
                        .setnumber(data.getEstimatedprofitusd())
                        .setword(true)
                        .build()
                        .cfRules());
        tvIncome.setText(incomeText);
        incomeContainer.setBackgroundColor(Utils.getColorWithAlpha(0.05f, mContext.getResources().getColor(R.color.colorPrimary)));
        // The listener captures this response, so each refresh replaces it and opens the step
        // details for the new channel id.
        courseContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StepDetailsActivity.goDetails(mContext,mContext.getString(R.string.course_step_learning), String.valueOf( data.getChannelid()));
            }
        });
        tvUpdateTime.setText(mContext.getString(R.string.pow_trends_updatetime, TimeUtils.second2String(data.getChart_update(), TimeUtils.getDefaultFormat14())));
        // The hints show the server's prices, and setPrice below recomputes the rows from these
        // server values rather than from the fields' text.
        edtPrice.setHint(new CFUtils.Builder().setnumber(data.getPrice()).setunit(false).build().cfRules());
        edtElectric.setHint(new CFUtils.Builder().setnumber(data.getElectrovalence()).setunit(false).build().cfRules());
        mAdapter.setNewData(data.getList());
        mAdapter.loadMoreEnd();
        mAdapter.setGlobalData(data);
        mAdapter.setPrice(data.getPrice(), data.getElectrovalence());
        powerChart.setData(data.getChart());
    }

    @OnClick(R.id.left_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        requestMinerDetails(platform);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * price and electric come from setPrice, details from setGlobalData, and convert derives every
     * earnings column of a row from these three.
     */
    private static class MinerAdapter extends FooterAdapter<MinerDetails.MinerMachine, BaseViewHolder> {
        private double price;
        private MinerDetails details;
        private BigDecimal magnitude;
        private double electric;

        public MinerAdapter(Context context) {
            super(R.layout.item_miner);
            this.mContext = context;
            magnitude = new BigDecimal("1000000000000");
        }

        private void setGlobalData(MinerDetails data) {
            this.details = data;
        }

        /**
         * Redraws every row, since both prices feed each row's cost and revenue.
         */
        public void setPrice(double price, double electric) {
            this.price = price;
            this.electric = electric;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, MinerDetails.MinerMachine item) {
            double decimal_T = Math.pow(10.0, 24);

            // Daily electricity cost is power / 1000 × 24 × electric; for example, power 3250 and
            // electric 0.5 give 3.25 × 24 × 0.5 = 39.
            double payDegree = (item.getPower() / 1000.0) * 24 * electric;
            helper.setText(R.id.tv_miner_name, item.getName())
                    .setText(R.id.tv_energy, String.valueOf(item.getPower()))
                    .setText(R.id.tv_pay, new CFUtils.Builder()
                            .setnumber(payDegree)
                            .setunit(false)
                            .setformat_unit(CFUtils.getCurrentUnit())
                            .build()
                            .cfRules())
                    .setText(R.id.electric_text,mContext.getString(R.string.pow_day_profit2,CFUtils.getCurrentUnit()));
            Power powers = DexUtils.getPower(item.getHashrate());
            helper.setText(R.id.tv_power,  new CFUtils.Builder()
                    .setnumber(powers.getPower())
                    .setquantity(true)
                    .build()
                    .cfRules());
            helper.setText(R.id.tv_tv_power_unit, String.format("%s(%s)", mContext.getString(R.string.market_computer_calculate),powers.getUnit()));
            // Until a response is stored, only name, power, cost and hashrate are set, and the
            // earnings views keep whatever they last showed.
            if (details != null) {
                double result = get24HProduct(details.getSymbol(), item.getHashrate(), details.getNetworkhashrate(), details.getDifficulty(), item.getBlockreward(), details.getBlockintervaltime());
                // result is coins per day, so price × result is daily revenue: price 20000 and
                // result 0.005 give 100.
                String tvUsd = new CFUtils.Builder().setnumber(price * result).setformat_unit("usd").build().cfRules().toString();
                helper.setText(R.id.tv_btc_count, String.format("%s%s", new CFUtils.Builder().setnumber(result).setquantity(true).setunit(false).build().cfRules(), details.getSymbol()))
                        .setText(R.id.tv_btc_usd, String.format("≈ %s", tvUsd));
                // Electricity cost as a percentage of revenue: 39 / 100 × 100 = 39, and the
                // progress bar gets ceil(39) = 39. A revenue of 0 gives Infinity, or NaN when cost
                // is also 0, and the int cast turns these into Integer.MAX_VALUE and 0.
                double percentDegree = ((item.getPower() / 1000.0) * 24 * electric) / (price * result) * 100;
                helper.setText(R.id.tv_energy_percent, CFUtils.formatPointerWithoutSymbol(percentDegree,2));
                ((ProgressBar) helper.getView(R.id.electric_progress_bar)).setProgress((int) Math.ceil(percentDegree));
                // Net daily profit is revenue minus cost, 100 − 39 = 61 in the example above, and
                // it can be negative.
                double v = price * result - payDegree;
                String string = new CFUtils.Builder().setnumber(v).setunit(false).setformat_unit(CFUtils.getCurrentUnit()).build().cfRules().toString();
                helper.setBackgroundColor(R.id.tv_achieve, Utils.getColorWithAlpha(0.05f,  mContext.getResources().getColor(R.color.colorPrimary)));
                helper.setText(R.id.tv_achieve, mContext.getString(R.string.pow_day_profit, CFUtils.getCurrentUnit(),string));
            }
        }
        /**
         * Divides to two decimals with half-up rounding, so 10 / 3 gives 3.33; a zero denominator
         * throws ArithmeticException.
         */
        public BigDecimal divider(BigDecimal numerator, BigDecimal denominator) {
            return numerator.divide(denominator, 2, RoundingMode.HALF_UP);
        }

        // Estimated coins mined per day by one machine
        private double get24HProduct(String name, double machineHashrate, double globalHashrate, double blockDifficulty, double blockReward, double blockIntervalTime) {
            double result = 0.00;
            double magnitude = Math.pow(2.0, 32.0);
            // The symbol picks the formula, and switching on a null symbol throws
            // NullPointerException.
            switch (name) {

                case "BTC":
                case "BCH":
                case "BSV":
                case "LTC":
                case "DASH":
                    // Expected coins per day are hashrate / (2^32 × difficulty) × reward × 86400.
                    // For example, 1e14 H/s, difficulty 1e13 and reward 6.25 give about 2.33e-9 ×
                    // 6.25 × 86400 ≈ 0.00126 coins.
                    result = (machineHashrate / magnitude / blockDifficulty) * blockReward * 24 * 60 * 60;
                    break;
                case "ETH":
                case "ETC":
                    // Same as above without the 2^32 factor: hashrate / difficulty × reward ×
                    // 86400.
                    result = machineHashrate / blockDifficulty * blockReward * 24 * 60 * 60;
                    break;
                default:
                    // Other coins use the machine's share of network hashrate × reward × blocks
                    // per day. For example, 1e12 / 1e15 = 0.001, reward 2 and a 60 s interval give
                    // 0.001 × 2 × 1440 = 2.88 coins. A zero global hashrate or zero interval
                    // yields Infinity or NaN.
                    result = (machineHashrate / globalHashrate) * blockReward * (86400 / blockIntervalTime);
                    break;
            }
            return result;
        }
    }
}
