/*
 * Shows newly published coins as a list of coin columns, next to fixed title cells whose heights
 * are set to match the cells inside each column. Once the view is laid out, the fragment shows a
 * loading layer and asks the view model for data. Each result switches the content layer, resizes
 * the title cells, hands the data to the column adapter and fills the coin picker popup with the
 * same list. Picking a coin in the popup scrolls the list to that column. The column adapter turns
 * expanded highlight and fund texts into LiveData events, which the fragment shows as description
 * dialogs.
 */
package com.welvonex.market.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.DynamicLayout
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import cn.carbs.android.expandabletextview.library.ExpandableTextView
import com.welvonex.R
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.databinding.FragmentNewCoinPublishBinding
import com.welvonex.databinding.LayoutDistributeItemBinding
import com.welvonex.databinding.LayoutNewReleaseCoinBinding
import com.welvonex.databinding.LayoutPublishExchangeItemBinding
import com.welvonex.ext.observe
import com.welvonex.market.model.NewCoinViewModel
import com.welvonex.market.model.entity.PublishCoin
import com.welvonex.market.ui.view.NewCoinDescDialog
import com.welvonex.market.ui.view.NewCoinPop
import com.welvonex.market.utils.MarketUtils
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.databinding.getDp
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import com.xh.lib.view.IContentLayout

