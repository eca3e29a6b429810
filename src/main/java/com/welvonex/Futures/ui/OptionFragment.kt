/*
 * Shows a BTC options dashboard: a summary header with a put/call ratio, volume and position
 * figures, above a list of option market rows that can be sorted, paged and filtered by exchange.
 * Loading starts in initData with a summary request. When the summary arrives successfully, the
 * header is filled, the exchange radio buttons are built once, and page 1 of the market list is
 * requested. Each later market request (sort change, tab change, preload) reads the selected
 * exchange from exchangeCode and the current sort from subTitle, and the market observer hands
 * each successful page to the adapter. Pull-to-refresh requests the summary again, which reloads
 * page 1.
 */
package com.welvonex.Futures.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.welvonex.R
import com.welvonex.common.view.SortView
import com.welvonex.databinding.FragmentOptionBinding
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.model.FuturesViewModel
import com.welvonex.market.model.entity.FuturesSummary
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.rank.ui.RankSortInterface
import com.xh.lib.cache.PreferencesManager
import com.xh.lib.databinding.setRoundRectBg
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptionFragment : Hilt_OptionFragment<FragmentOptionBinding>() {


    private val mViewModel: FuturesViewModel by viewModels()
    private lateinit var mAdapter: OptionExchangeAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subTitle.render("future_option_coin")
        // A sort change restarts at page 1 with the new order and sort type and keeps the selected
        // exchange.
        binding.subTitle.setSortImp(object : RankSortInterface {
            override fun onSort(info: SortView.SortInfo) {
                mViewModel.requestOptionMarket(
                    exchangeCode,
                    info.order,
                    info.sortType,
                    1
                )
            }

        })

        mAdapter = OptionExchangeAdapter(requireContext())
            .apply {
                // The preload callback passes on the page number it receives and reuses the sort
                // shown in the header, so later pages keep page 1's order.
                setOnPreload {
                    mViewModel.requestOptionMarket(
                        exchangeCode,
                        binding.subTitle.currentSortInfo.order,
                        binding.subTitle.currentSortInfo.sortType,
                        it
                    )
                }
            }


        binding.refreshLayout.setOnRefreshListener {
            mViewModel.requestOptionSummary("btc")
        }
        binding.rcvMinerList.adapter = mAdapter.withLoadMore()
        // Refresh is enabled only while the app bar is fully expanded (offset 0). Once it
        // collapses, the offset is negative, so a downward drag scrolls the list instead of
        // refreshing.
        binding.appBar.addOnOffsetChangedListener(com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        })
        binding.optionHeader.tvOptionDetails.setOnClickListener {

            // Storing false removes the red-dot condition checked below, and the drawables are
            // reset right away so the dot disappears at once.
            PreferencesManager.putBoolean("already_go_option", false)

            binding.optionHeader.tvOptionDetails.setCompoundDrawablesWithIntrinsicBounds(
                null, null, resources.getDrawable(
                    R.mipmap.ic_cell_arrows
                ), null
            )

            OptionSummaryDetailsActivity.go(requireContext(), 1)
        }


        // The layers and the refresh spinner are reset on every result, including failures. Only a
        // success renders the header and tabs and loads the market list.
        observe(mViewModel.optionSummary) {
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            binding.refreshLayout.isRefreshing = false
            if (it is Result.Success) {
                renderSummary(it.data)
                renderTab(it.data.exchanges)
                // This runs after renderTab, so on the first load exchangeCode already sees the
                // first tab checked.
                mViewModel.requestOptionMarket(
                    exchangeCode, binding.subTitle.currentSortInfo.order,
                    binding.subTitle.currentSortInfo.sortType, 1
                )
            }

        }

        observe(mViewModel.optionMarket) {
            if (it is Result.Success) {
                // Failed pages are ignored, so the rows already shown stay in place.
                mAdapter.submitData(it.data)
            }

        }
        // Red dot stays until the option details page has been opened once
        binding.optionHeader.tvOptionDetails.setCompoundDrawablesWithIntrinsicBounds(
            if (PreferencesManager.getBoolean("already_go_option", true)) {
                // The default is true, so the dot shows until the flag has been written false.
                resources.getDrawable(R.drawable.shape_red_dot2)
            } else {
                null
            }, null, resources.getDrawable(
                R.mipmap.ic_cell_arrows
            ), null
        )
    }

    /**
     * other[0] is read as the ratio. Below 1, it gets getNumColor(1.0) and the good-trend text;
     * above 1, getNumColor(-1.0) and the bad-trend text; exactly 1, the neutral color. For
     * example, 0.8 gives the good-trend text. For turnover and position, index 0 feeds the value
     * field, 1 the 24h field and 2 the 7d field, so each list needs at least three elements or an
     * index exception is thrown.
     */
    private fun renderSummary(summary: FuturesSummary) {
        binding.optionHeader.tvBtcRate.text =
            getString(R.string.future_btc_pcr_volume) + (summary.other[0]).toDouble()

        val color = if ((summary.other[0]).toDouble() < 1) {
            SharePresHelper.getInstance().getNumColor(1.0)
        } else if ((summary.other[0]).toDouble() > 1) {
            SharePresHelper.getInstance().getNumColor(-1.0)
        } else {
            SharePresHelper.getInstance().getNumColor(0.0)
        }
        // The background is the same color at 3% alpha, which keeps the badge tinted to match its
        // text.
        binding.optionHeader.tvAdvance.setRoundRectBg(
            Utils.getColorWithAlpha(0.03f, color), 0
        )
        binding.optionHeader.tvAdvance.setTextColor(
            color
        )
        binding.optionHeader.tvAdvance.setText(
            if ((summary.other[0]).toDouble() < 1) {
                R.string.discover_good_trend
            } else if ((summary.other[0]).toDouble() > 1) {
                R.string.discover_bad_trend
            } else {
                R.string.discover_average_trend
            }
        )
        binding.optionHeader.tvVolumeText.text =
            "BTC" + getString(R.string.dex_volume_unit, CFUtils.getCurrentUnit())
        binding.optionHeader.tvVolume.text = CFUtils.Builder().setnumber(
            (summary.turnover[0]).toDouble()
        ).setword(true).setunit(false).build().cfRules()
        binding.optionHeader.tv24hVolumeChange.text = CFUtils.percentage(
            (summary.turnover[1]).toDouble()
        )
        binding.optionHeader.tv24hVolumeChange.setTextColor(
            SharePresHelper.getInstance().getNumColor((summary.turnover[1]).toDouble())
        )

        binding.optionHeader.tv7dVolumeChange.text = CFUtils.percentage(
            (summary.turnover[2]).toDouble()
        )
        binding.optionHeader.tv7dVolumeChange.setTextColor(
            SharePresHelper.getInstance().getNumColor((summary.turnover[2]).toDouble())
        )


        binding.optionHeader.tvHoldText.text = "BTC" + getString(
            R.string.contract_holder_vol,
            CFUtils.getCurrentUnit()
        )


        binding.optionHeader.tvHoldVal.text = CFUtils.Builder().setnumber(
            (summary.position[0]).toDouble()
        ).setword(true).setunit(false).build().cfRules()

        binding.optionHeader.tv24hHoldChange.text = CFUtils.percentage(
            (summary.position[1]).toDouble()
        )
        binding.optionHeader.tv24hHoldChange.setTextColor(
            SharePresHelper.getInstance().getNumColor((summary.position[1]).toDouble())
        )
        binding.optionHeader.tv7dHoldChange.text = CFUtils.percentage(
            (summary.position[2]).toDouble()
        )
        binding.optionHeader.tv7dHoldChange.setTextColor(
            SharePresHelper.getInstance().getNumColor((summary.position[2]).toDouble())
        )

        // These listeners are set again on every successful summary, replacing the earlier ones.
        binding.optionHeader.llVolume.setOnClickListener {
            OptionSummaryDetailsActivity.go(requireContext(), 1)
        }
        binding.optionHeader.llFlow.setOnClickListener {
            OptionSummaryDetailsActivity.go(requireContext(), 0)
        }

    }

    /**
     * Buttons are built only while the group is empty, so a refresh does not add duplicates. In
     * each inner list, element 0 is stored as the tag (read by exchangeCode) and element 1 is the
     * label.
     */
    private fun renderTab(tabs: List<List<String>>) {
        if (tabs.isNotEmpty()) {
            if (binding.exchangeGroup.childCount == 0) {
                tabs.forEachIndexed { index, strings ->
                    val item: RadioButton = View.inflate(
                        requireContext(),
                        R.layout.layout_radiobutton_item2,
                        null
                    ) as RadioButton
                    item.text = strings[1]
                    // Ids are list indices, so the first button has id 0, which is distinct from
                    // the -1 that means nothing is checked.
                    item.id = index
                    item.tag = strings[0]
                    // The first button is checked before the listener is attached at 211, so no
                    // market request fires here; the summary observer requests page 1 itself.
                    if (index == 0) {
                        item.isChecked = true
                    }
                    binding.exchangeGroup.addView(item)
                }
                // Switching exchange reloads from page 1 with the current sort.
                binding.exchangeGroup.setOnCheckedChangeListener { group, checkedId ->
                    mViewModel.requestOptionMarket(
                        exchangeCode,
                        binding.subTitle.currentSortInfo.order,
                        binding.subTitle.currentSortInfo.sortType,
                        1
                    )
                }
            }

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): OptionFragment {
            return OptionFragment()
        }
    }


    override fun initData() {
        // Shows the loading layer until the summary observer swaps it for content.
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        mViewModel.requestOptionSummary("btc")

    }

    /**
     * Returns null while no button is checked (-1), for example before the summary loads or when
     * it lists no exchanges. Otherwise it returns the checked button's tag, which is cast to
     * String.
     */
    private val exchangeCode: String?
        get() {
            return if (binding.exchangeGroup.checkedRadioButtonId == -1) {
                null
            } else {
                val radioButton =
                    binding.exchangeGroup.findViewById(binding.exchangeGroup.checkedRadioButtonId) as RadioButton
                radioButton.tag as String
            }
        }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }


}
