/*
 * Shows a paged, sortable ranking list and loads each page from PlatformModel.totalRank. Each load
 * comes through fetchData with the sort field, order and page. Page 1 replaces the list and later
 * pages are appended. Each response passes through changeToMulti, which compares the risk levels
 * of neighbouring items, including the last item already in the adapter, to decide where header
 * rows go. switchLayer is handed to ContentObserver and stays true only until the first successful
 * response.
 */
package com.welvonex.platform.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.common.event.ScrollTopEvent;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.adapter.ExchangeAdapter;
import com.welvonex.platform.model.PlatformModel;
import com.welvonex.platform.model.entity.PlatfromItem;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.utils.click.SingleClickEvent;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PlatfromCenterFragment extends BaseFragment implements
    LoadListView.OnRefreshDataListener, BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

  /**
   * Given to each request's ContentObserver as its layer flag; the first success sets it to false
   * for all later requests.
   */
  private boolean switchLayer = true;

  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.sort_view_1)
  SortView sortView1;
  @BindView(R.id.recyclerView)
  LoadListView recyclerView;
  @BindView(R.id.refreshlayout)
  SwipeRefreshLayout refreshLayout;
  @BindView(R.id.iv_top)
  ImageView ivTop;
  @BindView(R.id.tv_ex_rank)
  TextView tvExRank;
  private PlatformModel mModel;
  private ExchangeAdapter mAdapter;

  /**
   * The type is put in the arguments bundle, and initBundleData later reads it back into rankType.
   */
  public static PlatfromCenterFragment newInstance(String type) {
    PlatfromCenterFragment fragment = new PlatfromCenterFragment();
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  private String rankType;

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_platform_center, container, false);
  }

  @Override
  protected void initBundleData() {
    // Requires the fragment to have been created through newInstance, since getArguments is
    // otherwise null.
    rankType = getArguments().getString("type");
  }

  @Override
  protected void initView() {
    updateSortBar();
    refreshLayout.setOnRefreshListener(this);
    recyclerView.setOnRefreshDataListener(this::fetchData);

    //空视图设置
    TextView emptyTv = content.getEmptyMainView();
    emptyTv.setText("没有找到相关结果");
    emptyTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_system_search_nothink, 0, 0);

    // The clicked SortView's sort info is what sortClick passes to initRefresh.
    sortView1.setSortType("volume");
    sortView1.setOnClickListener(sortClick);
    recyclerView.setNavToTopEnable(ivTop);

    mModel = new PlatformModel();
    mAdapter = new ExchangeAdapter(mContext);
    mAdapter.bindToRecyclerView(recyclerView);
    mAdapter.setOnLoadMoreListener(this, recyclerView);
    tvExRank.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        WebViewActivity.launch(mContext, BuildCons.BQI_H5_URL + "exrank.html", "");
      }
    });
  }

  @Override
  protected void initData() {
    // Shows the loading layer, then the list view's initRefresh starts the first load.
    content.setViewLayer(IContentLayout.LAYER_LOADING);
    recyclerView.initRefresh();
  }

  @Override
  protected void starNetWorkSwitch() {
    NetWorkSwitchActivity.go(requireActivity());
  }

  @Override
  protected IPresenter getPresenter() {
    return null;
  }

  private void updateSortBar() {
    tvName.setText(getString(R.string.exchange_sub_page_title));
    sortView1.setText(
        String.format(getString(R.string.vol_24e_unit), CFUtils.getCurrentUnit()));
  }


  @Override
  public void fetchData(String orderField, String orderType, int page) {
    // The page size is fixed at "20", and the same 20 is used below to decide whether more pages
    // can follow.
    mModel.totalRank(rankType, orderField, orderType, page, "20")
        .compose(SwitchSchedulers.applySchedulers())
        .compose(RxUtils.bindUntilDestroy(this))
        .subscribe(new ContentObserver<PlatfromItem>(content, switchLayer) {
          @Override
          protected void onSuccess(PlatfromItem info) {
            switchLayer = false;
            content.setViewLayer(IContentLayout.LAYER_CONTENT);
            // A short page ends paging. For example, a page of 13 items calls loadMoreEnd. A full
            // page of exactly 20 keeps load-more open even if the next page comes back empty.
            if (info.getList().size() < 20) {
              mAdapter.loadMoreEnd();
            } else {
              mAdapter.loadMoreComplete();
            }
            List<PlatfromItem.ListBean> list = info.getList();
            // Page 1 replaces the content. An empty first page leaves the adapter untouched and
            // calls handleEmpty instead.
            if (page == 1) {
              if (Utils.isEmpty(list)) {
                handleEmpty();
              } else {
                // The data is cleared before changeToMulti runs, so the first item is compared
                // with nothing and a fresh list never starts with a header.
                mAdapter.getData().clear();
                mAdapter.setNewData(changeToMulti(list));
              }
            } else {
              mAdapter.addData(changeToMulti(list));
            }
          }

          @Override
          protected void onFinish() {
            super.onFinish();
            // Stops the pull-to-refresh spinner when the request finishes.
            refreshLayout.setRefreshing(false);
          }
        });
  }

  /**
   * Wraps each item as type 0 and may insert a header entry with null data, of type 1 or 2, before
   * an item. For example, risk levels [0, 0, 4, 16] become item, item, header 1, item, header 2,
   * item.
   */
  private List<MultiItemBean> changeToMulti(List<PlatfromItem.ListBean> list) {
    List<MultiItemBean> data = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      if (i == 0) {
        //首条数据 根据已有数据的最后一条判断是否需要添加header
        if (!Utils.isEmpty(mAdapter.getData())) {
          MultiItemBean bean = mAdapter.getItem(mAdapter.getData().size() - 1);
          if (bean.getItemType() == 0) {
            if (((PlatfromItem.ListBean) bean.getmData()).getRisk_level() == 4) {
              if (list.get(i).getRisk_level() == 16) {
                //添加没排名header
                data.add(new MultiItemBean(null, 2));
              }
            } else if (((PlatfromItem.ListBean) bean.getmData()).getRisk_level() == 0) {
              if (list.get(i).getRisk_level() == 4) {
                //添加有警告header
                data.add(new MultiItemBean(null, 1));
              }
            }
          }
        }
      } else if (list.get(i - 1).getRisk_level() != list.get(i).getRisk_level()) {
        // Within a page, any change into level 4 adds header 1 and any change into 16 adds header
        // 2, whatever the previous level was.
        if (list.get(i).getRisk_level() == 4) {
          //添加有警告header
          data.add(new MultiItemBean(null, 1));
        } else if (list.get(i).getRisk_level() == 16) {
          //添加没排名header
          data.add(new MultiItemBean(null, 2));
        }
      }
      data.add(new MultiItemBean(list.get(i), 0));
    }
    return data;
  }

  @Override
  public void onLoadMoreRequested() {
    // The null check covers load requests that arrive after the views have been unbound.
    if (recyclerView != null) {
      recyclerView.loadRefresh();
    }
  }

  @Override
  public void onRefresh() {
    // Swipe-to-refresh is handed to the list view's pullRefresh.
    recyclerView.pullRefresh();
  }

  View.OnClickListener sortClick = new SingleClickEvent() {
    @Override
    public void singleClick(View v) {
      // Restarts loading through initRefresh with the clicked SortView's sort info.
      recyclerView.initRefresh(((SortView) v).getSortInfo());
    }
  };

  //滚动到顶
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onScrollMessageEvent(ScrollTopEvent event) {
    // Only the visible fragment reacts, and only while the list is idle, so a scroll already in
    // progress is not interrupted.
    if (isVisibleToUser) {
      if (recyclerView != null) {
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
          recyclerView.scrollToPosition(0);
        }
      }
    }
  }

  String[] types = {"all", "actuals", "futures"};
  String[] sortTypes = {"default", "name", "rate", "change", "volume"};

}
