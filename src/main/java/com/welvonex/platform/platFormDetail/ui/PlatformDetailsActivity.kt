/*
 * Shows the details page for one exchange platform, identified by a code passed in the launching
 * Intent. The code is read from the extras and used to request platform details and team data from
 * PlatformViewModel. Each details result is sent to renderDetails, which fills the collapsing
 * header and builds a tabbed ViewPager whose pages depend on the counts and flags in the details.
 * One shared click listener sends header and toolbar taps to the rank web page, sharing, a
 * complaint-warning dialog, or a follow/unfollow request through CommonViewModel. A preference
 * flag, read in initTab and written in onPageSelected, shows a dot on the income tab until that
 * tab is first opened.
 */
package com.welvonex.platform.platFormDetail.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.common.api.CommonViewModel
import com.welvonex.common.entity.FollowParam
import com.welvonex.common.utils.CheckLoginHelper
import com.welvonex.common.utils.ShareUtil
import com.welvonex.databinding.ActivityPlatformDetailBinding
import com.welvonex.dex.ui.DexSummaryFragment
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.model.PlatformViewModel
import com.welvonex.platform.platFormDetail.model.PlatformSpotViewModel
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails
import com.welvonex.webview.WebViewActivity
import com.google.android.material.appbar.AppBarLayout
import com.xh.lib.cache.PreferencesManager
import com.xh.lib.constant.BuildCons
import com.xh.lib.databinding.getDp
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The activity is its own ViewPager.OnPageChangeListener, so initTab can register it on the pager
 * that it builds.
 */
