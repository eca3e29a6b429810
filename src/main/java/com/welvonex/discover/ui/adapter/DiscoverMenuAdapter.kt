/*
 * Shows recommended menu entries as a RecyclerView list of icon, title and an optional tag label.
 * DiffUtil matches rows by id and rebinds them when entries differ by equals. binds chooses the
 * icon source and tag text from id and tagtype. The click handler either posts to LiveEventBus or
 * passes jumptype, jumpurl and title to Controller.tempJump.
 */
package com.welvonex.discover.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.utils.Controller
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemDiscoverMenuBinding
import com.welvonex.discover.model.entity.DiscoverIndex
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xh.lib.databinding.dp
import com.xh.lib.databinding.setRoundRectBg
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4

class DiscoverMenuAdapter(private val context: Context) :
    BaseListAdapter<DiscoverIndex.RecommendMenu, DiscoverMenuAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<DiscoverIndex.RecommendMenu>() {
        override fun areItemsTheSame(
            oldItem: DiscoverIndex.RecommendMenu,
            newItem: DiscoverIndex.RecommendMenu
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DiscoverIndex.RecommendMenu,
            newItem: DiscoverIndex.RecommendMenu
        ): Boolean {
            return oldItem == newItem
        }

    }) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiscoverMenuBinding.inflate(LayoutInflater.from(context), parent, false)
        // The rounded light_pink background is the same for every row, so it is set once here when
        // the holder is created instead of on each bind.
        binding.tvLabel.setRoundRectBg(parent.context.resources.getColor(R.color.light_pink), 6.dp)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)

    }

    inner class ViewHolder(private val binding: ItemDiscoverMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: DiscoverIndex.RecommendMenu) {
            // id -1 is the placeholder entry that leads to the function page
            if (item.id == -1) {
                // Entry -1 uses a bundled image and never goes through the image loader.
                binding.ivMenu.setImageResource(R.mipmap.ic_discover_waiting)
            } else {
                ImageLoaderV4.getInstance().displayImage(context, item.icon,
                    binding.ivMenu)
            }
            binding.tvTitle.text = item.title
            // A tagtype of 0 hides the label; the when below sets its text for tagtypes 1, 2 and
            // 3.
            binding.tvLabel.setVisibleOrGone(item.tagtype != 0)
            when (item.tagtype) {
                1 -> {
                    binding.tvLabel.text = context.getString(R.string.compare_heat)
                }

                2 -> {
                    binding.tvLabel.text = context.getString(R.string.rank_newest_start)
                }

                3 -> {
                    binding.tvLabel.text = context.getString(R.string.zoom_reprot_ad)
                }
            }

            binding.root.setOnClickListener {
                // Entry -1 does not navigate itself: it posts the value 1 on the
                // switch_to_function_page channel, and whoever observes that channel handles the
                // switch. All other entries go to Controller.tempJump.
                if (item.id == -1) {
                    LiveEventBus.get<Any>("switch_to_function_page").post(1)
                } else {
                    Controller.tempJump(context, item.jumptype, item.jumpurl, item.title)
                }
            }
        }

    }

}
