/*
 * Shows six language options and, when data is initialised, marks the saved one with a check icon.
 * A tap moves the check to that option, saves the matching language, applies its locale and resets
 * the PriceUtils instance. It then finishes every open SettingActivity and LanguageActivity and
 * recreates every other tracked activity. lastChecked is the state shared by initData and the
 * click handler, so only one option carries the check at a time.
 */
package com.welvonex.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.price.util.PriceUtils;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.LangUtils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

public class LanguageActivity extends BaseActivity {

    @BindView(R.id.tv_lang_system)
    TextView tvLangSystem;
    @BindView(R.id.tv_lang_simple)
    TextView tvLangSimple;
    @BindView(R.id.tv_lang_tw)
    TextView tvLangTw;
    @BindView(R.id.tv_lang_cn_hk)
    TextView tvLangCnHk;
    @BindView(R.id.tv_lang_english)
    TextView tvLangEnglish;
    @BindView(R.id.tv_lang_ja)
    TextView tvLangJA;
    @BindView(R.id.toolbar)
    BaseTitle toolbar;

    public static void launch(Context context) {
        Intent intent = new Intent(context, LanguageActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        toolbar.setTitle(R.string.preference_language);
    }

    @Override
    protected void initData() {
        LangUtils.LangList langType = LangUtils.getSavedLocale();
        // Only these six saved values are mapped; any other value leaves no option checked.
        switch (langType) {
            case SYSTEM_DEFAULT:
                changeStatus(tvLangSystem);
                break;
            case SIMPLE_CH:
                changeStatus(tvLangSimple);
                break;
            case TW:
                changeStatus(tvLangTw);
                break;
            case HK:
                changeStatus(tvLangCnHk);
                break;
            case ENGLISH:
                changeStatus(tvLangEnglish);
                break;
            case JA:
                changeStatus(tvLangJA);
                break;
        }
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * The option currently showing the check; null until changeStatus first runs.
     */
    TextView lastChecked;

    public static final int REQ_CHANGE_LANG = 0x310;

    @OnClick({ R.id.tv_lang_cn_hk, R.id.tv_lang_english, R.id.tv_lang_ja, R.id.tv_lang_simple, R.id.tv_lang_system, R.id.tv_lang_tw })
    public void onViewClicked(View view) {
        // When AntiShakeUtils.check reports true for this id, the tap is dropped and nothing is
        // saved or recreated.
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        // Defaults to SYSTEM_DEFAULT, so an id outside the cases below still saves and applies the
        // system default.
        LangUtils.LangList lang = LangUtils.LangList.SYSTEM_DEFAULT;
        switch (view.getId()) {
            case R.id.tv_lang_simple:
                lang = LangUtils.LangList.SIMPLE_CH;
                changeStatus(tvLangSimple);
                break;
            case R.id.tv_lang_tw:
                lang = LangUtils.LangList.TW;
                changeStatus(tvLangTw);
                break;
            case R.id.tv_lang_cn_hk:
                lang = LangUtils.LangList.HK;
                changeStatus(tvLangCnHk);
                break;
            case R.id.tv_lang_english:
                lang = LangUtils.LangList.ENGLISH;
                changeStatus(tvLangEnglish);
                break;
            case R.id.tv_lang_ja:
                lang = LangUtils.LangList.JA;
                changeStatus(tvLangJA);
                break;
            case R.id.tv_lang_system:
                changeStatus(tvLangSystem);
                lang = LangUtils.LangList.SYSTEM_DEFAULT;
                break;
        }
        // The choice is saved and applied before the loop below, so every activity recreated there
        // starts with the new locale.
        saveLangInfo(lang);
        LangUtils.setApplicationLanguage(this, lang.toLocale());
        PriceUtils.getInstance().reset();

        // Settings and language screens, this one included, are closed instead of recreated; each
        // other activity is recreated after 4 is written to recreate_position.
        for (Activity activity : ActivityHelper.getActivities()) {
            if (activity instanceof SettingActivity || activity instanceof LanguageActivity) {
                activity.finish();
            } else {
                PreferencesManager.putInt("recreate_position", 4);
                activity.recreate();
            }
        }
    }

    private void saveLangInfo(LangUtils.LangList lang) {
        LangUtils.saveLangType(lang);
    }

    /**
     * Clears all compound drawables from the previous option, then puts the check in the right
     * slot of the new one; tapping the same option again removes the check and adds it back.
     * setBounds is needed because setCompoundDrawables draws using the drawable's own bounds.
     */
    private void changeStatus(TextView tvCheck) {
        if (lastChecked != null) {
            lastChecked.setCompoundDrawables(null, null, null, null);
        }
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_check_24px);
        drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
        tvCheck.setCompoundDrawables(null, null, drawableLeft, null);
        lastChecked = tvCheck;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_language;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }
}
