/*
 * Holds the seconds left on a code countdown as LiveData that observers of this ViewModel read.
 */
package com.welvonex.login.register.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CountDownViewModel extends ViewModel {
    private MutableLiveData<Integer> timeLeft = new MutableLiveData<>();

    public MutableLiveData<Integer> getTimeLeft() {
        // Builds the LiveData again if onCleared has set it to null, so a call after clearing gets
        // a new holder that earlier observers are not attached to.
        if (timeLeft == null) {
            timeLeft = new MutableLiveData<>();
        }
        return timeLeft;
    }

    public void setTimeLeft(Integer time) {
        if (timeLeft == null) {
            timeLeft = new MutableLiveData<>();
        }
        // LiveData.setValue must run on the main thread and notifies active observers at once.
        timeLeft.setValue(time);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        timeLeft = null;
    }
}