@AndroidEntryPoint
class NewCoinPublishFragment : Hilt_NewCoinPublishFragment<FragmentNewCoinPublishBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): NewCoinPublishFragment {
            return NewCoinPublishFragment()
        }
    }

    /**
     * Scoped to this fragment through viewModels(), so the same view model survives configuration
     * changes but is not shared with the host activity.
     */
    private val mViewModel: NewCoinViewModel by viewModels()
    /**
     * Nullable because it is only created in onViewCreated; every later use goes through a safe
     * call.
     */
    private var coinPop: NewCoinPop? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With HORIZONTAL orientation the decoration reserves the drawable's intrinsic width after
        // each item and stretches it over the list's height. Only the 0.5dp width matters, so a
        // height of -1 just leaves the intrinsic height unset.
        val divider = DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL).apply {

            val shape = GradientDrawable().apply {
                setSize(Utils.dip2px(mContext, .5f), -1)
                setColor(
                    ColorStateList.valueOf(resources.getColor(R.color.fifth_text_color))
                )
            }
            setDrawable(shape)
        }
        binding.rcvCoin.addItemDecoration(divider)

        // Kept as a local value because the observers below subscribe to this instance's click
        // streams.
        val adapter = NewPublishCoinAdapter(requireContext())
        binding.rcvCoin.adapter = adapter

        // The dismiss listener undoes the selected state set by the title click below, so the
        // title looks selected only while the popup is open.
        coinPop = NewCoinPop(requireContext(), 0).apply {
            setOnDismissListener {
                binding.tCoinTitle.isSelected = false
            }
        }

        // The popup emits an index and the list scrolls to that adapter position. This lines up
        // only because the popup and the adapter receive the same list in the same order.
        coinPop?.let { pop ->
            observe(pop.observeItemClick()) {
                binding.rcvCoin.scrollToPosition(it)
            }
        }

        // An empty result shows the empty layer without touching the adapter or popup, so their
        // earlier items stay in place. For a non-empty result, calculateLayout reads the list
        // directly rather than the adapter, so it can run before submitData.
        observe(mViewModel.newCoinsPublish) {
            if (it.list.isEmpty()) {
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
                calculateLayout(it.list)
                adapter.submitData(it)
                coinPop?.setNewCoin(it.list)
            }
        }
        // Fired when a column's highlight text is expanded. The dialog gets the coin symbol, a
        // fixed title string and the coin's full highlight.
        observe(adapter.observeDistributeClick()) {
            NewCoinDescDialog.build(requireActivity()).setDesc(
                it.symbol,
                requireContext().getString(R.string.wallet_good_way),
                it.highlight
            )
        }
        // Same pattern for the fund text, using the coin's desc as the dialog body.
        observe(adapter.observeFundClick()){
            NewCoinDescDialog.build(requireActivity()).setDesc(it.symbol, requireContext().getString(R.string.wallet_fund_desc), it.desc)
        }
        // The selected flag is set before showing and cleared by the dismiss listener.
        binding.tCoinTitle.setOnClickListener {
            binding.tCoinTitle.isSelected = true
            coinPop?.showAsDropDown(binding.flCoinText)
        }

        // Posting waits until tvFake has been measured, so its height is real. Example: a 120px
        // tall tvFake at density 2 gives 120 + 32 = 152px. The adapter reads this value only when
        // it creates view holders, so it applies to holders created after this runs.
        binding.tvFake.post {
            val heightExtra = binding.tvFake.height + Utils.dip2px(context, 16f)
            (binding.rcvCoin.adapter as NewPublishCoinAdapter).setMexTextHeight(heightExtra)
            binding.flPointTitle.layoutParams.height = heightExtra
            binding.tvFundTitle.layoutParams.height = heightExtra
        }
    }

    // Sizes the allocation and exchange title cells to the tallest coin column.
    private fun calculateLayout(data: List<PublishCoin>) {
        // maxByOrNull returns null for an empty list, which the elvis below turns into zero rows.
        val maxAllocationEmpty = data.maxByOrNull {
            it.proportioning.size
        }
        var allocation = maxAllocationEmpty?.proportioning?.size ?: 0
        if (allocation == 0) {
            // With no allocation rows anywhere, the title uses a fixed 33dp height, the same one
            // the adapter gives its release container.
            binding.tvAllocationTitle.layoutParams.height = Utils.dip2px(requireContext(), 33f)
            binding.tvAllocationTitle.requestLayout()
        } else {
            // Height is 35dp per row, plus 4dp for each gap between rows, plus 8dp above and
            // below. Example at density 2 with 3 rows: 70*3 + 2*8 + 16*2 = 258px. Each term is
            // converted and rounded separately, matching the adapter's identical formula.
            val size =
                Utils.dip2px(context, 35f) * allocation + (allocation - 1) * Utils.dip2px(
                    context,
                    4f
                ) + Utils.dip2px(context, 8f) * 2
            binding.tvAllocationTitle.layoutParams.height = size
            binding.tvAllocationTitle.requestLayout()
        }
        // Same sizing for exchanges, but with 20dp rows. Example at density 2 with 2 exchanges:
        // 40*2 + 1*8 + 32 = 120px.
        val maxExchangeEmpty = data.maxByOrNull { it.exchanges.size }
        val exchange = maxExchangeEmpty?.exchanges?.size ?: 0
        if (exchange != 0) {
            val size =
                Utils.dip2px(context, 20f) * exchange + (exchange - 1) * Utils.dip2px(
                    context,
                    4f
                ) + Utils.dip2px(context, 8f) * 2
            binding.tvExchangeTitle.layoutParams.height = size
            binding.tvExchangeTitle.requestLayout()
        } else {
            binding.tvExchangeTitle.layoutParams.height = Utils.dip2px(requireContext(), 33f)
            binding.tvExchangeTitle.requestLayout()
        }
    }

    /**
     * Posting to tvFake defers the loading layer and the request until the view's message queue
     * runs, after the view is attached. The request is made with argument 1.
     */
    override fun initData() {
        binding.tvFake.post {
            content?.setViewLayer(IContentLayout.LAYER_LOADING)
            mViewModel.requestNewCoinPublish(1)
        }
    }

    /**
     * Builds one column per coin. DiffUtil treats coins with the same code as the same column and
     * rebinds it when equals reports a change. All holders share the adapter's price builders,
     * click streams and mHeight.
     */
    class NewPublishCoinAdapter(val context: Context) :
        BaseListAdapter<PublishCoin, NewPublishCoinAdapter.ViewHolder>(object :
            DiffUtil.ItemCallback<PublishCoin>() {
            override fun areItemsTheSame(oldItem: PublishCoin, newItem: PublishCoin): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: PublishCoin, newItem: PublishCoin): Boolean {
                return oldItem == newItem
            }

        }) {
        // Shared by every holder. binds resets both before use, so settings from the previous coin
        // do not leak into the next one. Binding happens on the main thread one holder at a time.
        private val usdPriceBuilder = CFUtils.Builder()
        private val cnyPriceBuilder = CFUtils.Builder()
        // Stays 0 until the fragment calls setMexTextHeight after tvFake is measured.
        private var mHeight: Int = 0

        private val distributeHeight = MutableLiveData<Int>()

        private val onLineHeight = MutableLiveData<Int>()
        // Returns the MutableLiveData itself. Observers receive each coin posted from an onExpand
        // callback in binds.
        fun observeDistributeClick() = distributeClick
        fun observeFundClick() = fundClick
        fun setMexTextHeight(height: Int) {
            mHeight = height
        }

        private val distributeClick = MutableLiveData<PublishCoin>()
        private val fundClick = MutableLiveData<PublishCoin>()

        // Cell heights come from the whole currentList rather than from the coin being created, so
        // every column uses the same row heights as the fragment's title cells. Heights are fixed
        // when a holder is created, and reused holders keep them.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                LayoutNewReleaseCoinBinding.inflate(LayoutInflater.from(context), parent, false)

            // Each column owns its nested adapters. binds later casts back to these exact types
            // before calling submitList.
            binding.rcvReleasePart.adapter = AllocationAdapter(context)
            binding.rcvReleasePart.addItemDecoration(CustomItemDecoration(context, 4))
            binding.rcvOnlineExchange.adapter = ExchangeAdapter(context)
            binding.rcvOnlineExchange.addItemDecoration(CustomItemDecoration(context, 4))

            // Same row count and formula as calculateLayout, so the container height matches the
            // allocation title height.
            val maxAllocationEmpty = currentList.maxByOrNull {
                it.proportioning.size
            }
            var allocation = maxAllocationEmpty?.proportioning?.size ?: 0
            if (allocation == 0) {
                binding.releaseContainer.layoutParams.height = Utils.dip2px(context, 33f)
            } else {
                val size =
                    Utils.dip2px(context, 35f) * allocation + (allocation - 1) * Utils.dip2px(
                        context,
                        4f
                    ) + Utils.dip2px(context, 8f) * 2
                binding.releaseContainer.layoutParams.height = size
                distributeHeight.value = size
            }

            // Mirrors calculateLayout for exchanges: 33dp when no coin has any, otherwise 20dp
            // rows with 4dp gaps and 8dp padding.
            val maxExchangeEmpty = currentList.maxByOrNull { it.exchanges.size }
            val exchange = maxExchangeEmpty?.exchanges?.size ?: 0
            if (exchange == 0) {
                binding.flExchangeContainer.layoutParams.height = Utils.dip2px(context, 33f)
            } else {
                val size =
                    Utils.dip2px(context, 20f) * exchange + (exchange - 1) * Utils.dip2px(
                        context,
                        4f
                    ) + Utils.dip2px(context, 8f) * 2
                binding.flExchangeContainer.layoutParams.height = size
                onLineHeight.value = exchange
            }

            if (currentList.size > 1) {
                var tvGoodLineMax = DynamicLayout(
                    currentList[0].highlight,
                    binding.tvGoodDesc.paint,
                    Utils.dip2px(context, 120f),
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0f,
                    false
                ).lineCount
                currentList.drop(1).forEach {
                    val lineCount = DynamicLayout(
                        it.highlight,
                        binding.tvGoodDesc.paint,
                        Utils.dip2px(context, 120f),
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,
                        0f,
                        false
                    ).lineCount

                    if (tvGoodLineMax < lineCount) {
                        tvGoodLineMax = lineCount
                    }
                }
            }
            // Measures every coin's highlight at a 120dp width with tvGoodDesc's paint and keeps
            // the pair with the most lines. If that count is at least one, the container takes
            // mHeight. An empty list gives null, and the inflated height stays.
            val line = currentList.map {
                val layout = DynamicLayout(
                    it.highlight,
                    binding.tvGoodDesc.paint,
                    Utils.dip2px(context, 120f),
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0f,
                    false
                )
                layout.lineCount to layout.height
            }.maxByOrNull { it.first }
            line?.let {
                if(it.first>=1){
                    binding.flPointContainer.layoutParams.height = mHeight
                }
            }

            // Same measurement for desc, using tvFundDesc's paint and 2dp extra line spacing. The
            // result decides whether fundContainer takes mHeight.
            val fundLine = currentList.map {
                val layout = DynamicLayout(
                    it.desc,
                    binding.tvFundDesc.paint,
                    Utils.dip2px(context, 120f),
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    getDp(2).toFloat(),
                    false
                )
                layout.lineCount to layout.height
            }.maxByOrNull { it.first }

            fundLine?.let {
                if(it.first>=1){
                    binding.fundContainer.layoutParams.height = mHeight
                }
            }

            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.binds(getItem(position))
        }

        // Inner, so holders can reach the adapter's builders, context, currentList and click
        // streams.
        inner class ViewHolder(val binding: LayoutNewReleaseCoinBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Holders are reused, so every branch sets both sides of each state: text, color,
             * visibility and click listener. This keeps a recycled column from showing the
             * previous coin's values.
             */
            fun binds(item: PublishCoin) {
                usdPriceBuilder.reset()
                cnyPriceBuilder.reset()
                binding.tvCoinName.text = item.symbol
                // With no link, the detail button shows grey "no" text and loses its listener, so
                // a reused holder cannot open the previous coin. Otherwise it opens the detail
                // screen with the coin's code.
                if (item.link.isEmpty()) {
                    binding.tvGoDetails.text = context.getString(R.string.wallet_no)
                    binding.tvGoDetails.setTextColor(
                        context.resources.getColor(
                            R.color.third_text_color
                        )
                    )
                    binding.tvGoDetails.setOnClickListener(null)
                } else {
                    binding.tvGoDetails.text = context.getString(R.string.coin_look)
                    binding.tvGoDetails.setTextColor(
                        context.resources.getColor(
                            R.color.colorPrimary
                        )
                    )
                    binding.tvGoDetails.setOnClickListener {
                        CoinDetailActivity.start(context, item.code)
                    }
                }
                binding.tvCoinNameEn.text = item.name
                // An empty native name is shown as "--".
                binding.tvCoinNameCh.text = item.nativeName.ifEmpty {
                    "--"
                }
                // starttime is in seconds: it is formatted by second2String, compared with the
                // current time divided by 1000, and multiplied by 1000 for the span. The countdown
                // line is hidden only when the start is strictly in the past, so a start equal to
                // the current second still shows it.
                binding.tvReleaseTime1.text =
                    TimeUtils.second2String(item.starttime, TimeUtils.getDefaultFormat15())
                if (item.starttime < System.currentTimeMillis() / 1000) {
                    binding.tvReleaseTime2.visibility = View.GONE
                } else {
                    binding.tvReleaseTime2.visibility = View.VISIBLE
                    binding.tvReleaseTime2.text =
                        TimeUtils.getFitTimeSpanByNow(item.starttime * 1000, 3)
                }
                // A price of exactly 0.0 counts as not yet priced: the pending text is shown and
                // the CNY line is hidden.
                if (item.publishPrice == 0.0) {
                    binding.tvOtherPrice.visibility = View.GONE
                    binding.tvLocalPrice.text = context.getString(R.string.wallet_pending)
                } else {
                    binding.tvOtherPrice.visibility = View.VISIBLE
                    // The USD builder sets only its type. The CNY builder also sets a format unit
                    // before building.
                    binding.tvLocalPrice.text =
                        usdPriceBuilder.setnumber(item.publishPrice).setmCPType("usd").build().cfRules()
                    binding.tvOtherPrice.text =
                        cnyPriceBuilder.setnumber(item.publishPriceCny).setformat_unit("cny").setmCPType("cny").build()
                            .cfRules()
                }
                binding.rankView.setStar(item.hot)

                // An empty allocation list shows the placeholder and hides the nested list without
                // submitting anything to it.
                if (item.proportioning.isEmpty()) {
                    binding.rcvReleasePart.visibility = View.GONE
                    binding.tvAllocationEmpty.visibility = View.VISIBLE
                } else {
                    binding.rcvReleasePart.visibility = View.VISIBLE
                    binding.tvAllocationEmpty.visibility = View.GONE
                    (binding.rcvReleasePart.adapter as AllocationAdapter).submitList(item.proportioning)

                }

                // Same placeholder logic for exchanges.
                if (item.exchanges.isEmpty()) {
                    binding.tvExchangeNoData.visibility = View.VISIBLE
                    binding.rcvOnlineExchange.visibility = View.GONE
                } else {
                    binding.rcvOnlineExchange.visibility = View.VISIBLE
                    binding.tvExchangeNoData.visibility = View.GONE
                    (binding.rcvOnlineExchange.adapter as ExchangeAdapter).submitList(item.exchanges)

                }

                if (item.highlight.isEmpty()) {
                    binding.tvGoodDesc.visibility = View.GONE
                    binding.tvNoData1.visibility = View.VISIBLE
                } else {
                    binding.tvGoodDesc.text = item.highlight
                    binding.tvGoodDesc.visibility = View.VISIBLE
                    binding.tvNoData1.visibility = View.GONE
                }

                // A new listener replaces the previous one on each bind. It looks up the coin by
                // the current bindingAdapterPosition instead of capturing item, so a holder that
                // is no longer bound gets null from getOrNull and returns.
                binding.tvGoodDesc.setExpandListener(object : ExpandableTextView.OnExpandListener {
                    override fun onExpand(view: ExpandableTextView) {
                        val coin = currentList.getOrNull(bindingAdapterPosition) ?: return
                        binding.tvGoodDesc.updateForRecyclerView(
                            coin.highlight,
                            binding.tvGoodDesc.width,
                            0
                        )
                        // postValue hands the value to the main thread. If several posts happen
                        // before it runs, observers see only the last one.
                        distributeClick.postValue(coin)
                    }

                    override fun onShrink(view: ExpandableTextView) {
                    }
                })

                // Same expand handling for the fund text, reporting through fundClick.
                binding.tvFundDesc.setExpandListener(object : ExpandableTextView.OnExpandListener {
                    override fun onExpand(view: ExpandableTextView) {
                        val coin = currentList.getOrNull(bindingAdapterPosition) ?: return
                        binding.tvFundDesc.updateForRecyclerView(
                            coin.desc,
                            binding.tvFundDesc.width,
                            0
                        )
                        fundClick.postValue(coin)
                    }

                    override fun onShrink(view: ExpandableTextView) {
                    }

                })
                // desc is applied after the listeners are attached. An empty desc shows the
                // no-data view instead.
                if (item.desc.isEmpty()) {
                    binding.tvFundDesc.visibility = View.GONE
                    binding.tvFundDescNoData.visibility = View.VISIBLE
                } else {
                    binding.tvFundDesc.text = item.desc
                    binding.tvFundDesc.visibility = View.VISIBLE
                    binding.tvFundDescNoData.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Lists a coin's allocation entries. Entries with the same name count as the same item when
     * diffing.
     */
    class AllocationAdapter(val context: Context) :
        BaseListAdapter<PublishCoin.Allocation, AllocationAdapter.ViewHolder>(object :
            DiffUtil.ItemCallback<PublishCoin.Allocation>() {
            override fun areItemsTheSame(
                oldItem: PublishCoin.Allocation,
                newItem: PublishCoin.Allocation
            ): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: PublishCoin.Allocation,
                newItem: PublishCoin.Allocation
            ): Boolean {
                return oldItem == newItem
            }

        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                LayoutDistributeItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.binds(getItem(position))
        }

        inner class ViewHolder(val binding: LayoutDistributeItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: PublishCoin.Allocation) {
                // compoundDrawableTintList is only available from API 23, so older devices keep
                // the untinted drawable. The color is picked by the entry's 1-based position.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvLabelName.compoundDrawableTintList =
                        ColorStateList.valueOf(
                            MarketUtils.getCurrentLine2Color(
                                bindingAdapterPosition + 1
                            )
                        )
                }
                binding.tvLabelName.text = item.name
                binding.tvPercent.text = CFUtils.formatPointerWithoutSymbol(item.percent, 2)
            }
        }
    }

    /**
     * Lists the exchanges a coin is on. Entries are matched by platform when diffing.
     */
    class ExchangeAdapter(val context: Context) :
        BaseListAdapter<PublishCoin.Exchange, ExchangeAdapter.ViewHolder>(object :
            DiffUtil.ItemCallback<PublishCoin.Exchange>() {
            override fun areItemsTheSame(
                oldItem: PublishCoin.Exchange,
                newItem: PublishCoin.Exchange
            ): Boolean {
                return oldItem.platform == newItem.platform
            }

            override fun areContentsTheSame(
                oldItem: PublishCoin.Exchange,
                newItem: PublishCoin.Exchange
            ): Boolean {
                return oldItem == newItem
            }

        }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutPublishExchangeItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.binds(getItem(position))

        }

        inner class ViewHolder(private val binding: LayoutPublishExchangeItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: PublishCoin.Exchange) {
                // Loads the exchange logo from its URL into the image view.
                binding.ivLogo.setImageUrl(item.logo)
                binding.exchangeName.text = item.platformName
            }
        }
    }

    /**
     * Opens the network switch screen from the host activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
