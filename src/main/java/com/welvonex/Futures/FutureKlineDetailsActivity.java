/*
 * Shows one futures contract. A chart is loaded for the ticker id from the launching intent, and
 * the header text is filled from a one-off details request, then refreshed from live trade
 * messages. The details response is kept in mDetails and supplies the opening price that later
 * trades are measured against, so trade messages that arrive before it are dropped. A trade
 * subscription is sent after the details load and again on each socket connect signal. An
 * unsubscribe for the same ticker is sent when the trade stream terminates.
 */
package com.welvonex.Futures;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.model.entity.FutureTradeInfo;
import com.welvonex.Futures.model.entity.FuturesDetails;
import com.welvonex.Futures.model.entity.SubscribeMessage;
import com.welvonex.Futures.ui.view.ChartWebViewLayout;
import com.welvonex.R;
import com.welvonex.common.utils.ViewHelper;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.websocket.MessageSubscriberUtils;
import com.welvonex.websocket.RxWebSocket;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class FutureKlineDetailsActivity extends BaseActivity {

    /**
     * Read from the intent in initBundleData and used for the chart, the details request and every
     * subscribe or unsubscribe message.
     */
    private String ticker_id;
    /**
     * Null until the details request succeeds; updatePrice returns early while it is null.
     */
    private FuturesDetails mDetails;
    /**
     * Bound by a numeric view id rather than an R.id constant; the binding class uses the same
     * number.
     */
    @BindView(2131362770)
    ImageView ivLogo;
    @BindView(R.id.tv_pair_name)
    TextView tvPairName;
    @BindView(R.id.pair_desc)
    TextView pairDesc;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.sub_price)
    TextView subPrice;
    @BindView(R.id.change_percent)
    TextView changePercent;
    @BindView(R.id.chart_layout)
    ChartWebViewLayout chartLayout;
    @BindView(R.id.lin_back)
    LinearLayout linBack;

    /**
     * Starts this screen for one ticker; the extra key "ticker_Id" must match the key read in
     * initBundleData, or ticker_id arrives null.
     */
    public static void go(Context context, String ticker_id) {
        Intent intent = new Intent(context, FutureKlineDetailsActivity.class);
        intent.putExtra("ticker_Id", ticker_id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_futures_kine;
    }

    @Override
    protected void initBundleData() {
        ticker_id = getIntent().getStringExtra("ticker_Id");
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; they stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        chartLayout.loadUrl(ticker_id);
        // Re-subscribe to trades whenever the socket (re)connects
        MessageSubscriberUtils.getInstance().getConnectSubject()
                .compose(RxUtils.bindUntilPause(this))
                .subscribe(connected -> {
                    // Each connect event builds a fresh subscribe message; this chain is composed
                    // with bindUntilPause, unlike the trade stream below, which lives until
                    // destroy.
                    SubscribeMessage subscribeMessage = new SubscribeMessage();
                    subscribeMessage.setOp("subscribe");
                    subscribeMessage.addArgs("trade", ticker_id);
                    RxWebSocket.asyncSend(subscribeMessage);
                });

        MessageSubscriberUtils.getInstance().getTradeSubject()
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnTerminate(() -> {
                    // Undoes the subscription for the same ticker_id once the trade stream ends.
                    SubscribeMessage subscribeMessage = new SubscribeMessage();
                    subscribeMessage.setOp("unsubscribe");
                    subscribeMessage.addArgs("trade", ticker_id);
                    RxWebSocket.asyncSend(subscribeMessage);
                }).doOnNext(futureTradeInfo -> {
                    // Only the trade list inside the message is passed on; updatePrice handles the
                    // empty and not-yet-loaded cases.
                    updatePrice(futureTradeInfo.getData());
                })
                .subscribe();
        // Tints the close icon with the main text color at 24dp.
        ViewHelper.setSvgByImage(this, R.id.img_back, R.raw.ic_close_24px, mContext.getResources().getColor(R.color.main_text_color), Utils.dip2px(24f));
        findViewById(R.id.lin_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        requestFuturesDetails(ticker_id);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }


    private void requestFuturesDetails(String ticker_id) {
        FutureModel.getApi().requestFuturesDetails(ticker_id)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<FuturesDetails>() {
                    @Override
                    protected void onSuccess(FuturesDetails result) {
                        // renderDetails stores mDetails before the subscribe goes out, so trades
                        // handled afterwards already have an opening price to compare against.
                        renderDetails(result);
                        SubscribeMessage subscribeMessage = new SubscribeMessage();
                        subscribeMessage.setOp("subscribe");
                        subscribeMessage.addArgs("trade", ticker_id);
                        RxWebSocket.asyncSend(subscribeMessage);
                    }
                });
    }


    private void renderDetails(FuturesDetails details) {
        mDetails = details;

        ImageLoaderV4.getInstance().displayImage(mContext, details.getLogo(), ivLogo);
        // For example, symbol BTC and market USDT render as BTC/USDT.
        tvPairName.setText(String.format("%s/%s", details.getSymbol(), details.getMarket()));
        pairDesc.setText(String.format("%s·%s", details.getExchangename(), details.getContractText()));
        // The main price uses the usd formatting options, while subPrice below uses the builder
        // defaults with a ≈ prefix.
        price.setText(new CFUtils.Builder()
                .setnumber(details.getPrice())
                .setmCPType("usd")
                .setunit(false)
                .setformat_unit("usd")
                .build().cfRules());
        // Price and change text share the color getNumColor picks for the reported change rate.
        price.setTextColor(SharePresHelper.getInstance().getNumColor(details.getChangerate()));
        subPrice.setText(String.format("≈%s", new CFUtils.Builder()
                .setnumber(details.getPrice())
                .build().cfRules()));
        changePercent.setText(CFUtils.tradePercentage(details.getChangerate()));
        changePercent.setTextColor(SharePresHelper.getInstance().getNumColor(details.getChangerate()));
    }

    /**
     * Live trades recompute the change against the stored opening price instead of reusing the
     * change rate from the details.
     */
    public void updatePrice(List<FutureTradeInfo.Trade> data) {
        if (Utils.isEmpty(data))
            return;
        if (mDetails == null)
            return;

        // Only the first trade in the batch is shown.
        FutureTradeInfo.Trade trade = data.get(0);
        price.setText(new CFUtils.Builder()
                .setnumber(trade.getPrice())
                .setmCPType("usd")
                .setunit(false)
                .setformat_unit("usd")
                .build().cfRules());
        subPrice.setText(String.format("≈%s", new CFUtils.Builder()
                .setnumber(trade.getPrice())
                .build().cfRules()));
        // With price 105 and open 100, changeRate is 5 (a percentage) and changeNum is 0.05;
        // changeNum is used only to pick the color.
        double changeRate = (trade.getPrice() - mDetails.getOpen()) / mDetails.getOpen() * 100;
        double changeNum = (trade.getPrice() - mDetails.getOpen()) / mDetails.getOpen();
        int color = SharePresHelper.getInstance().getNumColor(changeNum);
        price.setTextColor(color);
        // Shows the absolute difference with a forced plus sign, then the percentage in
        // parentheses; in the example, 5 with a plus sign followed by tradePercentage(5).
        changePercent.setText(String.format("%s(%s)", new CFUtils.Builder()
                .setnumber((trade.getPrice() - mDetails.getOpen()))
                .setShowPlus(true)
                .build().cfRules(), CFUtils.tradePercentage(changeRate)));

        changePercent.setTextColor(color);
    }
}
