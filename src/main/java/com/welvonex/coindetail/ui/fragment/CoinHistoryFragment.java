/*
 * Shows a coin's price history as a paged list under a header that picks the time range. lazyLoad
 * builds the model, the header and the adapter, then calls onTimeSelected("7d"). onTimeSelected
 * sets beginTime and endTime and restarts the list with initRefresh. requestData fetches one page
 * for that range straight from CoinDetailModel, as there is no presenter. Page 1 replaces the rows
 * and header data, later pages are appended, and a short page ends paging. Touches on the list and
 * the header are both forwarded to the header's scroll layout.
 */
package com.welvonex.coindetail.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.coindetail.model.CoinDetailModel;
import com.welvonex.coindetail.model.entity.CoinHistory;
import com.welvonex.coindetail.ui.adapter.CoinHistoryAdapter;
import com.welvonex.coindetail.ui.view.CoinHistoryHeader;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.vp.IPresenter;

import java.util.Calendar;
import java.util.List;

/**
 * fragment  history
 */
public class CoinHistoryFragment extends BaseFragment
        implements BaseQuickAdapter.RequestLoadMoreListener,
        LoadListView.OnCommonRefreshListener, CoinHistoryHeader.onTimeSelectedListener {

    @BindView(R.id.recyclerView)
    LoadListView recyclerView;
    private CoinHistoryAdapter historyAdapter;
    private CoinDetailModel mModel;
    private CoinHistoryHeader header;
    private String code;
    private String beginTime;
    private String endTime;

    public static CoinHistoryFragment newInstance(String coinCode) {
        CoinHistoryFragment fragment = new CoinHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", coinCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_coin_history, container, false);
    }

    @Override
    protected void initBundleData() {
        // Without arguments, code stays null and is passed to the model as is.
        if (getArguments() != null) {
            code = getArguments().getString("code");
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected void initData() {

    }

    /**
     * The adapter's load-more request is handed to the list's own loadRefresh.
     */
    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    private View.OnTouchListener getListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // header is null until lazyLoad runs. The listener always returns false, so the
                // touched view still handles the event after the scroll layout has seen it.
                if (header == null){
                    return false;
                }
                header.getScrollLayout().onTouchEvent(event);
                return false;
            }
        };
    }

    @Override
    public void requestData(final int page, final int per_page) {
        // Integer.parseInt throws if either time is null or is not an integer that fits in an int.
        // onTimeSelected must therefore run first, and its time format must yield such digits.
        mModel.requestCoinHistory(code, page, per_page, Integer.parseInt(beginTime), Integer.parseInt(endTime))
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<CoinHistory>(content) {
                    @Override
                    protected void onSuccess(CoinHistory data) {
                        List<CoinHistory.PriceItem> list = data.getList();
                        // Page 1 is a fresh load and replaces both header and rows; any other page
                        // is appended.
                        if (page == 1) {
                            if (header != null) {
                                header.setData(data);
                            }
                            historyAdapter.setNewData(list);
                        } else {
                            historyAdapter.addData(list);
                        }
                        recyclerView.forceStopRecyclerViewScroll();
                        // With per_page 20, a page of 12 rows calls loadMoreEnd and stops paging;
                        // a page of 20 calls loadMoreComplete so another page can be asked for.
                        if (list.size() < per_page) {
                            historyAdapter.loadMoreEnd();
                        } else {
                            historyAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void onTimeSelected(String type) {
        // The range always ends at the current time.
        endTime = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getDefaultFormat5());
        Calendar calendar = Calendar.getInstance();
        // The start is moved back from now: "3m" subtracts three calendar months and "12m" twelve.
        // Any unknown type falls back to seven days, the same as "7d".
        switch (type) {
            case "7d":
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                break;
            case "30d":
                calendar.add(Calendar.DAY_OF_MONTH, -30);
                break;
            case "3m":
                calendar.add(Calendar.MONTH, -3);
                break;
            case "12m":
                calendar.add(Calendar.MONTH, -12);
                break;
            default:
                calendar.add(Calendar.DAY_OF_MONTH, -7);
        }
        beginTime = TimeUtils.millis2String(calendar.getTimeInMillis(), TimeUtils.getDefaultFormat5());
        // Restarts the list with the new range.
        recyclerView.initRefresh();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mModel = new CoinDetailModel();
        header = new CoinHistoryHeader(mContext);
        // Time picks in the header are routed back to onTimeSelected.
        header.setOnTimeSelectedListener(this::onTimeSelected);
        // The adapter is given the header's scroll layout, the same one that touch events are
        // forwarded to.
        historyAdapter = new CoinHistoryAdapter(mContext, header.getScrollLayout());
        historyAdapter.bindToRecyclerView(recyclerView);
        historyAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setonCommonRefreshListener(this);
        historyAdapter.setHeaderView(header);
        recyclerView.setOnTouchListener(getListener());
        header.getRoot().setOnTouchListener(getListener());
        // Setting the default seven-day range also starts the first load.
        onTimeSelected("7d");
    }

    @Override
    protected IPresenter getPresenter() {
        // Returns no presenter, since data comes straight from mModel.
        return null;
    }
}
