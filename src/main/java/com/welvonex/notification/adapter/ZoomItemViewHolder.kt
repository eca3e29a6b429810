/*
 * Binds a push-article row: loads the avatar URL into ivAvatar through the shared ImageLoaderV4
 * instance, using the root view's context, and shows the username.
 */
package com.welvonex.notification.adapter

import androidx.recyclerview.widget.RecyclerView
import com.welvonex.databinding.ItemPushZoomArticleBinding
import com.welvonex.notification.entity.ZoomPushItem
import com.xh.lib.imageloader.ImageLoaderV4

class ZoomItemViewHolder(private val binding: ItemPushZoomArticleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun binds(item: ZoomPushItem){
        ImageLoaderV4.getInstance().displayImage(binding.root.context, item.avatar, binding.ivAvatar)
        binding.userName.text = item.username
    }
}
