/*
 * Header showing a coin's totals, today's change, average buy and sell prices, held amount, cost
 * and net profit, with an eye toggle that masks the figures as "***". init inflates the layout
 * into this view, binds the fields, then paints the buy and sell legend dots. setData stores a
 * TradeCoinInfo and renders it through showData or hideData, depending on the persisted display
 * flag. Tapping the eye calls upDateVisiable, which flips and persists that flag, re-renders and
 * posts a refresh event on the EventBus.
 */
package com.welvonex.coincompose.tradesum.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class TradeCoinDetailHeader extends LinearLayout {

    //顶部总收益
    @BindView(R.id.total_value_txt)
    TextView totalValueTxt;
    @BindView(R.id.total_amount)
    TextView totalAmount;
    @BindView(R.id.total_value)
    TextView totalValue;
    @BindView(R.id.total_net_today)
    TextView totalNetToday;
    @BindView(R.id.total_net_today_percent)
    TextView totalNetTodayPercent;
    @BindView(R.id.buy_sell_view)
    TradeBuySellView buySellView;

    //上方持仓成本
    @BindView(R.id.total_net_cost_txt)
    TextView totalNetCostTxt;
    @BindView(R.id.profit_txt)
    TextView profitTxt;
    @BindView(R.id.total_net_out_pca)
    TextView totalNetOutPca;//总净收益占比
    @BindView(R.id.total_net_cost)
    TextView totalNetCost;//持仓成本
    @BindView(R.id.total_net_out)
    TextView totalNetOut;//总净收益
    @BindView(R.id.percentage_b)
    TradeProgressBar percentageB;//收益占比

    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    private Context mContext;
    /**
     * Whether figures are shown; loaded from SharePresHelper in init and flipped by
     * upDateVisiable.
     */
    private boolean isShow;
    /**
     * Last data passed to setData, kept so that toggling visibility can re-render without new
     * input.
     */
    private TradeCoinInfo mData;
    @BindView(R.id.eye_open_g)
    ImageView eyeOpenG;
    private View mView;

    public TradeCoinDetailHeader(Context context) {
        super(context);
        init();
    }

    public TradeCoinDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        // Inflating with this as the root attaches the layout and returns this view, so binding
        // mView fills the fields declared here.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_coin_info_header, this);
        // Must run before the tvBuyPrice and tvSellPrice calls below, which use the bound fields.
        ButterKnife.bind(mView);
        isShow = SharePresHelper.isDisplayAmount(mContext);
        GradientDrawable buyDot = new GradientDrawable();//创建drawable
        int size = Utils.dip2px(mContext, 6);
        buyDot.setSize(size, size);
        // The buy dot takes the colour SharePresHelper gives a positive number, and the sell dot
        // takes the colour it gives a negative one.
        buyDot.setColor(SharePresHelper.getInstance().getNumColor(1.0));

        tvBuyPrice.setCompoundDrawablesWithIntrinsicBounds( buyDot, null, null, null);

        GradientDrawable sellDot = new GradientDrawable();//创建drawable
        sellDot.setSize(size, size);
        sellDot.setColor(SharePresHelper.getInstance().getNumColor(-1.0));
        tvSellPrice.setCompoundDrawablesWithIntrinsicBounds(sellDot, null, null, null);
    }

    public void setData(TradeCoinInfo data) {
        mData = data;
        if (isShow) {
            showData();
        } else {
            hideData();
        }
    }

    private void showData() {
        // With no data yet there is nothing to render, so setData(null) while shown leaves the
        // earlier text in place.
        if (mData==null)return;
        eyeOpenG.setSelected(true);
        mData.getChange_percent();
        // Average buy and sell prices are formatted through CFUtils and become the two labels of
        // the split bar.
        buySellView.setData(new CFUtils.Builder()
                        .setnumber(mData.getAvgprice_buy())
                        .build().cfRules()
                        .toString()
                , new CFUtils.Builder()
                        .setnumber(mData.getAvgprice_sell())
                        .build().cfRules()
                        .toString());

        totalValue.setText(String.format(" ≈ %s", new CFUtils.Builder().setnumber(mData.getTotal_value()).setReturnZero(true).build().cfRules()));
        double change = mData.getChange();
        // Only a strictly positive change uses the up colour; zero and negative values use the
        // down colour, and the percentage below follows the same rule.
        totalNetToday.setTextColor(change > 0 ? SharePresHelper.getInstance().mUpColor : SharePresHelper.getInstance().mDownColor);
        totalNetToday.setText(new CFUtils.Builder().setnumber(change).build().cfRules());
        totalNetTodayPercent.setTextColor(mData.getChange_percent() > 0 ? SharePresHelper.getInstance().mUpColor : SharePresHelper.getInstance().mDownColor);
        totalNetTodayPercent.setText(CFUtils.percentage(mData.getChange_percent()) + getContext().getString(R.string.discover_today));
        String strAmount = new CFUtils.Builder().setnumber(mData.getAmount())
                .setquantity(true).setlega(false).setReturnZero(true).build().cfRules().toString();
        totalAmount.setText(strAmount + " " + mData.getSymbol());
        //显示/隐藏 进度条数据
        percentageB.setProgressData(mData.getNet_price(), mData.getProfit());
        //显示/隐藏 成本
        totalNetOut.setText(new CFUtils.Builder().setnumber(mData.getProfit_cny())
                .setformat_unit("cny").build().cfRules());  //所有收益
        totalNetCost.setText(new CFUtils.Builder().setnumber(mData.getNet_price_cny())
                        .setformat_unit("cny").build().cfRules());

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(5);
        // Uses the same SharePresHelper colour rule as the legend dots, keyed by the profit rate.
        totalNetOutPca.setTextColor(SharePresHelper.getInstance().getNumColor(mData.getProfit_rate()));

        totalNetOutPca.setText(String.format("(%s)", CFUtils.tradePercentage(mData.getProfit_rate())));
    }

    private void hideData() {
        // Masks the text without touching mData, so showing again restores the stored figures; the
        // progress bar keeps its last position.
        eyeOpenG.setSelected(false);
        //隐藏顶部总收益
        totalValue.setText(String.format(" ≈ %s", "***"));
        totalNetToday.setText("***");
        // The amount line keeps the coin symbol after the mask, so it is only rewritten once data
        // exists.
        if (mData!=null)
        totalAmount.setText("***"+ mData.getSymbol());
        //上方持仓成本
        totalNetOut.setText("***");
        totalNetCost.setText("***");
        totalNetTodayPercent.setText("***(今日)");
        buySellView.setData("***", "***");
        totalNetOutPca.setText("***");
    }

    @OnClick(R.id.eye_open_g)
    public void onViewClicked() {
        upDateVisiable();
    }

    public void upDateVisiable() {
        // The new flag is persisted before re-rendering, and the refresh event is posted last, so
        // the stored value is already updated when listeners receive it.
        isShow = !isShow;
        SharePresHelper.setDisplayAmount(mContext, isShow);
        if (isShow) {
            // Going through setData lets showData's null guard handle the case where no data has
            // arrived yet.
            setData(mData);
        } else {
            hideData();
        }
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MIME_RESH_PRICE));
    }
}
