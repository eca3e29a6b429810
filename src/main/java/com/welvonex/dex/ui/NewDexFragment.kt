/*
 * Shows the DEX dashboard: a header with trading volume, fund flow, their 24h changes and the gas
 * price, above a sortable list of exchanges. The view model's dexStatistics and dexExchange
 * LiveData drive the header and the list adapter, and requests flow back through
 * requestDexStatistics and requestDexExchanges. initData loads with empty sort arguments,
 * pull-to-refresh reloads both using the header's current sort, and a sort tap reloads only the
 * list. The refresh spinner is cleared only when statistics arrive, not when the list arrives.
 */
package com.welvonex.dex.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import com.welvonex.R
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.common.view.SortView
import com.welvonex.databinding.FragmentDexNewBinding
import com.welvonex.dex.model.DexViewModel
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.rank.ui.RankSortInterface
import com.xh.lib.utils.CFUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.pow

@AndroidEntryPoint
class NewDexFragment : Hilt_NewDexFragment<FragmentDexNewBinding>() {


    /**
     * Scoped to this fragment, so the observers below and initData talk to the same view model
     * instance.
     */
    private val mViewModel by viewModels<DexViewModel>()

    companion object {
        @JvmStatic
        fun newInstance() = NewDexFragment()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun initData() {
        // The empty strings request the exchange list with no sort type, order or third filter.
        mViewModel.requestDexStatistics()
        mViewModel.requestDexExchanges(
            "",
            "",
            ""
        )
    }

    @SuppressLint("SetTextI18n")
    @Suppress("RedundantLambdaArrow")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Offset is 0 only while the app bar is fully expanded and negative while it collapses, so
        // pull-to-refresh works only at the top and does not fight the list scroll.
        binding.appBar.addOnOffsetChangedListener(com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0

        })
        binding.dexHeader.subTitle.render("dex_exchanges")

        val header = binding.dexHeader
        // Kept local and captured by the dexExchange observer below, which is the only place it
        // receives data.
        val adapter = DexExchangeAdapter(requireContext())
        with(binding.rcvMinerList) {
            this.adapter = adapter.withLoadMore()
        }

        // Reads the sort from the header subtitle, so a refresh keeps whatever column and order
        // the user last picked.
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.requestDexStatistics()
            mViewModel.requestDexExchanges(
                binding.dexHeader.subTitle.currentSortInfo.sortType,
                binding.dexHeader.subTitle.currentSortInfo.order,
                ""
            )
        }

        // Reads data by index: 0 volume, 1 volume change, 2 flow, 3 flow change, 4 gas price in
        // Gwei, 5 the price used for the fee. Fewer than six entries throws
        // IndexOutOfBoundsException.
        observe(this, mViewModel.dexStatistics) {
            binding.refreshLayout.isRefreshing = false
            header.tvVolumeText.text = view.context.getString(R.string.coin_volume_price) + "(${CFUtils.getCurrentUnit()})"
            header.tvVolume.text = CFUtils.Builder().setnumber(it.data[0].toDouble())
                .setunit(false)
                .setformat(true)
                .setword(true)
                .setWordSize(11)
                .build()
                .cfRules()

            val v = CFUtils.percentage(it.data[1].toDouble())
            val text: String = view.context.getString(R.string.search_rise_24) + "：" + v
            val spannableString = SpannableString(text)
            // The span starts at text.length - v.length, so only the trailing percentage is
            // coloured and not the label. Its colour comes from the same raw change value.
            spannableString.setSpan(
                ForegroundColorSpan(SharePresHelper.getInstance().getNumColor(it.data[1].toDouble())),
                text.length - v.length, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            header.tvVolumeChange.text = spannableString


            header.tvFlowText.text = getString(R.string.dex_flow_unit, CFUtils.getCurrentUnit())
            header.tvFlowVal.text =
                CFUtils.Builder().setnumber(it.data[2].toDouble())
                    .setunit(false)
                    .setformat(true)
                    .setword(true)
                    .setWordSize(11)
                    .build()
                    .cfRules()

            val flowV = CFUtils.percentage(it.data[3].toDouble())
            val flowText: String = view.context.getString(R.string.search_rise_24) + "：" + flowV
            val flowSpan = SpannableString(flowText)
            // Same pattern as the volume change: only the flow percentage at the end of the string
            // is coloured.
            flowSpan.setSpan(
                ForegroundColorSpan(SharePresHelper.getInstance().getNumColor(it.data[3].toDouble())),
                flowText.length - flowV.length, flowText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            header.tvFlowChange.text = flowSpan

            // Gas fee of a plain transfer (21000 gas), Gwei converted to ETH and priced in USD
            header.gas.text = "ETH Gas Price：${it.data[4].toDouble()} Gwei(${
                CFUtils.Builder().setnumber(it.data[4].toDouble() * 10.0.pow(-9) * it.data[5].toDouble() * 21000).setmCPType("usd")
                    .setformat_unit("usd")
                    .build().cfRules()
            })"

            // Index 0 opens the detail screen for volume and index 1 opens it for flow. Both
            // listeners are set again on every emission.
            header.llVolume.setOnClickListener {_->
                DexStatisticsDetailsActivity.go(requireContext(), 0)
            }
            header.llFlow.setOnClickListener { _->
                DexStatisticsDetailsActivity.go(requireContext(), 1)
            }
            // Every emission makes the tip visible again, so dismissing it lasts only until the
            // next statistics update.
            binding.dexHeader.tips.visibility = View.VISIBLE
            binding.dexHeader.tvCancel.setOnClickListener { _ ->
                binding.dexHeader.tips.visibility = View.GONE
            }
            binding.dexHeader.tips.setOnClickListener { _ ->

                ArticleDetailsActivity.go(requireContext(), it.newsid)
            }

        }

        observe(this, mViewModel.dexExchange) {
            adapter.submitList(it)
            // Called straight after each list, so the footer always reports that there are no more
            // pages.
            adapter.loadMoreEnd()
        }

        binding.dexHeader.subTitle.setSortImp(object : RankSortInterface {
            // Re-requests only the exchange list. Statistics stay as they are until the next
            // refresh.
            override fun onSort(info: SortView.SortInfo) {
                mViewModel.requestDexExchanges(
                    info.sortType,
                    info.order,
                    ""
                )
            }
        })

    }

}
