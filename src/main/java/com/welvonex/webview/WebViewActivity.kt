/*
 * A screen that loads a web page through the AgentWeb base activity, with a custom action bar that
 * can close the page, share it and open it in an external browser. Callers start it through the
 * companion launch helpers, which pass the URL, title and options as intent extras. Before the
 * layout is set, setContentView reads the landscape option, and onCreate then reads the remaining
 * extras and builds the action bar. getUrl stores the raw URL in a field that the share and
 * browser click handlers read later, and it returns a copy with the dark-mode query parameter
 * added when night mode is stored in preferences.
 */
package com.welvonex.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.welvonex.R
import com.welvonex.common.share.ShareActionType
import com.welvonex.common.share.ShareBuilder
import com.welvonex.common.share.bean.ShareBean
import com.welvonex.common.utils.BitmapUtils
import com.welvonex.common.utils.ScreenShotUtils
import com.welvonex.common.utils.ShareUtil
import com.welvonex.common.utils.svg.SvgUtils
import com.welvonex.platform.platFormDetail.ui.view.MyImageView
import com.xh.lib.AppEngine
import com.xh.lib.cache.PreferencesManager
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.FileUtils
import com.xh.lib.utils.StatusBarUtil
import com.xh.lib.utils.Utils
import kotlin.jvm.JvmStatic

class WebViewActivity : BaseAgentWebActivity() {

    /**
     * Holds the URL without the dark-mode parameter: filled in getUrl, then shared or handed to
     * the external browser as is.
     */
    private var url: String = ""                    //请求的url
    private var title: String = ""                  //标题
    private var horizon = false                     //是否横屏模式
    private var showShare = true                    //显示分享按钮
    private var captureShare = false                //截屏分享
    private var hasToolbar = false                  //是否包含toolbar
    private var isBrowser = false                   //浏览器打开
    private var toolbar: Toolbar? = null
    private var tvTitle: TextView? = null

    /**
     * Looked up lazily, so the first access must come after the layout is set; it is both the
     * AgentWeb parent and the view captured for screenshot sharing.
     */
    private val container: LinearLayout by lazy {
        findViewById(com.xh.lib.R.id.container)
    }

    override fun setContentView(layoutResID: Int) {
        // Read here rather than in onCreate because window features must be requested before
        // super.setContentView adds the content.
        horizon = intent.getBooleanExtra("horizon", false)
        if (horizon) {
            // 设置横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // 设置全屏
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // Runs after any window feature request, as Android requires feature requests to come
        // before content is added.
        super.setContentView(layoutResID)
        setStatusBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_layout)
        // Every companion launch helper puts a title extra (launchLandscape puts the literal text
        // "title"), which the non-null assertion relies on.
        title = intent.getStringExtra("title")!!
        val requestUrl = intent.getStringExtra("url")!!
        isBrowser = intent.getBooleanExtra("isBrowser", false)
        // An empty URL finishes the activity, but the remaining setup below still runs.
        if (requestUrl.isEmpty()) finish()
        showShare = intent.getBooleanExtra("show_share", true)
        captureShare = intent.getBooleanExtra("capture_share", false)
        hasToolbar = intent.getBooleanExtra("hasToolbar", true)
        toolbar = findViewById(R.id.toolbar)
        // Only hides the toolbar; it is still set as the support action bar, so the custom view is
        // built either way.
        if (!hasToolbar) toolbar?.visibility = View.GONE
        setSupportActionBar(toolbar)
        initActionBar()
    }

    override fun getAgentWebParent(): ViewGroup {
        return container
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Lets the agent consume the key first; only unhandled keys fall through to the default
        // activity handling.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getIndicatorColor(): Int {
        return resources.getColor(R.color.colorPrimary)
    }

    override fun setTitle(view: WebView?, title: String) {
        if (title.startsWith("http")) {
            tvTitle?.text = ""
        } else {
            tvTitle?.text = title
        }
    }

    override fun getIndicatorHeight(): Int {
        return 3
    }

    override fun getUrl(): String {
        // Also stores the raw URL for the share and browser handlers; only the returned value
        // carries the dark-mode parameter.
        url = intent.getStringExtra("url")!!
        return handleDarkUrl(url)
    }

