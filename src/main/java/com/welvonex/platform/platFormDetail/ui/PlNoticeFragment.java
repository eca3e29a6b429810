/*
 * Shows a paged list of news items for one platform, loaded through
 * PlatformModel.requestNewsRelate with the platform ID and source taken from the arguments. Pages
 * arrive through the LoadListView's common-refresh listener, requestData, which marks an item read
 * when its id is in the list cached under the news_artice_id key. Tapping an item appends its id
 * to that cached list, marks it read and opens ArticleDetailsActivity, so later loads see it as
 * read through CacheManager. Swipe refresh is disabled, and load-more goes through the list.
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
import com.welvonex.index.ui.adapter.HeadlineAdapter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.model.PlatformModel;
import com.welvonex.platform.model.entity.NewRelated;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PlNoticeFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private PlatformModel mModel;
    /**
     * Starts as an empty string, but initBundleData overwrites it with the value under
     * PlatformInfo, which is null if that key is absent.
     */
    private String platformID = "";
    /**
     * Passed unchanged to the news request; it is 0 when the key is absent.
     */
    private int source;
    private HeadlineAdapter mAdapter;

    @BindView(R.id.rv_list)
    LoadListView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;


    /**
     * Uses the keys PlatformInfo and source, which initBundleData reads back.
     */
    public static PlNoticeFragment newInstance(String platformID, int source) {
        PlNoticeFragment fragment = new PlNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PlatformInfo", platformID);
        bundle.putInt("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            platformID = getArguments().getString("PlatformInfo");
            source = getArguments().getInt("source");
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_pltab_notice, container, false);
    }

    @Override
    protected void initView() {
        rvList.setonCommonRefreshListener(this::requestData);
        rvList.setHasFixedSize(true);
        // Pull-to-refresh is turned off, so the list only loads through initRefresh and load-more.
        refreshLayout.setEnabled(false);
        mAdapter = new HeadlineAdapter(mContext);
        mAdapter.bindToRecyclerView(rvList);
        mAdapter.setOnLoadMoreListener(this, rvList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Copies the cached ids, appends the tapped id and saves the whole list back;
                // tapping the same item again adds its id a second time.
                ArrayList<Long> ids = new ArrayList<>();
                if (CacheManager.get("news_artice_id") != null) {
                    ids.addAll((Collection<? extends Long>) CacheManager.get("news_artice_id"));
                }
                ids.add(mAdapter.getData().get(position).getId());
                CacheManager.save("news_artice_id", ids);
                // Marks the item read in place and redraws every row, so the new state shows
                // before the article opens.
                mAdapter.getData().get(position).setRead(true);
                mAdapter.notifyDataSetChanged();
                ArticleDetailsActivity.go(mContext, mAdapter.getItem(position).getId());

            }
        });
    }

    @Override
    protected void initData() {
        mModel = new PlatformModel();
        // The model must exist before the first refresh, because that refresh requests through it.
        rvList.initRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void requestData(int page, int pageSize) {
        mModel.requestNewsRelate(platformID, page, pageSize, source)
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Paging<NewRelated>>() {
                    @Override
                    protected void onSuccess(Paging<NewRelated> data) {
                        content.setViewLayer(IContentLayout.LAYER_CONTENT);
                        List<NewRelated> list = data.getList();

                        // Every item starts unread, and then only ids found in the cache are
                        // switched to read.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setRead(false);
                        }
                        ArrayList<Long> ids = new ArrayList<>();
                        if (CacheManager.get("news_artice_id") != null) {
                            ids.addAll((Collection<? extends Long>) CacheManager.get("news_artice_id"));
                        }

                        // mark articles that were opened before as read
                        if (ids.size() != 0) {
                            for (int i = 0; i < ids.size(); i++) {
                                Long articleId = ids.get(i);
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getId() == articleId) {
                                        list.get(j).setRead(true);
                                    }
                                }
                            }
                        }


                        // Page 1 replaces the data and shows the empty layer when the list is
                        // empty; later pages append.
                        if (page == 1) {
                            mAdapter.setNewData(list);
                            if (Utils.isEmpty(list)) {
                                content.setViewLayer(IContentLayout.LAYER_EMPTY);
                            }
                        } else {
                            mAdapter.addData(list);
                        }
                        // With pageSize 20, a page of 20 keeps load-more open and a page of 7
                        // closes it.
                        if (list.size() < pageSize) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        rvList.forceStopRecyclerViewScroll();

                    }
                });
    }


    @Override
    public void onLoadMoreRequested() {
        // Skips the request when the list field is no longer bound.
        if (rvList != null) {
            rvList.loadRefresh();
        }
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

}