@AndroidEntryPoint
class PlatformDetailsActivityKt : Hilt_PlatformDetailsActivityKt<ActivityPlatformDetailBinding>(),
    ViewPager.OnPageChangeListener {
    private val mViewModel by viewModels<PlatformViewModel>()
    private val spotViewModel by viewModels<PlatformSpotViewModel>()
    private lateinit var myFragmentAdapter: FragmentStatePagerAdapter
    /**
     * Holds the page fragments in tab order. The adapter's getItem and getCount read this list
     * directly, so it must stay in step with the titles passed to the tab layout.
     */
    private val mFragments = mutableListOf<Fragment>()
    private val commonViewModel by viewModels<CommonViewModel>()
    /**
     * Empty until initBundleData runs. After that, it is the key for both network requests and the
     * argument for every page fragment that takes one.
     */
    private var code = ""
    private var name = ""

    companion object {
        @JvmStatic
        fun go(context: Context, code: String, name: String) {
            val intent = Intent(context, PlatformDetailsActivityKt::class.java)
            intent.putExtra("code", code)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    override fun initBundleData() {
        code = intent.getStringExtra("code")!!
        name = intent.getStringExtra("name")!!
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }


    /**
     * The listener below uses verticalOffset, which is 0 when the app bar is fully expanded and
     * grows more negative as it collapses. The toolbar icon and title appear only after the bar
     * has collapsed past the (-40).getDp() threshold, and they hide again when it expands back.
     */
    override fun initView() {
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                binding.ivToolbarIcon.setVisibleOrGone(verticalOffset < (-40).getDp())
                binding.tvToolbarTitle.setVisibleOrGone(verticalOffset < (-40).getDp())
            }
        })
        observeData()
        bindClick()
    }

    private fun bindClick() {
        binding.ivShare.setOnClickListener(onClickListener)
        binding.icBack.setOnClickListener(onClickListener)
        binding.header.ivWarning.setOnClickListener(onClickListener)
        binding.header.exImage.setOnClickListener(onClickListener)
        binding.header.rankView.setOnClickListener(onClickListener)
        binding.header.tvNum.setOnClickListener(onClickListener)
        binding.ivFollow.setOnClickListener(onClickListener)
    }

    /**
     * This property is set when the activity object is constructed, so it already exists when
     * bindClick is called from initView, even though it is declared below bindClick.
     */
    private val onClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                // The rank view, the rank number and the exchange image all open the same rank H5
                // page.
                R.id.rank_view,
                R.id.tv_num,
                R.id.ex_image,
                -> WebViewActivity.launch(mContext, (BuildCons.BQI_H5_URL + "/exrank.html"), "")
                R.id.ic_back -> finish()
                R.id.iv_share -> ShareUtil.doShare(this@PlatformDetailsActivityKt, binding.content, "exchange_details")
                R.id.iv_warning -> {
                    // renderDetails sets the tag to complaintsnum. Until the details have loaded,
                    // the tag is null and tapping the icon does nothing.
                    if (v.tag != null) {
                        val customView =
                            LayoutInflater.from(mContext).inflate(R.layout.layout_content_warning, null)
                        val tvWarning = customView.findViewById<TextView>(R.id.tv_warning)
                        // The complaint count from the tag is formatted into the warning text
                        // before the dialog is built around the inflated view.
                        tvWarning.text = String.format(mContext.getString(R.string.exchange_warn_text1), v.tag.toString())
                        MaterialDialog.Builder(mContext).backgroundColor(mContext.resources.getColor(R.color.white))
                            .customView(customView, false)
                            .positiveColor(mContext.resources.getColor(R.color.colorPrimary))
                            .positiveText(mContext.getString(R.string.push_i_know)).onPositive { dialog, which -> dialog.dismiss() }
                            .show()
                    }
                }
                R.id.iv_follow -> {
                    // A tap works only after a successful details load, and then only once the
                    // login check passes. The direction comes from the loaded isfocus value: type
                    // 1 follows when the platform is not yet followed, and type 2 unfollows when
                    // it is.
                    val value = mViewModel.platformDetails.value
                    if (value != null && value is Result.Success) {
                        CheckLoginHelper().checkWithDialog(this@PlatformDetailsActivityKt) {
                            var followParam = FollowParam(2, value.data.platform)
                            if (!value.data.isfocus) {
                                followParam = FollowParam(1, value.data.platform)
                            }
                            // The button is disabled while the request is in flight, which blocks
                            // repeat taps. It is re-enabled on both the success and failure paths.
                            binding.ivFollow.isEnabled = false
                            // The request runs in lifecycleScope, so it is cancelled if the
                            // activity is destroyed before followExchange2 returns.
                            lifecycleScope.launch {
                                val followRes = commonViewModel.followExchange2(followParam)
                                if (followRes) {
                                    binding.ivFollow.isEnabled = true
                                    // Only a successful response changes the selected state and
                                    // the view model's status. On failure, the button keeps its
                                    // previous look.
                                    binding.ivFollow.isSelected = followParam.type == 1
                                    mViewModel.updateExchangeStatus(followParam.type == 1)
                                } else {
                                    binding.ivFollow.isEnabled = true
                                }
                            }

                        }
                    }

                }
            }
        }

    }

    private fun observeData() {
        // Success renders the page and Failure switches the content layout to its error state. Any
        // other Result state falls through both branches and leaves the screen unchanged.
        observe(mViewModel.platformDetails) {
            when (it) {
                is Result.Success -> {
                    renderDetails(it.data)
                }
                is Result.Failure -> {
                    content?.setViewLayer(IContentLayout.STATE_ERROR)
                }
            }
        }
    }

    private fun renderDetails(details: PlatformDetails) {
        binding.ivToolbarIcon.setImageUrl(details.logo)
        binding.tvToolbarTitle.text = details.platformName
        binding.header.ivPlatformLogo.setImageUrl(details.logo)
        binding.header.tvExchangeName.text = details.platformName
        // Although the view is named for the market price, it shows the formatted volume. It shows
        // "--" instead when riskLevel is 17.
        binding.header.tvMarketPrice.text = if (details.riskLevel == 17) {
            "--"
        } else {
            CFUtils.Builder().setnumber(details.volume)
                .setlega(true)
                .setword(true)
                .setformat(true)
                .build()
                .cfRules()

        }
        // A riskLevel of 16 hides the change rate behind "--". Both header numbers take their
        // color from the sign handling of exchangeChangerate in getNumColor.
        binding.header.tvChgPrice.text = if (details.riskLevel == 16) "--" else CFUtils.percentage(details.exchangeChangerate)
        binding.header.tvMarketPrice.setTextColor(SharePresHelper.getInstance().getNumColor(details.exchangeChangerate))
        binding.header.tvChgPrice.setTextColor(SharePresHelper.getInstance().getNumColor(details.exchangeChangerate))
        binding.header.tvFollowNum.text = String.format(getString(R.string.exchange_follow_people), details.focusnum)
        // Each index is multiplied by 10 and then truncated by toInt. For example, a volumeindex
        // of 8.57 becomes 85.7, which is shown as "85".
        binding.header.tvActiveCount.text = (details.volumeindex * 10).toInt().toString()
        binding.header.tvUserHeat.text = (details.hot * 10).toInt().toString()
        binding.header.tvPropertyCount.text = (details.assetsindex * 10).toInt().toString()
        binding.header.tvBaseCount.text = (details.baseindex * 10).toInt().toString()
        binding.header.tvTrustCount.text = (details.creditindex * 10).toInt().toString()
        binding.header.tvSafeCount.text = (details.riskindex * 10).toInt().toString()
        binding.header.tvNum.setData(details.rank, details.riskLevel)
        binding.header.rankView.setExRank(details.exrank)
        binding.ivFollow.isSelected = details.isfocus
        binding.header.ivWarning.visibility = if (details.complaintsshow == 1) View.VISIBLE else View.GONE
        // The complaint count stored here is read back by the warning icon's click branch to build
        // its dialog text.
        binding.header.ivWarning.tag = details.complaintsnum
        initTab(details)
        // Only risk levels 4 (red styling) and 16 (blue styling) change the banner. For any other
        // level, tvWarning keeps whatever visibility and text the layout gave it.
        when (details.riskLevel) {
            4 -> {
                binding.header.tvWarning.visibility = View.VISIBLE
                binding.header.tvWarning.setBackgroundColor(Utils.getColorWithAlpha(0.08f, mContext.resources.getColor(R.color.color_down)))
                binding.header.tvWarning.setTextColor(mContext.resources.getColor(R.color.color_down))
                binding.header.tvWarning.text = mContext.getString(R.string.exchange_risk_position_desc)
                binding.header.tvWarning.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.resources.getDrawable(R.mipmap.ic_tips_red),
                    null,
                    null,
                    null
                )
            }
            16 -> {
                binding.header.tvWarning.visibility = View.VISIBLE
                binding.header.tvWarning.setBackgroundColor(Utils.getColorWithAlpha(0.08f, mContext.resources.getColor(R.color.colorPrimary)))
                binding.header.tvWarning.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                binding.header.tvWarning.text = mContext.getString(R.string.exchange_shutdown_position_desc)
                binding.header.tvWarning.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.resources.getDrawable(R.mipmap.ic_tips_blue),
                    null,
                    null,
                    null
                )
            }
        }
    }

    private fun renderFollowStatus() {
        val value = mViewModel.platformDetails.value
        if (value is Result.Success) {
            if (binding.ivFollow.isSelected) binding.header.tvFollowNum.text =
                (value.data.focusnum - 1).toString() + getString(R.string.self)
            else binding.header.tvFollowNum.text = (value.data.focusnum + 1).toString() + getString(R.string.self)
            binding.ivFollow.isSelected = !binding.ivFollow.isSelected
        }
    }

    private fun initTab(details: PlatformDetails) {
        // Each tab appends one fragment and one title together, so index i in titles always names
        // fragment i. Without the optional tabs, the pager has 5 pages: summary, new coins, DEX
        // data, news and notices. With every optional tab present, it has 8.
        val titles: MutableList<String> = ArrayList()
        mFragments.add(PlatformSummaryFragment.newInstance())
        titles.add(getString(R.string.brief_introduction))
        // The market tab appears if any one of the trade, contract or option counts is positive.
        if (details.tradenum > 0 || details.contratnum > 0 || details.optionnum > 0) {
            mFragments.add(PlatformMarketFragment.newInstance(code))
            titles.add(getString(R.string.quotation))
        }
        mFragments.add(PlatformNewCoinFragment.newInstance(code))
        titles.add(getString(R.string.rank_newest_start))
        if (details.show_asset == 1) {
            mFragments.add(PlatformAssetsFragment.newInstance(code))
            titles.add(getString(R.string.trade_income))
        }
        titles.add(getString(R.string.dex_data_text))
        mFragments.add(DexSummaryFragment.newInstance(code))
        if (details.coinnum > 0) {
            mFragments.add(PLGlobalFragment.newInstance(code, 0))
            titles.add(getString(R.string.coin))
        }
        mFragments.add(ExchangeNewsFragment.newInstance(code))
        titles.add(getString(R.string.notice_s))
        mFragments.add(PlNoticeFragment.newInstance(code, 2))
        titles.add(getString(R.string.search_news))
        // getItem returns the already-created instances from mFragments instead of building new
        // ones for each position.
        myFragmentAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        // Keeps up to four pages on each side of the current page alive, so the heavier tabs are
        // not rebuilt on every swipe.
        binding.viewpager.offscreenPageLimit = 4
        binding.viewpager.adapter = myFragmentAdapter
        binding.tabLayout.setViewPager(binding.viewpager, titles.toTypedArray())
        // Show a red dot on the income tab until the user has opened it once
        for (i in 0 until binding.tabLayout.tabCount) {
            // The income tab's position changes with the optional tabs before it, so it is found
            // by its title text rather than by index.
            val titleView = binding.tabLayout.getTitleView(i) as TextView
            if (details.show_asset == 1 && titleView.text == getString(R.string.trade_income)) {
                // This flag is set to true by onPageSelected the first time the income tab is
                // opened. After that, this check no longer shows the dot.
                val incomeTabOpened = PreferencesManager.getBoolean("cap_red_hot", false)
                if (!incomeTabOpened) {
                    binding.tabLayout.showDot(i)
                }
            }
        }
        // The listener is added only after the adapter is attached, so page callbacks always refer
        // to the tabs just built.
        binding.viewpager.addOnPageChangeListener(this)
        binding.tabLayout.currentTab = 0
    }

    private fun handleMsg(position: Int, number: Int, titles: Array<String>) {
        val titleView = binding.tabLayout.getTitleView(position) as TextView
        // Appends a count in parentheses to the given title. For example, a title of "News" with a
        // number of 3 becomes "News(3)".
        titleView.text = String.format("%s(%d)", titles[position], number)
    }

    override fun initData() {
        // Both requests depend on code, which initBundleData must have set beforehand. The details
        // result reaches the screen through the observer set up in observeData.
        mViewModel.requestPlatformDetails(code)
        mViewModel.requestExchangeTeam(code)
    }

    /**
     * The first time the income tab is selected, the flag is stored and the dot is hidden. On
     * later selections the flag is already true, so nothing happens.
     */
    override fun onPageSelected(position: Int) {
        val titleView = binding.tabLayout.getTitleView(position) as TextView
        if (titleView.text == getString(R.string.trade_income)) {
            val incomeTabOpened = PreferencesManager.getBoolean("cap_red_hot", false)
            if (!incomeTabOpened) {
                PreferencesManager.putBoolean("cap_red_hot", true)
                binding.tabLayout.hideMsg(position)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
