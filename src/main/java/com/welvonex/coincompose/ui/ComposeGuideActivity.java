/*
 * Shown when a portfolio has no holdings, with a back action and an add-trade action. lunch passes
 * the id under "composeid", and initBundleData reads it with a default of 0. Choosing to add opens
 * TradeAddActivity for that id and closes the guide.
 */
package com.welvonex.coincompose.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.coincompose.tradesum.ui.TradeAddActivity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.StatusBarUtil;
import com.xh.lib.vp.IPresenter;

public class ComposeGuideActivity extends BaseActivity {
    public int composeid;

    public static void lunch(Context context, int composeID) {
        Intent intent = new Intent();
        intent.setClass(context, ComposeGuideActivity.class);
        intent.putExtra("composeid", composeID);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_compose_nodata;
    }

    @Override
    protected void initBundleData() {
        composeid = getIntent().getIntExtra("composeid", 0);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after super so this colour replaces whatever the base status bar setup applied.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.left_btn,R.id.rl_add_data})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.left_btn:
                this.finish();
                break;
            case R.id.rl_add_data:
                TradeAddActivity.lunch(this,composeid);
                // Finishing here keeps the guide out of the back stack behind TradeAddActivity.
                this.finish();
                break;

        }
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
