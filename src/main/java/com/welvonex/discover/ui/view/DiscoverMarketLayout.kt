/*
 * Shows a rotating strip of market entries: setData clears the container, inflates one page per
 * DiscoverIndex.Marketcap with its name, formatted price and change rate, then starts flipping.
 * Each page's tap picks a destination from the entry's code. It opens one of two H5 pages under
 * BuildCons.BQI_H5_URL, or calls Controller.tempJump with the entry's own jump type and URL. Like
 * the poll strip, it is its own LifecycleOwner, CREATED on attach and DESTROYED on detach.
 */
package com.welvonex.discover.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.welvonex.R
import com.welvonex.common.utils.Controller
import com.welvonex.databinding.LayoutDiscoverMarketBinding
import com.welvonex.discover.model.entity.DiscoverIndex
import com.welvonex.webview.WebViewActivity
import com.xh.lib.constant.BuildCons
import com.xh.lib.utils.CFUtils

class DiscoverMarketLayout (context: Context?, attrs: AttributeSet?) :
    FrameLayout(context!!, attrs), LifecycleOwner {

    private val binding = LayoutDiscoverMarketBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_discover_market, this)
    )


    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        setBackgroundColor(context!!.resources.getColor(R.color.sixth_text_color))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * @param data 轮播数据
     */
    fun setData(data: List<DiscoverIndex.Marketcap>) {

        binding.llContainer.removeAllViews()
        // Clearing and stopping first keeps repeated setData calls from adding pages onto the
        // previous set.
        binding.llContainer.stopFlipping()

        for (i in data.indices) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_discover_market_inner, null)
            binding.llContainer.addView(view)
            val textTitle: TextView = view.findViewById(com.github.fujianlian.klinechart.R.id.tv_title)
            textTitle.text= data[i].nativename
            // Only the xau entry gets a usd CP type and format unit from CFUtils. Every other code
            // uses the builder's defaults, with the same word and unit sizes of 12.
            if(data[i].code == "xau"){
                val textMarket: TextView = view.findViewById(R.id.tv_market)
                textMarket.text= CFUtils.Builder()
                    .setnumber(data[i].price)
                    .setword(true)
                    .setWordSize(12)
                    .setunitSize(12)
                    .setmCPType("usd")
                    .setformat_unit("usd")
                    .build().cfRules()
            }else{
                val textMarket: TextView = view.findViewById(R.id.tv_market)
                textMarket.text=CFUtils.Builder()
                    .setnumber(data[i].price)
                    .setword(true)
                    .setWordSize(12)
                    .setunitSize(12)
                    .build().cfRules()
            }

            val textChange: TextView = view.findViewById(R.id.tv_change)
            // The rate is shown as given with a percent sign appended, so a changerate of 1.25
            // reads 1.25%.
            textChange.text="${data[i].changerate}%"
            // Captured by the click listener below, which reads this entry's code, jumptype and
            // jumpurl when the page is tapped.
            val item = data[i]
            view.setOnClickListener{

                if (item.code.equals("total_marketcap")){
                    WebViewActivity.launch(context, BuildCons.BQI_H5_URL + "marketindex.html","")
                } else if (item.code.equals("xau")){
                    WebViewActivity.launch(context, BuildCons.BQI_H5_URL + "outerdisk.html","")
                }else{
                    Controller.tempJump(context,item.jumptype,item.jumpurl,"")
                }
            }
        }

        binding.llContainer.startFlipping()
    }
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
