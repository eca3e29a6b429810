/*
 * Shows a coin's brief profile: intro and tags, issuance figures, supply figures, mining details,
 * contracts, plates, agencies and three extra indicators. Data arrives from two ViewModels: the
 * activity-scoped detailViewModel, which this fragment only observes and never asks to load, and
 * the fragment-scoped briefViewModel, which it asks to load team info and extra data for the coin
 * code. Each coinBrief emission runs renderBaseInfo (which also calls renderReleaseInfo), then
 * renderSupplyInfo and renderMinerInf. These methods hide a row's parent ViewGroup when its value
 * is empty or zero. Labels wired to descClickListener open a dialog whose text is chosen by the
 * clicked view's id.
 */
package com.welvonex.coindetail.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.coindetail.model.BriefViewModel
import com.welvonex.coindetail.model.NewCoinDetailsViewModel
import com.welvonex.coindetail.model.entity.CoinBriefBean
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.coindetail.ui.adapter.BelongPlateAdapter
import com.welvonex.coindetail.ui.adapter.IntelligentContractAdapter
import com.welvonex.coindetail.ui.adapter.LabelAdapter
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.platFormDetail.ui.ExchangeDescDetailActivity
import com.google.android.flexbox.FlexboxItemDecoration
import com.xh.lib.databinding.getDp
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection needs this annotation together with the Hilt_CoinBriefFragment superclass. The
 * type argument fixes the binding class that every binding access below uses.
 */
@AndroidEntryPoint
class CoinBriefFragment : Hilt_CoinBriefFragment<com.welvonex.databinding.FragmentCoinBriefBinding>() {

    /**
     * Shared with the host activity and its other fragments, so coinBrief, coinInfoData and
     * coinPlateDetails are filled by loads outside this fragment.
     */
    private val detailViewModel: NewCoinDetailsViewModel by activityViewModels()

    /**
     * Scoped to this fragment and filled only by the two requests at the end of onViewCreated.
     */
    private val briefViewModel: BriefViewModel by viewModels()

    /**
     * Coin code read from arguments, or empty when none was given. It is sent with both
     * briefViewModel requests and compared with "bitcoin" in descClickListener.
     */
    private var code = ""

    companion object {
        /**
         * Stores the code under the "code" key, the same key onViewCreated reads back. Fragment
         * arguments survive recreation, so the code is not lost.
         */
        fun newInstance(code: String): CoinBriefFragment {
            val briefFragment = CoinBriefFragment()
            val bundle = Bundle()
            bundle.putString("code", code)
            briefFragment.arguments = bundle
            return briefFragment
        }
    }


