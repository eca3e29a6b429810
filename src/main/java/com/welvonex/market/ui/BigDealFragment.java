/*
 * A fragment that lists large "usdt" transfers for the code and transfer type passed in its
 * arguments. Each request sends the code and the current type to DiscoverModel's API, puts the
 * returned description into the tips text as HTML, replaces the adapter's list, and marks loading
 * more as ended. Requests are sent on the first data load, on resume, when the fragment becomes
 * visible, on refresh and on EventBus MessageEvents. EventBus registration happens in initView and
 * unregistration in onDestroy.
 */
package com.welvonex.market.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.model.entity.BigDealTransferBean;
import com.welvonex.discover.ui.view.BigDealTransferLayout;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BigDealFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv)
    LoadListView recyclerView;
    @BindView(R.id.tv_tips)
    TextView tvTransferDesc;
    private String code;
    private int transfer_type;
    private BigDealTransferLayout.LargeTransferAdapter mAdapter;


    /**
     * The code and type are stored in the arguments so they survive fragment recreation;
     * initBundleData reads them back.
     */
    public static BigDealFragment newInstance(String code, int transfer_type) {

        BigDealFragment fragment = new BigDealFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putInt("transfer_type", transfer_type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_usdt_bigdeal, container,false);
    }

    @Override
    protected void initBundleData() {
        // Without arguments, code stays null and the type stays 0.
        if (getArguments() != null) {
            code = getArguments().getString("code");
            transfer_type = getArguments().getInt("transfer_type");
        }

    }

    @Override
    protected IPresenter getPresenter() {
        // There is no presenter; requestTransferList calls the API directly.
        return null;
    }

    @Override
    protected void initView() {
        // Both handlers below receive every MessageEvent and filter it by eventAction.
        EventBus.getDefault().register(this);
        mAdapter = new BigDealTransferLayout.LargeTransferAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        // The load-more callback is empty, and every response calls loadMoreEnd, so the adapter
        // treats the list as complete.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, recyclerView);

    }

    @Override
    protected void initData() {
        requestTransferList(transfer_type);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void onRefresh() {
        requestTransferList(transfer_type);
    }

    private void requestTransferList(int transfer_type) {
        // Calls triggered close together are separate subscriptions, so whichever response arrives
        // last sets the list.
        DiscoverModel.getApi().requestTransferListV1("usdt", 2, transfer_type, code, 100).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<BigDealTransferBean>() {
                    @Override
                    protected void onSuccess(BigDealTransferBean bean) {

                        tvTransferDesc.setText(Utils.convertToHtml(bean.getDesc()));
                        // setNewData replaces the whole list rather than appending to it.
                        mAdapter.setNewData(bean.getList());
                        mAdapter.loadMoreEnd();

                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();

                    }
                });
    }


    /**
     * Actions 0, 1 and 2 switch the stored type before reloading, so later resume, refresh and
     * visibility reloads keep that type; other actions are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resh_price(MessageEvent resh_list) {
        if (resh_list.eventAction == 0) {
            transfer_type = 0;
            requestTransferList(0);
        } else if (resh_list.eventAction == 1) {
            transfer_type = 1;
            requestTransferList(1);
        } else if (resh_list.eventAction == 2) {
            transfer_type = 2;
            requestTransferList(2);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resh_data(MessageEvent resh_list) {
        // Reloads with the current type when the action is USDT_MESSAGE.
        if (resh_list.eventAction == MessageEvent.USDT_MESSAGE) {
        requestTransferList(transfer_type);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so returning to it shows fresh data.
        requestTransferList(transfer_type);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the fragment is reported as visible.
        if (getUserVisibleHint()) {
            requestTransferList(transfer_type);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
