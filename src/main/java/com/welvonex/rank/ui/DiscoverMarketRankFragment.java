/*
 * Shows a short preview of one rank list, chosen by the type and title passed to newInstance,
 * under a sub-title bar for sorting and filtering. initData sets up the sub-title and adapter and
 * starts a load. The list view calls fetchData, which asks the presenter for ten items per page;
 * results arrive through showRankList or upDateList. At most ten items are shown, and a list of
 * ten or more gets a footer that opens SingleRankActivity for the same title and type. Sub-title
 * selections update the presenter and reload; LoopEvent messages refresh the list while the
 * fragment is visible and idle.
 */
package com.welvonex.rank.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.common.event.LoopEvent;
import com.welvonex.common.itemanimate.FlashAnimator;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.rank.contract.RankSubContract;
import com.welvonex.rank.model.entity.Rank;
import com.welvonex.rank.presenter.RankSubPresenter;
import com.welvonex.rank.ui.adapter.RankListAdapter;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class DiscoverMarketRankFragment extends BaseFragment<RankSubPresenter>
        implements RankSubContract.View, LoadListView.OnRefreshDataListener, RankSubTitleLayout.PopSelectedListener {

    @BindView(R.id.recycler_View)
    LoadListView recyclerView;
    @BindView(R.id.sub_title)
    RankSubTitleLayout subTitle;

    private String mType;
    private RankListAdapter mAdapter;
    private String title;

    public static DiscoverMarketRankFragment newInstance(String title, String type) {
        DiscoverMarketRankFragment fragment = new DiscoverMarketRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The total is ignored; the list is shown the same way as a regular result.
     */
    @Override
    public void upDateList(List list, int total) {
        this.showRankList(list);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_discover_market_rank, container, false);
    }

    @Override
    public void showRankList(List list) {
        // mAdapter is only created in initData, so results that arrive before then are dropped.
        if (mAdapter != null) {
            // An empty list switches to the empty layer and then gets no footer, because its size
            // is below ten.
            if (Utils.isEmpty(list)) {
                content.setViewLayer(IContentLayout.LAYER_EMPTY);}
            recyclerView.setFocusable(false);
            //列表数据>10时，只显示前10条，满10条时增加底部入口
            List subList=list;
            // For 25 items, subList keeps indexes 0 to 9 as a view over the received list.
            if(list.size()>10){
                subList=list.subList(0,10);
            }
            mAdapter.setNewData(subList);
            // The footer is added at ten or more items, so a list of exactly ten shows it too. A
            // new footer view is inflated on each call.
            if (list.size() >= 10) {
                View viewFootter = LayoutInflater.from(mContext).inflate(R.layout.layout_analyse_loadmore, null);
                ConstraintLayout cl_footer_container = viewFootter.findViewById(R.id.cl_footer_container);
                cl_footer_container.setBackgroundColor(Color.TRANSPARENT);
                viewFootter.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                mAdapter.setFooterView(viewFootter);
                // Layout params are read only after setFooterView has attached the footer, because
                // a view inflated with a null parent has none before that. The 40 dp height is
                // converted to pixels.
                viewFootter.getLayoutParams().height = Utils.dip2px(getContext(), 40);
                viewFootter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SingleRankActivity.go(mContext, title, mType);
                    }
                });
            }
            recyclerView.setFocusable(false);
        }

    }

    @Override
    public boolean isLoopRequest() {
        return false;
    }

    @Override
    public void addListDescription(String description) {
       //空出方法
    }

    @Override
    public void addMoreList(List list) {
        //空出方法
    }

    @Override
    public void hideRefresh() {
        //空出方法
    }

    @Override
    public void endList(boolean isend) {
        //空出方法
    }

    @Override
    public void sendSubscribe() {
        //空出方法
    }

    @Override
    protected void initBundleData() {
        mType = getArguments().getString("type");
        title = getArguments().getString("title");

    }

    @Override
    protected void initView() {
        // For the types "massattack" and "stopfalling", the empty layer shows its own message.
        if("massattack".equals(mType)||"stopfalling".equals(mType)){
            content.getEmptyMainView().setText(mContext.getString(R.string.discover_not_already_collect));
        }
        recyclerView.setOnRefreshDataListener(this);
    }

    @Override
    protected void initData() {
        subTitle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        subTitle.setSource(1);
        // The sub-title is drawn for the current type and reports pop-up selections back to
        // onPopSelected.
        subTitle.render(mType);
        subTitle.setPopSelectedListener(this);
        initAdapter();
        recyclerView.initRefresh();
    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    private void initAdapter() {
        mAdapter = new RankListAdapter(mContext, mType);
        mAdapter.bindToRecyclerView(recyclerView);
        // Only types listed in Rank.AnimateTypeList get the flash item animator.
        if (Rank.AnimateTypeList.contains(mType)) {
            recyclerView.setItemAnimator(new FlashAnimator(mContext));
        }
    }

    @Override
    protected RankSubPresenter getPresenter() {
        return new RankSubPresenter(this,RankSubPresenter.DISCOVER_RANK);
    }

    @Override
    public void fetchData(String begin, String end, int page) {
        // Requests ten items per page, matching the ten-item cut in showRankList.
        mPresenter.request(mType, begin, end, page, 10);
    }


    /* ------------------------------ Popupwindows ---------------------------- */
    @Override
    public void onPopSelected(int index, String type) {
        // Indexes 1 and 2 both change the increase sort, 3 the increase filter and 4 the ICO sort.
        // Index 5 changes the exchange sort, which the adapter also receives for drawing rows. Any
        // other index changes nothing but still reloads.
        switch (index) {
            case 1:
            case 2:
                mPresenter.updateIncreaseSortType(type);
                break;
            case 3:
                mPresenter.updateIncreaseFilterType(type);
                break;
            case 4:
                mPresenter.updateICOSortType(type);
                break;
            case 5:
                mPresenter.updateCoinOnExchangeSort(type);
                if(mAdapter!=null){
                    mAdapter.setCoinOnExchangeType(type);
                }
                break;
        }
        // Every selection calls initRefresh, so the list is reloaded with the new setting.
        recyclerView.initRefresh();
    }

    /* ------------------------------ event bus ---------------------------- */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoopEvent event) {
        // A tick is skipped while the fragment is hidden, while the list is missing or scrolling,
        // and while the presenter reports a request in progress, so it does not start a refresh on
        // top of a running request.
        if (isVisibleToUser) {
            if (recyclerView == null || recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (mPresenter != null && mPresenter.isRequesting()) {
                return;
            }
            recyclerView.loopRefresh();
        }
    }
}
