/*
 * Renders event rows, each with a logo, symbol, star rating, title and begin time. Rows are
 * matched by id and compared with equals when the list is diffed. The adapter holds no state of
 * its own. Instead of a callback or LiveData, a tap on any row posts a DiscoverEvents built with
 * the constant 2 to the default EventBus, so whichever subscriber is registered reacts, and it
 * learns nothing about which row was tapped.
 */
package com.welvonex.discover.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutHotPointItemBinding
import com.welvonex.discover.model.entity.DiscoverEvents
import com.welvonex.discover.model.entity.DiscoverIndex
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.TimeUtils
import org.greenrobot.eventbus.EventBus

class HotPointAdapter(val context: Context) :
    BaseListAdapter<DiscoverIndex.Event, HotPointAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<DiscoverIndex.Event>() {
        override fun areItemsTheSame(
            oldItem: DiscoverIndex.Event,
            newItem: DiscoverIndex.Event
        ): Boolean {
            // Matching on id lets an event whose title or time changes be rebound in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DiscoverIndex.Event,
            newItem: DiscoverIndex.Event
        ): Boolean {
            return oldItem == newItem
        }
    }) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: LayoutHotPointItemBinding =
            LayoutHotPointItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(private val binding: LayoutHotPointItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: DiscoverIndex.Event) {
            binding.ivLogo.setImageUrl(item.logo)
            binding.tvSymbol.text = item.symbol
            // The star value is passed through unchanged to the rating bar.
            binding.rateBar.setStar(item.star)
            binding.tvContent.text = item.title
            // beginDate goes through TimeUtils.second2String with format 6, while
            // SpecialChangeCoinAdapter formats its time with format 8.
            binding.tvTime.text = TimeUtils.second2String(item.beginDate, TimeUtils.getDefaultFormat6())
            binding.root.setOnClickListener{
                // Every row posts an identical event carrying only the constant 2, so the tapped
                // item is not passed along.
                EventBus.getDefault().post(DiscoverEvents(2))
            }
        }

    }

}
