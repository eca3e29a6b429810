/*
 * Uses the tab position as the type sent with both requests and holds the picked coin in symbol.
 * Selecting a tab clears symbol and reloads that tab's coins; the coin response picks the first
 * coin if none is set and then loads rates. Rates use the current sort field and order, yearly
 * rate descending at first, and fetch page 1 with 50 rows. The amount for the profit columns comes
 * from the count of a DefiCalculateRateViewModel scoped to the host activity. The listener gets
 * true when a request fails or the rate list is empty.
 */
package com.welvonex.market.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welvonex.R
import com.welvonex.common.entity.Paging
import com.welvonex.common.view.SortView
import com.welvonex.databinding.FragmentDefiRateBinding
import com.welvonex.databinding.ItemDefiRateBinding
import com.welvonex.market.model.DefiCalculateRateViewModel
import com.welvonex.market.model.DefiModel
import com.welvonex.market.model.entity.DefiHistoryRateEntity
import com.welvonex.market.model.entity.DefiRateItem
import com.welvonex.market.ui.view.RateResultInterface
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.rank.ui.RankSortInterface
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.httplib.BaseObserver
import com.xh.lib.httplib.ContentObserver
import com.xh.lib.httplib.entity.HttpResponse
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.xh.lib.view.IContentLayout

/**
 * The platforms' DeFi rates for one coin: deposit or loan tab, the coins to pick from, and the
 * rate list sortable by daily or yearly rate. Each row also shows what the entered amount of
 * coins (1000 until one is entered) earns per day and per year. The host is told whether rates
 * could be shown.
 */
