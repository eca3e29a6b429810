/*
 * Lists coins with unusual moves, showing time, logo, symbol, name, change percent and a
 * description. Rows are matched by code and compared field by field over exactly the fields the
 * row displays. The change percent drives both the formatted text and its colour, which comes from
 * SharePresHelper. A tap on any row opens UnUsualCoinActivity through its go helper, with nothing
 * identifying the tapped coin.
 */
package com.welvonex.discover.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemSpecialChangeCoinBinding
import com.welvonex.discover.model.entity.DiscoverIndex
import com.welvonex.discover.ui.UnUsualCoinActivity
import com.welvonex.login.utils.helper.SharePresHelper
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils

class SpecialChangeCoinAdapter(val context: Context) :
    BaseListAdapter<DiscoverIndex.Unusual, SpecialChangeCoinAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<DiscoverIndex.Unusual>() {
        override fun areItemsTheSame(
            oldItem: DiscoverIndex.Unusual,
            newItem: DiscoverIndex.Unusual
        ): Boolean {
            // With code as identity, a refreshed time or percent for the same coin rebinds the
            // existing row instead of moving it.
            return oldItem.code == newItem.code
        }

        /**
         * Fields of Unusual that are not listed below are ignored, so an update that changes only
         * those leaves the row as drawn.
         */
        override fun areContentsTheSame(
            oldItem: DiscoverIndex.Unusual,
            newItem: DiscoverIndex.Unusual
        ): Boolean {
            // Contents are judged by every field shown in the row, so a change to any of them
            // rebinds the row after a list diff.
            return oldItem.code == newItem.code &&
                oldItem.time == newItem.time &&
                oldItem.logo == newItem.logo &&
                oldItem.symbol == newItem.symbol &&
                oldItem.name == newItem.name &&
                oldItem.changePercent == newItem.changePercent &&
                oldItem.unusualname == newItem.unusualname
        }
    }) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: ItemSpecialChangeCoinBinding =
            ItemSpecialChangeCoinBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(private val binding: ItemSpecialChangeCoinBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: DiscoverIndex.Unusual) {
            // The formatted time is wrapped in parentheses, giving "(" + formatted time + ")" in
            // the row.
            binding.tvChangeTime.text = "(" + TimeUtils.second2String(item.time, TimeUtils.getDefaultFormat8()) + ")"

            // The logo loads through ImageLoaderV4 with the adapter's own context, not through the
            // setImageUrl helper the other adapters use.
            ImageLoaderV4.getInstance().displayImage(context, item.logo, binding.ivLogo)

            binding.tvSymbol.text = item.symbol
            // The name is shown in parentheses after the symbol, in the same way as the time.
            binding.tvName.text = "(" + item.name + ")"
            // One value, changePercent, feeds both the text here and the colour on the next line,
            // so the two always describe the same number.
            binding.tvChangePercent.text = CFUtils.percentage(item.changePercent)
            binding.tvChangePercent.setTextColor(SharePresHelper.getInstance().getNumColor(item.changePercent))
            binding.tvDesc.text = item.unusualname

            binding.root.setOnClickListener{
                // Opens the same screen for every row, passing the context the adapter was built
                // with.
                UnUsualCoinActivity.go(context)
            }
        }

    }

}
