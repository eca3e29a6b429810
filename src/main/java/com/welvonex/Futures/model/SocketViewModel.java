/*
 * Bridges live socket market data to the UI through three LiveData holders: two carry DepthKLins
 * depth snapshots and one carries raw trade text. A producer pushes values with the setters, and
 * observers subscribe through the getters. Each accessor recreates its holder when onCleared has
 * nulled it.
 */
package com.welvonex.Futures.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvonex.Futures.model.entity.DepthKLins;

public class SocketViewModel extends ViewModel {
    private MutableLiveData<DepthKLins> depthData;
    private MutableLiveData<DepthKLins> depth10Data;
    private MutableLiveData<String> tradeData;

    public SocketViewModel() {
        depthData = new MutableLiveData<>();
        depth10Data = new MutableLiveData<>();
        tradeData = new MutableLiveData<>();
    }

    public void setDepthData(DepthKLins depthData) {
        if (this.depthData == null) this.depthData = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so a caller on a socket thread has to
        // switch to the main thread before calling any of these setters.
        this.depthData.setValue(depthData);
    }

    public MutableLiveData<DepthKLins> getDepthData() {
        if (depthData == null) this.depthData = new MutableLiveData<>();
        return depthData;
    }

    public MutableLiveData<DepthKLins> getDepth10Data() {
        if (depth10Data == null) this.depth10Data = new MutableLiveData<>();
        return depth10Data;
    }

    public void setDepth10Data(DepthKLins depth10Data) {
        if (this.depth10Data == null) this.depth10Data = new MutableLiveData<>();
        this.depth10Data.setValue(depth10Data);
    }

    public MutableLiveData<String> getTradeData() {
        if (tradeData == null) this.tradeData = new MutableLiveData<>();
        return tradeData;
    }

    public void setTradeData(String tradeData) {
        if (this.tradeData == null) this.tradeData = new MutableLiveData<>();
        this.tradeData.setValue(tradeData);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After clearing, a later getter or setter receives a brand-new holder, so observers
        // registered on the old holder receive nothing further.
        depthData = null;
        depth10Data = null;
        tradeData = null;
    }
}
