/*
 * Password login screen, also used with source 1 to confirm the current phone and password. The
 * phone and password fields are combined so the login button is enabled only while both are
 * non-empty. A tap hands the area code, trimmed phone and password to the hosting activity's
 * LoginModuleListener, which makes the actual request. The area code comes back from
 * AreaCodeActivity and is kept twice: shown with a plus sign as text, and stored raw as the view's
 * tag, which is the value that gets sent. The listener exists only between onAttach and onDetach,
 * so every call through it is null-checked.
 */
package com.welvonex.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.MediaStoreSignature;
import com.welvonex.R;
import com.welvonex.common.activityresult.ActivityResultHelper;
import com.welvonex.common.activityresult.ActivityResultInfo;
import com.welvonex.login.areaselet.ui.AreaCodeActivity;
import com.welvonex.login.model.api.LoginApi;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * LoginByPswFragment
 *
 */
public class LoginByPswFragment extends BaseFragment {


    @BindView(R.id.et_phone)
    MyEditTextView etPhone;
    @BindView(R.id.et_passwd)
    PasswordEditLayout etPasswd;
    @BindView(R.id.tv_select_area_code)
    TextView tvSelectAreaCode;
    @BindView(R.id.tv_login)
    RoudTextView tvLogin;
    @BindView(R.id.tv_account_title)
    TextView tvAccountTitle;

    /**
     * Set only when the hosting activity implements LoginModuleListener; it stays null otherwise
     * and is cleared on detach, in which case taps on login or the switch link do nothing.
     */
    private LoginModuleListener loginModuleListener;
    private int source;//0：密码登录  1：输入原手机和密码


    /**
     * Create the fragment through this factory: initBundleData reads "source" from the arguments,
     * and a fragment built another way has no arguments bundle to read.
     */
    public static LoginByPswFragment newInstance(int source) {
        LoginByPswFragment loginByPswFragment = new LoginByPswFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        loginByPswFragment.setArguments(bundle);
        return loginByPswFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LoginModuleListener) {
            loginModuleListener = (LoginModuleListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginModuleListener = null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_login_by_psw, container, false);
    }

    @Override
    protected void initBundleData() {
        source = getArguments().getInt("source");
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        baseTitle.setBottonLineVisible(false);
        // Any source other than 0 or 1 leaves the title as laid out. For 1 the phone is prefilled
        // from the logged-in user and the cursor moved to its end before the watchers below
        // subscribe, so their first value already contains that number.
        switch (source) {
            case 0: {
                tvAccountTitle.setText(mContext.getString(R.string.login_use_psw));
                break;
            }
            case 1: {
                tvAccountTitle.setText(com.welvonex.R.string.acct_old_phone_and_password);
                etPhone.getEditText().setText(UserCenter.getUserInfo().getMobileNumber());
                etPhone.getEditText().setSelection(etPhone.getEditText().length());
                break;
            }
        }
        // textChanges emits the current text on subscribe, so combineLatest yields a value at
        // once. For example, a prefilled phone with an empty password gives false and the button
        // starts disabled. The subscription ends when the fragment is destroyed.
        Observable.combineLatest(RxTextView.textChanges(etPhone.getEditText()), RxTextView.textChanges(etPasswd.getEditText()),
                (CharSequence CharSequence, CharSequence CharSequence2) -> !TextUtils.isEmpty(CharSequence) && !TextUtils.isEmpty(CharSequence2))
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(b -> tvLogin.setEnabled(b));
        // Back goes through the activity's own back handling rather than finishing it, unlike the
        // code-entry screen, which finishes the activity.
        baseTitle.setBackBtnClick(v -> {
            getActivity().onBackPressed();
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_select_area_code, R.id.tv_login, R.id.tv_go_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_area_code:
                selectAreaForResult();
                break;
            case R.id.tv_login:
                // The area code is taken from the tag, not the visible "+code" text. The password
                // is passed as returned by getPassText, with no trimming.
                if (loginModuleListener != null) {
                    loginModuleListener.onLoginRequest(source, String.valueOf(tvSelectAreaCode.getTag()), etPhone.getText().trim(), etPasswd.getPassText(), null, 1);
                }
                break;
            case R.id.tv_go_psw:
                if (loginModuleListener != null) {
                    // Switches to the code-based flow with source 1, which LoginRegisterFragment
                    // maps to SMS type 2.
                    loginModuleListener.startToFragment(LoginRegisterFragment.newInstance(1));
                }
                break;
        }
    }

    /**
     * 选择区号
     */
    private void selectAreaForResult() {
        Intent intent = new Intent(mContext, AreaCodeActivity.class);
        ActivityResultHelper activityResultHelper = new ActivityResultHelper(getActivity());
        // Only RESULT_OK results pass the filter, so a cancelled picker leaves the current code
        // unchanged. With areaCode "44", the label becomes "+44" and the tag becomes "44".
        activityResultHelper.startForResult(intent).filter((ActivityResultInfo resultInfo) -> resultInfo.getResultCode() == Activity.RESULT_OK).subscribe(new Observer<ActivityResultInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ActivityResultInfo activityResultInfo) {
                if (activityResultInfo.getData() != null) {
                    String areaCode = activityResultInfo.getData().getStringExtra("areaCode");
                    tvSelectAreaCode.setText(String.format("+%s", areaCode));
                    tvSelectAreaCode.setTag(areaCode);

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * 获取验证密码的图片验证码
     *
     * @param iv_verify
     */
    private void loadVerifyImage(ImageView iv_verify) {
        String url = String.format(LoginApi.URL_GET_PIC_LOGIN_VERI_CODE, UniqueIDUtils.getDeviceId(mContext));
        Glide.with(mContext).load(url).apply(RequestOptions.errorOf(mContext.getResources().getDrawable(R.drawable.drawable_bg_verify)))
                .apply(RequestOptions.signatureOf(new MediaStoreSignature("image/jpeg", System.currentTimeMillis(), 0)))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .into(iv_verify);
    }
}
