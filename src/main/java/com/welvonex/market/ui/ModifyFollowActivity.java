/*
 * Lets the user edit a followed list that holds either CoinMarketListItem or UserFocus.Item data,
 * chosen by the "type" extra: rows can be selected and deleted, pinned to the top or dragged into
 * a new order. The starting list is copied into originList at launch, and every edit changes only
 * the adapter's data until Done is pressed. Done compares the adapter data with that copy by size
 * and by position and sends the whole list to the presenter only when they differ; otherwise it
 * closes the screen, and editFinish is the View callback that closes it. Selection is tracked as
 * getCode values for coins and getPlatform values for exchanges.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.contract.ModifyContract;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.presenter.ModifyPresenter;
import com.welvonex.market.ui.adapter.ModifyFollowAdapter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.model.entity.UserFocus;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.view.BaseTitle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ModifyFollowActivity extends BaseActivity<ModifyPresenter> implements ModifyContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.baseTitle)
    BaseTitle baseTitle;
    @BindView(2131363618)
    LoadListView recyclerView;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.textView3)
    TextView title;

    /**
     * 1 means CoinMarketListItem data. Most branches treat any other value as UserFocus.Item data,
     * but onItemChildClick and onItemClick act only on 1 and 2.
     */
    private int source;

    /**
     * @param type 1币种  2交易所
     */
    public static void go(Context mContext, int type, List<UserFocus.Item> list) {
        // The list travels as a parcelable array list under "exchange_list", and the cast requires
        // the caller to pass an ArrayList.
        Intent intent = new Intent(mContext, ModifyFollowActivity.class);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("exchange_list", (ArrayList) list);
        mContext.startActivity(intent);
    }

    private ModifyFollowAdapter mAdapter;
    /**
     * mList is the list handed to the adapter, while originList keeps the starting elements in
     * their starting order for the Done comparison.
     */
    private List mList, originList;

    @Override
    protected ModifyPresenter getPresenter() {
        return new ModifyPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_follow;
    }

    @Override
    protected void initBundleData() {
        // A missing "type" extra defaults to 1.
        source = getIntent().getIntExtra("type", 1);
        if (source == 1) {
            mList = (List) getIntent().getSerializableExtra("code_list");
        } else {
            mList = getIntent().getParcelableArrayListExtra("exchange_list");
        }
        // A separate list with the same elements, so removals and moves applied to the adapter
        // data leave this snapshot as it was; mList must be non-null at this point.
        originList = new ArrayList(mList);
    }

    @Override
    protected void initView() {
        baseTitle.setTitle(source == 1 ? R.string.market_modify_coin_title : R.string.market_modify_exchange_title);
        title.setText(getString(source == 1 ? R.string.coin : R.string.exchange));
        mAdapter = new ModifyFollowAdapter(this, source);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        // Dragging starts from the iv_drag handle rather than a long press, and
        // ItemDragAndSwipeCallback reorders the adapter data as rows move.
        mAdapter.enableDragItem(mItemTouchHelper, R.id.iv_drag, false);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // An unchanged list closes the screen without a request; a changed one sends the full
        // current adapter data to the presenter.
        baseTitle.setRightText(getString(R.string.done), R.color.colorPrimary, v -> {
            if (source == 1) {
                if (isDifferentCoin()) {
                    mPresenter.modifyCoinList(1, mAdapter.getData());
                } else {
                    finish();
                }
            } else {
                if (isDifferentExchagne()) {
                    mPresenter.modifyExchangeList(1, mAdapter.getData());
                } else {
                    finish();
                }
            }
        });
        mAdapter.setNewData(mList);
    }

    @OnClick({R.id.tv_select_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_select_all:
                //全选
                tvSelectAll.setText(!view.isSelected() ? mContext.getString(R.string.cancel) : mContext.getString(R.string.all_choice));
                view.setSelected(!view.isSelected());
                mAdapter.updateSelect(view.isSelected());
                List list = mAdapter.getSelectedCode();
                tvDelete.setEnabled(list.size() > 0);
                break;
            case R.id.tv_delete:
                //删除
                if (!com.xh.lib.utils.Utils.isNetWorkAvailable()) {
                    ToastUtils.show(mContext.getString(R.string.network_error2));
                    return;
                }
                if (!com.xh.lib.utils.Utils.isEmpty(mAdapter.getSelectedCode())) {
                    deleteDialog();
                }
                break;
        }
    }

    private void deleteDialog() {
        new MaterialDialog.Builder(mContext)
                .backgroundColor(mContext.getResources().getColor(R.color.white))
                .content(R.string.dialog_msg_delete)
                .contentColor(getResources().getColor(R.color.main_text_color))
                .negativeText(R.string.cancel)
                .negativeColor(getResources().getColor(R.color.third_text_color))
                .positiveText(R.string.ok)
                .positiveColor(getResources().getColor(R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    // Rows are removed through the iterator so the list can shrink while it is
                    // walked. Coins match on getCode and exchanges on getPlatform against the
                    // selected codes, and the removal stays local until Done.
                    if (source == 1) {
                        List<CoinMarketListItem> mData = mAdapter.getData();
                        Iterator<CoinMarketListItem> iterator = mData.iterator();
                        while (iterator.hasNext()) {
                            CoinMarketListItem item = iterator.next();
                            if (mAdapter.getSelectedCode().contains(item.getCode())) {
                                iterator.remove();
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        List<UserFocus.Item> mData = mAdapter.getData();
                        Iterator<UserFocus.Item> iterator = mData.iterator();
                        while (iterator.hasNext()) {
                            UserFocus.Item item = iterator.next();
                            if (mAdapter.getSelectedCode().contains(item.getPlatform())) {
                                iterator.remove();
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }).show();
    }

    @Override
    public void editFinish() {
        finish();
    }

    private boolean isDifferentCoin() {
        boolean isDifferent = false;
        List<CoinMarketListItem> mData = mAdapter.getData();
        // A size change always counts as a change; otherwise items are compared by position with
        // equals, so a pure reorder also counts, e.g. current [B, A] against original [A, B]
        // differs at index 0 and returns true.
        if (mData.size() != originList.size()) {
            isDifferent = true;
        } else {
            List<CoinMarketListItem> tempList = originList;
            for (int i = 0; i < mData.size(); i++) {
                CoinMarketListItem current = mData.get(i);
                CoinMarketListItem origin = tempList.get(i);
                if (!current.equals(origin)) {
                    isDifferent = true;
                    break;
                }
            }
        }
        return isDifferent;
    }

    private boolean isDifferentExchagne() {
        boolean isDifferent = false;
        List<UserFocus.Item> mData = mAdapter.getData();
        // Runs the same size-then-position comparison on exchange entries.
        if (mData.size() != originList.size()) {
            isDifferent = true;
        } else {
            List<UserFocus.Item> tempList = originList;
            for (int i = 0; i < mData.size(); i++) {
                UserFocus.Item current = mData.get(i);
                UserFocus.Item origin = tempList.get(i);
                if (!current.equals(origin)) {
                    isDifferent = true;
                    break;
                }
            }
        }
        return isDifferent;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_stick:
                // Pinning removes the tapped item and reinserts it at index 0 while the others
                // keep their order, e.g. [A, B, C] tapped at position 2 becomes [C, A, B].
                if (source == 2) {
                    List<UserFocus.Item> list = mAdapter.getData();
                    UserFocus.Item item = list.get(position);
                    list.remove(item);
                    list.add(0, item);
                    mAdapter.notifyDataSetChanged();
                } else if (source == 1) {
                    List<CoinMarketListItem> list = mAdapter.getData();
                    CoinMarketListItem item = list.get(position);
                    list.remove(item);
                    list.add(0, item);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap toggles the item's code (coins) or platform (exchanges) in the list from
        // getSelectedCode, redraws every row and enables delete only while that list is non-empty.
        if (source == 1) {
            CoinMarketListItem item = (CoinMarketListItem) mAdapter.getItem(position);
            List<String> codeList = mAdapter.getSelectedCode();
            if (codeList.contains(item.getCode())) {
                codeList.remove(item.getCode());
            } else {
                codeList.add(item.getCode());
            }
            mAdapter.notifyDataSetChanged();
            tvDelete.setEnabled(codeList.size() > 0);
        } else if (source == 2) {
            UserFocus.Item item = (UserFocus.Item) mAdapter.getItem(position);
            List<String> codeList = mAdapter.getSelectedCode();
            if (codeList.contains(item.getPlatform())) {
                codeList.remove(item.getPlatform());
            } else {
                codeList.add(item.getPlatform());
            }
            mAdapter.notifyDataSetChanged();
            tvDelete.setEnabled(codeList.size() > 0);
        }
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

}
