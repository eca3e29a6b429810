/*
 * Mutable local record whose defaults let it be built without arguments.
 */
package com.welvonex.statistics.entity

data class LocalData(
    var id: Int=0,
    var title: String="",
    var logo: Int=0,
    var type: String="")
