/*
 * Shows notification reminders in a RecyclerView list with an edit mode in which tapping a row
 * toggles its id in a selection list. setEdit and selectAll rewrite the shared ids list and redraw
 * every row, and bind reads both the edit flag and ids to decide each checkbox, so selection state
 * lives in the adapter and not in the views. A tap on a row's delete icon posts that row's item to
 * a LiveData that callers get from observeEvent. Rows are diffed by id for identity and by equals
 * for content.
 */
package com.welvonex.notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.notification.entity.NotificationItem
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils

class MyNotificationAdapter2:
    BaseListAdapter<NotificationItem, MyNotificationAdapter2.NotificationViewHolder>(differCallback) {
    //编辑
    private var edit = false
    /**
     * Switching mode either way drops any selection, and the full redraw is needed because every
     * visible row must show or hide its checkbox.
     */
    fun setEdit(isEdit: Boolean){
        edit = isEdit
        ids.clear()
        notifyDataSetChanged()
    }
    fun isEdit() = edit
    //选择的id
    private val ids = mutableListOf<Int>()
    /**
     * Returns the live list, not a copy, so callers see later toggles and clears and can change it
     * themselves.
     */
    fun getSelectedIds() = ids
    /**
     * Clearing first means deselecting leaves ids empty; selecting copies every id in currentList,
     * e.g. three items with ids 4, 7, 9 give [4, 7, 9]. This runs whether or not edit mode is on.
     */
    fun selectAll(select: Boolean){
        ids.clear()
        if (select){
            if(currentList.isNotEmpty()){
                currentList.forEach {
                    ids.add(it.id)
                }
            }
        }
        notifyDataSetChanged()
    }
    fun observeEvent() = itemEventObservable
    /**
     * postValue delivers on the main thread, and if several posts happen before delivery,
     * observers may see only the latest item.
     */
    private val itemEventObservable = MutableLiveData<NotificationItem>()
    inner class NotificationViewHolder (private val view: View): RecyclerView.ViewHolder(view){
        fun bind(data: NotificationItem, itemEventObservable: MutableLiveData<NotificationItem>) {

            //是否重复
            view.findViewById<TextView>(R.id.tv_repeat).text = view.context.getString(if(data.isrepeat == 1) R.string.push_repeat_text else R.string.push_once_time)
            //logo url
            view.findViewById<ImageView>(R.id.iv_logo).setImageUrl(data.platform_logo)
            view.findViewById<TextView>(R.id.title).text =  data.platform_name+"-"+data.title+"/"+data.pair2
            view.findViewById<CheckBox>(R.id.iv_selected).setVisibleOrGone(edit)
            // The checked state is taken from ids only while edit mode shows the box.
            if(view.findViewById<CheckBox>(R.id.iv_selected).visibility == View.VISIBLE) {
                view.findViewById<CheckBox>(R.id.iv_selected).isChecked = ids.contains(data.id)
            }

            // Type 133 shows the reminder price plus a sub-price and an arrow; every other type
            // hides the sub-price and arrow and shows amplitude in tv_price instead.
            when (data.type) {
                133 -> {
                    //price
                    view.findViewById<TextView>(R.id.tv_price).text = CFUtils.Builder()
                        .setnumber(data.remindprice)
                        .setmCPType("usd")
                        .build()
                        .cfRules()
                    // Visibility is set in both branches because a recycled view may come from a
                    // row of the other type.
                    view.findViewById<TextView>(R.id.tv_sub_price).setVisibleOrGone(true)
                    view.findViewById<TextView>(R.id.tv_sub_price).text = "("+CFUtils.Builder()
                        .setnumber(data.remindprice)
                        .setSubPriceRule(true)
                        .build()
                        .cfRules()+")"

                    view.findViewById<ImageView>(R.id.iv_status).setVisibleOrGone(true)

                    // isrise equal to 1 picks the rise arrow, rise text and the colour for 1.0;
                    // any other value picks the fall ones and -1.0.
                    view.findViewById<ImageView>(R.id.iv_status).setImageDrawable(
                        Utils.tintDrawable(
                            if(data.isrise == 1) view.context.getDrawable(R.mipmap.ic_market_arrowsrise) else view.context.getDrawable(R.mipmap.ic_market_arrowsfall),
                            if(data.isrise == 1) SharePresHelper.getInstance().getNumColor(1.0) else SharePresHelper.getInstance().getNumColor(-1.0)))
                    //desc
                    view.findViewById<TextView>(R.id.desc).text = view.context.getString(if(data.isrise == 1) R.string.push_rise_price_notify else R.string.push_fall_price_notify)
                    // Only the sign of the number passed to getNumColor differs, so the arrow and
                    // the text get the same colour for the same isrise.
                    view.findViewById<TextView>(R.id.desc).setTextColor(SharePresHelper.getInstance().getNumColor(if(data.isrise == 1) 1.0 else -1.0))

                }
                else -> { //5分钟涨跌报警
                    //desc
                    view.findViewById<TextView>(R.id.desc).text = view.context.getString(R.string.noti_5min_to_alert)
                    view.findViewById<TextView>(R.id.tv_sub_price).setVisibleOrGone(false)
                    view.findViewById<ImageView>(R.id.iv_status).setVisibleOrGone(false)
                    view.findViewById<TextView>(R.id.tv_price).text = CFUtils.formatPointerWithoutSymbol(data.amplitude,2)
                    view.findViewById<TextView>(R.id.desc).setTextColor(view.context.resources.getColor(R.color.colorPrimary))
                }
            }

            // A new listener is attached on every bind so it captures the current item; posting
            // data instead of a position ties the event to the item that was shown.
            view.findViewById<ImageView>(R.id.iv_delete_notification).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    itemEventObservable.postValue(data)
                }
            })
        }
    }
    companion object{
        //数据对比
        private val differCallback = object : DiffUtil.ItemCallback<NotificationItem>(){
            override fun areItemsTheSame(
                oldItem: NotificationItem,
                newItem: NotificationItem
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: NotificationItem,
                newItem: NotificationItem
            ) = oldItem == newItem

        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        return NotificationViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_add_notification,parent,false)).apply {
            // Attached once per holder; the row is looked up by bindingAdapterPosition at tap
            // time, and getOrNull yields null for NO_POSITION (-1) or a position past the list, so
            // such taps are ignored.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Outside edit mode a row tap does nothing here.
                    if(edit){
                        currentList.getOrNull(
                            bindingAdapterPosition
                        )?.run {
                            // Toggle: a tap adds the id if absent and removes it if present, so
                            // taps never add a duplicate; only this row is redrawn.
                            if(!ids.contains(id)){
                                ids.add(id)
                            }else{
                                ids.remove(id)
                            }
                            notifyItemChanged(bindingAdapterPosition)
                        }
                    }
                }
            })
        }
    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int
    ) {
        // The base bind runs first, then the row is bound with the adapter's shared event
        // LiveData.
        super.onBindViewHolder(holder, position)
        val data = getItem(position)
        holder.bind(data,itemEventObservable)
    }
}
