/*
 * Paged list mapped from JSON by Gson, with each field bound to its key through SerializedName and
 * the whole object Parcelable.
 */
package com.welvonex.coindetail.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor.
 */
@Parcelize
data class ConFaq(
    @SerializedName("total_count")
    val total_count: Int=0,
    @SerializedName("total_pages")
    val total_pages: Int=0,
    @SerializedName("page")
    val page: Int=0,
    @SerializedName("list")
    val list: List<Item> = emptyList()
) : Parcelable {

    /**
     * isSelect has no default, so Item has no no-argument constructor and callers must supply
     * isSelect; it is the only mutable field.
     */
    @Parcelize
    data class Item(
        @SerializedName("title")
        val title: String="",
        @SerializedName("content")
        val content: String="",
        @SerializedName("link")
        val link: String ="",
        @SerializedName("isSelect")
        var isSelect: Boolean
    ) : Parcelable
}
