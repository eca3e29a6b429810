/*
 * Collects a text value, optionally prefilled from an "address" extra, and returns it to the
 * caller through setResult. The save button is enabled by the prefill or by the text watcher's
 * length rule. A tap on save sends the trimmed text back as "content" and closes the screen. A tap
 * on donotse sends an empty content and also closes. Views are bound by the annotations below, and
 * every listed click goes through onViewClicked.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.login.view.RoudTextView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.fujianlian.klinechart.R;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

public class WalletWriteActivity extends BaseActivity {

    /**
     * Starts the screen with no extras, so initBundleData finds no address and save begins
     * disabled.
     */
    public static void lunch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WalletWriteActivity.class);
        context.startActivity(intent);
    }

    @BindView(com.welvonex.R.id.donotse)
    TextView donotse;
    @BindView(com.welvonex.R.id.candy_title)
    TextView candyTitle;
    @BindView(com.welvonex.R.id.et_name)
    EditText etName;
    @BindView(com.welvonex.R.id.candy_txt)
    TextView candyTxt;
    @BindView(com.welvonex.R.id.tv_save)
    RoudTextView tvSave;
    @BindView(R.id.base_title)
    BaseTitle baseTitle;




    @Override
    protected void initBundleData() {
        // Prefilled text enables save without the 33-character check the text watcher applies. The
        // cursor is placed after its last character.
        String txt = getIntent().getStringExtra("address");

        if (!TextUtils.isEmpty(txt)) {
            etName.setText(txt);
            etName.setSelection(txt.length());
            tvSave.setEnabled(true);
        } else {
            tvSave.setEnabled(false);
        }


    }

    @Override
    protected void initView() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // This runs on every edit, so the button follows the length both up and down; for
            // example, deleting from 33 characters to 32 disables save again.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Saving is enabled only once the input has at least 33 characters
                tvSave.setEnabled(charSequence.length() >= 33);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    protected void initData() {
        baseTitle.setTitle(com.welvonex.R.string.mine_candy_title);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected int getContentViewId() {
        return com.welvonex.R.layout.activity_wallet_save;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @OnClick({com.welvonex.R.id.donotse, com.welvonex.R.id.candy_title, com.welvonex.R.id.et_name,
            com.welvonex.R.id.candy_txt, com.welvonex.R.id.tv_save})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        // Clicks on candy_title, et_name and candy_txt pass the check above but match no case, so
        // they do nothing.
        switch (view.getId()) {

            case com.welvonex.R.id.tv_save:
                // Trimming means input of 33 spaces enables save but still yields an empty name
                // and shows the toast. Leading and trailing spaces never reach the caller.
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext,
                            com.welvonex.R.string.wallet_ed_hit, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("content", name);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

            case com.welvonex.R.id.donotse:
                // The caller gets RESULT_OK here as well, with content set to an empty string. It
                // must therefore tell a skip from a save by the content, not by the result code.
                Intent intent = new Intent();
                intent.putExtra("content", "");
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
