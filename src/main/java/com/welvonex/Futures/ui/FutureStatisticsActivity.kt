/*
 * Declares an activity bound to ActivityFutureStatisticsBinding whose setup hooks are empty, so
 * its only behaviour is opening NetWorkSwitchActivity from starNetWorkSwitch.
 */
package com.welvonex.Futures.ui

import com.welvonex.databinding.ActivityFutureStatisticsBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.gui.BaseActivityV1

class FutureStatisticsActivity : BaseActivityV1<ActivityFutureStatisticsBinding>() {
    override fun initView() {

    }

    override fun initBundleData() {

    }

    override fun initData() {

    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }
}
