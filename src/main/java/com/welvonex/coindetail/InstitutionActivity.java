/*
 * Shows one investment institution's profile and a paged list of its coins, for the institution
 * code passed in the launching intent. go starts the screen with that code, and initBundleData
 * reads it back. initView wires three inputs to this class: the list's data callback,
 * swipe-to-refresh and load-more. initData shows the loading layer and asks the list for its first
 * refresh. fetchData requests 20 items per page from CoinDetailModel; page 1 renders the header
 * and replaces the list, and later pages append. onRefresh and onLoadMoreRequested hand control
 * back to LoadListView rather than fetching directly.
 */
package com.welvonex.coindetail;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.coindetail.model.CoinDetailModel;
import com.welvonex.coindetail.model.entity.AgencyBean;
import com.welvonex.coindetail.ui.adapter.InstitutionAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.depth.ui.adapter.NormalItemDecoration;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class InstitutionActivity extends BaseActivity implements
        LoadListView.OnRefreshDataListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Stores the code under the "code" extra, the same key initBundleData reads, so the two must
     * change together.
     */
    public static void go(Context context,String code){
        Intent intent = new Intent(context, InstitutionActivity.class);
        intent.putExtra("code",code);
        context.startActivity(intent);
    }

    @BindView(R.id.coll_bar)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.rv)
    LoadListView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.out_content)
    ContentLayout outContent;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    private InstitutionAdapter mAdapter;
    private CoinDetailModel mModel;

    /**
     * Institution code taken from the intent; it is sent unchanged with every page request in
     * fetchData.
     */
    private String code;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_institution;
    }

    @Override
    protected void initBundleData() {
        code = getIntent().getStringExtra("code");
    }

    @Override
    protected void initView() {
        baseTitle.setTitle(mContext.getString(R.string.invast_institution));
        mModel = new CoinDetailModel();
        // There are two refresh entry points: the list calls fetchData, and the swipe gesture
        // calls onRefresh, which routes back through the list.
        recyclerView.setOnRefreshDataListener(this);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new InstitutionAdapter(mContext);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addItemDecoration(new NormalItemDecoration(mContext));
        // Scrolling to the end calls onLoadMoreRequested; loadMoreEnd or loadMoreComplete in
        // fetchData closes each such cycle.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, final int i) {
                // The app bar offset is 0 when fully expanded and negative while collapsing, for
                // example -120. Swipe-to-refresh is therefore enabled only when the header is
                // fully open, so a pull gesture while the header is partly scrolled does not start
                // a refresh.
                refreshLayout.setEnabled(i >= 0);
            }
        });
    }

    @Override
    protected void initData() {
        // The loading layer stays until the first response switches outContent to the content or
        // error layer.
        outContent.setViewLayer(IContentLayout.LAYER_LOADING);
        recyclerView.initRefresh();
    }

    @Override
    protected IPresenter getPresenter() {
        // There is no presenter; the screen calls CoinDetailModel directly.
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * Fills the header on page 1 only, and a null agency leaves the header as it was. The intro
     * and description views are hidden when their text is empty and made visible otherwise, so a
     * later refresh with text brings them back.
     */
    private void renderHeader(AgencyBean.Agency agency) {
        if (agency == null) {
            return;
        }
        final ImageView logo = findViewById(R.id.iv_organ_logo);
        final TextView tvNewsbottel = findViewById(R.id.index_unit);
        // The price label combines a format string resource with the current currency unit from
        // CFUtils.
        tvNewsbottel.setText(String.format(mContext.getString(R.string.newest_price), CFUtils.getCurrentUnit()));

        ImageLoaderV4.getInstance().displayImage(mContext, agency.getLogo(), logo);

        final TextView tvTitle = findViewById(R.id.tv_organ_title);
        tvTitle.setText(agency.getName());

        final TextView tvSubTitle = findViewById(R.id.tv_sub_title);
        if (TextUtils.isEmpty(agency.getIntro())) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(agency.getIntro());
        }
        final ExpandableTextView expandable = findViewById(R.id.tv_desc);
        if (TextUtils.isEmpty(agency.getDescription())) {
            expandable.setVisibility(View.GONE);
        } else {
            expandable.setVisibility(View.VISIBLE);
            // The description is parsed as HTML, so markup in it shows as styled text instead of
            // raw tags.
            expandable.setText(Html.fromHtml(agency.getDescription()));
        }
    }

    @Override
    public void fetchData(String keyword, String sortField, final int page) {
        // The page size 20 appears here and again in the size check below, so change both
        // together. true is passed as isNewest. bindUntilDestroy stops results from reaching this
        // activity after it is destroyed.
        mModel.requestAgencyInfo(code, true, page, 20)
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<AgencyBean>(content) {
                    @Override
                    protected void onSuccess(AgencyBean agencyBean) {
                        outContent.setViewLayer(IContentLayout.LAYER_CONTENT);
                        // This raw list from the response's coin page feeds both the adapter and
                        // the end-of-data check.
                        final List dataset = agencyBean.getCoins().getList();

                        // Page 1 is a fresh load or a refresh, so the header is re-rendered and
                        // the adapter data is replaced; any other page is appended.
                        if (page == 1) {
                            renderHeader(agencyBean.getAgency());
                            final View headerContainer = findViewById(R.id.header_container);
                            final View content = findViewById(R.id.out_content);
                            // Size the list area to fill the space below the header once laid out
                            headerContainer.post(() -> {
                                InstitutionActivity.this.content.getLayoutParams().height = content.getHeight() - headerContainer.getHeight();

                                // With an empty page 1, the content keeps the reduced height, the
                                // collapsing toolbar is disabled and the empty layer shows under
                                // the header. Otherwise the height becomes -1 (MATCH_PARENT) and
                                // the toolbar is re-enabled, which undoes an earlier empty state.
                                if (Utils.isEmpty(dataset)) {
                                    InstitutionActivity.this.content.getLayoutParams().height = content.getHeight() - headerContainer.getHeight();
                                    Utils.setAPPBarEnable(toolbarLayout, false);
                                    InstitutionActivity.this.content.setViewLayer(IContentLayout.LAYER_EMPTY);
                                } else {
                                    InstitutionActivity.this.content.getLayoutParams().height = -1;
                                    Utils.setAPPBarEnable(toolbarLayout, true);
                                    InstitutionActivity.this.content.setViewLayer(IContentLayout.LAYER_CONTENT);
                                }

                            });
                            mAdapter.setNewData(dataset);
                        } else {
                            mAdapter.addData(dataset);
                        }
                        // Fewer than 20 items marks the last page and turns load-more off. Exactly
                        // 20 keeps it on, so a final page of exactly 20 leads to one more request
                        // that returns an empty list and then ends loading.
                        if (dataset.size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                        // A failure on any page, not only the first, covers the whole screen with
                        // the error layer.
                        outContent.setViewLayer(IContentLayout.LAYER_ERROR);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Stops the swipe spinner once the request finishes.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The swipe gesture goes through the list instead of calling fetchData with a page itself,
        // which leaves paging to LoadListView.
        recyclerView.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }
}
