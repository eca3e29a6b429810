/*
 * Presenter for the "mine" screen that fetches data through MineModel and the account API and
 * passes the results to the bound MineContract.View. start() must run before either public request
 * method, because it creates mModel and both of them dereference it. Every request is composed
 * with RxUtils.bindUntilDestroy(mView), which ties it to the view's lifecycle. User info goes from
 * the server into the shared UserCenter cache first and only then to the view. Error codes 13 and
 * 416 on the user-info requests log the user out.
 */
package com.welvonex.mine.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.welvonex.login.model.LoginModel;
import com.welvonex.login.model.entity.RequestParamV2Creator;
import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.login.utils.LoginUtils;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.contract.MineContract;
import com.welvonex.mine.model.MineModel;
import com.welvonex.mine.model.entity.Defaultsummary;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.AESCrypto;
import com.xh.lib.utils.ToastUtils;

import java.util.Map;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    /**
     * Created in start(), not in the constructor, so it is null until start() has run.
     */
    private MineModel mModel;

    public MinePresenter(MineContract.View mView) {
        super(mView);
    }

    @Override
    public void start() {
        mModel = new MineModel();
    }

    @Override
    public void requestDefaultsummary() {
        // The summary goes straight to the view; no failure handler is overridden here, so errors
        // get only BaseObserver's own handling.
        mModel.defaultsummary().compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Defaultsummary>(false) {
                    @Override
                    protected void onSuccess(Defaultsummary data) {
                        mView.DefaultsummaryS(data);
                    }
                });
    }

    /**
     * 更新用户信息
     */
    @Override
    public void requestUserInfo() {
        mModel.requestUserInfo().compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<UserInfo>(false) {
                    @Override
                    protected void onSuccess(UserInfo data) {
                        // The response is merged into the cached UserInfo, and that same object is
                        // written back through setUserInfo. The view then receives the merged
                        // object, not the raw response.
                        UserCenter.getUserInfo().UpdateByAccountInfo(data);
                        UserCenter.setUserInfo(UserCenter.getUserInfo());
                        mView.updateUserInfo(UserCenter.getUserInfo());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Both codes end the session through LoginUtils.loginOut(), after the base
                        // failure handling has run.
                        if (code == 13 || code == 416) {
                            LoginUtils.loginOut();
                        }
                    }
                });
    }

    /**
     * Does the same merge and save as requestUserInfo, but from the raw account map. It calls
     * requestAuthInfo only after the cache is updated, because that method reads the Google fields
     * from the cache.
     */
    private void requestAccountInfo() {
        LoginModel.getAccountApi().accountInfo().compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Map<String, Object>>(false) {
                    @Override
                    protected void onSuccess(Map<String, Object> data) {
                        Log.e("requestUserInfo", data.toString());
                        UserCenter.getUserInfo().UpdateByAccountInfo(data);
                        UserCenter.setUserInfo(UserCenter.getUserInfo());
                        requestAuthInfo();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (code == 13 || code == 416) {
                            LoginUtils.loginOut();
                        }
                    }
                });
    }

    private void requestAuthInfo(){
        String open_id_google = UserCenter.getUserInfo().getOpen_id_google();
        // Without a stored Google open id there is nothing to update.
        if (TextUtils.isEmpty(open_id_google)) {
            return;
        }

        // The expiry is treated as seconds: one day (86400) is subtracted, and the result is
        // multiplied by 1000 to compare it with milliseconds. Example: an expiry of 1,000,000
        // gives 913,600, which is 913,600,000 ms; while the current time is earlier than that, the
        // method returns, so the update runs only within the last day before expiry or later. An
        // expiry of 0 or less always leads to the update.
        long showTime = UserCenter.getUserInfo().getOpen_google_sign_expires();
        if (showTime > 0) {
            long expires = showTime - 60 * 60 * 24;
            if (expires * 1000 > System.currentTimeMillis()) {
                return;
            }
        }

        // The open id is encrypted with AESCrypto before it goes into the request parameters. On
        // failure the server message is shown as a long toast; on success nothing further happens.
        LoginModel.getAccountApi()
                .updateAuth(RequestParamV2Creator.createParams(
                        "/api/v2/account/update_auth?web=0",
                        UserCenter.getUserInfo().getOpen_name_google(),
                        23,
                        AESCrypto.encrypt(UserCenter.getUserInfo().getOpen_id_google()))
                )
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtils.showLong(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {

                    }
                });
    }
}
