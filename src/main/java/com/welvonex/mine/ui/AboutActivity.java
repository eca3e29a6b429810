/*
 * Shows app information and a list of contact rows built from an AboutInfo response. initData
 * first renders any AboutInfo cached under "about_info" and then requests fresh data. setData
 * re-renders and re-caches whatever arrives, so a later visit starts from the last successful
 * response. Each row holds its AboutInfo.Item as a view tag, and the shared itemClick listener
 * reads that tag to open a browser or copy the value. The privacy link and the appeal entry go
 * through onViewClicked, and the appeal entry requires the user to be logged in.
 */
package com.welvonex.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.model.MineModel;
import com.welvonex.mine.model.entity.AboutInfo;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.utils.click.SingleClickEvent;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    BaseTitle toolbar;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.content_container)
    LinearLayout contentContainer;

    /**
     * Needs only a Context; no extras are passed.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about2;
    }

    @Override
    protected void initView() {
        toolbar.setTitle(R.string.help_contact_us);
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
        // Showing the cached copy first fills the screen before the network call returns; with no
        // cache entry the layout stays empty until the response arrives.
        AboutInfo aboutInfo = (AboutInfo) CacheManager.get("about_info");
        if (aboutInfo != null) {
            setData(aboutInfo);
        }
        // The response also goes through setData, so it replaces the rows built from the cached
        // copy and overwrites the cache.
        MineModel.getApi().aboutus(3)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<AboutInfo>() {
                    @Override
                    protected void onSuccess(AboutInfo data) {
                        setData(data);
                    }
                });
    }

    private void setData(AboutInfo data) {
        // Saved on every call, including when setData is called with the cached copy itself.
        CacheManager.save("about_info", data);
        // Pill-shaped background for the version label: a 50dp corner radius with a light grey
        // fill.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(Utils.dip2px(50));
        drawable.setColor(Color.parseColor("#F5F5F5"));

        tvAppVersion.setText(data.getVersion());
        tvAppVersion.setBackground(drawable);
        // Old rows are removed only when the new list passes the Utils.isEmpty check; a list that
        // fails it leaves the rows shown before.
        if (!Utils.isEmpty(data.getList())) {
            contentContainer.removeAllViews();
            for (AboutInfo.Item info : data.getList()) {
                View itemView = View.inflate(mContext, R.layout.layout_about_item, null);
                TextView title = itemView.findViewById(com.xh.lib.R.id.title);
                TextView content = itemView.findViewById(R.id.content);
                title.setText(info.getName());
                content.setText(info.getValue());
                // itemClick reads this tag back to decide the action.
                itemView.setTag(info);
                itemView.setOnClickListener(itemClick);
                // Only browser rows are tinted with the primary color, which marks them as links.
                if ("browser".equals(info.getAction())) {
                    content.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }

                contentContainer.addView(itemView);
            }
        }

        // Stored as a tag so that onViewClicked can open it later. Until data arrives the tag is
        // null, and tapping the privacy link does nothing.
        tvPrivacyPolicy.setTag(data.getPrivacyurl());

    }

    /**
     * One listener is shared by every row. Rows without a tag or without an action are ignored.
     * "browser" opens the value in a browser, and "copy", "qq", "wx" and "qqg" all copy the value
     * and show the same toast. Any other action does nothing.
     */
    View.OnClickListener itemClick = new SingleClickEvent() {
        @Override
        public void singleClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            AboutInfo.Item info = (AboutInfo.Item) v.getTag();
            if (info.getAction() == null) {
                return;
            }
            switch (info.getAction()) {
                case "browser":
                    Utils.launchBrowser(info.getValue());
                    break;
                case "copy":
                    Utils.copy(AboutActivity.this, info.getValue());
                    ToastUtils.show(R.string.msg_copy_success);
                    break;
                case "qq":
                    Utils.copy(AboutActivity.this, info.getValue());
                    ToastUtils.show(R.string.msg_copy_success);
                    break;
                case "wx":
                    Utils.copy(AboutActivity.this, info.getValue());
                    ToastUtils.show(R.string.msg_copy_success);
                    break;
                case "qqg":
                    Utils.copy(AboutActivity.this, info.getValue());
                    ToastUtils.show(R.string.msg_copy_success);
                    break;
            }
        }
    };


    @OnClick({R.id.tv_appeal, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        // The click is dropped whenever AntiShakeUtils.check returns true for this view id.
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_appeal:
                //封号申诉
                if (UserCenter.isLogin()) {
                    AppealActivity.go(mContext);
                } else {
                    new MaterialDialog.Builder(mContext)
                            .content(mContext.getString(R.string.coin_need_to_login_to_use))
                            .backgroundColor(mContext.getResources().getColor(R.color.white))
                            .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                            .negativeColor(mContext.getResources().getColor(R.color.main_text_color))
                            .negativeText(mContext.getString(R.string.cancel))
                            .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                            .positiveText(mContext.getString(R.string.msg_login))
                            .onPositive((dialog, which) -> {
                                NewLoginActivity.go(mContext);
                            })
                            .build()
                            .show();
                }
                break;
            case R.id.tv_privacy_policy:
                // The tag is the privacy URL set by setData, opened in WebViewActivity under the
                // privacy policy title.
                if (view.getTag() != null)
                    WebViewActivity.launch(mContext, (String) view.getTag(),
                            mContext.getResources().getString(R.string.privacy_policy));
                break;
        }
    }

    /**
     * A span that draws its text without an underline by turning underlining off on the paint.
     */
    class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setUnderlineText(false);
        }
    }
}
