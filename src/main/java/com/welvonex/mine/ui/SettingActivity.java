/*
 * Fills each settings row from its stored value when the screen is built. A tap on a row opens a
 * chooser dialog or flips a toggle; the handler saves the new value and rewrites the row text.
 * initData fetches the market channel list from the server, and both showMainPage and
 * selectMainPage read it. A new first-page choice is sent to the server first and is stored
 * locally under market_main_position only after that call succeeds. The cache row adds up the
 * internal and external cache folders and shows the total in B, KB or MB.
 */
package com.welvonex.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.login.obserber.ActivitySubjectImpl;
import com.welvonex.login.utils.LoginUtils;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.utils.helper.ColorPrefer;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.mine.model.MineModel;
import com.welvonex.mine.ui.view.SelectListDialog;
import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.LangUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Settings: language, up/down colours, quote and widget refresh intervals, keep the screen on,
 * the cache, the market page opened first, account security and logout.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    BaseTitle toolbar;
    @BindView(R.id.tv_language_value)
    TextView tvLanguageValue;
    @BindView(R.id.rl_language)
    RelativeLayout rlLanguage;
    @BindView(R.id.tv_change_color)
    TextView tvChangeColor;
    @BindView(R.id.rl_change_color)
    RelativeLayout rlChangeColor;
    @BindView(R.id.tv_quotation_delayed)
    TextView tvQuotationDelayed;
    @BindView(R.id.rl_quotation_refresh_delayed)
    RelativeLayout rlQuotationRefreshDelayed;
    @BindView(R.id.tv_widget_delayed)
    TextView tvWidgetDelayed;
    @BindView(R.id.rl_widget_refresh_delayed)
    RelativeLayout rlWidgetRefreshDelayed;
    @BindView(R.id.switch_screen_wake)
    SwitchCompat switchScreenWake;
    @BindView(R.id.rl_screen_wake)
    RelativeLayout rlScreenWake;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.rl_clean_cache)
    RelativeLayout rlCleanCache;
    @BindView(R.id.tv_main_value)
    TextView tvMainValue;
    @BindView(R.id.logout)
    TextView logout;

    /** The market channels the first page can be set to, as the server lists them. */
    private final List<ResultMenuBase.RecomendBean> channels = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter; every call is made directly from this activity.
        return null;
    }

    /**
     * No intent extras are read.
     */
    @Override
    protected void initBundleData() {
    }

    @Override
    protected void initView() {
        toolbar.setTitle(R.string.setting_title);
        tvLanguageValue.setText(languageName(LangUtils.getSavedLocale()));
        showColorPreference();
        // Both rows show text for the level that is currently stored.
        tvQuotationDelayed.setText(SharePresHelper.getRefreshDelayedText(this, SharePresHelper.getQuotationRefreshDelayed(this)));
        tvWidgetDelayed.setText(SharePresHelper.getRefreshDelayedText(this, SharePresHelper.getWidgetRefreshDelayed(this)));
        switchScreenWake.setChecked(SharePresHelper.isScreenAlwaysLight(this));
        // The switch is not clickable, so a tap on it goes to the row. The rl_screen_wake handler
        // then saves the change, and the switch cannot flip without being saved.
        switchScreenWake.setClickable(false);
        // Applies the stored choice to this window the moment the screen opens.
        applyScreenWake(switchScreenWake.isChecked());
        tvCacheSize.setText(formatSize(cacheSize()));
        // Until the channel list arrives, the raw code is shown ("ranking" if nothing is stored);
        // showMainPage swaps in the channel title later.
        tvMainValue.setText(PreferencesManager.getString("market_main_position", "ranking"));
        logout.setVisibility(UserCenter.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // Loads the channels the first page can be set to. selectMainPage calls this again if the
        // list is still empty.
        MarketModel.getApi().requestCoinMenu(UniqueIDUtils.getDeviceId(this), 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<ResultMenuBase>(false) {
                    @Override
                    protected void onSuccess(ResultMenuBase data) {
                        // The list is cleared before it is filled, so a repeated fetch never
                        // duplicates channels. A null response leaves it empty, and the row then
                        // shows the raw code.
                        channels.clear();
                        if (data != null) {
                            channels.addAll(data.getLocalMenus());
                        }
                        showMainPage();
                    }
                });
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the login state each time the screen returns, so a login or logout done on
        // another screen is reflected here.
        if (logout != null) {
            logout.setVisibility(UserCenter.isLogin() ? View.VISIBLE : View.GONE);
        }
    }

    public void onViewClicked(View v) {
        // When the anti-shake check returns true for this id, the tap is dropped.
        if (AntiShakeUtils.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_language:
                LanguageActivity.launch(this);
                break;
            case R.id.rl_change_color:
                selectColorPreference();
                break;
            case R.id.rl_quotation_refresh_delayed:
                selectQuotationDelayed();
                break;
            case R.id.rl_widget_refresh_delayed:
                selectWidgetDelayed();
                break;
            case R.id.rl_screen_wake:
                // The new state is the opposite of the switch. It is saved, made the default for
                // later screens and applied to this window, in that order.
                boolean on = !switchScreenWake.isChecked();
                switchScreenWake.setChecked(on);
                SharePresHelper.setScreenAlwaysLight(this, on);
                // The shared switch makes every screen opened from now on keep the screen on too.
                mWakeLock = on;
                applyScreenWake(on);
                break;
            case R.id.rl_clean_cache:
                cleanCache();
                break;
            case R.id.rl_main_page:
                selectMainPage();
                break;
            case R.id.tv_safe_setting:
                SecuritySettingActivity.go(this);
                break;
            case R.id.logout:
                // After logout an event asks listeners to refresh prices; then the button is
                // hidden and the screen closes.
                LoginUtils.loginOut();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.MIME_RESH_PRICE));
                logout.setVisibility(View.GONE);
                ToastUtils.showLong(getString(R.string.setting_logged_out));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Any LangList value not matched below, including the system default, is shown as the
     * system-language label.
     */
    private String languageName(LangUtils.LangList lang) {
        switch (lang) {
            case SIMPLE_CH:
                return getString(R.string.setting_lang_simple);
            case TW:
                return getString(R.string.setting_lang_tw);
            case HK:
                return getString(R.string.setting_lang_hk);
            case ENGLISH:
                return getString(R.string.setting_lang_english);
            case JA:
                return getString(R.string.setting_lang_ja);
            default:
                return getString(R.string.setting_lang_system);
        }
    }

    private void showColorPreference() {
        tvChangeColor.setText(SharePresHelper.getInstance().getChangeColorPreference() == SharePresHelper.up_g_down_r
                ? R.string.setting_up_green_down_red : R.string.setting_up_red_down_green);
    }

    private void selectColorPreference() {
        List<String> items = Arrays.asList(getString(R.string.setting_up_green_down_red), getString(R.string.setting_up_red_down_green));
        // Index 0 is up green/down red and index 1 is the opposite, matching the order of items.
        int current = SharePresHelper.getInstance().getChangeColorPreference() == SharePresHelper.up_g_down_r ? 0 : 1;
        new SelectListDialog(this, getString(R.string.setting_change_color), items, current, position -> {
            // Picking the row that is already selected saves nothing and recreates nothing.
            if (position == current) {
                return;
            }
            // Saved first, then every listener and open screen is told, as the coin detail
            // screen does.
            SharePresHelper.getInstance().setChangeColorPreference(AppEngine.getApplication(), position);
            ActivitySubjectImpl.getInstance().update("action_change_color_Preference_change", null);
            sendBroadcast(new Intent("action_change_color_Preference_change"));
            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.WIDGET_ATTACH_EVENT));
            ColorPrefer.INSTANCE.resetColorPrefer();
            showColorPreference();
            // Every activity in the helper's list is rebuilt, including this one, so each one
            // draws with the new colours.
            for (Activity activity : ActivityHelper.getActivities()) {
                activity.recreate();
            }
        }).show();
    }

    private void selectQuotationDelayed() {
        List<String> items = new ArrayList<>();
        // One row per level from LEVEL_1 through LEVEL_4, so a row's list position is also its
        // offset from LEVEL_1.
        for (int level = SharePresHelper.UPDATE_DELAYED_LEVEL_1; level <= SharePresHelper.UPDATE_DELAYED_LEVEL_4; level++) {
            items.add(SharePresHelper.getRefreshDelayedText(this, level));
        }
        new SelectListDialog(this, getString(R.string.setting_quotation_delayed), items,
                SharePresHelper.getQuotationRefreshDelayed(this), position -> {
            SharePresHelper.setQuotationRefreshDelayed(this, position);
            tvQuotationDelayed.setText(SharePresHelper.getRefreshDelayedText(this, SharePresHelper.getQuotationRefreshDelayed(this)));
        }).show();
    }

    private void selectWidgetDelayed() {
        // The widget takes levels 1..3 only (15 s, 30 s, manual).
        List<String> items = new ArrayList<>();
        for (int level = SharePresHelper.UPDATE_DELAYED_LEVEL_2; level <= SharePresHelper.UPDATE_DELAYED_LEVEL_4; level++) {
            items.add(SharePresHelper.getRefreshDelayedText(this, level));
        }
        new SelectListDialog(this, getString(R.string.setting_widget_delayed), items,
                SharePresHelper.getWidgetRefreshDelayed(this) - 1, position -> {
            SharePresHelper.setWidgetRefreshDelayed(this, position + 1);
            tvWidgetDelayed.setText(SharePresHelper.getRefreshDelayedText(this, SharePresHelper.getWidgetRefreshDelayed(this)));
        }).show();
    }

    /**
     * The flag affects only this activity's window while it is shown.
     */
    private void applyScreenWake(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void showMainPage() {
        // Uses the first channel whose code matches the saved code and shows its title, or the
        // code if the title is empty. With no match, the raw code is shown.
        String code = PreferencesManager.getString("market_main_position", "ranking");
        for (ResultMenuBase.RecomendBean channel : channels) {
            if (code.equals(channel.getCode())) {
                tvMainValue.setText(TextUtils.isEmpty(channel.getTitle()) ? code : channel.getTitle());
                return;
            }
        }
        tvMainValue.setText(code);
    }

    private void selectMainPage() {
        // With no channels loaded yet, the list is fetched again and no dialog opens; the user has
        // to tap once more after it arrives.
        if (channels.isEmpty()) {
            initData();
            return;
        }
        String code = PreferencesManager.getString("market_main_position", "ranking");
        List<String> items = new ArrayList<>();
        // Stays -1 when the saved code matches no channel. When codes repeat, the last match is
        // selected.
        int current = -1;
        for (int i = 0; i < channels.size(); i++) {
            ResultMenuBase.RecomendBean channel = channels.get(i);
            items.add(TextUtils.isEmpty(channel.getTitle()) ? channel.getCode() : channel.getTitle());
            if (code.equals(channel.getCode())) {
                current = i;
            }
        }
        new SelectListDialog(this, getString(R.string.setting_main_page), items, current, position -> {
            // The code is read from channels when the dialog returns, using the position the user
            // picked.
            String chosen = channels.get(position).getCode();
            MineModel.getApi().setMainPosition(UniqueIDUtils.getDeviceId(this), chosen)
                    .compose(SwitchSchedulers.applySchedulers())
                    .compose(RxUtils.bindUntilDestroy(this))
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        protected void onSuccess(Boolean ok) {
                            // The local choice changes only after the server accepts it. A failure
                            // keeps the old value and shows the server's message.
                            PreferencesManager.putString("market_main_position", chosen);
                            showMainPage();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            ToastUtils.showLong(msg);
                        }
                    });
        }).show();
    }

    private long cacheSize() {
        // getExternalCacheDir may return null; sizeOf counts null as 0.
        return sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir());
    }

    private void cleanCache() {
        // Only the contents are removed; the cache folders themselves stay. The size is measured
        // again afterwards, so any file that could not be deleted is still counted.
        deleteContents(getCacheDir());
        deleteContents(getExternalCacheDir());
        tvCacheSize.setText(formatSize(cacheSize()));
        ToastUtils.showLong(getString(R.string.setting_cache_cleaned));
    }

    /**
     * Recursive: a file counts its length and a folder counts the sum of its children. A missing
     * path, or a folder whose listing fails, counts 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Sub-folders are emptied first because a folder can only be deleted when it is empty. A
        // failed delete is ignored.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * For example, 1023 gives "1023B", 1536 gives "1.5KB" and 5242880 gives "5.0MB". Locale.US
     * keeps the decimal point a dot. MB is the largest unit, so 2 GB shows as "2048.0MB".
     */
    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return String.format(java.util.Locale.US, "%.1fKB", bytes / 1024f);
        }
        return String.format(java.util.Locale.US, "%.1fMB", bytes / 1024f / 1024f);
    }
}
