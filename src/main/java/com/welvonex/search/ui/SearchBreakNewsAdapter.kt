/*
 * Displays search results as a list of news rows and reports reaction taps to whoever observes the
 * adapter. Each row shows a title, expandable HTML content, a post time and three reaction
 * counters. The counter for the item's current `actiontype` is highlighted in full, while the
 * others colour only their trailing number. Taps on the counters post a `LongArticleAction` to the
 * LiveData returned by `observeAction`. The share button builds a separate card with the same
 * counters and passes it to `ShareBuilder`, which turns the card into a bitmap only when the share
 * is redirected.
 */
package com.welvonex.search.ui

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cn.carbs.android.expandabletextview.library.ExpandableTextView

import com.welvonex.R
import com.welvonex.common.share.ShareActionType
import com.welvonex.common.share.ShareBuilder
import com.welvonex.common.share.bean.ShareBean
import com.welvonex.common.utils.BitmapUtils
import com.welvonex.common.utils.CustomSpanBuilder
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemDepthFocus8Binding
import com.welvonex.depth.model.entity.LongArticleAction
import com.welvonex.search.model.entity.ArticleItem
import com.xh.lib.databinding.dp
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.UniqueIDUtils
import com.xh.lib.utils.Utils

import java.text.SimpleDateFormat
import java.util.Locale

