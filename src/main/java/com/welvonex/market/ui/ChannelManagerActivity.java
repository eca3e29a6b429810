/*
 * Lets the user arrange a channel menu in two three-column grids: the channels the user has chosen
 * on top, and optional channels below. The "type" extra picks the title and which presenter
 * request loads the menus, and the presenter answers through updateMenu, which fills both
 * adapters. Delete buttons and taps move items between the grids, and a long press enters edit
 * mode and starts a drag. Tapping a chosen item returns it to the caller, while back saves the new
 * order into the shared MenuData for types 2 and 4. EventBus is registered in initBundleData and
 * unregistered in onDestroy.
 */
package com.welvonex.market.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.common.view.CustomGridItemDecoration;
import com.welvonex.common.view.GridSpacingItemDecoration;
import com.welvonex.market.contract.ChannelContact;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.presenter.ChannelPresenter;
import com.welvonex.market.presenter.ChannelUpdateEvent;
import com.welvonex.market.ui.adapter.ChannelManagerAdapter;
import com.welvonex.market.utils.MenuData;
import com.welvonex.market.utils.OnRecyclerItemClickListener;
import com.welvonex.market.utils.RecyItemTouchHelperCallback;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelManagerActivity extends BaseActivity<ChannelPresenter> implements ChannelContact.View {

    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.rcy_my_channal)
    RecyclerView rcyMyChannal;
    @BindView(R.id.rcy_other_channal)
    RecyclerView rcyOtherChannal;
    @BindView(R.id.rl_my_channel)
    RelativeLayout rlMyChannel;
    @BindView(R.id.rl_other_channel)
    RelativeLayout rlOtherChannel;

    public static final int MARKET_REQUEST_CODE = 1000;
    /**
     * Adapter for the chosen channels, built in mode 0. Its order is what onBackPressed compares
     * and saves, and its items are what a tap returns to the caller.
     */
    private ChannelManagerAdapter myChannelAdapter;
    /**
     * Adapter for the optional channels, built in mode 1. Items move between this adapter and
     * myChannelAdapter, so an item sits in only one of the two at a time.
     */
    private ChannelManagerAdapter otherChannelAdapter;
    /**
     * Read from the "type" extra, defaulting to 0. It picks the title, the initial request and
     * whether back saves. A value outside 0 to 4 sets no title here and makes no request.
     */
    private int mType;
    /**
     * Read from the "code" extra and handed to myChannelAdapter.setSelectCode. It is null when the
     * caller passes no "code".
     */
    private String code;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initBundleData. Without it the bus keeps a reference to
        // the destroyed activity and keeps calling onMessageEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ChannelPresenter getPresenter() {
        return new ChannelPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_channal_manager;
    }

    @Override
    protected void initBundleData() {
        // Registration is what lets onMessageEvent receive ChannelUpdateEvent.
        EventBus.getDefault().register(this);
        mType = getIntent().getIntExtra("type", 0);
        code = getIntent().getStringExtra("code");

    }

    @Override
    protected void initView() {
        // 0:行情页顶总菜单；1:排行榜进入时的菜单管理页面;2:深度新闻菜单管理页面；3:经济日历的菜单管理页面 4:交易所管理在页面
        if (mType == 0) {
            baseTitle.setTitle(R.string.market_channel_manager_title);
        } else if (mType == 1) {
            baseTitle.setTitle(R.string.rank_channel_manager_title);
        } else if (mType == 2) {
            baseTitle.setTitle(R.string.depth_news_channel_mgr);
        } else if (mType == 3) {
            baseTitle.setTitle(R.string.depth_calendar_channel_mgr);
        } else if (mType == 4) {
            // Type 4 reuses the market title, but it loads a different menu in initData.
            baseTitle.setTitle(R.string.market_channel_manager_title);
        }

        // The back arrow goes through onBackPressed rather than finish(), so the save-on-exit
        // logic runs for both back paths.
        baseTitle.getLeftBtn().setOnClickListener(view -> onBackPressed());

        myChannelAdapter = new ChannelManagerAdapter(0);
        myChannelAdapter.setSelectCode(code);
        rcyMyChannal.setAdapter(myChannelAdapter);
        // Three columns; the 3 passed to the decoration below matches this span count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcyMyChannal.setLayoutManager(gridLayoutManager);
        CustomGridItemDecoration customGridItemDecoration = new CustomGridItemDecoration(mContext,
                3,
                15,
                0,
                12);
        rcyMyChannal.addItemDecoration(customGridItemDecoration);

        otherChannelAdapter = new ChannelManagerAdapter(1);
        rcyOtherChannal.setAdapter(otherChannelAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rcyOtherChannal.setLayoutManager(layoutManager);
        // Converts 12dp to pixels for the three-column spacing of the optional grid.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, Utils.dip2px(mContext, 12.0F), false);
        rcyOtherChannal.addItemDecoration(gridSpacingItemDecoration);
    }

    @Override
    protected void initData() {

        if (mType == 0) {
            // 行情头顶的菜单管理
            mPresenter.requestMenu(UniqueIDUtils.getDeviceId(this), 1);
        } else if (mType == 1) {
            // The rank menu request is the only one here that takes no device id.
            mPresenter.requestRankMenu();
        } else if (mType == 2) {
            mPresenter.requestDepthNewsMenu(UniqueIDUtils.getDeviceId(mContext));
        } else if (mType == 3) {
            mPresenter.requestEventsMenu(UniqueIDUtils.getDeviceId(mContext));
        } else if (mType == 4) {
            // 交易所管理
            mPresenter.requestMenu(UniqueIDUtils.getDeviceId(this), 2);
        }


        // Attached only to the chosen grid, so optional items cannot be dragged. The helper is
        // captured by the long-press listener below, which starts drags by hand.
        RecyItemTouchHelperCallback itemTouchHelperCallback = new RecyItemTouchHelperCallback(myChannelAdapter, true, true);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(rcyMyChannal);
        // Outside edit mode, a tap returns the tapped bean under "data" with type 1 as RESULT_OK
        // and closes the screen. This path calls finish() directly, so the MenuData save in
        // onBackPressed does not run. In edit mode the tap is ignored.
        myChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!myChannelAdapter.isEdit()) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putParcelable("data", (ResultMenuBase.RecomendBean) adapter.getItem(position));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Position 0 is protected, so the first channel can never be deleted. Example: with the
        // chosen list [A,B,C], deleting B at position 1 appends B to the optional grid and leaves
        // [A,C].
        myChannelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_delete) {
                //删除最新
                if (position == 0) {
                    return;
                }
                rlOtherChannel.setVisibility(View.VISIBLE);
                // The item is copied to the other adapter before it is removed, because it is read
                // by its position in the list that is about to shrink.
                otherChannelAdapter.addData(myChannelAdapter.getData().get(position));
                myChannelAdapter.remove(position);

            }
        });
        // Long press drags only items whose isRecommend() is false. If edit mode is already on,
        // the drag starts at once. Otherwise updateStatus turns edit mode on, and the drag starts
        // 50 ms later on the rebound view at the same index.
        rcyMyChannal.addOnItemTouchListener(new OnRecyclerItemClickListener(rcyMyChannal) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                if (myChannelAdapter != null) {
                    int position = vh.getLayoutPosition();
                    if (!myChannelAdapter.getItem(position).isRecommend()) {
                        if (myChannelAdapter.isEdit()) {
                            itemTouchHelper.startDrag(vh);
                        } else {
                            // The index is captured before posting, so the delayed runnable looks
                            // up the position from the moment of the press.
                            int index = vh.getLayoutPosition();
                            updateStatus();
                            // switch to edit mode first, then start dragging once the items are rebound
                            rcyMyChannal.postDelayed(() -> {
                                View view = rcyMyChannal.getLayoutManager().getChildAt(index);
                                itemTouchHelper.startDrag(rcyMyChannal.getChildViewHolder(view));
                            }, 50);
                        }
                    }
                }
            }
        });

        otherChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < 0 || position > otherChannelAdapter.getData().size()) {
                return;
            }
            ResultMenuBase.RecomendBean recomendBean = otherChannelAdapter.getData().get(position);
            // Uses the bean's equals. If an equal item is already chosen, a toast is shown and
            // neither list changes.
            if (myChannelAdapter.getData().contains(recomendBean)) {
                ToastUtils.show(R.string.channel_item_is_exist);
                return;
            }
            if (mType == 4) {
                // Type 4 inserts just before the last chosen item. Example: [A,B,C] has size 3, so
                // X goes in at index 2, giving [A,B,X,C]. An empty list inserts at index 0. Other
                // types append to the end.
                myChannelAdapter.addData(myChannelAdapter.getData().size() > 0 ? myChannelAdapter.getData().size() - 1 : 0, recomendBean);

            } else {
                myChannelAdapter.addData(recomendBean);
            }
            otherChannelAdapter.remove(position);
            // Hides the optional section once its last item has moved up.
            if (Utils.isEmpty(otherChannelAdapter.getData())) {
                rlOtherChannel.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    public void updateMenu(ResultMenuBase menu) {
        // Each section is shown and replaced only when its list is non-empty. An empty list leaves
        // that adapter's contents and visibility as they were.
        if (!Utils.isEmpty(menu.getData())) {
            rlMyChannel.setVisibility(View.VISIBLE);
            myChannelAdapter.setNewData(menu.getData());
        }
        if (!Utils.isEmpty(menu.getOptional())) {
            rlOtherChannel.setVisibility(View.VISIBLE);
            otherChannelAdapter.setNewData(menu.getOptional());
        }
    }

    @Override
    public void updateMyMenu() {

    }

    @OnClick(R.id.btn_edit)
    public void onViewClicked(View view) {
        // When AntiShakeUtils.check reports true for this view id, the click is dropped before it
        // can toggle edit mode.
        if(AntiShakeUtils.check(view.getId())){
            return;
        }
        if (view.getId() == R.id.btn_edit) {
            updateStatus();
        }
    }

    /**
     * btnEdit's selected state is the single record of edit mode. Each call flips it, pushes it to
     * the adapter and sets the label to Done or Edit. It is shared by the edit button and the
     * long-press path, so two calls return to the starting mode.
     */
    private void updateStatus() {
        btnEdit.setSelected(!btnEdit.isSelected());
        myChannelAdapter.setEdit(btnEdit.isSelected());
        btnEdit.setText(getString(btnEdit.isSelected() ? R.string.done : R.string.edit));
    }

    /**
     * Runs on the main thread, as adapter changes must. Items are matched by getCode(), so a bean
     * whose code is already chosen is skipped, and a new one is appended to the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChannelUpdateEvent event) {
        for (ResultMenuBase.RecomendBean data : myChannelAdapter.getData()) {
            if (data.getCode().equals(event.getRecomendBean().getCode())) {
                return;
            }
        }
        myChannelAdapter.addData(event.getRecomendBean());
    }

    @Override
    public void onBackPressed() {
        // Clears MenuData's unsaved data on every exit, before any save.
        MenuData.getInstance().setCurrentUnSaveData(null);
        if (mType == 2) { // 更新深度新闻的menu数据
            // Saves and sets RESULT_OK only when isSameList reports a change from the stored
            // depth-news menu. Types other than 2 and 4 finish without setting a result here.
            if (!Utils.isSameList(MenuData.getInstance().getDepthNewsMenu(), myChannelAdapter.getData())) {
                MenuData.getInstance().setDepthNewsMenu(myChannelAdapter.getData());
                setResult(RESULT_OK);
            }
        } else if (mType == 4) { // 交易所管理页面
            if (!Utils.isSameList(MenuData.getInstance().getExchangeMenu(), myChannelAdapter.getData())) {
                // Same compare-then-save as type 2, but against the stored exchange menu.
                MenuData.getInstance().setExchangeMenu(myChannelAdapter.getData());
                setResult(RESULT_OK);
            }
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
