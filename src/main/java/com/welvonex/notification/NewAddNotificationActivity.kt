/*
 * Lets the user create a price alert for one trading pair. The pair comes from one of two launch
 * paths. With futures details, the pair is built straight from the extras. With a coin code, a
 * pair list is requested, its first entry is selected, and a dropdown offers the rest. The
 * selected ticker reaches renderPrice through mViewModel.selectTicker, and renderPrice stores
 * mPrice, which the rise and fall text handlers compare against. The inputs, unit dialogs and rate
 * and repeat dialogs feed the submit click, which converts both prices to USD and passes
 * AddNotificationParams to addNotificationInternal. A Success result closes the screen.
 */
package com.welvonex.notification

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.welvonex.Futures.model.entity.FuturesDetails
import com.welvonex.R
import com.welvonex.coincompose.tradesum.presenter.DecimalInputTextWatcher
import com.welvonex.databinding.ActivityAddNotificationNewBinding
import com.welvonex.ext.observe
import com.welvonex.market.ui.view.PairPopWindow
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.entity.AddNotificationParams
import com.welvonex.notification.entity.SearchPairEntity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.xh.lib.cache.CacheHelper
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.ToastUtils
import com.xh.lib.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewAddNotificationActivity : Hilt_NewAddNotificationActivity<ActivityAddNotificationNewBinding>() {
    private val mViewModel by viewModels<AddNotificationViewModel>()
    private val mChooseViewModel by viewModels<ChooseNotificationViewModel>()
    /**
     * Filled from extras in initBundleData; absent extras become empty strings, so initData can
     * branch on isNotEmpty.
     */
    private var code: String = ""
    private var exchangeCode: String = ""
    /**
     * Non-null only when launched through the futures overload of go; it also stops the pair
     * dropdown from opening.
     */
    private var futuresDetails: FuturesDetails? = null
    private var tickerId: String = ""
    /**
     * Created lazily on the first non-empty pair list; while it is null, tapping priceContainer
     * does nothing.
     */
    private var popWindow: PairPopWindow? = null
    /**
     * One builder per field, reused on every keystroke of that field, with number, target code and
     * unit set again before each build.
     */
    private var riseBuilder = CFUtils.Builder()
    private var fallBuilder = CFUtils.Builder()

    override fun initBundleData() {
        code = intent.getStringExtra("coinCode") ?: ""
        exchangeCode = intent.getStringExtra("exchangeCode") ?: ""
        futuresDetails = intent.getParcelableExtra("futureDetails")
        tickerId = intent.getStringExtra("tickerId") ?: ""
    }

    override fun initView() {
        baseTitle?.setTitle(getString(R.string.coin_add_notification))
        baseTitle?.setRightText(getString(R.string.noti_my_notification), R.color.main_text_color) {
            MyCoinNotificationsActivity.go(this)
        }
        binding.priceContainer.setOnClickListener {
            if (futuresDetails == null) {
                popWindow?.showAsDropDown(binding.priceContainer, 0, 0)
            }
        }
        // On each emission the popup is built at most once, so later lists never reach it, but the
        // first item is selected every time; an empty list changes nothing.
        observe(mChooseViewModel.pairEntity) {
            if (popWindow == null && it.list.isNotEmpty()) {
                popWindow = PairPopWindow(mContext)
                popWindow!!.setTickerSelectedListener(object :
                    PairPopWindow.TickerSelectedListener() {
                    override fun onTickerSelected(item: SearchPairEntity) {
                        super.onTickerSelected(item)
                        // A dropdown pick goes through the view model, so the selectTicker
                        // observer re-renders the price header.
                        mViewModel.setSelectTicker(item)
                    }
                })
                popWindow!!.setPair(it.list)
            }
            if (it.list.isNotEmpty()) {
                mViewModel.setSelectTicker(it.list[0])
            }
        }

        observe(mViewModel.selectTicker) {
            renderPrice(it)
        }

        observe(mViewModel.risePercent) {
            // -1 means no rate chosen and shows the muted unselected text; any other value is
            // shown with a percent sign, so 5 gives "5%".
            if (it != null && it == -1) {
                binding.tvSwing.text = getString(R.string.noti_unselected)
                binding.tvSwing.setTextColor(resources.getColor(R.color.third_text_color))
            } else {
                binding.tvSwing.text = "${it}%"
                binding.tvSwing.setTextColor(resources.getColor(R.color.main_text_color))
            }
        }

        observe(mViewModel.addResult) {
            if (it is Result.Success<*>) {
                ToastUtils.show(getString(R.string.notify_add_successful))
                finish()
            }
        }

        observe(mViewModel.repeatType) {
            // Repeat type 0 shows the one-time text; every other value shows the repeat text.
            binding.tvRepeatCount.text =
                getString(if (it != null && it == 0) R.string.noti_only_one_time else R.string.noti_repeat_noti)
        }
        binding.edtRise.addTextChangedListener(DecimalInputTextWatcher(binding.edtRise, 10, 8))
        binding.edtFall.addTextChangedListener(DecimalInputTextWatcher(binding.edtFall, 10, 8))
        // The submit button is disabled only when both fields are empty and enabled again by any
        // parsed value. heigtLayout appears when the rise target is below the current price, so
        // with mPrice 100 an input of 90 shows it. Unparsable text counts as 0.0.
        RxTextView.textChanges(binding.edtRise).subscribe {
            if (it.isNullOrEmpty() && binding.edtFall.text.toString().isEmpty()) {
                binding.tvAddNotification.isEnabled = false
            }
            if (it.isNullOrEmpty()) {
                binding.tvRiseSubUnit.text = ""
                binding.heigtLayout.visibility = View.GONE
            } else {
                binding.heigtLayout.visibility =
                    if ((it.toString().toDoubleOrNull() ?: 0.0) < mPrice) View.VISIBLE else View.GONE
                // A leading dot replaces the whole text with "0". That setText fires this handler
                // again with "0", which takes the else branch and shows "≈ 0" in the other
                // currency.
                if (it.toString().startsWith(".")) {
                    binding.edtRise.setText("0")
                    binding.edtRise.setSelection(binding.edtRise.text.length)
                } else {
                    val value = it.toString().toDouble()
                    val standCode = binding.tvRiseUnit.text
                    // The hint line always shows the opposite currency: a CNY field gets a USD
                    // estimate, and any other unit gets a CNY estimate.
                    val toCode = if (standCode == "CNY") "USD" else "CNY"
                    binding.tvRiseSubUnit.text = if (value == 0.0) {
                        "≈ 0 $toCode"
                    } else {
                        "≈ " + riseBuilder.setnumber(value).setmCPType(toCode).setformat_unit(
                            binding.tvRiseUnit.text.toString()
                        ).setunit(false).build()
                            .cfRules() + " " + toCode
                    }
                    binding.tvAddNotification.isEnabled = true
                }
            }

        }
        // Mirrors the rise handler, except that lowLayout appears when the fall target is above
        // the current price, so with mPrice 100 an input of 110 shows it.
        RxTextView.textChanges(binding.edtFall).subscribe {
            if (it.isNullOrEmpty() && binding.edtRise.text.toString().isEmpty()) {
                binding.tvAddNotification.isEnabled = false
            }
            if (it.isNullOrEmpty()) {
                binding.tvFallSubUnit.text = ""
                binding.lowLayout.visibility = View.GONE
            } else {
                binding.lowLayout.visibility =
                    if ((it.toString().toDoubleOrNull() ?: 0.0) > mPrice) View.VISIBLE else View.GONE
                if (it.toString().startsWith(".")) {
                    binding.edtFall.setText("0")
                    binding.edtFall.setSelection(binding.edtFall.text.length)
                } else {
                    val value = it.toString().toDouble()
                    val standCode = binding.tvFallUnit.text
                    val toCode = if (standCode == "CNY") "USD" else "CNY"
                    binding.tvFallSubUnit.text = if (value == 0.0) {
                        "≈ 0 $toCode"
                    } else {
                        "≈ " + fallBuilder.setnumber(value).setmCPType(toCode).setformat_unit(
                            binding.tvFallUnit.text.toString()
                        ).setunit(false).build()
                            .cfRules() + " " + toCode
                    }
                    binding.tvAddNotification.isEnabled = true
                }
            }

        }
        // Source 0 targets the rise field and 1 targets the fall field in showUnitDialog.
        binding.tvRiseUnit.setOnClickListener {
            showUnitDialog(0, binding.tvRiseUnit.text.toString())
        }
        binding.tvFallUnit.setOnClickListener {
            showUnitDialog(1, binding.tvFallUnit.text.toString())
        }
        binding.llSwing.setOnClickListener {
            // Opens with the current percent preselected and stores the pick. Choosing -1 returns
            // before the button is enabled, so clearing the rate never enables submit on its own.
            ChangeRateDialog.build(mContext).currentType(mViewModel.risePercent.value!!)
                .OnRateListener(object : ChangeRateDialog.RateSelect() {
                    override fun onRateSelected(rate: Int) {
                        super.onRateSelected(rate)
                        mViewModel.risePercent.setValue(rate)
                        if (rate == -1) {
                            return
                        }
                        binding.tvAddNotification.isEnabled = true
                    }
                }).show()
        }
        binding.llRepeat.setOnClickListener {
            // The picked repeat type is written straight into the view model, and the repeatType
            // observer updates the label.
            ChangeRepeatDialog.build(mContext).currentType(mViewModel.repeatType.value!!)
                .onRepeatListener(object : ChangeRepeatDialog.RepeatSelect() {
                    override fun onRepeatSelected(type: Int) {
                        super.onRepeatSelected(type)
                        mViewModel.repeatType.value = type
                    }
                }).show()
        }

        binding.tvAddNotification.setOnClickListener {
            // Nothing is sent until a ticker is selected. The local tickerId comes from the
            // selected ticker and shadows the field. A missing repeat type is sent as 0, and a
            // rate of -1 or null is sent as 0.
            mViewModel.selectTicker.value?.let { selectTicker ->
                val tickerId = selectTicker.tickerid
                val type = mViewModel.repeatType.value ?: 0
                val risePercent = mViewModel.risePercent.value
                val rise = if (risePercent == null || risePercent == -1) 0 else risePercent
                // Entered prices are converted to USD before being sent
                val rise_usd =
                    if (binding.edtRise.text.isEmpty()) 0.0 else CacheHelper.getInstance()
                        .currencyExchange(
                            binding.edtRise.text.toString().toDoubleOrNull() ?: 0.0,
                            binding.tvRiseUnit.text.toString(), "USD"
                        )
                // An empty fall field is sent as 0.0 rather than converted, the same as the rise
                // field.
                val fall_usd =
                    if (binding.edtFall.text.isEmpty()) 0.0 else CacheHelper.getInstance()
                        .currencyExchange(
                            binding.edtFall.text.toString().toDoubleOrNull() ?: 0.0,
                            binding.tvFallUnit.text.toString(), "USD"
                        )
                // Carries the ticker, repeat type, rate, and a Price holding the ticker's current
                // price with both targets in USD.
                val params = AddNotificationParams(
                    tickerId, type, rise,
                    AddNotificationParams.Price(selectTicker.price, rise_usd, fall_usd)
                )
                mViewModel.addNotificationInternal(params)
            }
        }
    }

    override fun initData() {
        // Futures path: the dropdown arrow is hidden, no pair request is made, and the ticker is
        // built locally, with the title falling back to the symbol when empty. With neither extra
        // present, nothing is selected and submit stays a no-op.
        if (futuresDetails != null) {
            binding.arrow.visibility = View.INVISIBLE
            val title = if (futuresDetails!!.title.isEmpty()) {
                futuresDetails!!.symbol
            } else futuresDetails!!.title
            val selectTicker = SearchPairEntity(
                pair2 = futuresDetails!!.market,
                platform_logo = futuresDetails!!.logo,
                platform_name = futuresDetails!!.exchangename,
                price = futuresDetails!!.price,
                tickerid = tickerId,
                title = title,
                changerate = futuresDetails!!.changerate
            )
            mViewModel.setSelectTicker(selectTicker)
        } else if (code.isNotEmpty()) {
            // Asks for page 1 with up to 1000 pairs for this coin on the given platform; the
            // result arrives through the pairEntity observer.
            mChooseViewModel.requestPair(
                coinCode = code,
                platform = exchangeCode,
                page = 1,
                per_page = 1000
            )
        }
    }

    /**
     * Holds the price of the last rendered ticker. It stays 0.0 until the first render, so until
     * then any positive fall input shows lowLayout and a non-negative rise input never shows
     * heigtLayout.
     */
    private var mPrice: Double = 0.0

    private fun renderPrice(item: SearchPairEntity) {
        setImageUrl(binding.ivLogo, item.platform_logo)
        binding.tvCoinTitle.text = item.title
        binding.tvDesc.text = item.platform_name
        binding.tvMarket.text = "/${item.pair2}"
        // The main price uses default CFUtils formatting; the secondary line asks for the "usd"
        // type with the sub-price rule.
        binding.tvLocalPrice.text = CFUtils.Builder()
            .setnumber(item.price).build().cfRules()
        binding.tvOtherPrice.text = CFUtils.Builder().setnumber(item.price)
            .setmCPType("usd").setSubPriceRule(true).build().cfRules()
        binding.updownText.setStatus(item.changerate)
        mPrice = item.price
    }

    /**
     * Shows a full-width bottom sheet with two unit choices and highlights the one matching the
     * field's current unit: tv1 when it is CNY, tv2 when it is USD.
     */
    private fun showUnitDialog(source: Int, currentUnit: String) {
        val builder = AlertDialog.Builder(mContext)
        val view = View.inflate(mContext, R.layout.layout_trade_selected_dialog, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val wl = window.attributes
            // A transparent background and zero decor padding let the inflated layout span the
            // width set just below.
            window.setBackgroundDrawable(ColorDrawable(0))
            window.decorView.setPadding(0, 0, 0, 0)
            wl.width = Utils.getWidth()
            window.attributes = wl
        }
        val tv1 = view.findViewById<TextView>(R.id.tv1)
        val tv2 = view.findViewById<TextView>(R.id.tv2)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        tv1.setTextColor(
            if (currentUnit == "CNY") resources.getColor(R.color.colorPrimary) else resources.getColor(
                R.color.main_text_color
            )
        )
        tv2.setTextColor(
            if (currentUnit == "USD") resources.getColor(R.color.colorPrimary) else resources.getColor(
                R.color.main_text_color
            )
        )
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tv1.setOnClickListener {
            if (source == 0) {
                // Setting the field's own text again fires its text handler, so the "≈" line is
                // recomputed with the new unit.
                binding.tvRiseUnit.text = tv1.text
                binding.edtRise.setText(binding.edtRise.text)
                binding.edtRise.hint = getString(R.string.noti_cny_price)
            } else if (source == 1) {
                binding.tvFallUnit.text = tv1.text
                binding.edtFall.setText(binding.edtFall.text)
                binding.edtFall.hint = getString(R.string.noti_cny_price)
            }

            dialog.dismiss()
        }
        tv2.setOnClickListener {
            if (source == 0) {
                binding.tvRiseUnit.text = tv2.text
                binding.edtRise.setText(binding.edtRise.text)
                binding.edtRise.hint = getString(R.string.noti_usd_price)
            } else if (source == 1) {
                binding.tvFallUnit.text = tv2.text
                binding.edtFall.setText(binding.edtFall.text)
                binding.edtFall.hint = getString(R.string.noti_usd_price)
            }
            dialog.dismiss()
        }
    }

    /**
     * Each go overload fills only the extras for its own path, so initData sees either a coin code
     * or futures details.
     */
    companion object {
        @JvmStatic
        fun go(context: Context, coinCode: String, exchangeCode: String) {
            val intent = Intent(context, NewAddNotificationActivity::class.java)
            intent.putExtra("coinCode", coinCode)
            intent.putExtra("exchangeCode", exchangeCode)
            context.startActivity(intent)
        }

        @JvmStatic
        fun go(context: Context, tickerId: String, futuresDetails: FuturesDetails) {
            val intent = Intent(context, NewAddNotificationActivity::class.java)
            intent.putExtra("tickerId", tickerId)
            intent.putExtra("futureDetails", futuresDetails)
            context.startActivity(intent)
        }
    }

    /**
     * Opens the network switch screen.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }
}
