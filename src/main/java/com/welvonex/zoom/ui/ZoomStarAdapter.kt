/*
 * Displays a list of users as rows in a RecyclerView. The adapter gets each row's ZoomStarEntity
 * from its position and passes it to StarViewHolder.binds. That method fills in the rank badge,
 * avatar, counts, badge visibility and a label for the user type. It also makes the row open the
 * author's home page. Row backgrounds follow the "night_mode" preference.
 */
package com.welvonex.zoom.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutStarZoomItemBinding
import com.welvonex.zoom.entity.ZoomStarEntity
import com.xh.lib.cache.PreferencesManager
import com.xh.lib.databinding.dp
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4

class ZoomStarAdapter : BaseListAdapter<ZoomStarEntity, ZoomStarAdapter.StarViewHolder>(diffCallback) {
    companion object {
        /**
         * Items count as the same user when their userid matches. Their contents count as
         * unchanged only when the whole entities are equal, so a change to any field rebinds that
         * row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ZoomStarEntity>() {
            override fun areItemsTheSame(oldItem: ZoomStarEntity, newItem: ZoomStarEntity): Boolean {
                return oldItem.userid == newItem.userid
            }

            override fun areContentsTheSame(oldItem: ZoomStarEntity, newItem: ZoomStarEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarViewHolder {
        val binding = LayoutStarZoomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The preference is read only when a holder is created, so existing rows keep their old
        // background until they are inflated again.
        val isDarkMode = PreferencesManager.getBoolean("night_mode")
        val colorStr = if (isDarkMode) "#1A236BD2" else "#FFFFFF"
        binding.root.setBackgroundColor(Color.parseColor(colorStr))
        return StarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StarViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = getItem(position)
        holder.binds(position, data)
    }

    inner class StarViewHolder(val binding: LayoutStarZoomItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binds(position: Int, data: ZoomStarEntity) {
            val context = binding.root.context
            // Only positions 0, 1 and 2 set a rank image, in the order no2, no1, no3. Later
            // positions leave ivRank as it is.
            when (position) {
                0 -> binding.ivRank.setImageResource(R.mipmap.ic_depth_no2)
                1 -> binding.ivRank.setImageResource(R.mipmap.ic_depth_no1)
                2 -> binding.ivRank.setImageResource(R.mipmap.ic_depth_no3)
            }
            binding.root.apply {
                ImageLoaderV4.getInstance()
                    .displayRoundImage(binding.root.context, data.avatar, binding.ivAvatar, R.mipmap.ic_my_profile, 50.dp)
                binding.tvUserName.text = data.username
                binding.tvArticleCount.text = data.articles.toString()
                binding.tvFansCount.text = data.followcount.toString()
                // The badge shows only when showv is exactly 1. Any other value hides it and frees
                // its space.
                binding.showV.setVisibleOrGone(data.showv == 1)
                // User types 1, 2, 8 and 32 each pick a label. Any other type clears the text, so
                // a recycled row does not keep an earlier label.
                when (data.usertype) {
                    1 -> binding.tvDesc.text = context.getString(R.string.mine_status_project)
                    2 -> binding.tvDesc.text = context.getString(R.string.mine_status_exchange)
                    8 -> binding.tvDesc.text = context.getString(R.string.mine_status_self_media)
                    32 -> binding.tvDesc.text = context.getString(R.string.mine_status_official)
                    else -> binding.tvDesc.text = ""
                }
                // The listener is set again on every bind, so it always uses the userid of the
                // row's current data.
                setOnClickListener {
                    AuthorHomePageActivityKt.go(context, data.userid)
                }
            }
        }
    }
}
