/*
 * Shows capital-flow figures for one coin, identified by the "code" argument: a six-slice pie with
 * a colour legend grid, a four-row in/out/net table, and a bar chart of net inflow per item.
 * initData reads the code, fills the slice palette, attaches both adapters and fires both
 * repository requests. The four time buttons re-run only the trend request with a timetype from 1
 * to 4. The fields list, colorList, tagList and orderList are reused across responses and cleared
 * before each refill. A request counter drops trend responses that a newer request has overtaken.
 */
package com.welvonex.coindetail.ui.fragment.capital

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.coindetail.model.CoinDetailsRepository
import com.welvonex.coindetail.model.entity.CapitalOrderListBean
import com.welvonex.coindetail.model.entity.NetinfivedaysBean
import com.welvonex.coindetail.model.entity.PieViewBean
import com.welvonex.coindetail.model.entity.TagColorBean
import com.welvonex.coindetail.ui.adapter.CapitaTagAdapter
import com.welvonex.coindetail.ui.adapter.OrderListAdapter
import com.welvonex.coindetail.utils.DataValueFormatter
import com.welvonex.common.view.CustomGridItemDecoration
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.databinding.FragmentCapitalBinding
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects coinDetailsRepository; binding, content and mContext are used from the base class
 * throughout.
 */
@AndroidEntryPoint
class CapitalFragment : Hilt_CapitalFragment<FragmentCapitalBinding>() {
    @Inject
    lateinit var coinDetailsRepository: CoinDetailsRepository

    /**
     * Coin identifier sent with both repository requests; it is set from the arguments in initData
     * before either request starts.
     */
    private var code = ""

    lateinit var orderListAdapter: OrderListAdapter
    lateinit var capitaTagAdapter: CapitaTagAdapter
    /**
     * Holds the six pie slices, cleared and rebuilt on each trend result that carries data; slice
     * i is drawn with colorList[i].
     */
    var list: ArrayList<PieViewBean> = arrayListOf()
    /**
     * Filled once in initData with six colours whose order matches the slice order built in
     * requestRelateCoins.
     */
    var colorList: ArrayList<Int> = arrayListOf()
    /**
     * Shared by initColorData and initNullColorData; each clears and refills it, so the tag
     * adapter always receives this same list instance.
     */
    var tagList = ArrayList<TagColorBean>()
    /**
     * Rebuilt with four rows (large, mid, small, total) on each trend result and handed to
     * orderListAdapter.
     */
    var orderList = ArrayList<CapitalOrderListBean>()

