/*
 * Wraps a single nodes_stat string; as a data class it also gets equals and copy.
 */
package com.welvonex.mine.model.entity

data class UmEventStatusBean(
    val nodes_stat:String
)
