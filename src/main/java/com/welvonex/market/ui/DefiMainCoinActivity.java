/*
 * A screen with a title, a share button in the title bar and a container view that the share
 * action captures. It has no presenter and loads no data of its own in initData.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvonex.common.utils.ShareUtil;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.R;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.vp.IPresenter;

public class DefiMainCoinActivity extends BaseActivity {

    /**
     * R here is com.xh.lib.R, so container uses the library's id. The layout and strings use
     * com.welvonex.R.
     */
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Starts the screen with a plain Intent, so no extras are passed and initBundleData has
     * nothing to read.
     */
    public static void go(Context context) {
        context.startActivity(new Intent(context, DefiMainCoinActivity.class));
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        // Fully qualified because the imported R is the library's, as the field comment above
        // notes.
        return com.welvonex.R.layout.activity_defi_main_coin;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        baseTitle.setTitle(mContext.getString(com.welvonex.R.string.defi_main_coin));
        baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_share_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the contents of container, tagged with the "defi_main_coin_details" key.
                ShareUtil.doShare(DefiMainCoinActivity.this, container, "defi_main_coin_details");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
