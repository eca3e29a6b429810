/*
 * Holds the latest DefiSummary in LiveData; setSummary uses setValue, so it must run on the main
 * thread.
 */
package com.welvonex.market.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvonex.market.model.entity.DefiSummary;

public class DefiSummaryViewModel extends ViewModel {
    private MutableLiveData<DefiSummary> summary = new MutableLiveData<>();

    public MutableLiveData<DefiSummary> getSummary() {
        if (summary == null) {
            summary = new MutableLiveData<>();
        }
        return summary;
    }

    public void setSummary(DefiSummary summary) {
        if (this.summary == null) {
            this.summary = new MutableLiveData<>();
        }
        this.summary.setValue(summary);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After this, getSummary or setSummary builds a new holder, and observers of the old one
        // do not see its values.
        summary = null;
    }
}
