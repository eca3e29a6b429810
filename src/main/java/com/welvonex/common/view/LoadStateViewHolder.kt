/*
 * A view holder that maps a Paging LoadState onto three child views, found by id, for the loading,
 * failure and end states.
 */
package com.welvonex.common.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.R
import com.orhanobut.logger.Logger


class LoadStateViewHolder(view: View ) :RecyclerView.ViewHolder(view) {

    private val loading = view.findViewById<LinearLayout>(R.id.load_more_loading_view)
    private val loadFail = view.findViewById<FrameLayout>(R.id.load_more_load_fail_view)
    private val loadEnd = view.findViewById<FrameLayout>(R.id.load_more_load_end_view)

    /**
     * LoadState has only the Loading, Error and NotLoading subclasses, so exactly one view is
     * visible for each state. NotLoading shows the end view whether or not the end was reached.
     */
    fun binds(loadState: LoadState) {
        Logger.i("jiongjiong:loadState=${loadState.toString()}")
        loading.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        loadFail.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        loadEnd.visibility = if (loadState is LoadState.NotLoading) View.VISIBLE else View.GONE
    }
}
