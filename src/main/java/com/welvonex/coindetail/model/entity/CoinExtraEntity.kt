package com.welvonex.coindetail.model.entity

/**
 * Extra figures of a coin shown in its brief: Google search volume, the amount held by
 * Grayscale (with its seven-day change) and the amount locked in DeFi. Each figure says whether
 * there is data for it.
 */
data class CoinExtraEntity(
    val search_google: ExtraItem = ExtraItem(),
    val hold_grayscale: ExtraItem = ExtraItem(),
    val lockup_defi: ExtraItem = ExtraItem()
) {
    data class ExtraItem(
        val hasdata: Boolean = false,
        val volume: Double = 0.0,
        val delta_7d: Double = 0.0
    )
}
