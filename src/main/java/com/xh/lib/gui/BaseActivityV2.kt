/*
 * Provides an abstract AppCompat activity whose screen comes from the layout resource in layoutId
 * rather than a view binding. onCreate sets that layout, which also styles the status bar, and
 * finds the optional content_layout and base_title views. It registers with EventBus when the
 * class is annotated with BindEventBus, then runs initBundleData, initView and initData in that
 * order. The remaining lifecycle callbacks mirror that setup: analytics and isVisibleToUser follow
 * resume and pause, and onDestroy releases what onCreate attached.
 */
package com.xh.lib.gui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.umeng.analytics.MobclickAgent
import com.xh.lib.AppEngine
import com.xh.lib.R
import com.xh.lib.manager.ActivityStackManager
import com.xh.lib.utils.BindEventBus
import com.xh.lib.utils.Density
import com.xh.lib.utils.LangUtils
import com.xh.lib.utils.StatusBarUtil
import com.xh.lib.utils.ToastUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.BaseTitle
import com.xh.lib.view.ContentLayout
import com.xh.lib.view.IContentLayout
import com.xh.lib.vp.IContentView
import java.lang.reflect.Field
import org.greenrobot.eventbus.EventBus

abstract class BaseActivityV2 : AppCompatActivity(), IContentView {

    lateinit var mContext: Context
        protected set
    var content: ContentLayout? = null
    var baseTitle: BaseTitle? = null
        protected set

    var mWakeLock: Boolean = false
    var isVisibleToUser: Boolean = false

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LangUtils.setLang(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Density.setDensity(AppEngine.getApplication(), this)
        mContext = this
        // layoutId is read here, after super.onCreate and before any findViewById. A subclass must
        // therefore be able to return it during onCreate without relying on anything
        // initBundleData prepares.
        setContentView(layoutId)
        initWakeLock()
        content = findViewById(R.id.content_layout)
        content?.let {
            it.setOnReloadListener(object : ContentLayout.OnReloadListener {
                // Reload retries initData only when a network is available; otherwise the error
                // layer of content stays shown.
                override fun onReload() {
                    if (!Utils.isNetWorkAvailable()) {
                        it.setViewLayer(IContentLayout.LAYER_ERROR)
                    } else {
                        initData()
                    }
                }

                override fun onSwitch() {
                    starNetWorkSwitch()
                }
            })
        }
        initEventBus()
        initToolbar()
        initBundleData()
        initView()
        initData()
    }

    /**
     * 初始化屏幕常亮设置
     */
    private fun initWakeLock() {
        if (mWakeLock) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 清除屏幕常亮
     */
    private fun clearWakeLock() {
        if (mWakeLock) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun initToolbar() {
        baseTitle = findViewById(R.id.base_title)
    }

    fun setTitle(title: String) {
        this.baseTitle?.setTitle(title)
    }

    override fun setTitle(titleIds: Int) {
        this.baseTitle?.setTitle(titleIds)
    }

    /**
     * 初始化EventBus
     */
    private fun initEventBus() {
        // The annotation is read from the runtime subclass, and dropEventBus repeats the same
        // test, so a class registered in onCreate is also the one unregistered in onDestroy.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 注销EventBus
     */
    private fun dropEventBus() {
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Every layout set through this overload is followed by setStatusBar, so the status bar is
     * styled as soon as onCreate installs layoutId.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setStatusBar()
    }

    /**
     * 设置状态栏
     */
    protected fun setStatusBar() {
        // Light status bar mode is always applied. Only when the default night mode is
        // MODE_NIGHT_YES is the color then overwritten with R.color.white.
        StatusBarUtil.setStatusBarLightMode(this)
        //夜间模式状态栏强制修改为白色
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarUtil.setStatusBarColor(this, resources.getColor(R.color.white))
        }
    }

    /**
     * 固定uiMode不被修改
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Keeps only the requested uiMode and resets all other fields to the base context's
        // configuration. A null request passes through untouched.
        if (overrideConfiguration != null) {
            val uiMode: Int = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }


    /**
     * The page is named after the runtime class, so each subclass is reported separately, with
     * start and end paired across onResume and onPause.
     */
    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        MobclickAgent.onPageStart(javaClass.simpleName)
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
        MobclickAgent.onPageEnd(javaClass.simpleName)
        MobclickAgent.onPause(this)
    }

    /**
     * Cleanup runs after super.onDestroy and handles, in order, the input-method references, the
     * keep-screen-on flag, EventBus and the ActivityStackManager entry.
     */
    override fun onDestroy() {
        super.onDestroy()
        fixInputMethodManagerLeak(this)
        clearWakeLock()
        dropEventBus()
        ActivityStackManager.getManager().remove(this)
    }

    override fun showMessage(msg: String?) {
        ToastUtils.show(msg)
    }

    override fun showMessage(msgID: Int) {
        ToastUtils.show(msgID)
    }

    /**
     * fix leaks android.view.inputmethod.InputMethodManager
     */
    private fun fixInputMethodManagerLeak(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        var declaredField: Field
        var obj: Any
        // Loops over the three names. A View belonging to another context returns immediately, so
        // later fields are not cleared, while lookup errors are only printed and the next name is
        // tried.
        for (i in 0..2) {
            val param = arr[i]
            try {
                declaredField = imm.javaClass.getDeclaredField(param)
                if (declaredField.isAccessible == false)
                    declaredField.isAccessible = true
                obj = declaredField[imm]
                if (obj != null && obj is View) {
                    if (obj.context === context) {
                        declaredField[imm] = null
                    } else {
                        return
                    }
                } else {
                    continue
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置布局id
     */
    abstract val layoutId: Int

    /**
     * 初始化要在其他方法之前运行
     */
    abstract fun initBundleData()

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    abstract fun starNetWorkSwitch()
}
