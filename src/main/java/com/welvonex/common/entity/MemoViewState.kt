/*
 * Describes one screen state: a loading flag, optional error text and a boolean result.
 */
package com.welvonex.common.entity

data class MemoViewState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val data: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or for another class, then compares all three fields.
        if (javaClass != other?.javaClass) return false

        other as MemoViewState

        if (isLoading != other.isLoading) return false
        if (errorMessage != other.errorMessage) return false
        return data == other.data
    }

    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        // A null error contributes 0, so two states without an error hash the same.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + data.hashCode()
        return result
    }

    companion object {
        /**
         * Starting state: not loading, no error, data false.
         */
        fun initial() = MemoViewState(false, null, false)
    }
}
