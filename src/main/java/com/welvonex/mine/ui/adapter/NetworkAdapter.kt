/*
 * Binds each DomainListBean row of the network-switch list by choosing the title language from the
 * app locale, showing the selection mark, and mapping the status type to an icon, label and color.
 * It also swaps between a spinning loading image and the content block. The rotation animator
 * lives in the loading view's tag under R.id.loading, so when a recycled row is bound again the
 * old animator can be cancelled before a new one replaces it. The adapter registers itself as its
 * own item click listener.
 */
package com.welvonex.mine.ui.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonex.R
import com.welvonex.mine.model.entity.DomainListBean
import com.xh.lib.AppEngine
import java.util.Locale

class NetworkAdapter(val context: Context) : BaseQuickAdapter<DomainListBean, BaseViewHolder>(R.layout.item_net_work_switch), BaseQuickAdapter.OnItemClickListener {

    init {
        onItemClickListener = this
    }

    override fun convert(helper: BaseViewHolder, item: DomainListBean?) {
        item?.apply {
            val application = AppEngine.getApplication()
            val configuration = application.resources.configuration
            // Locale equality checks language, country and variant together, so only zh_CN matches
            // Locale.CHINA. A zh_TW or a bare "zh" locale gets enName.
            val isChinese = configuration.locale == Locale.CHINA
            if (isChinese) {
                helper.setText(R.id.title,item.name)
            } else {
                helper.setText(R.id.title,item.enName)
            }

            if (isSelector) {
                helper.getView<ImageView>(R.id.img_selector).visibility = View.VISIBLE
            } else {
                helper.getView<ImageView>(R.id.img_selector).visibility = View.GONE
            }

            // This `when` has no else branch. A type outside 0..2 leaves the icon, text and color
            // from whatever row this recycled view showed before.
            when (type) {
                0 -> {
                    helper.getView<ImageView>(R.id.image_point).setImageResource(R.drawable.drop_green)
                    helper.getView<TextView>(R.id.tv_content).text = context.getString(R.string.net_work_normal)
                    helper.getView<TextView>(R.id.tv_content).setTextColor(context.resources.getColor(R.color.color_up))
                }
                1 -> {
                    helper.getView<ImageView>(R.id.image_point).setImageResource(R.drawable.drop_red)
                    helper.getView<TextView>(R.id.tv_content).text = context.getString(R.string.net_work_abnormal)
                    helper.getView<TextView>(R.id.tv_content).setTextColor(context.resources.getColor(R.color.color_down))
                }
                2 -> {
                    helper.getView<ImageView>(R.id.image_point).setImageResource(R.drawable.drop_gary)
                    helper.getView<TextView>(R.id.tv_content).text = context.getString(R.string.net_work_unknown)
                    helper.getView<TextView>(R.id.tv_content).setTextColor(context.resources.getColor(R.color.third_text_color))
                }
            }
            // Exactly one of the loading image and the content layout is visible at a time.
            if (isLoading){
                helper.getView<ImageView>(R.id.loading).visibility = (View.VISIBLE)
                helper.getView<LinearLayout>(R.id.content_lyt).visibility = (View.GONE)
            } else {
                helper.getView<ImageView>(R.id.loading).visibility = (View.GONE)
                helper.getView<LinearLayout>(R.id.content_lyt).visibility = (View.VISIBLE)
            }
            // 创建一个ObjectAnimator，指定视图、动画属性、起始值和结束值
            val loadingView = helper.getView<ImageView>(R.id.loading)
            (loadingView.getTag(R.id.loading) as? ObjectAnimator)?.cancel()
            // The cancel above stops the animator left by this view's previous bind, which could
            // otherwise keep rotating a recycled row. A fresh animator is created and tagged on
            // every bind, even when not loading, so the next bind always has one to cancel.
            val animator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f)
            loadingView.setTag(R.id.loading, animator)

            // 设置动画的持续时间和重复次数
            animator.duration = 300
            // One full turn takes 300 ms and repeats until the next bind of this view cancels it.
            animator.repeatCount = ObjectAnimator.INFINITE

            // 启动动画
            if (isLoading) {
                // The animator only starts while the row is loading.
                animator.start()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

}
