/*
 * Renders child coin cells from ConceptData.TagsBean: the symbol, the price formatted by CFUtils
 * at unit size 12, and the change percent colored through SharePresHelper. The cell background is
 * chosen from the sign of change_percent combined with the user's changeColorPreference. Tapping a
 * cell opens CoinDetailActivity for the cell's code.
 */
package com.welvonex.coindetail.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.rank.model.entity.ConceptData
import com.xh.lib.utils.CFUtils

class PlateChildAdapter(private val context: Context) :
    BaseQuickAdapter<ConceptData.TagsBean, BaseViewHolder>(R.layout.item_platechild),
    BaseQuickAdapter.OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    override fun convert(vh: BaseViewHolder, item: ConceptData.TagsBean) {
        val layout=vh.getView<ConstraintLayout>(R.id.layout)
        vh.setText(R.id.name, item.symbol)
        vh.setText(
            R.id.money,
            CFUtils.Builder().setword(true).setunitSize(12)
                .setnumber(item.price).build()
                .cfRules()
        )
        val number = vh.getView<TextView>(R.id.number)
        // change_percent is converted to Float for the color and percentage helpers. The sign
        // tests below use the unconverted value.
        number.setTextColor(SharePresHelper.getInstance().getNumColor(item.change_percent.toFloat()))
        number.text = String.format("%s", CFUtils.percentage(item.change_percent.toFloat()))
        // With preference 0, a negative change gets bg_plate_red and zero or positive gets
        // bg_plate_green. Any other preference swaps them, so -1.5 under preference 1 gives green.
        when(SharePresHelper.getInstance().changeColorPreference){
            0-> {
                // Zero is not below zero, so an unchanged coin takes the same background as a
                // rise.
                if (item.change_percent < 0){
                    layout.setBackgroundResource(R.drawable.bg_plate_red)
                }else{
                    layout.setBackgroundResource(R.drawable.bg_plate_green)

                }
            }
            else -> {
                if (item.change_percent < 0){
                    layout.setBackgroundResource(R.drawable.bg_plate_green)
                }else {
                    layout.setBackgroundResource(R.drawable.bg_plate_red)
                }
            }
        }
        // Taps on close go to the child-click listener, separate from onItemClick.
        vh.addOnClickListener(R.id.close)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = data[position]
        // The clicked cell's code alone selects which coin detail screen opens.
        CoinDetailActivity.start(mContext,data!!.code)
    }


}
