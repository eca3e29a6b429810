/*
 * Shows a list of RelateCoinEntity.Coin rows in the rank-list item layout, with the rank block
 * hidden. Updates go through diffCallback: rows match by code and rebind when their contents
 * change. Each holder shows the logo, symbol, description, two formatted prices and a change-rate
 * status. Tapping a row opens CoinDetailActivity for that coin's code.
 */
package com.welvonex.coindetail.ui.fragment.relevant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.model.entity.RelateCoinEntity
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemRankListAdapterBinding
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils

class RelateCoinAdapter :
    BaseListAdapter<RelateCoinEntity.Coin, RelateCoinAdapter.RelateCoinViewHolder>(diffCallback) {

    companion object {
        /**
         * For example, a new list has the same code but a different price. The row counts as the
         * same item with changed contents, so it is rebound in place rather than removed and
         * inserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<RelateCoinEntity.Coin>() {
            override fun areItemsTheSame(
                oldItem: RelateCoinEntity.Coin,
                newItem: RelateCoinEntity.Coin
            ): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(
                oldItem: RelateCoinEntity.Coin,
                newItem: RelateCoinEntity.Coin
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RelateCoinViewHolder {
        val binding = ItemRankListAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // The rank block is hidden only when the holder is created; binds never shows it, so
        // recycled holders keep it hidden.
        binding.rlRank.visibility = View.GONE
        return RelateCoinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RelateCoinViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binds(getItem(position))
    }


    class RelateCoinViewHolder(private val binding: ItemRankListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun binds(item: RelateCoinEntity.Coin) {
            ImageLoaderV4.getInstance().displayImage(
                binding.root.context,
                item.logo, binding.ivLogo,
                R.mipmap.default_coin
            )
            binding.tvTitle.text = item.symbol
            binding.tvDesc.text = item.description
            // The same price is formatted twice: once with setunit(false), and once with the
            // sub-price rule and type "usd".
            binding.tvLocalPrice.text = CFUtils.Builder().setnumber(item.price)
                .setunit(false).build().cfRules()
            binding.tvOtherPrice.text = CFUtils.Builder().setnumber(item.price)
                .setSubPriceRule(true).setmCPType("usd").build()
                .cfRules()
            binding.updownText.setStatus(item.changerate)
            // The listener is replaced on every bind, so a recycled row opens the coin bound to it
            // now, not an earlier one.
            binding.root.setOnClickListener {
                CoinDetailActivity.start(binding.root.context, item.code)
            }
        }
    }
}
