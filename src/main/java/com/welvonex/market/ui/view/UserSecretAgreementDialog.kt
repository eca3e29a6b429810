/*
 * Shows a dialog asking the user to accept the user agreement and the privacy policy. build
 * creates the dialog and shows it only while the host activity is alive. onCreate inflates the
 * layout, wires the exit and agree buttons, and makes two substrings of the body text into
 * tappable links that open web pages. Agreeing stores a boolean preference and posts an event
 * before the dialog is dismissed.
 */
package com.welvonex.market.ui.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.welvonex.R
import com.welvonex.common.utils.ActivityHelper
import com.welvonex.webview.WebViewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xh.lib.cache.PreferencesManager
import com.xh.lib.constant.BuildCons

class UserSecretAgreementDialog : AlertDialog {
    /**
     * View references filled in onCreate; they stay null until the dialog is first shown.
     */
    var contentText: TextView? = null
    var btnExit: TextView? = null
    var btnAgree: TextView? = null

    constructor(context: Context?) : super(context)

    companion object {
        @JvmStatic
        fun build(context: Activity): UserSecretAgreementDialog {
            val dialog = UserSecretAgreementDialog(context)
            // Skips show() when the activity is finishing or destroyed, because a dialog window
            // cannot attach to it; the unshown dialog is still returned.
            if (!context.isFinishing && !context.isDestroyed) {
                dialog.show()
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_user_agreement_dialog, null)
        contentText = view.findViewById(R.id.content_text)
        btnExit = view.findViewById(R.id.exit_btn)
        btnAgree = view.findViewById(R.id.agree_btn)

        btnExit?.setOnClickListener {
            ActivityHelper.exitApp(false)
        }
        btnAgree?.setOnClickListener {
            // Records acceptance under the key user_contract_agree, then posts 1 on the guide_type
            // channel to any LiveEventBus observers before closing.
            PreferencesManager.putBoolean("user_contract_agree", true)
            LiveEventBus.get<Any>("guide_type").post(1)
            dismiss()
        }

        setTextClickLink(contentText)
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)
        setContentView(view)
    }

    /**
     * 用户协议个性化
     * @param textView
     */
    private fun setTextClickLink(textView: TextView?) {
        contentText?.let {
            // A transparent highlight keeps a tapped link from drawing a colored selection
            // background.
            it.highlightColor = context.resources.getColor(android.R.color.transparent)
        }
        val content = context.getString(R.string.user_agreement_text_cn)
        val agreement = context.getString(R.string.user_agreement_cn)
        val secret = context.getString(R.string.user_secret_agreement_cn)
        val index1 = content.indexOf(agreement)
        val index2 = content.indexOf(secret)
        // If either link title is missing from the body text, the method returns early and no
        // links are added.
        if (index1 == -1 || index2 == -1) {
            return
        }
        val spannableString = SpannableStringBuilder(content)
        // Each span covers index to index plus title length; for example, index1 4 with a
        // six-character agreement title spans characters 4 to 10.
        spannableString.setSpan(object : TextClickAble() {
            override fun onClick(widget: View) {
                WebViewActivity.launchWithoutShare(
                    context,
                    "${BuildCons.BQI_H5_URL}agreement.html",
                    ""
                )
            }
        }, index1, index1 + agreement.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(object : TextClickAble() {
            override fun onClick(widget: View) {
                super.onClick(widget)
                WebViewActivity.launchWithoutShare(
                    context,
                    "${BuildCons.BQI_H5_URL}privacy.html",
                    ""
                )
            }
        }, index2, index2 + secret.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        contentText?.let {
            // LinkMovementMethod routes taps on the text to the ClickableSpans; without it their
            // onClick never runs.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = spannableString
        }
    }

    /**
     * Base span with an empty onClick for subclasses to override, drawing link text in
     * colorPrimary with no underline and no shadow.
     */
    open inner class TextClickAble : ClickableSpan() {
        override fun onClick(widget: View) {}
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.colorPrimary)
            ds.isUnderlineText = false // 去掉下划线
            ds.clearShadowLayer()
        }
    }
}
