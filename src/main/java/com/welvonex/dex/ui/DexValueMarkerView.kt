/*
 * A marker view for an MPAndroidChart chart that shows the highlighted point's time, a summed
 * total and one coloured row per exchange. Call setData first with a VolTrendEntity whose kline
 * rows are JSON arrays holding a timestamp followed by one value per exchange. refreshContent
 * reads the row at the entry's x index, sums its values, formats every number with CFUtils and
 * sends the per-exchange strings to DexValueAdapter. The adapter binds each string with a dot
 * tinted by its position.
 */
package com.welvonex.dex.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.contract.model.entity.VolTrendEntity
import com.welvonex.databinding.ItemStableCoinMarkerBinding
import com.welvonex.market.utils.MarketUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.google.gson.JsonArray
import com.xh.lib.AppEngine
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

/**
 * type picks the total label: 0 uses the total-volume string, and any other value uses the flow
 * string.
 */
class DexValueMarkerView(context: Context, val type: Int) : MarkerView(context, R.layout.layout_dex_marker) {

    /**
     * Starts as an empty entity, so refreshContent before setData finds no rows and only calls
     * super.
     */
    private var tendEntity: VolTrendEntity = VolTrendEntity()
    private val tvTime = findViewById<TextView>(R.id.tv_time)
    private val tvTotalValue = findViewById<TextView>(R.id.tv_total_value)
    private val revDexValue = findViewById<RecyclerView>(R.id.rcv_dex_value)
    private val dexValueAdapter: DexValueAdapter

    init {
        dexValueAdapter = DexValueAdapter()
        revDexValue.adapter = dexValueAdapter
    }

    fun setData(vol: VolTrendEntity) {
        tendEntity = vol
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        if (entry == null) {
            return
        }
        // The x value is truncated to a row index, so x = 3.7 reads kline row 3.
        val index = entry.x.toInt()
        if (index in 0 until tendEntity.kline.size()) {
            val arr = tendEntity.kline[index] as JsonArray
            // Views are filled only when the counts match, so 3 exchanges need a 4-element array;
            // otherwise they keep their previous text and rows.
            if (tendEntity.exchanges.size == arr.size() - 1) {
                tvTime.text = TimeUtils.second2String(arr.get(0).asLong, TimeUtils.getDefaultFormat6())
                // Element 0 is the timestamp; the remaining elements are per-exchange values
                var sum = 0.0
                // The lambda's index shadows the outer row index and counts positions within the
                // array.
                arr.forEachIndexed { index, jsonElement ->
                    if (index != 0) {
                        sum += jsonElement.asDouble
                    }
                }
                val totalText = if (type == 0) {
                    AppEngine.getApplication().getString(R.string.dex_total_volume)
                } else {
                    AppEngine.getApplication().getString(R.string.dex_flow_text)
                }
                tvTotalValue.text =
                    totalText + "：" + CFUtils.Builder().setnumber(sum).setword(true).setunitSize(8).setformat(true)
                        .setWordSize(8).setReturnZero(true).build().cfRules()
                val tempList: MutableList<String> = ArrayList()
                // Exchange i reads array element i + 1, because element 0 holds the timestamp.
                tendEntity.exchanges.forEachIndexed { index, name ->
                    tempList.add(
                        "$name：" + CFUtils.Builder()
                            .setnumber(arr.get(index + 1).asDouble)
                            .setword(true)
                            .setWordSize(8)
                            .setReturnZero(true)
                            .build()
                            .cfRules()
                    )
                }
                dexValueAdapter.submitList(tempList)
                // Forces every visible row to rebind, on top of the diff that submitList starts.
                dexValueAdapter.notifyDataSetChanged()
            }
        }
        // Called on every path, including null or out-of-range entries, so the base MarkerView
        // still measures and lays out the marker.
        super.refreshContent(entry, highlight)
    }

    class DexValueAdapter : BaseListAdapter<String, DexValueAdapter.DexValueViewHolder>(object :
        DiffUtil.ItemCallback<String>() {
        /**
         * Because both callbacks return false, DiffUtil treats every string as a new item, so each
         * submitted list replaces all rows.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return false;
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return false;
        }

    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DexValueAdapter.DexValueViewHolder {
            val binding = ItemStableCoinMarkerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DexValueViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DexValueViewHolder, position: Int) {
            holder.bind(position, getItem(position))
        }

        class DexValueViewHolder(private val binding: ItemStableCoinMarkerBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * The dot colour comes from MarketUtils.getCurrentLineColor for the row position, so
             * the colours follow the order of the exchanges list.
             */
            fun bind(postion: Int, text: String) {
                binding.tvMarkerText.text = ""
                binding.tvMarkerText.text = text
                binding.tvMarkerText.setCompoundDrawablesWithIntrinsicBounds(
                    Utils.tintDrawable(
                        binding.root.resources.getDrawable(R.drawable.shape_round_dot),
                        MarketUtils.getCurrentLineColor(postion)
                    ), null, null, null
                )
            }
        }
    }
}
