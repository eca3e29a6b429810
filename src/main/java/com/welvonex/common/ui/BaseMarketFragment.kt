package com.welvonex.common.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.xh.lib.AppEngine
import com.xh.lib.R
import com.xh.lib.utils.Density
import com.xh.lib.utils.ToastUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.ContentLayout
import com.xh.lib.view.IContentLayout
import com.xh.lib.vp.IContentView

/**
 * Base of the market list pages: the layout named by [getLayoutId] is inflated, its optional
 * content_layout is kept for [getContent], and initData runs once the activity is created (being
 * offline shows layer 4 instead; a reload checks the network again).
 */
abstract class BaseMarketFragment : Fragment(), IContentView {

    protected var mContext: Context? = null
    private var content: ContentLayout? = null

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun starNetWorkSwitch()

    /** Asks the user for the name of a new group. */
    abstract fun addGroup()

    override fun getContent(): ContentLayout? = content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Density.setDensity(AppEngine.getApplication(), this)
        mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        content = view.findViewById(R.id.content_layout)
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
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (content != null && !Utils.isNetWorkAvailable()) {
            content!!.setViewLayer(IContentLayout.LAYER_ERROR)
        } else {
            initData()
        }
    }

    override fun showMessage(msg: String?) {
        ToastUtils.show(msg)
    }

    override fun showMessage(msgID: Int) {
        ToastUtils.show(msgID)
    }
}
