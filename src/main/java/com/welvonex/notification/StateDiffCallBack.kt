package com.welvonex.notification

import androidx.recyclerview.widget.DiffUtil
import com.welvonex.notification.entity.DefaultLoadState

/**
 * The footer list holds one load state; states are objects, so the same state is the same item
 * with the same content.
 */
class StateDiffCallBack : DiffUtil.ItemCallback<DefaultLoadState>() {

    override fun areItemsTheSame(oldItem: DefaultLoadState, newItem: DefaultLoadState): Boolean =
        oldItem === newItem

    override fun areContentsTheSame(oldItem: DefaultLoadState, newItem: DefaultLoadState): Boolean =
        oldItem == newItem
}
