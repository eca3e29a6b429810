/*
 * Panel that lists unlock entries and grows or shrinks on demand. setData writes the formatted
 * total and submits rows to a LockAdapter. Once the diff is committed, calculateLayout checks
 * after layout whether the rows overflow the list. If they do, it caps the list at getDp(300) and
 * shows an expand/collapse toggle.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.welvonex.R
import com.welvonex.coindetail.model.entity.CirculationBean
import com.welvonex.databinding.LayoutLockBinding
import com.welvonex.depth.ui.adapter.NormalItemDecoration
import com.xh.lib.databinding.getDp
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils

class LockLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
{
    /**
     * Passing this as the root attaches layout_lock's views as children of this LinearLayout
     * before the binding is made.
     */
    internal val binding: LayoutLockBinding = LayoutLockBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_lock, this))
    private val lockAdapter = LockAdapter()

    init
    {
        binding.rcvLock.addItemDecoration(NormalItemDecoration(context, 0))
        binding.rcvLock.adapter = lockAdapter
    }

    fun setData(count: Double, data: List<CirculationBean.Unlock>)
    {
        binding.tvLockBtc.text = CFUtils.Builder().setnumber(count).setquantity(true).setword(true).setformat(true).build().cfRules()
        // The commit callback fires only after the new list has been applied, so the size check
        // counts the new rows.
        lockAdapter.submitList(data) { calculateLayout() }
    }

    fun setSymbolData(symbol: String)
    {
        binding.tvSubLock.text = context.getString(R.string.fund_total_unlock, symbol)
    }

    private fun calculateLayout()
    {
        if (binding == null)
        {
            return
        }
        // The check is posted so it runs after the next layout pass, when height and scroll range
        // both reflect the submitted rows.
        binding.rcvLock.post {
            // A scroll range larger than the visible height means rows are cut off. For example,
            // 520 of content in a list 300 high shows the toggle.
            if (binding.rcvLock.computeVerticalScrollRange() > binding.rcvLock.height)
            {
                setVisibleOrGone(binding.tvExpand, true)
                binding.rcvLock.layoutParams.height = getDp(300)
                binding.rcvLock.requestLayout()
                binding.tvExpand.text = context.getString(R.string.coin_core_expand)
                binding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_cell_arrows_down2, 0)
                // The toggle's label text serves as its state. If the label reads the collapse
                // string, the list is expanded, so a tap shrinks it back to getDp(300); otherwise
                // the tap lets it grow to WRAP_CONTENT. Each overflowing check installs a fresh
                // listener in place of the old one.
                binding.expandBtn.setOnClickListener {
                    if (binding.tvExpand.text == context.getString(R.string.market_collapse))
                    {
                        binding.rcvLock.layoutParams.height = getDp(300)
                        binding.rcvLock.requestLayout()
                        binding.tvExpand.text = context.getString(R.string.coin_core_expand)
                        binding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_cell_arrows_down2, 0)
                    } else
                    {
                        binding.rcvLock.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.rcvLock.requestLayout()
                        binding.tvExpand.text = context.getString(R.string.market_collapse)
                        binding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_cell_arrows_up, 0)
                    }
                }
            } else
            {
                setVisibleOrGone(binding.tvExpand, false)
            }
        }
    }
}
