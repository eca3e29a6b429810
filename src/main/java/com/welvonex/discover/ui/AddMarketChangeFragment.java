/*
 * Shows the user's market-change alert entries in a list and a switch for push type 3. initData
 * binds the adapter and registers this fragment as the list's refresh listener, whose requestData
 * loads the rows; it also fetches the push setting. A swipe is handed to the list's pullRefresh,
 * so both refresh paths end in requestData. Tapping a row's delete icon calls the delete endpoint
 * and, on success, drops the matching rows locally. The switch keeps the state the server last
 * accepted: a tap is reverted at once, sent through updatePushSetting, and flipped only on
 * success.
 */
package com.welvonex.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.model.entity.MarketChangeBean;
import com.welvonex.discover.model.entity.NewPushSetting;
import com.welvonex.discover.model.entity.UpdatePushParams;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class AddMarketChangeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadListView.OnCommonRefreshListener {
    @BindView(R.id.sw_notification)
    SwitchCompat swNotification;
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    @BindView(R.id.add_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private AddMarketChangeAdapter mAdapter;
    private addNotificationListener mListener;
    /**
     * Passed to each ContentObserver in requestData. It is true until the first successful load
     * and false for every later request.
     */
    private boolean switchLayer = true;
    /**
     * Holds the last response from requestPushSetting. It stays null until a response with
     * non-empty base_tags arrives, and while it is null a switch tap sends nothing.
     */
    private NewPushSetting pushSetting;

    public void setmListener(addNotificationListener listener) {
        mListener = listener;
    }

    /**
     * Called when the title bar's right-hand text is tapped, and only if a listener was set
     * through setmListener.
     */
    public interface addNotificationListener {
        void onAddNotification();
    }

    public static AddMarketChangeFragment newInstance() {
        return new AddMarketChangeFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_add_market_change, container, false);
    }

    @Override
    protected void initView() {
        setTitle(mContext.getString(R.string.market_change_text));
        baseTitle.setRightText(mContext.getString(R.string.coin_add_notification), R.color.colorPrimary, view -> {
            if (mListener != null) {
                mListener.onAddNotification();
            }
        });

        baseTitle.setBackBtnClick(v -> {
            Activity activity = getActivity();
            // getActivity is null once the fragment is detached, so a back tap does nothing then.
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        refreshLayout.setOnRefreshListener(this);

        swNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo the automatic toggle; the switch flips only once the server accepts the change
                swNotification.setChecked(!swNotification.isChecked());
                // Because of the revert above, updatePushSetting reads isChecked as the state from
                // before the tap.
                updatePushSetting();
            }
        });
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initData() {
        mAdapter = new AddMarketChangeAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);

        // Only the delete icon reaches this listener, because convert registers it. A row whose
        // getItem result is null is skipped.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                if (mAdapter.getItem(position) != null) {
                    deleteMarketChange(mAdapter.getItem(position).getTickerid());
                }
            }
        });

        // The loading layer is shown before the first request. initRefresh then starts the list's
        // own refresh through this fragment as listener.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        recyclerView.setonCommonRefreshListener(this);
        recyclerView.initRefresh();

        // The push setting is requested separately from the list, so either response may arrive
        // first.
        requestPushSetting();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    public static class AddMarketChangeAdapter extends BaseQuickAdapter<MarketChangeBean, BaseViewHolder> {
        public AddMarketChangeAdapter(Context context) {
            // The adapter starts with no data. Rows arrive only through setNewData in requestData.
            super(R.layout.layout_add_market_change_item, null);
            // Sets the adapter's context, which convert passes to the image loader.
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MarketChangeBean item) {
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), ((ImageView) helper.getView(R.id.iv_logo)));
            helper.setText(R.id.tv_coin, item.getSymbol());
            // The pair label is the market with a leading slash, so a market of USDT reads
            // "/USDT".
            helper.setText(R.id.tv_pair, "/" + item.getMarket());
            helper.setText(R.id.tv_exchange_name, item.getPlatform_name());

            // Registers the delete icon for the item-child click listener set in initData.
            helper.addOnClickListener(R.id.iv_delete);
        }
    }

    @Override
    public void onRefresh() {
        recyclerView.pullRefresh();
    }

    @Override
    public void requestData(int pageNum, int pageSize) {
        // Passes the fixed argument 1 and ignores pageNum and pageSize. Each refresh therefore
        // reloads the same request and replaces the adapter's data wholesale.
        DiscoverModel.getApi().requestMarketMove(1).compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(this)).subscribe(new ContentObserver<Paging<MarketChangeBean>>(content, switchLayer) {
            @Override
            protected void onSuccess(Paging<MarketChangeBean> marketChangeBeanPaging) {
                switchLayer = false;
                mAdapter.setNewData(marketChangeBeanPaging.getList());
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // Stops the swipe spinner after the base class finishes its own handling.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Shows the loading layer on subscribe and hides it in onFinish. The adapter is changed only
     * after the server reports success.
     */
    private void deleteMarketChange(String id) {
        DiscoverModel.getApi().deletetMarketMoveTicker(id).
                compose(SwitchSchedulers.applySchedulers()).
                compose(RxUtils.bindUntilDestroy(this)).
                doOnSubscribe(disposable -> content.showViewLayer(IContentLayout.LAYER_LOADING)).
                subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {

                        List<MarketChangeBean> list = mAdapter.getData();
                        if (!Utils.isEmpty(list)) {
                            for (int i = 0; i < list.size(); i++) {
                                // Every row with this ticker id is removed. The i-- makes the row
                                // that shifts into slot i get checked too. Example: for [A, B, B]
                                // with id B, removing at i=1 gives [A, B]; i goes back to 0 and
                                // then to 1, where B is removed again, leaving [A].
                                if (list.get(i).getTickerid().equals(id)) {
                                    mAdapter.remove(i);
                                    i--;
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }


    private void requestPushSetting() {
        DiscoverModel.getApi().requestPushSetting().
                compose(SwitchSchedulers.applySchedulers()).
                compose(RxUtils.bindUntilDestroy(this)).
                subscribe(new BaseObserver<NewPushSetting>() {
                    @Override
                    protected void onSuccess(NewPushSetting newPushSetting) {
                        // A null result or empty base_tags leaves pushSetting and the switch
                        // unchanged.
                        if (newPushSetting == null || Utils.isEmpty(newPushSetting.getBase_tags())) {
                            return;
                        }
                        pushSetting = newPushSetting;
                        for (NewPushSetting.PushTag tag : newPushSetting.getBase_tags()) {
                            if (tag != null && tag.getPushtypeid() == 3) {
                                // Only the first tag with push type id 3 counts. The switch is on
                                // when that tag's unsubscribe value is 0, and it is left as it was
                                // if no such tag exists.
                                swNotification.setChecked(tag.getUnsubscribe() == 0);
                                return;
                            }
                        }
                    }
                });
    }


    private void updatePushSetting() {
        if (pushSetting == null) {
            return;
        }

        List<Integer> pushIds = pushSetting.getPushids();

        // When the switch shows on, id 3 is removed from the list. Otherwise id 3 is added, but
        // only if it is not already there, so it is never duplicated.
        if (swNotification.isChecked()) {
            pushIds.remove(Integer.valueOf(3));
        } else {
            if (!pushIds.contains(3)) {
                pushIds.add(3);
            }
        }

        UpdatePushParams params = new UpdatePushParams(pushIds, pushSetting.getPushmode());
        DiscoverModel.getApi().updatePushSetting(params).
                compose(SwitchSchedulers.applySchedulers()).
                compose(RxUtils.bindUntilDestroy(this)).
                subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The switch is flipped only here, after the server accepts the change. A
                        // failed request leaves it showing the old state.
                        swNotification.setChecked(!swNotification.isChecked());
                    }
                });
    }
}
