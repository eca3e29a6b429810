/*
 * Marker type for remote data sources; it declares no members.
 */
package com.welvonex.common.repository

interface IRemoteDataSource
