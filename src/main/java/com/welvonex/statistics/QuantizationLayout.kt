/*
 * A LinearLayout that inflates layout_quantization into itself when constructed and offers a
 * setData entry point for a QuantifyEntity.
 */
package com.welvonex.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welvonex.R
import com.welvonex.statistics.entity.QuantifyEntity

/**
 * 量化组件
 */
class QuantizationLayout  constructor(context: Context, attrs: AttributeSet): LinearLayout(context, attrs){
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_quantization, this)
    }

    fun setData(data: QuantifyEntity){
    }
}
