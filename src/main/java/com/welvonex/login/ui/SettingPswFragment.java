/*
 * Lets the user enter and repeat a new password, then hands it to the host activity as either a
 * registration or a password change. Arguments from newInstance are read in initBundleData, and
 * source picks the title and the confirm action: onRegister for 0, onModifyPassword for any other
 * value. Confirm is enabled only while both fields hold 6 to 20 letters, digits or underscores. An
 * error line shows messages from that check or text pushed into the activity-shared
 * LoginParamsViewModel.
 */
package com.welvonex.login.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.login.register.model.LoginParamsViewModel;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

public class SettingPswFragment extends BaseFragment {
    @BindView(R.id.tv_confirm)
    RoudTextView tvConfirm;
    @BindView(R.id.tv_setting_psw_title)
    TextView tvSettingPswTitle;
    @BindView(R.id.et_password)
    PasswordEditLayout etPassword;
    @BindView(R.id.et_repeat_password)
    PasswordEditLayout etRepeatPassword;
    @BindView(R.id.tv_error_text)
    TextView tvErrorText;

    private int source;//登录页跳转标志位
    private String token;//修改密码token
    private String areaCode;
    private String mobile;

    /**
     * Set only when the host activity implements LoginModuleListener; null otherwise and after
     * detach, in which case confirm does nothing.
     */
    private LoginModuleListener loginModuleListener;

    /**
     * This form leaves areaCode and mobile out of the arguments, so they read back as null.
     */
    public static SettingPswFragment newInstance(int source,String token) {
        SettingPswFragment fragment = new SettingPswFragment();
        Bundle args = new Bundle();
        args.putInt("source", source);
        args.putString("token",token);
        fragment.setArguments(args);
        return fragment;
    }

    public static SettingPswFragment newInstance(int source, String token, String mobile, String areaCode) {
        SettingPswFragment fragment = new SettingPswFragment();
        Bundle args = new Bundle();
        args.putInt("source", source);
        args.putString("token",token);
        args.putString("areaCode",areaCode);
        args.putString("mobile",mobile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof LoginModuleListener) {
            loginModuleListener = (LoginModuleListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginModuleListener = null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_setting_psw,container,false);
    }

    @Override
    protected void initBundleData() {
        // Arguments must be present, as newInstance provides them; keys that were not put read as
        // null.
        source = getArguments().getInt("source");
        token = getArguments().getString("token");
        areaCode = getArguments().getString("areaCode");
        mobile = getArguments().getString("mobile");
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        baseTitle.setBottonLineVisible(false);
        // Titles exist only for sources 0, 1 and 2; any other source keeps the layout's title.
        if (source == 0) {
            tvSettingPswTitle.setText(mContext.getString(R.string.login_hint_psw));
        } else if (source == 1) {
            tvSettingPswTitle.setText(mContext.getString(R.string.login_setting_psw));
        } else if (source == 2) {
            tvSettingPswTitle.setText(mContext.getString(R.string.msg_passwd));
        }
        // Scoped to the activity, so text set through the activity's updateSettingPswErrorText
        // appears here; null or empty text clears the line.
        LoginParamsViewModel paramsViewModel = ViewModelProviders.of(getActivity()).get(LoginParamsViewModel.class);
        paramsViewModel.getSettingPswErrorText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    tvErrorText.setText(s);
                }else {
                    tvErrorText.setText("");
                }
            }
        });
        // combineLatest emits once both text streams have emitted, and textChanges emits the
        // current text on subscribe, then emits again on each edit of either field; the Boolean
        // result drives the confirm button.
        Observable.combineLatest(RxTextView.textChanges(etPassword.getEditText()), RxTextView.textChanges(etRepeatPassword.getEditText()), new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence password, CharSequence rePassword) throws Exception {
                // Length must be 6 to 20 inclusive: "abcde" (5) fails, "abcdef" (6) passes, and 21
                // characters fail.
                boolean passwordLengthValid = !TextUtils.isEmpty(password) && password.length() > 5 && password.length() < 21;
                boolean passwordContentValid = password.toString().matches("^[A-Za-z0-9_]+$");
                boolean repasswordLengthValid = !TextUtils.isEmpty(rePassword) && rePassword.length() > 5 && rePassword.length() < 21;
                boolean repasswordContentValid = rePassword.toString().matches("^[A-Za-z0-9_]+$");
                // The inline error follows only the first field. Over 20 characters shows the
                // length message, disallowed characters show the content message, and otherwise it
                // is cleared. A too-short password shows nothing here but keeps confirm disabled,
                // and an empty field leaves the text unchanged.
                if (!TextUtils.isEmpty(password)) {
                    if (password.length() > 20) {
                        tvErrorText.setText(mContext.getString(R.string.login_psw_length_limit));
                    } else if(!passwordContentValid){
                        tvErrorText.setText(mContext.getString(R.string.login_psw_content_limit));
                    } else {
                        tvErrorText.setText("");
                    }
                }
                return passwordLengthValid && repasswordLengthValid && passwordContentValid && repasswordContentValid;
            }
        }).subscribe(enable ->
                tvConfirm.setEnabled(enable)
        );
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View v) {
        // Checks run in order on the trimmed text: length, then allowed characters, then match
        // with the repeat; each failure shows its own message.
        String passwordEText = etPassword.getPassText().trim();
        String repeatPasswordText = etRepeatPassword.getPassText().trim();
        if (passwordEText.length() >= 6 && passwordEText.length() <= 20) {
            if (passwordEText.matches("^[A-Za-z0-9_]+$")) {
                if (passwordEText.equals(repeatPasswordText)) {
                    // The switch has only the confirm case, matching the single id bound by
                    // @OnClick.
                    switch (v.getId()) {
                        case R.id.tv_confirm:
                            if (loginModuleListener != null) {
                                // Source 0 registers with the area code and mobile from the
                                // arguments. Any other source is passed as the request type to
                                // onModifyPassword, along with both entries and the token.
                                if (source == 0) {
                                    loginModuleListener.onRegister(areaCode,mobile,token,String.valueOf(etPassword.getEditText().getText()));
                                } else {
                                    loginModuleListener.onModifyPassword(source,String.valueOf(etPassword.getEditText().getText()), String.valueOf(etRepeatPassword.getEditText().getText()), token);
                                }
                            }
                            break;
                    }
                } else {
                    Toast.makeText(mContext, R.string.login_psw_not_conformity, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, R.string.login_psw_content_limit, Toast.LENGTH_SHORT).show();
            }
        } else {
            ToastUtils.show(mContext.getString(R.string.login_psw_length_limit));
        }
    }

}
