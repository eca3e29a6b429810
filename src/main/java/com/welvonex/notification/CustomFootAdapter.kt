/*
 * Shows one footer row under a paged list, and what it shows follows the Paging load state; it
 * also shows a text notice and a tappable help line. A caller passes each LoadState to
 * updateStatus, which maps it to a one-item list of DefaultLoadState and submits that list. The
 * holder's bind then toggles the loading, end and fail views to match. setLoadEndDesc fills the
 * notice and help text on the most recently inflated footer, and it stores the notice so that a
 * later onCreateViewHolder applies it again.
 */
package com.welvonex.notification

import android.content.Intent
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.databinding.LayoutCustomFooterBinding
import com.welvonex.mine.ui.AboutActivity
import com.welvonex.notification.entity.DefaultLoadState
import com.xh.lib.AppEngine

class CustomFootAdapter :
    ListAdapter<DefaultLoadState, CustomFootAdapter.StateViewHolder>(StateDiffCallBack()),
    FooterAdapterImpl {

    /**
     * Holds only the footer inflated last, so setLoadEndDesc writes to this one and not to any
     * earlier holder's views.
     */
    private lateinit var binding: LayoutCustomFooterBinding
    /**
     * Starts as NotLoading(false), so a first updateStatus call with that same value returns early
     * and the list stays empty, showing no footer row.
     */
    var loadState: LoadState = LoadState.NotLoading(false)
    /**
     * Keeps the last notice passed to setLoadEndDesc, so a notice set before any view exists is
     * still applied when the footer is inflated.
     */
    private var declare = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        binding = LayoutCustomFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // An empty stored notice skips this call, which leaves the notice view and help text as
        // the layout defines them.
        if (declare.isNotEmpty()) {
            setLoadEndDesc(declare)
        }
        binding.root.setBackgroundColor(parent.context.resources.getColor(R.color.sixth_text_color))
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun updateStatus(states: LoadState) {
        // Repeated equal states are dropped, so duplicate Paging callbacks do not resubmit the
        // list.
        if (states == loadState) return
        loadState = states
        when (states) {
            is LoadState.NotLoading -> {
                // For example, NotLoading(true) submits End and shows the end view, while
                // NotLoading(false) submits Default and hides every view.
                if (states.endOfPaginationReached) {
                    this.submitList(listOf(DefaultLoadState.End))
                } else {
                    this.submitList(listOf(DefaultLoadState.Default))
                }
            }

            is LoadState.Loading -> {
                this.submitList(listOf(DefaultLoadState.Loading))
            }

            else -> {
                // An error state gets the same all-hidden row as Default, and no branch here
                // selects the fail view.
                this.submitList(listOf(DefaultLoadState.Default))
            }
        }
    }

    override fun currentState(): LoadState {
        return loadState
    }

    fun setLoadEndDesc(declare: String) {
        this.declare = declare
        if (::binding.isInitialized) {
            //有值才进行赋值，无值则直接隐藏
            if (declare.isEmpty()) {
                binding.tvDeclare.visibility = View.GONE
            } else {
                // The notice is parsed as HTML, so markup tags in it become styled text.
                binding.tvDeclare.text = Html.fromHtml(declare)
                binding.tvDeclare.visibility = View.VISIBLE
            }
            //这里进行扩展第二个声明
            val desc = AppEngine.getApplication().getString(R.string.coin_description_text)
            val spannableString = SpannableString(desc)
            // The clickable range runs from length-8 to length-3, which is the five characters
            // ending three before the end. For a 20-character string that is indices 12 to 16. The
            // string needs at least 8 characters, or the start index goes negative.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(AppEngine.getApplication(), AboutActivity::class.java)
                    // This flag is needed because the activity is started from the application
                    // context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppEngine.getApplication().startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link styling that super applies but removes its underline.
                    ds.isUnderlineText = false
                }
            }, spannableString.length - 8, spannableString.length - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // Colours the same five characters that the clickable span covers.
            spannableString.setSpan(ForegroundColorSpan(AppEngine.getApplication().resources.getColor(R.color.colorPrimary)), spannableString.length - 8, spannableString.length - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            binding.tvHelpText.text = spannableString
            // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
            binding.tvHelpText.movementMethod = LinkMovementMethod.getInstance()

            // Makes the end view under footer visible whenever the text is applied, whatever bind
            // sets for the current load state.
            binding.footer.loadMoreLoadEndView.visibility = View.VISIBLE
        }
    }

    inner class StateViewHolder(private val binding: LayoutCustomFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each known state matches exactly one branch: Loading shows only the loading view, End
         * shows only the end view, and Default hides all three.
         */
        fun bind(stateDefault: DefaultLoadState) {
            if (stateDefault == DefaultLoadState.Loading) {
                binding.loadMoreLoadingView.visibility = View.VISIBLE
                binding.loadMoreLoadEndView.visibility = View.GONE
                binding.loadMoreLoadFailView.visibility = View.GONE
            } else if (stateDefault == DefaultLoadState.End) {
                binding.loadMoreLoadEndView.visibility = View.VISIBLE
                binding.loadMoreLoadingView.visibility = View.GONE
                binding.loadMoreLoadFailView.visibility = View.GONE
            } else if (stateDefault == DefaultLoadState.Default) {
                binding.loadMoreLoadEndView.visibility = View.GONE
                binding.loadMoreLoadingView.visibility = View.GONE
                binding.loadMoreLoadFailView.visibility = View.GONE
            }
        }
    }
}
