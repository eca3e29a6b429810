/*
 * Shows the order book of one futures ticker in two views: a depth chart (DepthLayout) and a
 * 10-level panel (PankouView). initData fills both from one HTTP request for 100 levels. After
 * that, updates come from the websocket channels "depth" and "depth_10", both through the
 * activity-scoped SocketViewModel's LiveData and through MessageSubscriberUtils subjects. Each
 * connect signal sends both subscriptions again. When a subject stream terminates, an unsubscribe
 * for its channel is sent.
 */
package com.welvonex.Futures.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.welvonex.Futures.model.DealViewModel;
import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.model.SocketViewModel;
import com.welvonex.Futures.model.entity.DepthKLins;
import com.welvonex.Futures.model.entity.FuturesDetails;
import com.welvonex.Futures.model.entity.SubscribeMessage;
import com.welvonex.Futures.ui.view.DepthLayout;
import com.welvonex.Futures.ui.view.PankouView;
import com.welvonex.R;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.websocket.MessageSubscriberUtils;
import com.welvonex.websocket.RxWebSocket;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import io.reactivex.functions.Consumer;

/**
 * 深度
 */
public class FutureDepthFragment extends BaseFragment {
    @BindView(R.id.pankou)
    PankouView pankou;
    @BindView(R.id.depth_layout)
    DepthLayout depthLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    private String ticker_id;

    public static FutureDepthFragment newInstance(String ticker_id) {
        FutureDepthFragment fragment = new FutureDepthFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ticker_id", ticker_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_future_depth, container, false);
    }

    @Override
    protected void initBundleData() {
        // getArguments() is not null-checked here, so the fragment must be built through
        // newInstance.
        ticker_id = getArguments().getString("ticker_id");
    }

    @Override
    protected void initView() {
        pankou.setTicker_id(ticker_id);

        // Both subscribe messages are built here but sent only at the end of initView, after the
        // subject streams below are subscribed.
        SubscribeMessage subscribeMessage = new SubscribeMessage();
        subscribeMessage.setOp("subscribe");
        subscribeMessage.addArgs("depth_10", ticker_id);

        SubscribeMessage subscribeMessage2 = new SubscribeMessage();
        subscribeMessage2.setOp("subscribe");
        subscribeMessage2.addArgs("depth", ticker_id);

        //深度数据
        ViewModelProviders.of(getActivity()).get(SocketViewModel.class).getDepthData().observe(this, lins -> depthLayout.setData(lins));

        //10档数据
        ViewModelProviders.of(getActivity()).get(SocketViewModel.class).getDepth10Data().observe(this, lins -> pankou.setData(lins));

        ViewModelProviders.of(getActivity()).get(DealViewModel.class).getVolumeType().observe(this, new Observer<FuturesDetails>() {
            @Override
            public void onChanged(FuturesDetails futuresDetails) {
                // Same rule as in FutureDealFragment: volume type 0 puts the symbol into the unit
                // text, any other value uses the fixed string.
                if (futuresDetails.getVolumetype() == 0) {
                    pankou.updateDeaUnit(mContext.getString(R.string.future_deal_count2, futuresDetails.getSymbol()));
                } else {
                    pankou.updateDeaUnit(mContext.getString(R.string.future_deal_count));
                }
            }
        });


        // Each emission of the connect subject sends both subscriptions again, whatever its
        // Boolean value. This stream, like the two below, is composed with
        // RxUtils.bindUntilStop(this).
        MessageSubscriberUtils.getInstance().getConnectSubject().compose(RxUtils.bindUntilStop(this)).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                // depth
                SubscribeMessage subscribeMessage = new SubscribeMessage();
                subscribeMessage.setOp("subscribe");
                subscribeMessage.addArgs("depth", ticker_id);
                RxWebSocket.asyncSend(subscribeMessage);

                // depth_10
                SubscribeMessage subscribeMessage2 = new SubscribeMessage();
                subscribeMessage2.setOp("subscribe");
                subscribeMessage2.addArgs("depth_10", ticker_id);
                RxWebSocket.asyncSend(subscribeMessage2);
            }
        });


        //深度数据
        MessageSubscriberUtils.getInstance().getDepthSubject().compose(RxUtils.bindUntilStop(this)).doOnTerminate(() -> {
            SubscribeMessage unsubscribeMessage = new SubscribeMessage();
            unsubscribeMessage.setOp("unsubscribe");
            unsubscribeMessage.addArgs("depth", ticker_id);
            RxWebSocket.asyncSend(unsubscribeMessage);
        }).doOnNext(lins -> depthLayout.setData(lins)).subscribe();

        //10档数据
        MessageSubscriberUtils.getInstance().getDepth10Subject().compose(RxUtils.bindUntilStop(this)).doOnTerminate(() -> {
            SubscribeMessage unsubscribeMessage = new SubscribeMessage();
            unsubscribeMessage.setOp("unsubscribe");
            unsubscribeMessage.addArgs("depth_10", ticker_id);
            RxWebSocket.asyncSend(unsubscribeMessage);
        }).doOnNext(lins -> pankou.setData(lins)).subscribe();


        // Sends the subscribe requests built at the top of initView, now that the listeners are in
        // place.
        RxWebSocket.asyncSend(subscribeMessage);
        RxWebSocket.asyncSend(subscribeMessage2);
    }

    @Override
    protected void initData() {
        requestKlineDepths(ticker_id);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    private void requestKlineDepths(String ticker_id) {
        // Asks for 100 levels; the chart gets all of them, and the panel gets at most 10 per side.
        FutureModel.getApi().requestKLineDepths(ticker_id, 100).compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(this)).subscribe(new BaseObserver<DepthKLins>() {
            @Override
            protected void onSuccess(DepthKLins p) {
                // Nothing is drawn unless both the buy side and the sell side have entries.
                if (!Utils.isEmpty(p.getBuys()) && !Utils.isEmpty(p.getSells())) {
                    // With 100 sells and 80 buys, the panel gets subList(0, 10) of each side; a
                    // side with 10 or fewer is passed whole. The constructor takes sells before
                    // buys.
                    DepthKLins depthKLins = new DepthKLins(p.getCh(), p.getKey(), p.getSells().size() > 10 ? p.getSells().subList(0, 10) : p.getSells(), p.getBuys().size() > 10 ? p.getBuys().subList(0, 10) : p.getBuys());
                    depthLayout.setData(p);
                    pankou.setData(depthKLins);
                }
            }
        });
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter; the fragment calls FutureModel.getApi() directly.
        return null;
    }
}
