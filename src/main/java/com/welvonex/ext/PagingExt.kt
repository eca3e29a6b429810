/*
 * Builds the shared paging configuration, with pages of 15 items, prefetching 15 items ahead, a
 * first load of 30 items and no placeholders.
 */
package com.welvonex.ext

import androidx.paging.PagingConfig

private const val PAGING_DEFAULT_PREFETCH_DISTANCE = 15
private const val PAGING_DEFAULT_PAGE_SIZE = 15
private const val PAGING_DEFAULT_INITIAL_LOAD_SIZE_HINT = 30

/**
 * 返回一个全局的分页配置
 */
fun getGlobalPagingConfig(): PagingConfig {
    return PagingConfig(
        prefetchDistance = PAGING_DEFAULT_PREFETCH_DISTANCE,
        pageSize = PAGING_DEFAULT_PAGE_SIZE,
        enablePlaceholders = false,
        initialLoadSize = PAGING_DEFAULT_INITIAL_LOAD_SIZE_HINT
    )
}

val globalPagingConfig: PagingConfig
    /**
     * Each read builds a new PagingConfig rather than returning a cached one.
     */
    @JvmName("globalPagingConfigOf") get() = getGlobalPagingConfig()
