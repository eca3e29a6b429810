package com.welvonex.coindetail.model.entity

/**
 * A team member, adviser or investing institution.
 */
data class Team(
    val code: String = "",
    val name: String = "",
    val logo: String = "",
    val intro: String = "",
    val description: String = "",
    val linkinlink: String = "",
    val twitterlink: String = ""
)
