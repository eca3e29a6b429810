/*
 * Shows one search's combined results as stacked sections for coins, concepts, exchanges that list
 * a coin, pairs, wallets, platforms and news, each backed by its own list adapter. The
 * activity-scoped SearchViewModel drives everything: a non-empty searchKey starts searchSummary(),
 * and the summary it publishes fills every adapter, hides sections with no results and switches
 * the content layer between loading, empty and content. Tapping a section header writes a tab
 * index into currentSelected. Follow taps go through a login check, then to FollowModel or
 * CommonViewModel.followExchange2. Rows are updated in place when a follow result comes back,
 * either through a LiveEventBus event or a FollowModel callback.
 */
package com.welvonex.search.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welvonex.Futures.FuturesDetailsActivity
import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.api.CommonViewModel
import com.welvonex.common.entity.FollowParam
import com.welvonex.common.utils.CheckLoginHelper
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.databinding.FragmentSearchEmptyBinding
import com.welvonex.databinding.FragmentSearchSummaryResultBinding
import com.welvonex.ext.observe
import com.welvonex.market.model.FollowModel
import com.welvonex.market.model.entity.FollowParams
import com.welvonex.mine.ui.AboutActivity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.search.model.SearchViewModel
import com.welvonex.search.model.entity.CoinItem
import com.welvonex.search.model.entity.SearchExchangeResult
import com.welvonex.search.model.entity.SearchResultType
import com.welvonex.search.ui.adapter.SearchCoinAdapterKt2
import com.welvonex.search.ui.adapter.SearchConceptAdapter
import com.welvonex.search.ui.adapter.SearchPairAdapter
import com.welvonex.search.ui.adapter.SearchTypeAdapter
import com.welvonex.search.ui.adapter.SearchWalletTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment whose base class supplies binding, content, mContext and the observe
 * helper used throughout.
 */
@AndroidEntryPoint
class SearchSummaryFragmentKt: Hilt_SearchSummaryFragmentKt<FragmentSearchSummaryResultBinding>() {

    /**
     * Scoped to the host activity, so searchKey, summary and currentSelected are shared with the
     * activity and any sibling fragment using the same model.
     */
    private val mViewModel: SearchViewModel by activityViewModels()

