/*
 * Lists news articles on the search screen, adapting a list of ArticleItem. Each row reuses a
 * shared article layout and rearranges it once per view holder in onCreateViewHolder. As a result,
 * bindTo only fills the text, the optional cover and the click target. Rows are diffed by article
 * id for identity and by equality for content.
 */
package com.welvonex.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.search.model.entity.ArticleItem
import com.xh.lib.databinding.dp
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.TimeUtils

/**
 * Rows diff through diffCallBack, so a new list only rebinds articles whose id is new or whose
 * fields changed.
 */
class SearchNewsAdapter: BaseListAdapter<ArticleItem, SearchNewsAdapter.SearchNewsViewHolder>(diffCallBack) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchNewsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_depth_focus_7, parent, false)
        // Title with source/time under it, the fixed-size cover at the right (out of the shared row's flow);
        // applying the set shows the flow's views, so the other slots are hidden after it.
        val flow = view.findViewById<androidx.constraintlayout.helper.widget.Flow>(R.id.dsc_flow)
        for (id in intArrayOf(R.id.tv_title, R.id.tv_source_time, R.id.iv_article)) flow.removeView(view.findViewById(id))
        // The Flow's parent is the ConstraintLayout the set is cloned from and applied to; if it
        // is not one, the cast throws.
        val row = flow.parent as androidx.constraintlayout.widget.ConstraintLayout
        androidx.constraintlayout.widget.ConstraintSet().apply {
            clone(row)
            connect(R.id.iv_article, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(R.id.iv_article, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(R.id.tv_title, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            // The title runs from the parent start to 8dp before the cover, and with
            // MATCH_CONSTRAINT width it takes what is left. For example, a 300dp row with an 80dp
            // cover gives 212dp.
            connect(R.id.tv_title, ConstraintSet.END, R.id.iv_article, ConstraintSet.START, 8.dp)
            connect(R.id.tv_title, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constrainWidth(R.id.tv_title, ConstraintSet.MATCH_CONSTRAINT)
            connect(R.id.tv_source_time, ConstraintSet.START, R.id.tv_title, ConstraintSet.START)
            // Source/time aligns with the title's start and sits 4dp below it.
            connect(R.id.tv_source_time, ConstraintSet.TOP, R.id.tv_title, ConstraintSet.BOTTOM, 4.dp)
            applyTo(row)
        }
        // The shared row's other slots belong to other lists; a news row shows title, source/time and cover only.
        for (id in intArrayOf(R.id.iv_image, R.id.iv_info, R.id.iv_is_video, R.id.tv_source, R.id.tv_info, R.id.face, R.id.iv_cover, R.id.tv_article_label)) view.findViewById<View>(id).visibility = View.GONE
        return SearchNewsViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: SearchNewsViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.bindTo(item)
    }

    class SearchNewsViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bindTo(item: ArticleItem) {
            // A null or empty cover URL hides the cover. Otherwise the cover is shown again before
            // loading, since a recycled row may have hidden it for an earlier item.
            if (item.coverurl.isNullOrEmpty()) {
                view.findViewById<ImageView>(R.id.iv_article).setVisibleOrGone(false)
            } else {
                view.findViewById<ImageView>(R.id.iv_article).setVisibleOrGone(true)
                ImageLoaderV4.getInstance().displayImage(
                    view.context, item.coverurl,
                    view.findViewById<ImageView>(R.id.iv_article)
                )
            }
            view.findViewById<TextView>(R.id.tv_title).text = item.title
            // issuetime is multiplied by 1000, so it is treated as seconds and the time helper
            // receives milliseconds, e.g. 90 becomes 90000. Source and the relative time are
            // joined by two spaces.
            view.findViewById<TextView>(R.id.tv_source_time).text = String.format(
                "%s  %s", item.source,
                TimeUtils.getFriendlyTimeSpanByNow4(item.issuetime * 1000)
            )

            // The listener is replaced on every bind, so a recycled row opens the article it
            // currently shows.
            view.setOnClickListener {
                ArticleDetailsActivity.go(view.context, item.id)
            }
        }
    }

    companion object {

        private val diffCallBack = object : DiffUtil.ItemCallback<ArticleItem>() {

            override fun areItemsTheSame(oldItem: ArticleItem, newItem: ArticleItem): Boolean {
                // Identity is the article id, so a changed title with the same id updates the
                // existing row rather than counting as a new item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ArticleItem, newItem: ArticleItem): Boolean {
                // Content uses equals, so any field difference rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
