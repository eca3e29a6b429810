/*
 * ViewModel that keeps the hot-search result in LiveData, so observers keep it across
 * configuration changes. onCleared drops the LiveData, and both accessors recreate it when it is
 * null.
 */
package com.welvonex.market.presenter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvonex.search.model.entity.HotSearchBean;

public class HotSearchViewModel extends ViewModel {

    private MutableLiveData<HotSearchBean> hotSearch;

    public HotSearchViewModel(){
        hotSearch = new MutableLiveData<>();
    }

    public MutableLiveData<HotSearchBean> getHotSearch() {
        // A recreated instance is new, so observers of the old one get no further values.
        if(hotSearch == null){
            hotSearch = new MutableLiveData<>();
        }
        return hotSearch;
    }

    public void setHotSearch(HotSearchBean searchBean){
        if(hotSearch == null){
            hotSearch = new MutableLiveData<>();
        }
        // setValue must be called on the main thread; a background caller would need postValue.
        hotSearch.setValue(searchBean);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        hotSearch = null;
    }
}
