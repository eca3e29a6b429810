/*
 * Renders a wallet's profile: summary, related token, basic facts, security features, links, team,
 * investors and a timeline of major events. The WalletViewModel is scoped to the activity, so
 * details already loaded are drawn at once, and each later walletDetails emission re-renders every
 * section. binds() must run first, because renderSummary and the big-event observer cast the
 * adapters it installs. Most render methods turn numeric codes into localized support, no-support
 * or unknown texts. They also hide a row's parent layout when its value is missing.
 */
package com.welvonex.wallet

import org.json.JSONException
import org.json.JSONObject
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.coindetail.model.entity.Tag
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.coindetail.ui.adapter.CoinTeamAdapter
import com.welvonex.coindetail.ui.adapter.LabelAdapter
import com.welvonex.coindetail.ui.view.CoinHisItemDecoration
import com.welvonex.databinding.FragmentWalletSummaryBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.platform.platFormDetail.ui.ExchangeDescDetailActivity
import com.welvonex.wallet.entity.WalletDetails
import com.google.android.flexbox.FlexboxItemDecoration
import com.xh.lib.databinding.getDp
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Turns a JSON object string into a map from its top-level keys to the values JSONObject.get
 * returns, so nested objects stay JSONObject or JSONArray. If the string is not valid JSON, it
 * prints the stack trace and returns null.
 */
