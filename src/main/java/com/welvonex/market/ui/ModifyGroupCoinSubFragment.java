/*
 * Shows the coins followed in one watchlist group as an editable list, where rows can be selected,
 * dragged, pinned to the top, deleted or moved to other groups. The group id comes from the
 * arguments set by newInstance and is used by every request. The selection lives in the adapter's
 * selected-code list. onItemClick and select-all change it, updateDeleteText mirrors its size onto
 * the two bottom buttons, and modifyFollow clears it after a successful change. A new order from a
 * drag or a pin is sent as the whole list through modifyCoinList. Group changes post an
 * UpdateGroupEvents, which onUpdateListMessage uses to reload instances whose group is named.
 */
package com.welvonex.market.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.welvonex.R;
import com.welvonex.common.Constant;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.depth.model.entity.ModifyGroupCoinParams;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.OptionViewModel;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.FollowParams;
import com.welvonex.market.model.entity.UpdateGroupEvents;
import com.welvonex.market.ui.adapter.ModifyFollowAdapter;
import com.welvonex.market.ui.view.ModifyGroupDialog;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.AddNotificationActivity2;
import com.welvonex.notification.ChoosePairActivity;
import com.welvonex.notification.entity.PushCoinEntity;
import com.welvonex.notification.entity.SearchPairEntity;
import com.welvonex.rank.model.entity.MarketData;
import com.welvonex.window.FloatWindowManager;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.xh.lib.view.IContentLayout;

/**
 * Acts as its own refresh, row-click, child-click and group-dialog listener, so all user actions
 * on the list and its dialog arrive in the methods below.
 */
