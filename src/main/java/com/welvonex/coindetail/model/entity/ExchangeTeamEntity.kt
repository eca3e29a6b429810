/*
 * Two lists of Team, agency and team, both defaulting to empty.
 */
package com.welvonex.coindetail.model.entity

data class ExchangeTeamEntity(
    val agency: List<Team> = emptyList(),
    val team: List<Team> = emptyList()
)
