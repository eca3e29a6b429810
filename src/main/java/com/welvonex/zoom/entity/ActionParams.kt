/*
 * Groups three mutable integers, each zero by default, so ActionParams() builds an all-zero
 * instance.
 */
package com.welvonex.zoom.entity

data class ActionParams(
        var id: Int = 0,
        var type: Int = 0,
        var action: Int = 0
)