    /**
     * 获取类的实例
     *
     * @return {@link CapitalFragment}对象
     */
    companion object {
        // Stores the code under the key "code", the same key initData reads back; fragment
        // arguments survive recreation.
        @JvmStatic
        fun newInstance(code: String): CapitalFragment {
            val fragment = CapitalFragment()
            val bundle = Bundle()
            bundle.putString("code", code)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading layer stays until the first response from either request switches the layer.
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        // Tapping the title opens a dialog with the explanatory string resource.
        binding.title.setOnClickListener {
            val message = mContext?.resources?.getString(R.string.coindetails_capital_example)
            MaterialDialog.Builder(mContext!!)
                    .backgroundColor(mContext?.resources!!.getColor(R.color.white))
                    .content(message!!)
                    .contentColor(mContext?.resources!!.getColor(R.color.main_text_color))
                    .positiveText(mContext!!.getString(R.string.common_ok_text))
                    .positiveColor(mContext?.resources!!.getColor(R.color.colorPrimary))
                    .build().show()
        }
        // Pre-selects 30m to match the timetype 1 that initData requests first.
        binding.btn30m.isSelected = true
        binding.btn30m.setOnClickListener(timeClickListener)
        binding.btn1h.setOnClickListener(timeClickListener)
        binding.btn4h.setOnClickListener(timeClickListener)
        binding.btnDay.setOnClickListener(timeClickListener)
    }
    /**
     * Clears all four selections, then maps the tapped id to a timetype: btn_1h→2, btn_4h→3,
     * btn_day→4, anything else (btn30m)→1; tapping 4h selects it and requests timetype 3.
     */
    var timeClickListener = View.OnClickListener { v->
        binding.btn30m.isSelected = false
        binding.btn1h.isSelected = false
        binding.btn4h.isSelected = false
        binding.btnDay.isSelected = false
        var timetype = when(v.id){
            R.id.btn_1h->2
            R.id.btn_4h->3
            R.id.btn_day->4
            else->1
        }
        v.isSelected = true
        requestRelateCoins(timetype)
    }
    /**
     * Order matters: code must be read before the requests, and colorList and both adapters must
     * exist before any response arrives.
     */
    override fun initData() {
        arguments?.let {
            // getString returns null for a missing key, so `!!` throws if the fragment was not
            // built through newInstance.
            code = it.getString("code")!!
        }

        colorList.add(Color.parseColor("#008555"))
        colorList.add(Color.parseColor("#11AB73"))
        colorList.add(Color.parseColor("#36BA8A"))
        colorList.add(Color.parseColor("#D60F2A"))
        colorList.add(Color.parseColor("#E43A51"))
        colorList.add(Color.parseColor("#ED6174"))

        capitaTagAdapter = CapitaTagAdapter(mContext!!)
        binding.gridView.addItemDecoration(CustomGridItemDecoration(mContext, 3, 25, 4, 8))
        binding.gridView.adapter = capitaTagAdapter
        orderListAdapter = OrderListAdapter(mContext!!)
        binding.orderList.addItemDecoration(CustomItemDecoration(mContext, 12))
        binding.orderList.adapter = orderListAdapter
        // Timetype 1 matches the pre-selected btn30m.
        requestRelateCoins(1)
        requestNetinfivedays()
    }
    /**
     * Number of the most recent trend request; only the response to this number is applied.
     */
    private var relateCoinsRequest = 0
    private fun requestRelateCoins(timetype : Int) {
        // Each call takes a new number. Example: tap 1h (request 2), then 4h (request 3). If
        // request 2 answers last, the check 2 != 3 discards it, so the views keep the 4h data.
        val request = ++relateCoinsRequest
        lifecycleScope.launch {
            val result = coinDetailsRepository.requestCapitalTrend(code,timetype)
            if (request != relateCoinsRequest) return@launch
            // Set before the result is inspected, so a failure briefly passes through the content
            // layer before the error layer.
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            when (result) {
                is Result.Success -> {
                    // A success with null data leaves the pie, legend and table as they were.
                    result.data?.let {
                        val bigIn = it.big_single_inflow
                        val bigOut = it.big_single_outflow
                        val midIn = it.mid_single_inflow
                        val midOut = it.mid_single_outflow
                        val smallIn = it.small_single_inflow
                        val smallOut = it.small_single_outflow
                        // The total of all six flows decides whether slices are computed or the
                        // grey legend is shown.
                        val allcapital = (bigIn+bigOut+midIn+midOut+smallIn+smallOut)
                        val inflow = (bigIn+smallIn+midIn)
                        val outflow = (midOut+bigOut+smallOut)
                        // pieview
                        list.clear()
                        // Each side is scaled to half the pie: slice = part / sideTotal × 0.5.
                        // Example: bigIn 30, midIn 10, smallIn 0 gives inflow 40 and slices 0.375,
                        // 0.125, 0. When a side's total is not positive, its three slices are 0
                        // rather than a division by zero.
                        if (allcapital > 0){
                            var piebean = PieViewBean()
                            piebean.setTrue(true)
                            piebean.setaFloat((if (inflow > 0) bigIn/inflow*0.5 else 0.0).toFloat())
                            list.add(piebean)
                            var piebean2 = PieViewBean()
                            piebean2.setTrue(false)
                            piebean2.setaFloat((if (inflow > 0) midIn/inflow*0.5 else 0.0).toFloat())
                            list.add(piebean2)
                            var piebean3 = PieViewBean()
                            piebean3.setTrue(false)
                            piebean3.setaFloat((if (inflow > 0) smallIn/inflow*0.5 else 0.0).toFloat())
                            list.add(piebean3)
                            var piebean4 = PieViewBean()
                            piebean4.setTrue(false)
                            piebean4.setaFloat((if (outflow > 0) bigOut/outflow*0.5 else 0.0).toFloat())
                            list.add(piebean4)
                            var piebean5 = PieViewBean()
                            piebean5.setTrue(false)
                            piebean5.setaFloat((if (outflow > 0) midOut/outflow*0.5 else 0.0).toFloat())
                            list.add(piebean5)
                            var piebean6 = PieViewBean()
                            piebean6.setTrue(false)
                            piebean6.setaFloat((if (outflow > 0) smallOut/outflow*0.5 else 0.0).toFloat())
                            list.add(piebean6)

                            // Slices, colours and the true flag go together to pieView; the legend
                            // switches to the coloured tags.
                            binding.pieView.updateDate(list,colorList,true)
                            capitaTagAdapter.setNewData(initColorData())
                            capitaTagAdapter.loadMoreEnd()

                        }else{
                            // list was cleared above and nothing was added, so the pie is given an
                            // empty list and the legend uses the grey tags.
                            binding.pieView.updateDate(list,colorList,true)
                            capitaTagAdapter.setNewData(initNullColorData())
                            capitaTagAdapter.loadMoreEnd()
                        }

                        // list
                        orderList.clear()
                        // Each row carries a label, inflow, outflow and net = in − out; bigIn 30
                        // and bigOut 20 give a net of 10.
                        var bigOrder = CapitalOrderListBean(mContext!!.resources.getString(R.string.capital_type),bigIn,bigOut,(bigIn-bigOut))
                        var midOrder = CapitalOrderListBean(mContext!!.resources.getString(R.string.capital_type1),midIn,midOut,(midIn-midOut))
                        var smallOrder = CapitalOrderListBean(mContext!!.resources.getString(R.string.capital_type2),smallIn,smallOut,(smallIn-smallOut))
                        // The total row adds the three rows, so its in and out equal inflow and
                        // outflow above, and its net equals inflow − outflow.
                        var totalOrder = CapitalOrderListBean(mContext!!.resources.getString(R.string.capital_type3),(bigIn+midIn+smallIn),(bigOut+midOut+smallOut),((bigIn-bigOut)+(midIn-midOut)+(smallIn-smallOut)))
                        orderList.add(bigOrder)
                        orderList.add(midOrder)
                        orderList.add(smallOrder)
                        orderList.add(totalOrder)

                        // The same orderList instance is passed on every update.
                        orderListAdapter.setNewData(orderList)
                        orderListAdapter.loadMoreEnd()
                    }
                }
                is Result.Failure -> {
                    // Only the layer changes; the pie and table keep whatever they last showed.
                    content?.setViewLayer(IContentLayout.LAYER_ERROR)
                }
            }
        }
    }


    private fun getTestData(){
        var piebean = PieViewBean()
        piebean.setTrue(false)
        piebean.setaFloat(0.49f)
        list.add(piebean)

        var piebean1 = PieViewBean()
        piebean1.setTrue(true)
        piebean1.setaFloat(0.02f)
        list.add(piebean1)

        var piebean2 = PieViewBean()
        piebean2.setTrue(false)
        piebean2.setaFloat(0.001f)
        list.add(piebean2)

        var piebean3 = PieViewBean()
        piebean3.setTrue(false)
        piebean3.setaFloat(0.486f)
        list.add(piebean3)

        var piebean4 = PieViewBean()
        piebean4.setTrue(false)
        piebean4.setaFloat(0.0029f)
        list.add(piebean4)

        var piebean5 = PieViewBean()
        piebean5.setTrue(false)
        piebean5.setaFloat(0.010f)
        list.add(piebean5)
    }

    /**
     * Runs once from initData and has no staleness counter. It sets the content layer
     * independently of the trend request, so whichever request finishes last decides which layer
     * is visible.
     */
    private fun requestNetinfivedays() {
        lifecycleScope.launch {
            val result = coinDetailsRepository.requestNetinfivedays(code)
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        initBarChart(it)
                    }
                }
                is Result.Failure -> {
                    content?.setViewLayer(IContentLayout.LAYER_ERROR)
                }
            }
        }
    }
    /**
     * Configures axes and formatters on each call, then builds one bar per item with x = item
     * index and y = summary.
     */
    private fun initBarChart(netinfivedaysBean: NetinfivedaysBean) {
        binding.barchart.setDrawBorders(false)// 是否在柱状图上添加边框

        binding.barchart.axisRight.isEnabled = false // 右侧y轴不显示
        // 去掉左下角描述
        val description = Description()
        description.text = ""
        binding.barchart.legend.isEnabled = false
        binding.barchart.setScaleEnabled(false)
        binding.barchart.isDragEnabled = false

        binding.barchart.setNoDataText("");   //无数据时不显示任何字符

        binding.barchart.description = description
        binding.barchart.setTouchEnabled(false);//触摸

        binding.barchart.axisLeft.run { // 左边 y
            yOffset = -4f
            setDrawGridLines(false) // 意思是图标中水平线
            gridColor = mContext?.resources!!.getColor(R.color.fifth_text_color)
            textColor = mContext?.resources!!.getColor(R.color.second_text_color)  // 文本颜色
            xOffset = 0f
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART

            // Only the zero value gets a label, so the left axis shows just "0" beside the zero
            // line.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value == 0.0f) "0" else ""
                }
            }
            setDrawZeroLine(true)
            zeroLineColor = mContext?.resources!!.getColor(R.color.fifth_text_color)  //设置Y轴原点线颜色
            zeroLineWidth = Utils.dip2px(0.5f).toFloat()
            setDrawAxisLine(false) //不绘制Axis边线（control whether the axis line is drawn or not）
            setLabelCount(0,false)
        }

        binding.barchart.xAxis.run {
            axisLineColor = mContext?.resources!!.getColor(R.color.fifth_text_color)
            granularity = 1f
            setCenterAxisLabels(false)
        }

        binding.barchart.xAxis.run {  //X轴设置显示位置在底部
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawGridLines(false) // 网格线
            textColor = mContext?.resources!!.getColor(R.color.third_text_color)
            // One x label per item, matching the number of bars.
            setLabelCount(netinfivedaysBean.netInflowItemViewModels.size, false)
            // The label value is a bar's x (its index). The formatter finds that bar in data set
            // 0, reads the item attached at the forEachIndexed loop below, and formats its
            // tickertime as seconds with TimeUtils. Any miss returns a blank label.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (binding.barchart.data.dataSetCount != 0 && (binding.barchart.data.getDataSetByIndex(0) != null)) {
                        val myMarkerView = binding.barchart.data.getDataSetByIndex(0) as IBarDataSet
                        if (myMarkerView.getEntryForXValue(value, 0f) != null) {
                            val entry: BarEntry = myMarkerView.getEntryForXValue(value, 0f)!!
                            if(entry!=null&&entry.data is NetinfivedaysBean.NetinfiveListBean){
                                val netinfiveListBean = entry.data as NetinfivedaysBean.NetinfiveListBean
                                val timestamp = netinfiveListBean.tickertime
                                val dateFormat = TimeUtils.getDefaultFormat4()
                                return  TimeUtils.second2String(timestamp, dateFormat)
                            }else{
                                return ""
                            }
                        } else {
                            return ""
                        }
                    } else {
                        return ""
                    }
                }
            }
        }

        binding.barchart.axisLeft.setStartAtZero(false)

        val yVals1 = ArrayList<BarEntry>()
        val colorVals = ArrayList<Int>()
        val netInfiveListBeans  = netinfivedaysBean.netInflowItemViewModels
        // The item is stored as the entry's data so the x-axis formatter can read its tickertime.
        // Each bar's colour comes from getNumColor applied to the same summary.
        netInfiveListBeans.forEachIndexed { index, it ->
            val y = it.summary.toFloat()
            yVals1.add(BarEntry(index.toFloat(), y, it))
            colorVals.add(SharePresHelper.getInstance().getNumColor(it.summary))
        }
        //设置图表中yVals1值的的显示样式
        val barDataSet = BarDataSet(yVals1, "")
        barDataSet.setColors(colorVals)
        // The first call creates BarData with bar width 0.4, per-bar value colours, size 10 text
        // and DataValueFormatter. A later call adds another data set to the existing data instead
        // of replacing it, and the x labels read only data set 0.
        if (binding.barchart.barData == null) {
            val data = BarData()
            data.addDataSet(barDataSet)
            data.barWidth = 0.4f //设置条形宽
            data.setValueTextColors(colorVals) //文字颜色
            data.setValueTextSize(10f)
            data.setValueFormatter(DataValueFormatter())    // 自定义对比值显示格式
            binding.barchart.data = data
        } else {
            binding.barchart.barData.addDataSet(barDataSet)
        }
        // After the data changes, the data and the chart are both notified so they recompute, then
        // invalidate redraws the chart.
        binding.barchart.barData.notifyDataChanged()
        binding.barchart.notifyDataSetChanged()
        binding.barchart.invalidate()
    }

    /**
     * Six coloured tags in slice order: pietag1, 3 and 5 with green_color1–3 for the inflow
     * slices, then pietag2, 4 and 6 with red_color1–3 for the outflow slices.
     */
    fun initColorData():ArrayList<TagColorBean>{
        tagList.clear()
        var tagColorBean = TagColorBean(mContext?.resources!!.getColor(R.color.green_color1), mContext?.resources!!.getString(R.string.pietag1))
        tagList.add(tagColorBean)

        var tagColorBean2 = TagColorBean(mContext?.resources!!.getColor(R.color.green_color2), mContext?.resources!!.getString(R.string.pietag3))
        tagList.add(tagColorBean2)

        var tagColorBean3 = TagColorBean(mContext?.resources!!.getColor(R.color.green_color3), mContext?.resources!!.getString(R.string.pietag5))
        tagList.add(tagColorBean3)

        var tagColorBean4 = TagColorBean(mContext?.resources!!.getColor(R.color.red_color1), mContext?.resources!!.getString(R.string.pietag2))
        tagList.add(tagColorBean4)

        var tagColorBean5 = TagColorBean(mContext?.resources!!.getColor(R.color.red_color2), mContext?.resources!!.getString(R.string.pietag4))
        tagList.add(tagColorBean5)

        var tagColorBean6 = TagColorBean(mContext?.resources!!.getColor(R.color.red_color3), mContext?.resources!!.getString(R.string.pietag6))
        tagList.add(tagColorBean6)

        return tagList
    }

    /**
     * Same labels and order as initColorData, but every tag uses forth_text_color; this is shown
     * when the total flow is not positive.
     */
    fun initNullColorData():ArrayList<TagColorBean>{
        tagList.clear()
        var tagColorBean = TagColorBean(mContext?.resources!!.getColor(R.color.forth_text_color), mContext?.resources!!.getString(R.string.pietag1))
        tagList.add(tagColorBean)

        var tagColorBean2 = TagColorBean(mContext?.resources!!.getColor(R.color.forth_text_color), mContext?.resources!!.getString(R.string.pietag3))
        tagList.add(tagColorBean2)

        var tagColorBean3 = TagColorBean(mContext?.resources!!.getColor(R.color.forth_text_color), mContext?.resources!!.getString(R.string.pietag5))
        tagList.add(tagColorBean3)

        var tagColorBean4 = TagColorBean(mContext?.resources!!.getColor(R.color.forth_text_color), mContext?.resources!!.getString(R.string.pietag2))
        tagList.add(tagColorBean4)

        var tagColorBean5 = TagColorBean(mContext?.resources!!.getColor(R.color.forth_text_color), mContext?.resources!!.getString(R.string.pietag4))
        tagList.add(tagColorBean5)

        var tagColorBean6 = TagColorBean(mContext?.resources!!.getColor(R.color.forth_text_color), mContext?.resources!!.getString(R.string.pietag6))
        tagList.add(tagColorBean6)

        return tagList
    }

    /**
     * Opens NetWorkSwitchActivity from the host activity; requireActivity throws if the fragment
     * is not attached.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
