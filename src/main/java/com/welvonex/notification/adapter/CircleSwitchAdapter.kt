/*
 * Shows one row per user with an avatar, a badge, a name and an on/off switch, and posts the
 * tapped user to a shared LiveData. The adapter creates a single itemClickObserver and passes it
 * to every CircleViewHolder, which sets the click listener in binds. The diff callback keys rows
 * by userid. getUserIds reads the userids from the list currently shown.
 */
package com.welvonex.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemZoomNotificationBinding
import com.welvonex.notification.entity.CircleEntity
import com.orhanobut.logger.Logger
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4

class CircleSwitchAdapter :
    BaseListAdapter<CircleEntity, CircleSwitchAdapter.CircleViewHolder>(
        diffCallback
    ) {

    private val itemClickObserver = MutableLiveData<CircleEntity>()

    /**
     * This returns the mutable instance itself, so a caller can post to it as well as observe it.
     */
    fun observerItemClick(): MutableLiveData<CircleEntity> {
        return itemClickObserver
    }

    override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binds(getItem(position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder {
        val binding =
            ItemZoomNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CircleViewHolder(binding, itemClickObserver)
    }

    /**
     * Builds a new list on each call, in display order. It is empty when no list has been
     * submitted, and duplicate userids are kept.
     */
    fun getUserIds(): MutableList<String> {
        val userIds = mutableListOf<String>()
        currentList.forEach {
            userIds.add(it.userid)
        }
        return userIds
    }

    class CircleViewHolder(
        private val binding: ItemZoomNotificationBinding,
        private val itemObserver: MutableLiveData<CircleEntity>
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This runs on every bind, so the switch state and the click listener are replaced
         * whenever a recycled holder is reused.
         */
        fun binds(item: CircleEntity) {
            ImageLoaderV4.getInstance().displayImage(
                binding.root.context,
                item.avatar,
                binding.ivAvatar
            )
            binding.ivKol.setVisibleOrGone(item.showV)
            binding.tvAvatarName.text = item.userName

            Logger.i("devlog:isOn=${item.isOn}")
            binding.nightSwitch.isChecked = item.isOn
            // Makes a recycled row show the new checked state right away instead of animating from
            // the previous user's state.
            binding.nightSwitch.jumpDrawablesToCurrentState()
            // The listener is on the whole row, and it posts the entity as it was at bind time.
            binding.root.setOnClickListener { itemObserver.postValue(item) }
        }

    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CircleEntity>() {

            override fun areItemsTheSame(
                oldItem: CircleEntity,
                newItem: CircleEntity
            ): Boolean = oldItem.userid == newItem.userid

            override fun areContentsTheSame(
                oldItem: CircleEntity,
                newItem: CircleEntity
            ): Boolean {
                Logger.i("devlog: oldItem.userid=${oldItem.isOn}--newItem.userid=${newItem.isOn}")
                // Only userid and isOn are compared, so a change in avatar, name or showV alone
                // does not rebind the row.
                return oldItem.userid == newItem.userid && oldItem.isOn == newItem.isOn
            }
        }
    }
}
