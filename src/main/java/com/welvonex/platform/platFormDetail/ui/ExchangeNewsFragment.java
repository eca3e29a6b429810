/*
 * Shows a paged list of news for one exchange code, with pull-to-refresh and load-more. The list
 * view drives paging: swipe refresh and load-more only call its pullRefresh and loadRefresh. Data
 * is fetched in requestData with a page number and a page size, and the rows are either replaced
 * or appended. Tapping a row opens the article by its id. The request is bound to the fragment's
 * lifetime and clears the swipe spinner when it finishes.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.adapter.ExchangeNewsAdapter;
import com.welvonex.platform.model.PlatformModel;
import com.welvonex.platform.platFormDetail.model.entity.ExchangeNews;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class ExchangeNewsFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, LoadListView.OnCommonRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.refreshRecycleView)
    LoadListView recyclerView;

    private PlatformModel mModel;
    private ExchangeNewsAdapter mAdapter;
    private String code;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_exchange_news, container, false);
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            // Without arguments, code stays null; with arguments but no code key, it becomes an
            // empty string.
            code = getArguments().getString("code", "");
        }
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setonCommonRefreshListener(this);
        mAdapter = new ExchangeNewsAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // requestData dereferences mModel, so it has to be set before the list asks for data.
        mModel = new PlatformModel();
        recyclerView.initRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Stores the exchange code in the arguments bundle, where initBundleData reads it back.
     */
    public static ExchangeNewsFragment newInstance(String code) {
        ExchangeNewsFragment fragment = new ExchangeNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code",code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void requestData(final int page, final int per_page) {
        mModel.requestExchangeNews(page, per_page, true, code)
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<ExchangeNews>>(content) {
                    @Override
                    protected void onSuccess(Paging<ExchangeNews> t) {
                        // A null page body is ignored, which leaves the rows and the load-more
                        // state as they were.
                        if (t == null) {
                            return;
                        }
                        List<ExchangeNews> list = t.getList();
                        // Page 1 replaces the rows or shows the empty state; later pages append to
                        // the rows already shown.
                        if (page == 1) {
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            } else {
                                mAdapter.setNewData(list);
                            }
                        } else {
                            mAdapter.addData(list);
                        }
                        // A short page marks the end: with per_page 20, a page of 7 items ends
                        // load-more, while 20 items allows another page.
                        if (list.size() < per_page) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        recyclerView.forceStopRecyclerViewScroll();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Clears the pull-to-refresh spinner when the request finishes.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Swipe refresh goes through the list view rather than calling requestData directly.
        recyclerView.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped news item's article by its id.
        ArticleDetailsActivity.go(mContext,mAdapter.getItem(position).getId());
    }
}
