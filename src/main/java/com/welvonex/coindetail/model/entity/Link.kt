package com.welvonex.coindetail.model.entity

/**
 * 網站資訊
 */
data class Link(
    val biyong: String,
    val code: String,
    val explorer: List<String>,
    val facebook: String,
    val medium: String,
    val reddit: String,
    val telegram: String,
    val twitter: String,
    val website: List<String>,
    val weibo: String,
    val white_paper: List<String>
)
