/*
 * Plain mutable record pairing an id with action_type, action and udid.
 */
package com.welvonex.depth.model.entity

data class LongArticleAction(
    var id: Long = 0,
    var action_type: Int = 0,
    var action: Int = 0,
    var udid: String = ""
)
