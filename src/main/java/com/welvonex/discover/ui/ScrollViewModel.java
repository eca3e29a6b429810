package com.welvonex.discover.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shares the vertical offset of the coin list with the compare pages of the same activity, so
 * their lists follow it.
 */
public class ScrollViewModel extends ViewModel {

    private final MutableLiveData<Integer> scrollY = new MutableLiveData<>();

    public MutableLiveData<Integer> getScrollY() {
        return scrollY;
    }

    public void setScrollY(int y) {
        scrollY.setValue(y);
    }
}
