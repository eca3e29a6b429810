package com.welvonex.ext

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet

/**
 * Takes stack slot [slot] and its colour out of every bar of the one stacked data set, as when the exchange drawn
 * in that slot is deselected.
 */
fun BarData.removeStackSlot(slot: Int) {
    (getDataSetByIndex(0) as BarDataSet).run {
        values.forEach { it.setVals(it.yVals.filterIndexed { k, _ -> k != slot }.toFloatArray()) }
        setColors(colors.filterIndexed { k, _ -> k != slot })
        notifyDataSetChanged()
    }
    notifyDataChanged()
}
