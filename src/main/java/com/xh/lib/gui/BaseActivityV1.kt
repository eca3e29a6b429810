/*
 * Provides an abstract AppCompat activity that inflates the ViewBinding given as its type argument
 * and then runs a fixed start-up sequence. onCreate sets the binding root as content, looks up the
 * optional content_layout and base_title views, and registers with EventBus when the class carries
 * BindEventBus. It then calls initBundleData, initView and initData in that order. onResume and
 * onPause report the page to MobclickAgent and toggle isVisibleToUser, and onDestroy undoes the
 * keep-screen-on flag, the EventBus registration and the input-method references tied to this
 * activity.
 */
package com.xh.lib.gui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding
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
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

abstract class BaseActivityV1<VB : ViewBinding> : AppCompatActivity(), IContentView {

    lateinit var binding: VB
    lateinit var mContext: Context
        protected set
    var content: ContentLayout? = null
    protected var baseTitle: BaseTitle? = null

    var mWakeLock: Boolean = false
    var isVisibleToUser: Boolean = false

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LangUtils.setLang(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Density.setDensity(AppEngine.getApplication(), this)
        // 通过泛型参数反射调用ViewBinding的inflate方法
        val superclass = this.javaClass.genericSuperclass
        // The binding class's static inflate(LayoutInflater) is invoked with a null receiver only
        // when the runtime class's direct superclass is BaseActivityV1<SomeBinding>. Otherwise no
        // content view is set, and reading binding throws UninitializedPropertyAccessException.
        if (superclass is ParameterizedType) {
            val type = superclass.actualTypeArguments[0] as Class<VB>
            val method = type.getMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, layoutInflater) as VB
            setContentView(binding.root)
        }
        mContext = this
        initWakeLock()
        // Looked up after the content view is set. If the layout has no content_layout, content
        // stays null and no reload listener is installed.
        content = findViewById(R.id.content_layout)
        content?.let {
            it.setOnReloadListener(object : ContentLayout.OnReloadListener {
                override fun onReload() {
                    // With no network, a reload only shows the error layer again; initData runs a
                    // second time only when a network is available.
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
        // Runs after the view lookups, so content and baseTitle are already resolved.
        // initBundleData comes first so that the other two hooks can use what it prepares.
        initBundleData()
        initView()
        initData()
    }

    /**
     * 初始化屏幕常亮设置
     */
    private fun initWakeLock() {
        // Runs once in onCreate, so mWakeLock must already be true before super.onCreate.
        // clearWakeLock checks the flag again in onDestroy and removes FLAG_KEEP_SCREEN_ON only if
        // the flag is still true then.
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

    /**
     * Overrides Activity.setTitle without calling super, so both setters change only base_title
     * and do nothing when the layout lacks it.
     */
    override fun setTitle(titleIds: Int) {
        this.baseTitle?.setTitle(titleIds)
    }

    /**
     * 初始化EventBus
     */
    private fun initEventBus() {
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

    override fun setContentView(view: View) {
        super.setContentView(view)
        setStatusBar()
    }

    /**
     * 设置状态栏
     */
    protected fun setStatusBar() {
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
        // The request is overwritten with the base context's configuration and then given back its
        // own uiMode, so uiMode is the only requested value kept. For example, a night uiMode
        // requested with a larger font scale keeps night mode but returns to the base font scale.
        if (overrideConfiguration != null) {
            val uiMode: Int = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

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
        // Checks three InputMethodManager fields by reflection and nulls each one that holds a
        // View of this activity. A null or non-View value is skipped, and a View of another
        // context returns at once, leaving later fields unchecked. A missing or inaccessible field
        // is printed and the loop moves on.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        var declaredField: Field
        var obj: Any
        for (i in 0..2) {
            val param = arr[i]
            try {
                declaredField = imm.javaClass.getDeclaredField(param)
                if (declaredField.isAccessible() == false)
                    declaredField.setAccessible(true)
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
