/*
 * Shows fund-flow data for one symbol, refreshable by swipe and shareable as an image. go passes a
 * code and a symbol as extras. initBundleData reads them and gives the symbol to the 24h fund
 * view, and the title and every request use the symbol. initData shows the loading layer and makes
 * the first request, and each swipe repeats the same request. The share button captures the
 * container view as a bitmap and opens a share sheet with save and share actions.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.ScreenShotUtils;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.discover.model.entity.Fund24HNetFlow;
import com.welvonex.discover.ui.view.AnalyseBTC24HfundLayout;
import com.welvonex.discover.ui.view.BTC24hnetLayout;
import com.welvonex.discover.ui.view.BTCInOutTrendsLayout;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.github.fujianlian.klinechart.R;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.io.File;

public class BTCFundFlowActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(com.welvonex.R.id.rule_layout)
    RuleDeclareLayout ruleLayout;
    @BindView(com.welvonex.R.id.btc_24h_net_layout)
    BTC24hnetLayout btc24hNetLayout;
    @BindView(com.welvonex.R.id.btc_in_out_trends)
    BTCInOutTrendsLayout btcInOutTrends;
    @BindView(com.welvonex.R.id.btc_24h_fund)
    AnalyseBTC24HfundLayout btc24hFund;
    @BindView(com.welvonex.R.id.btc_fun_flow_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(com.xh.lib.R.id.container)
    LinearLayout container;

    private String code;
    private String symbol;

    /**
     * Both extras are read back under the same keys in initBundleData.
     */
    public static void go(Context context, String code, String symbol) {
        Intent intent = new Intent(context, BTCFundFlowActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("symbol", symbol);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.welvonex.R.layout.activity_btc_fund_flow;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {
        code = getIntent().getStringExtra("code");
        symbol = getIntent().getStringExtra("symbol");
        // Only btc24hFund gets the symbol here. The other three layouts are filled from the
        // network response.
        btc24hFund.setCode(symbol);
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);

        // The title is formatted with symbol, so initBundleData must already have run. A missing
        // extra leaves symbol null.
        setTitle(mContext.getString(com.welvonex.R.string.discover_fund_flow_text, symbol));
        baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_share_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });
    }


    private void doShare() {
        // The container is captured and post-processed into a bitmap. When no bitmap results, no
        // share sheet opens.
        Bitmap bitmap = ScreenShotUtils.generateBitmap(BitmapUtils.getBitmapFromView(container));
        if (bitmap == null) {
            return;
        }

        ShareBean bean = new ShareBean();
        bean.setObject(bitmap);

        MyImageView imageView = new MyImageView(mContext);
        imageView.setImageBitmap(bitmap);

        ShareBuilder.build(this).
                showToast().
                setCancel(false).
                addContentView(imageView).
                withDefaultAction(bean).
                withAction(ShareActionType.MorePhoto).
                withAction(ShareActionType.SavePhoto).
                setOnActionListener((shareBean, shareActionType) -> {
                    // Each time any action fires, the bitmap is written to a file again. The file
                    // is used only by the two photo actions.
                    File file = ShareUtil.bitMap2File(bitmap);
                    // Saving or sharing runs only when the write produced an existing regular
                    // file.
                    boolean isFileValid = (file != null && file.exists() && file.isFile());
                    switch (shareActionType) {
                        case SavePhoto:
                            if (isFileValid) {
                                Utils.saveImage(this, file);
                            }
                            break;
                        case MorePhoto:
                            if (isFileValid) {
                                ShareUtil.shareImage(this, FileUtils.file2Uri(file), "fund_flow");
                            }
                            break;
                        default:
                            break;
                    }
                }).
                create();
    }

    @Override
    protected void initData() {
        // The loading layer is shown before the first request. The observer built on content
        // manages it afterwards.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        request24HNetFlow(symbol);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * Despite the parameter name, both callers pass symbol, not the code extra.
     */
    private void request24HNetFlow(String code) {
        DiscoverModel.getApi().requestReportCashFlow(code).
                compose(SwitchSchedulers.applySchedulers()).
                compose(RxUtils.bindUntilDestroy(this)).
                subscribe(new ContentObserver<Fund24HNetFlow>(content) {
                    @Override
                    protected void onSuccess(Fund24HNetFlow fund24HNetFlow) {
                        ruleLayout.setDescription(fund24HNetFlow.getCashflow_desc());
                        // The 0 is passed through to the net-flow layout as it stands.
                        btc24hNetLayout.setData(fund24HNetFlow, 0);
                        btcInOutTrends.setData(fund24HNetFlow);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Stops the swipe spinner after the base class finishes its own handling.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A swipe repeats the initial request with the same symbol, and its response overwrites
        // all three layouts.
        request24HNetFlow(symbol);
    }
}