    /**
     * The code must be read before the two requests at the end of this method, because both
     * requests send it. The adapters are created here and captured by the observers below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
        code = arguments?.getString("code") ?: ""
        //flexbox
        if (binding.rcvScene.itemDecorationCount != 0) {
            binding.rcvScene.removeItemDecorationAt(0)
        }
        // A transparent 8dp by 8dp drawable serves only as the gap between tag items, both
        // horizontally and vertically.
        binding.rcvScene.addItemDecoration(FlexboxItemDecoration(context).apply { setDrawable(GradientDrawable().apply { setSize(8.getDp(), 8.getDp()) }) })
        binding.rcvScene.adapter = LabelAdapter()

        // The divider drawable is 8dp wide and 32dp high. Because the orientation is HORIZONTAL,
        // its width sets the gap between plate items. Unlike rcvScene, existing decorations are
        // not removed first.
        binding.rvPlate.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL).apply {
        setDrawable(GradientDrawable().apply {
            setSize(8.getDp(), 32.getDp())
        })
    })
    val belongPlateAdapter = BelongPlateAdapter(context)
    // Attaches the adapter to rvPlate. Later plate lists reach it through setNewData in the
    // coinPlateDetails observer.
    belongPlateAdapter.bindToRecyclerView(binding.rvPlate)
    val lockAdapter = IntelligentContractAdapter()
    binding.releaseLayout.rdvAudit.adapter = lockAdapter

    // Every emission re-renders all sections from the new bean. The contracts container is hidden
    // while the contracts list is empty.
    observe(detailViewModel.coinBrief) {
        renderBaseInfo(it)
        renderSupplyInfo(it)
        renderMinerInf(it)
        binding.linkLayout.setData(it)
        (binding.releaseLayout.rdvAudit.parent as ViewGroup).setVisibleOrGone(it.contracts.isNotEmpty())
        lockAdapter.submitList(it.contracts)
    }
    // Only the declare part of coinInfoData is used on this page.
    observe(detailViewModel.coinInfoData) {
        binding.declareLayout.setData(it.declare)
    }
    // The plate section's parent is hidden for an empty list, and the adapter's data is then
    // replaced either way.
    observe(detailViewModel.coinPlateDetails) {
        (binding.rvPlate.parent as ViewGroup).setVisibleOrGone(it.isNotEmpty())
        belongPlateAdapter.setNewData(it)
    }
    // The investment layout is hidden when the agency list is empty, yet it still receives that
    // empty list.
    observe(briefViewModel.teamInfo) {
        binding.investmentLayout.setVisibleOrGone(it.agency.isNotEmpty())
        binding.investmentLayout.setData(it.agency)
    }
    // Each indicator container is made visible only when its hasdata flag is true; this observer
    // never sets one back to GONE. The outer container's visibility is decided separately at the
    // end.
    observe(briefViewModel.coinExtraData) {
        if (it.search_google.hasdata) {
            binding.googleContainer.visibility = View.VISIBLE
            binding.tvGoogleOption.text = CFUtils.Builder().setnumber(it.search_google.volume).setquantity(true).setformat(true).build().cfRules()
        }
        if (it.hold_grayscale.hasdata) {
            binding.geryContainer.visibility = View.VISIBLE
            val value = CFUtils.Builder().setnumber(it.hold_grayscale.volume).setquantity(true).setword(true).build().cfRules()

            // The 7-day change is formatted the same way as the holding, then inserted into a
            // localized template by the next line.
            val rate = CFUtils.Builder().setnumber(it.hold_grayscale.delta_7d).setquantity(true).setword(true).build().cfRules().toString()

            val change = value.toString() + getString(R.string.coin_7d_rise, rate)

            // indexOf returns the first match of the rate text within the combined string, and the
            // color span covers exactly rate.length characters from there.
            val rateIndex = change.indexOf(rate)

            val span = SpannableString(change)

            // The color follows the sign of delta_7d through getNumColor, so rises and falls take
            // different colors.
            span.setSpan(ForegroundColorSpan(SharePresHelper.getInstance().getNumColor(it.hold_grayscale.delta_7d)), rateIndex, rateIndex + rate.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)


            binding.tvGeryOption.text = span


        }
        if (it.lockup_defi.hasdata) {
            binding.defiContainer.visibility = View.VISIBLE
            binding.tvLockValue.text = CFUtils.Builder().setnumber(it.lockup_defi.volume).setquantity(true).setword(true).build().cfRules()
        }

        // The section is hidden only when all three flags are false. For example, with google
        // false, grayscale true and defi false, gone is false and the section stays visible.
        val gone  = !it.search_google.hasdata && !it.hold_grayscale.hasdata && !it.lockup_defi.hasdata

        binding.llSpecialContainer.setVisibleOrGone(!gone)

    }

    // Both requests send the code read above, which is an empty string when no argument was
    // supplied.
    briefViewModel.requestTeamInfo(code)
    briefViewModel.requestExtraData(code)

}

/**
 * Binds the labels that exist from the start. The block reward, product, inflation and current
 * supply description labels are bound instead in the render methods, on each coinBrief emission.
 */
private fun bindClicks() {
    binding.releaseLayout.tvHolderAddress.setOnClickListener(descClickListener)
    binding.supplyLayout.tvCirculatingSupply.setOnClickListener(descClickListener)
    binding.supplyLayout.tvMaxSupply.setOnClickListener(descClickListener)
    binding.supplyLayout.flowRateText.setOnClickListener(descClickListener)
    binding.releaseLayout.historyTopPriceText.setOnClickListener(descClickListener)
    binding.releaseLayout.marketCapText.setOnClickListener(descClickListener)
    binding.releaseLayout.initPriceText.setOnClickListener(descClickListener)
    binding.releaseLayout.tvHistoryLowText.setOnClickListener(descClickListener)
    binding.releaseLayout.icoText.setOnClickListener(descClickListener)
    binding.supplyLayout.marketCapText2.setOnClickListener(descClickListener)


}

/**
 * Opens the network switch screen from the hosting activity.
 */
override fun starNetWorkSwitch() {
    NetWorkSwitchActivity.go(requireActivity())
}

override fun initData() {

}

/**
 * 基本信息
 */
private fun renderBaseInfo(info: CoinBriefBean) {
    // An empty intro hides the whole basic info block. Otherwise a tap opens the full description,
    // passing the symbol, the intro and 0.
    if (info.intro.isEmpty()) {
        binding.llBaseInfo.visibility = View.GONE
    } else {
        binding.llBaseInfo.visibility = View.VISIBLE
        binding.detailsView.setSummaryText(info.intro)

        binding.detailsView.setOnClickListener {
            ExchangeDescDetailActivity.go(mContext, info.symbol, info.intro, 0)
        }
    }

    if (info.tags.isNotEmpty()) {
        binding.rcvScene.visibility = View.VISIBLE
        (binding.rcvScene.adapter as? LabelAdapter)?.let {
            // Tags are submitted only while the adapter's list is empty, so later emissions with
            // different tags do not replace the first list shown.
            if (it.currentList.isEmpty()) {
                it.submitList(info.tags)
            }
        }
    } else {
        binding.rcvScene.visibility = View.GONE
    }
    renderReleaseInfo(info)
}

/**
 * 发行简介
 */
private fun renderReleaseInfo(info: CoinBriefBean) {
    // online_time is treated as seconds; zero or negative values show "--" instead of a date.
    if (info.issuance.online_time <= 0) {
        binding.releaseLayout.totalTime.text = "--"
    } else {
        binding.releaseLayout.totalTime.text = TimeUtils.second2String(info.issuance.online_time, TimeUtils.getDefaultFormat18())
    }

    // The issue price is always formatted as USD, even when it is zero.
    binding.releaseLayout.issuePrice.text = CFUtils.Builder().setnumber(info.issuance.openprice).setmCPType("usd").build().cfRules()

    // The row is shown only for a non-zero percentage. Its text color follows the sign, and a
    // positive value gets the rise arrow while a negative one gets the fall arrow.
    if (info.issuance.openprice_percent != 0.0) {
        (binding.releaseLayout.tvOpenPricePercentage.parent as ViewGroup).setVisibleOrGone(true)
        binding.releaseLayout.tvOpenPricePercentage.setTextColor(com.welvonex.login.utils.helper.SharePresHelper.getInstance().getNumColor(info.issuance.openprice_percent))
        binding.releaseLayout.tvOpenPricePercentage.text = CFUtils.percentage(info.issuance.openprice_percent)
        val drawable = if (info.issuance.openprice_percent > 0) Utils.tintDrawable(resources.getDrawable(R.mipmap.ic_market_arrowsrise), com.welvonex.login.utils.helper.SharePresHelper.getInstance().getNumColor(1.0)) else if (info.issuance.openprice_percent < 0) Utils.tintDrawable(resources.getDrawable(R.mipmap.ic_market_arrowsfall), com.welvonex.login.utils.helper.SharePresHelper.getInstance().getNumColor(-1.0)) else null
        drawable?.let {
            // getDefaultAlphaValue is scaled from a fraction to the 0–255 range. For example, 0.5
            // gives an alpha of 127.
            it.alpha = (Utils.getDefaultAlphaValue() * 255).toInt()
            binding.releaseLayout.tvOpenPricePercentage.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
        }
    }

    (binding.releaseLayout.tvBelongChain.parent as ViewGroup).setVisibleOrGone(info.issuance.publicchain.isNotEmpty())
    binding.releaseLayout.tvBelongChain.text = info.issuance.publicchain

    (binding.releaseLayout.tvFirstReleaseType.parent as ViewGroup).setVisibleOrGone(info.issuance.issuemode.isNotEmpty())
    binding.releaseLayout.tvFirstReleaseType.text = if (info.issuance.issuemode.isNotEmpty()) info.issuance.issuemode else ""

    (binding.releaseLayout.tvCoinAddress.parent as ViewGroup).setVisibleOrGone(info.issuance.holders !=0.0)
    binding.releaseLayout.tvCoinAddress.text = CFUtils.Builder().setnumber(info.issuance.holders).setquantity(true).setword(true).build().cfRules()
    binding.releaseLayout.tvCoinAddress.setOnClickListener {
        val activity = requireActivity()
        if (activity is CoinDetailActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.switchHolderPager()
            }
        }
    }

