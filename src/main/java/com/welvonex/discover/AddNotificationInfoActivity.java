/*
 * Screen for adding price alerts to one coin, which go() passes in as a Parcelable under
 * "coin_info". A NotificationHeader at the top of the list collects an alert (type, price limit,
 * symbol, repeat flag) and calls back onNotificationSelected. That callback rejects an alert
 * identical to one already listed, fills in the coin's details and posts the alert to the server.
 * The alert joins the list, and a RefreshPriceRemindEvent is posted on EventBus, only after the
 * server accepts it. Tapping a row's child view deletes that reminder on the server and removes
 * the row once the call succeeds.
 */
package com.welvonex.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.discover.model.entity.PriceRemindParam;
import com.welvonex.discover.model.entity.PriceReminderBean;
import com.welvonex.discover.model.entity.RefreshPriceRemindEvent;
import com.welvonex.discover.ui.view.NotificationHeader;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddNotificationInfoActivity extends BaseActivity implements NotificationHeader.OnNotificationSelectedListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private NotificationHeader header;

    /**
     * The adapter and item decoration come from PriceNotificationActivity, so rows are drawn with
     * the same classes used there.
     */
    private PriceNotificationActivity.NotificationAdapter mAdapter;

    /**
     * Stays null when the activity starts without a "coin_info" extra. In that case
     * onNotificationSelected ignores every alert.
     */
    private CoinMarketListItem coinInfo;


    /**
     * The extra key "coin_info" must match the one read in initBundleData, or coinInfo stays null.
     */
    public static void go(Context mContext, CoinMarketListItem coinInfo) {
        Intent intent = new Intent(mContext, AddNotificationInfoActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("coin_info", coinInfo);
        intent.putExtras(bundle);

        mContext.startActivity(intent);
    }

    @Override
    protected void initBundleData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            coinInfo = getIntent().getExtras().getParcelable("coin_info");
        }
    }

    @Override
    protected void initView() {
        setTitle(mContext.getString(R.string.coin_add_notification));
    }

    @Override
    protected void initData() {

        mAdapter = new PriceNotificationActivity.NotificationAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new PriceNotificationActivity.NotificationItemDecoraion(mContext));
        header = new NotificationHeader(mContext);
        header.setmListener(this);
        header.setData(coinInfo);
        mAdapter.setHeaderView(header);

        // Every child click the adapter reports is treated as a delete. The position is passed on
        // so that the row can be removed only after the server confirms.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            //删除
            deletePriceReminder(mAdapter.getItem(position).getId(), position);
            if (Utils.isEmpty(adapter.getData())) {
                header.setAddTitleVisiable(false);
            }

        });
    }

    @Override
    public void onNotificationSelected(int type, double priceLimit, String symble, int isRepeat) {
        // Without a coin there is no code or ticker id to send, so the alert is dropped silently.
        if (coinInfo == null) {
            return;
        }

        // isInputSameNotification compares the four inputs against each listed reminder. If an
        // alert matches an existing row in all four, a toast is shown and nothing is sent.
        if (!Utils.isEmpty(mAdapter.getData())) {
            for (PriceReminderBean data : mAdapter.getData()) {
                if (data.isInputSameNotification(type, symble, isRepeat, priceLimit)) {
                    ToastUtils.show(mContext.getString(R.string.notify_has_notification));
                    return;
                }
            }
        }

        // Besides the user's inputs, the bean takes the coin's symbol, logo, title, market and
        // platform name from coinInfo.
        PriceReminderBean data = new PriceReminderBean(type, symble,isRepeat, priceLimit);
        data.setSymbol(coinInfo.getSymbol());
        data.setLogo(coinInfo.getLogo());
        data.setTitle(coinInfo.getTitle());
        data.setMarket(coinInfo.getMarket());
        data.setPlatform_name(coinInfo.getPlatform_name());
        data.setIsrepeat(isRepeat);

        header.setAddTitleVisiable(true);
        recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);

        // The row is not added here. saveNotification adds it only on a successful response, so a
        // failed post leaves the list unchanged.
        saveNotification(data);
    }

    private void saveNotification(PriceReminderBean data) {

        // The request carries a one-element list. It is keyed by this device's id and the coin's
        // code and ticker id.
        List<PriceReminderBean> priceReminderBeans = new ArrayList<>();
        priceReminderBeans.add(data);
        PriceRemindParam priceRemindParam = new PriceRemindParam(UniqueIDUtils.getDeviceId(mContext), coinInfo.getCode(), coinInfo.getTickerid(), priceReminderBeans);

        DiscoverModel.getApi().postPriceReminder(priceRemindParam).
                compose(SwitchSchedulers.applySchedulers()).
                compose(RxUtils.bindUntilDestroy(this)).
                subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        mAdapter.addData(data);
                        showMessage(getString(R.string.notify_add_successful));
                        //发送刷新消息
                        EventBus.getDefault().post(new RefreshPriceRemindEvent());
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });

    }

    private void deletePriceReminder(int id, int position) {
        // The delete API takes an array of ids, so a one-element array removes exactly this
        // reminder.
        int[] ids = new int[1];
        ids[0] = id;
        DiscoverModel.getApi().deletePriceReminder(ids).
                compose(SwitchSchedulers.applySchedulers()).
                compose(RxUtils.bindUntilDestroy(this)).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading layer is shown when the request is subscribed and hidden
                        // again in onFinish.
                        content.showViewLayer(IContentLayout.LAYER_LOADING);
                    }
                }).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onSuccess(Object result) {
                // Removes the row at the position captured when it was tapped. The header title is
                // hidden when the list becomes empty.
                mAdapter.remove(position);
                if (Utils.isEmpty(mAdapter.getData())) {
                    header.setAddTitleVisiable(false);
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                content.hideViewLayer(IContentLayout.LAYER_LOADING);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_notification_info;
    }


    @Override
    protected IPresenter getPresenter() {
        // Returns no presenter; this screen calls DiscoverModel's API directly.
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

}
