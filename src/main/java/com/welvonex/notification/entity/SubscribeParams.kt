/*
 * Bundles a list of ids with a type and subscribetypeid.
 */
package com.welvonex.notification.entity

data class SubscribeParams(
    val idlist: Array<String>,
    val type: Int,
    val subscribetypeid: Int
)