    // A rank of 5 shows "NO.5". A rank of 999999 or more hides the row.
    if (info.issuance.rank < 999999) {
        binding.releaseLayout.tvCoinRank.text = String.format("NO.%d", info.issuance.rank)
    } else {
        (binding.releaseLayout.tvCoinRank.parent as ViewGroup).visibility = View.GONE
    }

    (binding.releaseLayout.tvUpExchange.parent as ViewGroup).setVisibleOrGone(info.issuance.listedcount != 0)
    binding.releaseLayout.tvUpExchange.text = info.issuance.listedcount.toString()

    binding.releaseLayout.tvUpExchange.setOnClickListener {
        val activity = requireActivity()
        if (activity is CoinDetailActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.switchExchangePage()
            }
        }
    }
    // A non-zero highest price is shown in USD, with " (date)" appended when his_highest_time is
    // positive. This branch only ever makes the row visible and never hides it.
    if (info.issuance.his_highest != 0.0) {
        val distance = CFUtils.Builder().setnumber(info.issuance.his_highest).setmCPType("usd").build().cfRules()
        val timeStr = if (info.issuance.his_highest_time <= 0) "" else java.lang.String.format(" (%s)", TimeUtils.second2String(info.issuance.his_highest_time, TimeUtils.getDefaultFormat18()))
        distance.append(timeStr)
        (binding.releaseLayout.tvHistoryTop.parent as ViewGroup).visibility = View.VISIBLE
        binding.releaseLayout.tvHistoryTop.text = distance
    }

    // Works the same way as the highest price, using the lowest price and its timestamp.
    if (info.issuance.his_lowest != 0.0) {
        val distance = CFUtils.Builder().setnumber(info.issuance.his_lowest).setmCPType("usd").build().cfRules()
        val timeStr = if (info.issuance.his_lowest_time <= 0) "" else java.lang.String.format(" (%s)", TimeUtils.second2String(info.issuance.his_lowest_time, TimeUtils.getDefaultFormat18()))
        distance.append(timeStr)
        (binding.releaseLayout.tvHistoryLow.parent as ViewGroup).visibility = View.VISIBLE
        binding.releaseLayout.tvHistoryLow.text = distance
    }
    // Only a positive ICO price is shown; zero or a negative value hides the row.
    if (info.issuance.icoprice > 0.0) {
        binding.releaseLayout.icoPrice.text = CFUtils.Builder().setnumber(info.issuance.icoprice).setmCPType("usd").build().cfRules()
    } else {
        (binding.releaseLayout.icoPrice.parent as ViewGroup).visibility = View.GONE
    }
    // Zero skips this block. Inside it, a value of 0 or more gets the rise arrow and a negative
    // value gets the fall arrow, and the text color follows the same sign.
    if (info.issuance.change_percent_ico != 0.0) {
        binding.releaseLayout.changePercentIco.setTextColor(com.welvonex.login.utils.helper.SharePresHelper.getInstance().getNumColor(info.issuance.change_percent_ico))
        binding.releaseLayout.changePercentIco.text = CFUtils.percentage(info.issuance.change_percent_ico)
        val drawable_rise = resources.getDrawable(R.mipmap.ic_market_arrowsrise)
        val drawable_fall = resources.getDrawable(R.mipmap.ic_market_arrowsfall)
        Utils.tintDrawable(drawable_rise, com.welvonex.login.utils.helper.SharePresHelper.getInstance().getNumColor(1.0))
        Utils.tintDrawable(drawable_fall, com.welvonex.login.utils.helper.SharePresHelper.getInstance().getNumColor(-1.0))
        binding.releaseLayout.changePercentIco.setCompoundDrawablesWithIntrinsicBounds(null, null, if (info.issuance.change_percent_ico >= 0) drawable_rise else drawable_fall, null)

    }
    (binding.releaseLayout.flowMarketValue.parent as ViewGroup).setVisibleOrGone(info.issuance.marketcap != 0.0)
    // Zero clears the text and hides the row.
    binding.releaseLayout.flowMarketValue.text =
        if (info.issuance.marketcap != 0.0) CFUtils.Builder().setnumber(info.issuance.marketcap).setformat(true).setword(true).build().cfRules() else ""
}

