/*
 * Holds one Double in LiveData; setCount uses setValue, so it must run on the main thread, and
 * both accessors build a new holder if onCleared has nulled the field.
 */
package com.welvonex.market.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DefiCalculateRateViewModel extends ViewModel {
    private MutableLiveData<Double> mCount = new MutableLiveData<>();

    public MutableLiveData<Double> getCount() {
        if (mCount == null) {
            mCount = new MutableLiveData<>();
        }
        return mCount;
    }

    public void setCount(double count) {
        if (mCount == null) {
            mCount = new MutableLiveData<>();
        }
        mCount.setValue(count);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCount = null;
    }
}
