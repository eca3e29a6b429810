package com.welvonex.coindetail.model.entity

/**
 * A tweet about a coin; publishtime in seconds, imagearray a comma-separated list of image
 * URLs. translate and translateContent hold the translation once the user asks for it.
 */
data class TwitterBean(
    val articleid: Long = 0L,
    val authorname: String = "",
    val authoravatar: String = "",
    val content: String = "",
    val publishtime: Long = 0L,
    val imagearray: String? = null,
    var translate: Boolean? = false,
    var translateContent: String = ""
)
