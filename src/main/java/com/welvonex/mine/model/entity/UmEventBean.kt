/*
 * Groups network type, client IP, an integer node_selected and a node status string.
 */
package com.welvonex.mine.model.entity

data class UmEventBean(
    val networktype:String,
    val client_ip:String,
    val node_selected:Int,
    val node_status:String
)
