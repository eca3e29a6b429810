/*
 * Base repository with no data source, only marked as IRepository.
 */
package com.welvonex.common.repository

open class BaseRepositoryNothing : IRepository
