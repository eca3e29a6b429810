/*
 * Pairs an array of string codes with an integer type.
 */
package com.welvonex.notification.entity

data class FollowStatus(
    val code: Array<String>,
    val type: Int,
) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FollowStatus
        if (!code.contentEquals(other.code)) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        // Mixes code's content hash with type, so objects that are equal under equals always get
        // the same hash.
        return code.contentHashCode() * 31 + type
    }
}
