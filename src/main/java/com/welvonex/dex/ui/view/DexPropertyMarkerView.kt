/*
 * Shows a highlighted stacked bar as a list: a total row, then one row per stack segment with a
 * name from setPairs, the segment value and a quantity taken from the entry's data. refreshContent
 * builds those strings, writes the time, and replaces the inner adapter's list; the adapter's rows
 * add a dot colored by series index. Nothing is shown until setPairs has been given a non-empty
 * list holding at least one name per segment.
 */
package com.welvonex.dex.ui.view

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

class DexPropertyMarkerView(context: Context) :
    MarkerView(context, com.welvonex.R.layout.layout_stable_coin_flow) {
    private val time: TextView by lazy { findViewById(R.id.tv_time_detail) }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.rcv_stable_coin_marker) }

    /**
     * Declared before init, because property initializers and init blocks run in source order and
     * init attaches this adapter.
     */
    private val adapter = Adapter(context)

    private var mExchanges = listOf<String>()

    init {
        recyclerView.adapter = adapter
    }

    fun setPairs(data: List<String>) {
        // Stores a copy, so later edits to the caller's list do not change the names shown.
        mExchanges = data.toMutableList()
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // With no names or no entry the previous content stays and super is skipped, so the marker
        // is not laid out again.
        if (mExchanges.isEmpty() || e == null) {
            return
        }
        val entry = e as BarEntry
        // Sums the stacked values, e.g. yVals [2.0, 3.0] gives a total row of 5.
        val total = entry.yVals.sum()
        val items = mutableListOf<String>()

        // [time, _, amount0, _, amount1, ...]: index 0 is the timestamp, odd indices hold the quantities
        val color = e.getData() as List<Any>

        items.add(
            context.getString(com.welvonex.R.string.exchange_total) + "：" +

                    CFUtils.Builder().
                setnumber(total).setword(true).setReturnZero(true).build().cfRules()
        )

        // Segment i is named mExchanges[i] and its quantity comes from data[2i+1], e.g. segment 1
        // reads data[3]; fewer names than segments throws IndexOutOfBoundsException, and a
        // quantity that is not a Double fails the cast.
        entry.yVals.forEachIndexed { index, value ->
            items.add(
                "${mExchanges[index]}：${
                    CFUtils.Builder().setnumber((value)).setword(true).setReturnZero(true).build().cfRules().toString()
                }(${
                    CFUtils.Builder().setnumber(color[index * 2 + 1] as Double).setquantity(true).setword(true).setReturnZero(true)
                        .build().cfRules()
                })"
            )
        }

        // data[0] may be any Number and is truncated to a Long of seconds.
        time.text = TimeUtils.second2String((color[0] as Number).toLong(), TimeUtils.getDefaultFormat6())
        // Clearing before submitting means the new lines are not matched against the previous
        // highlight's rows, and notifyDataSetChanged then asks for every row to be rebound.
        adapter.submitList(null)
        adapter.submitList(items)
        adapter.notifyDataSetChanged()
        super.refreshContent(e, highlight)
    }

    /**
     * Identity and content both use string equality, so rows are keyed purely by their text.
     */
    inner class Adapter(val context: Context) : BaseListAdapter<String, Adapter.ViewHolder>(
        object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    ) {

        private val textBuilder = CFUtils.Builder()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemStableCoinMarkerBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolder(binding)

        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binds(position, item)
        }

        inner class ViewHolder(private val binding: ItemStableCoinMarkerBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun binds(position: Int, item: String) {
                textBuilder.reset()

                // Row 0 is the total and gets no dot; row p uses MarketUtils.getColor(p - 1), so
                // the first segment row takes color 0.
                binding.tvMarkerText.setCompoundDrawablesWithIntrinsicBounds(
                    if (position == 0) null else Utils.tintDrawable(
                        context.resources.getDrawable(com.welvonex.R.drawable.shape_round_dot),
                        MarketUtils.getColor(position - 1)
                    ), null, null, null
                )
                binding.tvMarkerText.text = item
            }
        }
    }
}
