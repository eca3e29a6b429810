/*
 * Holds a wallet's detail record in the shape Gson reads from JSON, with each property tied to its
 * JSON key by @SerializedName. WalletDetails is the root, and its lists and objects are built from
 * the nested data classes, so parsing fills the whole tree in one pass. Every constructor
 * parameter in every class has a default, so Kotlin also generates a no-argument constructor, and
 * a key missing from the JSON leaves its default in place. The classes hold no logic beyond the
 * equality, hashCode and copy methods that data classes provide.
 */
package com.welvonex.wallet.entity

import com.google.gson.annotations.SerializedName

/**
 * The root record. Lists default to empty and strings to "", so code reading a partly filled
 * record gets empty values rather than missing ones. The one exception is tokencoin, the only
 * nullable property, which stays null when absent and must be null-checked. isfocus is the only
 * var, so it alone can be changed in place after parsing without copy().
 */
data class WalletDetails(
    @SerializedName("notices")
    val notices: List<NoticeItem> = emptyList(),

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("native_name")
    val nativeName: String = "",

    @SerializedName("logo")
    val logo: String = "",

    @SerializedName("isfocus")
    var isfocus: Boolean = false,

    @SerializedName("isrank")
    val isrank: Int = 0,

    @SerializedName("focuscount")
    val focuscount: Int = 0,

    @SerializedName("rank")
    val rank: Int = 0,

    @SerializedName("banners")
    val banners: List<Banner> = emptyList(),

    @SerializedName("link")
    val link: Link = Link(),

    @SerializedName("downloadurl")
    val downloadurl: String = "",

    @SerializedName("download")
    val download: List<Download> = emptyList(),

    @SerializedName("types")
    val types: String = "",

    @SerializedName("chains")
    val chains: String = "",

    @SerializedName("intro")
    val intro: String = "",

    @SerializedName("tags")
    val tags: List<String> = emptyList(),

    @SerializedName("onlinetime")
    val onlinetime: Long = 0L,

    @SerializedName("languages")
    val languages: String = "",

    @SerializedName("regaddr")
    val regaddr: String = "",

    @SerializedName("dapp")
    val dapp: Int = 0,

    @SerializedName("defitype")
    val defitype: Int = 0,

    @SerializedName("service")
    val service: List<Int> = emptyList(),

    @SerializedName("oservice")
    val oservice: List<Int> = emptyList(),

    @SerializedName("security")
    val security: Security = Security(),

    @SerializedName("contact")
    val contact: List<Contact> = emptyList(),

    @SerializedName("score")
    val score: Float = 0f,

    @SerializedName("coincode")
    val coincode: String = "",

    @SerializedName("tokencoin")
    val tokencoin: TokenItem? = null
) {
    // One notice entry. starttime and endtime are raw Long values with no unit or ordering
    // enforced here, and both default to 0L when the JSON omits them.
    data class NoticeItem(
        @SerializedName("content")
        val content: String = "",

        @SerializedName("jump")
        val jump: String = "",

        @SerializedName("link")
        val link: String = "",

        @SerializedName("starttime")
        val starttime: Long = 0L,

        @SerializedName("endtime")
        val endtime: Long = 0L
    )

    // One banner entry, made of three strings that each default to "" when the key is absent.
    data class Banner(
        @SerializedName("title")
        val title: String = "",

        @SerializedName("imgurl")
        val imgurl: String = "",

        @SerializedName("url")
        val url: String = ""
    )

    // The token tied to the wallet, reached only through the nullable tokencoin. data is a list of
    // Double values that is kept in JSON order and defaults to empty.
    data class TokenItem(
        @SerializedName("code")
        val code: String = "",

        @SerializedName("name")
        val name: String = "",

        @SerializedName("symbol")
        val symbol: String = "",

        @SerializedName("native_name")
        val native_name: String = "",

        @SerializedName("logo")
        val logo: String = "",

        @SerializedName("data")
        val data: List<Double> = emptyList()
    )

    // Maps each fixed JSON key to one string property, so a key not declared here is not read into
    // this object. Each property defaults to "".
    data class Link(
        @SerializedName("website")
        val website: String = "",

        @SerializedName("weibo")
        val weibo: String = "",

        @SerializedName("twitter")
        val twitter: String = "",

        @SerializedName("reddit")
        val reddit: String = "",

        @SerializedName("facebook")
        val facebook: String = "",

        @SerializedName("telegram")
        val telegram: String = "",

        @SerializedName("code")
        val code: String = "",

        @SerializedName("whitepaper")
        val whitepaper: String = "",

        @SerializedName("medium")
        val medium: String = "",

        @SerializedName("biyong")
        val biyong: String = ""
    )


    // One download entry. icon here is a String, unlike the Int icon in LinkItem, so the two
    // cannot be passed for one another without converting.
    data class Download(
        @SerializedName("code")
        val code: String = "",

        @SerializedName("name")
        val name: String = "",

        @SerializedName("icon")
        val icon: String = "",

        @SerializedName("url")
        val url: String = "",

        @SerializedName("qrcode")
        val qrcode: String = "",

        @SerializedName("version")
        val version: String = ""
    )

    // Every field except audits is a plain Int copied from JSON with no range check, and each is 0
    // when absent. Any meaning of these numbers is left to code that reads them.
    data class Security(
        @SerializedName("msignature")
        val msignature: Int = 0,

        @SerializedName("offline")
        val offline: Int = 0,

        @SerializedName("multi_chain")
        val multiChain: Int = 0,

        @SerializedName("qrcode")
        val qrcode: Int = 0,

        @SerializedName("adjustfee")
        val adjustfee: Int = 0,

        @SerializedName("tiered")
        val tiered: Int = 0,

        @SerializedName("osource")
        val osource: Int = 0,

        @SerializedName("tfauth")
        val tfauth: Int = 0,

        @SerializedName("audits")
        val audits: List<Audit> = emptyList(),

        @SerializedName("keystorage")
        val keystorage: Int = 0
    ) {
        // Nested inside Security, so it is named Security.Audit outside this class.
        data class Audit(
            @SerializedName("org")
            val org: String = "",

            @SerializedName("url")
            val url: String = ""
        )
    }

    // One contact entry, made of three strings that each default to "".
    data class Contact(
        @SerializedName("title")
        val title: String = "",

        @SerializedName("contact")
        val contact: String = "",

        @SerializedName("code")
        val code: String = ""
    )

    // Unlike the other classes, this one has no @SerializedName annotations. If Gson maps it, the
    // JSON keys must match the property names exactly, and icon is held as an Int.
    data class LinkItem(
        val code: String = "",
        val url: String = "",
        val title: String = "",
        val icon: Int = 0
    )
}
