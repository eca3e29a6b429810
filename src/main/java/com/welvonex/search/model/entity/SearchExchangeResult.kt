/*
 * Holds one exchange entry from search results. Gson fills code and name from their own keys or
 * from platform and platform_name.
 */
package com.welvonex.search.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so absent JSON keys become empty or zero. Only isfocus can be
 * changed after parsing.
 */
data class SearchExchangeResult(
    @SerializedName(value = "code", alternate = ["platform"]) val code: String = "",
    val exrank: Int = 0,
    var isfocus: Boolean = false,
    val logo: String = "",
    @SerializedName(value = "name", alternate = ["platform_name"]) val name: String = "",
    val paircount: Int = 0,
    val risk_level: Int = 0,
    val star: Float = 0f,
    val vol: Double = 0.0
) : Serializable
