/*
 * Immutable record of one news or FAQ entry; every field is required.
 */
package com.welvonex.coindetail.model.entity

data class NewsFaqBean(
    val id: Long,
    val title: String,
    val summary: String,
    val issuetime: Long,
    val code: String,
    val name: String,
    val nameen: String,
    val avatar: String
)
