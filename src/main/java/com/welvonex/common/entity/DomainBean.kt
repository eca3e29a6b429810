/*
 * Gson-mapped record of a version, a data type label and a data string, all empty by default.
 */
package com.welvonex.common.entity

import com.google.gson.annotations.SerializedName

data class DomainBean (
    @SerializedName("version")
    val version:String = "",
    @SerializedName("data_type")
    val data_type:String = "",
    @SerializedName("data")
    val data:String = ""
)
