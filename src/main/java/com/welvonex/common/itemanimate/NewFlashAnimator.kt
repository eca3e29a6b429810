/*
 * Animates a row of a RecyclerView when its price changes in place. It sets the text color from
 * the sign of the change and runs a flash on a tagged view. Before and after each layout, the
 * holder info comes from obtainHolderInfo as a FlashTextInfo. That info is filled with the price
 * an AnimatorViewHolder reports through getExtraInfo, and animateChange compares the two prices.
 * Changes that move between two different holders are handed back to the superclass.
 */
package com.welvonex.common.itemanimate

import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.common.view.AnimatorViewHolder
import com.welvonex.login.utils.helper.SharePresHelper

class NewFlashAnimator(context: Context) : ItemAnimator(context) {

    /**
     * Every info recorded here is a FlashTextInfo, so the casts in the record methods and in
     * animateChange hold only while the superclass builds its infos through this method; otherwise
     * they throw ClassCastException.
     */
    override fun obtainHolderInfo(): ItemHolderInfo {
        return FlashTextInfo()
    }

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ItemHolderInfo {
        // Snapshot taken before layout; its price is the old value that animateChange compares
        // against.
        val info = super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads) as FlashTextInfo
        return getItemHolderInfo(viewHolder, info)
    }

    override fun recordPostLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder
    ): ItemHolderInfo {
        // Snapshot taken after layout; its price is the new value.
        val info = super.recordPostLayoutInformation(state, viewHolder) as FlashTextInfo
        return getItemHolderInfo(viewHolder, info)
    }

    /**
     * 想要获取价格等其他信息
     */
    private fun getItemHolderInfo(viewHolder: RecyclerView.ViewHolder, info: FlashTextInfo): ItemHolderInfo {
        // Only an AnimatorViewHolder whose extra info is a Double sets the price. For any other
        // holder, or a null or non-Double value, price stays 0.0, so both snapshots match and no
        // flash runs.
        if (viewHolder is AnimatorViewHolder) {
            val extraInfo = viewHolder.getExtraInfo()
            if (extraInfo != null && extraInfo is Double) {
                info.price = extraInfo
            }
        }
        return info
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        // Different holders mean the change moved to another view; only a holder updated in place
        // gets the flash.
        if (oldHolder != newHolder) {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
        // Both views are looked up by tag, so a row layout without views tagged flash_text and
        // flash_view never flashes.
        val textView = newHolder.itemView.findViewWithTag<TextView>("flash_text")
        val flashView = newHolder.itemView.findViewWithTag<View>("flash_view")
        if (textView != null && flashView != null) {
            val preFlashInfo = preInfo as FlashTextInfo
            val postFlashInfo = postInfo as FlashTextInfo
            val animators = mutableListOf<Animator>()
            // Example: 10.5 before and 12.0 after gives post minus pre of +1.5, and that signed
            // value picks the color through getNumColor. Equal prices skip the flash.
            if (preFlashInfo.price - postFlashInfo.price != 0.0) {
                textView.setTextColor(SharePresHelper.getInstance().getNumColor(postFlashInfo.price - preFlashInfo.price))
                val animator = getAnimator(flashView, preFlashInfo.price, postFlashInfo.price)
                animators.add(animator)
                // Returning true marks that an animation was started for this holder.
                startAnimator(animators, newHolder)
                return true
            }
        }
        // Returning false means no animation was started: a tagged view is missing or the price
        // did not change. RecyclerView marked the holder not recyclable before asking, so it must
        // hear at once that the change is over, or the row stays on as a child after it is replaced.
        dispatchAnimationFinished(newHolder)
        return false
    }

    /**
     * Per-layout snapshot of a row's price; it defaults to 0.0 when the holder supplies none.
     */
    class FlashTextInfo : ItemHolderInfo() {
        var price: Double = 0.0
    }


}
