/*
 * Shows a statistics screen whose sections are all filled from one fragment-scoped
 * StatisticsViewModel. onViewCreated attaches each list view to its adapter and adds spacing
 * decorations and click handlers, then binds() subscribes to the view model's streams. Both
 * initData and pull-to-refresh go through refresh(), which requests the statistics data and the
 * quantization data. Statistics results fill the index pager, market, OTC, zone and concept
 * sections. Quantization results fill one combined list of ranked coins, a more row and an end
 * footer, and each sortInfo emission requests that list again.
 */
package com.welvonex.statistics

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.welvonex.R
import com.welvonex.common.view.CustomGridItemDecoration
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.common.view.SortView
import com.welvonex.depth.ui.view.AdsIndicatorView
import com.welvonex.discover.ui.view.OTCPriceLayout
import com.welvonex.discover.ui.view.StatisticsMarketLayout
import com.welvonex.discover.ui.view.TodayMarketHeader
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.FootAdapter
import com.welvonex.notification.entity.DefaultLoadState
import com.welvonex.platform.platFormDetail.ui.view.MoreDetailTextView
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.rank.ui.SingleRankActivity
import com.welvonex.statistics.ui.CoinRankAdapter
import com.welvonex.statistics.ui.CoinZoomAdapter
import com.welvonex.statistics.ui.HotConceptAdapter
import com.welvonex.statistics.ui.HotItemAdapter
import com.welvonex.statistics.ui.MoreAdapter
import com.welvonex.statistics.ui.QuantizationAdapter
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewStatisticsFragment : Hilt_NewStatisticsFragment(), SwipeRefreshLayout.OnRefreshListener {

    override val layoutId = R.layout.fragment_statisics_new
    /**
     * Obtained through viewModels, so it is scoped to this fragment and every observer in binds()
     * reads the same instance.
     */
    private val mViewModel by viewModels<StatisticsViewModel>()
    private val indexAdapter = IndexAdapter()
    private val coinAdapter = CoinRankAdapter()
    private val hotAdapter = HotItemAdapter()
    private val coinZoomAdapter = CoinZoomAdapter()
    private val conceptAdapter = HotConceptAdapter()
    /**
     * Internal rather than private, so other code in the module can reach this adapter and
     * footerAdapter.
     */
    internal val quantizationAdapter = QuantizationAdapter()
    private val moreAdapter = MoreAdapter()
    internal val footerAdapter = FootAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering this fragment as the listener sends a pull gesture to onRefresh, which calls
        // refresh().
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(this)

        requireView().findViewById<TextView>(R.id.tv_concept_title).setOnClickListener { SingleRankActivity.go(mContext, mContext?.getString(R.string.concept_title), "concep_market") }

        // The unit from CFUtils is read only here, when the view is created, and formatted into
        // both labels.
        requireView().findViewById<TextView>(R.id.tv_unit_1).setText(getString(R.string.rank_market_desc1, CFUtils.getCurrentUnit()))
        requireView().findViewById<TextView>(R.id.tv_unit_2).setText(getString(R.string.newest_price, CFUtils.getCurrentUnit()))

        val indexViewPager = requireView().findViewById<ViewPager2>(R.id.index_viewpager)
        indexViewPager.adapter = indexAdapter

        val hotRecyclerView = requireView().findViewById<RecyclerView>(R.id.rcv_function)
        hotRecyclerView.adapter = hotAdapter

        val coinRecyclerView = requireView().findViewById<RecyclerView>(R.id.rcv_coin_rank)
        coinRecyclerView.adapter = coinAdapter

        val zoomRecyclerView = requireView().findViewById<RecyclerView>(R.id.rcv_zoom)
        zoomRecyclerView.adapter = coinZoomAdapter

        val conceptRecyclerView = requireView().findViewById<RecyclerView>(R.id.rcv_concept)
        conceptRecyclerView.adapter = conceptAdapter

        val quantizationRecyclerView = requireView().findViewById<RecyclerView>(R.id.rcv_quantization)
        // ConcatAdapter shows the three adapters as one scrolling list in this order: quantization
        // rows, then the more adapter's rows, then the footer.
        quantizationRecyclerView.adapter = ConcatAdapter(quantizationAdapter, moreAdapter, footerAdapter)

        // The decorations are added to the same views found above, looked up again by id. Each new
        // view gets its own decorations once.
        requireView().findViewById<RecyclerView>(R.id.rcv_function).addItemDecoration(
            CustomGridItemDecoration(
                mContext,
                4,
                0,
                0,
                0,
                14
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rcv_coin_rank).addItemDecoration(
            CustomGridItemDecoration(
                mContext,
                5,
                0,
                0,
                0,
                16
            )
        )

        requireView().findViewById<RecyclerView>(R.id.rcv_zoom).addItemDecoration(
            CustomGridItemDecoration(
                mContext,
                3,
                12,
                0,
                6,
                0
            )
        )

        // The concept list uses the plain decoration with a single spacing argument rather than
        // the grid variant.
        requireView().findViewById<RecyclerView>(R.id.rcv_concept).addItemDecoration(CustomItemDecoration(mContext, 12))

        // Both sort controls share onSortState, so the view model receives the sort info of
        // whichever SortView was tapped.
        requireView().findViewById<SortView>(R.id.sov_fen).setOnClickListener { onSortState(it) }
        requireView().findViewById<SortView>(R.id.sov_24h_rise).setOnClickListener { onSortState(it) }
        requireView().findViewById<TextView>(R.id.quantization_title).setText(mContext?.getString(R.string.statistics_quant_coin, TimeUtils.getCurrentMonth()))

        // binds() runs last, so any result arriving through the observers lands in lists that
        // already have their adapters.
        binds()
    }

    private fun binds() {
        observe(
            viewLifecycleOwner,
            mViewModel.statisticsLiveData
        ) {
            indexAdapter.setNewData(it.indexes)
            // bindTo runs again on every statistics emission, right after the pager's adapter has
            // received the new index data.
            requireView().findViewById<AdsIndicatorView>(R.id.indicator).bindTo(requireView().findViewById<ViewPager2>(R.id.index_viewpager))

            requireView().findViewById<StatisticsMarketLayout>(R.id.market_layout).setData(it.marketcap)

            requireView().findViewById<TodayMarketHeader>(R.id.today_market).setData(1, it.fallrise)

            requireView().findViewById<OTCPriceLayout>(R.id.otc_layout).setData(it.kerbmarket)

            coinZoomAdapter.setNewData(it.coinareas)
            conceptAdapter.setNewData(it.concepthot)
            // The pull-to-refresh spinner is stopped when statistics data arrives, or below when
            // its request fails. A quantization result alone leaves it running.
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        }

        // Any layerState emission stops the spinner; the value it carries is never read here.
        observe(viewLifecycleOwner, mViewModel.layerState) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        }

        observe(
            viewLifecycleOwner,
            mViewModel.quantizationInfo
        ) {
            // The label text and its click listener are both reset on every emission. If the
            // fragment has no context at click time, mContext!! throws.
            requireView().findViewById<TextView>(R.id.tv_choose_time).setText(mContext?.getString(R.string.statistics_choose_time, TimeUtils.second2String(it.time, TimeUtils.getDefaultFormat6())))
            // minOf keeps subList in bounds. For example, 25 items give subList(0, 10), 3 items
            // give subList(0, 3), and an empty list gives an empty list.
            quantizationAdapter.submitList(it.list.subList(0, minOf(10, it.list.size))) // show first 10
            // After every result the footer is set to End, whatever the length of the list.
            footerAdapter.submitList(listOf(DefaultLoadState.End))
            requireView().findViewById<TextView>(R.id.tv_choose_time).setOnClickListener { QuantizationDetailsActivity.go(mContext!!) }
            requireView().findViewById<MoreDetailTextView>(R.id.tv_quantify_desc).setSummaryText("统计币种资金流动情况并计算，逐一打分。先筛选出200个币作为选币池，然后分组评分，从中取40个表现更优的币种。每个月示例行情官方都会对选币池进行调整，并更新选出的币。")
            // The click handler names its own parameter _, so it refers to the outer emission. The
            // article opened is the newsid of the latest quantization result.
            requireView().findViewById<MoreDetailTextView>(R.id.tv_quantify_desc).findViewById<TextView>(R.id.more_detail).setOnClickListener { _ ->
                ArticleDetailsActivity.go(
                    mContext,
                    it.newsid
                )
            }
        }

        observe(
            viewLifecycleOwner,
            mViewModel.sortInfo
        ) {
            // Only the arrival of a sort change matters here. Its value is not read; each emission
            // triggers a fresh quantization request.
            mViewModel.requestQuantization()
        }
        // A tap on any item of the more adapter opens the quantization details screen.
        observe(viewLifecycleOwner, moreAdapter.observeItemEvent()) {
            QuantizationDetailsActivity.go(mContext!!)
        }
    }

    private fun onSortState(view: View) {
        // The cast throws for any other view type. This handler is attached only to the two
        // SortViews in onViewCreated.
        val sortView = view as SortView
        mViewModel.doSortAction(sortView.sortInfo)
    }

    override fun initData() {
        refresh()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun onRefresh() {
        refresh()
    }

    /**
     * Both requests are issued on every refresh. The spinner is cleared by the statistics or
     * layerState observers, never by the quantization one.
     */
    fun refresh() {
        mViewModel.requestStatisticsIndex()
        mViewModel.requestQuantization()
    }

    companion object {
        @JvmStatic
        fun newInstance(): NewStatisticsFragment {
            return NewStatisticsFragment()
        }
    }
}
