/*
 * Shows futures trading volume in two sections, a 24-hour list per pair and a 30-day stacked bar
 * chart per exchange, both filled from one FuturesViewModel result. The first request asks for all
 * pairs with a null symbol. Pull-to-refresh, a five-minute timer and the pair radio buttons each
 * request again with getSymbol(). Every result clears the spinner and the loading layer, and only
 * a success renders both sections. The exchange labels share exchangeList with the chart, so
 * toggling a label strips that exchange's stack slot before the chart is redrawn.
 */
package com.welvonex.Futures.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.welvonex.R
import com.welvonex.Futures.model.entity.ExchangesBean
import com.welvonex.Futures.model.entity.FutureDeal
import com.welvonex.Futures.ui.view.ExchangeMarkerView
import com.welvonex.ext.observe
import com.welvonex.ext.removeStackSlot
import com.welvonex.market.model.FuturesViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.xh.lib.databinding.getDp
import com.xh.lib.httplib.entity.Result
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.httplib.rxUtils.SwitchSchedulers
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class FutureDealFragment2 : Hilt_FutureDealFragment2<com.welvonex.databinding.FragmentFutureDeal2Binding>() {
    private val mViewModel by viewModels<FuturesViewModel>()
    private lateinit var mAdapter: FutureDealAdapter
    private lateinit var blowLabelAdapter: BlowLabelAdapter
    /**
     * One entry per 30-day exchange, in the order the chart stacks them; the `true` flag marks
     * whether that exchange is shown.
     */
    private val exchangeList = arrayListOf<ExchangesBean>()

    override fun initData() {
        mViewModel.requestFutureDeal(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The volume unit label follows the current currency unit from CFUtils.
        binding!!.tvVolumeUnit.text = getString(R.string.vol_24e_unit, CFUtils.getCurrentUnit())
        mAdapter = FutureDealAdapter(requireContext())
        binding!!.rcvBlowPercent.adapter = mAdapter
        // Exchange labels wrap onto new rows, and the decoration's drawable size sets the gaps:
        // 16dp between labels in a row and 11dp between rows.
        binding!!.rcvExchangeLabel.layoutManager = FlexboxLayoutManager(requireContext()).run {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            this
        }
        binding!!.rcvExchangeLabel.addItemDecoration(
            FlexboxItemDecoration(requireContext()).apply {
                setDrawable(GradientDrawable().apply {
                    setSize(getDp(16), getDp(11))
                })
            }
        )
        // Both titles start with an empty symbol until the first result with kline data fills them
        // in.
        binding!!.tvSymbolHoldTitle.text = getString(R.string.future_24h_exchange_volume, "")
        binding!!.tvEveryExchangeBlowText.text = getString(R.string.future_30d_exchange_volume, "").trim()
        blowLabelAdapter = BlowLabelAdapter(requireContext())
        binding!!.rcvExchangeLabel.adapter = blowLabelAdapter
        binding!!.refreshLayout.setOnRefreshListener {
            mViewModel.requestFutureDeal(getSymbol())
        }
        // Reload the data every five minutes until the fragment is destroyed
        Observable.interval(5, 5, TimeUnit.MINUTES)
            .compose(SwitchSchedulers.applySchedulers())
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe {
                mViewModel.requestFutureDeal(getSymbol())
            }
        // Every result state ends the spinner and the loading layer, while Loading and Failure
        // leave the earlier data on screen.
        observe(mViewModel.futureDeal) {
            binding!!.refreshLayout.isRefreshing = false
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            when (it) {
                is Result.Success -> {
                    render24HDealVolume(it.data)
                    renderExchangeBlowChart(it.data)
                }

                is Result.Loading -> {

                }

                is Result.Failure -> {

                }

                else -> {

                }
            }
        }
    }

    private fun renderExchangeBlowChart(deal: FutureDeal) {
        // Each new result resets every exchange to selected, so earlier label toggles are lost.
        exchangeList.clear()
        deal.jd30.exchanges.forEachIndexed { index, e ->
            val bean = ExchangesBean()
            bean.name = e
            bean.`true` = true
            exchangeList.add(bean)
        }
        // A tap flips the tapped exchange unless it is the only one still selected. With three
        // exchanges where only index 2 is on, tapping 2 does nothing and tapping 0 turns 0 on.
        blowLabelAdapter.setOnItemClickListener { _, _, position ->
            var count = 0
            for (i in exchangeList.indices) {
                if (exchangeList[i].`true`) {
                    count++
                }
            }
            // keep at least one exchange selected
            if (count == 1 && exchangeList[position].`true`) {
                return@setOnItemClickListener
            }
            if (exchangeList[position].`true`) {
                exchangeList[position].`true` = false
            } else {
                exchangeList[position].`true` = true
            }
            blowLabelAdapter.notifyDataSetChanged()
            setExchangeBarChart(deal)
        }
        blowLabelAdapter.setNewData(exchangeList)
        setExchangeBarChart(deal)
        // The update time is the first element of the last kline row, read as seconds.
        if (deal.jd30.kline.isNotEmpty()) {
            binding!!.tvExchagneUpdateTime.text = getString(
                R.string.discover_update_text,
                TimeUtils.second2String(
                    ((deal.jd30.kline[deal.jd30.kline.size - 1] as ArrayList<Any>)[0] as Number).toDouble()
                        .toLong(),
                    TimeUtils.getDefaultFormat14()
                )
            )
            binding!!.tvSymbolHoldTitle.text =
                getString(R.string.future_24h_exchange_volume, getSymbol() ?: getString(R.string.depth_all))
            binding!!.tvEveryExchangeBlowText.text =
                getString(R.string.future_30d_exchange_volume, getSymbol() ?: getString(R.string.depth_all)).trim()
        }
    }

    /**
     * Redraws the 30-day chart from the exchanges still selected. Their names go to the marker in
     * order, and each unselected index has its stack slot removed from hold.exchangeBarData before
     * the data is set.
     */
    private fun setExchangeBarChart(hold: FutureDeal) {
        val trueList = arrayListOf<String>()
        for (bean in exchangeList) {
            if (bean.`true`)
                trueList.add(bean.name)
        }
        val exchangeBarData = hold.exchangeBarData
        // Walk backwards so each removal does not shift the positions still to be checked. The one
        // data set stacks exchange i at slot i of every bar, so the slot and its colour are removed.
        for (i in exchangeList.indices.reversed()) {
            if (!exchangeList[i].`true`) {
                exchangeBarData!!.removeStackSlot(i)
            }
        }
        // A new marker is built on each redraw so its exchange names match the current selection.
        val marker = ExchangeMarkerView(requireContext())
        marker.setExchanges(trueList)
        marker.setChartView(binding!!.exchangeBarChart) // For bounds control
        binding!!.exchangeBarChart.setMarket(marker) // Set the marker to the chart
        binding!!.exchangeBarChart.setData(exchangeBarData)
        binding!!.exchangeBarChart.invalidate() //刷新
        binding!!.ivLongExchangeShare.setOnClickListener {
            futureShare(requireActivity(), binding!!.cl30dVolume, "futureShare9")
        }
    }

    private fun render24HDealVolume(deal: FutureDeal) {
        // Detach the listener so that checking the first button below does not fire a second
        // request.
        binding!!.rbGroup.setOnCheckedChangeListener(null)
        if (binding!!.rbGroup.checkedRadioButtonId != -1) {
            (binding!!.rbGroup.findViewById<View>(binding!!.rbGroup.checkedRadioButtonId) as RadioButton).text
        } else {
            getString(R.string.depth_all)
        }
        binding!!.tvCurrentHoldTime.text = getString(
            R.string.discover_update_text,
            TimeUtils.second2String(
                deal.time,
                TimeUtils.getDefaultFormat14()
            )
        )
        var i: Int
        if (deal.pairs.isNotEmpty()) {
            // The buttons are built only from the first result that has pairs; later results keep
            // the existing buttons and the user's selection.
            if (binding!!.rbGroup.childCount == 0) {
                binding!!.rbGroup.removeAllViews()
                // Inserts the all-pairs entry into deal.pairs itself; its button maps back to a
                // null symbol in getSymbol().
                deal.pairs.add(0, "default")
                i = 0
                for (name in deal.pairs) {
                    val rb = View.inflate(
                        requireContext(),
                        R.layout.layout_radiobutton_item2,
                        null
                    ) as RadioButton
                    rb.text = if (name == "default") getString(R.string.discover_all) else name
                    // Ids follow list positions from 0, which never equals the -1 meaning no
                    // button is checked. With pairs BTC and ETH the ids are 0 for all, 1 for BTC
                    // and 2 for ETH.
                    rb.id = i
                    rb.tag = name
                    binding!!.rbGroup.addView(rb)
                    rb.isChecked = i == 0
                    i++
                }
            }
        }
        mAdapter.submitList(deal.list)
        // Reattached after rendering, so only a user change shows the loading layer and requests
        // the newly checked pair.
        binding!!.rbGroup.setOnCheckedChangeListener { _, _ ->
            content?.showViewLayer(IContentLayout.LAYER_LOADING)
            mViewModel.requestFutureDeal(getSymbol())
        }
        binding!!.ivBlowPercentShare.setOnClickListener {
            futureShare(requireActivity(), binding!!.ll24hVolumeContainer, "futureShare8")
        }
    }

    /**
     * Reads the symbol from the checked button's tag. It is null when nothing is checked or the
     * all entry is checked, and otherwise the pair name, so checking id 2 in the example above
     * returns ETH.
     */
    fun getSymbol(): String? {
        if (binding!!.rbGroup.checkedRadioButtonId != -1) {
            val tag =
                (binding!!.rbGroup.findViewById<View>(binding!!.rbGroup.checkedRadioButtonId) as RadioButton).tag.toString()
            return if ("default" == tag) null else tag
        }
        return null
    }

    companion object {
        fun newInstance(): FutureDealFragment2 {
            return FutureDealFragment2()
        }
    }

    /**
     * Opens the network switch screen from the hosting activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
