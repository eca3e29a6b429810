/*
 * A ListAdapter base that takes page-numbered chunks of items and triggers loading of the next
 * page as the user scrolls near the end. submitData replaces the list on page 0 or 1 and appends
 * on later pages, while telling an optional footer adapter whether more pages remain. Each bind
 * runs checkPreload, which fires onPreload or onPreloadCommon once the bound position is
 * preloadItemCount items before the last while the list is scrolling. isPreloading blocks repeats
 * until the next submitData. onAttachedToRecyclerView must run before submitData or any preload,
 * because both use the lateinit RecyclerView.
 */
package com.welvonex.common.view.recyclerview

import androidx.paging.LoadState
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.common.entity.PagingKt
import com.welvonex.notification.CustomFootAdapter
import com.welvonex.notification.FootAdapter
import com.welvonex.notification.FooterAdapterImpl

import kotlin.math.max

abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder> :
    ListAdapter<T, VH> {

    //当前分页结构
    var paging: PagingKt<T>? = null
    /**
     * Set only by withLoadMore or withCustomLoadMore; while it is null, footer updates are skipped
     * and checkPreload returns at once, so no preload ever fires.
     */
    private var footAdapter: FooterAdapterImpl? = null
    var onPreload: ((Int) -> Unit)? = null//预加载
    var onPreloadCommon: (() -> Unit)? = null//预加载
    /**
     * Set when a preload fires and cleared only by submitData, so if no submitData follows a
     * preload, no further preload fires.
     */
    var isPreloading = false
    var preloadItemCount = 3//提前加载item个数

    /**
     * Kept current by scrollListener. Preloads fire only when the list is not idle, so binds from
     * the first layout or from submitList alone never trigger one.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    private lateinit var mRecyclerView: RecyclerView


    protected constructor(config: AsyncDifferConfig<T>) : super(config)
    protected constructor(diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback)

    fun submitData(data: PagingKt<T>) {
        isPreloading = false
        paging = data
        // An empty page also counts as the end, even if total_pages is larger; page 2 of 5 with
        // items marks the footer NotLoading(false).
        if (data.page >= data.total_pages || data.list.isEmpty()) {
            //已经是最后一页
            footAdapter?.updateStatus(LoadState.NotLoading(true))
        } else {
            //下一页继续预加载
            footAdapter?.updateStatus(LoadState.NotLoading(false))
        }
        if (data.page == 1 || data.page == 0) {
            //刷新
            submitList(data.list) {
                // The scroll runs in the commit callback, so it happens after the diff has been
                // applied.
                mRecyclerView.scrollToPosition(0)
            }
        } else {
            // A new list is built because ListAdapter ignores a submitted list that is the same
            // instance as the current one. Items are appended as given, so repeated items show
            // twice.
            val list = mutableListOf<T>()
            list.addAll(currentList)
            list.addAll(data.list)
            submitList(list)
        }

    }

    fun submitData(data: PagingKt<T>, callback: Runnable) {
        isPreloading = false
        paging = data
        if (data.page >= data.total_pages || data.list.isEmpty()) {
            //已经是最后一页
            footAdapter?.updateStatus(LoadState.NotLoading(true))
        } else {
            //下一页继续预加载
            footAdapter?.updateStatus(LoadState.NotLoading(false))
        }
        if (data.page == 1 || data.page == 0) {
            //刷新
            submitList(data.list) {
                // The caller's callback runs before the scroll back to the top.
                callback.run()
                mRecyclerView.scrollToPosition(0)
            }
        } else {
            val list = mutableListOf<T>()
            list.addAll(currentList)
            list.addAll(data.list)
            submitList(list) {
                callback.run()
            }
        }

    }

    /**
     * Subclasses that override this must call super, or preloading never triggers.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        checkPreload(position)
    }

    /**
     * The stored view is used later for post and scrollToPosition calls.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                println("jiongjiong:scrollState=${scrollState}")
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                println("jiongjiong:dx=${dx}--dy=${dy}")
            }
        }

    private fun checkPreload(position: Int) {
        val adapter = footAdapter ?: return
        // LoadState.NotLoading compares by its endOfPaginationReached value, so this matches any
        // end-of-list state.
        if (adapter.currentState() == LoadState.NotLoading(true)) {
            //已经是最后一页
            return
        }
        println("jiongjiong:aa=${position == max(itemCount - 1 - preloadItemCount, 0)}----bb=${scrollState != RecyclerView.SCROLL_STATE_IDLE}-----cc=${!isPreloading}")
        if (onPreload != null) {
            // The threshold counts only this adapter's items, not the footer. With 20 items and
            // preloadItemCount 3, it fires at position 16; with 4 items or fewer, it fires at
            // position 0.
            if (position == max(
                    itemCount - 1 - preloadItemCount,
                    0
                ) && scrollState != RecyclerView.SCROLL_STATE_IDLE && !isPreloading
            ) {
                // The footer change is posted because RecyclerView rejects adapter change
                // notifications made while it is binding or laying out.
                mRecyclerView.post {
                    footAdapter?.updateStatus(LoadState.Loading)
                }
                isPreloading = true
                // Requests the page after the last submitted one. If nothing has been submitted
                // yet, nothing is requested, but isPreloading still stays set.
                paging?.let { onPreload?.invoke(it.page + 1) }
            }
        } else if (onPreloadCommon != null) {
            if (position == max(
                    itemCount - 1 - preloadItemCount,
                    0
                ) && scrollState != RecyclerView.SCROLL_STATE_IDLE && !isPreloading
            ) {
                mRecyclerView.post {
                    footAdapter?.updateStatus(LoadState.Loading)
                }
                isPreloading = true
                onPreloadCommon?.invoke()
            }
        }
    }


    // JVM names differ from the properties' own setters, which have the same parameter type.
    @JvmName("setOnPreloadListener")
    fun setOnPreload(onPreload: (Int) -> Unit) {
        this.onPreload = onPreload
    }

    @JvmName("setOnPreloadCommonListener")
    fun setOnPreloadCommon(onPreloadCommon: () -> Unit) {
        this.onPreloadCommon = onPreloadCommon
    }

    /**
     * Calling this again replaces footAdapter, so a footer from an earlier ConcatAdapter stops
     * receiving updates.
     */
    fun withLoadMore(): ConcatAdapter {
        footAdapter = FootAdapter()
        return ConcatAdapter(this, footAdapter as FootAdapter)
    }

    fun withCustomLoadMore(): ConcatAdapter {
        footAdapter = CustomFootAdapter()
        return ConcatAdapter(this, footAdapter as CustomFootAdapter)
    }

    fun getFooter(): FooterAdapterImpl? {
        return footAdapter
    }

    /**
     * Manual equivalent of the end-of-list status that submitData sets on a last page.
     */
    fun loadMoreEnd() {
        footAdapter?.updateStatus(LoadState.NotLoading(true))
    }

    /**
     * Manual equivalent of the more-to-come status, which also lets checkPreload fire again.
     */
    fun loadComplete() {
        footAdapter?.updateStatus(LoadState.NotLoading(false))
    }


    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

}
