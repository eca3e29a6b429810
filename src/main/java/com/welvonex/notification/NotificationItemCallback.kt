/*
 * Generic DiffUtil.ItemCallback declaring the identity and content comparisons that DiffUtil calls
 * for each pair of old and new items.
 */
package com.welvonex.notification

import androidx.recyclerview.widget.DiffUtil

class NotificationItemCallback<T> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        TODO("Not yet implemented")
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        TODO("Not yet implemented")
    }
}
