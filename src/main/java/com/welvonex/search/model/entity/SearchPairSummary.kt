/*
 * Groups pair summaries for spots, futures and dex, plus options as PairOptions, each defaulting
 * to a fresh instance.
 */
package com.welvonex.search.model.entity

data class SearchPairSummary(
    val spots: PairSummary = PairSummary(),
    val futures: PairSummary = PairSummary(),
    val dex: PairSummary = PairSummary(),
    val options: PairOptions = PairOptions()
)
