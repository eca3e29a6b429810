/*
 * One notification tag; only unsubscribe can change after construction.
 */
package com.welvonex.discover.model.entity

data class BaseTag(
    val parentpushtypeid: Int = 0,
    val pushtypeid: Int = 0,
    val tag_sign: String = "",
    val title: String = "",
    var unsubscribe: Int = 0 //是否订阅
)
