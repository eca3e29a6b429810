/*
 * Base repository holding a single IRemoteDataSource passed at construction.
 */
package com.welvonex.common.repository

open class BaseRepositoryRemote<out T : IRemoteDataSource>(val remoteDataSource : T) : IRepository
