/*
 * Base repository holding one ILocalDataSource, exposed as remoteDataSource.
 */
package com.welvonex.common.repository

open class BaseRepositoryLocal<out T : ILocalDataSource>(val remoteDataSource : T) :IRepository
