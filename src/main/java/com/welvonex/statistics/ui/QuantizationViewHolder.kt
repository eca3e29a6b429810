/*
 * Binds one ranked coin row with its rank, logo, symbol, volume, two price texts, score and
 * change, and opens the coin's detail screen on tap.
 */
package com.welvonex.statistics.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.view.RankRectBgView
import com.welvonex.common.view.UpDownTextView
import com.welvonex.statistics.entity.QuantifyItem
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.CFUtils

class QuantizationViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    fun bind(data: QuantifyItem, position: Int, itemEventObservable: MutableLiveData<QuantifyItem>) {
        // Position is zero-based, so the first row shows rank 1.
        view.findViewById<RankRectBgView>(R.id.tv_number).setNumber(position + 1)
        view.findViewById<ImageView>(R.id.iv_logo).setImageUrl(data.logo)
        view.findViewById<TextView>(R.id.tv_title).text = data.symbol
        view.findViewById<TextView>(R.id.tv_desc).text = CFUtils.Builder().setnumber(data.volume).setword(true).build().cfRules()
        // The same price is formatted twice, once with setunit(false) and once with the "usd"
        // type, to fill both price columns.
        view.findViewById<TextView>(R.id.tv_local_price).text = CFUtils.Builder().setnumber(data.price).setunit(false).build().cfRules()
        view.findViewById<TextView>(R.id.tv_other_price).text = CFUtils.Builder().setnumber(data.price).setmCPType("usd").build().cfRules()
        view.findViewById<TextView>(R.id.number).text = data.score.toString()
        view.findViewById<UpDownTextView>(R.id.percent).setStatus(data.changerate)
        // Replaced on every bind so a recycled row opens the coin it shows now, using data.code of
        // the current item.
        view.setOnClickListener(object : View.OnClickListener{
            override fun onClick(clickedView: View?) {
                CoinDetailActivity.start(view.context,data.code)
            }

        })
    }
}
