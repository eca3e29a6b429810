/*
 * Holds a concept's id, name, changerate, best and best_rate, all required.
 */
package com.welvonex.search.model.entity

data class Concept(
    val best: String,
    val best_rate: Double,
    val changerate: Double,
    val id: String,
    val name: String,
)
