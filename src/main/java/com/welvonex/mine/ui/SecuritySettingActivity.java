/*
 * Shows which phone, email and Google account are tied to the user and lets a logged-in user
 * change the password, email or Google binding, or close the account. On each resume it fetches
 * account info from the server if the user is logged in, merges it into the stored UserInfo and
 * redraws the labels; otherwise it redraws from the stored copy. Bus events after login or a phone
 * change refresh the masked number. Linking Google signs the Google client out, opens its sign-in
 * screen, sends the encrypted account id to the server and then fetches account info again. A
 * 10-second handler timeout hides the spinner if no result comes back.
 */
package com.welvonex.mine.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.login.model.LoginModel;
import com.welvonex.login.model.entity.RequestParamV2Creator;
import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.ui.v2.UnbindAuthActivity;
import com.welvonex.login.utils.LoginUtils;
import com.welvonex.login.utils.UserCenter;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.AESCrypto;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.vp.IPresenter;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号与安全
 */
@BindEventBus
public class SecuritySettingActivity extends BaseActivity {
    private static final String TAG = "SecuritySettingActivity";
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to pick out
     * the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 9001;

    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_email_address)
    TextView tvEmailAddress;
    @BindView(R.id.tv_google_id)
    TextView tvGoogleId;

    @BindView(R.id.loading)
    RelativeLayout rlLoading;

    /**
     * Used only for the sign-in timeout; its queue is emptied when a sign-in result arrives and in
     * onStop.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set in initView; signIn and its completion listener rely on it.
     */
    private GoogleSignInClient googleSignInClient;

    public static void go(Context context) {
        Intent intent = new Intent(context, SecuritySettingActivity.class);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // LOGIN_S rereads the stored user, while SAVEMOBILE uses the number carried in the event.
        // In both cases an empty number leaves the label unchanged.
        switch (event.eventAction) {
            case MessageEvent.LOGIN_S:
                UserInfo userInfo = UserCenter.getUserInfo();
                if (!TextUtils.isEmpty(userInfo.getMobileNumber())) {
                    StringBuilder sb = new StringBuilder(userInfo.getMobileNumber());
                    // Masks characters 3 through 6, so 12345678901 shows as 123****8901.
                    sb.replace(3, 7, "****");
                    tvPhoneNum.setText(sb.toString());
                }
                break;
            case MessageEvent.SAVEMOBILE:
                if (!TextUtils.isEmpty(event.getData())) {
                    StringBuilder sb2 = new StringBuilder(event.getData());
                    sb2.replace(3, 7, "****");
                    tvPhoneNum.setText(sb2.toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_security_setting;
    }

    @Override
    protected void initView() {
        // 配置google服务端登陆信息
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .build();
        // The options ask for the id and the email; handleSignInResult later reads the id and the
        // display name from the result.
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        // The labels are filled from the stored copy right away; onResume then refreshes them from
        // the server if the user is logged in.
        updateUserInfo();
    }

    private void updateUserInfo() {
        UserInfo userInfo = UserCenter.getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getMobileNumber())) {
            StringBuilder sb = new StringBuilder(userInfo.getMobileNumber());
            sb.replace(3, 7, "****");
            tvPhoneNum.setText(sb.toString());
        } else {
            tvPhoneNum.setText(R.string.mine_not_bound);
        }
        if (!TextUtils.isEmpty(userInfo.getEmail())) {
            tvEmailAddress.setText(userInfo.getEmail());
        } else {
            tvEmailAddress.setText(R.string.mine_not_bound);
        }
        // Google counts as bound when the stored open id is non-empty, but the label shows the
        // stored Google name.
        if (!TextUtils.isEmpty(userInfo.getOpen_id_google())) {
            tvGoogleId.setText(userInfo.getOpen_name_google());
        } else {
            tvGoogleId.setText(R.string.mine_not_bound);
        }
    }

    @Override
    protected void initData() {
        setTitle(mContext.getString(R.string.mine_account_and_safe));
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(SecuritySettingActivity.this);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.rl_motify_passwd, R.id.rl_motify_email, R.id.rl_motify_google, R.id.rl_unregister_account})
    public void onViewClicked(View view) {
        // All four rows need a login; a guest sees only the login prompt and nothing else happens.
        if (!UserCenter.isLogin()) {
            showDialog();
            return;
        }
        UserInfo userInfo = UserCenter.getUserInfo();
        switch (view.getId()) {
            case R.id.rl_motify_passwd:
                // 修改密码
                if (userInfo.getMobileNumber().isEmpty() && userInfo.getEmail().isEmpty()) {
                    //提示需要先绑定邮箱或手机号
                    String editPSWTips = getString(R.string.mine_please_bine_email_or_phone_before_edit_password);
                    ToastUtils.showLong(editPSWTips);
                    return;
                }
                // The two calls differ only in their last argument, which depends on whether
                // password_status is zero.
                if (userInfo.getPassword_status() != 0) {
                    //修改密码
                    NewLoginActivity.go(mContext, 2, 0);
                } else {
                    //设置登录密码
                    NewLoginActivity.go(mContext, 2, 2);
                }

                break;
            case R.id.rl_motify_email:
                // 修改邮箱
                if (TextUtils.isEmpty(userInfo.getEmail())) {
                    // 当前账号没有绑定邮箱
                    NewLoginActivity.go(mContext, 5);
                } else {
                    // 已经绑定了邮箱
                    NewLoginActivity.go(mContext, 7);
                }
                break;
            case R.id.rl_motify_google:
                // 修改绑定的google账号
                if (!TextUtils.isEmpty(userInfo.getOpen_id_google())) {
                    // 解绑google账号
                    UnbindAuthActivity.go(mContext, 1, userInfo.getOpen_name_google());
                } else {
                    // google登录
                    signIn();
                }
                break;
            case R.id.rl_unregister_account:
                // 注销账号
                NewLoginActivity.go(mContext, 6);
                break;
            default:
                break;
        }
    }

    /**
     * 显示登录界面提示弹窗
     */
    void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 获取自定义布局文件的视图
        View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_layout, null);
        // 设置自定义视图
        builder.setView(dialogView);

        // 获取视图组件
        TextView title = dialogView.findViewById(com.xh.lib.R.id.title);
        TextView content = dialogView.findViewById(R.id.content);
        Button confirmButton = dialogView.findViewById(R.id.confirm_button);
        Button cancelButton = dialogView.findViewById(R.id.cancel_button);

        // 设置内容
        title.setText(R.string.acct_not_logged_in);
        confirmButton.setText(R.string.login_right_now);

        // The dialog is created before the listeners are set so that both lambdas can capture it
        // and dismiss it.
        final Dialog dialog = builder.create();

        // 设置按钮事件
        confirmButton.setOnClickListener(v -> {
            NewLoginActivity.go(mContext);
            dialog.dismiss();
        });
        cancelButton.setOnClickListener(v -> dialog.dismiss());

        // 显示对话框
        dialog.show();
    }

    private void signIn() {
        // The spinner is hidden later by onActivityResult, by the 10-second timeout posted below,
        // or by onStop, whichever comes first.
        showLoading();
        // 登录超时后隐藏加载并提示失败
        mainHandler.postDelayed(() -> {
            hideLoading();
            ToastUtils.showLong(getString(R.string.login_google_failed));
        }, 10000L);

        // Signing out first clears the account the client remembered, so the sign-in screen
        // appears instead of the last account being reused. The screen opens once sign-out
        // completes, whatever its outcome.
        googleSignInClient.signOut().addOnCompleteListener(this, task -> {
            Intent signInIntent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes get only the base handling.
        if (requestCode == RC_SIGN_IN) {
            hideLoading();
            // Drops the pending timeout so its failure toast cannot follow a real result.
            mainHandler.removeCallbacksAndMessages(null);
            // The Task returned from this call is always completed, no need to attach a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // Throws ApiException when sign-in is cancelled or fails. The catch below logs it and
            // shows the failure toast.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            //登录成功
            String givenName = account.getDisplayName();
            String userId = account.getId();
            Log.e(TAG, String.format("handleSignInResult: %s", givenName));
            // Only the encrypted id goes to the server, while the plain id is saved to the stored
            // user right away.
            String encryptOpenId = AESCrypto.encrypt(userId);
            UserCenter.getUserInfo().setOpen_id_google(userId);
            UserCenter.setUserInfo(UserCenter.getUserInfo());
            // 构建请求参数
            String uri = "/api/v2/account/update_auth?web=0";
            // The request carries the path string, the display name, the fixed value 23 and the
            // encrypted id.
            LoginModel.getAccountApi().updateAuth(RequestParamV2Creator.createParams(uri, givenName, 23, encryptOpenId))
                    .compose(SwitchSchedulers.applySchedulers())
                    .compose(RxUtils.bindUntilDestroy(this))
                    .subscribe(new BaseObserver<Object>(false) {

                        @Override
                        protected void onSuccess(Object obj) {
                            Log.d(TAG, "onSuccess: ");
                            // Fetching again makes the labels show what the server now holds.
                            requestAccountInfo();
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            super.onFailure(code, message);
                            ToastUtils.showLong(message);
                        }
                    });

        } catch (Exception e) {
            // Because the catch takes any Exception, a failure in encryption or in building the
            // request is reported with the same toast.
            Log.e(TAG, String.format("handleSignInResult: %s", e.getMessage()), e);
            ToastUtils.showLong(getString(R.string.login_google_failed));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so changes made in the login, email or unbind
        // screens show here without extra signalling.
        if (UserCenter.isLogin()) {
            requestAccountInfo();
        } else {
            updateUserInfo();
        }
    }

    private void requestAccountInfo() {
        LoginModel.getAccountApi().accountInfo()
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Map<String, Object>>(false) {

                    @Override
                    protected void onSuccess(Map<String, Object> map) {
                        Log.e("requestUserInfo", map.toString());
                        // 更新本地userInfo
                        UserCenter.getUserInfo().UpdateByAccountInfo(map);
                        UserCenter.setUserInfo(UserCenter.getUserInfo());
                        updateUserInfo();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // Codes 13 and 416 log the user out; other failures get only the base
                        // handling.
                        if (code == 13 || code == 416) {
                            LoginUtils.loginOut();
                        }
                    }

                });
    }

    /**
     * showLoading and hideLoading only toggle the overlay's visibility.
     */
    public void showLoading() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        rlLoading.setVisibility(View.GONE);
    }

    // 页面stop时，清除handler定时器，防止内存泄漏
    @Override
    protected void onStop() {
        super.onStop();
        // Also hides the spinner, because the timeout that would have hidden it is removed on the
        // next line.
        hideLoading();
        mainHandler.removeCallbacksAndMessages(null);
    }
}
