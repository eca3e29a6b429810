/*
 * Binds a list of ZoomArticle.Article items into article rows for a RecyclerView, and list updates
 * are diffed through a shared DiffUtil callback. The adapter inflates one
 * LayoutMyCollectArticleBinding per holder. Each bind fills the row from the item at that
 * position: thumbnail, collection and like states, counts, title, and a line with the source and
 * the issue time. Tapping a row opens ArticleDetailsActivity for that article's id.
 */
package com.welvonex.zoom.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.LayoutMyCollectArticleBinding
import com.welvonex.zoom.entity.ZoomArticle
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils

class MyCollectionArticleAdapter(val context: Context) : BaseListAdapter<ZoomArticle.Article, MyCollectionArticleAdapter.ArticleHolder>(DIFF_CALL_BACK) {

    companion object{
        /**
         * Two rows count as the same item when their ids match. Contents are compared with ==, so
         * a row is rebound only when the article's equals reports a change.
         */
        private val DIFF_CALL_BACK = object : DiffUtil.ItemCallback<ZoomArticle.Article>(){
            override fun areItemsTheSame(
                oldItem: ZoomArticle.Article,
                item: ZoomArticle.Article
            ): Boolean {
               return oldItem.id == item.id
            }

            override fun areContentsTheSame(
                oldItem: ZoomArticle.Article,
                item: ZoomArticle.Article
            ): Boolean {
              return  oldItem == item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleHolder {
          return ArticleHolder(LayoutMyCollectArticleBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ArticleHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.binds(item)
    }


    inner class ArticleHolder(val binding: LayoutMyCollectArticleBinding):RecyclerView.ViewHolder(binding.root){
        fun binds(item:ZoomArticle.Article){
            if(item.images.isNotEmpty()){
                ImageLoaderV4.getInstance().displayImage(binding.root.context, item.images[0].thumbUrl,binding.articleImage, R.mipmap.placeholder_style_2)
            }else{
                // With no images the loader is still called, with an empty URL and the same
                // placeholder. Every bind therefore goes through the loader instead of leaving the
                // image view as a recycled row left it.
                ImageLoaderV4.getInstance().displayImage(binding.root.context,"",binding.articleImage, R.mipmap.placeholder_style_2)
            }
            binding.tvCollect.isSelected = item.collectiontype == 1
            // A count of 0 shows empty text; a count of 12 shows "12".
            binding.tvCollectCount.text = if (item.collectionCount == 0) "" else item.collectionCount.toString()
            val resources = context.resources
            binding.tvFavor.setCompoundDrawablesWithIntrinsicBounds(if ("1" == item.actionType)  Utils.tintDrawable(resources.getDrawable(R.mipmap.ic_depth_like_pressed),resources.getColor(R.color.color_down)) else Utils.tintDrawable(resources.getDrawable(R.mipmap.ic_depth_like_norl),resources.getColor(R.color.second_text_color)), null, null, null)
            // Unlike the collection count, a like count of zero is shown as a single space.
            binding.tvFavorCount.text =  if (item.likeCount == 0)  " " else item.likeCount.toString()
            binding.tvArticleTitle.text = item.title
            binding.tvArticleDesc.text = (item.source +" " + TimeUtils.second2String(item.issuetime,TimeUtils.getDefaultFormat14()))
            // The listener is replaced on each bind, so a recycled row opens the article it now
            // shows; the id is widened to Long for the call.
            binding.root.setOnClickListener {
                ArticleDetailsActivity.go(binding.root.context,item.id.toLong())
            }

        }
    }
}
