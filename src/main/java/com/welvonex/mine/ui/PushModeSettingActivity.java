/*
 * Lets the user turn bell and vibration alerts for push messages on or off and hands the choice
 * back as an integer mode. The current mode arrives through go, and initData turns it into the two
 * switch states. Tapping either row flips its switch. Pressing back, from the system or the title
 * bar, encodes the switches into a new mode and places it in the result intent.
 */
package com.welvonex.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.vp.IPresenter;

public class PushModeSettingActivity extends BaseActivity {
    @BindView(R.id.bell_switch)
    SwitchCompat bellSwitch;
    @BindView(R.id.shake_switch)
    SwitchCompat shakeSwitch;

    private int pushMode;

    public static void go(Context context, int pushMode) {
        Intent intent = new Intent(context, PushModeSettingActivity.class);
        // The same "push_mode" key carries the mode in here and carries the chosen mode back out
        // in onBackPressed.
        intent.putExtra("push_mode", pushMode);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {
        // A missing extra gives 0, which turns both switches on.
        pushMode = getIntent().getIntExtra("push_mode", 0);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_push_mode_setting;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setTitle(R.string.push_model_setting);
        baseTitle.setBackBtnClick(v -> {
            onBackPressed();
        });
    }

    @Override
    protected void initData() {
        // Mode 0 means both on, 3 means bell only and 1 means shake only; 2, or any other value,
        // leaves both off.
        bellSwitch.setChecked(pushMode == 0 || pushMode == 3);
        shakeSwitch.setChecked(pushMode == 0 || pushMode == 1);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @OnClick({R.id.ll_bell, R.id.ll_shake})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bell:
                bellSwitch.setChecked(!bellSwitch.isChecked());
                break;
            case R.id.ll_shake:
                shakeSwitch.setChecked(!shakeSwitch.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with bell off and shake on, the first three tests fail and the last branch
        // gives 1.
        int selectedMode = 0;
        if (bellSwitch.isChecked() && shakeSwitch.isChecked()) {
            selectedMode = 0;
        } else if (!bellSwitch.isChecked() && !shakeSwitch.isChecked()) {
            selectedMode = 2;
        } else if (bellSwitch.isChecked()) {
            selectedMode = 3;
        } else if (shakeSwitch.isChecked()) {
            selectedMode = 1;
        }

        Intent intent = new Intent();
        intent.putExtra("push_mode", selectedMode);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
