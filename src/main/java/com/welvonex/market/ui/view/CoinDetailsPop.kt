/*
 * Shows a coin's detail figures in a full-width popup. The init block inflates the layout, binds
 * every view, sets up the close targets and label taps, and builds the horizontal plate list.
 * Callers then pass data in through two methods: setNewCoin formats the prices, supplies and two
 * range bars, and setPlateData refills the plate list that the adapter shares. Tapping a label
 * opens a dialog that explains that figure. What tv1 shows and explains depends on the icoprice
 * stored by the latest setNewCoin call.
 */
package com.welvonex.market.ui.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.coindetail.model.entity.CoinHeadBean
import com.welvonex.coindetail.model.entity.CoinPlateBean
import com.welvonex.coindetail.ui.adapter.CoinPlateAdapter
import com.welvonex.coindetail.ui.view.HorizontalProgressBar
import com.welvonex.coindetail.utils.DecimalUtil
import com.welvonex.common.view.CustomItemDecoration
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils

import java.text.DecimalFormat
import java.util.ArrayList

/**
 * 币种详情弹窗
 */
class CoinDetailsPop(val context: Context) : PopupWindow(context), View.OnClickListener {

    /**
     * Copied from the latest CoinHeadBean so that onClick can tell whether the tv1 label currently
     * shows the ICO price and should get its explanation.
     */
    private var icoprice = 0.0
    /**
     * Public copy of the latest info.price; inside setNewCoin a local display string with the same
     * name shadows it.
     */
    var price = 0.0
    /**
     * Backing list handed to the adapter once in setRecyclerView; setPlateData changes it in place
     * and never replaces it.
     */
    private var mPlateList = ArrayList<CoinPlateBean>()
    private lateinit var contentLyout : ConstraintLayout
    private lateinit var initText: TextView
    private lateinit var tvInitPrice: TextView
    private lateinit var circulation: TextView
    private lateinit var circulationRate: TextView
    private lateinit var tvRatio: TextView
    private lateinit var tvBtRelated: TextView
    private lateinit var totalsupply: TextView
    private lateinit var maxsupply: TextView
    private lateinit var dayProgressBar: HorizontalProgressBar
    private lateinit var dayLow: TextView
    private lateinit var dayHeight: TextView
    private lateinit var hisProgressBar: HorizontalProgressBar
    private lateinit var hisLowValue: TextView
    private lateinit var hisHeightValue: TextView
    private lateinit var mPlateRecyclerView: RecyclerView
    private lateinit var adapter: CoinPlateAdapter
    private lateinit var tvInvestment: TextView
    private lateinit var investmentLabel: TextView
    private lateinit var circulationLabel: TextView
    private lateinit var circulationRateLabel: TextView
    private lateinit var ratioLabel: TextView
    private lateinit var btRelatedLabel: TextView
    private lateinit var totalSupplyLabel: TextView
    private lateinit var maxSupplyLabel: TextView
    private lateinit var plateText: TextView
    private lateinit var imageTop: ImageView


    init {
        val view = View.inflate(context, R.layout.layout_coindetails_pop_view, null)
        contentView = view
        contentLyout = view.findViewById(R.id.content_View) as ConstraintLayout
        initText = view.findViewById(R.id.tv1) as TextView
        tvInitPrice = view.findViewById(R.id.tv1_number) as TextView
        circulation = view.findViewById(R.id.tv3_number) as TextView
        circulationRate = view.findViewById(R.id.tv4_number) as TextView
        tvRatio = view.findViewById(R.id.tv5_number) as TextView
        tvBtRelated = view.findViewById(R.id.tv6_number) as TextView
        totalsupply = view.findViewById(R.id.tv7_number) as TextView
        maxsupply = view.findViewById(R.id.tv8_number) as TextView
        dayProgressBar = view.findViewById(R.id.day_progress) as HorizontalProgressBar
        dayLow = view.findViewById(R.id.tv_low_number) as TextView
        dayHeight = view.findViewById(R.id.tv_height_number) as TextView
        hisProgressBar = view.findViewById(R.id.his_progress) as HorizontalProgressBar
        hisLowValue = view.findViewById(R.id.tv_his_low_number) as TextView
        hisHeightValue = view.findViewById(R.id.tv_height_his_number) as TextView
        mPlateRecyclerView = view.findViewById(R.id.recyclerView) as RecyclerView
        tvInvestment = view.findViewById(R.id.tv2_number) as TextView
        investmentLabel= view.findViewById(R.id.tv2) as TextView
        circulationLabel= view.findViewById(R.id.tv3) as TextView
        circulationRateLabel= view.findViewById(R.id.tv4) as TextView
        ratioLabel= view.findViewById(R.id.tv5) as TextView
        btRelatedLabel= view.findViewById(R.id.tv6) as TextView
        totalSupplyLabel= view.findViewById(R.id.tv7) as TextView
        maxSupplyLabel= view.findViewById(R.id.tv8) as TextView
        plateText=view.findViewById(R.id.plate_text) as TextView
        imageTop=view.findViewById(R.id.icon_top) as ImageView

        // The top icon is one of two close targets; the other is dismissRoot further down.
        imageTop.setOnClickListener(View.OnClickListener {
            //關閉pop
            dismiss()
        })


        // This must run after mPlateRecyclerView is bound above and before any setPlateData call,
        // because that method uses the lateinit adapter.
        setRecyclerView()

        width = Utils.getWidth()
        isFocusable = true
        isTouchable = true
        animationStyle = R.style.popmenu_animation
        // An empty BitmapDrawable background is set so that outside touches, enabled on the next
        // line, can dismiss the popup.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        this.getContentView().findViewById<View>(R.id.dismissRoot)
                .setOnClickListener { dismiss() }
        // Only these seven labels route to onClick; the value texts and the tv2 label get no
        // listener.
        initText.setOnClickListener(this)
        circulationLabel.setOnClickListener(this)
        circulationRateLabel.setOnClickListener(this)
        ratioLabel.setOnClickListener(this)
        btRelatedLabel.setOnClickListener(this)
        totalSupplyLabel.setOnClickListener(this)
        maxSupplyLabel.setOnClickListener(this)
    }


