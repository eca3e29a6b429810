/*
 * Holds an author's counts and profile text as read-only values; every field has a default, so it
 * can be built with no arguments.
 */
package com.welvonex.zoom.entity

data class AuthorEntity(
        val articlescount: Int = 0,
        val avatar: String = "",
        val essaycount: Int = 0,
        val fancount: Int = 0,
        val follow: Int = 0,
        val followcount: Int = 0,
        val mediacount: Int = 0,
        val power: Int = 0,
        val snstype: Int = 0,
        val snstype_desc: String = "",
        val total: Int = 0,
        val userid: Long = 0,
        val username: String = "",
        val vip: Int = 0,
        val mediapublishcount:Int = 0,
        val introduction:String = ""
)
