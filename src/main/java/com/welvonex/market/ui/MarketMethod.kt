/*
 * Shows two MaterialDialog prompts with a white background and themed text colors. One asks the
 * user to log in, and the other only acknowledges a message.
 */
package com.welvonex.market.ui

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.login.ui.NewLoginActivity

/**
 * The positive button starts NewLoginActivity with the same context. The cancel button has no
 * callback of its own.
 */
fun showLimitLoginDialog(context: Context, content: String) {
    MaterialDialog.Builder(context)
        .content(content)
        .backgroundColor(context.resources.getColor(R.color.white))
        .contentColor(context.resources.getColor(R.color.main_text_color))
        .negativeColor(context.resources.getColor(R.color.main_text_color))
        .negativeText(context.getString(R.string.cancel))
        .positiveColor(context.resources.getColor(R.color.colorPrimary))
        .positiveText(context.getString(R.string.msg_login))
        .onPositive { _, _ ->
            //去登入
            NewLoginActivity.go(context)
        }
        .show()
}


/**
 * Single-button variant with no callback attached to its button.
 */
fun showCustomText(context: Context, content: String) {
    MaterialDialog.Builder(context)
        .content(content)
        .backgroundColor(context.resources.getColor(R.color.white))
        .contentColor(context.resources.getColor(R.color.main_text_color))
        .positiveColor(context.resources.getColor(R.color.colorPrimary))
        .positiveText(context.getString(R.string.push_i_know))
        .show()
}
