/*
 * Recommend's fields have no defaults, so every field must be supplied when constructed.
 */
package com.welvonex.search.model.entity

data class Recommend(
    val code: String,
    val color: String,
    val desc: String,
    val icon: String,
    val jumptype: Int,
    val jumpurl: String,
    val name: String,
    val sort: Int
)