class SearchBreakNewsAdapter(private val activity:Activity) :
    BaseListAdapter<ArticleItem, SearchBreakNewsAdapter.BreakNewsViewHolder>(diffCallBack) {

    /**
     * Written with `postValue`, so clicks can post from any thread. LiveData keeps only the latest
     * value, so several posts made before the main thread dispatches can reach observers as one.
     */
    private val itemObserver: MutableLiveData<LongArticleAction> = MutableLiveData<LongArticleAction>()
    /**
     * Returns the adapter's own instance rather than a copy, so observers attached here receive
     * every reaction posted by any row.
     */
    fun observeAction(): MutableLiveData<LongArticleAction> {
        return itemObserver
    }

    companion object {
        /**
         * Rows are matched by `id`. Whether content changed is decided by `ArticleItem`'s equals,
         * so a row re-binds only when that comparison reports a difference.
         */
        private val diffCallBack = object : DiffUtil.ItemCallback<ArticleItem>() {

            override fun areItemsTheSame(
                oldItem: ArticleItem,
                newItem: ArticleItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ArticleItem,
                newItem: ArticleItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):BreakNewsViewHolder {
        val binding = ItemDepthFocus8Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BreakNewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BreakNewsViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Reads from the list most recently submitted to the adapter, which is why `binds`
        // receives a fresh item each time.
        val item = getItem(position)
        holder.binds(item)
    }

    /**
     * Declared inner so click handlers can reach the adapter's `itemObserver` and `activity`.
     */
    inner class BreakNewsViewHolder(private val binding: ItemDepthFocus8Binding) :
        RecyclerView.ViewHolder(binding.root), ExpandableTextView.OnExpandListener {

        /**
         * One builder per holder, reused for all three counters on every bind. It must be reset
         * before each use.
         */
        private var customSpanBuilder: CustomSpanBuilder = CustomSpanBuilder()

        fun binds(item: ArticleItem) {
            binding.apply {
                val ctx = root.context
                tvNewsTitle.text = item.title
                root.tag = "content"
                // `issuetime` is in seconds and is multiplied by 1000 to get milliseconds (for
                // example, 1700 becomes 1700000). The formatted time is stored on the root under
                // its own key, alongside the plain "content" tag.
                root.setTag(R.id.news_content_time, TimeUtils.millis2String(item.issuetime * 1000, TimeUtils.getDefaultFormat8()))
                tvNewsContent.setExpandListener(this@BreakNewsViewHolder)
                // Records the position at bind time so the expand listener's view can be matched
                // to its row.
                tvNewsContent.tag = bindingAdapterPosition
                // Passes 1 when `item.isExpand` is set and 0 otherwise. A recycled view therefore
                // shows this row's expand state instead of the state left from the previous row.
                tvNewsContent.updateForRecyclerView(item.content, 44.dp, if (item.isExpand) 1 else 0)
                // Set after `updateForRecyclerView`, so the displayed text is the HTML-converted
                // content.
                tvNewsContent.text = Utils.convertToHtml(item.content)

                tvPostTime.text = TimeUtils.millis2String(item.issuetime * 1000,TimeUtils.getDefaultFormat8())

                val goodHitsText = ctx.getString(R.string.news_nice_status, item.goodhits.toString())
                val badHitsText = ctx.getString(R.string.news_bad_status, item.badhits.toString())
                val lookOnHitsText = ctx.getString(R.string.news_soso_status, item.lookonhits.toString())

                // Codes: "1" is good, "0" is worst and "2" is middle. Comparing with the literal
                // first means a null or unknown `actiontype` selects none of them.
                tvGood.isSelected = "1" == item.actiontype
                tvWorst.isSelected = "0" == item.actiontype
                tvMiddle.isSelected = "2" == item.actiontype
                // In the selected case the whole label is coloured. Otherwise only the trailing
                // digits are. For a hypothetical label "Nice 12" with `goodhits` 12, the span runs
                // from 7-2=5 to 7. This assumes the formatted count sits at the end of the string
                // resource.
                customSpanBuilder.reset()
                if ("1" == item.actiontype) {
                    tvGood.text =
                        customSpanBuilder.setText(goodHitsText)
                            .subTextColor(0, goodHitsText.length, ctx.resources.getColor(R.color.color_down))
                            .build()
                } else {
                    tvGood.text =
                        customSpanBuilder.setText(goodHitsText)
                            .subTextColor(goodHitsText.length - item.goodhits.toString().length, goodHitsText.length, ctx.resources.getColor(R.color.main_text_color))
                            .build()
                }
                customSpanBuilder.reset()
                if ("0" == item.actiontype) {
                    tvWorst.text =
                        customSpanBuilder.setText(badHitsText)
                            .subTextColor(0, badHitsText.length, ctx.resources.getColor(R.color.color_up))
                            .build()
                } else {
                    tvWorst.text =
                        customSpanBuilder.setText(badHitsText)
                            .subTextColor(badHitsText.length - item.badhits.toString().length, badHitsText.length, ctx.resources.getColor(R.color.main_text_color))
                            .build()
                }
                customSpanBuilder.reset()
                if ("2" == item.actiontype) {
                    tvMiddle.text =
                        customSpanBuilder.setText(lookOnHitsText)
                            .subTextColor(0, lookOnHitsText.length, ctx.resources.getColor(R.color.color_down))
                            .build()
                } else {
                    tvMiddle.text =
                        customSpanBuilder.setText(lookOnHitsText)
                            .subTextColor(lookOnHitsText.length - item.lookonhits.toString().length, lookOnHitsText.length, ctx.resources.getColor(R.color.main_text_color))
                            .build()
                }

                // Posts the row id, this counter's type code (matching the `actiontype` codes) and
                // 1 when this reaction is already the item's current one (otherwise 0), plus the
                // device id. Listeners are replaced on every bind, so each captures the item
                // currently shown.
                tvGood.setOnClickListener {
                    itemObserver.postValue(LongArticleAction(
                        item.id,
                        1,
                        if ("1" == item.actiontype) 1 else 0, UniqueIDUtils.getDeviceId(activity)
                    ))
                }

                tvMiddle.setOnClickListener {
                    itemObserver.postValue( LongArticleAction(
                        item.id,
                        2,
                        if ("2" == item.actiontype) 1 else 0, UniqueIDUtils.getDeviceId(activity)
                    ))
                }

                tvWorst.setOnClickListener {
                    itemObserver.postValue(LongArticleAction(
                        item.id,
                        0,
                        if ("0" == item.actiontype) 1 else 0, UniqueIDUtils.getDeviceId(activity)
                    ))
                }
                // The share card uses the hosting `activity`, not the row view's context.
                tvShare.setOnClickListener {
                    doShare(activity, item)
                }
            }

        }

        /**
         * Builds a share card from `layout_new_share`. The day uses "dd", the month line uses
         * "yyyy/MM" and the time line prefixes the weekday. `second2String` takes seconds, while
         * `getWeek` is given milliseconds.
         */
        fun doShare(mContext: Activity, item: ArticleItem) {
            val builder = CustomSpanBuilder()
            val containerView = View.inflate(mContext, R.layout.layout_new_share, null)
            val tvShareTime = containerView.findViewById<TextView>(R.id.share_time)
            containerView.findViewById<TextView>(R.id.tv_day).text = TimeUtils.second2String(item.issuetime, SimpleDateFormat("dd", Locale.getDefault()))
            containerView.findViewById<TextView>(R.id.tv_date).text = TimeUtils.second2String(item.issuetime, SimpleDateFormat("yyyy/MM", Locale.getDefault()))

            tvShareTime.text = TimeUtils.getWeek(item.issuetime * 1000) + " " +
                    TimeUtils.second2String(item.issuetime, TimeUtils.getDefaultFormat8())

            val tvShareTitle = containerView.findViewById<TextView>(R.id.tv_message_title)
            tvShareTitle.text = item.title

            val tvShareContent = containerView.findViewById<TextView>(R.id.tv_share_content)
            // `share_content` is treated as HTML markup, separate from the row's `content`.
            tvShareContent.text = Html.fromHtml(item.share_content)

            val firstStatus = item.goodhits
            val secondStatus = item.badhits

            // The counter group is forced visible so the reactions appear on the shared card.
            val group = containerView.findViewById<Group>(R.id.group)
            group.visibility = View.VISIBLE

            val btnGood = containerView.findViewById<TextView>(R.id.tv_good)
            val btnMiddle = containerView.findViewById<TextView>(R.id.tv_middle)
            val btnWorst = containerView.findViewById<TextView>(R.id.tv_worst)
            // A new local builder for this card. Resetting before each counter keeps one label's
            // spans out of the next.
            builder.reset()
            val goodHitsText = mContext.getString(R.string.news_nice_status, item.goodhits.toString())
            val badHitsText = mContext.getString(R.string.news_bad_status, item.badhits.toString())
            val lookOnHitsText = mContext.getString(R.string.news_soso_status, item.lookonhits.toString())
            // Same selection and colouring rules as in `binds`, so the card matches the row's
            // reaction state at the moment of sharing.
            btnGood.isSelected = "1" == item.actiontype
            btnWorst.isSelected = "0" == item.actiontype
            btnMiddle.isSelected = "2" == item.actiontype
            if ("1" == item.actiontype) {
                btnGood.text =
                    builder.setText(goodHitsText)
                        .subTextColor(0, goodHitsText.length, mContext.resources.getColor(R.color.color_down))
                        .build()
            } else {
                btnGood.text =
                    builder.setText(goodHitsText)
                        .subTextColor(goodHitsText.length - item.goodhits.toString().length, goodHitsText.length, mContext.resources.getColor(R.color.main_text_color))
                        .build()
            }
            builder.reset()
            if ("0" == item.actiontype) {
                btnWorst.text =
                    builder.setText(badHitsText)
                        .subTextColor(0, badHitsText.length, mContext.resources.getColor(R.color.color_up))
                        .build()
            } else {
                btnWorst.text =
                    builder.setText(badHitsText)
                        .subTextColor(badHitsText.length - item.badhits.toString().length, badHitsText.length, mContext.resources.getColor(R.color.main_text_color))
                        .build()
            }
            builder.reset()
            if ("2" == item.actiontype) {
                btnMiddle.text =
                    builder.setText(lookOnHitsText)
                        .subTextColor(0, lookOnHitsText.length, mContext.resources.getColor(R.color.color_down))
                        .build()
            } else {
                btnMiddle.text =
                    builder.setText(lookOnHitsText)
                        .subTextColor(lookOnHitsText.length - item.lookonhits.toString().length, lookOnHitsText.length, mContext.resources.getColor(R.color.main_text_color))
                        .build()
            }

            val tvSource = containerView.findViewById<TextView>(R.id.tv_source)
            tvSource.text = mContext.getString(R.string.news_source, item.source)
            val bean = ShareBean()
            // Fills its parent with a 15dp top margin, converted to pixels, before being added to
            // the share sheet.
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.topMargin = Utils.dip2px(15f)
            containerView.layoutParams = layoutParams
            // The sheet cannot be dismissed by cancel. It offers the default action with `bean`
            // and a `MorePhoto` action.
            ShareBuilder.build(mContext)
                .showToast()
                .setCancel(false)
                .addContentView(containerView)
                .withDefaultAction(bean)
                .withAction(ShareActionType.MorePhoto)
                .setOnShareBeanRedirectListener {
                    // Runs when a share is redirected. It snapshots the card's container at that
                    // moment, so the bitmap reflects the card as rendered then. If no bitmap is
                    // produced, `bean` is returned without an object.
                    val bitmap =
                        BitmapUtils.getBitmapFromView(containerView.findViewById(com.xh.lib.R.id.container))
                    if (bitmap != null) {
                        bean.setObject(bitmap)
                    }
                    bean
                }
                .create()
        }

        /**
         * Expand and shrink are not written back to `item.isExpand`, so a re-bind restores
         * whatever state the item already carries.
         */
        override fun onExpand(view: ExpandableTextView?) {

        }

        override fun onShrink(view: ExpandableTextView?) {

        }
    }
}