    /**
     * Lays the plates out in a single horizontal row and binds the adapter to mPlateList, which
     * stays empty until setPlateData fills it.
     */
    private fun setRecyclerView() {
        mPlateRecyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        mPlateRecyclerView.addItemDecoration(CustomItemDecoration(context, LinearLayoutManager.HORIZONTAL, 8, 0, 0))
        adapter = CoinPlateAdapter()
        adapter.setNewData(mPlateList)
        mPlateRecyclerView.setAdapter(adapter)
    }

    /**
     * 设置币种详情数据
     */
    fun setNewCoin(info: CoinHeadBean) {
        // Stored before branching so that onClick sees the same value that chose the label below.
        icoprice = info.icoprice
        // A positive ICO price labels tv1 as the ICO price and measures return from it; otherwise
        // the opening price is the base.
        if (info.icoprice > 0) {
            initText.text = context.getString(R.string.ico_price)
            tvInitPrice.text = CFUtils.Builder()
                    .setunitSize(11)
                    .setunitSize(11).setnumber(info.icoprice.toDouble())
                    .setformat_unit("usd").setmCPType("usd").build().cfRules()
            var df = DecimalFormat("#.##")
            // Return since the base price, cut to at most two decimals: a price of 4 on an
            // icoprice of 3 gives 1 / 3 * 100 = 33.333…, shown as "33.33%".
            tvInvestment.text =  df.format(((info.price - info.icoprice) / info.icoprice * 100).toDouble()) + "%"
            if (info.icoprice.toDouble() == 0.0) {
                tvInvestment.text = "0%"
            }

        } else {
            // Clears tv1's compound drawables in this branch, which matches onClick giving tv1 no
            // explanation text when icoprice is not positive.
            initText.setCompoundDrawables(null, null, null, null)
            initText.text = context.getString(R.string.coin_issue_price)
            tvInitPrice.text = CFUtils.Builder()
                    .setunitSize(11)
                    .setunitSize(11).setnumber(info.openprice.toDouble())
                    .setformat_unit("usd").setmCPType("usd").build().cfRules()
            var df = DecimalFormat("#.##")
            tvInvestment.text =  df.format(((info.price - info.openprice) / info.openprice * 100).toDouble()) + "%"
            // A zero opening price makes the division above non-finite, so the text is replaced
            // with 0%.
            if (info.openprice.toDouble() == 0.0) {
                tvInvestment.text =  "0%"
            }
        }

        // Circulating, total and max supply all use the same CFUtils builder settings, so the
        // three display in one style.
        circulation.text = CFUtils.Builder()
                .setunit(false).setformat(true).setquantity(true)
                .setword(true).setnumber(info.circulating.toDouble()).setWordSize(11).build().cfRules()

        // The circulation rate is shown as given, with a percent sign added and no rounding.
        circulationRate.text = (info.circulationrate).toString() + "%"
        tvRatio.text = info.ratio.toString()
        tvBtRelated.text = info.btccorrelation.toString() //币币关联率
        totalsupply.text = CFUtils.Builder()
                .setunit(false).setformat(true).setquantity(true)
                .setword(true).setnumber(info.totalsupply.toDouble()).setWordSize(11).build().cfRules()
        // Infinite supply replaces the maxsupply figure with the unlimited text.
        if (info.is_infinity_supply) {
            maxsupply.text = context.getString(R.string.pow_unlimited)
        } else {
            maxsupply.text = CFUtils.Builder()
                    .setunit(false).setformat(true).setquantity(true)
                    .setword(true).setnumber(info.maxsupply.toDouble()).setWordSize(11).build().cfRules()
        }

        // The day bar's position is priceAboveLow as a share of dayRange.
        val dayRange = DecimalUtil.subTwo(info.high, info.low)
        val priceAboveLow = DecimalUtil.subTwo(info.price, info.low)

        price = info.price
        // The field above keeps the numeric price, while this local holds the display text: the
        // no-data string when the price is zero, otherwise the formatted price. Both bars' labels
        // use this local.
        val price = if (info.price == 0.0)
            context.getString(R.string.item_price_no_data)
        else CFUtils.Builder()
                .setunitSize(11).setword(true).setnumber(info.price.toDouble()).build().cfRules()
        dayProgressBar.setText(price.toString())
        // A zero range would make the ratio divide by zero, so the bar is set to full instead; it
        // is also full when the price sits at the top of the range.
        if (priceAboveLow == dayRange || dayRange.toDouble() == 0.0){
            dayProgressBar.setProgressWithAnimation(100f)
        }else{
            dayProgressBar.setProgressWithAnimation(((priceAboveLow / dayRange) * 100).toFloat())
        }
        // A zero low or high shows the no-data string instead of a formatted zero.
        dayLow.text = if (info.low == 0.0)
            context.getString(R.string.item_price_no_data)
        else CFUtils.Builder()
                .setunitSize(11).setword(true).setnumber(info.low.toDouble()).build().cfRules()
        dayHeight.text = if (info.high == 0.0)
            context.getString(R.string.item_price_no_data)
        else CFUtils.Builder()
                .setunitSize(11).setword(true).setnumber(info.high.toDouble()).build().cfRules()
        hisProgressBar.setText(price.toString())
        // The history bar measures price against his_highest alone, not from his_lowest. For
        // example, a price of 50 with his_highest 200 gives 25. A zero his_highest would divide by
        // zero, so the bar is set to full.
        if (info.price == info.his_highest || info.his_highest == 0.0){
            hisProgressBar.setProgressWithAnimation(100f)
        }else {
            hisProgressBar.setProgressWithAnimation(((info.price / info.his_highest) * 100).toFloat())
        }
        hisLowValue.text = if (info.his_lowest == 0.0)
            context.getString(R.string.item_price_no_data)
        else CFUtils.Builder()
                .setunitSize(11).setword(true).setnumber(info.his_lowest.toDouble()).build().cfRules()
        hisHeightValue.text = if (info.his_highest == 0.0)
            context.getString(R.string.item_price_no_data)
        else CFUtils.Builder()
                .setunitSize(11).setword(true).setnumber(info.his_highest.toDouble()).build().cfRules()
    }

