/*
 * One list adapter serves four notification feeds, chosen once by the type string given to the
 * constructor, not by the row view type. That string decides, for every row, which item class the
 * generic T is cast to, which diff keys apply, which binding layout is inflated and which holder
 * binds it. The items submitted must therefore match the type, or the casts throw
 * ClassCastException. HOT_RISE rows are keyed by pushid, EXCHANGE_NOTICE and COIN_CALENDAR rows
 * share a layout and holder keyed by news_id, and ZOOM_LIST rows are keyed by full equality.
 */
package com.welvonex.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemNotificationListBinding
import com.welvonex.databinding.ItemPushZoomArticleBinding
import com.welvonex.databinding.LayoutMessageNewsItemBinding
import com.welvonex.notification.entity.CommonPush
import com.welvonex.notification.entity.PushItem
import com.welvonex.notification.entity.ZoomPushItem

class NotificationListAdapter<T : Any>(private val type: String): BaseListAdapter<T,RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<T>(){
    /**
     * With an unknown type no two items are ever the same, so every list update replaces all rows.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when(type){
            HOT_RISE ->{
                val old = oldItem as PushItem
                val new = newItem as PushItem
                return old.pushid == new.pushid
            }
            // ZOOM_LIST also uses equals for identity, so a changed item is diffed as a removal
            // plus an insertion, not as a change.
            ZOOM_LIST ->{
                val old = oldItem as ZoomPushItem
                val new = newItem as ZoomPushItem
                return old == new
            }
            EXCHANGE_NOTICE,COIN_CALENDAR ->{
                val old = oldItem as CommonPush
                val new = newItem as CommonPush
                return old.news_id == new.news_id
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when(type){
            HOT_RISE ->{
                val old = oldItem as PushItem
                val new = newItem as PushItem
                return old == new
            }
            ZOOM_LIST ->{
                val old = oldItem as ZoomPushItem
                val new = newItem as ZoomPushItem
                return old == new
            }
            EXCHANGE_NOTICE,COIN_CALENDAR ->{
                val old = oldItem as CommonPush
                val new = newItem as CommonPush
                return old == new
            }
            else -> false
        }
    }

}) {
    // The base bind runs first, then the holder and item are cast by type; an unknown type binds
    // nothing here.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when(type){
             HOT_RISE ->{
                 holder as HotRiseViewHolder
                 val item = getItem(position) as PushItem
                 holder.binds(item)
            }
             ZOOM_LIST ->{
                 holder as ZoomItemViewHolder
                 val item = getItem(position) as ZoomPushItem
                 holder.binds(item)
            }
            // The two notice types share one holder and pass it the type along with the item.
            EXCHANGE_NOTICE,COIN_CALENDAR ->{
                holder as ExchangeItemViewHolder
                val item = getItem(position) as CommonPush
                holder.binds(type,item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so every row of one adapter gets the same layout; e.g. an adapter
        // built with COIN_CALENDAR inflates LayoutMessageNewsItemBinding for every position.
        return when(type){
            HOT_RISE ->{
                val binding =  ItemNotificationListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
                 HotRiseViewHolder(binding)
            }
            ZOOM_LIST ->{
                val binding = ItemPushZoomArticleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
                ZoomItemViewHolder(binding)
            }
            EXCHANGE_NOTICE,COIN_CALENDAR ->{
                val binding = LayoutMessageNewsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
                ExchangeItemViewHolder(binding)
            }
            else ->{
                super.createViewHolder(parent, viewType)
            }
        }
    }
    // These are the type values the constructor's when branches handle; any other string falls to
    // the else branches.
    companion object{
        const val HOT_RISE = "hot_rise"
        const val ZOOM_LIST = "zoom_list"
        const val EXCHANGE_NOTICE = "exchange_notice"
        const val COIN_CALENDAR = "coin_calendar"
    }
}
