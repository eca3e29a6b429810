/*
 * Shows a list of Team entries in a RecyclerView: the layout is inflated into this view and the
 * adapter and click handling are wired once in init. Callers then push data through setData, and
 * tapping a row opens InstitutionActivity with that row's code.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.welvonex.R
import com.welvonex.coindetail.InstitutionActivity
import com.welvonex.coindetail.model.entity.Team
import com.welvonex.coindetail.ui.adapter.CoinTeamAdapter
import com.welvonex.databinding.LayoutInvestmentCoinBinding
import com.welvonex.depth.ui.adapter.NormalItemDecoration

/**
 * 机构
 */
class CoinInvestmentLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var binding: LayoutInvestmentCoinBinding = LayoutInvestmentCoinBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_investment_coin, this))
    val mAdapter = CoinTeamAdapter<Team>(context, 1)
    fun setData(list: MutableList<Team>) {
        // An empty list hides the RecyclerView's whole parent container, yet the empty list still
        // reaches the adapter below.
        if (list.isEmpty()) {
            (binding.rlTeamAgency.parent as ViewGroup).visibility = View.GONE
        }
        mAdapter.renderFirstList(list)
    }

    init {
        binding.rlTeamAgency.addItemDecoration(NormalItemDecoration(context))
        binding.rlTeamAgency.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // getItem may yield null, in which case a null code is passed on.
            InstitutionActivity.go(context, item?.code)
        }
    }
}
