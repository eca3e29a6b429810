/*
 * Shows the signed-in user's followed exchanges as a sortable list, with empty states that send a
 * visitor to login or search. Loading runs through the LoadListView: this fragment is its refresh
 * listener, so fetchData passes page and sort on to the presenter, and the presenter answers
 * through getfllowS, which fills the adapter and syncs the edit/add footer. Login events, the
 * "modify_exchange_follow_success" LiveEventBus message and the sort control all restart loading
 * the same way. They switch the content layout to its loading layer and call initRefresh, or show
 * the empty layer when nobody is logged in.
 */
package com.welvonex.platform.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.event.ScrollTopEvent;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.market.ui.ModifyFollowActivity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.adapter.PlatFromlistAdapter;
import com.welvonex.platform.contract.PlatformFocusContract;
import com.welvonex.platform.model.entity.UserFocus;
import com.welvonex.platform.presenter.PlatformFocusPresenter;
import com.welvonex.search.ui.SearchActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.utils.click.SingleClickEvent;
import com.xh.lib.view.IContentLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 平台页的关注页
 */
@BindEventBus
public class PlatformFocusFragment extends BaseFragment<PlatformFocusPresenter>
        implements PlatformFocusContract.View, LoadListView.OnRefreshDataListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_list)
    LoadListView recyclerView;
    @BindView(R.id.sort_view_2)
    SortView sortView1;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout swipeRefreshView;

    /**
     * Text and button inside notDataView, looked up once in initView.
     */
    TextView go_fucs_txt, go_fucs_btn;
    private View notDataView;
    PlatFromlistAdapter pfAdapter;

    public static PlatformFocusFragment newInstance() {
        return new PlatformFocusFragment();
    }


    @Override
    protected PlatformFocusPresenter getPresenter() {
        return new PlatformFocusPresenter(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_userfllowp_notice, container, false);
    }

    @Override
    protected void initView() {
        // Empty layer for the content layout: its add-follow button opens search for a logged-in
        // user and the login screen for anyone else.
        View view = View.inflate(mContext, R.layout.layout_exchange_empty_follow, null);
        view.findViewById(R.id.tv_add_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserCenter.isLogin()){
                    SearchActivity.go(mContext,0);
                }else {
                    NewLoginActivity.go(getActivity());
                }
            }
        });
        content.setEmptyView(view);
        recyclerView.setOnRefreshDataListener(this);
        // The adapter attaches itself to the list through bindToRecyclerView, so data and footers
        // are later set on pfAdapter rather than on recyclerView.
        pfAdapter = new PlatFromlistAdapter(mContext);
        pfAdapter.bindToRecyclerView(recyclerView);
        notDataView = getLayoutInflater().inflate(R.layout.empty_view_box, (ViewGroup) recyclerView.getParent(), false);
        go_fucs_txt=notDataView.findViewById(R.id.go_fucs_txt);
        go_fucs_btn=notDataView.findViewById(R.id.go_fucs_btn);
        // Reacts only when logged out, by opening login; for a logged-in user a click does
        // nothing.
        go_fucs_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserCenter.isLogin()){
                    NewLoginActivity.go(getActivity());
                }
            }
        });
        // Observed with the fragment as lifecycle owner, so the callback follows the fragment's
        // lifecycle; after follows are edited on another screen it reloads the list or falls back
        // to the empty layer.
        LiveEventBus.get("modify_exchange_follow_success").observe(this, o -> {
            if (UserCenter.isLogin()) {
                content.setViewLayer(IContentLayout.LAYER_LOADING);
                recyclerView.initRefresh();
            } else {
                content.setViewLayer(IContentLayout.LAYER_EMPTY);
            }
        });
        // Pull-to-refresh goes through the list's own pullRefresh, so the request reaches the
        // presenter by the same fetchData path as every other load.
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                recyclerView.pullRefresh();
            }
        });

        // Default sort is by volume, and the label carries the currency unit currently chosen in
        // CFUtils.
        sortView1.setSortType("volume");
        sortView1.setText(getString(R.string.vol_24e_unit, CFUtils.getCurrentUnit()));
        sortView1.setOnClickListener(sortClick);
    }
    @Override
    protected void initData() {
        // Only a logged-in user has follows to load; anyone else gets the empty layer at once,
        // with no request.
        if (UserCenter.isLogin()) {
            //平台页交易所关注
            content.setViewLayer(IContentLayout.LAYER_LOADING);
            recyclerView.initRefresh();
        } else {
            content.setViewLayer(IContentLayout.LAYER_EMPTY);
        }

    }

    @Override
    protected void initBundleData() {

    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * The whole follow list arrives in one call: it replaces the adapter data, loadMoreEnd marks
     * that no further page follows, and the footer is then matched to the new data.
     */
    @Override
    public void getfllowS(List<UserFocus.Item> data) {
            swipeRefreshView.setRefreshing(false);
            pfAdapter.setNewData(data);
            pfAdapter.loadMoreEnd();

        addFooter();
    }
    /**
     * An empty list gets no footer, so edit and add buttons never sit under the empty state; a
     * non-empty list gets one only when none is attached, so repeated loads do not stack footers.
     */
    private void addFooter() {
        if (Utils.isEmpty(pfAdapter.getData())) {
            pfAdapter.removeAllFooterView();
        } else {
            if (pfAdapter.getFooterLayoutCount() == 0) {
                View footView = View.inflate(mContext, R.layout.foot_self_layout, null);
                footView.findViewById(R.id.rl_edit_btn).setOnClickListener(footerClickListener);
                footView.findViewById(R.id.rl_add_btn).setOnClickListener(footerClickListener);
                pfAdapter.removeAllFooterView();
                pfAdapter.addFooterView(footView);
            }
        }
    }

    /**
     * The add button opens search, and the edit button opens ModifyFollowActivity in mode 2 with
     * the adapter's current list.
     */
    View.OnClickListener footerClickListener = new SingleClickEvent() {
        @Override
        public void singleClick(View v) {
            switch (v.getId()) {

                case R.id.rl_add_btn:
                    SearchActivity.go(mContext, 0);
                    break;
                case R.id.rl_edit_btn:
                    ModifyFollowActivity.go(mContext, 2, pfAdapter.getData());
                    break;
            }
        }
    };
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only login-state events matter here; when the user is no longer logged in the adapter is
        // cleared, so earlier follows do not stay in the list.
        if (event.eventAction == MessageEvent.LOGIN_S) {
            if (UserCenter.isLogin()) {
                content.setViewLayer(IContentLayout.LAYER_LOADING);
                recyclerView.initRefresh();
            } else {
                pfAdapter.setNewData(null);
                content.setViewLayer(IContentLayout.LAYER_EMPTY);

            }
        }

    }

    /**
     * LoadListView callback; the presenter takes the same values in another order: page first,
     * then sortType, then sort.
     */
    @Override
    public void fetchData(String sort, String sortType, int page) {
        mPresenter.getfllow(page, sortType, sort);
    }
    /**
     * Reads the sort state from the clicked SortView and restarts the list from its first load
     * with that state.
     */
    View.OnClickListener sortClick = new SingleClickEvent() {
        @Override
        public void singleClick(View v) {
            SortView.SortInfo sortInfo = ((SortView) v).getSortInfo();
            recyclerView.initRefresh(sortInfo);
        }
    };
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollMessageEvent(ScrollTopEvent event) {
        // Jumps to the top only for the visible fragment and only while the list is idle, so a
        // running scroll is not cut off; the null check covers events that arrive while no view is
        // bound.
        if (isVisibleToUser){
            if (recyclerView != null) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.scrollToPosition(0);
                }
            }
        }
    }
}
