/*
 * Phone-entry screen that requests an SMS code, reused for the five flows selected by source. The
 * send button's state depends on two subscribers that share the isCountDown flag. The phone text
 * watcher enables the button only for non-empty text outside a countdown, while an activity-scoped
 * CountDownViewModel drives the countdown label and the flag. A tap on send maps source to a
 * numeric type and asks the hosting LoginModuleListener to show the capture step, passing the
 * trimmed phone and the raw area code from the tag. The agreement sentence gets two clickable
 * spans that open web pages, and only source 0 shows it.
 */
package com.welvonex.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.common.activityresult.ActivityResultHelper;
import com.welvonex.common.activityresult.ActivityResultInfo;
import com.welvonex.login.areaselet.ui.AreaCodeActivity;
import com.welvonex.login.register.model.CountDownViewModel;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.webview.WebViewActivity;
import com.github.fujianlian.klinechart.R;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * LoginRegisterFragment
 *
 */
public class LoginRegisterFragment extends BaseFragment {
    @BindView(com.welvonex.R.id.tv_page_name)
    TextView tvPageName;
    @BindView(com.welvonex.R.id.tv_select_area_code)
    TextView tvSelectAreaCode;
    @BindView(com.welvonex.R.id.et_phone)
    MyEditTextView etPhone;
    @BindView(com.welvonex.R.id.tv_go_psw)
    TextView tvGoPsw;
    @BindView(com.welvonex.R.id.tv_user_contract)
    TextView tvUserContract;
    /**
     * Unqualified R here is the klinechart library's class. The other ids name com.welvonex.R
     * explicitly.
     */
    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(com.welvonex.R.id.tv_login_desc)
    TextView tvLoginDesc;
    @BindView(com.welvonex.R.id.tv_send_verify)
    RoudTextView tvSendVerify;
    /**
     * Set only when the hosting activity implements LoginModuleListener and cleared on detach;
     * every use is null-checked, so taps while detached do nothing.
     */
    private LoginModuleListener loginModuleListener;
    private int source;//0:登录注册  1:忘记密码  2：重设密码  3:修改手机号码  4:输入新手机号码
    /**
     * True while the shared countdown has time left. The countdown observer writes it and the text
     * watcher reads it, so typing cannot re-enable send in the middle of a countdown.
     */
    private boolean isCountDown;


    /**
     * Use this factory: initBundleData reads "source" from the arguments it sets.
     */
    public static LoginRegisterFragment newInstance(int source) {
        LoginRegisterFragment loginRegSecondFragment = new LoginRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        loginRegSecondFragment.setArguments(bundle);
        return loginRegSecondFragment;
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
        return inflater.inflate(com.welvonex.R.layout.fragment_login_register, container, false);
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
        // Back finishes the whole activity rather than popping to a previous fragment.
        baseTitle.setBackBtnClick(v -> {
            getActivity().finish();
        });
        initContractText();
        // Subscribed before the switch below, so the numbers prefilled for sources 2 and 3 pass
        // through this watcher at once and enable send unless a countdown is running.
        RxTextView.textChanges(etPhone.getEditText()).compose(RxUtils.bindUntilDestroy(this))
                .subscribe(CharSequence -> {
                    if (!TextUtils.isEmpty(CharSequence)) {
                        if (!isCountDown) {
                            tvSendVerify.setEnabled(true);
                        } else {
                            tvSendVerify.setEnabled(false);
                        }
                    } else {
                        tvSendVerify.setEnabled(false);
                    }
                });
        // Only source 0 shows the description, the password-login link and the agreement text. The
        // other sources hide them, and sources 2 and 3 also prefill the logged-in user's number.
        // An unlisted source keeps the layout defaults.
        switch (source) {
            case 0: {
                tvPageName.setText(mContext.getString(com.welvonex.R.string.login_and_register));
                tvLoginDesc.setText(mContext.getString(com.welvonex.R.string.login_new_user_login));
                tvLoginDesc.setVisibility(View.VISIBLE);
                tvGoPsw.setVisibility(View.VISIBLE);
                tvUserContract.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                tvPageName.setText(mContext.getString(com.welvonex.R.string.login_get_back_psw));
                tvLoginDesc.setText("");
                tvLoginDesc.setVisibility(View.GONE);
                tvGoPsw.setVisibility(View.INVISIBLE);
                tvUserContract.setVisibility(View.GONE);
                break;
            }
            case 2: {
                tvPageName.setText(mContext.getString(com.welvonex.R.string.msg_passwd));
                tvLoginDesc.setText("");
                tvLoginDesc.setVisibility(View.GONE);
                tvGoPsw.setVisibility(View.INVISIBLE);
                tvUserContract.setVisibility(View.GONE);
                etPhone.setText(UserCenter.getUserInfo().getMobileNumber());
                etPhone.setEdEnabled();
                break;
            }
            case 3: {
                tvPageName.setText(mContext.getString(com.welvonex.R.string.login_modify_phone_number));
                tvLoginDesc.setText("");
                tvLoginDesc.setVisibility(View.GONE);
                tvGoPsw.setVisibility(View.INVISIBLE);
                tvUserContract.setVisibility(View.GONE);
                etPhone.setText(UserCenter.getUserInfo().getMobileNumber());
                etPhone.setEdEnabled();
                break;
            }
            case 4: {
                tvPageName.setText(mContext.getString(com.welvonex.R.string.login_input_new_phone));
                tvLoginDesc.setText("");
                tvLoginDesc.setVisibility(View.GONE);
                tvGoPsw.setVisibility(View.INVISIBLE);
                tvUserContract.setVisibility(View.GONE);
                break;
            }
        }
        // The ViewModel is taken from the activity, so the countdown is shared with other
        // fragments of that activity and keeps its value when this fragment is replaced and
        // created again. Observing with this fragment as owner stops updates once it is destroyed.
        ViewModelProviders.of(getActivity()).get(CountDownViewModel.class).getTimeLeft().observe(this, integer -> {
            // A value of zero or less ends the countdown, and send is re-enabled only if a phone
            // number is entered. Otherwise the label shows the remaining value; for example, 30
            // gives the send label followed by "(30)".
            if (integer <= 0) {
                tvSendVerify.setEnabled(!TextUtils.isEmpty(etPhone.getEditText().getText()));
                tvSendVerify.setText(mContext.getString(com.welvonex.R.string.login_send_verify));
                isCountDown = false;
            } else {
                isCountDown = true;
                tvSendVerify.setEnabled(false);
                tvSendVerify.setText(String.format("%s(%s)", mContext.getString(com.welvonex.R.string.login_send_verify), String.valueOf(integer)));
            }
        });
    }