class DefiRateFragment : BaseFragmentV1<FragmentDefiRateBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): DefiRateFragment = DefiRateFragment()
    }

    private var rateResultListener: RateResultInterface? = null
    /**
     * Tab position: 0 for the deposit tab added first, 1 for the loan tab.
     */
    private var type = 0
    /**
     * Empty means no coin is picked yet, and requestCoins then takes the first coin returned.
     */
    private var symbol = ""
    private var sort = "rate_year"
    private var order = "desc"
    private val coinAdapter = CoinAdapter()
    private val rateAdapter = RateAdapter()

    fun setRateResultListener(listener: RateResultInterface?) {
        rateResultListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.defiTabLayout.addTab(binding.defiTabLayout.newTab().setText(R.string.market_defi_deposit))
        binding.defiTabLayout.addTab(binding.defiTabLayout.newTab().setText(R.string.market_defi_loan))
        binding.defiTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Clearing symbol before requestCoins makes the new tab start from its own first
                // coin.
                type = tab.position
                symbol = ""
                requestCoins()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Coins scroll sideways in one row, and rates list vertically below them.
        binding.rcvCoinName.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcvCoinName.adapter = coinAdapter
        binding.rcyRate.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyRate.adapter = rateAdapter
        binding.defiSubTitle.render("defi_coin_rate")
        binding.defiSubTitle.setSortImp(object : RankSortInterface {
            override fun onSort(info: SortView.SortInfo) {
                sort = info.sortType
                order = info.order
                // Each sort change reloads the rate list from page 1 with the new field and order.
                requestRates()
            }
        })
        binding.rateRefresh.setOnRefreshListener { requestRates() }
        // Scoping the view model to the activity lets any part of that activity that sets count
        // change the profits shown here.
        activity?.let { activity ->
            ViewModelProviders.of(activity).get(DefiCalculateRateViewModel::class.java).count.observe(viewLifecycleOwner) {
                // A null count falls back to 1000, the adapter's start value. Rebinding all rows
                // recomputes the profits without a new request.
                rateAdapter.count = it ?: 1000.0
                rateAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        requestCoins()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    /**
     * The coins of the current tab; the first one is picked unless one is picked already.
     */
    private fun requestCoins() {
        DefiModel.getApi().requestDefiRateTrend(type, symbol)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindUntilDestroy<HttpResponse<DefiHistoryRateEntity>>(this))
            .subscribe(object : BaseObserver<DefiHistoryRateEntity>(false) {
                override fun onSuccess(entity: DefiHistoryRateEntity?) {
                    val coins = entity?.pairs ?: emptyList()
                    // A coin already picked stays picked. With an empty response symbol stays
                    // empty, and rates are still requested with it.
                    if (symbol.isEmpty() && coins.isNotEmpty()) symbol = coins[0]
                    // Coins are set before requestRates so the highlighted coin matches the rates
                    // being loaded.
                    coinAdapter.setCoins(coins)
                    requestRates()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    // When the coin request fails, no rate request follows and the host hears
                    // there is nothing to show.
                    rateResultListener?.onRateResult(true)
                }
            })
    }

    private fun requestRates() {
        DefiModel.getApi().requestDefiRateList(type, symbol, sort, order, 1, 50)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindUntilDestroy<HttpResponse<Paging<DefiRateItem>>>(this))
            .subscribe(object : ContentObserver<Paging<DefiRateItem>>(binding.rateInnerContent) {
                override fun onSuccess(data: Paging<DefiRateItem>?) {
                    val list = data?.list ?: emptyList()
                    // An empty list shows the empty layer instead of the rows.
                    binding.rateInnerContent.setViewLayer(if (list.isEmpty()) IContentLayout.LAYER_EMPTY else IContentLayout.LAYER_CONTENT)
                    rateAdapter.items = list
                    rateAdapter.notifyDataSetChanged()
                    // Passes true when there are no rates, the same signal a failure sends.
                    rateResultListener?.onRateResult(list.isEmpty())
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    rateResultListener?.onRateResult(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    // The pull-to-refresh spinner stops in onFinish, after either success or
                    // failure.
                    binding.rateRefresh.isRefreshing = false
                }
            })
    }

    private inner class CoinAdapter : RecyclerView.Adapter<CoinAdapter.Holder>() {
        private var coins: List<String> = emptyList()

        fun setCoins(list: List<String>) {
            coins = list
            notifyDataSetChanged()
        }

        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val text = TextView(parent.context)
            /**
             * Horizontal padding is 10dp and vertical padding 5dp. For example, a density of 3
             * gives 30px and 15px.
             */
            val padding = (parent.resources.displayMetrics.density * 10).toInt()
            text.setPadding(padding, padding / 2, padding, padding / 2)
            return Holder(text)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val coin = coins[position]
            holder.text.text = coin
            // Highlight and colour are chosen by comparing the coin string with symbol, so they
            // follow the picked coin.
            holder.text.isSelected = coin == symbol
            holder.text.setTextColor(
                resources.getColor(if (coin == symbol) R.color.colorPrimary else R.color.main_text_color)
            )
            holder.text.setOnClickListener {
                symbol = coin
                // Rebinding every row moves the highlight from the old coin to the new one before
                // its rates load.
                notifyDataSetChanged()
                requestRates()
            }
        }

        override fun getItemCount() = coins.size
    }

    private inner class RateAdapter : RecyclerView.Adapter<RateAdapter.Holder>() {
        var items: List<DefiRateItem> = emptyList()
        var count = 1000.0

        inner class Holder(val binding: ItemDefiRateBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemDefiRateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            ImageLoaderV4.getInstance().displayImage(holder.itemView.context, item.logo, holder.binding.ivRateLogo)
            holder.binding.tvRatePlatformName.text = item.platform_name
            holder.binding.tvRateSymbol.text = item.symbol
            holder.binding.tvDayRate.text = CFUtils.pecentage(item.rate_day)
            holder.binding.tvYearRate.text = CFUtils.pecentage(item.rate_year)
            // Rates are percentages, so profit is count × rate / 100. For example, count 1000 with
            // rate_day 0.05 gives 0.5, and rate_year 18.25 gives 182.5.
            holder.binding.tvDayProfit.text = CFUtils.Builder().setnumber(count * item.rate_day / 100)
                .setquantity(true).setformat(true).build().cfRules()
            holder.binding.tvYearProfit.text = CFUtils.Builder().setnumber(count * item.rate_year / 100)
                .setquantity(true).setformat(true).build().cfRules()
        }

        override fun getItemCount() = items.size
    }
}
