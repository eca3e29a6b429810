/*
 * Shows how a coin's supply is split: a tappable row list, a pie view and a detail panel for the
 * selected share. setDate fills the total, sorts the shares largest first, selects the first and
 * builds one pie slice per row in the same order. A row click moves the single selection in both
 * the row list and the slice list by the same index, then refreshes the panel and pie. The panel
 * is filled by showPieChartDetails, from setDate and from clicks.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.coindetail.model.entity.CirculationBean
import com.welvonex.coindetail.model.entity.CirculationBean.AmountList
import com.welvonex.coindetail.model.entity.PieViewBean
import com.welvonex.coindetail.ui.adapter.TokenSparedAdapter
import com.welvonex.common.view.CustomGridItemDecoration
import com.welvonex.databinding.LayoutTokenDistributionBinding
import com.welvonex.market.utils.MarketUtils
import com.github.mikephil.charting.data.PieEntry
import com.xh.lib.databinding.dp
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils

class TokenDistributionLayout @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
    LinearLayout(context, attr) {
    val rateAdapter: TokenSparedAdapter = TokenSparedAdapter()
    private var symbol = ""
    /**
     * Holds the same AmountList objects passed to setDate, so setting isTrue here also changes
     * those objects.
     */
    private var adapterList = arrayListOf<AmountList>()
    /**
     * One slice per adapterList entry in the same order; the click handler indexes both lists with
     * one position.
     */
    var list = arrayListOf<PieViewBean>()
    var colorList = arrayListOf<Int>()
    private val binding: LayoutTokenDistributionBinding

    init {
        binding = LayoutTokenDistributionBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_token_distribution, this)
        )
        binding.rcvTokenMember.addItemDecoration(CustomGridItemDecoration(context, 3, 0, 0, 5, 14))
        // The host context must be a LifecycleOwner, or this cast throws while the view is built.
        rateAdapter.observeClick().observe(context as LifecycleOwner, Observer {
            // Tapping the row that is already selected changes nothing.
            if (adapterList[it].isTrue) {
                return@Observer
            }
            // Every flag is cleared first so exactly one row and one slice stay selected.
            adapterList.forEach {
                it.isTrue = false
            }
            list.forEach {
                it.isTrue = false
            }
            adapterList[it].isTrue = true
            list[it].isTrue = true
            rateAdapter.notifyDataSetChanged()
            // The clicked position also serves as the colour index for the panel's dot.
            showPieChartDetails(symbol, it, adapterList[it].value.toDouble(), adapterList[it])
            binding.pieView.updateDate(list, colorList, false)
        })
        binding.rcvTokenMember.adapter = rateAdapter
        binding.tvDistributionTitle.setOnClickListener {
            MaterialDialog.Builder(context)
                .title(binding.tvDistributionTitle.text)
                .content(context.getString(R.string.coindetails_brief_distribution))
                .contentColor(context.resources.getColor(R.color.main_text_color))
                .positiveColor(context.resources.getColor(R.color.colorPrimary))
                .positiveText(context.getString(R.string.ok))
                .build().show()
        }
    }

    /*** 显示点击饼图详情**/
    fun showPieChartDetails(symbol: String, x: Int, y: Double, item: AmountList) {
        // Parameter x only picks the dot colour, y is the share shown as a percentage, and item
        // supplies name, amount and remark.
        binding.tvCompanyName.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                GradientDrawable().apply {
                    setSize(6.dp, 6.dp)
                    setColor(MarketUtils.getColor(x))
                },
                null,
                null,
                null
            )
            text = item.name
        }
        binding.tvTokenPercentage.text =
            context.resources.getString(R.string.coindetails_ratio) + " " + CFUtils.pecentage(y)
        // The amount line is hidden when the amount is exactly 0.0.
        binding.tvCount.setVisibleOrGone(item.amount != 0.0)
        binding.tvCount.text =
            context.resources.getString(R.string.number) + ": " + CFUtils.Builder()
                .setnumber(item.amount)
                .setquantity(true)
                .setword(true)
                .build().cfRules() + " " + symbol
        binding.tvDesc.setVisibleOrGone(item.remark.isNotEmpty())
        binding.tvDesc.text =
            context.resources.getString(R.string.coindetails_holder_example) + ": " + item.remark
    }

    /**
     * Must run before any row click, since the click handler indexes adapterList and list, which
     * start empty.
     */
    fun setDate(symbol: String, coinDetails: CirculationBean) {
        this.symbol = symbol
        binding.number.text = String.format(
            "%s %s",
            CFUtils.Builder()
                .setunit(false)
                .setformat(true)
                .setquantity(true)
                .setword(false)
                .setnumber(coinDetails.allot.amount)
                .setWordSize(13)
                .build().cfRules(), symbol
        )
        // A new list is made rather than clearing the old one, so the list given to the adapter
        // earlier is not changed.
        adapterList = arrayListOf()
        adapterList.addAll(coinDetails.allot.list)
        if (adapterList.size > 1) {
            // Largest share first: values 10, 60, 30 become 60, 30, 10 and the 60 row is selected.
            adapterList.sortByDescending {
                it.value.toDouble()
            }
        }
        adapterList.forEachIndexed { index, item ->
            item.isTrue = index == 0
        }
        rateAdapter.submitList(adapterList)
        list.clear()

        adapterList.forEach {
            list.add(PieViewBean().apply {
                isTrue = it.isTrue
                // Shares are percentages turned into fractions, so 60 becomes 0.6f.
                aFloat = (it.value.toDouble() / 100).toFloat()
            })
        }
        colorList.clear()
        MarketUtils.COLOR_LIST.forEach {
            colorList.add(it)
        }
        binding.pieView.updateDate(list, colorList, false)

        // Built from the unsorted list, with x holding each item's original index.
        val allotList = coinDetails.allot.list
        val entries = arrayListOf<PieEntry>()
        allotList.forEachIndexed { index, item ->
            entries.add(PieEntry(item.value, item).apply {
                x = index.toFloat()
            })
        }
        // On ties maxByOrNull returns the first maximum, the same item the stable sort put at
        // index 0; an empty list gives null and the panel is left as it was.
        val entry = entries.maxByOrNull {
            it.value
        }
        if (entry != null) {
            val maxIndex = entry.x.toInt()
            val item = entries[maxIndex]
            // Colour index 0 matches the largest share, which sits at sorted position 0.
            showPieChartDetails(symbol, 0, item.y.toDouble(), entry.data as AmountList)
        }
    }
}
