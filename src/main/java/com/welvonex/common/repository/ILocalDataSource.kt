package com.welvonex.common.repository

//普通标记，可自己定义功能
interface ILocalDataSource
