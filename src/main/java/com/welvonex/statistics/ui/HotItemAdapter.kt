/*
 * Shows a fixed list of eight market shortcuts and sends each tap to its destination. The list is
 * built once in init, and convert draws each entry's icon and title. onItemClick maps the tapped
 * position to a ranking screen, the exchange transfer screen, a web page or a notice dialog. The
 * adapter registers itself as its own click listener, so a host only attaches it to a
 * RecyclerView.
 */
package com.welvonex.statistics.ui

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.discover.ui.ExchangeTransferActivity
import com.welvonex.rank.ui.SingleRankActivity
import com.welvonex.statistics.entity.LocalData
import com.welvonex.webview.WebViewActivity
import com.xh.lib.AppEngine
import com.xh.lib.constant.BuildCons

class HotItemAdapter : BaseQuickAdapter<LocalData, BaseViewHolder>(R.layout.item_hot),
        BaseQuickAdapter.OnItemClickListener {

    init {
        // Set in init so taps are handled here without any wiring by the host screen.
        onItemClickListener = this
        // Titles are read through the application context once, at construction, so a later
        // language change shows only in a new adapter. Ids 0 to 7 sit in list order, which
        // onItemClick relies on because it switches on position rather than id.
        mData = mutableListOf(
                LocalData(0, AppEngine.getApplication().getString(R.string.discover_contract_text), R.mipmap.ic_market_futures),
                LocalData(1, "DeFi", R.mipmap.ic_market_defi),
                LocalData(2, "Staking", R.mipmap.ic_market_staking),
                LocalData(3, AppEngine.getApplication().getString(R.string.discover_usdt_data), R.mipmap.ic_market_usdt),
                LocalData(4, AppEngine.getApplication().getString(R.string.statistics_pow), R.mipmap.ic_market_pow),
                LocalData(5, AppEngine.getApplication().getString(R.string.discover_exchange_transfer_text), R.mipmap.ic_market_transfer),
                LocalData(6, AppEngine.getApplication().getString(R.string.discover_world_indices), R.mipmap.ic_market_outer),
                LocalData(7, AppEngine.getApplication().getString(R.string.statistics_look_forward), R.mipmap.ic_market_nothing)
        )
    }

    override fun convert(helper: BaseViewHolder?, item: LocalData?) {
        if (item == null || helper == null) {
            return
        }
        // Only the id 7 entry takes the separate text color resource; every other entry uses the
        // main text color.
        helper.setImageResource(R.id.img_weike, item.logo)
                ?.setText(R.id.tv_title, item.title)
                ?.setTextColor(R.id.tv_title, if (item.id == 7) mContext.resources.getColor(R.color.forth_text_color) else mContext.resources.getColor(R.color.main_text_color))
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem yields null for a position outside the list, so a stale click does nothing.
        val localData = getItem(position) ?: return
        when (position) {
            0 -> SingleRankActivity.go(localData.title, "platform_contract")
            1 -> SingleRankActivity.go(localData.title, "defi")
            2 -> SingleRankActivity.go(localData.title, "staking")
            3 -> SingleRankActivity.go(localData.title, "usdt_page")
            4 -> SingleRankActivity.go(localData.title, "pow_coin")
            5 -> ExchangeTransferActivity.go(mContext)
            6 -> {
                WebViewActivity.launch(mContext, BuildCons.BQI_H5_URL + "/outerdisk.html", mContext.getString(R.string.discover_world_indices))
            }
            7 -> MaterialDialog.Builder(mContext).content(AppEngine.getApplication().getString(R.string.statistics_develop_look_forward)).contentColor(mContext.resources.getColor(R.color.main_text_color))
                    .positiveText(mContext.getString(R.string.push_i_know))
                    .positiveColor(mContext.resources.getColor(R.color.colorPrimary))
                    .show()
        }

    }
}
