package com.welvonex.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of the wallet ranking (api/v1/wallet/page), also the followed-wallets list.
 */
data class WalletRanks(
    @SerializedName("total_count")
    val totalCount: Int = 0,

    @SerializedName("total_pages")
    val totalPages: Int = 0,

    @SerializedName("page")
    val page: Int = 0,

    @SerializedName("list")
    val list: MutableList<Item> = mutableListOf()
) {
    /**
     * One ranked wallet. types is a comma-separated list of platforms ("walletandroid",
     * "walletios", "HardwareWallet", "PcWallet", "web"); oservice the service labels (1, 2, 3);
     * isFocus changes when the user follows or unfollows it.
     */
    data class Item(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("rank")
        val rank: Int = 0,

        @SerializedName("name")
        val name: String = "",

        @SerializedName("logo")
        val logo: String = "",

        @SerializedName("score")
        val score: Float = 0f,

        @SerializedName("types")
        val types: String = "",

        @SerializedName("chaincount")
        val chaincount: Int = 0,

        @SerializedName("defi")
        val defi: Int = 0,

        @SerializedName("oservice")
        val oservice: List<Int> = emptyList(),

        @SerializedName("isfocus")
        var isFocus: Boolean = false
    )
}
