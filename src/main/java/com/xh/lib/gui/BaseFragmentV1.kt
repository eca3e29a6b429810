/*
 * Hosts a fragment whose view comes from a ViewBinding class found at runtime from the generic
 * argument. Around that view it sets up an optional status layout, a title bar, the event bus and
 * visibility callbacks. onCreateView builds the binding and looks up the content_layout and
 * base_title views. onActivityCreated then either shows the error layer when offline or calls the
 * subclass's initData, and every reload request repeats that check. isVisibleToUser is rewritten
 * by onHiddenChanged, onResume and onPause, each passing the new value to userVisiableAction, and
 * binding is only readable between onCreateView and onDestroyView.
 */
package com.xh.lib.gui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.xh.lib.AppEngine
import com.xh.lib.R
import com.xh.lib.utils.BindEventBus
import com.xh.lib.utils.Density
import com.xh.lib.utils.ToastUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.BaseTitle
import com.xh.lib.view.ContentLayout
import com.xh.lib.view.IContentLayout
import com.xh.lib.vp.IContentView
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus

/**
 * Base fragment using ViewBinding.
 */
abstract class BaseFragmentV1<VB : ViewBinding> : Fragment(), IContentView {
    private var _binding: VB? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView, since
     * _binding is null there.
     */
    val binding: VB get() = _binding!!

    protected var baseTitle: BaseTitle? = null
    var content: ContentLayout? = null
    protected var mContext: Context? = null
    var isVisibleToUser = false


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        userVisiableAction(isVisibleToUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Density.setDensity(AppEngine.getApplication(), this)
        mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the binding class given as the generic type argument via its static inflate method
        val type: Type? = javaClass.genericSuperclass
        // Works only when the concrete fragment extends this class directly with a concrete type,
        // e.g. class A : BaseFragmentV1<FragmentABinding>; a deeper subclass sees a
        // non-parameterized superclass and this cast fails.
        val cls = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean);
        // Boolean::class.java is the primitive boolean type, matching that signature, and invoke
        // gets null as receiver because the method is static.
        val method: Method = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        _binding = method.invoke(null, layoutInflater, container, false) as VB
        // Event bus registration is opt-in through the BindEventBus annotation on the subclass.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
        initToolbar()
        content = binding.root.findViewById(R.id.content_layout)
        return binding.root
    }


    private fun initToolbar() {
        baseTitle = binding.root.findViewById(R.id.base_title)
    }

    fun setTitle(title: String?) {
        baseTitle?.setTitle(title)
    }

    fun setTitle(titleIds: Int) {
        baseTitle?.setTitle(titleIds)
    }

    override fun showMessage(msg: String?) {
        ToastUtils.show(msg)
    }

    override fun showMessage(msgID: Int) {
        ToastUtils.show(msgID)
    }

    protected open fun userVisiableAction(visiabled: Boolean) {}


    override fun onResume() {
        super.onResume()
        // Uses the fragment's user-visible hint rather than forcing true, so a resumed fragment
        // whose hint is false reports itself as not visible.
        isVisibleToUser = userVisibleHint
        userVisiableAction(isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
        userVisiableAction(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a content_layout view the data load runs at once with no network check.
        if (content != null) {
            if (!Utils.isNetWorkAvailable()) {
                content!!.setViewLayer(IContentLayout.LAYER_ERROR)
            } else {
                initData()
            }
            content?.let { layout ->
                layout.setOnReloadListener(object : ContentLayout.OnReloadListener {
                    override fun onReload() {
                        if (!Utils.isNetWorkAvailable()) {
                            layout.setViewLayer(IContentLayout.LAYER_ERROR)
                        } else {
                            initData()
                        }
                    }

                    override fun onSwitch() {

                        // The layout's switch request is passed to the subclass unchanged.
                        starNetWorkSwitch()
                    }
                })
            }
        } else {
            initData()
        }
    }

    protected abstract fun starNetWorkSwitch()
    protected abstract fun initData()

    override fun onDestroyView() {
        // Checks the bus itself rather than the annotation, so any registration of this fragment
        // is removed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Dropping the binding stops it from keeping the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }
}
