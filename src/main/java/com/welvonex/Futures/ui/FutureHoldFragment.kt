/*
 * Shows futures holdings for a pair chosen in a radio group: a holdings list sorted by volume and
 * a 30-day stacked bar chart of holdings per exchange, whose exchanges can be switched on and off
 * with flex-wrapped labels. request() asks FuturesViewModel for the checked pair, and the
 * futureHold observer ends the loading state, then on success calls render followed by
 * renderExchangeHold, or shows the error layer on failure. Requests come from initData,
 * pull-to-refresh, a five-minute timer and changes of the checked pair. exchangeList holds the
 * label selection that the label click listener and setExchangeBarChart both read.
 */
package com.welvonex.Futures.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.welvonex.Futures.model.entity.ExchangesBean
import com.welvonex.Futures.model.entity.FutureHold
import com.welvonex.Futures.ui.view.ExchangeMarkerView
import com.welvonex.R
import com.welvonex.databinding.FragmentFutureHoldBinding
import com.welvonex.ext.observe
import com.welvonex.ext.removeStackSlot
import com.welvonex.market.model.FuturesViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.xh.lib.databinding.dp
import com.xh.lib.httplib.entity.Result
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.httplib.rxUtils.SwitchSchedulers
import com.xh.lib.utils.TimeUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class FutureHoldFragment : Hilt_FutureHoldFragment<FragmentFutureHoldBinding>() {
    /**
     * Scoped to this fragment; its futureHold result is observed in onViewCreated and filled by
     * requestFutureHold.
     */
    private val mViewModel: FuturesViewModel by viewModels()
    private lateinit var holdAdapter: OptionHoldAdapter

    companion object {
        @JvmStatic
        fun newInstance() = FutureHoldFragment()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener{ request()
        }
        // The first tick comes after five minutes, then every five; bindUntilDestroy ends the
        // stream with the fragment, and the schedulers come from applySchedulers.
        Observable.interval(5, 5, TimeUnit.MINUTES)
            .compose(SwitchSchedulers.applySchedulers())
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe {
                request()
            }
        holdAdapter = OptionHoldAdapter(requireContext())
        binding.rcvBlowPercent.adapter = holdAdapter

        binding.rcvExchangeLabel.layoutManager =
            FlexboxLayoutManager(requireContext()).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
            }
        // The size of the otherwise empty drawable sets the gaps between labels, 16dp and 11dp.
        binding.rcvExchangeLabel.addItemDecoration(
            FlexboxItemDecoration(requireContext()).apply {
                setDrawable(GradientDrawable().apply {
                    setSize(16.dp, 11.dp)
                })
            },
        )
        blowLabelAdapter = BlowLabelAdapter(requireContext())
        binding.rcvExchangeLabel.adapter = blowLabelAdapter


        binding.refreshLayout.setOnRefreshListener{ request()
        }

        // Each result, success or failure, first stops the refresh spinner and swaps the loading
        // layer for content, so the error layer set below is the last layer set on failure.
        observe(mViewModel.futureHold) {
            binding.refreshLayout.isRefreshing = false
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            when(it) {
                is Result.Success -> {
                    render(it.data)
                    renderExchangeHold(it.data)
                }
                is Result.Failure -> {
                    content?.setViewLayer(IContentLayout.LAYER_ERROR)
                }
            }
        }
    }
    /**
     * Assigned in onViewCreated before the observer is registered, so the render paths can use it.
     */
    private lateinit var blowLabelAdapter: BlowLabelAdapter


    /**
     * Radio buttons are built only while the group has no children, so later results keep the
     * buttons and the user's checked pair; each button's id is its index and its tag the pair
     * name, which symbol reads back.
     */
    private fun render(hold: FutureHold) {
        val oldText = binding.tvSymbolHoldTitle.text
        binding.tvCurrentHoldTime.text = getString(R.string.discover_update_text, TimeUtils.second2String(hold.time, TimeUtils.getDefaultFormat14()))
        if (hold.pairs.isNotEmpty()) {
            if (binding.rbGroup.childCount == 0) {
                binding.rbGroup.removeAllViews()
                hold.pairs.forEachIndexed { index, item ->
                    View.inflate(requireContext(), R.layout.layout_radiobutton_item2, null).let {
                        val radioButton = it as RadioButton
                        radioButton.apply {
                            text = item
                            id = index
                            tag = item
                        }
                        binding.rbGroup.addView(radioButton)
                        // On the first render the change listener below is not yet set, so
                        // checking the first button here starts no extra request.
                        radioButton.isChecked = if (index == 0) true else false
                    }
                }
            }
        }
        // Sorted on a copy, leaving hold.list as it was; volumes 5, 20 and 10 are listed as 20,
        // 10, 5.
        val holdList = hold.list.toMutableList()
        if (holdList.size > 1 ) holdList.sortByDescending { it.vol }
        holdAdapter.submitList(holdList)
        // On the first render symbol is the first pair, checked just above.
        binding.tvSymbolHoldTitle.text = getString(R.string.future_current_exchange_hold, symbol)

        // Set again on every render; a pair change shows the loading layer and requests that pair,
        // whose result returns through the same observer.
        binding.rbGroup.setOnCheckedChangeListener { radioGroup, _ ->
            binding.tvSymbolHoldTitle.text = getString(R.string.future_current_exchange_hold, symbol)
            content?.showViewLayer(IContentLayout.LAYER_LOADING)
            mViewModel.requestFutureHold(symbol)
        }
        binding.ivBlowPercentShare.setOnClickListener {
            futureShare(requireActivity(), binding.llHoldContainer, "futureShare6")
        }
    }

    private fun renderExchangeChart(hold: FutureHold) {
        val curMarkerView = ExchangeMarkerView(requireContext()).apply {

            setExchanges(hold.jd30.exchanges)
            setChartView(binding.exchangeBarChart)

        }
        binding.exchangeBarChart.setMarket(curMarkerView)
        binding.exchangeBarChart.setData(hold.exchangeBarData)
        binding.exchangeBarChart.invalidate()
        binding.ivBlowPercentShare.setOnClickListener {
            futureShare(requireActivity(), binding.llHoldContainer, "futureShare6")
        }
    }
    /**
     * One entry per exchange of hold.jd30, in the same order, so entry i matches stack slot i in
     * setExchangeBarChart; the `true` flag marks a selected label.
     */
    private val exchangeList = ArrayList<ExchangesBean>()
    private fun renderExchangeHold(hold: FutureHold) {
        // With nothing checked this falls back to the first pair, or to an empty name if
        // hold.pairs is empty.
        val checkpair = if (binding.rbGroup.checkedRadioButtonId != -1 ) {
            binding.rbGroup.findViewById<RadioButton>(binding.rbGroup.checkedRadioButtonId).tag as String
        } else hold.pairs.getOrElse(0) { "" }
        binding.tvEveryExchangeBlowText.text = getString(R.string.future_about_30d_exchange_hold, checkpair)
        binding.tvExchagneUpdateTime.text = getString(R.string.discover_update_text, TimeUtils.second2String(hold.time, TimeUtils.getDefaultFormat14()))
        // Rebuilt from each result, so after any refresh every exchange is selected again.
        exchangeList.clear()
        hold.jd30.exchanges.forEach { exchangeName ->
            ExchangesBean().let {
                it.name = exchangeName
                it.`true` = true
                exchangeList.add(it)
            }
        }
        blowLabelAdapter.run {
            // A click flips the clicked label and redraws labels and chart; with A and B selected,
            // clicking A leaves only B, and clicking B then changes nothing.
            setOnItemClickListener { baseQuickAdapter, view, i ->
                var total = 0
                exchangeList.indices.forEach { if (exchangeList[it].`true`) total++ }
                // At least one exchange stays selected
                if (total == 1 && exchangeList[i].`true`) {

                }else {
                    if (exchangeList[i].`true`) {
                        exchangeList[i].`true` = false
                    } else {
                        exchangeList[i].`true` = true
                    }
                    blowLabelAdapter.notifyDataSetChanged()
                    setExchangeBarChart(hold)
                }

            }
        }
        // The adapter gets the same list the click listener changes, so notifyDataSetChanged there
        // shows the new flags.
        blowLabelAdapter.setNewData(exchangeList)
        setExchangeBarChart(hold)
        binding.ivLongExchangeShare.setOnClickListener {
            futureShare(requireActivity(), binding.clExchangeContainer, "futureShare7")
        }
    }

    /**
     * Takes new bar data from hold and removes the slots of deselected exchanges, while the marker
     * gets the selected names in order so they line up with the slots left. With A, B and C and B
     * deselected, slot 1 goes and the marker gets A and C.
     */
    private fun setExchangeBarChart(hold: FutureHold) {
        val trueExchanges = ArrayList<String>()
        exchangeList.forEachIndexed { index, it ->
            if (it.`true`) trueExchanges.add(it.name)

        }
        val allExchagneBarData = hold.exchangeBarData
        // Remove the stack slots of deselected exchanges, from the end so the indices stay valid
        for (i in exchangeList.size - 1 downTo 0) {
            val exchangesBean = exchangeList[i]
            if (!exchangesBean.`true`) {
                // The one data set stacks exchange i at slot i of every bar, so the slot and its
                // colour are removed. Each call of hold.exchangeBarData builds new data.
                allExchagneBarData!!.removeStackSlot(i)
            }
        }
        val curMarkerView = ExchangeMarkerView(requireContext()).apply {

            setExchanges(trueExchanges)
            setChartView(binding.exchangeBarChart)

        }
        // The marker is replaced before the data so it matches the filtered slots, and invalidate
        // redraws the chart.
        binding.exchangeBarChart.setMarket(curMarkerView)
        binding.exchangeBarChart.setData(allExchagneBarData)
        binding.exchangeBarChart.invalidate()
        binding.ivBlowPercentShare.setOnClickListener {
            futureShare(requireActivity(), binding.llHoldContainer, "futureShare6")
        }
    }

    /**
     * Shows the loading layer before the first request; no pair is checked yet, so symbol is null
     * here.
     */
    override fun initData() {
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        request()
    }

    fun request() {
        mViewModel.requestFutureHold(symbol)
    }

    /**
     * The tag of the checked button, a pair name, or null while none is checked, as before the
     * first result builds the buttons.
     */
    val symbol
        get() = if (binding.rbGroup.checkedRadioButtonId == -1) null else binding.rbGroup.findViewById<RadioButton>(binding.rbGroup.checkedRadioButtonId).tag as String

    /**
     * Opens NetWorkSwitchActivity from the host activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