    /**
     * Appends mode=dark when the stored night_mode preference is true: "a.com/p" becomes
     * "a.com/p?mode=dark", "a.com/p?" becomes "a.com/p?mode=dark", and "a.com/p?x=1" becomes
     * "a.com/p?x=1&mode=dark".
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


    protected fun setStatusBar() {
        StatusBarUtil.setStatusBarLightMode(this)
        // The white status bar colour is applied only when the app-wide default night mode is
        // forced on; otherwise only light mode is set.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarUtil.setStatusBarColor(this, resources.getColor(R.color.white))
        }
    }


    private fun initActionBar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayUseLogoEnabled(false)
            // Replaces the flags set above with only DISPLAY_SHOW_CUSTOM, so just the custom view
            // below is drawn.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)

            //关闭
            val inflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView =
                inflater.inflate(R.layout.actionbar_custom_web_progress_view, null)
            // The two -1 values are MATCH_PARENT, so the custom view fills the whole bar.
            actionBar.setCustomView(customView, ActionBar.LayoutParams(-1, -1))
            val layoutBack = customView.findViewById<View>(R.id.home_back)
            val ivback = customView.findViewById(R.id.iv_back) as ImageView
            val diff = Utils.dip2px(24f)
            val color = resources.getColor(R.color.main_text_color)
            // Draws the close icon as a 24dp square, using the main text colour in place of black.
            SvgUtils.setImageSvgDrawable(this, ivback, R.raw.ic_close_24px, Color.BLACK, color, diff, diff)
            layoutBack.setOnClickListener { finish() }

            tvTitle = customView.findViewById(com.xh.lib.R.id.title)
            tvTitle?.setTextColor(color)

            // 分享
            val viewAction = customView.findViewById<View>(R.id.view_action)
            viewAction.visibility = View.VISIBLE
            val actionTitle = viewAction.findViewById<TextView>(R.id.tv_action_title)
            actionTitle.visibility = View.GONE
            val iv_action_icon = viewAction.findViewById<ImageView>(R.id.iv_action_icon)
            iv_action_icon.setVisibleOrGone(showShare)
            // When showShare is false both the icon and its clickable container are hidden, so the
            // share action cannot be reached.
            viewAction.setVisibleOrGone(showShare)
            viewAction.setOnClickListener {
                // captureShare chooses between sharing a screenshot of the page and sharing the
                // URL string held in the url field.
                if (captureShare) {
                    doShare()
                } else {
                    ShareBuilder.build(this)
                        .showToast()
                        .setCancel(false)
                        .withDefaultAction(ShareBean().apply { setObject(url) })
                        .create()

                }
            }

            // 浏览器打开
            val viewBrowser = customView.findViewById<View>(R.id.view_browser)
            // Only made visible when isBrowser is true; otherwise the button keeps the visibility
            // set in the layout.
            if (isBrowser) {
                viewBrowser.visibility = View.VISIBLE
            }
            viewBrowser.setOnClickListener {
                // Uses the raw url field, so the external browser gets the page without the
                // dark-mode parameter.
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }


    /**
     * 分享功能
     */
    private fun doShare(){
        //将整个web页面截屏，然后分享它
        val screenShot = ScreenShotUtils.generateBitmap(BitmapUtils.getBitmapFromView(container))
        // When the capture fails and returns null, no share dialog is shown and the tap has no
        // effect.
        if (screenShot != null) {
            ShareBuilder.build(this)
                    .showToast()
                    .setCancel(false)
                    .addContentView(MyImageView(this).apply { setImageBitmap(screenShot) })
                    .withDefaultAction(ShareBean().apply { setObject(screenShot) })
                    .withAction(ShareActionType.MorePhoto)
                    .withAction(ShareActionType.SavePhoto)
                    .setOnActionListener(object : ShareBuilder.OnActionListener {
                        override fun onAction(bean: ShareBean, type: ShareActionType?) {
                            // The bitmap is written to a new file each time an action is chosen,
                            // and both actions below skip their work if the file is missing or is
                            // not a regular file.
                            val file = ShareUtil.bitMap2File(screenShot)
                            val isFileValid = file != null && file.exists() && file.isFile
                            // Only the two photo actions are handled here; any other action type
                            // does nothing in this listener.
                            when (type) {
                                ShareActionType.MorePhoto ->{
                                    if (isFileValid) {
                                        val uri = FileUtils.file2Uri(file!!)
                                        // Shares the image file URI together with the raw page
                                        // URL.
                                        ShareUtil.shareImage(this@WebViewActivity, uri, url)
                                    }
                                }
                                ShareActionType.SavePhoto -> {
                                    if (isFileValid) Utils.saveImage(this@WebViewActivity, file)
                                }
                            }
                        }

                    })
                    .create()
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(url: String, title: String) {
            val context: Context = AppEngine.getApplication()
            val intent = Intent(context, WebViewActivity::class.java)
            // Starting an activity from the application context rather than an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(context: Context, url: String, title: String, captureShare: Boolean) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("capture_share", captureShare)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchWithoutShare(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("show_share", false)
            context.startActivity(intent)
        }

        /**
         * 横屏模式
         * @param url
         * @param hasToolbar 是否存在toolbar
         */
        @JvmStatic
        fun launchLandscape(context: Context, url: String, hasToolbar: Boolean) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("horizon", true)
            // Puts a fixed placeholder title so that onCreate's non-null read of the title extra
            // succeeds.
            intent.putExtra("title","title")
            intent.putExtra("hasToolbar", hasToolbar)
            context.startActivity(intent)
        }

        /**
         * 浏览器打开
         */
        @JvmStatic
        fun launchBorower(context: Context, url: String, title: String,isBrowser:Boolean) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            // Also requires a title, because onCreate reads it with a non-null assertion.
            intent.putExtra("isBrowser", isBrowser)
            context.startActivity(intent)
        }
    }
}
