/*
 * Carries the error text for the set-password screen as LiveData, so whatever message a caller
 * sets reaches the screens that observe it.
 */
package com.welvonex.login.register.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LoginParamsViewModel extends ViewModel {
    private MutableLiveData<String> settingPswErrorText = new MutableLiveData<>();

    public MutableLiveData<String> getSettingPswErrorText() {
        if (settingPswErrorText == null) {
            settingPswErrorText = new MutableLiveData<>();
        }
        return settingPswErrorText;
    }

    public void setSettingPswErrorText(String settingPswErrorText) {
        // A call after onCleared creates a new holder, so the text is kept, but observers of the
        // old holder never see it.
        if (this.settingPswErrorText == null) {
            this.settingPswErrorText = new MutableLiveData<>();
        }
        this.settingPswErrorText.setValue(settingPswErrorText);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Setting the field to null makes both accessors build a new holder on their next call.
        settingPswErrorText = null;
    }
}
