package com.welvonex.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * One notice, tutorial or FAQ article of a wallet (api/v1/cms/notice|tutorial/{type}/{id}).
 * id opens the article; issuetime is in seconds.
 */
data class CommonNotice(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("issuetime")
    val issuetime: Long = 0L
)
