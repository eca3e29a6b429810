/*
 * Holds the latest StakingEntity in LiveData; setStakingEntity uses setValue, so it must run on
 * the main thread, and both accessors rebuild the holder after onCleared.
 */
package com.welvonex.market.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvonex.market.model.entity.StakingEntity;

public class MortgageViewModel extends ViewModel {

    /**
     * The field is public, so direct readers can see null after onCleared, unlike callers of the
     * getter.
     */
    public MutableLiveData<StakingEntity> mStakingEntity = new MutableLiveData<>();

    public MutableLiveData<StakingEntity> getStakingEntity() {
        if (this.mStakingEntity == null) {
            mStakingEntity = new MutableLiveData<>();
        }

        return mStakingEntity;
    }

    public void setStakingEntity(StakingEntity mStakingEntity) {
        if (this.mStakingEntity == null) {
            this.mStakingEntity = new MutableLiveData<>();
        }

        this.mStakingEntity.setValue(mStakingEntity);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        mStakingEntity = null;
    }

}
