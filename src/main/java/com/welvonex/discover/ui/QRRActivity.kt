/*
 * Shows the BTC volume ratio for one market type, all from a single request that sends
 * contractType and the fixed coin code. Selecting a tab maps its position to contractType, shows
 * the loading layer and calls initData again, which first cancels any request still running.
 * render fills the text fields from the answer kept in mEntity and ends with selectTrend, which
 * draws the 24h or 3m series for the current trendTime. The trend buttons only switch between
 * those cached series without a new request.
 */
package com.welvonex.discover.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.welvonex.R
import com.welvonex.common.utils.CustomSpanBuilder
import com.welvonex.databinding.ActivityQrrBinding
import com.welvonex.discover.model.entity.BTCVolumeRatioBean
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.DiscoverModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.tabs.TabLayout
import com.xh.lib.httplib.ContentObserver
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.view.IContentLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * BTC volume ratio: the 24h volume against its average of the past days, now and one week ago,
 * its 30-day highest and lowest, and its trend over 24 hours or 3 months; for spot and futures
 * together, spot alone or futures alone.
 */
class QRRActivity : BaseActivity<ActivityQrrBinding>() {

    companion object {
        /**
         * Fixed coin code sent with every ratio request; only contractType varies.
         */
        private const val CODE = "bitcoin"

        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, QRRActivity::class.java))
        }
    }

    /**
     * contracttype sent with the request: 0 spot and futures, 2 spot, 1 futures (tab order).
     */
    private var contractType = 0
    private var mEntity: BTCVolumeRatioBean? = null
    /**
     * Chosen trend period, kept across answers so a new response is drawn for the same period;
     * "24h" until a button changes it.
     */
    private var trendTime = "24h"
    /**
     * Disposable of the request in flight, captured in doOnSubscribe and disposed by the next
     * initData call.
     */
    private var ratioRequest: Disposable? = null

    override fun initBundleData() {
    }

    override fun initView() {
        setTitle(getString(R.string.discover_volume_ratio_title))
        // Tabs and listeners are cleared before being added, so running initView again does not
        // duplicate them.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(String.format("%s+%s", getString(R.string.coin_now_goods), getString(R.string.discover_contract_text))))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.coin_now_goods))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.discover_contract_text))
        binding.tabLayout.clearOnTabSelectedListeners()
        // The listener is attached after the tabs, so the automatic selection of the first added
        // tab does not fire a request; the first load is left to initData.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The mapping goes by tab position, so the tabs must stay in the order added
                // above; any position other than 1 or 2 sends 0.
                contractType = when (tab.position) {
                    1 -> 2
                    2 -> 1
                    else -> 0
                }
                // The loading layer shown here is hidden again in the observer's onFinish.
                binding.contentLayout.showViewLayer(IContentLayout.LAYER_LOADING)
                initData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.btn24h.tag = "24h"
        binding.btn3m.tag = "3m"
        binding.btn24h.setOnClickListener { selectTrend("24h") }
        binding.btn3m.setOnClickListener { selectTrend("3m") }
        binding.tvLabel.text = getString(R.string.discover_volume_ratio)

        val chart = binding.trendsChart
        chart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return CFUtils.Builder().setnumber(value).build().cfRules().toString()
            }
        }
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Labels come from the first data set's entry at that x and its Long data,
                // formatted with format 9; no data, no entry or a non-Long payload gives an empty
                // label.
                val data = chart.data ?: return ""
                if (data.dataSetCount == 0) return ""
                val entry: Entry? = (data.getDataSetByIndex(0) as ILineDataSet).getEntryForXValue(value, 0f)
                val time = entry?.data
                return if (time is Long) TimeUtils.second2String(time, TimeUtils.getDefaultFormat9()) else ""
            }
        }
    }

    override fun initData() {
        // Disposing the previous subscription first means an answer for a previously selected tab
        // is not rendered over the new one.
        ratioRequest?.dispose()
        DiscoverModel.getApi().requestBTCVolumeRatio(contractType, CODE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindUntilDestroy(this))
            .doOnSubscribe { ratioRequest = it }
            .subscribe(object : ContentObserver<BTCVolumeRatioBean>(binding.contentLayout) {
                override fun onSuccess(bean: BTCVolumeRatioBean) {
                    mEntity = bean
                    render(bean)
                }

                override fun onFinish() {
                    super.onFinish()
                    binding.contentLayout.hideViewLayer(IContentLayout.LAYER_LOADING)
                }
            })
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    private fun render(bean: BTCVolumeRatioBean) {
        binding.tvDeclare.setDescription(bean.desc)
        // The title names the currently selected tab's text, or nothing when no tab is selected.
        val typeText = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.text ?: ""
        binding.tvRatioTitle.text = String.format("%s (%s)", getString(R.string.discover_volume_ratio), typeText)
        binding.tvRatio.text = CFUtils.Builder().setnumber(bean.ratio).build().cfRules()
        setChange(binding.tv24hChange, bean.changerate_24h)
        binding.tvVolumeUpeateTime.text = getString(R.string.discover_update_text,
            TimeUtils.second2String(bean.updatetime, TimeUtils.getDefaultFormat8()))
        binding.tvWeekRatio.text = CFUtils.Builder().setnumber(bean.week_ratio).build().cfRules()
        setChange(binding.tvWeek24hChange, bean.week_changerate_24h)
        binding.tvWeekUpdateTime.text = getString(R.string.discover_update_text,
            TimeUtils.second2String(bean.week_updatetime, TimeUtils.getDefaultFormat8()))
        binding.tv30dHighest.text = CFUtils.Builder().setnumber(bean.ratio_30d_max).build().cfRules()
        binding.tv30dLowest.text = CFUtils.Builder().setnumber(bean.ratio_30d_min).build().cfRules()
        binding.tvTrendsTitle.text = getString(R.string.discover_volume_ratio_trends)
        binding.tvTrendsTime.text = getString(R.string.discover_update_text,
            TimeUtils.second2String(bean.trend_updatetime, TimeUtils.getDefaultFormat8()))
        // The trend is redrawn last with the stored trendTime, so a new answer keeps the period
        // the user picked.
        selectTrend(trendTime)
    }

    /**
     * "24H: +1.20%", only the percentage coloured by its sign.
     */
    private fun setChange(textView: TextView, rate: Double) {
        // The span starts at text.length - percent.length and ends at text.length: for "24H:
        // +1.20%" that is 11 - 6 = 5 to 11, covering exactly the percentage.
        val percent = CFUtils.percentage(rate)
        val text = String.format("24H: %s", percent)
        textView.text = CustomSpanBuilder().setText(text)
            .subTextColor(text.length - percent.length, text.length, SharePresHelper.getInstance().getNumColor(rate))
            .build()
    }

    private fun selectTrend(time: String) {
        trendTime = time
        binding.btn24h.isSelected = time == "24h"
        binding.btn3m.isSelected = time == "3m"
        // Buttons are marked before this return, so the period choice shows even before the first
        // answer has arrived.
        val entity = mEntity ?: return
        // Any time other than "24h" takes the 3-month series.
        val lineData: LineData? = if (time == "24h") entity.trend_24h else entity.trend_3m
        // Clearing first leaves an empty chart when the chosen series is null, rather than the
        // previous one.
        binding.trendsChart.clear()
        if (lineData != null) {
            binding.trendsChart.data = lineData
        }
        binding.trendsChart.invalidate()
    }
}
