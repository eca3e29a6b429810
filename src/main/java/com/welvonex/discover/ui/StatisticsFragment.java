/*
 * Builds a statistics page from one index request, with one section per part of the reply.
 * onSuccess hands each part to a render method. That method finds the section in the container by
 * its tag. It creates the section when it is missing and data is present, removes it when data is
 * absent, and otherwise updates it. Because the sections are found by tag, each refresh updates
 * them in place instead of stacking copies.
 */
package com.welvonex.discover.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvonex.discover.model.entity.StatisticsIndexBean;
import com.welvonex.discover.ui.view.BigDealTransferLayout;
import com.welvonex.discover.ui.view.DiscoverConceptView;
import com.welvonex.discover.ui.view.FeelingIndexLayout;
import com.welvonex.discover.ui.view.OTCPriceLayout;
import com.welvonex.discover.ui.view.StatisticsMarketLayout;
import com.welvonex.discover.ui.view.TodayMarketHeader;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.welvonex.statistics.entity.Fallrise;
import com.xh.lib.R;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class StatisticsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(com.welvonex.R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.container)
    LinearLayout container;
    public static StatisticsFragment newInstance() {
        return new StatisticsFragment();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(com.welvonex.R.layout.fragment_statistics, container,false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The loading layer is shown only for the first load; a pull-to-refresh runs the same
        // request without it.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        requestStatisticsInfo();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    private void requestStatisticsInfo() {
        DiscoverModel.getApi().requestStatisticsIndex(1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<StatisticsIndexBean>(content){

                    @Override
                    protected void onSuccess(StatisticsIndexBean bean) {
                        // Sections are added in the order of these calls on the first load. A
                        // section that is removed and later comes back is appended at the end of
                        // the container.
                        renderChart(bean.getMarketcap());

                        renderConcept(bean.getConcepthot());

                        renderTrade(bean.getFallrise());

                        renderMoodIndex(bean.getSulkindex());
                        renderOTCPrice(bean.getKerbmarket());
                        renderDealTransfer(bean);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Stops the pull-to-refresh spinner once the request finishes, whatever
                        // the result.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void renderChart(StatisticsIndexBean.MarketcapBean marketcap) {
        // A null marketcap removes any existing chart; otherwise the chart is created once and
        // given fresh data on every call.
        StatisticsMarketLayout statisticsMarketLayout = container.findViewWithTag("statistics_market");
        boolean isEmpty = marketcap == null;
        if (statisticsMarketLayout == null && !isEmpty) {
            statisticsMarketLayout = new StatisticsMarketLayout(mContext);
            // The parent fragment's viewpager is handed to the chart only when that view is a
            // ChildHackyViewPager, and only when the chart is first created.
            if (getParentFragment() != null && getParentFragment().getView() != null && getParentFragment().getView().findViewById(com.welvonex.R.id.viewpager) instanceof ChildHackyViewPager) {
                statisticsMarketLayout.setViewPager(getParentFragment().getView().findViewById(com.welvonex.R.id.viewpager));
            }
            statisticsMarketLayout.setTag("statistics_market");
            container.addView(statisticsMarketLayout);
        } else if (statisticsMarketLayout != null && isEmpty) {
            container.removeView(statisticsMarketLayout);
        }
        // This single call covers both a newly created chart and an existing one, so both receive
        // the converted marketcap.
        if (statisticsMarketLayout != null && !isEmpty) statisticsMarketLayout.setData(marketcap.toMarketcap());
    }

    private void renderConcept(List<StatisticsIndexBean.ConcepthotBean> concepthot) {
        DiscoverConceptView discoverConceptView = container.findViewWithTag("concept_view");
        // Here emptiness is judged by Utils.isEmpty on the list rather than by a null check.
        if (discoverConceptView == null && !Utils.isEmpty(concepthot)) {
            discoverConceptView = new DiscoverConceptView(mContext);
            discoverConceptView.setTag("concept_view");
            container.addView(discoverConceptView);
            discoverConceptView.setData(concepthot);
        } else if (discoverConceptView != null && Utils.isEmpty(concepthot)) {
            container.removeView(discoverConceptView);
        } else if (discoverConceptView != null && !Utils.isEmpty(concepthot)) {
            discoverConceptView.setData(concepthot);
        }

    }
    private void renderTrade(Fallrise fallrise) {
        TodayMarketHeader todayMarketHeader = container.findViewWithTag("market_trade");
        boolean isEmpty = fallrise == null;
        if (todayMarketHeader == null && !isEmpty) {
            todayMarketHeader = new TodayMarketHeader(mContext);
            todayMarketHeader.setTag("market_trade");
            container.addView(todayMarketHeader);
            todayMarketHeader.setData(1,fallrise);

            // The click opens RiseNFallActivity with the fallrise captured when the listener was
            // set.
            todayMarketHeader.setOnClickListener(v -> {
                RiseNFallActivity.go(mContext,fallrise);
            });
        } else if (todayMarketHeader != null && isEmpty) {
            container.removeView(todayMarketHeader);
        } else if (todayMarketHeader != null && !isEmpty) {
            todayMarketHeader.setData(1,fallrise);
            // The listener is set again on each update so that a click passes the latest fallrise,
            // not the one from the first load.
            todayMarketHeader.setOnClickListener(v -> {
                RiseNFallActivity.go(mContext,fallrise);
            });
        }
    }

    private void renderMoodIndex(StatisticsIndexBean.SulkindexBean sulkindex) {
        FeelingIndexLayout feelingIndexLayout = container.findViewWithTag("feel_index");
        boolean isEmpty = sulkindex == null;
        if (feelingIndexLayout == null && !isEmpty) {
            feelingIndexLayout = new FeelingIndexLayout(mContext);
            feelingIndexLayout.setTag("feel_index");
            container.addView(feelingIndexLayout);
            feelingIndexLayout.setData(sulkindex);
        } else if (feelingIndexLayout != null && isEmpty) {
            container.removeView(feelingIndexLayout);
        } else if (feelingIndexLayout != null && !isEmpty) {
            feelingIndexLayout.setData(sulkindex);
        }
    }

    private void renderOTCPrice(StatisticsIndexBean.KerbmarketBean kerbmarket) {
        OTCPriceLayout otcPriceLayout = container.findViewWithTag("kerbmarket");
        boolean isEmpty = kerbmarket == null;
        if (otcPriceLayout == null && !isEmpty) {
            otcPriceLayout = new OTCPriceLayout(mContext);
            otcPriceLayout.setTag("kerbmarket");
            container.addView(otcPriceLayout);
        } else if (otcPriceLayout != null && isEmpty) {
            container.removeView(otcPriceLayout);
        }
        // This single call covers both a newly created layout and an existing one, so both receive
        // the converted kerbmarket.
        if (otcPriceLayout != null && !isEmpty) otcPriceLayout.setData(kerbmarket.toKerbmarket());
    }

    private void renderDealTransfer(StatisticsIndexBean dealTransferResponse) {
        // This section reads two fields of the whole bean, the transfer list and its description.
        // Only an empty list removes the section.
        List<StatisticsIndexBean.LargetransferBean> dealTransferList = dealTransferResponse.getLargetransfer();
        BigDealTransferLayout bigDealTransferLayout = (BigDealTransferLayout) container.findViewWithTag("big_deal");
        boolean isEmpty = Utils.isEmpty(dealTransferList);
        if (bigDealTransferLayout == null && !isEmpty) {
            bigDealTransferLayout = new BigDealTransferLayout(mContext);
            bigDealTransferLayout.setTag("big_deal");
            container.addView(bigDealTransferLayout);
            bigDealTransferLayout.setData(dealTransferResponse.getLargetransfer_desc(), dealTransferList);
        } else if (bigDealTransferLayout != null && isEmpty) {
            container.removeView(bigDealTransferLayout);
        } else if (bigDealTransferLayout != null && !isEmpty) {
            bigDealTransferLayout.setData(dealTransferResponse.getLargetransfer_desc(), dealTransferList);
        }
    }



    @Override
    public void onRefresh() {
        // A pull-to-refresh repeats the whole index request, and every section is rendered again
        // from the new reply.
        requestStatisticsInfo();
    }
}
