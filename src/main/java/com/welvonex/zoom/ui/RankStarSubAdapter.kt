/*
 * Shows ranked users as rows in a RecyclerView and diffs list updates by userid. Each bind writes
 * a rank number derived from the row position, a round avatar, the name, article and follower
 * counts, an optional badge view and a label chosen from usertype. It also makes the row open that
 * user's author page.
 */
package com.welvonex.zoom.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutSubStarItemBinding
import com.welvonex.zoom.entity.ZoomStarEntity
import com.xh.lib.databinding.getDp
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4

class RankStarSubAdapter : BaseListAdapter<ZoomStarEntity, RankStarSubAdapter.SubStarViewHolder>(diffCallback){

    companion object{
        /**
         * Two entries are the same row when userid matches, so a user who changes place is treated
         * as a moved row. == then decides whether that row must rebind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ZoomStarEntity>(){
            override fun areItemsTheSame(
                oldItem: ZoomStarEntity,
                newItem: ZoomStarEntity
            ): Boolean {
                return oldItem.userid == newItem.userid
            }

            override fun areContentsTheSame(
                oldItem: ZoomStarEntity,
                newItem: ZoomStarEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubStarViewHolder {
        return SubStarViewHolder(LayoutSubStarItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: SubStarViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binds(getItem(position))
    }

    inner class SubStarViewHolder(val binding:LayoutSubStarItemBinding):
        RecyclerView.ViewHolder(binding.root){
        fun binds(item:ZoomStarEntity){
            val context = binding.root.context
            // Numbering starts at 4: adapter position 0 shows 4 and position 6 shows 10.
            binding.tvNumber.setNumber(bindingAdapterPosition + 4)
            ImageLoaderV4.getInstance().displayRoundImage(binding.root.context,item.avatar,binding.ivAvatar,R.mipmap.ic_my_profile,getDp(50))
            binding.tvUserName.text = item.username
            binding.tvArticleCount.text = item.articles.toString()
            binding.tvFansCount.text = item.followcount.toString()
            binding.showV.setVisibleOrGone(item.showv == 1)
            // Only usertype 1, 2, 8 and 32 get a label. Any other value clears the text, so a
            // recycled row keeps no stale label.
            when(item.usertype) {
                1 -> binding.tvDesc.text = context.getString(R.string.mine_status_project)
                2 -> binding.tvDesc.text = context.getString(R.string.mine_status_exchange)
                8 -> binding.tvDesc.text = context.getString(R.string.mine_status_self_media)
                32 -> binding.tvDesc.text = context.getString(R.string.mine_status_official)

                else -> {
                    binding.tvDesc.text = ""
                }
            }

            // The click captures this item, so the page it opens is for the user bound last.
            binding.root.setOnClickListener {
                AuthorHomePageActivityKt.go(binding.root.context,item.userid)
            }

        }
    }
}
