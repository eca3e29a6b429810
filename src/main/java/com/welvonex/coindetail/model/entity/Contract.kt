/*
 * Plain data holder with no defaults, so every field must be supplied.
 */
package com.welvonex.coindetail.model.entity

data class Contract(
    val address: String,
    val audit: List<AuditBean>,
    val isnotpublic: Int,
    val platform: String,
    val urlprefix: String
)
