/*
 * Carries a Long update value with the client and server IP strings.
 */
package com.welvonex.mine.model.entity

data class TestIpDataBean(
    val update: Long,
    val client_ip: String,
    val server_ip: String
)
