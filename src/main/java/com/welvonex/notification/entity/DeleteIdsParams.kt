/*
 * Holds the integer IDs that are sent together as one delete request.
 */
package com.welvonex.notification.entity

data class DeleteIdsParams(

    /**
     * 	公告ID列表
     */
    var ids: List<Int> = emptyList()
) {

    override fun toString(): String {
        return "DeleteIdsParams(ids=$ids)"
    }
}
