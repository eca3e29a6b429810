package com.welvonex.coindetail.model.entity

/**
 * A coin's team: members, advisers and organisation, the institutions that invested, and the
 * founders' answers to questions.
 */
data class CoinTeamEntity(
    val team: TeamBean = TeamBean(),
    val agency: MutableList<Team> = mutableListOf(),
    val coinfounderqa: MutableList<FoundQAEntity> = mutableListOf()
) {
    data class TeamBean(
        val member: MutableList<Team> = mutableListOf(),
        val consultant: MutableList<Team> = mutableListOf(),
        val org: Org = Org()
    )

    /** A founder's answer; tickertime in seconds. */
    data class FoundQAEntity(
        val personnel: String = "",
        val content: String = "",
        val link: String = "",
        val tickertime: Long = 0L
    )
}
