/*
 * Fills one hot-coin row with its rank, symbol, change rate and a hot label, and opens the coin's
 * detail screen with its code when the row is tapped.
 */
package com.welvonex.search.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.databinding.ItemHotSearchCoinBinding
import com.welvonex.search.model.entity.Coin
import com.xh.lib.databinding.setVisibleOrGone

class SearchHotCoinViewHolder(private val binding: ItemHotSearchCoinBinding) : RecyclerView.ViewHolder(binding.root) {
    fun binds(coin: Coin, position: Int) {
        binding.tvNumber.setNumber(position + 1)
        binding.tvCoinName.text = coin.symbol
        // Only positions 0 to 2 (ranks 1 to 3) show the hot label; position 3 shows rank 4 with
        // the label gone.
        binding.hotLabel.setVisibleOrGone(position == 0 || position == 1 || position == 2)
        binding.updownText.setStatus(coin.changerate)

        binding.root.setOnClickListener {
            CoinDetailActivity.start(binding.root.context, coin.code)
        }
    }
}
