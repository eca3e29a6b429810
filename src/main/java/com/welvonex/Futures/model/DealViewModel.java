/*
 * Holds two LiveData values for observers: the latest list of trades and the latest
 * FuturesDetails, the latter exposed as getVolumeType and setVolumeType. Each getter and setter
 * recreates its holder if onCleared has nulled it. After clearing, a call therefore gets a new,
 * empty instance that earlier observers are not attached to.
 */
package com.welvonex.Futures.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvonex.Futures.model.entity.FutureTradeInfo;
import com.welvonex.Futures.model.entity.FuturesDetails;

import java.util.List;

public class DealViewModel extends ViewModel {

    private MutableLiveData<FuturesDetails> futureDetails = new MutableLiveData<>();
    private MutableLiveData<List<FutureTradeInfo.Trade>> mTrades = new MutableLiveData<>();

    public MutableLiveData<List<FutureTradeInfo.Trade>> getTrades() {
        if (mTrades == null) {
            mTrades = new MutableLiveData<>();
        }
        return mTrades;
    }


    public void setTrades(List<FutureTradeInfo.Trade> trades) {
        if (mTrades == null) {
            mTrades = new MutableLiveData<>();
        }
        // LiveData.setValue must be called on the main thread; from another thread it throws.
        mTrades.setValue(trades);
    }

    public MutableLiveData<FuturesDetails> getVolumeType() {
        if (futureDetails == null) {
            futureDetails = new MutableLiveData<>();
        }
        return futureDetails;
    }

    public void setVolumeType(FuturesDetails info) {
        if (futureDetails == null) {
            futureDetails = new MutableLiveData<>();
        }
        futureDetails.setValue(info);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Nulling both holders makes any later getter or setter build fresh ones instead of
        // reusing old values.
        mTrades = null;
        futureDetails = null;
    }
}