    /**
     * Scoped to this fragment; it only carries the exchange follow requests and the modifyInfo
     * stream.
     */
    private val commonViewModel: CommonViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that binding and the content layout already exist when binds() reads
        // them.
        binds()
    }

    /**
     * Wires the section headers, the adapters and the view-model observers in one pass; the
     * adapters are locals captured by the summary observer. Each call registers a new set of
     * observers, so it runs once per view.
     */
    private fun binds() {
        // Installs the empty view first, so a later switch to LAYER_EMPTY has something to show.
        bindEmptyView()
        binding.coinSubTitle.tvName.text = context?.getString(R.string.coin)
        binding.coinSubTitle.sortView1.text = context?.getString(R.string.newest_price, CFUtils.getCurrentUnit())
        setVisibleOrGone(binding.coinSubTitle.sortView2, true)
        binding.coinSubTitle.sortView2.text = context?.getString(R.string.search_rise_24)
        binding.coinTitle.setOnClickListener {
            // Header taps only publish a tab index: 1 for coins, 2 for exchanges (also used by
            // platformSectionTitle), 3 for pairs, 4 for wallets and 5 for news.
            mViewModel.currentSelected.value = 1
        }

        binding.tradeBtcSubTitle.tvName.text = context?.getString(R.string.exchange_sub_page_title)
        binding.tradeBtcSubTitle.sortView1.text = context?.getString(R.string.volume_24h) + "(" + CFUtils.getCurrentUnit() + ")"
        setVisibleOrGone(binding.tradeBtcSubTitle.ivExRank,true)
        binding.btcPlatformTitle.setOnClickListener {
            mViewModel.currentSelected.value = 2
        }

        binding.pairContainer.setOnClickListener {
            mViewModel.currentSelected.value = 3
        }

        binding.walletTitle.setOnClickListener {
            mViewModel.currentSelected.value = 4
        }

        binding.platformSectionTitle.setOnClickListener {
            mViewModel.currentSelected.value = 2
        }

        binding.newsTitle.setOnClickListener {
            mViewModel.currentSelected.value = 5
        }

        binding.pairPairSubTitle.tvName.text = context?.getString(R.string.defi_name)
        binding.pairPairSubTitle.sortView1.text = context?.getString(R.string.newest_price, CFUtils.getCurrentUnit())
        setVisibleOrGone(binding.pairPairSubTitle.sortView2,true)
        binding.pairPairSubTitle.sortView2.text = context?.getString(R.string.search_rise_24)

        binding.walletName.text = context?.getString(R.string.defi_name)
        binding.wallet1.text = getString(R.string.wallet_wallet_type)
        binding.wallet2.text = getString(R.string.wallet_summary_point)
        binding.walletTitle.setOnClickListener {
            mViewModel.currentSelected.value = 4
        }

        binding.platformSubTitle.tvName.text = context?.getString(R.string.exchange_sub_page_title)
        binding.platformSubTitle.sortView1.text = context?.getString(R.string.volume_24h) + "(" + CFUtils.getCurrentUnit() + ")"
        setVisibleOrGone(binding.platformSubTitle.ivExRank,true)

        // Coin rows open the futures detail screen by tickerid when show_kline is set, and the
        // coin detail screen by code otherwise.
        val searchCoinAdapter = SearchCoinAdapterKt2(false).apply {
            binding.coinList.adapter = this
            this@SearchSummaryFragmentKt.observe(this.observeItemEvent()) {
                if(it.show_kline){
                    FuturesDetailsActivity.go(mContext, it.tickerid)
                }else{
                    CoinDetailActivity.start(mContext, it.code)
                }
            }
            this@SearchSummaryFragmentKt.observe(this.observerFollowEvent()) {
                CheckLoginHelper().checkWithDialog(this@SearchSummaryFragmentKt) {
                    // FollowModel gets no listener here, so this list learns the outcome only from
                    // the modify_follow_success bus event below.
                    FollowModel(requireActivity(), null).requestFollowGroup(it.code)
                }
            }
            // Bound to viewLifecycleOwner, so the handler stops when the view is destroyed. In an
            // event, type 1 means followed and type 2 means unfollowed. A row is changed only when
            // its state differs: a row with isfocus false and an event of type 1 becomes true and
            // is redrawn, while a row already true is skipped.
            LiveEventBus.get("modify_follow_success", FollowParams::class.java).observe(this@SearchSummaryFragmentKt.viewLifecycleOwner
            ) { item ->
                for (follow in item.items) {
                    // Reads the adapter's current list on every event, so rows submitted after the
                    // handler was registered are matched too.
                    val currentList = currentList
                    if (currentList.isNotEmpty()) {
                        for ((index, result) in currentList.withIndex()) {
                            if (follow.code == result.code && (result.isfocus && follow.type == 2 || !result.isfocus && follow.type == 1)) {
                                result.isfocus = follow.type == 1
                                // The row object is changed in place rather than resubmitted, so
                                // the row must be redrawn explicitly.
                                notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }

        val searchConceptAdapter = SearchConceptAdapter().apply {
            binding.conceptList.adapter = this
        }
        binding.conceptList.addItemDecoration(CustomItemDecoration(mContext, CustomItemDecoration.HORIZONTAL, 12, 12, 0))

        val searchTypeAdapter = SearchTypeAdapter(false).apply {
            binding.tradeList.adapter = this
            this@SearchSummaryFragmentKt.observe(this.observerFollowEvent()) {
                CheckLoginHelper().checkWithDialog(this@SearchSummaryFragmentKt) {
                    // Requests the opposite of the current state: 2 (unfollow) for a followed
                    // exchange and 1 (follow) otherwise. These are the same codes the bus handler
                    // reads back.
                    val params = FollowParam(if(it.isfocus) 2 else 1, it.code)
                    // followExchange2 is launched in the fragment's lifecycleScope, so it is
                    // cancelled when the fragment is destroyed, not only its view.
                    lifecycleScope.launch {
                        commonViewModel.followExchange2(params)
                    }
                }
            }
            // The trade list and the platform list both observe this same event, so following an
            // exchange from either list updates the matching rows in both.
            LiveEventBus.get("modify_exchange_follow_success", FollowParam::class.java).observe(this@SearchSummaryFragmentKt.viewLifecycleOwner) { item ->
                val currentList = currentList
                for ((index, type) in currentList.withIndex()) {
                    // Only type-2 rows are cast to SearchExchangeResult. The summary observer
                    // wraps every row of these lists as type 2.
                    if (type.type != 2) continue
                    val result = type.content as SearchExchangeResult
                    if (item.code == result.code && (result.isfocus && item.type == 2 || !result.isfocus && item.type == 1)) {
                        result.isfocus = item.type == 1
                        notifyItemChanged(index)
                    }
                }
            }
        }
        val searchPairAdapter = SearchPairAdapter(false).apply {
            binding.pairList.adapter = this
            this@SearchSummaryFragmentKt.observe(this.observeItemEvent()) {
                if(it.show_kline){
                    FuturesDetailsActivity.go(mContext, it.tickerid)
                }else{
                    CoinDetailActivity.start(mContext, it.code)
                }
            }
            // Pair follows are keyed by tickerid rather than code, and the outcome arrives through
            // the listener instead of the bus.
            this@SearchSummaryFragmentKt.observe(this.observerFollowEvent()) { item ->
                CheckLoginHelper().checkWithDialog(this@SearchSummaryFragmentKt) {
                    FollowModel(requireActivity(), object : FollowModel.ModifySuccessListener {
                        override fun onModifySuccess(isFollow: Boolean) {
                            val currentList = currentList
                            for ((index, row) in currentList.withIndex()) {
                                if(row.type != 2) continue
                                val coin = row.content as CoinItem
                                // Every pair row with that tickerid takes the reported isFollow
                                // value directly, with no comparison to its previous state.
                                if (coin.tickerid == item.tickerid) {
                                    coin.isfocus = isFollow
                                    notifyItemChanged(index)
                                }
                            }
                        }
                    }).requestFollowGroup(item.tickerid)
                }
            }
        }

        val searchWalletTypeAdapter = SearchWalletTypeAdapter().apply {
            binding.walletList.adapter = this
        }

        // A second SearchTypeAdapter for the platform section, with the same follow request and
        // bus handling as the trade list.
        val searchDefaultPlatAdapter = SearchTypeAdapter(false).apply {
            binding.platformList.adapter = this
            this@SearchSummaryFragmentKt.observe(this.observerFollowEvent()) {
                CheckLoginHelper().checkWithDialog(this@SearchSummaryFragmentKt) {
                    val params = FollowParam(if(it.isfocus) 2 else 1, it.code)
                    lifecycleScope.launch {
                        commonViewModel.followExchange2(params)
                    }
                }
            }
            LiveEventBus.get("modify_exchange_follow_success", FollowParam::class.java).observe(this@SearchSummaryFragmentKt.viewLifecycleOwner) { item ->
                val currentList = currentList
                for ((index, type) in currentList.withIndex()) {
                    if (type.type != 2) continue
                    val result = type.content as SearchExchangeResult
                    if (item.code == result.code && (result.isfocus && item.type == 2 || !result.isfocus && item.type == 1)) {
                        result.isfocus = item.type == 1
                        notifyItemChanged(index)
                    }
                }
            }
        }

        val searchNewsAdapter = SearchNewsAdapter().apply {
            // The news list gets a load-more wrapper, but loadMoreEnd() is called after every
            // submit, so no further page is requested.
            binding.newsList.adapter = this.withLoadMore()
        }

        observe(mViewModel.searchKey) {
            // An empty key is ignored and leaves the previous results on screen. Otherwise the
            // loading layer is shown until the next summary arrives.
            if(it.isNotEmpty()){
                content?.setViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.searchSummary()
            }
        }
        observe(mViewModel.summary) {
            // The layer follows the whole summary's isEmpty(); each section then decides its own
            // visibility from its count.
            if(it.isEmpty()){
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            }else{
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
            // Hides the whole section, header included, by toggling the list's parent container.
            // The number in brackets comes from the count field, not from the list's size.
            setVisibleOrGone(binding.coinList.parent as ViewGroup, it.coins.count != 0)
            binding.coinCount.text = "(${it.coins.count})"
            searchCoinAdapter.submitList(it.coins.list)

            setVisibleOrGone(binding.conceptList.parent as ViewGroup, it.concepts.count != 0)
            binding.conceptCount.text = "(${it.concepts.count})"
            searchConceptAdapter.submitList(it.concepts.list)

            setVisibleOrGone(binding.tradeList.parent as ViewGroup, it.platformcoin.count != 0)
            // Every platform coin is wrapped with type 2, the only type the follow handlers above
            // act on.
            val data = mutableListOf<SearchResultType<Any>>()
            for(text in it.platformcoin.list){
                data.add(SearchResultType(2, text))
            }
            // The section title embeds the searched coin's symbol, e.g. the exchanges that trade
            // it.
            binding.tradeBtcPlatformTitle.text = getString(R.string.search_deal_coin_platform, it.platformcoin.symbol)
            binding.tradeCount.text = "(${it.platformcoin.count})"
            searchTypeAdapter.submitList(data)

            setVisibleOrGone(binding.pairList.parent as ViewGroup, it.pairs.count != 0)
            val pairRows = mutableListOf<SearchResultType<Any>>()
            for(text in it.pairs.list){
                pairRows.add(SearchResultType(2, text))
            }
            binding.pairCount.text = "(${it.pairs.count})"
            searchPairAdapter.submitList(pairRows)

            setVisibleOrGone(binding.walletList.parent as ViewGroup, it.walletcoin.count != 0)
            val walletRows = mutableListOf<SearchResultType<Any>>()
            for(text in it.walletcoin.list){
                walletRows.add(SearchResultType(2, text))
            }
            binding.supportBtcWalletTitle.text = getString(R.string.search_support_btc_wallet, it.walletcoin.symbol)
            binding.walletCount.text = "(${it.walletcoin.count})"
            // Wallet rows are wrapped as type 2 as well, although this adapter has no follow
            // handling attached here.
            searchWalletTypeAdapter.submitList(walletRows)

            setVisibleOrGone(binding.platformList.parent as ViewGroup, it.platform.count != 0)
            val platformRows = mutableListOf<SearchResultType<Any>>()
            for(text in it.platform.list){
                platformRows.add(SearchResultType(2, text))
            }
            binding.platformCount.text = "(${it.platform.count})"
            searchDefaultPlatAdapter.submitList(platformRows)

            // News has no count field, so its visibility depends on the list being non-empty.
            setVisibleOrGone(binding.newsList.parent as ViewGroup, it.news.isNotEmpty())
            searchNewsAdapter.submitList(it.news)
            searchNewsAdapter.loadMoreEnd()

            // The search is recorded in history only when it returned something, and only after
            // all sections are rendered.
            if(!it.isEmpty()){
                mViewModel.addSearchHistory()
            }
        }
        // Subscribes to modifyInfo without acting on its values.
        observe(commonViewModel.modifyInfo) {
        }
    }

    /**
     * Does nothing when the content layout is absent. Otherwise it inflates the empty-result
     * layout, sets its message, and links its contact button to the About screen.
     */
    private fun bindEmptyView() {
        content?.let {
            val binding = FragmentSearchEmptyBinding.inflate(layoutInflater)
            it.setEmptyView(binding.root)
            it.emptyMainView.text = it.context.resources.getString(R.string.search_result_empty)
            binding.goContact.setOnClickListener {
                AboutActivity.launch(requireActivity())
            }
        }
    }

    /**
     * Left empty because loading is started by searchKey changes rather than by the fragment's own
     * start-up.
     */
    override fun initData() {
    }

    /**
     * Opens the network switch screen, hosted by the current activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object{
        /**
         * Takes no arguments; the query comes from the shared SearchViewModel, not from the
         * fragment's arguments.
         */
        fun newInstance(): SearchSummaryFragmentKt {
            return SearchSummaryFragmentKt()
        }
    }
}
