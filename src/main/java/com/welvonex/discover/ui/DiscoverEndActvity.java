/*
 * Activity whose setup hooks from BaseActivity do nothing and which supplies no layout id and no
 * presenter; its one real behaviour is opening NetWorkSwitchActivity when the base class triggers
 * a network switch.
 */
package com.welvonex.discover.ui;

import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.vp.IPresenter;

public class DiscoverEndActvity extends BaseActivity {

    @Override
    protected void initBundleData() {

    }

    @Override
    protected int getContentViewId() {
        return 0;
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

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
