/*
 * Shows one futures contract's detail screen: a header filled from a details request that repeats
 * every minute while the network is available, plus a pager of six tab fragments that each receive
 * the exchange code. Callers start it through go. initBundleData reads those two extras back
 * before initData builds the tabs and starts polling. Each successful response fills the summary,
 * flow-progress and open-interest chart views, the logo and a two-part styled title. The share
 * button turns the visible container into a bitmap and opens a share sheet that can send it or
 * save it as an image file.
 */
package com.welvonex.contract.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.Futures.model.FutureModel;
import com.welvonex.R;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.utils.ScreenShotUtils;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.contract.model.entity.ContractDetailsBean;
import com.welvonex.contract.ui.view.ContractFlowProgress;
import com.welvonex.contract.ui.view.ContractHoldChart;
import com.welvonex.contract.ui.view.ContractSummaryLayout;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.platFormDetail.ui.MarketFuturesFragment;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ContractDetailsActivity extends Hilt_ContractDetailsActivity {

    /**
     * Passed to each new ContentObserver when a request starts; it is true only until the first
     * successful response, and later polls are created with false.
     */
    private boolean switchLayer = true;

    @BindView(com.xh.lib.R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_contract_title)
    TextView tvContractTitle;
    @BindView(R.id.tl_3)
    SlidingTabLayout tabLayout;
    @BindView(R.id.summary_view)
    ContractSummaryLayout summaryView;
    @BindView(R.id.progress_view)
    ContractFlowProgress progressView;
    @BindView(R.id.holder_chart)
    ContractHoldChart holderChart;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.coll_bar)
    CollapsingToolbarLayout collBar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.view_pager)
    ChildHackyViewPager mViewPager;


    /**
     * Pages of the tab pager, filled once in initTab; the fragment at index i belongs to the title
     * at index i in mTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String exchangeCode;
    private String symbol;

    private FragmentStatePagerAdapter myFragmentAdapter;

    /**
     * The extra keys written here must match the ones read in initBundleData, or exchangeCode and
     * symbol end up null.
     */
    public static void go(Context mContext, String exchangeCode, String symbol) {
        Intent intent=new Intent(mContext,ContractDetailsActivity.class);
        intent.putExtra("exchangeCode" , exchangeCode);
        intent.putExtra("symbol" , symbol);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initBundleData() {
        exchangeCode = getIntent().getStringExtra("exchangeCode");
        symbol = getIntent().getStringExtra("symbol");
    }

    @Override
    protected void initData() {
        // Shows the loading layer until the first details response arrives.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        initTab();
        // interval(0, 1, MINUTES) fires at once and then every minute, so the first request runs
        // immediately. Ticks while the network is unavailable are dropped, not queued, and the
        // subscription ends when the activity is destroyed.
        Observable.interval(0, 1, TimeUnit.MINUTES).filter(aLong -> Utils.isNetWorkAvailable())
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(aLong -> requestContractDetails());
    }

    private void initTab() {
        // Six titles in the same order as the six fragments added below; reordering one list
        // without the other mislabels the tabs.
        final String[] mTitles = {
                mContext.getString(R.string.quotation),
                mContext.getString(R.string.contract_fund),
                mContext.getString(R.string.contract_24H_status),
                mContext.getString(R.string.contract_holder_page),
                getString(R.string.contract_price_sort),
                getString(R.string.contract_big_deal_moitor)
        };
        // Every tab gets only exchangeCode; symbol is used only by the details request below.
        fragments.add(MarketFuturesFragment.newInstance(exchangeCode, 1));
        fragments.add(ContractFundsFragment.newInstance(exchangeCode));
        fragments.add(Short24HFragment.newInstance(exchangeCode));
        fragments.add(ContractHoldFragment.newInstance(exchangeCode));
        fragments.add(SpreadFragment.newInstance(exchangeCode));
        fragments.add(BigDealMonitorFragment.newInstance(exchangeCode));
        // Pages come straight from the fragments list, so the list size is the page count.
        myFragmentAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // The empty body skips the base adapter's removal of a page that leaves the offscreen
            // range, so the adapter does not tear pages down.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        };
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(myFragmentAdapter);
        tabLayout.setViewPager(mViewPager, mTitles);
        myFragmentAdapter.notifyDataSetChanged();
    }

    private void requestContractDetails() {
        // The request window is the last 24 hours in seconds: with endTime 1,000,086,400,
        // startTime is 1,000,000,000.
        long endTime = System.currentTimeMillis() / 1000;
        long startTime = endTime - 86400;
        FutureModel.getApi().requestContractDetails(exchangeCode, symbol, startTime, endTime, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<ContractDetailsBean>(content, switchLayer) {
                    @Override
                    protected void onSuccess(ContractDetailsBean data) {
                        switchLayer = false;
                        // These three views are null-checked because unbind sets the bound fields
                        // to null.
                        if (summaryView != null) {
                            summaryView.setData(data);
                        }
                        if (progressView != null) {
                            progressView.setData(data);
                        }
                        if (holderChart != null) {
                            holderChart.setData(data.getOpen_interest_kline());
                        }
                        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), ivLogo);
                        // 开始拼接两个标题名称
                        String title = data.getPlatform_name() + mContext.getString(R.string.contract_title);
                        // The platform name keeps its size but is made bold, and the appended
                        // suffix is shrunk to 14dp and recoloured. For a 5-character name in a
                        // 12-character title, chars 0 to 5 are bold and chars 5 to 12 get the size
                        // and colour.
                        CustomSpanBuilder spanBuilder = new CustomSpanBuilder()
                                .setText(title).
                                        subTextSize(data.getPlatform_name().length(), title.length(), Utils.dip2px(mContext, 14f))
                                .subTextColor(data.getPlatform_name().length(), title.length(), mContext.getResources().getColor(R.color.third_text_color))
                                .subTextType(0, data.getPlatform_name().length(), Typeface.DEFAULT_BOLD);
                        tvContractTitle.setText(spanBuilder.build());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                    }
                });
    }


    /**
     * true lets the collapsing bar scroll away and stay collapsed until scrolled back. false
     * clears every scroll flag so the header stays pinned, and then moves focus onto the bar.
     */
    public void setAPPBarEnable(boolean isEnable) {
        if (isEnable) {
            AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) collBar.getLayoutParams();
            param.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            collBar.setLayoutParams(param);
        } else {
            AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) collBar.getLayoutParams();
            param.setScrollFlags(0);
            collBar.setLayoutParams(param);
            collBar.setFocusable(true);
            collBar.setFocusableInTouchMode(true);
            collBar.requestFocus();
        }
    }

    /**
     * The back arrow closes the screen and the share icon starts doShare; any other id does
     * nothing.
     */
    @OnClick({R.id.left_img, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.iv_share:
                doShare();
                break;
        }
    }

    private void doShare() {
        // Captures the container as it is drawn now. If ScreenShotUtils returns null, no share
        // sheet is shown.
        Bitmap bitmap = BitmapUtils.getBitmapFromView(container);
        Bitmap shareBitmap = ScreenShotUtils.generateBitmap(bitmap);
        if (shareBitmap == null) {
            return;
        }

        ShareBean shareBean = new ShareBean();
        shareBean.setObject(shareBitmap);
        // Preview of the captured bitmap, shown inside the share sheet.
        MyImageView imageView = new MyImageView(mContext);
        imageView.setImageBitmap(shareBitmap);
        ShareBuilder.build(this)
                .showToast()
                .setCancel(false)
                .addContentView(imageView)
                .withDefaultAction(shareBean)
                .withAction(ShareActionType.MorePhoto)
                .withAction(ShareActionType.SavePhoto)
                .setOnActionListener((shareBean1, shareActionType) -> {
                    // The bitmap is written to a file each time an action is picked. Both actions
                    // run only when that file exists and is a regular file.
                    File file = ShareUtil.bitMap2File(shareBitmap);
                    boolean hasFile = file != null && file.exists() && file.isFile();
                    switch (shareActionType) {
                        case MorePhoto:
                            if (hasFile) {
                                // The name passed is the current time in milliseconds plus
                                // "contract", so each share gets a different one.
                                ShareUtil.shareImage(this, FileUtils.file2Uri(file), System.currentTimeMillis() + "contract");
                            }
                            break;
                        case SavePhoto:
                            if (hasFile) {
                                Utils.saveImage(this, file);
                            }
                            break;
                        default:
                            break;
                    }
                })
                .create();
    }

    /**
     * No presenter; this screen loads its data directly through FutureModel.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_contract_details;
    }

    /**
     * Opens the network-switch screen.
     */
    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

}
