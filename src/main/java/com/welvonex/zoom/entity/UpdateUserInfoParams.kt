/*
 * Holds one field name and its new value as strings, both empty by default.
 */
package com.welvonex.zoom.entity

data class UpdateUserInfoParams(var field: String = "",var value: String = "")
