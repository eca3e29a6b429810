/*
 * An abstract observer that does nothing with successful results and passes failures to the base
 * class unchanged.
 */
package com.welvonex.login.model;

import com.xh.lib.httplib.BaseObserver;

public abstract class VerifyObserver extends BaseObserver {

    @Override
    protected void onSuccess(Object data) {

    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
    }

}
