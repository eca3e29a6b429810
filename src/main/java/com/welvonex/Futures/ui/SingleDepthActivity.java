/*
 * Shows one full-screen list for a futures ticker: the order book when type is 0, or recent trades
 * for any other type. go() puts type and ticker_id into the intent, initBundleData reads them
 * back, initView picks the matching header layout and adapter, and initData sends the matching
 * request. Both requests switch schedulers, stop when the activity is destroyed, show the loading
 * layer on subscribe, and pass the result to the adapter through a ContentObserver tied to the
 * content layout. The depth request casts mAdapter, so it works only because the same type check
 * created a PanKouAdapter.
 */
package com.welvonex.Futures.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.model.entity.DepthKLins;
import com.welvonex.Futures.model.entity.FutureTradeInfo;
import com.welvonex.Futures.ui.view.DealView;
import com.welvonex.Futures.ui.view.PankouView;
import com.welvonex.R;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

public class SingleDepthActivity extends BaseActivity {

    @BindView(R.id.title_container)
    FrameLayout titleContainer;
    @BindView(R.id.depth_list)
    RecyclerView recyclerView;

    /**
     * Holds either a PanKouAdapter or a DealAdapter, depending on type.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * 0 selects the order book and any other value selects trades; a missing extra falls back to
     * 0.
     */
    private int type;
    private String ticker_id;

    /**
     * Writes the extras under the same keys that initBundleData reads, so the two must change
     * together.
     */
    public static void go(Context context, int type, String ticker_id) {
        Intent i = new Intent(context, SingleDepthActivity.class);
        i.putExtra("type", type);
        i.putExtra("ticker_id", ticker_id);
        context.startActivity(i);
    }

    @Override
    protected void initBundleData() {
        type = getIntent().getIntExtra("type", 0);
        ticker_id = getIntent().getStringExtra("ticker_id");
    }

    @Override
    protected void initView() {
        // Clears the container first so only one header row is ever shown.
        titleContainer.removeAllViews();

        if (type == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pankou_title, titleContainer, false);
            setTitle(getString(R.string.fut_order_book));
            titleContainer.addView(view);

            mAdapter = new PankouView.PanKouAdapter(mContext);
            mAdapter.bindToRecyclerView(recyclerView);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_deal_title, titleContainer, false);
            setTitle(getString(R.string.future_volume));
            titleContainer.addView(view);

            mAdapter = new DealView.DealAdapter(mContext);
            mAdapter.bindToRecyclerView(recyclerView);
        }
    }

    @Override
    protected void initData() {
        // Must branch exactly as initView does, because the depth callback casts mAdapter to the
        // adapter created for type 0.
        if (type == 0) {
            requestKlineDepths(ticker_id);
        } else {
            requestKLineTrades(ticker_id);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_single_depth;
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter; the activity sends its requests directly through FutureModel.
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * Asks for 10 trades and replaces the whole adapter list with the returned data on success.
     */
    private void requestKLineTrades(String ticker) {
        FutureModel.getApi()
                .requestKLineTrades(ticker, 10)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(d -> content.setViewLayer(IContentLayout.LAYER_LOADING))
                .subscribe(new ContentObserver<FutureTradeInfo>(content) {
                    @Override
                    protected void onSuccess(FutureTradeInfo data) {
                        mAdapter.setNewData(data.getData());
                    }
                });
    }

    /**
     * Asks for 100 depth levels and passes the whole response object to the adapter's own
     * updateData.
     */
    private void requestKlineDepths(String ticker) {
        FutureModel.getApi()
                .requestKLineDepths(ticker, 100)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(d -> content.setViewLayer(IContentLayout.LAYER_LOADING))
                .subscribe(new ContentObserver<DepthKLins>(content) {
                    @Override
                    protected void onSuccess(DepthKLins data) {
                        ((PankouView.PanKouAdapter) mAdapter).updateData(data);
                    }
                });
    }

}
