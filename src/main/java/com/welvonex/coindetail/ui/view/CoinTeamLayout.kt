/*
 * Shows two RecyclerView sections of Team entries, team members and consultants, each backed by
 * its own adapter set up once in init. setData toggles each section on its own: an empty list
 * hides its container, and a non-empty one shows it again and hands the list to its adapter, so
 * the view can be refilled repeatedly.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.welvonex.R
import com.welvonex.coindetail.model.entity.Team
import com.welvonex.coindetail.ui.adapter.CoinTeamAdapter
import com.welvonex.databinding.LayoutTeamCoinBinding
import com.welvonex.depth.ui.adapter.NormalItemDecoration

class CoinTeamLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var binding: LayoutTeamCoinBinding = LayoutTeamCoinBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_team_coin, this))
    private val mAdapter = CoinTeamAdapter<Team>(context, 0)
    private val consultantAdapter = CoinTeamAdapter<Team>(context, 0)

    fun setData(team: MutableList<Team>, consultant: MutableList<Team>) {
        // An empty list is not passed to the adapter; the section is only hidden, leaving any
        // earlier rows inside it.
        if (team.isEmpty()) {
            binding.llTeamContainer.visibility = View.GONE
        } else {
            binding.llTeamContainer.visibility = View.VISIBLE
            mAdapter.renderFirstList(team)
        }
        if (consultant.isEmpty()) {
            binding.llConsultantContainer.visibility = View.GONE
        } else {
            binding.llConsultantContainer.visibility = View.VISIBLE
            consultantAdapter.renderFirstList(consultant)
        }
    }

    init {
        binding.rcvTeamMember.addItemDecoration(NormalItemDecoration(context))
        binding.rcvTeamMember.adapter = mAdapter
        binding.rcvTeamConsultant.addItemDecoration(NormalItemDecoration(context))
        binding.rcvTeamConsultant.adapter = consultantAdapter
    }
}
