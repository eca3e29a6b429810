/*
 * Pairs an essay id with an action code, both mutable and zero by default.
 */
package com.welvonex.zoom.entity

data class UpdateLikeParams(var essayid: Int = 0,var action:Int = 0)
