package com.welvonex.concept.model.entity

/**
 * A concept's details: name and description, its average change, the number of rising, falling
 * and all coins, the best and worst coin with their changes, and its sub-types (the tabs of the
 * concept page).
 */
data class ConceptD(
    val id: String = "",
    val name: String = "",
    val content: String = "",
    val average_percent: Double = 0.0,
    val rise_count: Int = 0,
    val drop_count: Int = 0,
    val total_coin: Int = 0,
    val best: String = "",
    val best_percent: Double = 0.0,
    val worst: String = "",
    val worst_percent: Double = 0.0,
    val subtypelist: List<Subtype> = emptyList()
) {
    /**
     * One sub-type of the concept: its id (sent back as conceptsubtype) and name.
     */
    data class Subtype(
        val subtypeid: Int = 0,
        val subtypename: String = ""
    )
}
