/*
 * Shows one exchange's asset summary: total USD value and change rate, a net-flow line chart, two
 * pie charts of holdings by coin and by mainnet with matching legend lists, and lists of source,
 * audit and report links. onViewCreated configures the charts and registers an observer on the
 * view model's exchangeAssetInfo. initData asks for the "7d" range, and the radio group asks again
 * for other ranges. Every result arrives through that one observer, which rebuilds the link lists,
 * the line chart and the pie charts. The exchange code travels in the fragment arguments set by
 * newInstance.
 */
package com.welvonex.platform.platFormDetail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.common.utils.CustomSpanBuilder
import com.welvonex.databinding.FragmentAllPlatformBinding
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.utils.MarketUtils
import com.welvonex.mine.ui.AboutActivity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.model.PlatformViewModel
import com.welvonex.platform.platFormDetail.model.entity.AssetRatioCoin
import com.welvonex.platform.platFormDetail.model.entity.PlatFormAssetInfo
import com.welvonex.platform.platFormDetail.model.entity.PlatFormMapBean
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllPlatformFragment : Hilt_AllPlatformFragment<FragmentAllPlatformBinding>(), RadioGroup.OnCheckedChangeListener {
    /**
     * Read from the arguments in onViewCreated. If no argument was given it stays empty and is
     * sent as-is with every request.
     */
    private var exchangeCode: String = ""

    companion object {
        /**
         * The bundle key "exchangeCode" must match the key read back in onViewCreated, or the code
         * comes through empty.
         */
        fun newInstance(exchangeCode: String): AllPlatformFragment {
            val fragment = AllPlatformFragment()
            val arguments = Bundle()
            arguments.putString("exchangeCode", exchangeCode)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so the requests and the observed exchangeAssetInfo
     * belong to this fragment instance.
     */
    val mViewModel: PlatformViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exchangeCode = (arguments?.getString("exchangeCode") ?: "")
        renderContactUs()
        initPieChart()
        initNetWorkPieChart()
        // The fragment is its own listener, so each change of the checked range goes through
        // onCheckedChanged and triggers a new request.
        binding.rgTime.setOnCheckedChangeListener(this)

        binding.tvReleaseTitle.setOnClickListener {
            MaterialDialog.Builder(mContext!!)
                .content(mContext!!.getString(R.string.platform_all_exchange_title))
                .contentColor(mContext!!.resources.getColor(R.color.main_text_color))
                .positiveText(mContext!!.getString(R.string.discover_i_know))
                .positiveColor(
                    mContext!!.resources.getColor(R.color.colorPrimary)
                ).show()
        }

        // Runs on each emission, for the initial range and for every later range change. It swaps
        // the loading layer for the content layer before rendering.
        observe(mViewModel.exchangeAssetInfo) {
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            content?.hideViewLayer(IContentLayout.LAYER_LOADING)
            // The link sections are only ever set to GONE here. No branch sets them back to
            // VISIBLE when a later range returns links.
            if (it.links.source.size == 0) {
                binding?.layout1?.visibility = View.GONE
            }
            val list = arrayListOf<PlatFormMapBean>()
            // Each audit_corp map entry becomes a key/value bean. The row order follows the map's
            // iteration order.
            it.links.audit_corp.entries.forEach {
                list.add(PlatFormMapBean(it.key, it.value))
            }
            if (list.size == 0) {
                binding?.layout2?.visibility = View.GONE
            }
            if (it.links.report.size == 0) {
                binding?.layout3?.visibility = View.GONE
            }
            // A fresh adapter is created and bound on every emission, replacing whatever adapter
            // the RecyclerView held before.
            TextAdapter1(activity!!).apply { bindToRecyclerView(binding!!.recyclerView3) }
                .setData(list)
            // renderChart reverses trends in place, so it mutates the model object that this
            // observer received.
            renderChart(it)
            renderPieChart(it)
            binding.tvPrice.text =
                CFUtils.Builder().setnumber(it.total_usd).setword(true).build().cfRules()
            binding.tvPre.setTextColor(SharePresHelper.getInstance().getNumColor(it.total_rate))
            // total_rate is a fraction. For example, 0.0532 becomes 5.32 before CFUtils.percentage
            // formats it, and the text colour comes from the sign-aware getNumColor.
            binding.tvPre.text = CFUtils.percentage(it.total_rate * 100)
            TextAdapter(activity!!).apply { bindToRecyclerView(binding!!.recyclerView1) }
                .setData(it.links.source)
            TextAdapter(activity!!).apply { bindToRecyclerView(binding!!.recyclerView2) }
                .setData(it.links.report)
        }
    }

    override fun initData() {
        // The first load asks for "7d", the same range that the rd_week button requests.
        mViewModel.requestExchangeAssetInfo(exchangeCode, "7d")
    }


    private fun renderContactUs() {
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvContact.movementMethod = LinkMovementMethod.getInstance()
        val text: String =
            getString(R.string.coin_description_text)
        val spannableString = SpannableString(text)
        // The clickable and coloured range runs from length-8 up to, but not including, length-3.
        // For a 20-character string that is indices 12 to 16. A localized string shorter than 8
        // characters gives a negative start, and setSpan then throws.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AboutActivity.launch(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline. The link colour comes from the separate
                // ForegroundColorSpan below, not from this span.
                ds.isUnderlineText = false
            }
        }, spannableString.length - 8, spannableString.length - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(requireContext().resources.getColor(R.color.colorPrimary)),
            spannableString.length - 8,
            spannableString.length - 3,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvContact.text = spannableString
    }


    /**
     * Sets up the coin pie. Values are shown as percentages of the slice total, and the
     * description and legend are off because the RecyclerView beside it acts as the legend.
     */
    private fun initPieChart() {
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.description.isEnabled = false
        // Negative extra offsets pull the pie out into the view's margins so it fills more of the
        // view.
        binding.pieChart.setExtraOffsets(-5f, -5f, -5f, -5f)
        binding.pieChart.setHoleColor(mContext!!.resources.getColor(R.color.transparent_bg))
        binding.pieChart.description.isEnabled = false
        val l: Legend = binding.pieChart.legend
        l.isEnabled = false
        //设置饼状图转轮摩擦系数
        binding.pieChart.dragDecelerationFrictionCoef = 0.95f

        //设置透明圆
        binding.pieChart.setTransparentCircleColor(Color.BLACK)
        binding.pieChart.setTransparentCircleAlpha(110)

        //是否可以滑动
        binding.pieChart.setTouchEnabled(false)


        binding.pieChart.holeRadius = 55f
        // A transparent circle radius of 0 means the colour and alpha set above draw nothing
        // visible. The hole covers 55% of the radius.
        binding.pieChart.transparentCircleRadius = 0f

        binding.pieChart.setDrawCenterText(true)

        binding.pieChart.setCenterTextSize(10f)

        binding.pieChart.setCenterTextColor(mContext!!.resources.getColor(R.color.second_text_color))
        // -90° is the same angle as 270°, so the first slice starts at the top of the circle.
        binding.pieChart.rotationAngle = -90f
    }

    /**
     * Repeats initPieChart for the mainnet pie, so a styling change has to be made in both
     * methods.
     */
    private fun initNetWorkPieChart() {
        binding.networkChart.setUsePercentValues(true)
        binding.networkChart.description.isEnabled = false
        binding.networkChart.setExtraOffsets(-5f, -5f, -5f, -5f)
        binding.networkChart.setHoleColor(mContext!!.resources.getColor(R.color.transparent_bg))
        binding.networkChart.description.isEnabled = false
        val l: Legend = binding.networkChart.legend
        l.isEnabled = false
        //设置饼状图转轮摩擦系数
        binding.networkChart.dragDecelerationFrictionCoef = 0.95f

        //设置透明圆
        binding.networkChart.setTransparentCircleColor(Color.BLACK)
        binding.networkChart.setTransparentCircleAlpha(110)

        //是否可以滑动
        binding.networkChart.setTouchEnabled(false)


        binding.networkChart.holeRadius = 55f
        binding.networkChart.transparentCircleRadius = 0f

        binding.networkChart.setDrawCenterText(true)

        binding.networkChart.setCenterTextSize(10f)

        binding.networkChart.setCenterTextColor(mContext!!.resources.getColor(R.color.second_text_color))
        binding.networkChart.rotationAngle = -90f
    }

    /**
     * 展示饼状图
     *
     */
    private fun renderPieChart(platFormAssetInfo: PlatFormAssetInfo) {
        // Entries carry no labels. Because setUsePercentValues is on, each slice's size is its
        // percent divided by the sum of all entries.
        val yvals = ArrayList<PieEntry>()

        platFormAssetInfo.ratio_coin.forEach { bean ->
            yvals.add(PieEntry(bean.percent.toFloat()))
        }

        //设置数据
        val data = PieData()
        val dataSet = PieDataSet(yvals, "")
        // Colours cycle through MarketUtils.COLOR_LIST by entry index. The legend swatches in
        // PieAdapter come from MarketUtils.getColor(position) instead, so the two must give the
        // same colours for the list to match the slices.
        dataSet.setColors(*MarketUtils.COLOR_LIST)


        //设置数据
        data.setDataSet(dataSet)
        //是否显示数据实体
        data.setDrawValues(false)


        binding.pieChart.data=data
        binding.pieChart.invalidate()

        // The list is given ratio_coin in the same order as the pie entries, so row i describes
        // slice i.
        PieAdapter(activity!!).apply { bindToRecyclerView(binding.rvUsdtReleasePercent) }
            .setData(platFormAssetInfo.ratio_coin)


        //初始化圆饼图
        val yNetWorkvals = ArrayList<PieEntry>()

        platFormAssetInfo.ratio_mainnet.forEach { bean ->
            yNetWorkvals.add(PieEntry(bean.percent.toFloat()))
        }


        //设置数据
        val networkData = PieData()

        val networkPiedataSet = PieDataSet(yNetWorkvals, "")
        // The mainnet pie uses PIE_COLOR, while its legend rows still use MarketUtils.getColor by
        // position, the same as the coin pie's legend.
        networkPiedataSet.setColors(*MarketUtils.PIE_COLOR)


        //设置数据
        networkData.setDataSet(networkPiedataSet)
        //是否显示数据实体
        networkData.setDrawValues(false)
        binding.networkChart.data = networkData
        binding.networkChart.invalidate()

        PieAdapter(activity!!).apply { bindToRecyclerView(binding.rvNetworkPercent) }
            .setData(platFormAssetInfo.ratio_mainnet)


    }

    private fun renderChart(trade: PlatFormAssetInfo) {
        // The reversal comes before anything reads trends. After it, the x value of each cashIn
        // entry is used as an index into this reversed list by both the axis formatter and the
        // marker.
        trade.trends.reverse()
        // Drops the previous data first, so an empty cashIn leaves the chart cleared rather than
        // still showing the old range.
        binding.netFlowChart.clear()
        binding.netFlowChart.requestLayout()
        val marker = USDTPreView(mContext)
        binding.netFlowChart.setMarket(marker)
        marker.setChartView(binding.netFlowChart)
        // The marker keeps a reference to the trends list and reads it whenever a point is
        // highlighted.
        marker.setDatas(trade.trends)
        val yDatas = trade.cashIn
        // Returns after the marker is set but before any data is added, so the chart stays empty.
        if (com.xh.lib.utils.Utils.isEmpty(yDatas)) return
        val dataSet = LineDataSet(yDatas, null)
        binding.netFlowChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Rejects x values outside the trends range. For example, with 5 rows a value of
                // 3.0 reads trends[3][0] as epoch seconds and formats it with
                // TimeUtils.getDefaultFormat9(), while 5.0 gives an empty label.
                if (com.xh.lib.utils.Utils.isEmpty(trade.trends) || value < 0 || value >= trade.trends.size) return ""
                return TimeUtils.second2String(
                    (trade.trends[value.toInt()][0].toLong()),
                    TimeUtils.getDefaultFormat9()
                )
            }
        }
        binding.netFlowChart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Left-axis labels use the same CFUtils number formatting as the total, with
                // setformat(true) added.
                return CFUtils.Builder().setformat(true).setword(true).setnumber(value).build()
                    .cfRules().toString()
            }
        }
        //平滑度
        dataSet.cubicIntensity = 1f
        dataSet.lineWidth = 1f
        dataSet.setDrawFilled(false)
        dataSet.color = resources.getColor(R.color.second_text_color)
        dataSet.isHighlightEnabled = true
        //不显示圆点
        dataSet.setDrawCircles(false)
        dataSet.color = resources.getColor(R.color.second_text_color)
        dataSet.highLightColor = resources.getColor(R.color.main_text_color)
        // The highlight line is 0.5dp, converted to pixels for the current screen density.
        dataSet.highlightLineWidth = Utils.dip2px(
            mContext,
            0.5f
        ).toFloat()
        //是否画竖线
        dataSet.setDrawHighlightIndicators(true)
        dataSet.setDrawHorizontalHighlightIndicator(false)

        // The dashed highlight line draws 10 units, skips 5, and starts with phase 0.
        dataSet.enableDashedHighlightLine(10f, 5f, 0f)
        //设置底部阴影
        dataSet.fillDrawable =
            requireContext().resources.getDrawable(R.drawable.shape_market_chart_line_bg)
        // This later true overrides the earlier setDrawFilled(false), so the area under the line
        // is filled with the drawable set above.
        dataSet.setDrawFilled(true)
        val chartDatas: MutableList<ILineDataSet> = ArrayList()
        chartDatas.add(dataSet)
        val lineData = LineData(chartDatas)
        lineData.setDrawValues(false)
        binding.netFlowChart.data = lineData
        // notifyDataSetChanged makes the chart recompute its axis ranges from the new data before
        // it redraws.
        binding.netFlowChart.notifyDataSetChanged()
        binding.netFlowChart.invalidate()
        binding.netFlowChart.requestLayout()

    }


    /**
     * Maps each radio id to the range string the view model expects: "all", "7d", "30d" or
     * "1year". Any other id is ignored. Results come back through the same observer.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rd_all -> {
                mViewModel.requestExchangeAssetInfo(exchangeCode, "all")

            }
            R.id.rd_week -> {
                mViewModel.requestExchangeAssetInfo(exchangeCode, "7d")
            }
            R.id.rd_mon -> {
                mViewModel.requestExchangeAssetInfo(exchangeCode, "30d")
            }
            R.id.rd_year -> {
                mViewModel.requestExchangeAssetInfo(exchangeCode, "1year")
            }
            else -> {
            }
        }
    }

    @SuppressLint("ViewConstructor")
    class USDTPreView(context: Context?) : MarkerView(context, R.layout.layout_all_platform_market) {
        /**
         * Stays null until renderChart calls setDatas.
         */
        private var chartItems: List<ArrayList<Double>>? = null

        private val tvTime: TextView = findViewById(R.id.tv_time)

        private val usdtPrice: TextView = findViewById(R.id.tv_price)

        private val spanBuilder = CustomSpanBuilder()

        fun setDatas(chartItem: List<ArrayList<Double>>?) {
            chartItems = chartItem
        }

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // For an out-of-range or missing row it returns before super.refreshContent, so the
            // marker keeps the text from the last valid point.
            if (com.xh.lib.utils.Utils.isEmpty(chartItems) || e.x < 0 || e.x >= chartItems!!.size) return
            val chart = chartItems!![e.x.toInt()]
            tvTime.text =
                TimeUtils.second2String(chart[0].toLong(), TimeUtils.getDefaultFormat6())
            usdtPrice.text = String.format(
                "%s: %s",
                context.getString(R.string.defaultsummary),
                CFUtils.Builder().setnumber(chart[1]).setword(true).build().cfRules()
            )
            spanBuilder.reset()
            super.refreshContent(e, highlight)
        }


    }

    class TextAdapter1(context: Context) :
        BaseQuickAdapter<PlatFormMapBean, BaseViewHolder>(R.layout.item_all_platform_text1) {
        /**
         * Kept so convert can tell whether a row is the last one.
         */
        var dataList: List<PlatFormMapBean> = arrayListOf()

        init {
            mContext = context
        }

        fun setData(list: List<PlatFormMapBean>?) {
            // A null list throws here because of !!.
            dataList = list!!
            setNewData(list)
        }

        override fun convert(helper: BaseViewHolder, item: PlatFormMapBean) {
            helper.setText(R.id.tv_text, item.key)
            // The tv_example view is hidden only on the last row and shown on all the others.
            if (helper.adapterPosition == dataList.size - 1) {
                helper.getView<TextView>(R.id.tv_example).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.tv_example).visibility = View.VISIBLE
            }

            // An entry with an empty value gets the primary colour and no click listener. An entry
            // with a value gets the main text colour and opens that value in a browser when
            // tapped.
            if (item.value.isEmpty()) {
                helper.setTextColor(
                    R.id.tv_text,
                    mContext.resources.getColor(R.color.colorPrimary)
                )
            } else {
                helper.setTextColor(
                    R.id.tv_text,
                    mContext.resources.getColor(R.color.main_text_color)
                )
                helper.itemView.setOnClickListener {
                    Utils.launchBrowser(item.value)
                }
            }
        }
    }

    class TextAdapter(context: Context) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_all_platform_text) {

        init {
            mContext = context
        }

        fun setData(list: List<String>?) {
            setNewData(list)
        }

        override fun convert(helper: BaseViewHolder, item: String) {
            // Each string is both the row text and the address opened in the browser on tap.
            helper.setText(R.id.tv_text, item)
            helper.itemView.setOnClickListener {
                Utils.launchBrowser(item)
            }

        }
    }

    private class PieAdapter(context: Context) :
        BaseQuickAdapter<AssetRatioCoin, BaseViewHolder>(R.layout.item_all_platform_pre) {
        private var mType = 0

        init {
            mContext = context
        }

        fun setData(list: List<AssetRatioCoin>?) {
            setNewData(list)
        }

        override fun convert(helper: BaseViewHolder, item: AssetRatioCoin) {
            // The swatch colour depends only on the row's adapter position, which matches the pie
            // slice with the same index.
            helper.setBackgroundColor(
                R.id.iv_color,
                MarketUtils.getColor(helper.adapterPosition)
            )
            helper.setText(
                R.id.tv_percent_desc, String.format(
                    "%s: %s,",
                    if (item.typename == "_") mContext.getString(R.string.trade_chart_other) else item.typename,
                    CFUtils.pecentage(item.percent * 100)
                )
            )
            helper.setText(
                R.id.tv_percent_price,
                CFUtils.Builder().setnumber(item.number).setword(true).build().cfRules()
            )
        }
    }

    /**
     * 切换网络
     */
    override fun starNetWorkSwitch() {
        // Opens NetWorkSwitchActivity on top of this fragment's activity.
        NetWorkSwitchActivity.go(requireActivity())
    }

}
