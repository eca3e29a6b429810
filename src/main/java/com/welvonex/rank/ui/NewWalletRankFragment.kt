/*
 * Shows a paged ranking of wallets for one chain, with three filter headers whose popups narrow
 * the list. Each header TextView keeps its chosen option key in its tag, where -1 means no filter.
 * Picking an option in a WalletRankPop posts a (key, label) pair. The fragment then writes the
 * label and key onto the header and calls request(1), which reads all three tags into a view model
 * call. The walletRanks observer toggles the empty view, swaps in a fresh adapter on page 1 and
 * submits the page, while every row follows the horizontal scroll of the shared SynScrollerLayout.
 */
package com.welvonex.rank.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.ui.view.SynScrollerLayout
import com.welvonex.common.entity.PagingKt
import com.welvonex.common.utils.SingleLiveData
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.FragmentWalletRank2Binding
import com.welvonex.databinding.LayoutSymbolPopItemBinding
import com.welvonex.databinding.LayoutWalletRankBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.wallet.WalletDetailsActivity
import com.welvonex.wallet.WalletViewModel
import com.welvonex.wallet.entity.WalletRanks
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class NewWalletRankFragment :
    Hilt_NewWalletRankFragment<FragmentWalletRank2Binding>() {

    private val mViewModel by viewModels<WalletViewModel>()
    private var defiPop: WalletRankPop? = null
    private var typePop: WalletRankPop? = null
    private var extraPop: WalletRankPop? = null
    /**
     * Chain code sent with every request; it comes from the "code" argument that newInstance
     * stores, and is empty when no argument is present.
     */
    private var chain = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chain = arguments?.getString("code") ?: ""
        // The second argument picks the popup's option list: 0 is centralisation, 1 is wallet
        // type, 2 is extra service.
        defiPop = WalletRankPop(requireContext(), 0)
        typePop = WalletRankPop(requireContext(), 1)
        extraPop = WalletRankPop(requireContext(), 2)
        // request casts these tags to Int, so each must hold an Int whenever it runs; -1 is the
        // "all" option that every popup lists first.
        binding.defiSort.tag = -1
        binding.allType.tag = -1
        binding.extraSort.tag = -1
        // The click handlers mark a header selected while its popup is open; any dismissal clears
        // it, whether by picking, tapping the space view or tapping outside.
        defiPop?.setOnDismissListener {
            binding.defiSort.isSelected = false
        }
        typePop?.setOnDismissListener {
            binding.allType.isSelected = false
        }
        extraPop?.setOnDismissListener {
            binding.extraSort.isSelected = false
        }
        // Kept in a var because the walletRanks observer replaces it on each page-1 result; the
        // preload callback asks for the next page number it is given.
        var adapter = WalletRankAdapter(requireContext(), binding.scrollLayout).apply {
            setOnPreload { request(it) }
            getFooter()
            binding.rcvWalletRank.adapter = withLoadMore()
        }
        // Both touch listeners copy events to the shared scroller and return false, so the list
        // and the title bar still handle the gesture themselves.
        binding.rcvWalletRank.setOnTouchListener { _, event ->
            binding.scrollLayout.onTouchEvent(event)
            false
        }
        binding.llTitleContainer.setOnTouchListener { _, event ->
            binding.scrollLayout.onTouchEvent(event)
            false
        }
        observe(mViewModel.layerState) {
            content?.currentState = it
        }
        observe(mViewModel.walletRanks) {
            // A total of zero swaps the list for the empty view; any other total shows the list
            // again.
            if (it.totalCount == 0) {
                binding.empty.visibility = View.VISIBLE
                binding.rcvWalletRank.visibility = View.GONE
            } else {
                binding.empty.visibility = View.GONE
                binding.rcvWalletRank.visibility = View.VISIBLE
            }
            // Page 1 comes from the first load or from a filter change, so a new adapter starts
            // empty instead of appending to rows from the previous filter; later pages go to the
            // current adapter.
            if (it.page == 1) {
                adapter = WalletRankAdapter(requireContext(), binding.scrollLayout).apply {
                    setOnPreload { request(it) }
                    binding.rcvWalletRank.adapter = withLoadMore()
                }
            }
            adapter.submitData(
                PagingKt(
                    total_count = it.totalCount,
                    total_pages = it.totalPages,
                    page = it.page,
                    list = it.list
                )
            )
        }
        binding.defiSort.setOnClickListener {
            binding.defiSort.isSelected = true
            defiPop?.showAsDropDown(binding.llTitleContainer)
        }
        // Each pair is (option key, label): the label becomes the header text and the key its tag,
        // then the list reloads from page 1 with all three filters.
        defiPop?.observeClick()?.observe(this) {
            binding.defiSort.text = it.second
            binding.defiSort.tag = it.first
            request(1)
        }
        binding.allType.setOnClickListener {
            binding.allType.isSelected = true
            typePop?.showAsDropDown(binding.llTitleContainer)
        }
        typePop?.observeClick()?.observe(this) {
            binding.allType.text = it.second
            binding.allType.tag = it.first
            request(1)
        }
        binding.extraSort.setOnClickListener {
            binding.extraSort.isSelected = true
            extraPop?.showAsDropDown(binding.llTitleContainer)
        }
        extraPop?.observeClick()?.observe(this) {
            binding.extraSort.text = it.second
            binding.extraSort.tag = it.first
            request(1)
        }

    }

    override fun initData() {
        request(1)
    }

    //默认 第一页，其他页会加载更多
    fun request(page: Int) {
        // sort and orderby are always null here, and pages hold 30 rows; for example, choosing
        // "PC" sets allType.tag to 1, so type=1 is sent while defi and oservice keep their current
        // tags.
        mViewModel.requestWalletRank(
            type = binding.allType.tag as Int,
            chain = chain,
            sort = null,
            orderby = null,
            page = page,
            per_page = 30,
            defi = binding.defiSort.tag as Int,
            oservice = binding.extraSort.tag as Int
        )
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    /**
     * Rows are matched by id; an equal id with changed fields rebinds the row rather than
     * replacing it.
     */
    class WalletRankAdapter(val context: Context, val scroller: SynScrollerLayout) :
        BaseListAdapter<WalletRanks.Item, WalletRankAdapter.ViewHolder>(
            object : DiffUtil.ItemCallback<WalletRanks.Item>() {
                override fun areItemsTheSame(
                    oldItem: WalletRanks.Item,
                    newItem: WalletRanks.Item
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: WalletRanks.Item,
                    newItem: WalletRanks.Item
                ): Boolean {
                    return oldItem == newItem
                }

            }
        ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutWalletRankBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            // The scroller's x offset is applied to this row's scrollView and y is ignored, so
            // rows scroll sideways together with the header.
            scroller.setOnScrollListener { x, y, oldX, oldY ->
                binding.scrollView.smoothScrollTo(x, 0)
            }
            val viewHolder = ViewHolder(binding)
            // Returning true consumes every touch so the shared scroller sees the whole gesture,
            // which means the click has to be fired by hand on an ACTION_UP that ends a tap.
            val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            // Per-holder gesture state, reset on each ACTION_DOWN. With a slop of 8 px, a finger
            // that drifts 5 px before lifting still counts as a tap, while one that travels 12 px
            // in either axis counts as a drag and opens nothing.
            var downX = 0f
            var downY = 0f
            var moved = false
            binding.llContainer.setOnTouchListener { v, event ->
                scroller.onTouchEvent(v, viewHolder.bindingAdapterPosition, event)
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                        moved = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop) {
                            moved = true
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (!moved) {
                            binding.llContainer.performClick()
                        }
                    }
                }
                true
            }
            binding.llContainer.setOnClickListener {
                // getOrNull returns null for the -1 position of a detached holder, so such a click
                // opens nothing instead of throwing.
                currentList.getOrNull(viewHolder.absoluteAdapterPosition)?.let {
                    WalletDetailsActivity.go(context, it.id)
                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The base class's bind runs first, then this row's fields are filled from the item at
            // that position.
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(position, item)
        }

        inner class ViewHolder(private val binding: LayoutWalletRankBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(position: Int, item: WalletRanks.Item) {
                binding.rank.setNumber(item.rank)
                binding.ivWalletLogo.setImageUrl(item.logo)
                binding.tvWalletCurrentLeft.text = item.name
                // The score follows the localized "point" label and a full-width colon.
                binding.point.text = context.getString(R.string.wallet_summary_point) + "：" + item.score
                // Each platform icon depends on exact string matches in item.types, so a wallet
                // can show several icons or none.
                binding.androidType.setVisibleOrGone(item.types.contains("walletandroid"))
                binding.iosType.setVisibleOrGone(item.types.contains("walletios"))
                binding.chipType.setVisibleOrGone(item.types.contains("HardwareWallet"))
                binding.windowType.setVisibleOrGone(item.types.contains("PcWallet"))
                binding.ieType.setVisibleOrGone(item.types.contains("web"))
                binding.supportChainCount.text = context.getString(
                    R.string.wallet_support_coin_count,
                    item.chaincount.toString()
                )
                // Only defi == 1 gets the "correct" icon; every other value shows the "fault"
                // icon.
                binding.ivCenter.setImageResource(
                    if (item.defi == 1) R.mipmap.ic_platform_wallet__correct else R.mipmap.ic_platform_wallet_fault
                )
                // INVISIBLE rather than GONE keeps the label slot's space, so the row layout does
                // not shift; labels 1 to 3 match the codes the extra-service popup offers.
                if (item.oservice.isEmpty()) {
                    binding.llLabelContainer.visibility = View.INVISIBLE
                    binding.emptyLabel.visibility = View.VISIBLE
                } else {
                    binding.emptyLabel.visibility = View.INVISIBLE
                    binding.llLabelContainer.visibility = View.VISIBLE
                    binding.label1.setVisibleOrGone(item.oservice.contains(1))
                    binding.label2.setVisibleOrGone(item.oservice.contains(2))
                    binding.label3.setVisibleOrGone(item.oservice.contains(3))
                }

            }
        }
    }

    /**
     * Full-width dropdown listing (key, label) options. The last pick, held in observeItem, both
     * notifies the fragment and decides which row is highlighted.
     */
    inner class WalletRankPop(private val context: Context, val mType: Int) :
        PopupWindow(context) {
        /**
         * SingleLiveData holds the most recent pick; its value stays null until the user chooses
         * an option.
         */
        val observeItem = SingleLiveData<Pair<Int, String>>()
        private lateinit var rcv: RecyclerView

        init {
            val view = View.inflate(context, R.layout.layout_pop_wallet_pop, null)
            contentView = view
            val centralisationOptions = listOf(
                -1 to context.getString(R.string.wallet_all_wallet),
                0 to context.getString(R.string.chain_no_center),
                1 to context.getString(R.string.wallet_center),
            )
            val walletTypeOptions = listOf(
                -1 to context.getString(R.string.wallet_all_type),
                6 to context.getString(R.string.wallet_android),
                5 to "ios",
                1 to "PC",
                2 to context.getString(R.string.wallet_hardware_wallet),
                7 to "WEB",
            )
            val extraServiceOptions = listOf(
                -1 to context.getString(R.string.wallet_extra_service),
                1 to context.getString(R.string.wallet_deal),
                2 to context.getString(R.string.wallet_lichai),
                3 to "DAPP",
            )
            // The list adapter is attached before submitList so the chosen options appear as soon
            // as the popup is shown.
            rcv = contentView.findViewById(R.id.rcv_rank)
            val adapter = Adapter(context)
            rcv.adapter = adapter
            // mType picks the option list; any other value leaves the popup empty. The fragment
            // builds popups with 0 (all / decentralised / centralised), 1 (wallet types) and 2 (extra services).
            when (mType) {
                0 -> adapter.submitList(centralisationOptions)
                1 -> adapter.submitList(walletTypeOptions)
                2 -> adapter.submitList(extraServiceOptions)
            }
            // The popup spans the width from Utils.getWidth. With focus, a background drawable and
            // isOutsideTouchable, a tap outside dismisses it.
            width = Utils.getWidth()
            isFocusable = true
            isTouchable = true
            setBackgroundDrawable(BitmapDrawable())
            isOutsideTouchable = true
            // The layout's space area below the options also dismisses the popup when tapped.
            view.findViewById<View>(R.id.space).setOnClickListener {
                dismiss()
            }
        }

        fun observeClick(): SingleLiveData<Pair<Int, String>> {
            return observeItem
        }

        inner class Adapter(var context: Context) :
            BaseListAdapter<Pair<Int, String>, Adapter.ViewHolder>(
                object : DiffUtil.ItemCallback<Pair<Int, String>>() {

                    override fun areContentsTheSame(
                        oldItem: Pair<Int, String>,
                        newItem: Pair<Int, String>
                    ): Boolean {
                        return oldItem == newItem
                    }

                    /**
                     * Options are matched by key, so a relabelled option with the same key is
                     * rebound rather than replaced.
                     */
                    override fun areItemsTheSame(
                        oldItem: Pair<Int, String>,
                        newItem: Pair<Int, String>
                    ): Boolean {
                        return oldItem.first == newItem.first
                    }
                }
            ) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder(
                    LayoutSymbolPopItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = getItem(position)
                holder.binds(position, item)
            }

            inner class ViewHolder(private val binding: LayoutSymbolPopItemBinding) :
                RecyclerView.ViewHolder(binding.root) {
                fun binds(position: Int, item: Pair<Int, String>) {
                    binding.tvSymbol.text = item.second
                    // Publishing the pair triggers the fragment's observer (tag, text,
                    // request(1)); notifyDataSetChanged then rebinds every row so the highlight
                    // moves.
                    binding.root.setOnClickListener {
                        observeItem.value = item
                        dismiss()
                        notifyDataSetChanged()
                    }
                    // Before any pick, row 0 (the -1 "all" option) is highlighted; afterwards only
                    // the row equal to the stored pair is, e.g. choosing (5, "ios") highlights
                    // just that row.
                    binding.tvSymbol.isSelected =
                        (observeItem.value == null && position == 0) || item == observeItem.value
                }

            }

        }
    }

    /**
     * Stores the chain code under "code", the key onViewCreated reads back into chain.
     */
    companion object {
        @JvmStatic
        fun newInstance(code: String): NewWalletRankFragment {
            return NewWalletRankFragment().apply {
                arguments = Bundle().apply { putString("code", code) }
            }
        }
    }
}
