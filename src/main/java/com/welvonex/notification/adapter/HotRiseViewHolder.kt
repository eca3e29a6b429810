/*
 * Shows a PushItem's title, content and push time in a notification list row, with no click
 * handling.
 */
package com.welvonex.notification.adapter

import androidx.recyclerview.widget.RecyclerView
import com.welvonex.databinding.ItemNotificationListBinding
import com.welvonex.notification.entity.PushItem
import com.xh.lib.utils.TimeUtils

class HotRiseViewHolder(private val binding: ItemNotificationListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun binds(item: PushItem) {
        // Title and description come straight from the item with no fallback, so null or empty
        // values show as they are.
        binding.tvNotificationTitle.text = item.title
        binding.tvNotificationDesc.text = item.content
        // pushtime is passed in without scaling.
        binding.tvNotifyTime.text = TimeUtils.second2String(item.pushtime,TimeUtils.getDefaultFormat14())
    }

}
