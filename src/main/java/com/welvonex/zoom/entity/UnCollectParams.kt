/*
 * Holds an essay id and two integer codes, each mutable and zero by default.
 */
package com.welvonex.zoom.entity

data class UnCollectParams(var essayid: Int = 0,var collectiontype:Int = 0,var actionType:Int = 0)
