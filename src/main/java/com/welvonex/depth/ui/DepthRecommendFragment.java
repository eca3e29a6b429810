/*
 * Shows a popular-news list with a banner header, pull-to-refresh and load-more, and calls the
 * DepthNewsModel API directly because it has no presenter. A refresh (direction 0) reloads the
 * banner and replaces the rows, while load-more (direction 1) appends rows after the issuetime of
 * the last news row. Each page is turned into MultiItemBean rows, with ad rows inserted only on
 * the first page. A page that returns fewer rows than the list's per_page ends load-more.
 */
package com.welvonex.depth.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.depth.model.DepthNewsModel;
import com.welvonex.depth.model.entity.DepthBannerBean;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.depth.ui.adapter.DepthNewsStyle2Adapter;
import com.welvonex.depth.ui.view.AdsViewPagerLayout;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class DepthRecommendFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    LoadListView recyclerView;

    private DepthNewsStyle2Adapter mAdapter;

    public static DepthRecommendFragment newInstance() {
        return new DepthRecommendFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_depth_recommend, container, false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mAdapter = new DepthNewsStyle2Adapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        // Shows the loading layer until the first response; the ContentObserver below receives the
        // content layout to manage.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        requestPopular(0, 0);

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter is returned, so nothing calls mPresenter in this fragment.
        return null;
    }

    private void requestPopular(int direction, long timestamp) {
        // Only a refresh reloads the banner; load-more pages leave the header as it is.
        if (direction == 0) requestBanner();

        DepthNewsModel.getApi().requestPopular(3, direction, timestamp, recyclerView.getPer_page(), 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<DepthNewListBean>(content) {
                    @Override
                    protected void onSuccess(DepthNewListBean item) {

                        List list = handleNormalData(timestamp, item);

                        if (direction == 0) {
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }


                        // The count includes inserted ads. With per_page 20, a page of 12 news
                        // rows plus 2 ads gives 14 rows and ends load-more.
                        if (list.size() < recyclerView.getPer_page()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }

                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Stops the pull-to-refresh spinner once the request finishes.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void requestBanner() {
        DepthNewsModel.getApi().requestNewsCarousel(3, 0, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<List<DepthBannerBean>>() {
                    @Override
                    protected void onSuccess(List<DepthBannerBean> item) {
                        // The banner header is created on the first response only. Later refreshes
                        // reuse the AdsViewPagerLayout that is the first child of the header
                        // layout and pass it the new banners.
                        if (DepthRecommendFragment.this.mAdapter.getHeaderLayoutCount() == 0) {
                            AdsViewPagerLayout adsLayout = new AdsViewPagerLayout(DepthRecommendFragment.this.mContext, 3, item);
                            mAdapter.addHeaderView(adsLayout);
                        } else {
                            AdsViewPagerLayout adsLayout = (AdsViewPagerLayout) mAdapter.getHeaderLayout().getChildAt(0);
                            adsLayout.updateData(item);
                        }
                    }
                });
    }

    private List handleNormalData(long timestamp, DepthNewListBean item) {
        List<DepthNewListBean.NewsItem> list = item.getList();
        List<MultiItemBean> data = new ArrayList<>();
        for (DepthNewListBean.NewsItem bean : list) {
            // News with display_type 1 become type 0 rows, and all other news become type 2; ads
            // become type 1.
            if (bean.getDisplay_type() == 1) {
                data.add(new MultiItemBean(bean, 0));
            } else {
                data.add(new MultiItemBean(bean, 2));
            }
        }

        if (timestamp == 0) {//添加广告
            if (!Utils.isEmpty(item.getAds())) {
                for (int i = 0; i < item.getAds().size(); i++) {
                    DepthNewListBean.AdsBean adsBean = item.getAds().get(i);
                    // Ads are inserted in order into the list that already holds earlier ads. With
                    // 10 news items, a location of 3 is inserted at index 3, while a location of 9
                    // or -1 is dropped.
                    if (adsBean.getLocation() >= 0 && adsBean.getLocation() < list.size() - 1) {
                        data.add(adsBean.getLocation(), new MultiItemBean(adsBean, 1));
                    }
                }
            }
        }
        return data;
    }

    @Override
    public void onRefresh() {
        requestPopular(0, 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // An empty list has no cursor to page from, so load-more is ended.
        if (Utils.isEmpty(mAdapter.getData())) {
            mAdapter.loadMoreEnd();
        } else {
            int position = mAdapter.getData().size();
            MultiItemBean item = mAdapter.getItem(position - 1);
            // Walks back over trailing ad rows. For example, with news, news, ad the position goes
            // from 3 to 2 and the cursor comes from the second news row.
            while (item.getItemType() == 1 && position > 1) {
                position--;
                item = mAdapter.getItem(position - 1);
            }
            // News rows (types 0 and 2) carry the issuetime used as the next cursor; ad rows are skipped.
            if (item.getItemType() != 1) {
                long timestamp = ((DepthNewListBean.NewsItem) item.getmData()).getIssuetime();
                requestPopular(1, timestamp);
            } else {
                // Only ad rows remain, so there is no issuetime to page from.
                mAdapter.loadMoreEnd();
            }
        }
    }

}
