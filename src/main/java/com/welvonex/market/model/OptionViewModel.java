/*
 * Keeps the watchlist group list in one LiveData, so every screen sharing this view model observes
 * the same list.
 */
package com.welvonex.market.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvonex.market.model.entity.OptionGroupBean;

import java.util.List;

/**
 * Holds the watchlist groups for the group screens of one activity.
 */
public class OptionViewModel extends ViewModel {
    private final MutableLiveData<List<OptionGroupBean>> groups = new MutableLiveData<>();

    public MutableLiveData<List<OptionGroupBean>> getGroups() {
        return groups;
    }

    public void setGroups(List<OptionGroupBean> groups) {
        // setValue must run on the main thread; observers receive the new list right away.
        this.groups.setValue(groups);
    }
}
