/*
 * A PagingDataAdapter base whose withLoadMore pairs it with a FootAdapter in a ConcatAdapter and
 * forwards each append load state to that footer.
 */
package com.welvonex.common.view.recyclerview

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.notification.FootAdapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

abstract class PagingFooterAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    workerDispatcher: CoroutineDispatcher = Dispatchers.Default
) : PagingDataAdapter<T, VH>(diffCallback, mainDispatcher, workerDispatcher) {
    fun withLoadMore(): ConcatAdapter {
        val footAdapter = FootAdapter()
        // Every call adds another listener and footer without removing the earlier ones, so all
        // earlier footers keep receiving updates.
        addLoadStateListener { loadStates ->
            footAdapter.updateStatus(loadStates.append)
        }
        return ConcatAdapter(this, footAdapter)
    }
}
