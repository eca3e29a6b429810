/*
 * A fragment that shows a web page through the AgentWeb base fragment, with the URL taken from its
 * arguments. newInstance stores the URL, onCreateView inflates the layout and keeps its root, and
 * getAgentWebParent then finds the web container inside that root. Like the activity, getUrl
 * appends a dark-mode query parameter when the stored night_mode preference is true.
 */
package com.welvonex.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvonex.R
import com.xh.lib.cache.PreferencesManager
import kotlin.jvm.JvmStatic

class WebViewFragment : BaseAgentWebFragment() {

    /**
     * Set in onCreateView; getAgentWebParent asserts it is non-null, so it must not be called
     * before the view is created.
     */
    private var mViewGroup: ViewGroup? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sub_webview, container, false)
            .apply {
                mViewGroup = this as ViewGroup
            }
    }

    override fun getAgentWebParent(): ViewGroup = mViewGroup!!.findViewById(com.xh.lib.R.id.container)

    override fun getUrl(): String {
        // A missing url argument becomes an empty string instead of throwing.
        val url: String = arguments?.getString("url") ?: ""
        return handleDarkUrl(url);
    }

    /**
     * Same rule as the activity: with night mode on, "a.com/p" becomes "a.com/p?mode=dark" and
     * "a.com/p?x=1" becomes "a.com/p?x=1&mode=dark".
     */
    private fun handleDarkUrl(url: String): String {
        var loadingUrl = url
        val darkMode = PreferencesManager.getBoolean("night_mode")
        if (darkMode) {
            if (loadingUrl.contains("?")) {
                val index = loadingUrl.indexOf("?")
                val params = loadingUrl.substring(index + 1)
                loadingUrl += if (params.isEmpty()) "mode=dark" else "&mode=dark"
            } else {
                loadingUrl += "?mode=dark"
            }
        }
        return loadingUrl
    }
    

    companion object {
        @JvmStatic
        fun newInstance(url: String) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
            }
        }
    }


}
