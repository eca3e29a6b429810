/*
 * Lists exchange entries as rows showing logo, name, order count, the volume in two formats and
 * the change rate, and opens a details screen when a row is tapped. Rows are diffed by code, so an
 * entry whose code stays the same but whose fields change is rebound in place rather than
 * replaced. Each number's text is built by a separate CFUtils builder with its own set of flags.
 */
package com.welvonex.dex.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutDexNewBinding
import com.welvonex.dex.model.entity.DexExchange
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils

class DexExchangeAdapter constructor(private val context: Context) : BaseListAdapter<DexExchange, DexExchangeAdapter.ViewHolder>(diffCallback) {

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<DexExchange>() {

            // code is the identity key, so two entries sharing a code are treated as the same row.
            override fun areItemsTheSame(oldItem: DexExchange, newItem: DexExchange): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: DexExchange, newItem: DexExchange): Boolean {
                // Relies on DexExchange's equals to decide whether a row with a matching code
                // needs to be rebound.
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutDexNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        getItem(position).let {
            holder.binds(it)
        }
    }


    inner class ViewHolder(val binding: LayoutDexNewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binds(item: DexExchange) {
            ImageLoaderV4.getInstance()
                .displayImage(context, item.logo, binding.dexExchangeLogo)
            binding.tvTitle.text = item.name
            // The volume view shows ordercount rather than vol, formatted with the quantity and
            // word flags.
            binding.tvVolume.text = CFUtils.Builder().setnumber(item.ordercount)
                .setquantity(true).setword(true).build().cfRules()
            // The same vol value is formatted twice: once with setunit(false) for the local price
            // view, and once with the "usd" type for the other price view.
            binding.tvLocalPrice.text =
                CFUtils.Builder().setnumber(item.vol).setunit(false).setword(true).build()
                    .cfRules()
            binding.tvOtherPrice.text =
                CFUtils.Builder().setnumber(item.vol).setmCPType("usd").setword(true).build()
                    .cfRules()
            binding.tvUpdown.setStatus(item.changerate)
            // The listener is replaced on every bind, so a recycled row opens the details for the
            // item currently bound, using its code and name.
            binding.root.setOnClickListener {
                PlatformDetailsActivityKt.go(context, item.code, item.name)
            }
        }
    }


}
