package com.welvonex.record

import android.content.Context
import android.content.Intent
import android.view.View
import com.welvonex.R
import com.welvonex.databinding.ActivityRecordAnalyseBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.model.PlatformModel
import com.welvonex.platform.model.entity.RecordAnalyseBean
import com.xh.lib.gui.BaseActivityV1
import com.xh.lib.httplib.ContentObserver
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.view.IContentLayout

/**
 * An exchange's data analysis: its assets, 24H volume and trend, chain transfers, standout coins
 * and volume monitor, read in one request for the exchange code given to [go]. Pull to refresh
 * reads it again.
 */
class RecordAnalyseActivity : BaseActivityV1<ActivityRecordAnalyseBinding>() {

    companion object {
        @JvmStatic
        fun go(context: Context, platform: String) {
            val intent = Intent(context, RecordAnalyseActivity::class.java)
            intent.putExtra("platform", platform)
            context.startActivity(intent)
        }
    }

    private var platform: String = ""
    private val mModel = PlatformModel()

    override fun initBundleData() {
        // A missing extra leaves the code empty; the server then answers with an error page.
        platform = intent.getStringExtra("platform") ?: ""
    }

    override fun initView() {
        binding.leftImg.setOnClickListener { finish() }
        binding.tvPlatformTitle.text = platform
        binding.refreshLayout.setOnRefreshListener { initData() }
    }

    override fun initData() {
        // Only the first load shows the loading layer; a pull to refresh keeps the page on screen.
        val firstLoad = !binding.refreshLayout.isRefreshing
        mModel.requestDataAnalyse(platform)
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe(object : ContentObserver<RecordAnalyseBean>(binding.contentLayout, firstLoad) {
                override fun onSuccess(bean: RecordAnalyseBean) {
                    binding.contentLayout.setViewLayer(IContentLayout.LAYER_CONTENT)
                    render(bean)
                }

                override fun onFinish() {
                    super.onFinish()
                    binding.refreshLayout.isRefreshing = false
                }
            })
    }

    private fun render(bean: RecordAnalyseBean) {
        binding.tvPlatformTitle.text = bean.platform_name ?: platform
        ImageLoaderV4.getInstance().displayImage(this, bean.logo, binding.ivLogo, R.mipmap.default_coin)
        binding.header.setData(bean)
        val fallrise = bean.fallrise
        if (fallrise == null) {
            binding.marketHeader.visibility = View.GONE
        } else {
            binding.marketHeader.visibility = View.VISIBLE
            binding.marketHeader.setData(0, fallrise)
        }
        binding.summaryView.setData(bean)
        binding.trendsView.setData(bean.volume_kline_time, bean.volume_kline)
        binding.exchangeDealView.setData(1, bean.chaintransfers_updatetime, bean.chaintransfers)
        binding.analyseView.setData(bean.coin_analysis_updatetime, bean.coin_analysis)
        binding.monitorView.setData(bean.monitors)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }
}
