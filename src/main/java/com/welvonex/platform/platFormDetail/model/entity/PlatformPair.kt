/*
 * Holds one platform pair record that Gson builds from JSON, each field bound to its key through
 * SerializedName, so only nativeName differs from its key, native_name.
 */
package com.welvonex.platform.platFormDetail.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys absent from the
 * JSON keep false, empty lists or empty strings.
 */
data class PlatformPair(
    @SerializedName("isfocus") val isfocus: Boolean = false,
    @SerializedName("data")val data : List<Double> = emptyList(),
    @SerializedName("tickerid") val tickerid: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("logo") val logo: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("native_name") val nativeName: String ="",
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("market") val market: String = "",
    @SerializedName("title") val title : String = ""
)
