/*
 * Runs a rotating headline strip: setData rebuilds the flipper with one page per news item, each
 * page showing that item's title, then restarts flipping. A tap on any page posts to the shared
 * switch_to_break_news event rather than opening that particular item. The view acts as its own
 * LifecycleOwner, moving to CREATED when attached and to DESTROYED when detached.
 */
package com.welvonex.discover.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.welvonex.R
import com.welvonex.databinding.LayoutBreakNewsPollBinding
import com.welvonex.depth.model.entity.DepthNewListBean
import com.jeremyliao.liveeventbus.LiveEventBus

class BreakNewsPollLayout(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs), LifecycleOwner {

    private val binding = LayoutBreakNewsPollBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_break_news_poll, this)
        )


    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * @param data 轮播数据
     */
    fun setData(data: List<DepthNewListBean.NewsItem>) {
        // Old pages are removed and flipping is stopped first, so repeated calls don't stack new
        // pages onto old ones. With an empty list no pages are added, but flipping is still
        // restarted.
        binding.flipper.removeAllViews()
        binding.flipper.stopFlipping()

        for (i in data.indices) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_break_news_inner, null)
            val textView: TextView = view.findViewById(R.id.tv_news_text)

            textView.text= data[i].title
            view.setOnClickListener{
                LiveEventBus.get<Any>("switch_to_break_news").post(null)
            }
            binding.flipper.addView(view)
        }
        binding.flipper.startFlipping()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
