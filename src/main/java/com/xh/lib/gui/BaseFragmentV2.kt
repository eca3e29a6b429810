/*
 * Hosts a fragment whose view is inflated from the subclass's layoutId. Inside onCreateView itself
 * it sets up the title bar, an optional status layout, the event bus and the first data load. When
 * a content_layout view exists, initData runs only if the network is available, otherwise the
 * error layer is shown, and each reload request repeats that check. Without that view, initData
 * runs unconditionally. mView holds the inflated root until onDestroyView clears it, and the title
 * setters do nothing when no base_title view was found.
 */
package com.xh.lib.gui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import org.greenrobot.eventbus.EventBus

/**
 * Base fragment inflating its layout from a resource id.
 */
abstract class BaseFragmentV2 : Fragment(), IContentView {
    var mContext: Context? = null
        protected set
    var content: ContentLayout? = null
    protected var baseTitle: BaseTitle? = null
    protected var mView: View? = null
    var isVisibleToUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Density.setDensity(AppEngine.getApplication(), this)
        mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(layoutId, container, false)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
        if (mView != null) {
            initToolbar()
            content = mView!!.findViewById(R.id.content_layout)

            val layout = content
            if (layout != null) {
                if (!Utils.isNetWorkAvailable()) {
                    layout.setViewLayer(IContentLayout.LAYER_ERROR)
                } else {
                    // initData runs before this method returns the view, so subclass code in it
                    // cannot count on the view being attached yet.
                    initData()
                }
                layout.setOnReloadListener(object : ContentLayout.OnReloadListener {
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
            } else {
                // With no content_layout the load runs without any network check or error layer.
                initData()
            }


        }
        return mView
    }

    private fun initToolbar() {
        // Relies on mView having been set by onCreateView; it is only called from there after the
        // null check.
        baseTitle =mView!!.findViewById(R.id.base_title)
    }

    fun setTitle(title: String?) {
        if (baseTitle != null) {
            baseTitle!!.setTitle(title)
        }
    }

    fun setTitle(titleIds: Int) {
        if (baseTitle != null) {
            baseTitle!!.setTitle(titleIds)
        }
    }

    override fun showMessage(msg: String?) {
        ToastUtils.show(msg)
    }

    override fun showMessage(msgID: Int) {
        ToastUtils.show(msgID)
    }

    abstract val layoutId: Int
    protected abstract fun initData()
    protected abstract fun starNetWorkSwitch()


    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters whenever the bus holds this fragment, whatever caused the registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mView = null
    }

}
