/*
 * Draws a token's allocation as a donut chart with a row list of percentages and names below it.
 * The chart is configured once at construction; setData then feeds the same list to both the
 * adapter and the chart, one slice per item in list order. Slice colours come from
 * MarketUtils.COLOR_LIST, and each row's dot is tinted with MarketUtils.getColor at that row's
 * position.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.model.entity.Coinallot
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.market.utils.MarketUtils
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.xh.lib.AppEngine
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils
import kotlinx.android.synthetic.main.layout_token_spead.view.*

class TokenSpreadLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?
) : LinearLayout(context, attr) {

    // The list adapter for the rows; the same instance is kept for the layout's whole life.
    private val mAdapter: TokenAdapter = TokenAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_token_spead, this)
        initChart()
    }

    private fun initChart() {
        token_chart.setDrawCenterText(false)
        findViewById<RecyclerView>(R.id.rcv_token).adapter = mAdapter
        // Slices are drawn as shares of the total, so raw values need not add up to 100.
        token_chart.setUsePercentValues(true)
        token_chart.description.isEnabled = false
        // Negative extra offsets shrink the margins around the pie.
        token_chart.setExtraOffsets(-5f, -5f, -5f, -5f)
        token_chart.setHoleColor(context.resources.getColor(R.color.transparent_bg))
        token_chart.description.isEnabled = false
        token_chart.legend.isEnabled = false
        token_chart.dragDecelerationFrictionCoef = 0.95f
        token_chart.setTransparentCircleColor(Color.BLACK)
        token_chart.setTransparentCircleAlpha(110)
        // Touch is off, so users cannot rotate the chart or highlight a slice.
        token_chart.setTouchEnabled(false)
        // The hole takes 55% of the radius; a radius of 0 hides the translucent ring around it.
        token_chart.holeRadius = 55f
        token_chart.transparentCircleRadius = 0f
        token_chart.setDrawCenterText(true)
        token_chart.setCenterTextSize(10f)
        token_chart.setCenterTextColor(context.resources.getColor(R.color.second_text_color))
        // With null data the chart shows no placeholder text.
        token_chart.setNoDataText("")
        // Starts the first slice at the top instead of the three o'clock position.
        token_chart.rotationAngle = -90f
    }

    fun setData(list: List<Coinallot>) {
        // A copy is submitted, so later changes to the caller's list do not reach the adapter's
        // diffing.
        mAdapter.submitList(list.toMutableList())
        // An empty list clears the chart rather than drawing an empty data set.
        token_chart.data = if (list.isEmpty()) null else generatePieData(list)
        token_chart.invalidate()
    }

    // Makes one entry per item from its raw value; an empty list returns PieData with no data set.
    fun generatePieData(list: List<Coinallot>): PieData {
        val data = PieData()
        if (list.isNotEmpty()) {
            val entries = ArrayList<PieEntry>()
            for (i in list.indices) {
                entries.add(PieEntry(list[i].value))
            }
            val dataSet = PieDataSet(entries, "")
            // The palette is applied in order and repeats when there are more slices than colours.
            dataSet.colors = MarketUtils.COLOR_LIST.toMutableList()
            data.setDataSet(dataSet)
            // No labels are drawn on the slices; the row list carries the values.
            data.setDrawValues(false)
        }
        return data
    }

    class TokenAdapter : BaseListAdapter<Coinallot, TokenAdapter.TokenViewHolder>(differCallback) {
        override fun onBindViewHolder(holder: TokenViewHolder, position: Int) {
            // The adapter position is passed along so the row dot is tinted at the same index.
            holder.bindTo(position, getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TokenViewHolder {
            return TokenViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_token, parent, false
                )
            )
        }

        class TokenViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Each holder loads its own copy of the dot shape once and tints it on every bind.
             */
            private val leftDrawable =
                AppEngine.getApplication().getDrawable(
                    R.drawable.shape_6dp_rect
                )

            fun bindTo(position: Int, data: Coinallot) {
                view.findViewById<TextView>(R.id.tv_token_percent).text =
                    CFUtils.pecentage(data.value)
                view.findViewById<TextView>(R.id.token_desc).text =
                    data.name
                view.findViewById<TextView>(R.id.tv_token_percent)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        Utils.tintDrawable(leftDrawable, MarketUtils.getColor(position)),
                        null, null, null
                    )
            }
        }

        companion object {
            private val differCallback = object : DiffUtil.ItemCallback<Coinallot>() {
                override fun areItemsTheSame(oldItem: Coinallot, newItem: Coinallot): Boolean {
                    // Rows are matched by name, so two items with the same name count as one item
                    // when diffing.
                    return oldItem.name == newItem.name
                }

                override fun areContentsTheSame(oldItem: Coinallot, newItem: Coinallot): Boolean {
                    return oldItem == newItem
                }

            }
        }
    }

}
