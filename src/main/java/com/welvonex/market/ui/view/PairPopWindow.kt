/*
 * A full-width popup that lists trading pairs and marks one as selected. setPair gives the list to
 * PairAdapter, which selects the first entry. Tapping a row tells the listener, moves the
 * selection to that row's tickerid, and dismisses the popup. Without a listener, a tap still moves
 * the selection and dismisses.
 */
package com.welvonex.market.ui.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.notification.entity.SearchPairEntity
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.Utils

class PairPopWindow(private val context: Context) : PopupWindow(context) {
    private var mListener: TickerSelectedListener? = null

    private lateinit var rcv: RecyclerView
    private var mAdapter: PairAdapter? = null

    init {
        val view = View.inflate(context, R.layout.layout_pair_pop, null)
        setContentView(view)


        rcv = view.findViewById(R.id.rcv_list)
        mAdapter = PairAdapter()
        mAdapter?.bindToRecyclerView(rcv)
        // The listener runs before the selection moves, so inside onTickerSelected the adapter
        // still marks the previous ticker.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter?.getItem(position)!!
            mListener?.onTickerSelected(item)
            mAdapter?.setSelectedTicker(item.tickerid)

            dismiss()
        }


        width = Utils.getWidth()
        isFocusable = true
        isTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true

        view.findViewById<View>(R.id.iv_dismiss).setOnClickListener {
            dismiss()
        }

    }

    /**
     * An abstract class with an empty default method, so a subclass overrides only what it needs.
     */
    abstract class TickerSelectedListener {
        open fun onTickerSelected(item: SearchPairEntity) {}
    }

    fun setTickerSelectedListener(listener: TickerSelectedListener) {
        this.mListener = listener
    }

    fun setPair(pair: MutableList<SearchPairEntity>) {
        mAdapter?.setPairList(pair)
    }

    class PairAdapter : BaseQuickAdapter<SearchPairEntity, BaseViewHolder>(R.layout.layout_notification_pair_list_item) {
        private var selectedTicker = ""
        override fun convert(helper: BaseViewHolder, item: SearchPairEntity) {
            ImageLoaderV4.getInstance().displayImage(this.mContext, item.platform_logo, helper.getView<ImageView>(R.id.iv_pair_pop_icon))
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_market, "/" + item.pair2)
            helper.setText(R.id.tv_platform, item.platform_name)

            val view = helper.getView<ImageView>(R.id.iv_selected)
            // Set on every bind, so recycled rows that were selected are reset to false when their
            // tickerid does not match.
            view.isSelected = item.tickerid == selectedTicker
        }

        fun setSelectedTicker(ticker: String) {
            this.selectedTicker = ticker
            // Rebinds every row, which clears the old checkmark as well as setting the new one.
            notifyDataSetChanged()
        }

        fun setPairList(pair: MutableList<SearchPairEntity>) {
            // An empty list keeps the previous selection; a non-empty list always resets it, so
            // [A, B] selects A's tickerid even if B was chosen before.
            if (!pair.isEmpty()) {
                selectedTicker = pair[0].tickerid
            }
            setNewData(pair)
        }

    }
}
