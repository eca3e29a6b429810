/*
 * Shows a DeFi overview made of several custom layouts inside a pull-to-refresh container.
 * initView hands the child fragment manager to three of the layouts, and initData loads the
 * summary. A pull reloads the summary and asks two layouts to reload their own data, then posts a
 * DEFI_REFRESH event on EventBus. There is no presenter; the fragment calls DefiModel's API
 * directly.
 */
package com.welvonex.market.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.market.model.DefiModel;
import com.welvonex.market.model.entity.DefiSummary;
import com.welvonex.market.ui.view.DefiCoinStorageLayout;
import com.welvonex.market.ui.view.DefiHistoryRateLayout;
import com.welvonex.market.ui.view.DefiMainCoinLayout;
import com.welvonex.market.ui.view.DefiRateLayout;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.vp.IPresenter;

import org.greenrobot.eventbus.EventBus;

public class DefiFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.summary_layout)
    DefiSummaryLayout summaryLayout;
    @BindView(R.id.history_rate_layout)
    DefiHistoryRateLayout historyRateLayout;
    @BindView(R.id.coin_storage_layout)
    DefiCoinStorageLayout coinStorageLayout;
    @BindView(R.id.defi_main_layout)
    DefiMainCoinLayout defiMainLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rate_layout)
    DefiRateLayout rateLayout;

    public static DefiFragment newInstance() {
        return new DefiFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_defi, container, false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        // The fragment is its own refresh listener, so a pull calls onRefresh.
        refreshLayout.setOnRefreshListener(this);
        // The child fragment manager ties any fragments these layouts host to this fragment's
        // lifecycle.
        summaryLayout.setFragmentManager(getChildFragmentManager());
        rateLayout.setFragmentManager(getChildFragmentManager());
        defiMainLayout.setFragmentManager(getChildFragmentManager());
    }

    @Override
    protected void initData() {
        requestSummary();
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter; requests go straight to DefiModel in requestSummary.
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * 请求数据
     */
    private void requestSummary() {
        // Fetches the summary on the schedulers from SwitchSchedulers and binds the subscription
        // to this fragment's destroy through RxUtils. A success renders into summaryLayout.
        DefiModel.getApi().requestDefiWorthAll()
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<DefiSummary>() {
                    @Override
                    protected void onSuccess(DefiSummary data) {
                        summaryLayout.renderData(data);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // The spinner is stopped in onFinish, not onSuccess, and only by this
                        // summary request among those started in onRefresh.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        requestSummary();
        historyRateLayout.requestHistoryRate();
        coinStorageLayout.requestStorageCoinCount();
        // Broadcasts the refresh to any EventBus subscribers, alongside the direct calls above.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.DEFI_REFRESH));
    }
}
