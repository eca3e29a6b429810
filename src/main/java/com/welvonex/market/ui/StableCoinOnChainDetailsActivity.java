/*
 * Lists the full, paged on-chain record history for one chain tab, with a tab strip to switch
 * chains and a share button. go passes the source flag and the tab list as extras; initBundleData
 * reads them and picks the first tab's code, which initView needs for the title and the initial
 * selection. source 0 selects the USDT issues endpoint and title; any other value selects the
 * general chain issues. Tab taps, swipe-to-refresh and load-more all feed recyclerView's refresh
 * calls. requestData, the refresh listener's callback, replaces or appends pages.
 */
package com.welvonex.market.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.ScreenShotUtils;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.TabBean;
import com.welvonex.market.model.entity.USDTDetails;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.xh.lib.R;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.xh.lib.view.IContentLayout;

public class StableCoinOnChainDetailsActivity extends BaseActivity implements LoadListView.OnCommonRefreshListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(com.welvonex.R.id.rev_chain_release_coin)
    RecyclerView revChainReleaseCoin;
    @BindView(com.welvonex.R.id.recyclerView)
    LoadListView recyclerView;
    @BindView(com.welvonex.R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.container)
    LinearLayout container;
    private StableCoinFragment.ChainAdapter mChainAdapter;
    private int source;
    private String code;
    private List<TabBean> chainRecords;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable TabBean
     * items, or the cast throws.
     */
    public static void go(Context context, int source, List<TabBean> data) {
        Intent intent = new Intent(context, StableCoinOnChainDetailsActivity.class);
        intent.putExtra("source", source);
        intent.putParcelableArrayListExtra("tabs", (ArrayList<? extends Parcelable>) data);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {
        if (getIntent() != null) {
            this.source = getIntent().getIntExtra("source", 0);
            this.chainRecords = getIntent().getParcelableArrayListExtra("tabs");
            // When the extras hold no tabs, `code` stays null and requests go out with a null
            // code.
            if (!Utils.isEmpty(chainRecords)) code = this.chainRecords.get(0).getCode();
        }
    }

    private StableCoinFragment.ChainCoinAdapter chainCoinAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which initView reads.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        baseTitle.setTitle(source == 0 ? mContext.getString(com.welvonex.R.string.usdt_release_data) : mContext.getString(com.welvonex.R.string.stable_chain_release));
        baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_share_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });
        recyclerView.setonCommonRefreshListener(this);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new CustomItemDecoration(mContext, DividerItemDecoration.VERTICAL, 16, 12, 16));
        }
        refreshLayout.setOnRefreshListener(this);
        chainCoinAdapter = new StableCoinFragment.ChainCoinAdapter(mContext);
        chainCoinAdapter.bindToRecyclerView(revChainReleaseCoin);
        chainCoinAdapter.setCurrentSelected(code);
        this.mChainAdapter = new StableCoinFragment.ChainAdapter(mContext);
        this.mChainAdapter.bindToRecyclerView(recyclerView);
        this.mChainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                recyclerView.loadRefresh();
            }
        }, recyclerView);
        // Sets the tabs after selection is set, so the first tab, whose code was chosen in
        // initBundleData, is drawn selected.
        chainCoinAdapter.setNewData(chainRecords);
        chainCoinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (chainCoinAdapter.getItem(position) == null) return;
                // `code` is set before initRefresh, so the reload requests the tapped chain. The
                // loading layer is hidden in requestData's onFinish.
                code = chainCoinAdapter.getItem(position).getCode();
                content.showViewLayer(IContentLayout.LAYER_LOADING);
                chainCoinAdapter.setCurrentSelected(code);
                recyclerView.initRefresh();
            }
        });
    }

    /**
     * Shares a screenshot of `container`, and stops if no bitmap could be made. Each action writes
     * the bitmap to a file again, and the share or save step runs only when that file exists and
     * is a regular file. The cast of mContext to Activity assumes the context is this activity.
     */
    private void doShare() {
        Bitmap bitmap = ScreenShotUtils.generateBitmap(BitmapUtils.getBitmapFromView(container));
        if (bitmap == null) return;

        ShareBean shareBean = new ShareBean();
        shareBean.setObject(bitmap);

        MyImageView imageView = new MyImageView(mContext);
        imageView.setImageBitmap(bitmap);
        ShareBuilder.build((Activity) mContext)
                .showToast().setCancel(false)
                .addContentView(imageView)
                .withDefaultAction(shareBean)
                .withAction(ShareActionType.MorePhoto)
                .withAction(ShareActionType.SavePhoto)
                .setOnActionListener((shareBean2, actionType) -> {
                    boolean isExists = false;
                    File shareFile = ShareUtil.bitMap2File(bitmap);
                    if (shareFile != null && shareFile.exists() && shareFile.isFile()) {
                        isExists = true;
                    }
                    switch (actionType) {
                        case MorePhoto:
                            if (isExists) {
                                ShareUtil.shareImage(this, FileUtils.file2Uri(shareFile), "stable_coin_on_chain");
                            }
                            break;
                        case SavePhoto:
                            if (isExists) {
                                Utils.saveImage(this, shareFile);
                            }
                            break;
                    }
                }).create();
    }

    @Override
    protected void initData() {
        // Shows the loading layer before the first request. onFinish hides it once that request
        // ends.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        recyclerView.initRefresh();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected int getContentViewId() {
        return com.welvonex.R.layout.activity_stable_coin_on_chain;
    }

    @Override
    public void requestData(int page, int per_page) {
        (source == 0 ? MarketModel.getApi().requestUSDTChainIssues(code, page, per_page, 1) : MarketModel.getApi().requestChainIssues(code, page, per_page, 1))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<USDTDetails.IssuesBean.ChainRecordBean>>(content) {
                    @Override
                    protected void onSuccess(Paging<USDTDetails.IssuesBean.ChainRecordBean> chainRecordBeanPaging) {
                        List<USDTDetails.IssuesBean.ChainRecordBean> data = chainRecordBeanPaging.getList();
                        // Page 1 replaces the rows, calling handleEmpty when no records come back;
                        // later pages are appended.
                        if (page == 1) {
                            if (Utils.isEmpty(data)) {
                                handleEmpty();
                            }
                            mChainAdapter.setNewData(data);
                        } else {
                            mChainAdapter.addData(data);
                        }
                        // A short page marks the end of the data. For example, with per_page 20, 7
                        // rows calls loadMoreEnd, while exactly 20 calls loadMoreComplete so
                        // another page can be requested.
                        if (data.size() < per_page) {
                            mChainAdapter.loadMoreEnd();
                        } else {
                            mChainAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                        // Stops the swipe spinner whether the request succeeds or fails.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh goes through recyclerView's pullRefresh rather than calling requestData
        // directly.
        recyclerView.pullRefresh();
    }
}
