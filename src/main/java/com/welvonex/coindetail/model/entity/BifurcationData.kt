package com.welvonex.coindetail.model.entity

/**
 * 分叉币实体类
 */
data class BifurcationData(val project: String = "",
                                val remark: String = ""
)
