/*
 * Base repository that holds one remote and one local data source.
 */
package com.welvonex.common.repository

open class BaseRepositoryBoth<out T: IRemoteDataSource, out R : ILocalDataSource>(val remoteDataSource : T, val localDataSource : R) :IRepository
