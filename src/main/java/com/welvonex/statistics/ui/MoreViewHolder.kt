package com.welvonex.statistics.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 显示 "加载更多"
 */
class MoreViewHolder(private val view: View) : RecyclerView.ViewHolder(view)
