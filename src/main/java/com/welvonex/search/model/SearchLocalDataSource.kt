package com.welvonex.search.model

import com.welvonex.common.repository.ILocalDataSource
import javax.inject.Inject

/**
 * The local side of [SearchRepository]. The search history and the hot words are kept in
 * CacheManager by their users, so this source holds nothing of its own.
 */
class SearchLocalDataSource @Inject constructor() : ILocalDataSource
