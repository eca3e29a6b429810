/*
 * Defines a shared page-size constant of thirty items.
 */
package com.welvonex.common.view

const val PAGING_REMOTE_PAGE_SIZE = 30
