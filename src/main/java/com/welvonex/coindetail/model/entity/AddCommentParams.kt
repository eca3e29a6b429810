/*
 * Mutable pair of a code and comment content, settable after construction.
 */
package com.welvonex.coindetail.model.entity

data class AddCommentParams (
    var code: String = "",
    var content: String = ""
)
