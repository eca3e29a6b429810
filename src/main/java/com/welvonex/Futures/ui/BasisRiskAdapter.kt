/*
 * Binds futures basis-risk rows in a RecyclerView, one row per platform. Each row shows the
 * platform name, a current price and five pairs of a main price and a USD sub-price, all read by
 * index from the item's data list. DiffUtil matches rows by platform and rebinds a row when the
 * whole item differs. Every value is formatted through one shared CFUtils builder. Each row is
 * also wired to a SynScrollerLayout, so its horizontal offset follows the shared scroller and its
 * touches are passed on to it.
 */
package com.welvonex.Futures.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.Futures.model.entity.FutureBasisRisk
import com.welvonex.coindetail.ui.view.SynScrollerLayout
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemBasisPriceBinding
import com.xh.lib.utils.CFUtils

class BasisRiskAdapter(val context: Context, val scroller: SynScrollerLayout) :
    BaseListAdapter<FutureBasisRisk.Item, BasisRiskAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<FutureBasisRisk.Item>() {
        /**
         * Rows are matched by platform alone, so a new list that keeps the same platform shows as
         * a change to that row rather than a removal and an insert.
         */
        override fun areItemsTheSame(
            oldItem: FutureBasisRisk.Item,
            newItem: FutureBasisRisk.Item
        ): Boolean =
            oldItem.platform == newItem.platform

        /**
         * Uses Item's equals, so any difference in the whole item causes the row to be rebound.
         */
        override fun areContentsTheSame(
            oldItem: FutureBasisRisk.Item,
            newItem: FutureBasisRisk.Item
        ): Boolean =
            oldItem == newItem
    }) {
    // One builder is shared by every bind in this adapter. It must be reset before each value, or
    // settings such as setunit(false) or setmCPType("usd") would carry over into the next price.
    private val priceBuilder = CFUtils.Builder()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemBasisPriceBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder,position)
        val item = getItem(position)
        holder.binds(position,item)
    }

    inner class ViewHolder(val binding: ItemBasisPriceBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * data is read at indices 0 to 10, so it needs at least eleven entries that convert to
         * Double, or an index error is thrown. Each main price is at an even index from 2, and its
         * sub-price sits at the odd index just before it; for example, data[2] is the long price
         * and data[1] is the long sub-price.
         */
        fun binds(position: Int, item: FutureBasisRisk.Item) {
            binding.tvExchangeName.text = item.platformName

            priceBuilder.reset()
            binding.tvCurrentPrice.text =
                priceBuilder.setnumber(item.data[0].toDouble()).setword(true).build().cfRules()

            priceBuilder.reset()
            binding.tvLongPrice.text =
                priceBuilder.setnumber(item.data[2].toDouble()).setword(true).setunit(false).build().cfRules()

            priceBuilder.reset()
            binding.tvSubLongPrice.text =
                priceBuilder.setnumber(item.data[1].toDouble())
                    .setword(true).setmCPType("usd").setSubPriceRule(true).build().cfRules()

            priceBuilder.reset()
            binding.tvWeekPrice.text =
                priceBuilder.setnumber(item.data[4].toDouble()).setword(true).setunit(false).build().cfRules()

            priceBuilder.reset()
            binding.tvSubWeekPrice.text =
                priceBuilder.setnumber(item.data[3].toDouble())
                    .setmCPType("usd")
                    .setSubPriceRule(true).setword(true).build().cfRules()

            priceBuilder.reset()
            binding.tvNextWeekPrice.text =
                priceBuilder.setnumber(item.data[6].toDouble()).setword(true).setunit(false).build().cfRules()

            priceBuilder.reset()
            binding.tvSubNextWeekPrice.text =
                priceBuilder.setnumber(item.data[5].toDouble())
                    .setmCPType("usd")
                    .setSubPriceRule(true).setword(true).build().cfRules()

            priceBuilder.reset()
            binding.tvSeasonPrice.text =
                priceBuilder.setnumber(item.data[8].toDouble()).setword(true).setunit(false).build().cfRules()

            priceBuilder.reset()
            binding.tvSubSeasonPrice.text =
                priceBuilder.setnumber(item.data[7].toDouble())
                    .setmCPType("usd")
                    .setSubPriceRule(true).setword(true).build().cfRules()


            priceBuilder.reset()
            binding.tvNextSeasonPrice.text =
                priceBuilder.setnumber(item.data[10].toDouble()).setword(true).setunit(false).build().cfRules()

            priceBuilder.reset()
            binding.tvSubNextSeasonPrice.text =
                priceBuilder.setnumber(item.data[9].toDouble())
                    .setmCPType("usd")
                    .setSubPriceRule(true).setword(true).build().cfRules()

            // Keep this row's horizontal scroll in sync with the shared scroller
            scroller.setOnScrollListener(object :
                SynScrollerLayout.OnItemScrollView {
                override fun OnScroll(x: Int, y: Int, dx: Int, dy: Int) {
                    // Only the x offset is copied, with y fixed at 0, so the row follows the
                    // shared scroller horizontally.
                    binding.scrollLayout.smoothScrollTo(x, 0)
                }
            })
            binding.root.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    // The bound position is sent along with the event. Returning false leaves the
                    // touch unconsumed, so the row's own touch handling still runs.
                    scroller.onTouchEvent(view,position,event)
                    return false
                }
            })
        }
    }
}
