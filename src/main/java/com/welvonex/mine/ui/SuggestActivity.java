/*
 * Runs a feedback screen that takes a message, an optional email and one chosen feedback type,
 * then posts them together with the device model, OS release and app version. On start it fetches
 * the feedback types and shows them as chips in a flex container; one shared click listener keeps
 * at most one chip selected. onStop saves the message as a draft in preferences and initData puts
 * it back. A successful send clears the field before finish, so the draft that onStop then saves
 * is empty.
 */
package com.welvonex.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.mine.model.MineModel;
import com.welvonex.mine.model.entity.AdviceInfo;
import com.welvonex.mine.model.entity.FeedBackTypeBean;
import com.google.android.flexbox.FlexboxLayout;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 意见反馈
 */

public class SuggestActivity extends BaseActivity {
    /**
     * Starts the screen with no extras, which matches initBundleData reading nothing.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SuggestActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    BaseTitle toolbar;
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.lin_suggest)
    LinearLayout linSuggest;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.type_container)
    FlexboxLayout typeContainer;
    /**
     * Shows the current length against a fixed 150, so 12 typed characters give "12/150". The
     * update runs only while the field holds text.
     */
    TextWatcher suggestTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(etSuggest.getText())) {
                int length = etSuggest.getText().length();
                txtCount.setText(String.valueOf(length) + "/" + "150");
            }
        }
    };





    @Override
    protected int getContentViewId() {
        return R.layout.activity_suggest;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        // 初始化界面控件
        etSuggest.addTextChangedListener(suggestTextWatcher);
        // The email input type only picks a keyboard; the send handler still checks the address.
        etEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    protected void initData() {
        // 初始化数据
        String suggestString = PreferencesManager.getString("suggest_temp", "");
        // Restores the draft saved by onStop; with the empty default the field starts blank.
        this.etSuggest.setText(!TextUtils.isEmpty(suggestString) ? suggestString : "");
        toolbar.getRightBtn().setEnabled(false);
        toolbar.setTitle(R.string.feedback);
        toolbar.setRightText(getString(R.string.send), R.color.colorPrimary, v -> {
            // The message is trimmed and measured with Utils.getLengthByString, and anything under
            // 8 is rejected before the email or the type is looked at.
            if (Utils.getLengthByString(etSuggest.getText().toString().trim()) < 8){
                ToastUtils.show(R.string.suggest_content_limit);
                return;
            }
            if (!TextUtils.isEmpty(etEmail.getText().toString().trim())) {
                Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
                Matcher m = p.matcher(etEmail.getText().toString().trim());
                if (!m.matches()) {
                    ToastUtils.show(R.string.mine_input_correct_email);
                    return;
                }
            }
            //应获取反馈类型ID
            String advisetypeid = null;
            // Takes the id from the selected, tagged chip. The click listener leaves at most one
            // chip selected, so this is the chosen type. With no chips loaded, advisetypeid stays
            // null and is sent as null.
            if (typeContainer != null) {
                for (int i = 0; i < typeContainer.getChildCount(); i++) {
                    if (typeContainer.getChildAt(i).isSelected() && typeContainer.getChildAt(i).getTag() != null) {
                        advisetypeid = String.valueOf(((FeedBackTypeBean) typeContainer.getChildAt(i).getTag()).getId());
                    }
                }
            }
            sendAdvice(etSuggest.getText().toString().trim(), etEmail.getText().toString().trim(), advisetypeid);
        });
        requestFeedBackType();
    }

    /**
     * 获取反馈类型
     */
    private void requestFeedBackType() {
        // The request is tied to the activity lifecycle through RxUtils.bindUntilDestroy before it
        // is subscribed.
        new MineModel().requestFeedBackType().compose(RxUtils.bindUntilDestroy(this)).subscribe(new BaseObserver<List<FeedBackTypeBean>>() {
            @Override
            protected void onSuccess(List<FeedBackTypeBean> data) {
                // An empty list hides the container and the loop adds nothing. The first chip
                // starts selected, so a type is sent even if the user never taps one.
                typeContainer.setVisibility(Utils.isEmpty(data) ? View.GONE : View.VISIBLE);
                for (int i = 0; i < data.size(); i++) {
                    TextView tv = getTextView(data.get(i).getTypename());
                    tv.setSelected(i == 0);
                    tv.setTag(data.get(i));
                    typeContainer.addView(tv);
                }
            }
        });
    }


    /**
     * 创建反馈类型
     */
    private TextView getTextView(String content) {
        TextView textView = new TextView(mContext);
        textView.setText(content);
        textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_color_main_gery33));
        textView.setMinWidth(Utils.dip2px(75));
        textView.setPadding(Utils.dip2px(10), 0, Utils.dip2px(10), 0);
        textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_feedback_btn));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dip2px(30f));
        textView.setGravity(Gravity.CENTER);
        params.leftMargin = params.rightMargin = Utils.dip2px(4);
        params.topMargin = params.bottomMargin = Utils.dip2px(5);
        textView.setLayoutParams(params);
        textView.setSelected(false);
        textView.setOnClickListener(onClickListener);
        return textView;
    }

    /**
     * Gives the chips single-choice behaviour: every child is unselected, then the tapped view is
     * selected.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            for (int i = 0; i < typeContainer.getChildCount(); i++) {
                typeContainer.getChildAt(i).setSelected(false);
            }
            view.setSelected(true);
        }
    };

    /**
     * 发送 意见反馈
     */
    private void sendAdvice(String message, String email, String advisetypeid) {
        // The payload holds the message, the email (possibly an empty string), Build.MODEL,
        // Build.VERSION.RELEASE, the app version name and the type id (possibly null).
        AdviceInfo info = new AdviceInfo(message, email, Build.MODEL, Build.VERSION.RELEASE, BuildCons.VERSION_NAME, advisetypeid);
        MineModel.getApi().sendAdvice(info)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.show(R.string.msg_send_success);
                        // Clearing the field before finish makes the following onStop save an
                        // empty draft, so the next visit starts blank.
                        etSuggest.setText("");
                        finish();
                    }
                });
    }

    @Override
    protected void starNetWorkSwitch() {
        // Opens NetWorkSwitchActivity when the base activity calls this hook.
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including when the app goes to the background, so the draft is saved
        // each time and not only on exit.
        PreferencesManager.putString("suggest_temp", etSuggest.getText().toString().trim());
    }
}
