/*
 * Three singleton load states: default, loading, and no more data.
 */
package com.welvonex.notification.entity

sealed class DefaultLoadState {
    // 默认状态
    object Default : DefaultLoadState()

    // 正在请求
    object Loading : DefaultLoadState()

    // 没有更多了
    object End : DefaultLoadState()
}
