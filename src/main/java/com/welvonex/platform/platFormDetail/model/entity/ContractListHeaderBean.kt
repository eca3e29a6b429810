/*
 * Holds the logo and symbol for a contract list header, both empty by default.
 */
package com.welvonex.platform.platFormDetail.model.entity

data class ContractListHeaderBean(
    val logo: String = "",
    val symbol: String = ""
)
