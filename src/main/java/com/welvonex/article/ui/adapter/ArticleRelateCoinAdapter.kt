/*
 * Shows coins related to an article as rows with logo, symbol, formatted price and change rate,
 * and opens the coin detail screen when a row is tapped. The DiffUtil callback matches rows by
 * coin code and redraws a row only when the items differ by equals. ViewHolder is an inner class
 * so it can use the adapter's context for image loading and navigation.
 */
package com.welvonex.article.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.databinding.LayoutRelateCoinBinding
import com.welvonex.search.model.entity.CoinItem
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils

class ArticleRelateCoinAdapter(val context: Context) :
    BaseListAdapter<CoinItem, ArticleRelateCoinAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<CoinItem>() {
        override fun areItemsTheSame(oldItem: CoinItem, newItem: CoinItem): Boolean {
            // Identity is the coin code, so two entries with the same code are treated as the same
            // row, even if price or other fields changed.
            return oldItem.code == newItem.code
        }


        override fun areContentsTheSame(oldItem: CoinItem, newItem: CoinItem): Boolean {
            return oldItem == newItem
        }

    }) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mbinding = LayoutRelateCoinBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mbinding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }

    inner class ViewHolder(val binding: LayoutRelateCoinBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: CoinItem) {
            ImageLoaderV4.getInstance().displayImage(context, item.logo, binding.ivLogo)
            binding.tvSymbol.text = item.symbol
            // The price is formatted through the CFUtils builder with setword(true) instead of
            // being shown raw.
            binding.tvPrice.text = CFUtils.Builder().setnumber(item.price).setword(true).build().cfRules()
            binding.tvChange.setStatus(item.changerate)

            // The listener captures this item, so a recycled holder navigates with the code of the
            // coin it was last bound to.
            binding.root.setOnClickListener {
                CoinDetailActivity.start(context, item.code)
            }
        }
    }
}
