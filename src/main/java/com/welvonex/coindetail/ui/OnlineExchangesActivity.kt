package com.welvonex.coindetail.ui

import android.content.Context
import android.content.Intent
import com.welvonex.R
import com.welvonex.databinding.ActivityOnlineExchangeBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.platFormDetail.ui.PLGlobalFragment

/**
 * The exchanges that list a coin, page by page, with their volume and share: the exchange list of
 * the coin detail screen on a screen of its own.
 */
class OnlineExchangesActivity : BaseActivity<ActivityOnlineExchangeBinding>() {

    private var code = ""

    companion object {
        @JvmStatic
        fun go(context: Context, code: String?) {
            val starter = Intent(context, OnlineExchangesActivity::class.java)
            starter.putExtra("code", code)
            context.startActivity(starter)
        }
    }

    override fun initBundleData() {
        code = intent.getStringExtra("code") ?: ""
    }

    override fun initView() {
        binding.baseTitle.setTitle(getString(R.string.coin_exchange))
        // Type 1 lists the exchanges of a coin (type 0 is an exchange's own pairs).
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PLGlobalFragment.newInstance(code, 1))
            .commit()
    }

    override fun initData() {
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }
}
