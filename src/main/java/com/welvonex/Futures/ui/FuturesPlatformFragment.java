/*
 * Lists futures platforms in a swipe-to-refresh RecyclerView and opens a platform's detail screen
 * on tap. A swipe goes through onRefresh to recyclerView.pullRefresh, and load-more goes through
 * onLoadMoreRequested to loadRefresh. Requests are sent only from requestData(page, per_page), the
 * listener method registered on LoadListView in initView. initData starts the first load behind
 * the loading layer, and the inner adapter renders each FuturesPlatformBean as a row.
 */
package com.welvonex.Futures.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.model.entity.FuturesPlatformBean;
import com.welvonex.R;
import com.welvonex.coindetail.ui.view.RankNoView;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class FuturesPlatformFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created in initView; requestData and onItemClick both use it, so both need initView to have
     * run first.
     */
    private FuturesPlatformAdapter mAdapter;

    /**
     * 返回一个fragment
     *
     */
    public static FuturesPlatformFragment newInstance() {
        return new FuturesPlatformFragment();
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_futures_platform, viewGroup, false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {

        refreshLayout.setOnRefreshListener(this);

        recyclerView.setonCommonRefreshListener(this);
        // Any decoration already at index 0 is removed before the CustomItemDecoration built with
        // 8 is added, so running initView again does not stack spacing.
        if (recyclerView.getItemDecorationCount() != 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new CustomItemDecoration(mContext, 8));

        mAdapter = new FuturesPlatformAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Item taps reach this fragment's own onItemClick through a method reference.
        mAdapter.setOnItemClickListener(this::onItemClick);

    }

    @Override
    protected void initData() {
        // Shows the loading layer, then initRefresh starts the first load along the list's refresh
        // path.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        recyclerView.initRefresh();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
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
    public void requestData(final int page, final int per_page) {
        // The list is not paged (the 1 is the webp image flag): page 1 brings every row, so a
        // load-more only ends the list instead of adding the same rows again.
        if (page > 1) {
            mAdapter.loadMoreEnd();
            return;
        }
        FutureModel.getApi().requestPlatformList(1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<List<FuturesPlatformBean>>(content) {
                    @Override
                    protected void onSuccess(List<FuturesPlatformBean> list) {
                        // For page 1, setNewData replaces all rows.
                        if (page == 1) {
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        // A reply shorter than per_page ends load-more at once; for example, 12
                        // rows with per_page 20. A full page leaves load-more open, and the next
                        // request, with page 2, ends it through the early return above.
                        if (list.size() < per_page) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Stops the swipe spinner after the parent's onFinish handling has run.
                        refreshLayout.setRefreshing(false);
                    }

                });
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item at the tapped position supplies the platform value passed to the detail screen.
        PlatformDetailsActivityKt.go(mContext,mAdapter.getItem(position).getPlatform(),mAdapter.getItem(position).getPlatform());
    }


    /**
     * Adapter for item_contract_platform rows. It starts with a null data list and gets its rows
     * from setNewData in requestData.
     */
    public class FuturesPlatformAdapter extends FooterAdapter<FuturesPlatformBean, BaseViewHolder> {

        public FuturesPlatformAdapter(Context mContext) {
            super(R.layout.item_contract_platform, null);
            // Stores the given context in the adapter's mContext, which convert uses to load logos
            // and read strings.
            this.mContext = mContext;
        }

        /**
         * Fills one row with the platform name, the logo loaded through ImageLoaderV4, the coin
         * and pair counts joined as count plus label on each side of a slash, the rank, and the
         * open interest and volume formatted by CFUtils with setword(true).
         */
        @Override
        protected void convert(BaseViewHolder helper, FuturesPlatformBean item) {
            //交易所
            helper.setText(R.id.tv_platform_name, item.getPlatform_name());

            //交易所图标
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_platform_logo));

            //币种 / 交易对
            helper.setText(R.id.tv_coin_n_pair, String.format("%s%s/%s%s", item.getCoincount() + "", mContext.getString(R.string.pairs), item.getTradepaircount() + "", mContext.getString(R.string.pairs)));

            RankNoView rankNoView = helper.getView(R.id.tv_er_rank);
            rankNoView.setData(item.getRankno(), 0);
            //持仓量
            helper.setText(R.id.tv_hold_count, new CFUtils.Builder().setnumber(item.getOpen_interest())
                    .setword(true).build().cfRules());
            //成交额
            helper.setText(R.id.tv_contract_volume, new CFUtils.Builder().setnumber(item.getVolume())
                    .setword(true).build().cfRules());
        }
    }
}
