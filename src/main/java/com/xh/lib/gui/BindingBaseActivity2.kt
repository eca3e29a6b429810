/*
 * Serves as the shared base for data-binding activities. It applies the language setting before
 * the context is attached, then in onCreate sets up density, the layout binding, an optional
 * status layout with reload handling, the event bus and the title bar. After those it calls the
 * subclass hooks initBundleData, initView and initData in that order, so later hooks can use what
 * earlier ones prepared. onResume and onPause keep isVisibleToUser and the analytics page timing
 * in step. onDestroy clears the keep-screen-on flag, drops the event bus, detaches this activity
 * from the input method manager and removes it from the activity stack.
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
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
import org.greenrobot.eventbus.EventBus

abstract class BindingBaseActivity2<B : ViewDataBinding> : AppCompatActivity(), IContentView {
    var isVisibleToUser = false
    lateinit var mBinding: B
        protected set
    lateinit var mContext: Context
        protected set
    var content: ContentLayout? = null

    protected var baseTitle: BaseTitle? = null

    /**
     * Read only in onCreate and onDestroy, so it must already be true when onCreate runs for the
     * screen to stay on.
     */
    var mWakeLock = false

    abstract val layoutId: Int

    override fun attachBaseContext(newBase: Context) {
        //调用自定义多语言设置
        super.attachBaseContext(LangUtils.setLang(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Density.setDensity(AppEngine.getApplication(), this)
        this.mContext = this
        this.initWakeLock()
        // DataBindingUtil.setContentView calls this activity's setContentView, which is overridden
        // below, so the status bar styling is applied here too.
        this.mBinding = DataBindingUtil.setContentView(this, this.layoutId)
        // With this activity as lifecycle owner, LiveData bound in the layout can update the views
        // while the activity is active.
        this.mBinding.lifecycleOwner = this
        this.content = findViewById(R.id.content_layout)
        val layout = this.content
        // Only reloads check the network; the first initData call at the end of onCreate runs
        // whatever the connectivity.
        layout?.setOnReloadListener(object : ContentLayout.OnReloadListener {
            override fun onReload() {
                if (!Utils.isNetWorkAvailable()) {
                    layout.setViewLayer(IContentLayout.LAYER_ERROR)
                } else {
                    initData()
                }
            }

            override fun onSwitch() {
                starNetWorkSwitch()
            }
        })
        // Registered before the subclass hooks run, so events posted from initData onward can
        // already reach this activity.
        this.initEventBus()
        this.initToolbar()
        this.initBundleData()
        this.initView()
        this.initData()
    }

    private fun initWakeLock() {
        if (mWakeLock) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun clearWakeLock() {
        if (mWakeLock) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun initToolbar() {
        this.baseTitle = findViewById(R.id.base_title)
    }

    fun setTitle(title: String) {
        if (this.baseTitle != null) {
            this.baseTitle!!.setTitle(title)
        }
    }

    /**
     * Overrides the platform title setter so resource titles go to the base_title view; with no
     * such view the call has no effect.
     */
    override fun setTitle(titleIds: Int) {
        if (this.baseTitle != null) {
            this.baseTitle!!.setTitle(titleIds)
        }
    }

    abstract fun initBundleData()
    abstract fun initView()
    private fun initEventBus() {
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun dropEventBus() {
        // Uses the same annotation check as registration, keeping the two calls paired.
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().unregister(this)
        }
    }

    abstract fun initData()
    abstract fun starNetWorkSwitch()

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        this.setStatusBar()
    }

    private fun setStatusBar() {
        StatusBarUtil.setStatusBarLightMode(this)
        // In night mode the status bar is tinted with the white colour resource after light mode
        // is set.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarUtil.setStatusBarColor(this, this.resources.getColor(R.color.white))
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            // Replaces the override with the base context's configuration and then restores only
            // its uiMode, so a night-mode override keeps its night flag while every other setting
            // comes from the base context.
            overrideConfiguration.setTo(this.baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onResume() {
        super.onResume()
        this.isVisibleToUser = true
        // Page timing is keyed by the simple class name, so the start here and the end in onPause
        // match for the same screen.
        MobclickAgent.onPageStart(javaClass.simpleName)
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        this.isVisibleToUser = false
        MobclickAgent.onPageEnd(javaClass.simpleName)
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        this.fixInputMethodManagerLeak(this)
        this.clearWakeLock()
        this.dropEventBus()
        ActivityStackManager.getManager().remove(this)
    }

    override fun showMessage(msg: String?) {
        ToastUtils.show(msg)
    }

    override fun showMessage(msgID: Int) {
        ToastUtils.show(msgID)
    }

    // Clears InputMethodManager view references that still point to this context
    private fun fixInputMethodManagerLeak(context: Context) {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        // For each field, a View whose context is this activity is set to null. A View from
        // another context stops the loop without checking the remaining fields. A null or non-View
        // value is skipped, and a missing field or access failure is printed before the loop moves
        // on.
        for (i in 0..2) {
            val param = arr[i]
            try {
                val f = imm::class.java.getDeclaredField(param)
                if (!f.isAccessible) {
                    f.isAccessible = true
                }
                val obj_get = f[imm]
                if (obj_get != null && obj_get is View) {
                    if (obj_get.context === context) {
                        f[imm] = null
                    } else {
                        break
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
