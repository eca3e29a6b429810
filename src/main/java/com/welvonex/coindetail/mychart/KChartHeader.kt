package com.welvonex.coindetail.mychart

import android.app.Activity
import com.welvonex.coindetail.model.CoinDetailModel
import com.welvonex.coindetail.model.entity.CoinDetails
import com.welvonex.databinding.ActivityDetailNewKchartBinding
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.utils.MarketUtils
import com.xh.lib.httplib.BaseObserver
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils
import io.reactivex.disposables.Disposable

/**
 * The full-screen K-line screens' shared part: the head (logo, names, price and change of the
 * coin) and the chart of the coin's candles, on activity_detail_new_kchart.
 */
class KChartHeader(private val activity: Activity, private val binding: ActivityDetailNewKchartBinding) {

    private var request: Disposable? = null

    init {
        binding.imgBack.setOnClickListener { activity.finish() }
        binding.linBack.setOnClickListener { activity.finish() }
    }

    /**
     * Shows the coin as given and its candles.
     */
    fun show(details: CoinDetails) {
        ImageLoaderV4.getInstance().displayImage(activity, details.logo, binding.imgLogo)
        binding.jjCoinName.text = details.symbol
        binding.nameFull.text = MarketUtils.CoinNameDesc(details.native_name, details.name)
        binding.tvRmbPrice.text = CFUtils.Builder().setword(true).setnumber(details.price).build().cfRules()
        val color = SharePresHelper.getInstance().getNumColor(details.change_percent)
        binding.tvChange.text = CFUtils.Builder().setnumber(details.change).setShowPlus(true).build().cfRules()
        binding.tvChange.setTextColor(color)
        binding.tvPercent.text = CFUtils.percentage(details.change_percent)
        binding.tvPercent.setTextColor(color)
        if (binding.fxkchart.ticker != details.code) {
            binding.fxkchart.setTicker(details.code)
        }
    }

    /**
     * Loads the coin's details by code, then shows them.
     */
    fun load(code: String) {
        binding.fxkchart.setTicker(code)
        CoinDetailModel().coininfo(code)
            .doOnSubscribe { request = it }
            .subscribe(object : BaseObserver<CoinDetails>() {
                override fun onSuccess(details: CoinDetails) {
                    show(details)
                }
            })
    }

    /**
     * Drops a request still in flight; call when the screen is destroyed.
     */
    fun release() {
        request?.dispose()
        request = null
    }
}
