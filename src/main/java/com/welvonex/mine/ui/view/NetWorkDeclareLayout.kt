/*
 * Inflates layout_declare into this LinearLayout and binds the result. setData then turns the
 * declaration text into a span whose fixed slice near the end is tinted with colorPrimary and
 * opens AboutActivity when tapped. Finally it shows the footer's load-end view.
 */
package com.welvonex.mine.ui.view

import android.content.Context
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
import com.welvonex.databinding.LayoutNetWorkDeclareBinding
import com.welvonex.mine.ui.AboutActivity

class NetWorkDeclareLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * inflate uses this view as the root, so the layout's views are attached here before the
     * binding is made.
     */
    val binding =
        LayoutNetWorkDeclareBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_declare, this))


    fun setData(declare :String){

        binding.apply {
            val spanClick: SpannableString = SpannableString(declare)

            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {

                    AboutActivity.launch(context)

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The underline is switched off, so only the color marks the link.
                    ds.isUnderlineText = false
                }

            }

            // The span covers the characters from length−23 up to, but not including, length−18.
            // For a 40-character string that is indices 17 to 21. The text must be at least 23
            // characters long, because a negative start makes setSpan throw.
            spanClick.setSpan(clickableSpan, spanClick.length - 23, spanClick.length - 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            val colorPrimarySpanBg = ForegroundColorSpan(context.resources.getColor(R.color.colorPrimary))
            // The color uses the same range, so the tinted text and the tappable text match
            // exactly.
            spanClick.setSpan(colorPrimarySpanBg, spanClick.length - 23, spanClick.length - 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            binding.tvHelpText.text = spanClick
            // 需要设置，不然没有点击效果
            binding.tvHelpText.movementMethod = LinkMovementMethod.getInstance()
            footer.loadMoreLoadEndView.visibility = View.VISIBLE
        }
    }
}
