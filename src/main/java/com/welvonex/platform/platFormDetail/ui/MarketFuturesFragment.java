/*
 * Shows a paged, sortable futures market list for the platform code and ticker type read from the
 * fragment arguments. Sort clicks, pull-to-refresh, load-more and a change of the selected market
 * in the activity-scoped PlatformSpotViewModel all go through LoadListView's refresh calls, and
 * fetchData, registered as its data listener, receives sort, order and page. handleData wraps each
 * response into expandable rows for CoinMarketListAdapter, and for ticker type 0 the returned pair
 * list is also pushed back into the view model. A follow tap passes a login check and then
 * FollowModel, and updateFollowStatus marks every matching row.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvonex.R;
import com.welvonex.common.utils.CheckLoginHelper;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.model.FollowModel;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.MarketSubExpandItem;
import com.welvonex.market.presenter.FollowInterface;
import com.welvonex.market.ui.adapter.CoinMarketListAdapter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.model.PlatformModel;
import com.welvonex.platform.model.entity.MarketFuturesBean;
import com.welvonex.platform.platFormDetail.model.PlatformSpotViewModel;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class MarketFuturesFragment extends Hilt_MarketFuturesFragment implements LoadListView.OnRefreshDataListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, FollowInterface {

    @BindView(R.id.rv_market_list)
    LoadListView rvMarketList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.price_sort)
    SortView priceSort;
    @BindView(R.id.updown_sort)
    SortView updownSort;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    private PlatformModel mModel;
    private CoinMarketListAdapter mAdapter;
    /**
     * Both values come from the arguments, and tickertype also configures the adapter and decides
     * whether pairs are published.
     */
    private String code;
    private int tickertype;
    /**
     * Obtained from the host activity, so the selected code and the market list are shared with
     * anything else in that activity that uses it.
     */
    private PlatformSpotViewModel spotViewModel;

    /**
     * Both SortView headers share this listener, and the tapped view supplies its own sort info to
     * restart loading.
     */
    View.OnClickListener sortClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SortView sortView = (SortView) view;
            rvMarketList.initRefresh(sortView.getSortInfo());
        }
    };

    /**
     * The argument keys must match those read in initBundleData.
     */
    public static MarketFuturesFragment newInstance(String code, int tickertype) {
        MarketFuturesFragment fragment = new MarketFuturesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putInt("tickertype", tickertype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_market_futures, container, false);
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            code = getArguments().getString("code");
            tickertype = getArguments().getInt("tickertype");
        }
    }

    @Override
    protected void initView() {
        rvMarketList.setOnRefreshDataListener(this);
        refreshLayout.setOnRefreshListener(this);
        rvMarketList.setNavToTopEnable(ivTop);
        priceSort.setSortType("price");
        updownSort.setSortType("change");
        priceSort.setText(String.format(getString(R.string.newest_price, CFUtils.getCurrentUnit())));
        priceSort.setOnClickListener(sortClick);
        updownSort.setOnClickListener(sortClick);
        tvTitle.setText(String.format("%s/%s(%s)", getString(R.string.coin_pairs), getString(R.string.cd_24v), CFUtils.getCurrentUnit()));
        spotViewModel=ViewModelProviders.of(getActivity()).get(PlatformSpotViewModel.class);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed; each new
        // selected code reloads the list.
        spotViewModel.getSelectedCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
              rvMarketList.initRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        mModel=new PlatformModel();
        // tickertype must already be read from the arguments here, since it is passed to the
        // adapter.
        mAdapter = new CoinMarketListAdapter(mContext, 2, tickertype);
        mAdapter.bindToRecyclerView(rvMarketList);
        mAdapter.setFollowInterface(this);
        mAdapter.setOnLoadMoreListener(this, rvMarketList);
        // The first load starts only after the adapter is bound and its follow and load-more
        // listeners are set.
        rvMarketList.initRefresh();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void fetchData(String sort, String order, int page) {
      // When the selected code equals the localized "All" label, the market filter is sent as
      // null, otherwise the selected code is passed; the page size comes from the list view.
      mModel.requestMarketFutures(code, sort,order,1,page, rvMarketList.getPer_page(), tickertype, getString(R.string.depth_all).equals(spotViewModel.getSelectedCode().getValue())?null:spotViewModel.getSelectedCode().getValue(),0)
              .compose(RxUtils.bindUntilDestroy(this))
              .subscribe(new ContentObserver<MarketFuturesBean>(content){

                  @Override
                  protected void onSuccess(MarketFuturesBean resp) {
                      // For ticker type 0 with a non-empty market list, the response's pair list
                      // gets the "All" label at index 0 before it is published to the view model.
                      if(tickertype==0&&!Utils.isEmpty(resp.getMarkets())){
                          List<String> markets = resp.getPairs();
                          markets.add(0,getString(R.string.depth_all));
                          spotViewModel.updateMarkets(markets);
                      }
                      List<CoinMarketListItem> data = resp.getMarkets();
                      // Page 1 replaces the rows or shows the empty state, and later pages append.
                      if (page == 1) {
                          if (Utils.isEmpty(data)) {
                              handleEmpty();
                          } else {
                              mAdapter.setNewData(handleData(data));
                          }
                      } else {
                          mAdapter.addData(handleData(data));
                      }
                      // A short page ends paging: with 20 per page, 13 rows call loadMoreEnd,
                      // while exactly 20 let another page load.
                      if (data == null || data.size() < rvMarketList.getPer_page()) {
                          mAdapter.loadMoreEnd();
                      } else {
                          mAdapter.loadMoreComplete();
                      }
                  }

                  @Override
                  protected void onFinish() {
                      // Stops the pull-to-refresh spinner once the request finishes.
                      super.onFinish();
                      refreshLayout.setRefreshing(false);
                  }
              });
    }

    /**
     * Each bean becomes an expandable row whose only sub item is the bean itself. If it matches
     * the adapter's spread object by customEquals, the bean is also added right after as the
     * detail row and marked expanded, so an open row stays open across reloads and pages.
     */
    private List<MultiItemEntity> handleData(List<CoinMarketListItem> list) {
        List<MultiItemEntity> formatedList = new ArrayList<>();
        for (CoinMarketListItem bean : list) {
            MarketSubExpandItem expandItem = new MarketSubExpandItem<>(bean);
            expandItem.addSubItem(bean);
            formatedList.add(expandItem);
            if (mAdapter.getSpreadObject() != null && ((CoinMarketListItem) mAdapter.getSpreadObject()).customEquals(bean)) {
                formatedList.add(bean);
                expandItem.setExpanded(true);
            }
        }
        return formatedList;
    }

    @Override
    public void onRefresh() {
        //下拉刷新时回调
        if (rvMarketList == null) {
            return;
        }
        rvMarketList.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        //加载更多时回调
        if (rvMarketList == null) {
            return;
        }
        rvMarketList.loadRefresh();
    }

    @Override
    public void requestFollow(CoinMarketListItem bean, int position) {
        // The follow request runs only inside the login helper's callback and sends the ticker id,
        // and the result callback receives the new follow state.
        new CheckLoginHelper().goLoginWithDialog(requireActivity(), () -> {
            new FollowModel(requireActivity(), newFollow -> updateFollowStatus(newFollow, bean)).requestFollowGroup(bean.getTickerid());
        });
    }

    public void updateFollowStatus(boolean isFollow, CoinMarketListItem info) {
        // Walks every row, reading the wrapped item from type 0 rows and using other rows
        // directly, and sets the follow state on each item equal to info.
        for (MultiItemEntity item : mAdapter.getData()) {
            CoinMarketListItem coinMarketListItem;
            if (item.getItemType() == 0) {
                coinMarketListItem = (CoinMarketListItem) ((MarketSubExpandItem) item).getData();
            } else {
                coinMarketListItem = (CoinMarketListItem) item;
            }
            if (info.equals(coinMarketListItem)) {
                coinMarketListItem.setIsfocus(isFollow);
            }
        }
        // A full refresh redraws every row, including the detail rows that show the collect icon.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a 6dp gap to the right of every item and to the left of the first item only.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        private int gap;

        public ItemDecoration(Context context) {
            // Converted once from dp to pixels using this context's display density.
            this.gap = Utils.dip2px(context, 6);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = this.gap;
            }
            outRect.right = this.gap;
        }
    }
}
