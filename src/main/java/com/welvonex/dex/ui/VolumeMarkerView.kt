/*
 * Shows a chart highlight as two lines: the point's time, and its y value under a label picked by
 * type, with a primary-colored dot in front of the value. refreshContent fills both text views and
 * then hands off to MarkerView for sizing.
 */
package com.welvonex.dex.ui

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.welvonex.R
import com.welvonex.contract.model.entity.VolTrendEntity
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.xh.lib.AppEngine
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

@SuppressLint("ViewConstructor")
class VolumeMarkerView(context: Context, val type: Int) :
    MarkerView(context, R.layout.layout_two_text_marker) {
    private val tvTime: TextView = findViewById(R.id.tv_time_detail)
    private val tvDesc1: TextView = findViewById(R.id.tv_desc_1)

    private var tendEntity: VolTrendEntity = VolTrendEntity()

    fun setData(vol: VolTrendEntity) {
        tendEntity = vol
    }


    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e == null) return
        // The entry's data payload must be a boxed Long; any other type, or null, makes this cast
        // throw.
        tvTime.text = TimeUtils.second2String(e.data as Long, TimeUtils.getDefaultFormat6())
        // Type 0 picks the coin_detail_acount label and every other value picks dex_flow_text.
        val str = (if (type == 0) AppEngine.getApplication().getString(R.string.coin_detail_acount) else AppEngine.getApplication().getString(
            R.string.dex_flow_text
        )) + ": " + CFUtils.Builder()
            .setnumber(e.y)
            .setword(true)
            .setformat(true)
            .build().cfRules()

        tvDesc1.text = str
        tvDesc1.setCompoundDrawablesWithIntrinsicBounds(
            Utils.tintDrawable(
                resources.getDrawable(R.drawable.shape_round_dot), resources.getColor(
                    R.color.colorPrimary
                )
            ), null, null, null
        )

        // Called last because MarkerView measures and lays itself out here, so the new text
        // decides the marker's size.
        super.refreshContent(e, highlight)
    }
}