    /**
     * An empty list only hides the plate heading; plates shown earlier stay in mPlateList and on
     * screen.
     */
    fun setPlateData(plateBeanArrayList: ArrayList<CoinPlateBean>) {
        if (plateBeanArrayList.size > 0) {
            // Clearing and refilling in place keeps the same list object the adapter was given, so
            // notifyDataSetChanged redraws it with the new plates.
            mPlateList.clear()
            mPlateList.addAll(plateBeanArrayList)
            adapter.notifyDataSetChanged()
            plateText.visibility = View.VISIBLE
        } else {
            plateText.visibility = View.GONE
        }
    }

    /**
     * Picks the explanation string for the tapped label and shows it in a dialog with a single OK
     * button.
     */
    override fun onClick(v: View) {
        // Stays empty for tv1 when icoprice is not positive, and the dialog is still shown in that
        // case.
        var content = ""
        when (v.id) {
            R.id.tv1 -> if (icoprice > 0) {
                content = context.getString(R.string.coin_tips3)
            }
            R.id.tv3 -> content = context.getString(R.string.coin_explain_text1)
            R.id.tv4 -> content = context.getString(R.string.desc_text5)
            R.id.tv5 -> content = context.getString(R.string.coin_tips9)
            R.id.tv6 -> content = context.getString(R.string.coin_tips10)
            R.id.tv7 -> content = context.getString(R.string.coin_tips11)
            R.id.tv8 -> content = context.getString(R.string.coin_explain_text3)
        }
        // A new dialog is built on every tap, with a white background and the app's text and
        // primary colors.
        val preferenceDialog = MaterialDialog.Builder(context)
                .backgroundColor(context.resources.getColor(R.color.white))
                .content(content)
                .contentColor(context.resources.getColor(R.color.main_text_color))
                .positiveText(context.getString(R.string.common_ok_text))
                .positiveColor(context.resources.getColor(R.color.colorPrimary))
                .build()
        preferenceDialog.show()
    }

}
