/*
 * Shows a popup for a highlighted stacked bar, listing a total row and then one row per exchange
 * with its flow value. setExchanges must run first to supply the names. refreshContent then pairs
 * those names with the bar's stack values and hands the pairs to an inner list adapter. Its view
 * holders format each number and tint a dot with the matching stack color.
 */
package com.welvonex.Futures.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.Futures.model.entity.ExchangesBean
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemStableCoinMarkerBinding
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

class ExchangeMarkerView(context: Context) : MarkerView(context, R.layout.layout_stable_coin_flow) {
    private val time = findViewById<TextView>(R.id.tv_time)
    private val exchangeList = findViewById<RecyclerView>(R.id.rcv_stable_coin_marker)
    /**
     * One formatter builder is shared by every row, and each bind resets it before use.
     */
    private val textBuilder = CFUtils.Builder()
    private val adapter = Adapter(context)
    init {
        exchangeList.adapter = adapter
    }


    private val mExchangeList = ArrayList<ExchangesBean>()
    private lateinit var mExchanges: MutableList<String>
    /**
     * Prepends the total label so the names line up with the flows list built in refreshContent,
     * whose first element is the sum.
     */
    fun setExchanges(data:List<String>) {
        mExchanges = data.toMutableList().apply { this.add(0,
            context.getString(R.string.discover_exchange_total_blow)
        ) }
    }
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Returns without changing the popup when no names were set or nothing is highlighted.
        if (mExchanges.isEmpty() || e == null) return
        val barEntity = e as BarEntry

        val total = barEntity.yVals.sum()

        // Example: names [Total, A, B] and stack values [3, 5] give flows [8, 3, 5] and rows
        // (Total, 8), (A, 3), (B, 5). zip stops at the shorter list, so extra names or values are
        // dropped.
        val flows = barEntity.yVals?.toMutableList()?.apply { this.add(0, total) }!!.toList()
        val datas = mExchanges.zip(flows)
        //date
        time.text = TimeUtils.second2String(barEntity.data as Long, TimeUtils.getDefaultFormat6())
        // Emptying the list first and then signalling a full change makes every row redraw for the
        // new bar, even when its label and value match the previous one.
        adapter.submitList(null)
        adapter.submitList(datas)
        adapter.notifyDataSetChanged()
        super.refreshContent(e, highlight)
    }

    inner class Adapter(val context: Context) : BaseListAdapter<Pair<String, Float>, Adapter.ViewHolder>(object : DiffUtil.ItemCallback<Pair<String, Float>>(){
        override fun areItemsTheSame(
            oldItem: Pair<String, Float>,
            newItem: Pair<String, Float>
        ): Boolean {
            // Rows are matched by label, and their contents differ when either the label or the
            // value changes.
            return  oldItem.first == newItem.first
        }

        override fun areContentsTheSame(
            oldItem: Pair<String, Float>,
            newItem: Pair<String, Float>
        ): Boolean {
            return oldItem == newItem
        }

    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(context)
            val binding = ItemStableCoinMarkerBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(position, item)

        }

        inner class ViewHolder(private val binding: ItemStableCoinMarkerBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(position: Int, item: Pair<String, Float>) {

                textBuilder.reset()
                // Row 0 is the total and has no dot. Row n uses the chart's stack color n-1, so the
                // first exchange shown gets the color of its bars.
                binding.tvMarkerText.setCompoundDrawablesWithIntrinsicBounds(if (position == 0) {
                    null
                } else {
                    Utils.tintDrawable(context.resources.getDrawable(R.drawable.shape_round_dot),
                        chartView.data.getDataSetByIndex(0).getColor(position - 1))
                }, null, null, null)
                if (position == 0) {
                    binding.tvMarkerText.text = context.getString(R.string.discover_exchange_total_blow) + ": " + textBuilder.setnumber(item.second).setword(true).setformat(true).build().cfRules()
                } else {
                    binding.tvMarkerText.text = item.first +":"+ textBuilder.setnumber(item.second).setword(true).setformat(true).build().cfRules()
                }
            }
        }
    }
}
