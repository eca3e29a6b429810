package com.welvonex.wallet.entity

import com.google.gson.annotations.SerializedName
import com.welvonex.coindetail.model.entity.Team

/**
 * A wallet's people (api/v1/team/{id}): its team members, its advisers and the institutions that
 * invested in it.
 */
data class TeamDetails(
    @SerializedName("team")
    val team: MutableList<Team> = mutableListOf(),

    @SerializedName("consultant")
    val consultant: MutableList<Team> = mutableListOf(),

    @SerializedName("agency")
    val agency: MutableList<Team> = mutableListOf()
)
