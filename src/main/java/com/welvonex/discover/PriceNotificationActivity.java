package com.welvonex.discover;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.model.entity.NewPushSetting;
import com.welvonex.discover.model.entity.PriceReminderBean;
import com.welvonex.discover.model.entity.RefreshPriceRemindEvent;
import com.welvonex.discover.model.entity.UpdatePushParams;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.welvonex.search.ui.SearchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PriceNotificationActivity extends BaseActivity implements LoadListView.OnCommonRefreshListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.sw_notification)
    SwitchCompat swNotification;
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;


    private NotificationAdapter mAdapter;

    private NewPushSetting pushSetting;


    public static void go(Context mContext) {
        mContext.startActivity(new Intent(mContext, PriceNotificationActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_price_notification;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        // The empty view's button acts like the title's right button: it opens search with 2 when
        // logged in, otherwise the login dialog.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_normal_empty_redrict, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_desc)).setText(R.string.message_has_no_add_notification);
        ((TextView) emptyView.findViewById(R.id.btn_go)).setText(R.string.coin_add_notification);
        emptyView.findViewById(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserCenter.isLogin()) {
                    SearchActivity.go(mContext, 2);
                } else {
                    showLoginDialog();
                }


            }
        });
        content.setEmptyView(emptyView);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setonCommonRefreshListener(this);


        swNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SwitchCompat toggles itself before click listeners run. onViewClicked sets it
                // back, so the switch keeps its old state until the update succeeds and flips it
                // again in onSuccess. It also asks for login or confirmation first.
                onViewClicked(v);

            }
        });
    }

    private void showLoginDialog() {
        new MaterialDialog.Builder(mContext)
                .content(mContext.getString(R.string.coin_need_to_login_to_use))
                .backgroundColor(mContext.getResources().getColor(R.color.white))
                .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                .negativeColor(mContext.getResources().getColor(R.color.main_text_color))
                .negativeText(mContext.getString(R.string.cancel))
                .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                .positiveText(mContext.getString(R.string.msg_login))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        NewLoginActivity.go(mContext);
                    }
                })
                .build()
                .show();

    }

    @Override
    protected void initData() {
        baseTitle.setTitle(mContext.getString(R.string.coin_price_notification));
        baseTitle.setRightText(mContext.getString(R.string.coin_add_notification), R.color.colorPrimary, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UserCenter.isLogin()) {
                    SearchActivity.go(mContext, 2);
                } else {
                    showLoginDialog();
                }

            }
        });

        mAdapter = new NotificationAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends a one-element id array. The clicked position lets a successful delete
                // remove exactly that row.
                deletePriceReminder(new int[] {mAdapter.getItem(position).getId()}, position);
            }
        });

        // When not logged in, layer 2 is shown and the list is never requested. The push setting
        // below is requested either way.
        if (UserCenter.isLogin()) {
            content.setViewLayer(IContentLayout.LAYER_LOADING);
            recyclerView.initRefresh();
        } else {
            content.setViewLayer(IContentLayout.LAYER_EMPTY);
        }

        requestPushSetting();
    }

    /**
     * Page 1 replaces the list, or shows the empty state if nothing came back. Later pages append.
     * A short page ends paging: with per_page 20, a page of 7 items calls loadMoreEnd.
     */
    @Override
    public void requestData(final int page, final int per_page) {
        DiscoverModel
                .getApi()
                .requestPriceReminder(page, per_page, 1)
                .compose(SwitchSchedulers.<Paging<PriceReminderBean>>applySchedulers())
                .compose(RxUtils.<Paging<PriceReminderBean>>bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<PriceReminderBean>>(content) {
                    @Override
                    protected void onSuccess(Paging<PriceReminderBean> pagingBean) {
                        content.setViewLayer(IContentLayout.LAYER_CONTENT);
                        List<PriceReminderBean> list = pagingBean.getList();
                        if (page == 1) {
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            } else {
                                mAdapter.setNewData(list);
                            }
                        } else {
                            mAdapter.addData(list);
                        }

                        if (list.size() < per_page) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Layer 0 is shown while the delete runs. Removing the last row switches to layer 2.
     */
    private void deletePriceReminder(int[] ids, final int position) {
        DiscoverModel.getApi()
                .deletePriceReminder(ids)
                .compose(SwitchSchedulers.<Object>applySchedulers())
                .compose(RxUtils.<Object>bindUntilDestroy(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        content.showViewLayer(IContentLayout.LAYER_LOADING);
                    }
                })
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        mAdapter.remove(position);

                        if (Utils.isEmpty(mAdapter.getData())) {
                            content.setViewLayer(IContentLayout.LAYER_EMPTY);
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
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    public static class NotificationAdapter extends FooterAdapter<PriceReminderBean, BaseViewHolder> {


        public NotificationAdapter(Context mContext) {
            super(R.layout.layout_notification_item);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, PriceReminderBean item) {
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(),(ImageView) helper.getView(R.id.iv_logo));
            helper.setText(R.id.tv_name, item.getSymbol());
            helper.setText(R.id.tv_pair, item.getMarket());
            helper.setText(R.id.tv_exchange, item.getPlatform_name());
            helper.setText(R.id.tv_tips, String.format("%s: ", item.getWarnText()));
            helper.setText(R.id.tv_value, String.format("%s %s", item.getDisplayValue(), item.getDisplayUnit()));
            // Warn types 1 and 3 use the up colour; every other type uses the down colour.
            helper.setTextColor(R.id.tv_value, (item.getWarntype() == 1 || item.getWarntype() == 3) ? SharePresHelper.getInstance().mUpColor : SharePresHelper.getInstance().mDownColor);
            // isrepeat 0 shows the one-time text; any other value shows the repeat text.
            helper.setText(R.id.tv_tips2, item.getIsrepeat() == 0 ? mContext.getString(R.string.notify_one_time) : mContext.getString(R.string.notify_repeat_text));
            // Registers the delete icon for the child-click listener set in initData.
            helper.addOnClickListener(R.id.iv_delete);

        }
    }

    @OnClick(R.id.sw_notification)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sw_notification:
                if (!UserCenter.isLogin()) {
                    swNotification.setChecked(!swNotification.isChecked());
                    showLoginDialog();
                } else {

                    swNotification.setChecked(!swNotification.isChecked());
                    if (swNotification.isChecked()) {
                        new MaterialDialog.Builder(this)
                                .backgroundColor(mContext.getResources().getColor(R.color.white))
                                .title(mContext.getString(R.string.push_limit))
                                .titleColor(mContext.getResources().getColor(R.color.main_text_color))
                                .content(mContext.getString(R.string.push_modify_info2))
                                .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                                .positiveText(mContext.getString(R.string.push_i_know))
                                .autoDismiss(true)
                                .positiveColor(mContext.getResources().getColor(R.color.main_text_color))
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        updatePushSetting();
                                    }
                                })
                                .build()
                                .show();
                    } else {
                        updatePushSetting();
                    }

                }


                break;
        }
    }

    private void requestPushSetting() {
        DiscoverModel.getApi().requestPushSetting()
                .compose(SwitchSchedulers.<NewPushSetting>applySchedulers())
                .compose(RxUtils.<NewPushSetting>bindUntilDestroy(this))
                .subscribe(new BaseObserver<NewPushSetting>() {
                    @Override
                    protected void onSuccess(NewPushSetting newPushSetting) {
                        // A null response or one without base tags is ignored, so pushSetting
                        // stays null and updatePushSetting stays a no-op. Only the first tag with
                        // push type 3 sets the switch.
                        if (newPushSetting != null && !Utils.isEmpty(newPushSetting.getBase_tags())) {
                            pushSetting = newPushSetting;

                            for (NewPushSetting.PushTag tag : newPushSetting.getBase_tags()) {
                                if (tag != null && tag.getPushtypeid() == 3) {
                                    swNotification.setChecked(tag.getUnsubscribe() == 0);
                                    break;
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Does nothing until requestPushSetting has stored a setting. It edits the stored pushids list
     * in place, so changes carry over between calls.
     */
    private void updatePushSetting() {
        if (pushSetting == null) {
            return;
        }
        List<Integer> pushids = pushSetting.getPushids();

        if (swNotification.isChecked()) {//上次选择的开启
           // Removes by value; remove(3) with an int would remove whatever is at index 3 instead.
           pushids.remove(Integer.valueOf(3));
        } else {//上次选择的关闭
            // Checked first so that repeated taps never add push type 3 twice.
            if (!pushids.contains(3)) {
                pushids.add(3);
            }
        }

        UpdatePushParams params = new UpdatePushParams(pushids, pushSetting.getPushmode());



        DiscoverModel.getApi().updatePushSetting(params)
                .compose(SwitchSchedulers.<Object>applySchedulers())
                .compose(RxUtils.<Object>bindUntilDestroy(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Layer 0 stays shown while the request runs and is hidden again in
                        // onFinish.
                        content.showViewLayer(IContentLayout.LAYER_LOADING);
                    }
                })
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The switch changes only on success because the tap was reverted earlier.
                        // If the request fails, the old state stays shown.
                        swNotification.setChecked(!swNotification.isChecked());
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });

    }

    @Override
    public void onRefresh() {
        recyclerView.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPriceRemindEvent event) {
        recyclerView.initRefresh();
    }

    public static class NotificationItemDecoraion extends RecyclerView.ItemDecoration {
        private int gap;
        public NotificationItemDecoraion(Context mContext) {
            this.gap = Utils.dip2px(mContext, 12);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
        }


    }
}
