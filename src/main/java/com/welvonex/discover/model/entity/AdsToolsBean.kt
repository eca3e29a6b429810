/*
 * Holds one discover module from server data: its module name, order number, a list of link items
 * and ads, plus its own id, title, icon and jump fields, all with defaults.
 */
package com.welvonex.discover.model.entity

import com.welvonex.depth.model.entity.DepthPopularItemBean

class AdsToolsBean(
    var module: String = "",
    var name: String = "",
    var orderno: Int = 0,

    var data: List<Item> = emptyList(),

    var ads: List<DepthPopularItemBean.AdsItem> = emptyList(),

    var id: Int = 0,
    var title: String = "",
    var icon: String = "",
    var jumpurl: String = "",
    var jumptype: Int = 0
) {
    data class Item(
        var id: Int = 0,
        var title: String = "",
        var icon: String = "",
        var jumpurl: String = "",
        var jumptype: Int = 0,
    )
}
