/*
 * Renders a project declaration as HTML together with a fixed help sentence whose trailing words
 * act as a link to AboutActivity. setData does both and then reveals the footer's end marker.
 */
package com.welvonex.coindetail.ui.view

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.welvonex.R
import com.welvonex.databinding.LayoutDeclareBinding
import com.welvonex.mine.ui.AboutActivity

/**
 * 项目声明
 */
class DeclareLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var binding: LayoutDeclareBinding =
        LayoutDeclareBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_declare, this))


    /**
     * Exposes the binding so callers can reach the inner views directly.
     */
    fun getBinding(): LayoutDeclareBinding {
        return binding
    }


    fun setData(declare: String) {
        // An empty declaration hides its TextView instead of leaving blank space.
        if (declare.isEmpty()) {
            binding.tvDeclare.visibility = View.GONE
        } else {
            binding.tvDeclare.visibility = View.VISIBLE
            binding.tvDeclare.text = Html.fromHtml(declare)
        }
        val source: CharSequence = context.getString(R.string.coin_description_text)
        val word = SpannableString(source)
        word.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AboutActivity.launch(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //取消下划线
            }
        }, word.length - 8, word.length - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        word.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.colorPrimary)),
            word.length - 8,
            word.length - 3,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvHelpText.text = word
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.tvHelpText.movementMethod = LinkMovementMethod.getInstance()
        binding.footer.loadMoreLoadEndView.visibility = View.VISIBLE
    }
}
