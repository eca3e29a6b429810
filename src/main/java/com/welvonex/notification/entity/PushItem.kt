/*
 * An immutable push message. Every field has a default.
 */
package com.welvonex.notification.entity

data class PushItem(val code: String = "",//信息唯一编码
                    val content: String = "",//内容
                    val pushid: Long = 0,//推送id
                    val pushtime: Long = 0,//推送时间戳
                    val title: String = "" )//标题
