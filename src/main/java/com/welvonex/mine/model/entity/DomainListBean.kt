/*
 * Holds a named domain entry and its IP; type, isSelector and isLoading are mutable and default to
 * zero or false.
 */
package com.welvonex.mine.model.entity

data class DomainListBean(
    val id:String,
    val name:String,
    val enName:String,
    val ip:String,
    var type:Int = 0,
    var isSelector:Boolean = false,
    var isLoading:Boolean = false
)
