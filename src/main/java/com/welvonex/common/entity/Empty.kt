/*
 * Data class with a single integer property and no other behaviour.
 */
package com.welvonex.common.entity

data class Empty(
    val test: Int
)
