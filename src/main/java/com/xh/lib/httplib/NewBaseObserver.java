package com.xh.lib.httplib;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.xh.lib.AppEngine;
import com.xh.lib.R;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.utils.ToastUtils;

/**
 * LiveData observer of a request that answers with the server's envelope: code 200 goes to
 * onSuccess, any other code (or no answer at all) to onFailure, which shows the message.
 */
public abstract class NewBaseObserver<T> implements Observer<HttpResponse<T>> {

    @Override
    public void onChanged(HttpResponse<T> response) {
        if (response == null) {
            String msg;
            try {
                msg = AppEngine.getApplication().getString(R.string.network_error);
            } catch (RuntimeException e) {
                msg = "";
            }
            onFailure(BaseObserver.CODE_NETWORK, msg);
        } else if (response.getCode() == BaseObserver.CODE_SUCCESS) {
            onSuccess(response.getResult());
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    protected abstract void onSuccess(T t);

    protected void onFailure(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }
}
