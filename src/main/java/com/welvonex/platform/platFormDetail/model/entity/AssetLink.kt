/*
 * Groups the asset-information sources, the reserve reports and the auditor map. These fields have
 * no defaults, so a missing key can leave them null.
 */
package com.welvonex.platform.platFormDetail.model.entity

import com.google.gson.annotations.SerializedName

data class AssetLink(
    @SerializedName("source")
    val source: ArrayList<String>,      //资产信息来源
    @SerializedName("report")
    val report: ArrayList<String>,      //储备资产报告
    @SerializedName("audit_corp")
    val audit_corp: HashMap<String,String>      //审计机构
)