/**
 * 供应情况
 */
private fun renderSupplyInfo(info: CoinBriefBean) {
    (binding.supplyLayout.maxSupply.parent as ViewGroup).setVisibleOrGone(info.supply.is_infinity_supply || info.supply.maxsupply != 0.0)
    // The row shows when supply is infinite or maxsupply is non-zero. Infinite supply displays the
    // localized unlimited text; otherwise the formatted number is followed directly by the symbol,
    // with no space.
    binding.supplyLayout.maxSupply.text = if (info.supply.is_infinity_supply) getString(R.string.pow_unlimited) else CFUtils.Builder().setunit(false).setformat(true).setquantity(true).setnumber(info.supply.maxsupply).build().cfRules().toString() + info.symbol
    (binding.supplyLayout.tvGlobalPercent.parent as ViewGroup).setVisibleOrGone(info.supply.marketcappercent != 0.0)
    // A marketcappercent of zero hides this row.
    binding.supplyLayout.tvGlobalPercent.text = CFUtils.pecentage(info.supply.marketcappercent)
    (binding.supplyLayout.flowVolume.parent as ViewGroup).setVisibleOrGone(info.supply.circulating != 0.0)
    // Circulating supply formatted the same way as max supply, with the symbol appended.
    binding.supplyLayout.flowVolume.text = CFUtils.Builder().setunit(false).setformat(true).setquantity(true).setnumber(info.supply.circulating).build().cfRules().toString() + info.symbol

    (binding.supplyLayout.tvTradeRate.parent as ViewGroup).setVisibleOrGone(info.supply.circulationrate != 0.0)
    binding.supplyLayout.tvTradeRate.text = CFUtils.pecentage(info.supply.circulationrate)

    (binding.supplyLayout.tvCurrentSupply.parent as ViewGroup).setVisibleOrGone(info.supply.totalsupply != 0.0)
    binding.supplyLayout.tvCurrentSupply.text = CFUtils.Builder().setunit(false).setformat(true).setquantity(true).setnumber(info.supply.totalsupply).build().cfRules().toString() + info.symbol

    // This label is bound here rather than in bindClicks, so it is bound again on each emission.
    binding.supplyLayout.tvCurrentSupplyDesc.setOnClickListener(descClickListener)

    (binding.supplyLayout.tvMaxSupplyMarket.parent as ViewGroup).setVisibleOrGone(info.supply.maxsupply != 0.0)
    // Market value is derived as supply times price. For example, maxsupply 21,000,000 at price
    // 2.0 gives 42,000,000 before formatting. This row's visibility checks maxsupply alone, so a
    // zero price still shows it.
    binding.supplyLayout.tvMaxSupplyMarket.text = CFUtils.Builder().setnumber(info.supply.maxsupply * info.price).setword(true).setformat(true).build().cfRules()
    (binding.supplyLayout.tvCurrentSupplyMarket.parent as ViewGroup).setVisibleOrGone(info.supply.totalsupply * info.price != 0.0)
    // Here visibility checks the product itself, so a zero price or a zero totalsupply hides the
    // row.
    binding.supplyLayout.tvCurrentSupplyMarket.text = CFUtils.Builder().setnumber(info.supply.totalsupply * info.price).setword(true).setformat(true).build().cfRules()

    (binding.supplyLayout.flowMarketValue.parent as ViewGroup).setVisibleOrGone(info.supply.marketcap != 0.0)
    // Uses supply.marketcap, which is a separate value from the issuance marketcap used in
    // renderReleaseInfo.
    binding.supplyLayout.flowMarketValue.text =  if (info.supply.marketcap != 0.0) CFUtils.Builder().setnumber(info.supply.marketcap).setformat(true).setword(true).build().cfRules() else ""
}

