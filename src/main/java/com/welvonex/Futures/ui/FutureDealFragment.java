/*
 * Shows the recent trades of one futures ticker in a list, with a header whose wording follows the
 * volume type. initData loads 10 trades over HTTP. Tapping the footer reloads 50, which replace
 * the list. Pushed trades come from the activity-scoped DealViewModel; they are put at the top
 * while the same number of rows is dropped from the end. The header text comes from
 * DealViewModel's volume-type LiveData, which FutureDepthFragment also observes.
 */
package com.welvonex.Futures.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.model.DealViewModel;
import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.model.entity.FutureTradeInfo;
import com.welvonex.Futures.model.entity.FuturesDetails;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * 成交记录----------
 */
public class FutureDealFragment extends BaseFragment {


    /**
     * Assigned by FutureDealFragment_ViewBinding from R.id.recyclerView and cleared again on
     * unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_deal_count)
    TextView tvDealCount;
    private DealAdapter mAdapter;
    /**
     * Read from the arguments in initBundleData; every request made by this fragment and its
     * footer uses it.
     */
    private String ticker_id;
    /**
     * Starts at 0, which selects the branch in the trade observer that puts new rows at the top.
     */
    private int listType = 0;
    private Context mContext;

    /**
     * The ticker id goes in the arguments bundle, so the fragment can be recreated with it;
     * initBundleData reads it back under the same "ticker_id" key.
     */
    public static FutureDealFragment newInstance(String ticker_id) {
        FutureDealFragment fragment = new FutureDealFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ticker_id", ticker_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_future_deal, container, false);
    }

    @Override
    protected void initBundleData() {
        // Without arguments, ticker_id stays null and is passed as null to the trade request.
        if (getArguments() != null)
            ticker_id = getArguments().getString("ticker_id");
    }

    @Override
    protected void initView() {
        mAdapter = new DealAdapter(getActivity());
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {//不加载更多

            }
        }, recyclerView);

        // No item animator, so the rows inserted at the top and trimmed at the end on each push
        // change at once, with no animation.
        recyclerView.setItemAnimator(null);

        // The ViewModel belongs to the activity, so this fragment and FutureDepthFragment observe
        // the same volume-type value.
        ViewModelProviders.of(getActivity()).get(DealViewModel.class).getVolumeType().observe(this, new Observer<FuturesDetails>() {
            @Override
            public void onChanged(FuturesDetails futuresDetails) {

                // Volume type 0 puts the ticker symbol into the header format; any other value
                // uses the fixed header string.
                if (futuresDetails.getVolumetype() == 0) {
                    tvDealCount.setText(getString(R.string.future_deal_count2, futuresDetails.getSymbol()));
                } else {
                    tvDealCount.setText(getString(R.string.future_deal_count));
                }
            }
        });

        ViewModelProviders.of(getActivity()).get(DealViewModel.class).getTrades().observe(this, new Observer<List<FutureTradeInfo.Trade>>() {
            @Override
            public void onChanged(List<FutureTradeInfo.Trade> trades) {
                // Keeps the row count constant: with 10 rows and 3 new trades, the list grows to
                // 13 at the top and then loses its last 3 rows, ending at 10 again.
                if (listType == 0) {//在顶部添加新数据
                    mAdapter.addData(0, trades);
                    recyclerView.scrollToPosition(0);
                    for (int i = 0; i < trades.size(); i++) {
                        //删除末尾同样数量的旧数据
                        mAdapter.remove(mAdapter.getData().size() - 1);
                    }


                }
            }
        });
    }

    @Override
    protected void initData() {

        // The first load asks for 10 trades; the footer asks for 50 later.
        requestKLineTrades(ticker_id, 10);

    }

    @Override
    protected void starNetWorkSwitch() {
        // requireActivity throws if the fragment is not attached to an activity.
        NetWorkSwitchActivity.go(requireActivity());
    }

    private void requestKLineTrades(String ticker_id, final int per_page) {
        // The request is composed with SwitchSchedulers.applySchedulers and
        // RxUtils.bindUntilDestroy(this) before it is subscribed.
        FutureModel.getApi().requestKLineTrades(ticker_id, per_page).compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(this)).subscribe(new BaseObserver<FutureTradeInfo>() {
            @Override
            protected void onSuccess(FutureTradeInfo p) {
                // setNewData replaces the whole list, so the 50-row load replaces the rows and
                // does not add to them.
                mAdapter.setNewData(p.getData());
                // A 10-row request passes false, so the "more" footer is added; a 50-row request
                // passes true, so the footer is removed.
                mAdapter.loadEnd(per_page == 50);

            }
        });
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter; requests go straight through FutureModel.getApi().
        return null;
    }


    public class DealAdapter extends FooterAdapter<FutureTradeInfo.Trade, BaseViewHolder> {
        private View moreFooter;

        public DealAdapter(Context mContext) {
            super(R.layout.layout_deal_item, null);
            this.mContext = mContext;
            // The footer is inflated once with no parent; a tap requests 50 trades for the same
            // ticker.
            moreFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_spread_footer, null);
            moreFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestKLineTrades(ticker_id, 50);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, FutureTradeInfo.Trade item) {

            // Way 0 shows the buy text in the color for 1.0; any other way shows sell in the color
            // for -1.0. Price is formatted as usd with no unit, and the amount is formatted as a
            // quantity.
            helper.setText(R.id.tv_time, TimeUtils.second2String(item.getTime(), TimeUtils.getDefaultFormat12()))
                    .setText(R.id.tv_forward, item.getWay() == 0 ? mContext.getString(R.string.buy) : mContext.getString(R.string.sell))
                    .setTextColor(R.id.tv_forward, SharePresHelper.getInstance().getNumColor(item.getWay() == 0 ? 1.0 : -1.0))
                    .setText(R.id.tv_price, new CFUtils.Builder().setnumber(item.getPrice()).setmCPType("usd").setformat_unit("usd").setunit(false).build().cfRules())
                    .setText(R.id.tv_lots, new CFUtils.Builder().setnumber(item.getAmount()).setquantity(true).build().cfRules());
        }

        /**
         * The footer is removed first so it is never added twice; it is added back only when
         * hasNext is false, and then loadMoreEnd ends the load-more state.
         */
        public void loadEnd(boolean hasNext) {
            removeFooterView(moreFooter);
            if (!hasNext) {
                addFooterView(moreFooter);
            }
            loadMoreEnd();
        }
    }

}
