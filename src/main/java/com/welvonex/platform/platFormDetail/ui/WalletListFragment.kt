/*
 * Shows a paged, sortable list of wallets for one exchange, identified by the exchangeCode
 * argument that newInstance stores in the fragment's arguments. Every load goes through
 * PlatformViewModel.requestExchangeWalletList with a page size of 20 and the subTitle view's
 * current sort type and order. Sorting, pull-to-refresh and initData ask for page 1, while
 * preloading asks for the page the adapter passes in. Results arrive through the
 * exchangeWalletList observer, which reveals the content, stops the refresh spinner and submits
 * the list to the nested adapter. That adapter shows each wallet's name, address, USD balance and
 * ratio, and copies the address to the clipboard on tap.
 */
package com.welvonex.platform.platFormDetail.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.SortView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.FragmentPlatformWalletListBinding
import com.welvonex.databinding.ItemPlatformWalletBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.model.PlatformViewModel
import com.welvonex.platform.model.entity.PlatformWalletList
import com.welvonex.rank.ui.RankSortInterface
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.ToastUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class WalletListFragment : Hilt_WalletListFragment<FragmentPlatformWalletListBinding>() {

    val mViewModel: PlatformViewModel by viewModels()

    private lateinit var mAdapter: PlatformWalletListAdapter
    /**
     * Filled from the fragment arguments in onViewCreated, and every wallet list request sends it
     * as the exchange identifier.
     */
    private var exchangeCode: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //平台code
        exchangeCode = arguments?.getString("exchangeCode") ?: ""

        // Choosing a sort reloads from page 1 with the newly chosen type and order, so paging
        // restarts under the new order.
        binding.subTitle.render("wallet_list")
        binding.subTitle.setSortImp(object : RankSortInterface {
            override fun onSort(info: SortView.SortInfo) {
                mViewModel.requestExchangeWalletList(
                    exchangeCode,
                    1,
                    20,
                    info.sortType,
                    info.order
                )
            }
        })

        // Refresh keeps whatever sort is currently shown and restarts at page 1.
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.requestExchangeWalletList(
                exchangeCode,
                1,
                20,
                binding.subTitle.currentSortInfo.sortType,
                binding.subTitle.currentSortInfo.order
            )
        }

        // The preload callback supplies a page number, which is forwarded to request so that page
        // loads with the same exchange, page size and sort.
        mAdapter = PlatformWalletListAdapter(requireContext()).apply {
            setOnPreload {
                request(it)
            }
        }
        // The RecyclerView receives the wrapper returned by withLoadMore, not mAdapter itself.
        binding.recyclerView.adapter = mAdapter.withLoadMore()

        // Each emission goes to submitData, whether it comes from the first load, a refresh, a
        // sort or a further page. The loading layer is hidden and the refresh indicator cleared
        // whichever request produced it.
        observe(this, mViewModel.exchangeWalletList) {
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            binding.refreshLayout.isRefreshing = false
            mAdapter.submitData(it)
        }
    }

    override fun initData() {
        mViewModel.requestExchangeWalletList(
            exchangeCode,
            1,
            20,
            binding.subTitle.currentSortInfo.sortType,
            binding.subTitle.currentSortInfo.order
        )
    }

    /**
     * Used by preloading, and unlike the other requests the page is not fixed to 1.
     */
    private fun request(page: Int) {
        mViewModel.requestExchangeWalletList(
            exchangeCode,
            page,
            20,
            binding.subTitle.currentSortInfo.sortType,
            binding.subTitle.currentSortInfo.order
        )
    }

    class PlatformWalletListAdapter(val context: Context) :
        BaseListAdapter<PlatformWalletList, PlatformWalletListAdapter.ViewHolder>(object :
            DiffUtil.ItemCallback<PlatformWalletList>() {
            override fun areItemsTheSame(
                oldItem: PlatformWalletList,
                newItem: PlatformWalletList
            ): Boolean {
                // Rows are matched by mainnetname alone, so a wallet whose address or balance
                // changes keeps its row and is only rebound.
                return oldItem.mainnetname == newItem.mainnetname
            }

            override fun areContentsTheSame(
                oldItem: PlatformWalletList,
                newItem: PlatformWalletList
            ): Boolean {
                return oldItem == newItem
            }
        }) {

        // Both builders belong to the adapter and are shared by all of its view holders, which is
        // why binds resets them before each use.
        private val localPrice1 = CFUtils.Builder()
        private val localPrice2 = CFUtils.Builder()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                ItemPlatformWalletBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(item)
        }

        // Takes a value already scaled to percent and formats it with two decimals through a
        // Chinese-locale DecimalFormat, which uses a dot separator, then appends "%". For example,
        // a balance_ratio of 0.1234 arrives as 12.34 and comes back as "12.34%", and -5.0 comes
        // back as "-5.00%".
        private fun percentage(number: Double): String {
            val isFlags = if (number > 0) 1 else 0
            val df = NumberFormat.getInstance(Locale.CHINA) as DecimalFormat
            df.applyLocalizedPattern("0.00")
            val f = number.toDouble()
            var str = df.format(f)
            str += "%"
            return if (!str.startsWith("0.00%") && !str.startsWith("-0.00%") && isFlags == 1) {
                str.toString()
            } else {
                str
            }
        }

        inner class ViewHolder(private val binding: ItemPlatformWalletBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun binds(item: PlatformWalletList) {
                // Reset first, because the shared builders would otherwise keep settings left by
                // the previous row bound through this adapter.
                localPrice1.reset()
                localPrice2.reset()

                binding.tvCoinName.text = item.mainnetname
                binding.tvDesc.text = item.walletaddr
                binding.tvTotal.text =
                    localPrice1.setnumber(item.balance_usd).setunit(false).setword(true).build()
                        .cfRules()
                // balance_ratio is treated as a fraction, so it is multiplied by 100 before
                // percentage formats it.
                binding.tvPre.text = percentage(item.balance_ratio * 100)

                // The listener captures this item, so each rebind replaces it and the copy always
                // uses the current row's address.
                binding.imageCopy.setOnClickListener {
                    val clipData =
                        ClipData.newPlainText("Label", item.walletaddr)

                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(clipData)
                    ToastUtils.show(context.getString(R.string.msg_copy_success))
                }

            }

        }
    }

    companion object {
        /**
         * Creates the fragment with its exchange code. onViewCreated reads the value back under
         * the same "exchangeCode" key, so both keys must stay identical.
         */
        fun newInstance(exchangeCode: String): WalletListFragment {
            val fragment = WalletListFragment()
            val args = Bundle().apply {
                putString("exchangeCode", exchangeCode)
            }
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Launches NetWorkSwitchActivity through requireActivity, which throws if the fragment is not
     * attached to an activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

}
