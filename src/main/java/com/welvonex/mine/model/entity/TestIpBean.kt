/*
 * Pairs an integer code with a TestIpDataBean payload that cannot be null.
 */
package com.welvonex.mine.model.entity

data class TestIpBean(
    val code: Int,
    val data: TestIpDataBean
)
