/*
 * Shows a fixed menu of ranking lists built from local data rather than a loaded feed. The
 * constructor fills the list with ten entries whose ids run 0 to 9, and each pairs a localized
 * title and icon with a type key. convert paints each row, and the adapter's own onItemClick turns
 * a tap into navigation. Entry id 9 is a placeholder: it is drawn in a dimmer text color and, when
 * tapped, shows a coming-soon dialog instead of opening a ranking.
 */
package com.welvonex.statistics.ui

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.rank.ui.SingleRankActivity
import com.welvonex.statistics.entity.LocalData
import com.xh.lib.AppEngine

class CoinRankAdapter : BaseQuickAdapter<LocalData, BaseViewHolder>(R.layout.item_coin_rank),BaseQuickAdapter.OnItemClickListener {

    init {
        // Registering the adapter itself as listener is what routes row taps to onItemClick below.
        onItemClickListener = this
        // Titles are resolved through the application at construction, so they follow the locale
        // in effect at that moment. The type strings are keys passed on to SingleRankActivity. The
        // last entry gives no key, and it never navigates.
        mData = mutableListOf(
                LocalData(
                        0,
                        AppEngine.application.getString(R.string.rank_hot_search_rank),
                        R.mipmap.ic_discover_search,
                        "hotsearch"
                ),
                LocalData(
                        1,
                        AppEngine.application.getString(R.string.rank_rise_rank),
                        R.mipmap.ic_discover_rise,
                        "rise"
                ),
                LocalData(
                        2,
                        AppEngine.application.getString(R.string.rank_down_rank),
                        R.mipmap.ic_discover_fall,
                        "fall"
                ),
                LocalData(
                        3,
                        AppEngine.application.getString(R.string.rank_funding_rank),
                        R.mipmap.ic_discover_earnings,
                        "ico"
                ),
                LocalData(
                        4,
                        AppEngine.application.getString(R.string.rank_volume_rank),
                        R.mipmap.ic_discover_deal,
                        "volranking"
                ),
                LocalData(
                        5,
                        AppEngine.application.getString(R.string.rank_newest_rank),
                        R.mipmap.ic_discover_newcoin,
                        "newest"
                ),
                LocalData(
                        6,
                        AppEngine.application.getString(R.string.rank_rise_fall_rank),
                        R.mipmap.ic_discover_concept,
                        "concept"
                ),
                LocalData(
                        7,
                        AppEngine.application.getString(R.string.rank_2020_half_rank),
                        R.mipmap.ic_discover_halving,
                        "half"
                ),
                LocalData(
                        8,
                        AppEngine.application.getString(R.string.rank_history_rank),
                        R.mipmap.ic_discover_highest,
                        "highOfHistory"
                ),
                LocalData(
                        9,
                        AppEngine.application.getString(R.string.statistics_look_forward),
                        R.mipmap.ic_market_nothing
                )

        )
    }

    override fun convert(helper: BaseViewHolder?, item: LocalData?) {
        item?.let {

            // Only id 9 gets forth_text_color, and every other row uses main_text_color. If the
            // placeholder's id changes, this check and the one in onItemClick must change with it.
            helper?.setImageResource(R.id.iv_logo, it.logo)
                    ?.setText(R.id.tv_title, it.title)?.setTextColor(
                            R.id.tv_title,
                            if (it.id == 9)
                                mContext.resources.getColor(R.color.forth_text_color) else
                            mContext.resources.getColor(R.color.main_text_color)
                    )
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem yields null for a position outside the list, and run then skips the tap.
        getItem(position)?.run {
            //更多功能即将上线
            if (id != 9) {
                // Opens the ranking with the row's title and key; for example, position 1 passes
                // the rise title and "rise".
                SingleRankActivity.go(title, type)
            } else MaterialDialog.Builder(mContext).content(
                    mContext.getString(R.string.discover_more_function_comming_soon)
            ).contentColor(
                    mContext.resources.getColor(R.color.main_text_color)
            ).positiveText(
                    mContext.getString(R.string.push_i_know)
            ).positiveColor(
                    mContext.resources.getColor(R.color.colorPrimary)
            ).show()

        }
    }
}
