/*
 * Holds a required code and name pair, both strings.
 */
package com.welvonex.search.model.entity

data class Nav(
    val code: String,
    val name: String
)
