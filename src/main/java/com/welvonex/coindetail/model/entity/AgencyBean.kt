package com.welvonex.coindetail.model.entity

import com.welvonex.common.entity.Paging

/**
 * An institution and, page by page, the coins it invests in.
 */
data class AgencyBean(
    val agency: Agency? = null,
    val coins: Paging<CoinInfo>? = null
) {
    data class Agency(
        val code: String = "",
        val name: String = "",
        val logo: String = "",
        val intro: String = "",
        val description: String = ""
    )
}
