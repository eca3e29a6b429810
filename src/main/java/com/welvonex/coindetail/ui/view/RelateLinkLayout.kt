/*
 * Compound view that inflates layout_relate_link into itself and shows a CoinBriefBean through a
 * CoinTradelistAdapter arranged as a five-column grid. setData passes the whole bean to the
 * adapter, which decides which cells to display.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.welvonex.R
import com.welvonex.coindetail.model.entity.CoinBriefBean
import com.welvonex.coindetail.ui.adapter.CoinTradelistAdapter
import com.welvonex.databinding.LayoutRelateLinkBinding

class RelateLinkLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
{
    private var binding: LayoutRelateLinkBinding = LayoutRelateLinkBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_relate_link, this))
    private val mAdapter: CoinTradelistAdapter = CoinTradelistAdapter(context)

    init
    {
        // Fixed size tells RecyclerView that adapter content changes do not change the list's own
        // dimensions.
        binding.rvList.setHasFixedSize(true)
        binding.rvList.layoutManager = GridLayoutManager(context, 5)
        binding.rvList.adapter = mAdapter
    }

    fun setData(details: CoinBriefBean)
    {
        mAdapter.setData(details)
    }
}
