/*
 * Shows the bound account name in a locked field and, on tap, posts an update_auth request that
 * removes the sign-in. go() packs authType and authName into the Intent, and initBundleData reads
 * them back before initView uses authName. unbind() sends the request composed with
 * SwitchSchedulers and RxUtils.bindUntilDestroy on this activity. A success clears the cached
 * Google id in UserCenter, toasts and closes the screen. A failure toasts the server's message and
 * leaves the screen open.
 */
package com.welvonex.login.ui.v2;

import android.content.Context;
import android.content.Intent;

import com.welvonex.R;
import com.welvonex.databinding.ActivityV2UnbindAuthBinding;
import com.welvonex.login.model.LoginModel;
import com.welvonex.login.model.entity.RequestParamV2Creator;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivityV1;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.ToastUtils;

/**
 * Unbinds a third-party sign-in from the account. authType 1 is Google; the bound account's name
 * is shown, and the unbind sends update_auth with an empty auth token. On success the local copy
 * forgets the Google id and the screen closes (the security screen reloads the account).
 */
public class UnbindAuthActivity extends BaseActivityV1<ActivityV2UnbindAuthBinding> {
    public static final int AUTH_GOOGLE = 1;
    /** update_auth scene that removes the Google sign-in (binding it is 23). */
    private static final int SCENE_UNBIND_GOOGLE = 24;

    private int authType;
    private String authName;

    public static void go(Context context, int authType, String authName) {
        Intent intent = new Intent(context, UnbindAuthActivity.class);
        intent.putExtra("authType", authType);
        intent.putExtra("authName", authName);
        context.startActivity(intent);
    }

    @Override
    public void initBundleData() {
        // A missing extra falls back to AUTH_GOOGLE, so the success path clears the Google id
        // unless a caller passes another type.
        authType = getIntent().getIntExtra("authType", AUTH_GOOGLE);
        authName = getIntent().getStringExtra("authName");
    }

    @Override
    public void initView() {
        getBinding().baseTitle.setBottonLineVisible(false);
        getBinding().baseTitle.setBackBtnClick(v -> finish());
        getBinding().tvPageName.setText(R.string.account_unbind_google);
        // A null name shows as an empty field, which is disabled because it only displays which
        // account is being removed.
        getBinding().etAuthId.setText(authName == null ? "" : authName);
        getBinding().etAuthId.setEnabled(false);
        getBinding().tvUnbindAuth.setOnClickListener(v -> unbind());
    }

    private void unbind() {
        // Same null guard as initView, so the request carries an empty name rather than null.
        String name = authName == null ? "" : authName;
        LoginModel.getAccountApi().updateAuth(RequestParamV2Creator.createParams("/api/v2/account/update_auth?web=0",
                        name, SCENE_UNBIND_GOOGLE, ""))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Object>(false) {
                    @Override
                    protected void onSuccess(Object o) {
                        // Only the Google type clears a local id; any other authType still toasts
                        // and closes, but leaves the cached user as it was.
                        if (authType == AUTH_GOOGLE) {
                            UserCenter.getUserInfo().setOpen_id_google("");
                            // The user object is handed back to setUserInfo after the change, so
                            // UserCenter receives the cleared id.
                            UserCenter.setUserInfo(UserCenter.getUserInfo());
                        }
                        ToastUtils.showLong(getString(R.string.msg_motify_success));
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base handling runs first, then the server's message is shown; the
                        // screen stays open so the user can try again.
                        super.onFailure(code, message);
                        ToastUtils.showLong(message);
                    }
                });
    }

    @Override
    public void initData() {
    }

    @Override
    public void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
