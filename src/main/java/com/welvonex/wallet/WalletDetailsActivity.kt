/*
 * Shows the detail screen for one wallet, whose integer id arrives as an intent extra.
 * initBundleData stores the id, initView builds three tabbed pages, pull-to-refresh and the title
 * actions, then subscribes to three view model streams, and initData starts the first details
 * request. Each details result is drawn into the header by renderWalletDetails, while
 * follow-status results only restyle the follow button. The pages, the refresh handler and the
 * follow request all read the stored id, so it must be set before those run.
 */
package com.welvonex.wallet

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.common.utils.CheckLoginHelper
import com.welvonex.databinding.ActivityWalletDetailsNewBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.rank.ui.WalletFollowActivity
import com.welvonex.wallet.entity.WalletDetails
import com.welvonex.webview.WebViewActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.xh.lib.databinding.dp
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class WalletDetailsActivity : Hilt_WalletDetailsActivity<ActivityWalletDetailsNewBinding>() {


    companion object {
        @JvmStatic
        fun go(context: Context, id: Int) {
            Intent(context, WalletDetailsActivity::class.java).apply {
                putExtra("id", id)
            }.also {
                context.startActivity(it)
            }
        }
    }

    //报存钱包的id
    private var id = 0
    private val mViewModel: WalletViewModel by viewModels()
    override fun initBundleData() {
        // A missing extra leaves the id at 0, and that 0 is then sent to every request and page.
        id = intent.getIntExtra("id", 0)
    }


    override fun initView() {
        binds()
        // Any layer state ends the refresh spinner before the state is passed to the content
        // container, if there is one.
        observe(this, mViewModel.layerState) {
            binding.refreshLayout.isRefreshing = false
            content?.setCurrentState(it)
        }
        observe(this, mViewModel.walletDetails) {
            renderWalletDetails(it)
        }
        // A status value of 2 gives the selected style and the "+" label, the same look
        // renderWalletDetails gives a wallet that is not followed. The view model is then told
        // whether the value equals 1.
        observe(this, mViewModel.followStatus) {
            binding.header.followBtn.isSelected = it.second == 2
            binding.header.tvInFollow.isSelected = it.second == 2
            binding.header.tvInFollow.text =
                if (it.second == 2) "+ ${getString(R.string.self_focus)}" else getString(R.string.self_focus_c)
            mViewModel.updateCoinDetails(it.second == 1)
        }
    }

    private fun binds() {
        bindsFragment()
        // A pull-to-refresh reloads the details for the same id, which runs renderWalletDetails
        // again.
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.requestWalletDetails(id)
        }
        baseTitle?.setTitle(getString(R.string.discover_my_follow))
        // Opening the followed-wallets list first passes through the login check dialog.
        baseTitle?.setRightText(getString(R.string.depth_my_follow), R.color.colorPrimary) {
            CheckLoginHelper().goLoginWithDialog(this) {
                WalletFollowActivity.go(this)
            }
        }
    }

    /**
     * 绑定 fragment
     */
    private fun bindsFragment() {
        // Titles and fragments are matched by position, so both lists must keep the same length
        // and order; getPageTitle would fail or mislabel pages otherwise.
        val titles = mutableListOf(
            getString(R.string.brief_introduction),
            getString(R.string.common_notice),
            getString(R.string.mine_how_to_use)
        )
        val fragments = mutableListOf<Fragment>(
            WalletSummaryFragment.newInstance(id),
            WalletNoticeFragment.newInstance(0, id),
            WalletNoticeFragment.newInstance(1, id)
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The offset is 0 only when the app bar is fully expanded and goes negative as it
        // collapses, so a pull starts a refresh only from the top.
        binding.appBar.addOnOffsetChangedListener(com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        })
        // Under this behavior, only the page on screen is moved to the resumed state.
        binding.viewPager.adapter =
            object : androidx.fragment.app.FragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }
            }

    }

    /**
     * 钱包详情
     * @param details WalletDetails
     */
    private fun renderWalletDetails(details: WalletDetails) {
        baseTitle?.setTitle(details.name)
        // The button is selected when the wallet is not followed, which matches the value-2 branch
        // of the followStatus observer.
        binding.header.followBtn.isSelected = !details.isfocus
        binding.header.tvInFollow.isSelected = !details.isfocus
        binding.header.tvInFollow.text =
            if (details.isfocus) getString(R.string.self_focus_c) else "+ ${getString(R.string.self_focus)}"
        binding.header.llDownload.setVisibleOrGone(details.downloadurl.isNotEmpty())
        binding.header.downloadUrl.text = details.downloadurl
        binding.header.downloadUrl.setOnClickListener {
            Utils.launchBrowser(binding.header.downloadUrl.text.toString())
        }
        binding.header.followBtn.setOnClickListener {
            CheckLoginHelper().goLoginWithDialog(this) {
                // The request type comes from the details given to this render: 1 when not
                // followed, 2 when followed. Later followStatus events do not change it until the
                // details are rendered again.
                mViewModel.requestWalletFocus(
                    hashMapOf(
                        Pair("id", id),
                        Pair("type", if (!details.isfocus) 1 else 2)
                    )
                )
            }
        }
        binding.header.walletLogo.setImageUrl(details.logo)
        binding.header.tvWalletName.text = details.name
        binding.header.tvPoint.text = getString(R.string.coin_summary_point) + " " + details.score
        binding.header.tvOfficialUrl.text = details.link.website
        binding.header.tvOfficialUrl.setOnClickListener {
            Utils.launchBrowser(details.link.website)
        }
        // Only the first notice is shown, and tapping it opens that notice's link in the web view.
        if (details.notices.isNotEmpty()) {
            binding.header.tvNotice.visibility = View.VISIBLE
            binding.header.tvNotice.text = details.notices[0].content
            binding.header.tvNotice.isSelected = true
            binding.header.tvNotice.setOnClickListener {
                WebViewActivity.launch(mContext, details.notices[0].link, "")
            }
        } else {
            binding.header.tvNotice.visibility = View.GONE
        }
        if (details.download.isNotEmpty()) {
            // Every entry is checked, so if several have the code "android", the last one's URL is
            // kept.
            details.download.forEach {
                if (it.code == "android") {
                    binding.header.downloadUrl.text = it.url
                }
            }
        }
        // Clearing the icons first stops a refresh from adding a second set.
        binding.header.llSupport.removeAllViews()
        // An unmatched name still adds an empty 12dp icon, so an empty types string adds one blank
        // icon.
        details.types.split(",").forEach {
            ImageView(mContext).apply {
                when (it) {
                    "HardwareWallet" -> setImageResource(R.mipmap.ic_wallet_chip)
                    "PcWallet" -> setImageResource(R.mipmap.ic_wallet_pc)
                    "walletandroid" -> setImageResource(R.mipmap.ic_wallet_android)
                    "walletios" -> setImageResource(R.mipmap.ic_wallet_ios)
                    "web" -> setImageResource(R.mipmap.ic_wallet_web)
                }
                binding.header.llSupport.addView(this, LinearLayout.LayoutParams(12.dp, 12.dp))
            }
        }
        // Blank items are dropped, so "ETH,,BSC" gives two chains, and an empty string hides the
        // whole chain section.
        details.chains.split(",").filter { it.isNotEmpty() }.run {
            if (isNotEmpty()) {
                binding.header.tvLookforMore.parent.let {
                    (it as ViewGroup).visibility = View.VISIBLE
                }
                // With six chains, four chips are shown and the "more" link opens a dialog that
                // lists all six.
                if (size > 4) {
                    binding.header.tvLookforMore.visibility = View.VISIBLE
                    binding.header.tvLookforMore.setOnClickListener {
                        showSupportCoinDialog(details.name, this)
                    }
                } else {
                    binding.header.tvLookforMore.visibility = View.GONE
                }
                binding.header.llSupportCoin.removeAllViews()
                forEachIndexed { index, it ->
                    if (index >= 4) return@forEachIndexed
                    View.inflate(mContext, R.layout.layout_support_coin, null).let { rootView ->
                        (rootView as TextView).text = it
                        binding.header.llSupportCoin.addView(rootView)
                    }
                }
            } else {
                // The parent of the "more" link is hidden, which hides the chain section as a
                // whole.
                binding.header.tvLookforMore.parent.let {
                    (it as ViewGroup).visibility = View.GONE
                }
            }
        }
    }

    /**
     * 显示支持的代币对话框
     * @param name String
     * @param chains List<String>
     */
    private fun showSupportCoinDialog(name: String, chains: List<String>) {
        val rootView = View.inflate(mContext, R.layout.layout_support_coin_dialog, null)
        val rvAdapter = SupportCoinAdapter(mContext)
        val rvSupportCoin = rootView.findViewById<RecyclerView>(R.id.rv_support_coin)
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_support_token)
        tvTitle.text = getString(R.string.coin_xx_support_coin, name)
        // The flexbox manager lays the full chain list out in rows that wrap.
        rvSupportCoin.layoutManager = FlexboxLayoutManager(mContext).apply {
            setFlexWrap(FlexWrap.WRAP)
            flexDirection = FlexDirection.ROW
        }
        rvSupportCoin.adapter = rvAdapter
        rvAdapter.submitList(chains)
        val dialog = AlertDialog.Builder(mContext).create()
        dialog.setView(rootView)
        // The window is adjusted after show(), with a transparent background, no decor padding and
        // a width from Utils.getWidth().
        dialog.show()
        rootView.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        val params = dialog.window!!.attributes
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        params.width = Utils.getWidth()
        dialog.window?.attributes = params
    }

    override fun initData() {
        // The first details request, which fills the header through the walletDetails observer.
        mViewModel.requestWalletDetails(id)
    }

    override fun starNetWorkSwitch() {
        // Opens the network switch screen.
        NetWorkSwitchActivity.go(this)
    }
}
