/*
 * Pairs a list of Long ids with an integer type; both fields are private, so callers set them only
 * when constructing or copying.
 */
package com.welvonex.zoom.entity

data class FollowIdsParams(private var ids:List<Long> = listOf(),private var type:Int = 0)
