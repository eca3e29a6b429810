/*
 * Renders unlock entries as list rows. Items reach the adapter through its diffing, each new row
 * inflates a LayoutLockUnlockBinding, and binds copies one CirculationBean.Unlock into the row's
 * four text views.
 */
package com.welvonex.coindetail.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.coindetail.model.entity.CirculationBean
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutLockUnlockBinding
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils

/**
 * Both diff checks compare whole items for equality. A change to any field therefore makes
 * DiffUtil treat the old and new entries as different items, not as one item with updated content.
 */
class LockAdapter : BaseListAdapter<CirculationBean.Unlock, LockAdapter.LockViewHolder>(object : DiffUtil.ItemCallback<CirculationBean.Unlock>()
{
    override fun areItemsTheSame(oldItem: CirculationBean.Unlock, newItem: CirculationBean.Unlock): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: CirculationBean.Unlock, newItem: CirculationBean.Unlock): Boolean = oldItem == newItem
})
{


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockViewHolder
    {
        val binding = LayoutLockUnlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LockViewHolder, position: Int)
    {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class LockViewHolder(private val binding: LayoutLockUnlockBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun binds(item: CirculationBean.Unlock)
        {
            // The time is formatted through TimeUtils with its sixth default format.
            binding.tvLockTime.text = TimeUtils.second2String(item.tickertime, TimeUtils.getDefaultFormat6())
            binding.tvUplockCount.text = CFUtils.Builder().setnumber(item.volume).setquantity(true).setformat(true).build().cfRules()
            binding.tvChangePrice.text = item.calcvalue
            // A non-greedy match removes every angle-bracket tag from the remark. For example,
            // "<b>5%</b> unlocked" becomes "5% unlocked", and text outside the brackets is kept.
            binding.tvDesc.text = item.remark.replace("\\<.*?>".toRegex(), "")
        }
    }
}