@BindEventBus
public class ModifyGroupCoinSubFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener, BaseQuickAdapter.OnItemChildClickListener, ModifyGroupDialog.onConfirmGroupListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.xr_recyclerView)
    LoadListView recyclerView;
    /**
     * getData() is the adapter's own list, so reordering or removing from it changes the rows
     * shown once notifyDataSetChanged runs.
     */
    private ModifyFollowAdapter<CoinMarketListItem> mAdapter;
    @BindView(R.id.tv_modify_group)
    TextView tvModifyGroup;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Set once in initBundleData, then used for the fetch, the reorder request, the items built
     * for delete and group moves, and the event filter.
     */
    private String groupId;
    /**
     * Kept so the group observer in initView can push fresh groups into an open dialog; it stays
     * null until the first modify-group click.
     */
    private ModifyGroupDialog modifyGroupDialog;

    /**
     * Stores the id under "group_id", the key initBundleData reads back, so the fragment is meant
     * to be created through this factory.
     */
    public static ModifyGroupCoinSubFragment newInstance(String groupId) {
        ModifyGroupCoinSubFragment fragment = new ModifyGroupCoinSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundleData() {
        groupId = getArguments().getString("group_id");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_mofify_group_coin_sub, parent, false);
    }

    @Override
    protected void initView() {
        // The groups come from the host activity's view model, so every sub-fragment of that
        // activity shares one list. Updates are forwarded only once a dialog has been created.
        ViewModelProviders.of(getActivity()).get(OptionViewModel.class).getGroups().observe(this, groupInfos -> {
            if (modifyGroupDialog != null) {
                modifyGroupDialog.setOptionGroups(groupInfos);
            }
        });

        recyclerView.setonCommonRefreshListener(this);
        mAdapter = new ModifyFollowAdapter<>(mContext, 1);
        mAdapter.bindToRecyclerView(recyclerView);

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener(this);
        // Drags start only from the iv_drag handle, because long-press dragging is turned off
        // here.
        mAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, false);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                // After a drop the adapter's list already holds the new order, so the full list is
                // sent as the group's order.
                modifyCoinList(mAdapter.getData());
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so the list also refreshes after returning from the memo or
        // notification screens opened from its rows.
        recyclerView.initRefresh();
    }

    @Override
    public void requestData(int page, int pageSize) {
        // The whole group is fetched in one call with fixed arguments; page and pageSize are not
        // passed on.
        HttpRetrofit.getService().requestCoinFocus(groupId, null, null, 1, 100, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<MarketData>(content) {
                    @Override
                    protected void onSuccess(MarketData data) {
                        // An empty result switches the content area to its empty layer. The
                        // adapter still receives the list, so old rows are replaced.
                        if (Utils.isEmpty(data.getList())) {
                            content.setViewLayer(IContentLayout.LAYER_EMPTY);
                        }
                        mAdapter.setNewData(data.getList());
                    }
                });
    }

    @OnClick({R.id.tv_delete, R.id.tv_select_all, R.id.tv_modify_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_delete:
                // Delete does nothing while offline or with no selection; otherwise it asks for
                // confirmation first.
                if (!Utils.isNetWorkAvailable()) {
                    return;
                }
                if (!Utils.isEmpty(mAdapter.getSelectedCode())) {
                    deleteDialog();
                }

                break;
            case R.id.tv_select_all:
                // A CheckBox has already flipped its checked state when this runs. Checked shows
                // market_modify_btn_text and selects every row through updateSelect(true), while
                // unchecked shows all_choice and clears the selection. The selected state is set
                // opposite to checked, and the buttons then show the new count.
                CheckBox checkSelectAll = (CheckBox) view;
                checkSelectAll.setText(checkSelectAll.isChecked() ? mContext.getString(R.string.market_modify_btn_text) : mContext.getString(R.string.all_choice));
                checkSelectAll.setSelected(!checkSelectAll.isChecked());
                mAdapter.updateSelect(checkSelectAll.isChecked());
                updateDeleteText(mAdapter.getSelectedCode().size());


                break;
            case R.id.tv_modify_group:
                // Needs a host ModifyGroupActivity that is neither finishing nor destroyed, since
                // the dialog is built on mContext and onAddGroup calls back into that activity.
                if (mContext == null || !(mContext instanceof ModifyGroupActivity) || ((ModifyGroupActivity) mContext).isFinishing() || ((ModifyGroupActivity) mContext).isDestroyed()) {
                    return;
                }
                changeGroupDialog();
                break;
        }
    }


    private void changeGroupDialog() {
        // A new dialog is made on each click. After show() it gets the current group and the
        // groups from the shared view model, and later group changes reach it through the observer
        // in initView.
        modifyGroupDialog = new ModifyGroupDialog(mContext, this);
        modifyGroupDialog.show();
        modifyGroupDialog.setCurrentGroup(groupId);
        modifyGroupDialog.setOptionGroups(ViewModelProviders.of(getActivity()).get(OptionViewModel.class).getGroups().getValue());
    }


    private void deleteDialog() {
        new MaterialDialog.Builder(mContext)
                .backgroundColor(mContext.getResources().getColor(R.color.white))
                .content(R.string.group_comfirm_delete_option)
                .contentColor(getResources().getColor(R.color.main_text_color))
                .negativeText(R.string.cancel)
                .negativeColor(getResources().getColor(R.color.third_text_color))
                .positiveText(R.string.ok)
                .positiveColor(getResources().getColor(R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    // Builds one item per selected code, each for this group with 2 as its first
                    // argument. Passing 0 to modifyFollow makes its success path remove those rows
                    // locally.
                    List<String> selectedCode = mAdapter.getSelectedCode();
                    List<FollowParams.Item> items = new ArrayList<>();
                    for (String code : selectedCode) {
                        items.add(new FollowParams.Item(2, code, groupId));
                    }
                    modifyFollow(0, new FollowParams(items));
                })
                .show();
    }

    /**
     * After the server accepts followParams, type picks the local follow-up: 0 removes the
     * selected rows from the list and 1 posts the touched group ids. The loading layer shown here
     * is hidden again in onFinish.
     */
    private void modifyFollow(int type, FollowParams followParams) {
        content.showViewLayer(IContentLayout.LAYER_LOADING);
        MarketModel.getApi()
                .postModifyFollow(followParams)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (type == 0) {
                            // An iterator lets rows be removed while walking the adapter's list.
                            // The selected codes are still intact here because they are cleared
                            // only after this branch.
                            Iterator<CoinMarketListItem> iterator = mAdapter.getData().iterator();
                            while (iterator.hasNext()) {
                                CoinMarketListItem next = iterator.next();
                                if (mAdapter.getSelectedCode().contains(next.getCode())) {
                                    // Float windows for a removed code are closed too, but only
                                    // when some float views exist.
                                    if (!Utils.isEmptyMap(FloatWindowManager.getFloatViews())) {
                                        FloatWindowManager.removeFloat(next.getCode());
                                    }
                                    iterator.remove();
                                }
                            }
                        } else if (type == 1) {
                            // Group ids are taken from every item, duplicates included. For
                            // example, moving x and y from A to B yields A, A, B, B, so A's list
                            // reloads as well.
                            List<String> groupIds = new ArrayList<>();
                            for (FollowParams.Item item : followParams.getItems()) {
                                groupIds.add(item.getGroupid());
                            }
                            EventBus.getDefault().post(new UpdateGroupEvents(groupIds));
                        }
                        // For either type the selection is cleared and both buttons are reset,
                        // after the rows have already been filtered against it.
                        mAdapter.getSelectedCode().clear();
                        updateDeleteText(0);

                        // When the host is a ModifyGroupActivity, its presenter is asked to
                        // request the focus groups again.
                        if (getActivity() instanceof ModifyGroupActivity) {
                            ((ModifyGroupActivity) getActivity()).getPresenter().requestFocusGroup(null);
                        }
                        mAdapter.notifyDataSetChanged();
                        ToastUtils.show(R.string.msg_motify_success);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }

    /**
     * Sends the group's full order as one item per code, in list order. The response is ignored.
     */
    private void modifyCoinList(List<CoinMarketListItem> list) {
        List<ModifyGroupCoinParams.Item> items = new ArrayList<>();


        for (CoinMarketListItem item : list) {

            items.add(new ModifyGroupCoinParams.Item(item.getCode()));
        }
        ModifyGroupCoinParams modifyGroupCoinParams = new ModifyGroupCoinParams(groupId, items);
        MarketModel.getApi().requestCoinFocusEdit(modifyGroupCoinParams)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {

                    }
                });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_stick:
                // Pins the row to the top. With rows a, b, c, d and position 2, c is removed and
                // reinserted first, giving c, a, b, d, and that order is then saved.
                List<CoinMarketListItem> mData = mAdapter.getData();
                CoinMarketListItem item = mData.get(position);
                mData.remove(position);
                mData.add(0, item);
                mAdapter.notifyDataSetChanged();
                modifyCoinList(mAdapter.getData());
                break;
            case R.id.iv_memo:
                CoinMarketListItem item1 = mAdapter.getItem(position);
                if (item1 != null) {
                    AddMemoActivity.go(mContext, item1.getCode(), groupId);
                }
                break;
            case R.id.iv_notify:
                // When PRETEND_FUNCTION contains push_price, price alerts show a coming-soon toast
                // and nothing opens.
                if (!Utils.isEmpty(Constant.PRETEND_FUNCTION) && Constant.PRETEND_FUNCTION.contains("push_price")) {
                    ToastUtils.show(R.string.function_comming_soon);
                    return;
                }

                CoinMarketListItem item2 = mAdapter.getItem(position);
                if (item2 == null) {
                    return;
                }
                // Price alerts require a login; otherwise a login prompt dialog is shown.
                if (UserCenter.isLogin()) {
                    // Rows with show_kline open the alert editor for this pair directly. The title
                    // falls back to the symbol when empty.
                    if (item2.getShow_kline()) {
                        SearchPairEntity searchPairEntity = new SearchPairEntity(item2.getCode(), item2.getLogo(), "",
                                item2.getMarket(), item2.getPlatform(), item2.getLogo(), item2.getPlatform_name(), item2.getPrice(),
                                item2.getSymbol(), item2.getCode(), TextUtils.isEmpty(item2.getTitle()) ? item2.getSymbol() : item2.getTitle(), item2.getChange_ico(), 1, false);
                        AddNotificationActivity2.go(mContext, searchPairEntity);
                    } else if (item2.getHaspairkline()) {
                        if (TextUtils.isEmpty(item2.getPlatform())) {
                            PushCoinEntity pushCoinEntity = new PushCoinEntity(false, item2.getCode(), item2.getLogo(), item2.getName(), item2.getNative_name(), item2.getSymbol());
                            ChoosePairActivity.go(mContext, 0, pushCoinEntity);
                        } else {
                            SearchPairEntity searchPairEntity = new SearchPairEntity(item2.getCode(), item2.getLogo(), "",
                                    item2.getMarket(), item2.getPlatform(), item2.getLogo(), item2.getPlatform_name(), item2.getPrice(),
                                    item2.getSymbol(), item2.getCode(), TextUtils.isEmpty(item2.getTitle()) ? item2.getSymbol() : item2.getTitle(), item2.getChange_ico(), 1, false);
                            AddNotificationActivity2.go(mContext, searchPairEntity);
                        }
                    } else {
                        ToastUtils.show(mContext.getString(R.string.favor_unsupport_price_notify));
                    }

                } else {
                    MarketMethodKt.showLimitLoginDialog(mContext, mContext.getString(R.string.mine_login_price_notify_dialog));
                }

        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles this row's code in the selection. Because selection is kept by code rather than
        // by position, it survives a drag or a pin, and the button labels follow the new count.
        CoinMarketListItem item = mAdapter.getItem(position);
        List<String> selectedCode = mAdapter.getSelectedCode();

        if (selectedCode.contains(item.getCode())) {
            selectedCode.remove(item.getCode());
        } else {
            selectedCode.add(item.getCode());
        }
        mAdapter.notifyDataSetChanged();
        updateDeleteText(selectedCode.size());
    }

    /**
     * Both bottom buttons are enabled only for a non-empty selection and then show the count. For
     * example, size 3 appends (3) to each label, while size 0 restores the plain labels.
     */
    private void updateDeleteText(int size) {
        tvDelete.setEnabled(size > 0);
        tvModifyGroup.setEnabled(size > 0);
        tvModifyGroup.setText(size > 0 ? String.format("%s(%s)", getString(R.string.group_modify_group), String.valueOf(size)) : getString(R.string.group_modify_group));
        tvDelete.setText(size > 0 ? String.format("删除(%s)", String.valueOf(size)) : "删除");
    }

    @Override
    public void onConfirmGroup(List<String> groupIds) {
        List<FollowParams.Item> items = new ArrayList<>();

        if (!groupIds.contains(groupId)) {
            for (String code : mAdapter.getSelectedCode()) {
                items.add(new FollowParams.Item(2, code, groupId));
            }
        }

        for (String id : groupIds) {
            for (String code : mAdapter.getSelectedCode()) {
                items.add(new FollowParams.Item(1, code, id));
            }
        }

        // Nothing is sent when there is no selection, since every item comes from a selected code.
        if (Utils.isEmpty(items)) {
            return;
        }


        modifyFollow(1, new FollowParams(items));
    }

    @Override
    public void onAddGroup() {
        if (mContext instanceof ModifyGroupActivity) {
            ((ModifyGroupActivity) mContext).showAddGroupDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateListMessage(UpdateGroupEvents events) {
        if (events.getGroupId().contains(groupId)) {
            recyclerView.initRefresh();
        }

    }
}
