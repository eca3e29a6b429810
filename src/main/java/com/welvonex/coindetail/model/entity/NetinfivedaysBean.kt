package com.welvonex.coindetail.model.entity

/**
 * Net inflow of a coin on each of the last five days.
 */
data class NetinfivedaysBean(
    val netInflowItemViewModels: List<NetinfiveListBean> = listOf()
) {
    /** One day; tickertime in seconds. */
    data class NetinfiveListBean(
        val tickertime: Long = 0L,
        val summary: Double = 0.0
    )
}
