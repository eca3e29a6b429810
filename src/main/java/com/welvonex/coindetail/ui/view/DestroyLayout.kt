/*
 * Shows a formatted destroyed amount above a RecyclerView of unlock entries driven by LockAdapter.
 * setData fills both, and setSymbolData sets the subtitle separately, so the two can be called in
 * either order.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welvonex.R
import com.welvonex.coindetail.model.entity.CirculationBean
import com.welvonex.databinding.LayoutDestoryBinding
import com.welvonex.depth.ui.adapter.NormalItemDecoration
import com.xh.lib.utils.CFUtils

class DestroyLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var binding: LayoutDestoryBinding =
        LayoutDestoryBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_destory, this))
    private val lockAdapter = LockAdapter()

    fun setData(count: Double, data: MutableList<CirculationBean.Unlock>) {
        // The count is formatted through CFUtils with the quantity, word and format options all
        // enabled.
        binding.tvDestoryBtc.text = CFUtils.Builder().setnumber(count).setquantity(true).setword(true)
            .setformat(true).build().cfRules()
        lockAdapter.submitList(data)
    }

    fun setSymbolData(symbol: String) {
        // The symbol fills the fund_destory_count format string.
        binding.tvSubUnlock.text =
            context.resources.getString(R.string.fund_destory_count, symbol).toString()
    }

    init {
        binding.rcvDesory.addItemDecoration(NormalItemDecoration(context, 0))
        binding.rcvDesory.adapter = lockAdapter
    }
}
