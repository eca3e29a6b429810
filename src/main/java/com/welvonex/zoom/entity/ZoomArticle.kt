/*
 * Gson model for one page of an article feed, holding ads, articles, the page number and total
 * counts, with nested types for ads, articles, comments and images. Each JSON key maps to a
 * property through @SerializedName, or through the property name where the annotation is absent.
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys missing from the JSON keep those defaults.
 */
package com.welvonex.zoom.entity

import com.google.gson.annotations.SerializedName

data class ZoomArticle(
    @SerializedName("ads")
    val ads: List<Ads> = emptyList(),
    @SerializedName("list")
    val list: List<Article> = ArrayList(),
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("total_count")
    val totalCount: Int = 0,
    @SerializedName("total_pages")
    val totalPages: Int = 0) {

    data class Ads(
        val id: String = "",
        val title: String = "",
        val description: String = "",
        val imageurl: String = "",
        val location: Int = 0,
        val linkurl: String = ""
    )

    /**
     * The var properties (actionType, collectionCount, collectiontype, commentsCount, follow,
     * likeCount) can change after parsing. Because this is a data class, changing one also changes
     * equals and hashCode, so do not mutate an instance while it is a key in a hash-based
     * collection. actionType is a String here with default "0", but it is an Int in Comment.
     */
    data class Article(
        @SerializedName("action_type")
        var actionType: String = "0",
        @SerializedName("articletype")
        val articletype: Int = 0,
        @SerializedName("avatar")
        val avatar: String = "",
        @SerializedName("collection_count")
        var collectionCount: Int = 0,
        @SerializedName("collectiontype")
        var collectiontype: Int = 0,
        @SerializedName("comments")
        val comments: List<Comment> = emptyList(),
        @SerializedName("comments_count")
        var commentsCount: Int = 0,
        @SerializedName("content")
        val content: String = "",
        @SerializedName("follow")
        var follow: Int = 0,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("images")
        val images: List<Image> = emptyList(),
        @SerializedName("is_reported")
        val isReported: Boolean = false,
        @SerializedName("is_top")
        val isTop: Boolean = false,
        @SerializedName("issuetime")
        val issuetime: Long = 0,
        @SerializedName("like_count")
        var likeCount: Int = 0,
        @SerializedName("newsid")
        val newsid: Int = 0,
        @SerializedName("report_desc")
        val reportDesc: String = "",
        @SerializedName("showv")
        val showv: Int = 0,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("userid")
        val userid: Int = 0,
        @SerializedName("username")
        val username: String = "",
        @SerializedName("usertype")
        val usertype: Int = 0,
        @SerializedName("view_type")
        val viewType: Int = 0,
        @SerializedName("vip")
        val vip: Int = 0,
        @SerializedName("source")
        val source: String = "",
        @SerializedName("author")
        val author: String = "",
        @SerializedName("time")
        val time: Long = 0
    )

    data class Comment(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("userid")
        var userid: Long = 0,
        @SerializedName("username")
        var username: String = "",
        @SerializedName("avatar")
        var avatar: String = "",
        @SerializedName("to_userid")
        var toUserid: Long = 0,
        @SerializedName("like_count")
        var likeCount: Int = 0,
        @SerializedName("to_username")
        var toUsername: String = "",
        @SerializedName("to_avatar")
        var toAvatar: String = "",
        @SerializedName("action_type")
        var actionType: Int = 0,
        @SerializedName("to_comment_id")
        var toCommentId: Long = 0L,
        @SerializedName("content")
        var content: String = "",
        @SerializedName("issuetime")
        var issuetime: Long = 0,
        var essayId: Int = 0
    )

    /**
     * Full-size w and h are Float, but the thumbnail thumbW and thumbH are Int, so size
     * calculations that mix them need a conversion.
     */
    data class Image(
        @SerializedName("h")
        val h: Float = 0F,
        @SerializedName("thumb_h")
        val thumbH: Int = 0,
        @SerializedName("thumb_url")
        val thumbUrl: String = "",
        @SerializedName("thumb_w")
        val thumbW: Int = 0,
        @SerializedName("url")
        val url: String = "",
        @SerializedName("w")
        val w: Float = 0F
    )
}
