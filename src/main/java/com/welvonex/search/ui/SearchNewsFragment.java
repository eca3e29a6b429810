/*
 * Shows paged news results for the search keyword held in an activity-scoped InputViewModel. Each
 * non-empty keyword switches the content to its loading layer, is stored, and restarts the list
 * through recyclerView.initRefresh. The list's refresh listener is requestData, which fetches one
 * page and then replaces or appends the adapter data. The adapter's load-more callback is
 * forwarded to recyclerView.loadRefresh, and NewsAdapter opens an article by id when a row is
 * tapped.
 */
package com.welvonex.search.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.search.model.InputViewModel;
import com.welvonex.search.model.SearchModel;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * 搜索资讯列表
 */
public class SearchNewsFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    LoadListView recyclerView;

    private NewsAdapter mAdapter;
    /**
     * Current query, read by every requestData call; it stays null until the first non-empty
     * keyword arrives.
     */
    private String keyword;

    public static SearchNewsFragment newInstance() {
        return new SearchNewsFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_search_news, container, false);
    }

    @Override
    protected void initBundleData() {

    }


    @Override
    protected void initView() {
        mAdapter = new NewsAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Refreshes from the list view go straight to requestData with the page to load.
        recyclerView.setonCommonRefreshListener((this::requestData));

    }

    @Override
    protected void initData() {
        // Scoped to the host activity, so this fragment shares the InputViewModel instance that
        // other parts of that activity write the keyword into.
        InputViewModel inputViewModel = ViewModelProviders.of(getActivity()).get(InputViewModel.class);
        inputViewModel.getKeyword().observe(this, keyword -> {
            // Empty or null keywords are ignored, so the current results stay on screen.
            if (!TextUtils.isEmpty(keyword)) {
                content.showViewLayer(IContentLayout.LAYER_LOADING);
                // Stored before initRefresh so that any request the refresh starts reads the new
                // keyword, not the previous one.
                this.keyword = keyword;
                recyclerView.initRefresh();
            }
        });

    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }


    @Override
    public void requestData(int page, int per_page) {
        // The page size comes from recyclerView.getPer_page(), the same value compared below to
        // detect the last page.
        SearchModel.getApi().requestSearchNews(keyword, page, recyclerView.getPer_page())
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<DepthNewListBean.NewsItem>>(content) {
                    @Override
                    protected void onSuccess(Paging<DepthNewListBean.NewsItem> result) {
                        List<DepthNewListBean.NewsItem> list = result.getList();
                        // Page 1 replaces the list, or passes an empty result to the observer's
                        // empty handling; later pages append.
                        if (page == 1) {
                            if (Utils.isEmpty(list)) {
                                this.handleEmpty();
                            } else {
                                mAdapter.setNewData(list);
                            }

                        } else {
                            mAdapter.addData(list);
                        }

                        // A short page ends paging. With a page size of 20, a page of 20 rows
                        // calls loadMoreComplete so another page can load, while 7 rows, or an
                        // empty first page, call loadMoreEnd.
                        if (list.size() < recyclerView.getPer_page()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }


    public static class NewsAdapter extends FooterAdapter<DepthNewListBean.NewsItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
        public NewsAdapter(Context mContext) {
            super(R.layout.item_depth_focus_7);
            this.mContext = mContext;
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, DepthNewListBean.NewsItem bean) {
            // Both branches set visibility because row views are recycled; without resetting to
            // VISIBLE, a row reused after an item with no cover would stay hidden.
            if (TextUtils.isEmpty(bean.getCoverurl())) {
                helper.getView(R.id.face).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.face).setVisibility(View.VISIBLE);
                ImageLoaderV4.getInstance().displayImage(mContext, bean.getCoverurl(), helper.getView(R.id.face));
            }

            // issuetime is scaled by 1000 with a long multiply, since a value such as
            // 1,600,000,000 times 1000 overflows int. The second text reads as the source, two
            // spaces, then the relative time.
            helper.setText(R.id.tv_title, bean.getTitle()).setText(2131365191, String.format("%s  %s", bean.getSource(), TimeUtils.getFriendlyTimeSpanByNow4(bean.getIssuetime() * 1000L)));

        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            ArticleDetailsActivity.go(mContext, getItem(position).getId());
        }
    }
}
