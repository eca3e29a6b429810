/*
 * Read-only wallet record whose fields all default to an empty string or zero, so a record with
 * missing values still builds.
 */
package com.welvonex.search.model.entity

data class Wallet(
    val chains: String = "",
    val id: Int = 0,
    val logo: String = "",
    val multi_chain: Int = 0,
    val name: String = "",
    val native_name: String = "",
    val security: Int = 0,
    val star: Float = 0f,
    val types: String = "",
    val score: Float = 0f,
)
