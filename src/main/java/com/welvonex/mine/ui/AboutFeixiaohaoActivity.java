/*
 * About screen showing the installed version, the server's version and a website link. initView
 * writes the local version, and initData asks CommonModel for the about info. Its callback fills
 * tvVersion and adds the update dot and arrow when the server version is ahead. Tapping the
 * version row starts VersionManager's update check, and onDestroy releases that shared manager.
 */
package com.welvonex.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.common.api.CommonModel;
import com.welvonex.mine.model.entity.AppAboutInfo;
import com.welvonex.version.VersionManager;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

public class AboutFeixiaohaoActivity extends BaseActivity {

    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_go_web)
    TextView tvGoWeb;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.content_container)
    LinearLayout contentContainer;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;

    /**
     * Needs only a Context; no extras are passed.
     */
    public static void go(Context context) {
        context.startActivity(new Intent(context, AboutFeixiaohaoActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_about_feixiaohao;
    }

    @Override
    protected void initView() {
        // baseTitle comes from BaseActivity, not from this class's bindings.
        baseTitle.setTitle(R.string.msg_about);
        tvAppVersion.setText("V" + BuildCons.VERSION_NAME);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initData() {
        requestVersion();
    }

    private void requestVersion() {
        // A new model, built with this activity, is created on each call.
        CommonModel model = new CommonModel(this);
        model.requestAboutInfo(new CommonModel.AboutCallback() {
            @Override
            public void onSuccess(AppAboutInfo info) {
                // The versions are compared part by part as numbers. The red 6dp dot and the arrow are
                // added only when the server version is newer than the local one.
                if (Utils.compareVersion(info.getVersion(), BuildCons.VERSION_NAME) > 0) {
                    GradientDrawable shapeDrawable = new GradientDrawable();
                    shapeDrawable.setSize(Utils.dip2px(6), Utils.dip2px(6));
                    shapeDrawable.setColor(Color.RED);
                    shapeDrawable.setShape(GradientDrawable.OVAL);

                    tvVersion.setCompoundDrawablePadding(Utils.dip2px(2));
                    tvVersion.setCompoundDrawablesWithIntrinsicBounds(shapeDrawable, null,
                            ContextCompat.getDrawable(mContext, R.mipmap.ic_my_next_24), null);
                }
                // The server version text is shown whether or not it is newer.
                tvVersion.setText(info.getVersion());
            }

            @Override
            public void onFail() {

            }
        });
    }


    @OnClick({R.id.rl_version, R.id.tv_go_web})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_version:
                // Starts the update check with this activity as context; the shared manager is
                // released in onDestroy.
                VersionManager.getInstance().checkVersionUpdate(this);
                break;
            case R.id.tv_go_web:
                Utils.launchBrowser(BuildCons.WEBSITE_URL);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // VersionManager is a single shared instance, so it is released every time this screen is
        // destroyed, after the base class teardown.
        VersionManager.getInstance().release();
    }
}
