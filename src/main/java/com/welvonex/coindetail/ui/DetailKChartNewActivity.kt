package com.welvonex.coindetail.ui

import android.content.Context
import android.content.Intent
import com.welvonex.coindetail.model.entity.CoinDetails
import com.welvonex.coindetail.mychart.KChartHeader
import com.welvonex.databinding.ActivityDetailNewKchartBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * A coin's K-line on the full screen, with its price and change on top. Opened with the coin's
 * code (go), or with the coin's details already at hand (lunch), which show at once.
 */
@AndroidEntryPoint
class DetailKChartNewActivity : Hilt_DetailKChartNewActivity<ActivityDetailNewKchartBinding>() {

    private var code = ""
    private var details: CoinDetails? = null
    private lateinit var header: KChartHeader

    companion object {
        @JvmStatic
        fun go(context: Context, code: String?) {
            val starter = Intent(context, DetailKChartNewActivity::class.java)
            starter.putExtra("code", code)
            context.startActivity(starter)
        }

        @JvmStatic
        fun lunch(context: Context, details: CoinDetails) {
            val starter = Intent(context, DetailKChartNewActivity::class.java)
            starter.putExtra("code", details.code)
            starter.putExtra("details", details)
            context.startActivity(starter)
        }
    }

    override fun initBundleData() {
        code = intent.getStringExtra("code") ?: ""
        details = intent.getParcelableExtra("details")
    }

    override fun initView() {
        header = KChartHeader(this, binding)
    }

    override fun initData() {
        details?.let { header.show(it) }
        // The given details may be a list row's snapshot; the server's are shown when they come.
        header.load(code)
    }

    override fun onDestroy() {
        header.release()
        super.onDestroy()
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }
}
