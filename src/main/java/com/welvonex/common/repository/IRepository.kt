/*
 * Common marker type for all repositories; it declares no members.
 */
package com.welvonex.common.repository

interface IRepository
