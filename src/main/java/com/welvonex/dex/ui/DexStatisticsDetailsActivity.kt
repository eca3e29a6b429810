/*
 * Shows a titled screen with two tabbed pages, built as DexStatisticsDetailsFragment instances 0
 * and 1, and opens on the tab picked by the "type" extra. The static go method starts it with that
 * extra. initView wires the pager adapter, the tab labels and the first selection.
 */
package com.welvonex.dex.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.welvonex.R
import com.welvonex.databinding.ActivityDexStatisticsDetailsBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DexStatisticsDetailsActivity :
    Hilt_DexStatisticsDetailsActivity<ActivityDexStatisticsDetailsBinding>() {

    override fun initBundleData() {
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    override fun initView() {
        baseTitle?.setTitle(getString(R.string.dex_statist))
        val adapter = DexStatisticsAdapter(
            supportFragmentManager,
            lifecycle,
            mFragments
        )

        // The adapter must be set before attach, because TabLayoutMediator needs an adapter to
        // create its tabs.
        binding.viewpager.adapter = adapter
        TabLayoutMediator(
            binding.trendTabLayout,
            binding.viewpager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // Position 0 gets the 24h volume label, and every other position (here only 1)
                    // gets the flow label.
                    tab.text = getString(
                        if (position == 0)
                            R.string.msg_24h_volum
                        else
                            R.string.dex_flow_text
                    )
                }
            }
        ).attach()

        // A missing extra defaults to 0, and any nonzero type, such as 5, selects tab 1.
        binding.trendTabLayout.getTabAt(if (intent.getIntExtra("type", 0) == 0) 0 else 1)?.select()
    }

    /**
     * List order fixes page order, so the fragment built with 0 sits under tab 0.
     */
    private val mFragments = listOf<Fragment>(
        DexStatisticsDetailsFragment.newInstance(0),
        DexStatisticsDetailsFragment.newInstance(1)
    )

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun go(context: Context, type: Int) {
            val intent = Intent(context, DexStatisticsDetailsActivity::class.java)
            // initView reads this back under the same "type" key.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
