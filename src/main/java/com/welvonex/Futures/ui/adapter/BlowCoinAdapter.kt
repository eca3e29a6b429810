/*
 * Shows a list of H1c entries as rows with a symbol, a formatted amount and an approximate coin
 * count. DiffUtil treats two entries as the same row when their code matches and redraws a row
 * only when the entries are not equal. Each row is filled from the first two values in the entry's
 * data.
 */
package com.welvonex.Futures.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.Futures.model.entity.FutureBlow.H1c
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutBlowCoinItemBinding
import com.xh.lib.utils.CFUtils

class BlowCoinAdapter(val context: Context) :
    BaseListAdapter<H1c, BlowCoinAdapter.ViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<H1c>() {
            override fun areItemsTheSame(oldItem: H1c, newItem: H1c): Boolean {
                // Entries that share a code are matched as one row, so a duplicate code makes
                // DiffUtil treat them as the same item.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: H1c, newItem: H1c): Boolean {
                return oldItem == newItem
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutBlowCoinItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }


    inner class ViewHolder(private val binding: LayoutBlowCoinItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Needs at least two data entries; fewer throws when the index is read.
         */
        fun binds(item: H1c) {
            binding.symbol.text = item.symbol
            // data[0] is the amount, formatted by CFUtils with word output and unit size 11.
            binding.tvBlowMoney.text = CFUtils.Builder()
                .setnumber(item.data[0].toDouble())
                .setword(true)
                .setunitSize(11)
                .build().cfRules()
            // data[1] goes in as a Double, so 12 is shown as "12.0", followed by the symbol.
            binding.tvAbout.text =
                context.getString(R.string.future_about_coin_count, "${item.data[1].toDouble()}", item.symbol)
        }
    }
}
