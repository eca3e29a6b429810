/*
 * Pairs a text key with a text value, both mutable.
 */
package com.welvonex.platform.platFormDetail.model.entity

data class PlatFormMapBean(
    var key: String,
    var value: String
)
