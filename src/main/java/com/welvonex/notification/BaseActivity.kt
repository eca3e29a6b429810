package com.welvonex.notification

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
import com.xh.lib.vp.IContentView
import org.greenrobot.eventbus.EventBus

/**
 * Base of the alert screens that use data binding: the layout named by [getLayoutId] is set with
 * DataBindingUtil into [mBinding] (with this activity as its lifecycle owner), the optional
 * content_layout and base_title are looked up, then initBundleData, initView and initData run in
 * that order.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), IContentView {

    lateinit var mBinding: VB
        protected set
    lateinit var mContext: Context
        protected set
    protected var content: ContentLayout? = null
    protected var baseTitle: BaseTitle? = null

    abstract fun getLayoutId(): Int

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
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        StatusBarUtil.setStatusBarLightMode(this)
        content = findViewById(R.id.content_layout)
        content?.setOnReloadListener(object : ContentLayout.OnReloadListener {
            override fun onReload() {
                if (!Utils.isNetWorkAvailable()) {
                    content?.setViewLayer(4)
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