fun getMap(jsonString: String): HashMap<String, Any>? {
    val jsonObject: JSONObject
    return try {
        jsonObject = JSONObject(jsonString)

        jsonObject.keys().asSequence().associateTo(HashMap<String, Any>()) {
            it to jsonObject.get(it)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}


@AndroidEntryPoint
class WalletSummaryFragment : Hilt_WalletSummaryFragment<FragmentWalletSummaryBinding>() {

    /**
     * Set from the arguments in onViewCreated; only the team and big-event requests use it.
     */
    private var walletId = 0

    /**
     * Scoped to the host activity, so walletDetails can already hold data that the activity
     * loaded.
     */
    private val mViewModel: WalletViewModel by activityViewModels()

    companion object {
        fun newInstance(id: Int): WalletSummaryFragment {
            val fragment = WalletSummaryFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Nothing is loaded up front; onViewCreated sends the requests once the view exists.
     */
    override fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        walletId = arguments?.getInt("id") ?: 0

        binds()


        // Draws the summary from a value already in the view model before the observers below are
        // registered.
        mViewModel.walletDetails.value?.let { renderSummary(it) }
        // Each info dialog uses the row label's current text as its title and a fixed explanatory
        // string as its body.
        binding.tvCenterText.setOnClickListener {
            showDialog(binding.tvCenterText.text.toString(), getString(R.string.wallet_center_desc))
        }
        binding.tv2faText.setOnClickListener {
            showDialog(binding.tv2faText.text.toString(), getString(R.string.wallet_2fa_desc))
        }
        binding.tvColdWalletText.setOnClickListener {
            showDialog(
                binding.tvColdWalletText.text.toString(),
                getString(R.string.wallet_offline_old_wallet_desc)
            )
        }

        // Every details emission redraws all sections, so each render method must be safe to run
        // more than once.
        observe(mViewModel.walletDetails) {
            renderSummary(it)
            renderToken(it.tokencoin)
            renderBasic(it)
            renderSecurity(it)
            renderLink(it.link)
        }
        observe(mViewModel.teamDetails) {
            binding.coinTeam.setData(it.team, it.consultant)
            // The team view shows only when both the team and consultant lists are non-empty;
            // investors show whenever the agency list is non-empty.
            binding.coinTeam.setVisibleOrGone(it.team.isNotEmpty() && it.consultant.isNotEmpty())
            binding.investLayout.setVisibleOrGone(it.agency.isNotEmpty())
            binding.investLayout.setData(it.agency)
        }

        // The cast works only because binds() attached a CoinTeamAdapter to rcvDevelop.
        observe(mViewModel.walletBigEvent) {
            (binding.rcvDevelop.adapter as CoinTeamAdapter<*>).renderHistory(it)
        }

        // Both requests are sent on every view creation, and their results arrive through the
        // observers registered above.
        mViewModel.requestTeamDetails(walletId.toString(), 5, -1, 0)
        mViewModel.requestBigEvents(walletId)
    }

    //绑定视图
    private fun binds() {
        //绑定tag adapter
        with(binding.rcvScene) {
            // Gaps between the scene tags come from a drawable that only has a size set, 8dp by
            // 8dp, used as the flexbox divider.
            val flexboxItemDecoration = FlexboxItemDecoration(mContext)
            flexboxItemDecoration.setDrawable(GradientDrawable().apply {
                setSize(8.getDp(), 8.getDp())
            })
            addItemDecoration(flexboxItemDecoration)
            adapter = LabelAdapter()
        }

        //big event details导航线
        binding.rcvDevelop.addItemDecoration(CoinHisItemDecoration(mContext))

        // Attaches the adapter that the big-event observer later casts and fills.
        CoinTeamAdapter<Any>(requireContext(), 3).bindToRecyclerView(binding.rcvDevelop)
    }

    private fun renderSummary(details: WalletDetails) {
        //简介
        binding.tvWalletTitleText.text = getString(R.string.wallet_xx_summary, details.name)
        // An empty intro shows the no-data text, but a click still opens the detail page with the
        // raw intro.
        binding.summaryView.setSummaryText(if (details.intro.isEmpty()) getString(R.string.coin_no_data) else details.intro)
        binding.summaryView.setOnClickListener {
            ExchangeDescDetailActivity.go(
                mContext,
                details.name,
                details.intro,
                0
            )
        }
        //钱包应用场景

        val sceneList = arrayListOf<Tag>()
        // Each tag string becomes a Tag with the string as its middle field and empty strings in
        // the other two fields.
        details.tags.forEach { sceneList.add(Tag("", it, "")) }
        (binding.rcvScene.adapter as LabelAdapter).submitList(sceneList)

    }

    /**
     * Hides the token block when there is no related token. Otherwise data[0] is read as the price
     * and data[1] as the percent change, so data needs at least two numeric entries.
     */
    private fun renderToken(token: WalletDetails.TokenItem?) {
        if (token == null) {
            binding.llTokenContainer.visibility = View.GONE
        } else {
            binding.llTokenContainer.visibility = View.VISIBLE
            //相关代币
            binding.platformCoinLogo.setImageUrl(token.logo)
            binding.tokenName.text = token.name
            // The price is formatted by CFUtils with unit and word sizes of 12.
            binding.tvTokenPrice.text = CFUtils.Builder()
                .setnumber((token.data[0]).toDouble())
                .setunitSize(12)
                .setWordSize(12)
                .setword(true)
                .build()
                .cfRules()
            binding.updownPercent.setStatus((token.data[1]).toDouble())
            // The click opens the coin detail screen by the token's code.
            binding.llTokenContainer.setOnClickListener {
                CoinDetailActivity.start(requireContext(), token.code)
            }
        }

    }


    /**
     * onlinetime is in seconds, and 0 shows "--". dapp 0 means no DApp support, -1 means unknown
     * and any other value means supported. The browser counts as supported only for 2 or 3, so
     * dapp 1 shows DApp supported but browser not supported.
     */
    private fun renderBasic(details: WalletDetails) {
        //启动时间 details.onlinetime 单位秒
        binding.tvStartTime.text = if (details.onlinetime == 0L) "--"
        else TimeUtils.second2String(
            details.onlinetime,
            TimeUtils.getDefaultFormat6()
        )
        //注册地
        var layout = binding.tvRegisterPlace.parent as ViewGroup
        layout.setVisibleOrGone(details.regaddr.isNotEmpty())
        binding.tvRegisterPlace.text = details.regaddr
        //是否支持DApp
        binding.tvSupportDapp.text = when {
            details.dapp == 0 -> getString(R.string.wallet_not_support)
            details.dapp == -1 -> getString(R.string.wallet_unkmow)
            else -> getString(R.string.wallet_support)
        }
        //是否支持DApp浏览器
        binding.tvSupportDappBrowser.text =
            if (details.dapp == 2 || details.dapp == 3) getString(R.string.wallet_support) else getString(
                R.string.wallet_not_support
            )
        //支持语言
        layout = binding.tvSupportLanguage.parent as ViewGroup
        layout.setVisibleOrGone(details.languages.isNotEmpty())
        binding.tvSupportLanguage.text = details.languages

        // 支持类型 details.types "PcWallet,HardwareWallet,web,walletandroid,walletios"
        // HardwareWallet =》 软件钱包  PcWallet =》 PC钱包 web =》 WEB钱包 walletandroid ==》ios钱包 walletios =》 android钱包
        val types = details.types.split(",")
        // Type tokens the code does not know are dropped, so "PcWallet,web,foo" shows "PC,WEB". An
        // empty types string splits into a single empty token that matches nothing, so the row is
        // hidden.
        val renderTypes = arrayListOf<String>()
        types.forEach {
            when (it) {
                "PcWallet" -> renderTypes.add("PC")
                "HardwareWallet" -> renderTypes.add(getString(R.string.wallet_software))
                "web" -> renderTypes.add("WEB")
                "walletandroid" -> renderTypes.add("iOS")
                "walletios" -> renderTypes.add("Android")
            }
        }

        layout = binding.tvSupportType.parent as ViewGroup
        layout.setVisibleOrGone(renderTypes.isNotEmpty())
        binding.tvSupportType.text = renderTypes.joinToString(",")
        //主要是DeFi钱包还是中心化钱包 0 未知     1全节点钱包         2轻节点钱包             3中心化钱包
        val typeText = arrayOf(
            getString(R.string.wallet_unkmow),
            getString(R.string.wallet_all_link_wallet),
            getString(R.string.wallet_light_wallet),
            getString(R.string.wallet_center_wallet)
        )
        // defitype indexes typeText, so 2 shows the light-node text; values outside 0..3, such as
        // -1 or 5, show an empty string.
        binding.tvMainSituation.text =
            if (details.defitype in 0..typeText.lastIndex) typeText[details.defitype] else ""

        //提供的金融服务     这个字段的枚举对应text，需要转换后展示
        val financeService = getFinanceService(details.service)
        // The row is hidden when no label comes out, for example with an empty list or a list that
        // only holds code 0.
        if (financeService.isEmpty()) {
            (binding.tvFinanceService.parent as ViewGroup).visibility = View.GONE
        } else {
            (binding.tvFinanceService.parent as ViewGroup).visibility = View.VISIBLE
            binding.tvFinanceService.text = financeService
        }
    }

    /**
     * The adapter is created on the first render and reused after that, so later emissions only
     * replace its data.
     */
    private fun renderLink(link: WalletDetails.Link) {
        with(binding.rcvLink) {
            if (adapter == null) {
                adapter = RelateLinkAdapter(requireContext())
            }
        }
        (binding.rcvLink.adapter as RelateLinkAdapter).setData(link)
    }

    /**
     * Rows with 0 or 1 codes (msignature, adjustfee, offline, qrcode, keystorage) are shown only
     * for those two values. The multiChain, osource and tfauth rows are always shown, and the
     * audit row only when audits is non-empty.
     */
    private fun renderSecurity(details: WalletDetails) {
        //是否支持多签
        var layout = binding.tvMutiSignature.parent as ViewGroup
        layout.setVisibleOrGone(details.security.msignature == 1 || details.security.msignature == 0)
        binding.tvMutiSignature.text = when {
            details.security.msignature == 1 -> getString(R.string.wallet_support)
            details.security.msignature == 0 -> getString(R.string.wallet_not_support)
            else -> getString(R.string.wallet_unkmow)
        }

        //多链钱包
        binding.tvMutiChainWallet.text = when (details.security.multiChain) {
            1 -> getString(R.string.wallet_support)
            else -> getString(R.string.wallet_not_support)
        }
        //是否支持矿工自定义费用
        layout = binding.tvMinnerSupportFee.parent as ViewGroup
        layout.setVisibleOrGone(details.security.adjustfee == 1 || details.security.adjustfee == 0)
        binding.tvMinnerSupportFee.text = when {
            details.security.adjustfee == 1 -> getString(R.string.wallet_support)
            details.security.adjustfee == 0 -> getString(R.string.wallet_not_support)
            else -> getString(R.string.wallet_unkmow)
        }
        //代码是否开源
        binding.tvCodeOpenSource.text = when {
            // osource 2 means fully open source, 1 partly and 0 not at all; any other value shows
            // unknown.
            details.security.osource == 2 -> getString(R.string.wallet_open_source_all)
            details.security.osource == 1 -> getString(R.string.wallet_open_source_some)
            details.security.osource != 0 -> getString(R.string.wallet_unkmow)
            else -> getString(R.string.wallet_open_source_no)
        }

        //简历钱包安全审计组织
        layout = binding.tvSafeCalculate.parent as ViewGroup
        layout.setVisibleOrGone(details.security.audits.isNotEmpty())
        // Audit organization names are joined with "、", matching the finance-service list.
        binding.tvSafeCalculate.text = details.security.audits.joinToString("、") { it.org }

        //是否支持冷离线方式存储
        layout = binding.tvSupportColdOfflineWallet.parent as ViewGroup
        layout.setVisibleOrGone(details.security.offline == 1 || details.security.offline == 0)
        binding.tvSupportColdOfflineWallet.text = when {
            details.security.offline == 1 -> getString(R.string.wallet_support)
            details.security.offline == 0 -> getString(R.string.wallet_not_support)
            else -> getString(R.string.wallet_unkmow)
        }

        //钱包是否支持扫码
        layout = binding.tvWalletQrcode.parent as ViewGroup
        layout.setVisibleOrGone(details.security.qrcode == 1 || details.security.qrcode == 0)
        binding.tvWalletQrcode.text = when {
            details.security.qrcode == 1 -> getString(R.string.wallet_support)
            details.security.qrcode == 0 -> getString(R.string.wallet_not_support)
            else -> getString(R.string.wallet_unkmow)
        }

        // 是否支持二次验证
        binding.tv2faVerify.text = when {
            details.security.tfauth == 1 -> getString(R.string.wallet_support)
            details.security.tfauth == 0 -> getString(R.string.wallet_not_support)
            else -> getString(R.string.wallet_unkmow)
        }

        //token私钥存储
        layout = binding.tokenStorage.parent as ViewGroup
        layout.setVisibleOrGone(details.security.keystorage == 1 || details.security.keystorage == 0)
        binding.tokenStorage.text = when {
            // keystorage 1 shows personal storage and 0 shows third-party storage.
            details.security.keystorage == 1 -> getString(R.string.wallet_personal_store)
            details.security.keystorage != 0 -> getString(R.string.wallet_unkmow)
            else -> getString(R.string.wallet_thirdpart_store)
        }

    }

    //金融服务 展示要转换 finance =》    理财型    矿机Defi     借贷类 借贷Staking类    OTC   钱包交易所     DEX交易
    private fun getFinanceService(service: List<Int>): String {
        // Index 0 is an empty string, so service code n picks entry n; for example, [5, 7] gives
        // the OTC label and the DEX label.
        val financeText: Array<String> = arrayOf(
            "",
            getString(R.string.wallet_different_type_lichai),
            getString(R.string.wallet_defi_miner),
            getString(R.string.wallet_loan),
            getString(R.string.wallet_loan_staking),
            "OTC",
            getString(R.string.wallet_wallet_exchange),
            getString(R.string.dex_flow_text)
        )
        // slice keeps the order of the codes as given, so a repeated code repeats its label.
        return financeText.toMutableList()
            .slice(service)
            .joinToString("、")
    }

    /**
     * The dialog is built from layout_sense_dialog, and the title view's id comes from the kline
     * chart library's R class. The body text goes through Utils.convertToHtml, and the positive
     * button closes the dialog.
     */
    private fun showDialog(titleStr: String, contentStr: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_sense_dialog, null)
        val title = view.findViewById<TextView>(com.github.fujianlian.klinechart.R.id.tv_title)
        val sense = view.findViewById<TextView>(R.id.tv_sense)
        sense.text = Utils.convertToHtml(contentStr)
        title.text = titleStr
        MaterialDialog.Builder(requireContext())
            .customView(view, true)
            .positiveText(getString(R.string.push_i_know))
            .positiveColor(resources.getColor(R.color.colorPrimary))
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }
            .build()
            .show()
    }


    /**
     * Opens the network switch screen from the host activity, the same way the notice fragment
     * does.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
