/*
 * Shows one ranking list, chosen by the type string passed to newInstance. initView puts a
 * matching header layout at the top of the container. It also links the header's scroll layout and
 * the list to each other. requestData sends each type to its own request method. Each request
 * method fills the shared adapter with the whole result in one go, then ends load-more. On
 * success, failure or an empty reply, each request's onFinish stops the pull-to-refresh spinner.
 */
package com.welvonex.discover.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.ui.view.CompareRecyclerView;
import com.welvonex.discover.ui.view.ItemScrollView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.rank.model.RankModel;
import com.welvonex.rank.model.entity.DiscoverAddressBean;
import com.welvonex.rank.model.entity.GithubTradeInfo;
import com.welvonex.rank.model.entity.LargePositionBean;
import com.welvonex.rank.model.entity.SocialRankBean;
import com.xh.lib.R;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * 排位
 */
public class SocialRankFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(com.welvonex.R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(com.welvonex.R.id.recycler_view)
    CompareRecyclerView recyclerView;
    /**
     * R here is com.xh.lib.R, so container's id comes from the library's resources. The other two
     * fields name com.welvonex.R explicitly.
     */
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Scroll layout taken from the inflated header; it is linked to the list in both directions in
     * initView.
     */
    private ItemScrollView headerScrollLayout;
    /**
     * Ranking type from the arguments; it selects the header layout, the request method and the
     * request parameters.
     */
    private String mType;

    private DiscoverSocialRankAdapter mAdapter;

    /**
     * The type goes into the arguments Bundle, which initBundleData reads back into mType, so the
     * fragment must be created through this method.
     */
    public static SocialRankFragment newInstance(String type) {
        SocialRankFragment fragment = new SocialRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(com.welvonex.R.layout.fragment_social_rank, container,false);
    }

    @Override
    protected void initBundleData() {
        mType = getArguments().getString("type");
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setonCommonRefreshListener(this);
        // Asks the list for 100 rows per request, which is the per_page value that reaches
        // requestData.
        recyclerView.setPer_page(100);

        View header = null;
        // Each type maps to one header layout. The four social types share a header, the add and
        // less variants of address share another, and the two large-position types share a third.
        switch (mType) {
            case "community_activity":
            case "activity_twitter":
            case "activity_reddit":
            case "activity_facebook":
                header = LayoutInflater.from(mContext).inflate(com.welvonex.R.layout.layout_social_rank_header, null);
                break;
            case "address_add":
            case "address_less":
                header = LayoutInflater.from(mContext).inflate(com.welvonex.R.layout.layout_address_item_header, null);
                break;
            case "large_households_less":
            case "large_households_add":
                header = LayoutInflater.from(mContext).inflate(com.welvonex.R.layout.layout_large_position_header, null);
                break;
            case "development_active":
                header = LayoutInflater.from(mContext).inflate(com.welvonex.R.layout.layout_dev_rank_header, null);
                break;
        }
        headerScrollLayout = header.findViewById(com.welvonex.R.id.scroll_layout);
        // The header is inflated with a null parent and has no layout params until addView gives
        // it default ones. That is why its height is set only after this call. Index 0 puts the
        // header above the list.
        container.addView(header,0);
        int dp = 32;
        // The header is fixed at 32 dp, converted to pixels with Utils.dip2px.
        header.getLayoutParams().height = Utils.dip2px(dp);
        // The header and the list each hold a reference to the other, so either side can be told
        // about the other's scrolling.
        headerScrollLayout.setScrollBridge(recyclerView);
        recyclerView.setHeaderScrollView(headerScrollLayout);

    }

    @Override
    protected void initData() {
        mAdapter = new DiscoverSocialRankAdapter(mContext,mType);
        mAdapter.bindToRecyclerView(recyclerView);

        // Ties load-more to the list; onLoadMoreRequested then passes the request on to the list's
        // loadRefresh.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.initRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh gesture restarts the list through pullRefresh, which leads back to
        // requestData.
        recyclerView.pullRefresh();
    }
    @Override
    public void requestData(int page, int per_page) {
        // Selects the request method from mType; the social, development, large-position and
        // address types each have their own method and response type.
        if ("activity_facebook".equals(mType) || "activity_twitter".equals(mType) || "activity_reddit".equals(mType)) {
            requestSocialRank(page,per_page);
        } else if ("development_active".equals(mType)){
            requestGithubTrade(1,per_page);
        } else if ("large_households_add".equals(mType) || "large_households_less".equals(mType)) {
            requestLargePosition(page,per_page);
        } else if ("address_add".equals(mType) || "address_less".equals(mType)) {
            requestAddress(page,per_page);
        }
    }

    private void requestWalletList(int page,int per_page) {

    }

    private void requestGithubTrade(int page,int per_page) {
        // The request sends per_page and the constant 1; the page argument is not used.
        RankModel.getApi().requestGithubTrade(per_page,1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<GithubTradeInfo>>(content){
                    @Override
                    protected void onSuccess(Paging<GithubTradeInfo> paging) {
                        // A null paging changes nothing in the list. An empty list is passed to
                        // handleEmpty. Otherwise the rows replace the adapter's data and load-more
                        // is ended.
                        if (paging != null) {
                            List<GithubTradeInfo> list = paging.getList();
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            } else {
                                mAdapter.setNewData(list);
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // onFinish runs after the superclass's own handling and stops the spinner
                        // that onRefresh started.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void requestSocialRank(int page,int per_page) {
        // Converts the type to the number sent with the request: facebook gives 3, twitter gives
        // 2, and reddit or any other value gives 1. For example, "activity_twitter" sends 2.
        String and = "1";
        switch (mType) {
            case "activity_facebook":
                and = "3";
                break;
            case "activity_twitter":
                and = "2";
                break;
            case "activity_reddit":
                and = "1";
                break;
        }
        RankModel.getApi().requestSocialRank(page,per_page,Integer.parseInt(and),1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<SocialRankBean>>(content){
                    @Override
                    protected void onSuccess(Paging<SocialRankBean> paging) {
                        if (paging != null) {
                            List<SocialRankBean> list = paging.getList();
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            } else {
                                mAdapter.setNewData(list);
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void requestLargePosition(int page,int per_page) {
        // "large_households_add" sends type 1; "large_households_less" sends 0.
        int type = "large_households_add".equals(mType) ? 1: 0;
        RankModel.getApi().requestLargePosition(page,per_page,type,1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<LargePositionBean>>(content){
                    @Override
                    protected void onSuccess(Paging<LargePositionBean> paging) {
                        if (paging != null) {
                            List<LargePositionBean> list = paging.getList();
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            } else {
                                mAdapter.setNewData(list);
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void requestAddress(int page, int per_page) {
        // "address_add" sends type 1; "address_less" sends 0.
        int type = "address_add".equals(mType) ? 1 : 0;
        // Unlike the other ranks, this call takes no page argument and returns a plain list
        // instead of a Paging. The list is still treated as the full result and shown in one go.
        RankModel.getApi().requestDiscoverAddressRank(per_page,type,1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<List<DiscoverAddressBean>>(content){
                    @Override
                    protected void onSuccess(List<DiscoverAddressBean> list) {
                        if (list != null) {
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            } else {
                                mAdapter.setNewData(list);
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }


    @Override
    public void onLoadMoreRequested() {
        // Passes the adapter's load-more request on to the list, which then reaches requestData.
        recyclerView.loadRefresh();
    }


}
