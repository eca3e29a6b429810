/*
 * Holds the search keyword and the search history as LiveData. The history is backed by
 * CacheManager under the key "search_history": setHistoryList writes to the cache and then
 * publishes, and getHistoryList loads from the cache only on first access.
 */
package com.welvonex.search.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvonex.search.model.entity.LimitList;
import com.xh.lib.manager.CacheManager;

public class InputViewModel extends ViewModel {
    private MutableLiveData<String> keyword=new MutableLiveData<>();
    /**
     * Left null until getHistoryList or setHistoryList first runs, which lets getHistoryList tell
     * that the cache has not been read yet.
     */
    private MutableLiveData<LimitList<String>> historyList;
    public void setKeyword(String keyword) {
        if(this.keyword==null){
            this.keyword=new MutableLiveData<>();
        }
        this.keyword.setValue(keyword);
    }

    public MutableLiveData<String> getKeyword() {
        if(this.keyword==null){
            this.keyword=new MutableLiveData<>();
        }
        return keyword;
    }
    public void setHistoryList(LimitList<String> historyList) {
        if(this.historyList==null){
            this.historyList=new MutableLiveData<>();
        }
        // Writes to the cache before updating the LiveData, so a getHistoryList on a new instance
        // reads back this list.
        CacheManager.save("search_history",historyList);
        this.historyList.setValue(historyList);
    }

    public MutableLiveData<LimitList<String>> getHistoryList() {
        if(this.historyList==null){
            // If the cache holds no LimitList under this key, because it is absent or of another
            // type, a new LimitList(15) is stored first so the cast below succeeds.
            if(!(CacheManager.get("search_history")instanceof LimitList))CacheManager.save("search_history",new LimitList<>(15));
            this.historyList=new MutableLiveData<>();
            this.historyList.setValue( (LimitList<String>)CacheManager.get("search_history"));
        }
        return historyList;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The keyword field is cleared here. The null checks in setKeyword and getKeyword recreate
        // it if either is called afterwards.
        keyword=null;
    }
}
