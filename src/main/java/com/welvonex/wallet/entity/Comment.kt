package com.welvonex.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * One comment on a wallet topic (v1/comment/{topicId}). Rows are matched by id.
 */
data class Comment(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("content")
    val content: String = "",

    @SerializedName("nickname")
    val nickname: String = "",

    @SerializedName("avatar")
    val avatar: String = "",

    @SerializedName("issuetime")
    val issuetime: Long = 0L
)
