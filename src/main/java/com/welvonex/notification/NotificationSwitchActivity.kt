/*
 * Screen built on BaseActivityV1 with its generated view binding; its network-switch hook calls
 * NetWorkSwitchActivity.go with this activity, so that step's behaviour is defined there.
 */
package com.welvonex.notification

import com.welvonex.databinding.ActivityNotificationSwitchBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.gui.BaseActivityV1

class NotificationSwitchActivity : BaseActivityV1<ActivityNotificationSwitchBinding>() {

    override fun initBundleData() {
        TODO("Not yet implemented")
    }

    override fun initView() {
        TODO("Not yet implemented")
    }

    override fun initData() {
        TODO("Not yet implemented")
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

}
