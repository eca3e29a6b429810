/*
 * Holds the stablecoin summary and the stablecoin overview in two LiveData fields. The getters
 * hand out the mutable holders, so any page sharing this view model can set the loaded data and
 * also observe it.
 */
package com.welvonex.market.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvonex.market.model.entity.CoinStable;
import com.welvonex.market.model.entity.StableRelatedDetails;

/**
 * Holds the stablecoin data the USDT page loads, for the pages it hosts.
 */
public class USDTViewModel extends ViewModel {
    private final MutableLiveData<CoinStable> coinStableData = new MutableLiveData<>();
    private final MutableLiveData<StableRelatedDetails> stableRelatedData = new MutableLiveData<>();

    public MutableLiveData<CoinStable> getCoinStableData() {
        return coinStableData;
    }

    public MutableLiveData<StableRelatedDetails> getStableRelatedData() {
        return stableRelatedData;
    }
}
