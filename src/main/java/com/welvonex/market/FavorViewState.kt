/*
 * Holds the favorites screen's loading flag, error message and market data; initial() starts as
 * loading, with no data or error.
 */
package com.welvonex.market

import com.welvonex.rank.model.entity.MarketData

/**
 * 自选ViewState
 */
data class FavorViewState(
    val isLoading:Boolean,
    val errorMessage:String?,
    val marketData:MarketData?
){
    companion object{
        fun initial() = FavorViewState(
            isLoading = true,
            errorMessage = null,
            marketData = null
        )
    }
}
