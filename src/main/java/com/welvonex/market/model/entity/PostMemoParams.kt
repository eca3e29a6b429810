/*
 * Groups three required strings: a code, a group id and a remark.
 */
package com.welvonex.market.model.entity

data class PostMemoParams(
    val code: String,
    val groupid: String,
    val remark: String
)