/**
 * 挖矿信息
 */
private fun renderMinerInf(info: CoinBriefBean) {
    //算法
    (binding.minnerLayout.tvCoinAlgorithm.parent as ViewGroup).setVisibleOrGone(info.mining.algorithm.isNotEmpty())
    // An empty algorithm string hides its row.
    binding.minnerLayout.tvCoinAlgorithm.text = info.mining.algorithm

    //费用类型
    (binding.minnerLayout.tvFeeType.parent as ViewGroup).setVisibleOrGone(info.mining.prooftype.isNotEmpty())
    binding.minnerLayout.tvFeeType.text = info.mining.prooftype

    //挖矿类型
    (binding.minnerLayout.tvMinerType.parent as ViewGroup).setVisibleOrGone(info.mining.status.isNotEmpty())
    binding.minnerLayout.tvMinerType.text = info.mining.status

    //单区块奖励量
    (binding.minnerLayout.tvBlockReward.parent as ViewGroup).setVisibleOrGone(info.mining.blockreward != 0.0)
    // The block reward is formatted as a quantity and followed directly by the symbol.
    binding.minnerLayout.tvBlockReward.text = CFUtils.Builder().setnumber(info.mining.blockreward).setquantity(true).build().cfRules().toString() + info.symbol
    binding.minnerLayout.tvBlockRewardDesc.setOnClickListener(descClickListener)

    //单区块交易费用
    (binding.minnerLayout.tvPayMent.parent as ViewGroup).setVisibleOrGone(info.mining.transactionfeeavg != 0.0)
    // When the fee is zero the row is hidden and its text is cleared.
    binding.minnerLayout.tvPayMent.text = if (info.mining.transactionfeeavg == 0.0) "" else CFUtils.Builder().setnumber(info.mining.transactionfeeavg).setquantity(true).build().cfRules().toString() + info.symbol

    //开始挖出时间
    (binding.minnerLayout.tvStartTime.parent as ViewGroup).setVisibleOrGone(info.mining.firstblocktime != 0L)
    // Uses the single-argument second2String, so its format can differ from the format18 dates
    // shown elsewhere on this page.
    binding.minnerLayout.tvStartTime.text = TimeUtils.second2String(info.mining.firstblocktime)

    //出块速度
    (binding.minnerLayout.tvReleaseSpeed.parent as ViewGroup).setVisibleOrGone(info.mining.blockspleed.isNotEmpty())
    binding.minnerLayout.tvReleaseSpeed.text = info.mining.blockspleed

    //年产币数
    (binding.minnerLayout.tvProductCoins.parent as ViewGroup).setVisibleOrGone(info.mining.yearcoinnum != 0.0)
    binding.minnerLayout.tvProductCoins.text = CFUtils.Builder().setnumber(info.mining.yearcoinnum).setquantity(true).setword(true).build().cfRules()
    binding.minnerLayout.tvProductDesc.setOnClickListener(descClickListener)

    //年通胀率
    (binding.minnerLayout.tvYearSwll.parent as ViewGroup).setVisibleOrGone(info.mining.yearinflation != 0f)
    // The Float is printed without formatting. For example, 2.5f becomes "2.5%".
    binding.minnerLayout.tvYearSwll.text = "${info.mining.yearinflation}%"
    binding.minnerLayout.tvInflanDesc.setOnClickListener(descClickListener)

    //减半奖励
    (binding.minnerLayout.tvHalfReward.parent as ViewGroup).setVisibleOrGone(info.mining.halvereward != 0.0)
    // Concatenates the raw Double with the symbol. For example, 6.25 and "BTC" give "6.25BTC".
    binding.minnerLayout.tvHalfReward.text = "${info.mining.halvereward}${info.symbol}"

    // The whole mining section is hidden when every direct child of the layout root is GONE. This
    // check must therefore run after all the rows above have set their visibility.
    val gone = binding.minnerLayout.root.children.all { it.visibility == View.GONE }
    (binding.minnerLayout.root.parent as ViewGroup).setVisibleOrGone(!gone)

}


    /**
     * This property is initialized when the fragment is constructed, so bindClicks can use it in
     * onViewCreated. The dialog text comes from the view id, with the initial price label
     * special-cased when the code equals "bitcoin". An unmatched id yields an empty string.
     */
    private val descClickListener = View.OnClickListener {
        val str = when (it.id) {
            R.id.init_price_text -> {
                if ("bitcoin" == code) {
                    context?.getString(R.string.desc_text1)
                } else {
                    getString(R.string.coin_tips3)
                }
            }

            R.id.market_cap_text -> context?.getString(R.string.desc_text4)
            R.id.flow_rate_text -> context?.getString(R.string.desc_text5)
            R.id.market_cap_text2 -> context?.getString(R.string.desc_text4)
            R.id.tv_circulating_supply -> context?.getString(R.string.coin_explain_text1)
            R.id.tv_max_supply -> context?.getString(R.string.coin_explain_text3)
            R.id.tv_total_supply -> context?.getString(R.string.coin_explain_text2)
            R.id.tv_holder_address -> context?.getString(R.string.desc_text6)
            R.id.history_top_price_text -> context?.getString(R.string.coin_tips1)
            R.id.tv_history_low_text -> getString(R.string.coin_tips2)
            R.id.tv_block_reward_desc -> getString(R.string.coin_tips6)
            R.id.tv_product_desc -> getString(R.string.coin_tips4)
            R.id.tv_inflan_desc -> getString(R.string.coin_tips5)
            R.id.ico_text -> "指该币种首次进行私募或公募时官方披露的众筹价格"
            R.id.tv_current_supply_desc -> getString(R.string.coin_tips11)
            else -> ""
        }

        // The dialog is built on requireActivity, so a click only works while the fragment is
        // attached. It has a white background and a single OK button.
        val dialog: MaterialDialog = MaterialDialog.Builder(requireActivity())
            .backgroundColor(requireContext().resources.getColor(R.color.white))
            .content(str!!)
            .contentColor(
                requireActivity().resources
                    .getColor(R.color.main_text_color)
            )
            .positiveText(requireContext().getString(R.string.common_ok_text))
            .positiveColor(requireActivity().resources.getColor(R.color.colorPrimary))
            .build()
        dialog.show()
    }
}
