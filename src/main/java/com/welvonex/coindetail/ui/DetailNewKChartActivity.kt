/*
 * Shows a coin's K-line screen from the code in the "code" extra; a missing extra becomes an empty
 * string, not null. All loading is done by KChartHeader. header is created from binding in
 * initView, so initView must come before initData, and onDestroy releases header before the base
 * teardown.
 */
package com.welvonex.coindetail.ui

import com.welvonex.coindetail.mychart.KChartHeader
import com.welvonex.databinding.ActivityDetailNewKchartBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * A coin's K-line on the full screen (activity_detail_new_kchart), opened with the coin's code in
 * the "code" extra.
 */
@AndroidEntryPoint
class DetailNewKChartActivity : Hilt_DetailNewKChartActivity<ActivityDetailNewKchartBinding>() {

    private var code = ""
    private lateinit var header: KChartHeader

    override fun initBundleData() {
        code = intent.getStringExtra("code") ?: ""
    }

    override fun initView() {
        header = KChartHeader(this, binding)
    }

    override fun initData() {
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
