/*
 * A chart marker that shows a highlighted stacked bar's time and one row per exchange name with
 * its value. setExchanges must run before the first refreshContent, because mExchanges is lateinit
 * and reading it earlier throws. refreshContent pairs the names with the bar's yVals by position
 * and submits the pairs to the inner adapter. Each row takes its dot color from its position and
 * formats its number with the marker's shared textBuilder.
 */
package com.welvonex.market.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemStableCoinMarkerBinding
import com.welvonex.market.utils.MarketUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

@SuppressLint("SetTextI18n")
class NetadditionalissueMarkerView(context: Context) :
    MarkerView(context, R.layout.layout_stable_coin_flow) {
    private val time: TextView = findViewById(R.id.tv_time)
    private val exchangeList: RecyclerView = findViewById(R.id.rcv_stable_coin_marker)
    private val adapter = Adapter(context)
    private lateinit var mExchanges: List<String>
    /**
     * One builder is shared by every row, so each bind resets it before use.
     */
    private val textBuilder = CFUtils.Builder()

    init {
        exchangeList.adapter = adapter
    }

    fun setExchanges(data: List<String>) {
        // The caller's list is copied, so later changes to it do not change the marker's names.
        mExchanges = data.toMutableList()
    }


    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // 选中了
        if (mExchanges.isEmpty() || e == null) {
            return
        }
        // The entry must be a BarEntry whose data is a Long, or the casts below throw
        // ClassCastException.
        val devViewEntry = e as BarEntry
        val total = devViewEntry.yVals.sum()
        val list = mutableListOf<Float>()
        list.addAll(devViewEntry.yVals.toList())
        // zip stops at the shorter list, so 3 names with 2 values give 2 rows.
        val pairs = mExchanges.zip(list)
        time.text = TimeUtils.second2String(
            devViewEntry.data as Long,
            TimeUtils.getDefaultFormat6()
        )
        // Rows are matched by name while the dot color depends on position, so clearing,
        // resubmitting and notifying rebinds every row instead of leaving colors from an earlier
        // order.
        adapter.submitList(null)
        adapter.submitList(pairs)
        adapter.notifyDataSetChanged()
        // super is called last, so the chart lays out the marker after the new content is set.
        super.refreshContent(e, highlight)
    }

    inner class Adapter(val context: Context) :
        BaseListAdapter<Pair<String, Float>, Adapter.ViewHolder>(object :
            DiffUtil.ItemCallback<Pair<String, Float>>() {
            override fun areItemsTheSame(
                oldItem: Pair<String, Float>,
                newItem: Pair<String, Float>
            ): Boolean {
                // Rows are identified by exchange name, so two rows with the same name count as
                // the same item for the diff.
                return oldItem.first == newItem.first
            }

            override fun areContentsTheSame(
                oldItem: Pair<String, Float>,
                newItem: Pair<String, Float>
            ): Boolean {
                // Pair equality compares both the name and the value, so a changed value counts as
                // changed content.
                return oldItem == newItem
            }

        }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemStableCoinMarkerBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            // The position is passed on because the dot color is chosen by index and not by name.
            holder.binds(position, item)
        }

        inner class ViewHolder(private val binding: ItemStableCoinMarkerBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(position: Int, item: Pair<String, Float>) {
                // This clears any number and flags left over from the row bound before.
                textBuilder.reset()
                binding.tvMarkerText.setCompoundDrawablesWithIntrinsicBounds(
                    Utils.tintDrawable(
                        context.resources.getDrawable(R.drawable.shape_round_dot),
                        MarketUtils.getNetColor(position)
                    ),
                    null, null, null
                )
                // The row reads as the name, a colon and the formatted value, for example a name
                // followed by ":" and the builder's formatted output for 1234.5.
                binding.tvMarkerText.text =
                    item.first + ":" + textBuilder.setnumber(item.second.toFloat()).setword(true)
                        .setquantity(true).setformat(true).build().cfRules()
            }
        }
    }
}
