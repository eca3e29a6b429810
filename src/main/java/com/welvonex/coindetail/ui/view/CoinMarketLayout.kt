/*
 * Displays a coin's short and long sentiment percentages plus a flipping ticker of comment texts,
 * and acts as its own LifecycleOwner. The registry moves to CREATED when the view attaches and to
 * DESTROYED when it detaches, so anything observing this view's lifecycle follows its window
 * attachment. setData rebuilds the ticker from scratch on every call.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.welvonex.R
import com.welvonex.coindetail.model.entity.CoinMarketEntity
import com.welvonex.databinding.ItemCoinSeemoreSeenullBinding

class CoinMarketLayout : ConstraintLayout, LifecycleOwner {
    private var binding: ItemCoinSeemoreSeenullBinding = ItemCoinSeemoreSeenullBinding.bind(
        LayoutInflater.from(
            context
        ).inflate(R.layout.item_coin_seemore_seenull, this)
    )
    /**
     * Assigned in the constructor body, which runs before any attach callback can read it.
     */
    private var lifecycleRegistry: LifecycleRegistry

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBackgroundColor(context.resources.getColor(R.color.white))
        lifecycleRegistry = LifecycleRegistry(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    fun setData(data: CoinMarketEntity) {
        binding.llContainer.removeAllViews()
        // Flipping is halted while the children are replaced and restarted only after the new ones
        // exist.
        binding.llContainer.stopFlipping()
        // For example, a short_percent of 40 yields the zoom_list_bad text followed by 40%.
        binding.tvSeeNull.text =
            context.getString(R.string.zoom_list_bad) + data.short_percent + "%"
        binding.tvSeeMore.text =
            context.getString(R.string.zoom_list_good) + data.long_percent + "%"
        for (item in data.comment) {
            val simple = LayoutInflater.from(context).inflate(R.layout.item_coinmarket_text, null)
            binding.llContainer.addView(simple)
            val textView = simple.findViewById<TextView>(R.id.viewFlippertext)
            textView.text = item.content
        }
        // With no comments the flipper would have no children, so a single placeholder text is
        // shown instead.
        if (data.comment.size == 0) {
            val simple = LayoutInflater.from(context).inflate(R.layout.item_coinmarket_text, null)
            binding.llContainer.addView(simple)
            val textView = simple.findViewById<TextView>(R.id.viewFlippertext)
            textView.text = context.getString(R.string.more_null_text__filp)
        }
        binding.llContainer.startFlipping()
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

}
