/*
 * Base for screens that follow a fixed start-up order in onCreate: density, optional
 * keep-screen-on, layout, view binding, reload wiring on an optional content layout, event-bus
 * registration, toolbar lookup, intent data, presenter start, views, then data. Subclasses supply
 * the layout id, presenter and init hooks. When a content layout exists and the network is down,
 * the base shows its error layer instead of loading data. onResume and onPause track visibility
 * and report page analytics, and onDestroy undoes the binding, wake flag and event-bus
 * registration.
 */
package com.xh.lib.gui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.xh.lib.AppEngine;
import com.xh.lib.R;
import com.xh.lib.manager.ActivityStackManager;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.Density;
import com.xh.lib.utils.InputMethodManagerUtils;
import com.xh.lib.utils.LangUtils;
import com.xh.lib.utils.StatusBarUtil;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IContentView {

    private Unbinder mUnbinder;

    protected BaseTitle baseTitle;

    protected P mPresenter;

    protected Context mContext;

    protected ContentLayout content;

    public boolean isVisibleToUser;

    /**
     * Shared by every activity and read in both onCreate and onDestroy, so its value when a screen
     * is destroyed decides whether the keep-screen-on flag is cleared.
     */
    public static boolean mWakeLock = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context before the activity uses it, so resources resolved later come
        // from the wrapped context.
        super.attachBaseContext(LangUtils.setLang(newBase));
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Runs on every setContentView call, so status-bar styling is reapplied whenever a
        // subclass swaps the layout.
        setStatusBar();
    }

    /**
     * 设置状态栏字体颜色
     */
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarLightMode(this);
        // In forced night mode the white colour resource is set on the status bar after light mode
        // is applied.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null)
        {
            // Keeps only the override's uiMode and copies every other setting from the base
            // context, which attachBaseContext built from the language-wrapped context, so the
            // override changes only day/night mode.
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is inflated, so inflation sees whatever state this sets.
        Density.setDensity(AppEngine.getApplication(), BaseActivity.this);

        initWakeLock();
        initWindowStatus();
        setContentView(getContentViewId());

        // Binding must follow setContentView, since the views it looks up only exist after
        // inflation.
        mUnbinder = ButterKnife.bind(BaseActivity.this);

        this.content = findViewById(R.id.content_layout);
        if (this.content != null) {
            // On reload the network is checked again: offline shows the error layer again, online
            // reruns initData.
            this.content.setOnReloadListener(new ContentLayout.OnReloadListener() {
                @Override
                public void onReload() {
                    if (!Utils.isNetWorkAvailable()) {
                        content.setViewLayer(IContentLayout.LAYER_ERROR);
                    } else {
                        initData();
                    }

                }

                @Override
                public void onSwitch() {
                    starNetWorkSwitch();
                }
            });
        }

        initEventBus();

        initToolbar();
        mContext = BaseActivity.this;
        // Intent data is read before getPresenter so the presenter can be built from it; start()
        // then runs before initView.
        initBundleData();
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.start();
        }

        initView();
        // Without a content layout initData always runs; with one, an offline start shows the
        // error layer and data loads later through onReload.
        if(content != null) {
            if (!Utils.isNetWorkAvailable()) {
                content.setViewLayer(IContentLayout.LAYER_ERROR);
            } else {
                initData();
            }
        }else {
            initData();
        }
    }

    /***
     * 根据配置设置屏幕常亮
     */
    private void initWakeLock() {
        if (mWakeLock) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /***
     * 根据配置取消屏幕常亮
     */
    private void clearWakeLock() {
        if (mWakeLock) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /**
     * 初始化窗口状态
     */
    protected void initWindowStatus() {
    }

    private void initToolbar() {
        this.baseTitle = findViewById(R.id.base_title);

    }

    /**
     * 设置aactionbar 标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Both setTitle overloads do nothing unless initToolbar found a base_title view in the
        // layout.
        if (this.baseTitle != null) {
            this.baseTitle.setTitle(title);
        }
    }

    /**
     * 设置actionbar 标题
     *
     * @param resid
     */
    @Override
    public void setTitle(int resid) {
        if (this.baseTitle != null) {
            this.baseTitle.setTitle(resid);
            this.baseTitle.findViewById(R.id.tv_title).requestLayout();
        }
    }

    /**
     * 设置view资源对象，包括普通view资源，布局资源，item资源等等对象
     *
     * @return
     */
    protected abstract int getContentViewId();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 切换网络
     */
    protected abstract void starNetWorkSwitch();

    /**
     * 初始化Intent携带的数据
     */
    protected abstract void initBundleData();

    protected abstract P getPresenter();


    // 初始化事件管理器
    private void initEventBus() {
        // getClass() is the concrete subclass, so the annotation is checked on it; the same check
        // in dropEventBus keeps register and unregister paired.
        if (BaseActivity.this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(BaseActivity.this);
        }
    }

    //释放eventbus
    private void dropEventBus() {
        if (BaseActivity.this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(BaseActivity.this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // isVisibleToUser is true only between onResume and onPause; page analytics use the
        // subclass's simple name as the page key.
        isVisibleToUser = true;
        MobclickAgent.onPageStart(BaseActivity.this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisibleToUser = false;
        MobclickAgent.onPageEnd(BaseActivity.this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup after super.onDestroy covers input-method references, the keep-screen-on flag,
        // view bindings, event-bus registration and the activity-stack entry.
        InputMethodManagerUtils.fixInputMethodManagerLeak(this);

        clearWakeLock();

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        dropEventBus();
        ActivityStackManager.getManager().remove(BaseActivity.this);

    }
    @Override
    public IContentLayout getContent() {
        return this.content;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showMessage(int stringid) {
        ToastUtils.show(stringid);
    }


    //此方法可以修复，在 Inputmethodmanager 内存里的 mCurRootView 里的 mContext 变量引用Acitivty 导致内存泄露的问题
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Each field is looked up by name through reflection; a name the platform's class lacks
        // throws, and the exception is printed before the next name is tried.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f = null;
        Object obj_get = null;

        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    // Only a view whose context is destContext is cleared; a view from another
                    // context stops the loop, so later fields go unchecked, while null or non-view
                    // values let it continue.
                    if (v_get.getContext() == destContext) {
                        f.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
