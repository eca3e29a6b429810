/*
 * Pairs an integer type with content of any type and a mutable expand flag.
 */
package com.welvonex.common.entity

data class SubMultiType<T>(
    val type: Int,
    val content: T,
    var isExpand: Boolean = false
)
