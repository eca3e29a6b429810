/*
 * A list footer view that switches between loading, failure and end-of-list layouts. It can also
 * fill the end layout with a declaration text and a help line that holds a tappable link. show
 * hides all three layouts and then reveals the one matching an IFooter layer code. setLoadEndDesc
 * renders HTML into the declaration view and puts a colored, clickable span over part of a string
 * resource; tapping the span calls AboutActivity.launch.
 */
package com.welvonex.common.view

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.welvonex.R
import com.welvonex.databinding.LayoutCustomFooterBinding
import com.welvonex.mine.ui.AboutActivity

class CustomFooterLayout(context: Context) : FrameLayout(context), IFooter {

    /**
     * Passing this as the parent attaches the inflated layout to this frame straight away.
     */
    private val binding = LayoutCustomFooterBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_custom_footer, this)
    )

    /**
     * Any layer other than LOADING, FAIL or LOAD_END, such as DEFAULT, leaves all three layouts
     * hidden.
     */
    override fun show(layer: Int) {
        binding.loadMoreLoadingView.visibility = View.GONE
        binding.loadMoreLoadFailView.visibility = View.GONE
        binding.loadMoreLoadEndView.visibility = View.GONE
        // 2.显示对应的View
        when (layer) {
            // 2.1 显示正常Loading
            IFooter.LOADING -> binding.loadMoreLoadingView.visibility = View.VISIBLE
            // 2.2 显示加载失败布局
            IFooter.FAIL -> binding.loadMoreLoadFailView.visibility = View.VISIBLE
            // 2.3 显示加载更多结束布局
            IFooter.LOAD_END -> binding.loadMoreLoadEndView.visibility = View.VISIBLE
        }
    }

    override fun getRoot(): View = binding.root

    public fun setLoadEndDesc(declare: String) {
        // An empty string hides the declaration view; any other string is parsed as HTML before
        // display.
        if (declare.isEmpty()) {
            binding.tvDeclare.visibility = GONE
        } else {
            binding.tvDeclare.visibility = VISIBLE
            binding.tvDeclare.text = Html.fromHtml(declare)
        }

        // Both spans cover characters from length minus 8 up to length minus 3 of the resource
        // text. For a 20-character string that is positions 12 to 17, five characters. The string
        // must be at least 8 characters long, or setSpan throws.
        var original = context.getString(R.string.coin_description_text)
        val spannableString = SpannableString(original)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AboutActivity.launch(context)
            }

            // Turning off the underline leaves the color span as the only visible styling of the
            // link.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, spannableString.length - 8, spannableString.length - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannableString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.colorPrimary)),
            spannableString.length - 8,
            spannableString.length - 3,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.tvHelpText.text = spannableString
        // Taps on a ClickableSpan only reach onClick when the TextView uses LinkMovementMethod.
        binding.tvHelpText.movementMethod = LinkMovementMethod.getInstance()


        // Makes the end layout of the nested footer binding visible whatever show last selected.
        binding.footer.loadMoreLoadEndView.visibility = View.VISIBLE
    }
}