    /**
     * Turns the two document titles inside the agreement sentence into links. If either title does
     * not occur in the sentence, the method returns early and the text stays as in the layout,
     * with no links.
     */
    private void initContractText() {
        // A transparent highlight hides the press background that would otherwise appear behind a
        // tapped span.
        tvUserContract.setHighlightColor(getResources().getColor(android.R.color.transparent));
        String content = mContext.getString(com.welvonex.R.string.login_agreement_text);
        String userAgreement = mContext.getString(com.welvonex.R.string.login_user_agreement);
        String privacyPolicy = mContext.getString(com.welvonex.R.string.login_privacy_agreement);
        int userAgreementStart = content.indexOf(userAgreement);
        int privacyPolicyStart = content.indexOf(privacyPolicy);
        if (userAgreementStart == -1 || privacyPolicyStart == -1) {
            return;
        }
        // Each span runs from the first occurrence of its title to start plus title length, so it
        // covers exactly that title.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        spannableStringBuilder.setSpan(new TextClickAble() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.launchWithoutShare(mContext, BuildCons.BQI_H5_URL + "agreement.html", "");
            }
        }, userAgreementStart, userAgreementStart + userAgreement.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannableStringBuilder.setSpan(new TextClickAble() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.launchWithoutShare(mContext, BuildCons.BQI_H5_URL + "privacy.html", "");
            }
        }, privacyPolicyStart, privacyPolicyStart + privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpans.
        tvUserContract.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserContract.setText(spannableStringBuilder);
    }

    @Override
    protected void initData() {

    }

    /**
     * 跳转协议文字
     */
    class TextClickAble extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mContext.getResources().getColor(com.welvonex.R.color.colorPrimary));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }

        @Override
        public void onClick(View widget) {
        }
    }


    @OnClick({com.welvonex.R.id.tv_select_area_code, com.welvonex.R.id.tv_send_verify, com.welvonex.R.id.tv_go_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.welvonex.R.id.tv_select_area_code:
                selectAreaForResult();
                break;
            case com.welvonex.R.id.tv_send_verify:
                // Source 0 and any unlisted source keep type 5; source 1 sends 2, 2 sends 3, 3
                // sends 8 and 4 sends 6.
                int type = 5;
                switch (source) {
                    case 1: {
                        type = 2;
                        break;
                    }
                    case 2: {
                        type = 3;
                        break;
                    }
                    case 3:
                        type = 8;
                        break;
                    case 4:
                        type = 6;
                        break;
                }
                if (loginModuleListener != null) {
                    // The first argument is always false from this screen. The area code is the
                    // raw tag value, not the "+code" label.
                    loginModuleListener.onShowCapture(false, etPhone.getText().trim(), String.valueOf(tvSelectAreaCode.getTag()), type);
                }
                break;
            case com.welvonex.R.id.tv_go_psw:
                if (loginModuleListener != null) {
                    // Opens password login with source 0; that screen links back here with source
                    // 1.
                    loginModuleListener.startToFragment(LoginByPswFragment.newInstance(0));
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
        // Only RESULT_OK results pass the filter, so cancelling keeps the current code. A returned
        // "44" becomes the label "+44" and the tag "44", which the send tap reads.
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
}
