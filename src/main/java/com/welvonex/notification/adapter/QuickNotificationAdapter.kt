/*
 * Shows notification items in a RecyclerView list and reports taps on each row's delete icon
 * through one shared LiveData. Rows are diffed by id, then by equality. Each bind fills the logo
 * and two texts, then points the delete icon at the item now bound. Callers get the taps from
 * observeEvent.
 */
package com.welvonex.notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.notification.entity.NotificationItem
import com.xh.lib.databinding.setImageUrl

class QuickNotificationAdapter : BaseListAdapter<NotificationItem, QuickNotificationAdapter.QuickNotificationViewHolder>(
    differCallback
) {
    companion object {
        private val differCallback = object : DiffUtil.ItemCallback<NotificationItem>() {
            override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean {
                // Matching on id lets an item whose other fields changed be updated in place
                // rather than removed and re-inserted.
                return oldItem.id == newItem.id 
            }

            override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean {
                // Relies on NotificationItem's equals, so any field difference redraws the row.
                return oldItem == newItem
            }

        }
    }

    /**
     * One LiveData for all rows. It keeps the last tapped item, so an observer that attaches later
     * still receives it.
     */
    private val itemEventObservable = MutableLiveData<NotificationItem>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickNotificationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_quick_notification, parent, false)
        return QuickNotificationViewHolder(view)
    }



    override fun onBindViewHolder(holder: QuickNotificationViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, itemEventObservable)
    }


    fun observeEvent(): MutableLiveData<NotificationItem> {
        return itemEventObservable
    }


    class QuickNotificationViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: NotificationItem, itemEventObservable: MutableLiveData<NotificationItem>) {

            view.findViewById<ImageView>(R.id.exchange_logo).setImageUrl(data.platform_logo)
            // For example, platform_name "A" and title "B" show "A-B".
            view.findViewById<TextView>(R.id.title).text = data.platform_name + '-' + data.title
            // For example, amplitude 5 shows "5%".
            view.findViewById<TextView>(R.id.percent).text = "${data.amplitude}%"

            // The listener is replaced on every bind, so a recycled view posts its current item,
            // not an earlier one.
            view.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
                // postValue delivers on the main thread later. If several taps happen before
                // delivery, only the last is seen.
                itemEventObservable.postValue(data)
            }
            
        }
    }
}
