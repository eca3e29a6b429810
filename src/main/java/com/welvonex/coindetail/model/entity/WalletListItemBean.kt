package com.welvonex.coindetail.model.entity

/**
 * A wallet that holds the coin. types lists the kinds it comes in ("app", "pc", "hardware");
 * security runs from 1 (low) to 5 (high).
 */
data class WalletListItemBean(
    val id: Int = 0,
    val name: String = "",
    val logo: String = "",
    val types: List<String> = listOf(),
    val security: Int = 0,
    val star: Float = 0f
)
