/*
 * Shows a paged, pull-to-refresh list of original articles. The list view drives paging: initData,
 * a swipe and a load-more request call initRefresh, pullRefresh and loadRefresh on it. As its
 * registered OnCommonRefreshListener, this fragment receives requestData with the page and page
 * size to fetch. Page 1 replaces the adapter's data, later pages are appended, and the size of
 * each result decides whether more pages may be requested.
 */
package com.welvonex.message.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.article.ui.adapter.AuthorArticleAdapter;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.message.model.MessageModel;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * 原创文章
 */
public class OriginArticleFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        LoadListView.OnCommonRefreshListener {

    public static OriginArticleFragment newInstance() {
        return new OriginArticleFragment();
    }

    @BindView(R.id.recyclerView)
    LoadListView recyclerView;

    @BindView(R.id.refresh_view)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_origin_news, container, false);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    private AuthorArticleAdapter mAdapter;

    @Override
    protected void initView() {
        // Starts with the swipe spinner hidden; a user swipe shows it, and onFinish hides it
        // again.
        refreshLayout.setRefreshing(false);
        mAdapter = new AuthorArticleAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setonCommonRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Shows the loading layer, then asks the list view for the first load.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        recyclerView.initRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void onRefresh() {
        recyclerView.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    /**
     * Page 1 is treated as a fresh load; any other page number is appended to the rows already
     * shown.
     */
    @Override
    public void requestData(int page, int per_page) {
        MessageModel.getApi().requestOriginNews(page, per_page)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<DepthNewListBean.NewsItem>>(content) {
                    @Override
                    protected void onSuccess(Paging<DepthNewListBean.NewsItem> paging) {
                        List<DepthNewListBean.NewsItem> list = paging.getList();
                        if (page == 1) {
                            // An empty first page calls handleEmpty, and the empty list is still
                            // set so that stale rows from an earlier load are cleared.
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            }
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        // A short page is taken as the last one: with per_page 20, a page of 13
                        // items calls loadMoreEnd, while a full page of 20 calls loadMoreComplete
                        // so that scrolling to the end can request the next page.
                        if (list.size() < per_page) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Hides the swipe spinner once the request ends, so a refresh started by a
                        // swipe does not keep spinning.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }


}
