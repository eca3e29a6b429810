/*
 * Shows a static screen with a toolbar titled with the school text; it takes no extras and has no
 * presenter. launch opens it, and starNetWorkSwitch opens the network switch screen from here.
 */
package com.welvonex.mine.ui;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.welvonex.R;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

public class SchoolActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    BaseTitle toolbar;


    @Override
    protected void initBundleData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_school;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        toolbar.setTitle(R.string.mine_school_text);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(SchoolActivity.this);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    public static void launch(Context context) {
        // No extras are added, which matches the empty initBundleData.
        Intent foreignIntent = new Intent(context, SchoolActivity.class);
        context.startActivity(foreignIntent);
    }
}
