/*
 * A LinearLayout that inflates the platform details layout into itself and fills it from one
 * PlatformDetails through setData. Most fields set a TextView and show or hide that view's parent
 * row depending on whether the value is empty or zero. URL rows open the browser when tapped.
 * Numeric codes map to fixed strings: 1 and 2 give yes/no or support/not-support, and any other
 * value gives unknown. Tapping the description opens ExchangeDescDetailActivity, and tapping tvCap
 * shows an explanatory dialog. Each call to setData replaces the text and click listeners set by
 * the call before it.
 */
package com.welvonex.platform.platFormDetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.carbs.android.expandabletextview.library.ExpandableTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.databinding.LayoutPlatformDetailsInfoBinding
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails
import com.welvonex.platform.platFormDetail.ui.ExchangeDescDetailActivity
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils

class PlatformSummaryView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Inflating with this as the root attaches the layout as children of this view. bind then
     * wraps the view that inflate returns.
     */
    val binding: LayoutPlatformDetailsInfoBinding =
        LayoutPlatformDetailsInfoBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_platform_details_info, this)
        )

    fun setData(details: PlatformDetails) {
        binding.tvDesc.text = Utils.convertToHtml(details.desc)

        // The row holding the launch year depends on launchedtime being non-empty, and the country
        // row on country being non-empty.
        binding.tvStartYear.text = details.launchedtime
        (binding.tvStartYear.parent as ViewGroup).setVisibleOrGone(details.launchedtime.length > 0)
        (binding.tvRegisterPlace.parent as ViewGroup).setVisibleOrGone(details.country.length > 0)
        binding.tvRegisterPlace.text = details.country
        binding.ivFlag.setImageUrl(details.nationalflag)
        // Only authKyc == 1 reads as yes; 0, 2 or any other value reads as no.
        binding.tvKycVerify.text = if (details.authKyc ==1)  context.getString(R.string.exchange_yes_text) else  context.getString(R.string.exchange_no_text)
        binding.rbHeat.setStar(details.hotindex)
        binding.tvOfficialUrl.text = details.officialUrl
        binding.tvOfficialUrl.setOnClickListener {
            Utils.launchBrowser(details.officialUrl)
        }
        // For example, supportchinese 1 gives yes, 2 gives no, and 0 or 3 gives unknown.
        binding.tvChineseSupport.text =
            if (details.supportchinese == 1) context.getString(R.string.exchange_yes_text)
            else if (details.supportchinese == 2) context.getString(R.string.exchange_no_text)
            else context.getString(R.string.wallet_unkmow)

        binding.tvLainghuaSupport.text =
            if (details.quantization == 1) context.getString(R.string.wallet_support)
            else if (details.quantization == 2) context.getString(R.string.wallet_not_support)
            else context.getString(R.string.wallet_unkmow)

        // Assets and the risk reserve both go through the CFUtils builder with the "usd" type and
        // setword(true). The risk row depends on riskreserve being anything other than exactly
        // 0.0.
        binding.tvFundSupport.text = CFUtils.Builder().setnumber(details.assets).setmCPType("usd").setword(true).build()
            .cfRules()
        (binding.tvRiskPair.parent as ViewGroup).setVisibleOrGone(details.riskreserve != 0.0)
        binding.tvRiskPair.text = CFUtils.Builder().setnumber(details.riskreserve).setword(true)
            .setmCPType("usd").build()
            .cfRules()
        (binding.tvCoinCount.parent as ViewGroup).setVisibleOrGone(details.coinnum != 0)
        // Coin and pair counts appear as plain integers; each row depends on its count being
        // non-zero.
        binding.tvCoinCount.text = details.coinnum.toString()
        (binding.tvPairCount.parent as ViewGroup).setVisibleOrGone(details.pairnum != 0)
        binding.tvPairCount.text = details.pairnum.toString()

        (binding.tvCommission.parent as ViewGroup).setVisibleOrGone(details.feeUrl.length > 0)
        // The fee link appears as raw text, and a tap opens it in the browser.
        binding.tvCommission.text = details.feeUrl
        binding.tvCommission.setOnClickListener {
            Utils.launchBrowser(details.feeUrl)
        }
        // Only entries whose code is exactly "android" are used. If several match, the last one's
        // URL and listener overwrite the earlier ones.
        details.downloadjson.forEach { downloadjson ->
            if (downloadjson.code == "android") {
                (binding.tvAppDownloadUrl.parent as ViewGroup).setVisibleOrGone(true)
                binding.tvAppDownloadUrl.text = downloadjson.url
                binding.tvAppDownloadUrl.setOnClickListener {
                    Utils.launchBrowser(downloadjson.url)
                }
            }
        }
        (binding.tvBackupUrl.parent as ViewGroup).setVisibleOrGone(details.alternateUrl.isNotEmpty())
        // Only the first alternate URL is shown, and this guard keeps get(0) from running on an
        // empty list.
        if (details.alternateUrl.isNotEmpty()) {

            binding.tvBackupUrl.text = details.alternateUrl.get(0)
            binding.tvBackupUrl.setOnClickListener {
                Utils.launchBrowser(details.alternateUrl.get(0))
            }
        }
        binding.tvDesc.setExpandListener(object : ExpandableTextView.OnExpandListener{
            override fun onExpand(view: ExpandableTextView) {
                // On expand, the text is laid out again from the same HTML at the view's current
                // width; shrinking does nothing extra.
                binding.tvDesc.updateForRecyclerView(Utils.convertToHtml(details.desc),binding.tvDesc.getWidth(), 0);
            }

            override fun onShrink(view: ExpandableTextView) {

            }
        })

        binding.tvDesc.setOnClickListener{
            // The detail screen receives the platform name and the unconverted desc, along with
            // the constant 1.
            ExchangeDescDetailActivity.go(context,details.platformName,details.desc,1)
        }
        binding.tvCap.setOnClickListener {
            // The dialog only explains the tvCap field and has a single acknowledge button.
            MaterialDialog.Builder(context)
                .content(context.getString(R.string.platform_exchange_title))
                .contentColor(context.resources.getColor(R.color.main_text_color))
                .positiveText(context.getString(R.string.discover_i_know))
                .positiveColor(context.resources.getColor(R.color.colorPrimary))
                .show()
        }
    }
}
