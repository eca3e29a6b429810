package com.welvonex.zoom.entity

import java.io.Serializable

/**
 * A post draft kept in the cache: its text, its image paths and its view type (1 bullish, 2
 * neutral, 3 bearish, 0 none).
 */
data class EditedParams(
    val content: String = "",
    val images: ArrayList<String> = ArrayList(),
    val viewType: Int = 0
) : Serializable
