/*
 * Shows a refreshable list of large trades for one exchange. newInstance stores the exchange code
 * in the arguments and initBundleData reads it back. initView wires the pull-to-refresh and
 * load-more listeners to a MonitorAdapter, and initData starts the first request. Every request,
 * initial or from a swipe, replaces the whole list and marks load-more as finished, so only one
 * batch is shown at a time. MonitorAdapter renders the rows, formatting amounts through reusable
 * builders and tinting the side label by direction.
 */
package com.welvonex.contract.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.model.FutureModel;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.contract.model.entity.BigDealItem;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class BigDealMonitorFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set from the "exchangeCode" argument that newInstance writes and passed unchanged to every
     * request.
     */
    private String exchangeCode;
    private MonitorAdapter mAdapter;

    @BindView(R.id.tv_pair_volume)
    TextView tvPairVolume;
    @BindView(R.id.tv_type_volume)
    TextView tvTypeVolume;
    @BindView(R.id.recyclerView)
    LoadListView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    public static BigDealMonitorFragment newInstance(String exchangeCode) {
        BigDealMonitorFragment mFragment = new BigDealMonitorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("exchangeCode", exchangeCode);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_big_deal_monitor, container, false);
    }


    @Override
    protected void initBundleData() {
        exchangeCode = getArguments().getString("exchangeCode");
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        // The unit placeholder in both headers is filled with CFUtils.getCurrentUnit() only here
        // in initView.
        tvPairVolume.setText(String.format(mContext.getString(R.string.contract_pairs_volume), CFUtils.getCurrentUnit()));
        tvTypeVolume.setText(String.format(mContext.getString(R.string.contract_deal_type), CFUtils.getCurrentUnit()));
        mAdapter = new MonitorAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected void initData() {
        // Only the first load shows the loading layer, while swipe refreshes call requestData
        // directly and show the refresh spinner instead.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        requestData();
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
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    private void requestData() {
        // Runs on the schedulers chosen by applySchedulers and is tied to this fragment through
        // bindUntilDestroy. The ContentObserver receives the content layout that initData switched
        // to loading.
        FutureModel.getApi().requestBigDeal(exchangeCode, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<List<BigDealItem>>(content) {
                    @Override
                    protected void onSuccess(List<BigDealItem> data) {
                        // Replaces the list instead of appending to it, then loadMoreEnd tells the
                        // adapter there are no further pages.
                        mAdapter.setNewData(data);
                        BigDealMonitorFragment.this.mAdapter.loadMoreEnd();
                    }

                    @Override
                    protected void onFinish() {
                        // Stops the swipe spinner once the request ends, so a refresh that started
                        // it does not keep spinning.
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Row adapter that starts with null data. The two builders and the drawable are shared by all
     * rows, so convert sets every builder option again before each build.
     */
    private static class MonitorAdapter extends FooterAdapter<BigDealItem, BaseViewHolder> {
        private GradientDrawable drawable;
        private CFUtils.Builder volume;
        private CFUtils.Builder price;

        public MonitorAdapter(Context context) {
            super(R.layout.item_big_deal_monitor, null);
            this.mContext = context;
            volume = new CFUtils.Builder();
            price = new CFUtils.Builder();
            drawable = new GradientDrawable();
            // Template background with 2dp corners, which convert copies for each row instead of
            // drawing with it directly.
            drawable.setCornerRadius(Utils.dip2px(mContext, 2.0F));

        }

        @Override
        protected void convert(BaseViewHolder helper, BigDealItem item) {
            helper.setText(R.id.tv_date, TimeUtils.second2String(item.getTime(), TimeUtils.getDefaultFormat13()))
                    .setText(R.id.tv_contract_title, item.getTitle())
                    .setText(R.id.tv_mark, "/" + item.getMarket());

            helper.setText(R.id.tv_volume, volume.setnumber(item.getVolume()).setunit(false).setword(true).build().cfRules());

            // Side 0 gets the color getNumColor returns for a positive number and side 1 the color
            // for a negative one. Any other side keeps color 0 and leaves the text of tv_side
            // unchanged.
            int color = 0;
            if (item.getSide() == 0) {
                color = SharePresHelper.getInstance().getNumColor(1.0);
                helper.setText(R.id.tv_side, mContext.getString(R.string.contract_big_deal_buy));
            } else if (item.getSide() == 1) {
                color = SharePresHelper.getInstance().getNumColor(-1.0);
                helper.setText(R.id.tv_side, mContext.getString(R.string.contract_big_deal_sell));
            }
            helper.setTextColor(R.id.tv_side, color);
            // each row needs its own background so colors of other rows stay unchanged
            GradientDrawable background = (GradientDrawable) drawable.getConstantState().newDrawable().mutate();
            // The background uses the same color at 8% alpha, so the label text keeps full color
            // over a faint tint.
            background.setColor(Utils.getColorWithAlpha(0.08f, color));
            helper.getView(R.id.tv_side).setBackground(background);

            helper.setText(R.id.tv_deal_price, price.setnumber(item.getPrice()).setunit(false).setword(true).build().cfRules());
        }
    }
}
