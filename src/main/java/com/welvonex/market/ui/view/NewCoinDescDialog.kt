/*
 * A bottom-anchored, full-screen dialog that shows a coin symbol, a title and an HTML-converted
 * description, with a close icon. AlertDialog runs onCreate on the first show, and the views are
 * looked up only there. That is why build() shows the dialog first and setDesc must come after it.
 * Otherwise the null-safe calls in setDesc skip the text without any error.
 */
package com.welvonex.market.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.welvonex.R
import com.xh.lib.utils.Utils

class NewCoinDescDialog(context: Activity) : AlertDialog(context, R.style.ShareDialogStyle) {
    var titleView: TextView? = null
    var desc: TextView? = null
    var tvSymbol: TextView? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_desc_dialog, null)
        titleView = view.findViewById(com.github.fujianlian.klinechart.R.id.tv_title)
        desc = view.findViewById(R.id.tv_desc_content)
        tvSymbol = view.findViewById(R.id.tv_coin_symbol)
        view.findViewById<ImageView>(R.id.iv_cancel).apply {
            setOnClickListener {
                dismiss()
            }
        }
        // A tap outside the content cancels the dialog.
        setCanceledOnTouchOutside(true)
        val window: Window? = window
        if (window != null) {
            val layoutParams: WindowManager.LayoutParams = window.attributes
            // Match-parent width and height with bottom gravity make the window cover the screen
            // and animate in from the bottom with the set style.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM// 设置弹出的位置
            window.attributes = layoutParams
            window.setWindowAnimations(R.style.mystyle)// 设置弹出动画
        }
        // The content is set only after the window attributes, so the inflated layout fills the
        // full-size window.
        setContentView(view)
    }


    /**
     * This returns the dialog for chaining, as in build(activity).setDesc(symbol, title, content).
     */
    fun setDesc(symbol: String, title: String, content: String): NewCoinDescDialog {
        this.tvSymbol?.text = symbol
        this.titleView?.text = title
        this.desc?.text = Utils.convertToHtml(content)
        return this
    }


    companion object {
        fun build(context: Activity): NewCoinDescDialog {
            val newCoinDescDialog = NewCoinDescDialog(context)
            // If the activity is finishing or destroyed, show is skipped and onCreate never runs,
            // so a later setDesc changes nothing.
            if (!context.isFinishing && !context.isDestroyed)
                newCoinDescDialog.show()
            return newCoinDescDialog
        }
    }
}
