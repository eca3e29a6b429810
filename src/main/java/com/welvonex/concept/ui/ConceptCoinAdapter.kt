/*
 * Renders ConceptCoin rows for the concept coin list. Rows count as the same item when their code
 * matches, and as unchanged when the objects are equal. Each row shows a rank, logo, symbol,
 * formatted volume, the price in the current unit and in usd, the change percent and optional
 * labels. Tapping a row opens the coin's detail screen. One CFUtils.Builder is shared by all rows
 * and is reset before each value is formatted.
 */
package com.welvonex.concept.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.concept.model.entity.ConceptCoin
import com.welvonex.databinding.LayoutConceptCoinBinding
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils

class ConceptCoinAdapter(val context: Context) :
    BaseListAdapter<ConceptCoin, ConceptCoinAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<ConceptCoin>() {
        override fun areItemsTheSame(oldItem: ConceptCoin, newItem: ConceptCoin): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: ConceptCoin, newItem: ConceptCoin): Boolean {
            return oldItem == newItem
        }
    }) {

    // Shared by every row. binds calls reset before each of its three format chains, so no setting
    // from one field is applied to the next.
    val builder = CFUtils.Builder()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutConceptCoinBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binds(position, getItem(position))
    }

    inner class ViewHolder(private val binding: LayoutConceptCoinBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(position: Int, item: ConceptCoin) {
            binding.apply {
                // The rank is 1-based, so the row at position 0 shows 1.
                tvNumber.setNumber(position + 1)
                ivLogo.setImageUrl(item.logo)
                tvTitle.text = item.symbol
                builder.reset()
                // Volume is formatted with setword and setformat on top of setunit(false). The
                // local price below uses only setunit(false).
                tvDesc.text = builder.setnumber(item.volume).setunit(false).setword(true)
                    .setformat(true).build().cfRules()
                builder.reset()
                tvLocalPrice.text =
                    builder.setnumber(item.price).setunit(false)
                        .build().cfRules()
                builder.reset()
                tvOtherPrice.text =
                    builder.setnumber(item.price).setmCPType("usd").setSubPriceRule(true).build()
                        .cfRules()
                updownText.setStatus(item.changePercent)
                // The label is hidden when codetag is empty.
                tvLabel.setVisibleOrGone(item.codetag.isNotEmpty())
                tvLabel.text = item.codetag
                // When istap is 0 the tag is hidden. Any other value shows the same fixed resource
                // text.
                if (item.istap == 0) {
                    tag.visibility = View.GONE
                } else {
                    tag.visibility = View.VISIBLE
                    tag.text =context.resources.getText(R.string.concept_head_tag_text)
                }
            }
            binding.root.setOnClickListener {
                // The row opens detail by code, the same field the diff callback uses to identify
                // items.
                CoinDetailActivity.start(context, item.code)
            }
        }
    }
}
