package com.welvonex.mine.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.umeng.analytics.MobclickAgent
import com.xh.lib.AppEngine
import com.xh.lib.R
import com.xh.lib.utils.Density
import com.xh.lib.utils.LangUtils
import com.xh.lib.utils.StatusBarUtil
import com.xh.lib.utils.ToastUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.BaseTitle
import com.xh.lib.view.ContentLayout
import com.xh.lib.view.IContentLayout
import com.xh.lib.vp.IContentView
import java.lang.reflect.ParameterizedType

/**
 * Base of the mine screens typed by a view model and a view binding (`BaseActivity<VM, VB>`).
 * The binding is the type argument that is a ViewBinding class, looked up along the generic
 * superclasses (the Hilt base sits in between), inflated and set as the content view; then the
 * optional content layout and base title are found and initBundleData, initView and initData run
 * in that order. The view model itself is taken by the screen (`by viewModels()`).
 */
abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity(), IContentView {

    lateinit var binding: VB
    lateinit var mContext: Context
        protected set
    var content: ContentLayout? = null
    protected var baseTitle: BaseTitle? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LangUtils.setLang(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Density.setDensity(AppEngine.getApplication(), this)
        bindingClass()?.let { type ->
            @Suppress("UNCHECKED_CAST")
            binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
            setContentView(binding.root)
            StatusBarUtil.setStatusBarLightMode(this)
        }
        mContext = this
        content = findViewById(R.id.content_layout)
        content?.setOnReloadListener(object : ContentLayout.OnReloadListener {
            override fun onReload() {
                if (!Utils.isNetWorkAvailable()) {
                    content?.setViewLayer(IContentLayout.LAYER_ERROR)
                } else {
                    initData()
                }
            }

            override fun onSwitch() {
                starNetWorkSwitch()
            }
        })
        baseTitle = findViewById(R.id.base_title)
        initBundleData()
        initView()
        initData()
    }

    /**
     * The first ViewBinding class among the type arguments of the superclasses, nearest first.
     */
    private fun bindingClass(): Class<*>? {
        var type = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        return arg
                    }
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as? Class<*>)?.genericSuperclass
            }
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.simpleName)
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.simpleName)
        MobclickAgent.onPause(this)
    }

    override fun showMessage(message: String?) {
        ToastUtils.show(message)
    }

    override fun showMessage(stringId: Int) {
        ToastUtils.show(stringId)
    }

    abstract fun initBundleData()

    abstract fun initView()

    abstract fun initData()

    abstract fun starNetWorkSwitch()
}
