package com.welvonex.coindetail.model.entity

/**
 * A coin's social heat: the latest repository and community counts, the commit history, and the
 * follower history of each channel keyed by channel (1 reddit, 2 twitter, 3 facebook, 4 github).
 */
data class HeatCoin(
    val social: SocialBean? = null,
    val devlist: List<DevlistBean> = listOf(),
    val scocialMap: Map<Int, List<ScalelistBean>> = mapOf()
) {
    /** Latest counts; updatedate as the server writes it. */
    data class SocialBean(
        val updatedate: String = "",
        val commits: Double = 0.0,
        val star: Double = 0.0,
        val fork: Double = 0.0,
        val contributors: Double = 0.0,
        val watch: Double = 0.0,
        val facebookcount: Double = 0.0,
        val twittercount: Double = 0.0,
        val redditcount: Double = 0.0
    )

    /** Commits of one day; updatedate as a date string. */
    data class DevlistBean(
        val updatedate: String = "",
        val commits: Int = 0
    )

    /** One point of a follower series; updatedate in milliseconds. */
    data class ScalelistBean(
        var updatedate: Long = 0L,
        var focus: Int = 0
    )
}
