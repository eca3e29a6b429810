package com.welvonex.notification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.umeng.analytics.MobclickAgent
import com.xh.lib.R
import com.xh.lib.manager.ActivityStackManager
import com.xh.lib.utils.BindEventBus
import com.xh.lib.utils.LangUtils
import com.xh.lib.utils.StatusBarUtil
import com.xh.lib.utils.ToastUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.BaseTitle
import com.xh.lib.view.ContentLayout
import com.xh.lib.view.IContentLayout
import com.xh.lib.vp.IContentView
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * Base of the alert screens. A screen that names its layout in [getLayoutId] gets it set with
 * DataBindingUtil into [mBinding] (with this activity as its lifecycle owner); a screen that does
 * not (view binding) gets the ViewBinding type argument of its generic superclasses inflated and
 * set as the content view, under [binding] too. Then the optional content_layout and base_title
 * are looked up and initBundleData, initView and initData run in that order.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), IContentView {

    lateinit var mBinding: VB
        protected set

    /** The same binding, under the name the view-binding screens use. */
    val binding: VB
        get() = mBinding
    lateinit var mContext: Context
        protected set
    var content: ContentLayout? = null
    protected var baseTitle: BaseTitle? = null

    /** The data-binding layout; 0 (the default) inflates the view-binding type argument. */
    open fun getLayoutId(): Int = 0

    abstract fun initBundleData()

    abstract fun initView()

    abstract fun initData()

    abstract fun starNetWorkSwitch()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LangUtils.setLang(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            val dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId)
            dataBinding.lifecycleOwner = this
            @Suppress("UNCHECKED_CAST")
            mBinding = dataBinding as VB
        } else {
            @Suppress("UNCHECKED_CAST")
            mBinding = bindingClass().getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
            setContentView(mBinding.root)
        }
        StatusBarUtil.setStatusBarLightMode(this)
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
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
        initBundleData()
        initView()
        initData()
    }

    /** The first ViewBinding type argument along the generic superclasses (a Hilt base sits between). */
    private fun bindingClass(): Class<*> {
        var type: java.lang.reflect.Type? = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                }?.let { return it as Class<*> }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as? Class<*>)?.genericSuperclass
            }
        }
        throw IllegalStateException("${javaClass.name} names no layout and no ViewBinding type")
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

    override fun onDestroy() {
        super.onDestroy()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().unregister(this)
        }
        ActivityStackManager.getManager().remove(this)
    }

    override fun showMessage(message: String?) {
        ToastUtils.show(message)
    }

    override fun showMessage(stringId: Int) {
        ToastUtils.show(stringId)
    }
}
