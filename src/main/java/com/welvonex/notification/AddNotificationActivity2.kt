/*
 * Builds a price-alert screen for one trading pair. It shows the selected ticker's live price and
 * lets the user type a target price in USD or CNY, with each field mirroring the other, and marks
 * whether the target lies above or below the current price. AddNotificationViewModel holds the
 * selected ticker, the socket subscription and the user's alert list, while
 * NotificationListViewModel holds the push-mode record behind the shake and sound checkboxes. A
 * ticker comes from the launching intent or from ChoosePairActivity, and renderTicker sends a
 * subscribe message flagged 1, swaps the ticker, then sends one flagged 0. A successful add
 * reloads the alert list.
 */
package com.welvonex.notification

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import com.welvonex.R
import com.welvonex.coincompose.tradesum.presenter.DecimalInputTextWatcher
import com.welvonex.common.activityresult.ActivityResultHelper
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.common.view.recyclerview.LoadListView
import com.welvonex.databinding.ActivityAddNotification2Binding
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.ui.showCustomText
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.mine.ui.SettingPushActivity
import com.welvonex.notification.entity.SearchPairEntity
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.notification.adapter.MyNotificationAdapter2
import com.jakewharton.rxbinding2.widget.RxTextView
import com.xh.lib.databinding.setVisible
import com.xh.lib.httplib.entity.Result
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.BaseTitle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNotificationActivity2 : Hilt_AddNotificationActivity2() {

	val mViewModel by viewModels<AddNotificationViewModel>()

	private val mAdapter2 = MyNotificationAdapter2()

	private val mListViewModel by viewModels<NotificationListViewModel>()

	override fun getLayoutId(): Int = R.layout.activity_add_notification2

	override fun initView() {
		(mBinding as ActivityAddNotification2Binding).setVm(mViewModel)
		val baseTitle = findViewById<BaseTitle>(R.id.base_title)
		baseTitle?.setTitle(mContext.getString(R.string.coin_price_notification))
		findViewById<TextView>(R.id.tv_newest_price_text).text = mContext.getString(R.string.newest_price, "$")
		findViewById<EditText>(R.id.edt_input_cny).hint = "≈ ${mContext.getString(R.string.push_input_cny_price)}"
		val textPushHind = SpannableString(mContext.getString(R.string.push_go_modify))
		// The clickable span covers the whole link string, and the colour span below gives it the
		// primary colour.
		textPushHind.setSpan(
			object : ClickableSpan() {
				override fun onClick(widget: View) {
					SettingPushActivity.go(this@AddNotificationActivity2)
				}

				override fun updateDrawState(ds: TextPaint) {
					super.updateDrawState(ds)
					// Drops the default underline so the link looks like coloured text only.
					ds.isUnderlineText = false
				}
			},
			0,
			textPushHind.length,
			Spanned.SPAN_INCLUSIVE_INCLUSIVE
		)
		textPushHind.setSpan(
			ForegroundColorSpan(mContext.resources.getColor(R.color.colorPrimary)),
			0,
			textPushHind.length,
			Spanned.SPAN_INCLUSIVE_INCLUSIVE
		)
		findViewById<TextView>(R.id.tv_notification_desc).text = mContext.getString(R.string.push_desc_text)
		// Appending after the description places the tappable link at the end of the same
		// TextView.
		findViewById<TextView>(R.id.tv_notification_desc).append(textPushHind)
		// Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
		findViewById<TextView>(R.id.tv_notification_desc).movementMethod = LinkMovementMethod.getInstance()
		findViewById<EditText>(R.id.edt_input).addTextChangedListener(
			DecimalInputTextWatcher(
				findViewById(R.id.edt_input),
				10,
				8
			)
		)
		findViewById<EditText>(R.id.edt_input_cny).addTextChangedListener(
			DecimalInputTextWatcher(
				findViewById(R.id.edt_input_cny),
				10,
				8
			)
		)
		findViewById<LoadListView>(R.id.rcv_mortgage).addItemDecoration(CustomItemDecoration(mContext, 12))
		findViewById<LoadListView>(R.id.rcv_mortgage).setAdapter(mAdapter2.withLoadMore())
		// Every connection-status change sends the subscribe message flagged 0 again.
		observe(mViewModel.connectStatus) {
			mViewModel.sendSubscribeMessage(0)
		}
		observe(mViewModel.trades) {
			// Only the price is replaced. If no ticker has been selected yet, the value stays
			// null.
			mViewModel.selectTicker.value = mViewModel.selectTicker.value?.copy(price = it.data.price)
		}
		observe(mViewModel.layerState) {
			content?.setCurrentState(it)
		}
		mListViewModel.request("price_reminder", 1)
		// The push-mode codes match setPushMode: 0 checks both boxes, 1 shake only, 3 sound only,
		// 2 neither.
		observe(mListViewModel.notifySwitch) {
			(mBinding as ActivityAddNotification2Binding).cbShake.isChecked =
				it.pushmode == 0 || it.pushmode == 1
			(mBinding as ActivityAddNotification2Binding).cbSound.isChecked =
				it.pushmode == 0 || it.pushmode == 3
		}
		(mBinding as ActivityAddNotification2Binding).cbShake.setOnClickListener {
			setPushMode()
		}
		(mBinding as ActivityAddNotification2Binding).cbSound.setOnClickListener {
			setPushMode()
		}
		RxTextView.textChanges(findViewById(R.id.edt_input))
			.subscribe {
				// Status 0 means the target is above the current price, 1 below, and -1 equal. For
				// example, with price 100, typing 105 gives 0 and the rise text, and 95 gives 1.
				// With no ticker, status is null and tv_status is left as it was.
				if (it.isNotEmpty()) {
					// Text that doesn't parse, such as a lone ".", skips both the status and the
					// CNY mirror.
					val numDouble = it.toString().toDoubleOrNull() ?: return@subscribe
					val status = mViewModel.selectTicker.value?.let { selectTicker ->
						when {
							numDouble > selectTicker.price -> {
								//上涨
								0
							}
							numDouble < selectTicker.price -> {
								//下跌
								1
							}
							else -> {
								//持平
								-1
							}
						}
					}
					if (status != null) {
						findViewById<TextView>(R.id.tv_status).setVisible(status == 0 || status == 1)
						// getNumColor gets 1.0 only for a rise. An equal price takes the falling
						// colour, but the view is hidden then anyway.
						val textColor = SharePresHelper.getInstance().getNumColor(if (status == 0) 1.0 else -1.0)
						findViewById<TextView>(R.id.tv_status).text =
							if (status == 0) mContext.getString(R.string.push_rise_to) else if (status == 1) mContext.getString(
								R.string.push_fall_to
							) else ""
						findViewById<TextView>(R.id.tv_status).setTextColor(textColor)
						findViewById<TextView>(R.id.tv_status).setCompoundDrawablesWithIntrinsicBounds(
							null,
							null,
							Utils.tintDrawable(
								mContext.resources.getDrawable(if (status == 0) R.mipmap.ic_market_arrowsrise else R.mipmap.ic_market_arrowsfall),
								textColor
							),
							null
						)
					}
					// The focus check stops a loop between the two fields. setText here fires the
					// CNY watcher, which sees edt_input focused and so does not write back.
					if (!findViewById<EditText>(R.id.edt_input_cny).hasFocus())
						findViewById<EditText>(R.id.edt_input_cny).setText(
							CFUtils.Builder()
								.setnumber(numDouble)
								.setmCPType("CNY")
								.setunit(false)
								.setReturnZero(true)
								.build()
								.cfRules().toString()
						)
				} else {
					findViewById<TextView>(R.id.tv_status).text = ""
					findViewById<TextView>(R.id.tv_status).setVisible(false)
					// Clearing only non-empty text avoids a needless change event on the CNY
					// field.
					if (findViewById<EditText>(R.id.edt_input_cny).text.isNotEmpty()) {
						findViewById<EditText>(R.id.edt_input_cny).setText("")
					}
				}
			}
		RxTextView.textChanges(findViewById(R.id.edt_input_cny))
			.subscribe {
				if (it.isNotEmpty()) {
					val numDouble = it.toString().toDoubleOrNull() ?: return@subscribe
					// Same guard as the USD watcher, in reverse: a value converted from CNY is
					// written into the USD field only while the user isn't typing there.
					if (!findViewById<EditText>(R.id.edt_input).hasFocus())
						findViewById<EditText>(R.id.edt_input).setText(
							CFUtils.Builder()
								.setnumber(numDouble)
								.setformat_unit("CNY")
								.setReturnZero(true)
								.setunit(false)
								.setmCPType("usd")
								.build()
								.cfRules().toString()
						)
				} else {
					if (findViewById<EditText>(R.id.edt_input).text.isNotEmpty()) {
						findViewById<EditText>(R.id.edt_input).setText("")
					}
				}
			}
		// Only a success result reloads page 1 of the user's alerts, so the new entry shows up.
		observe(mViewModel.addResult) {
			if (it is Result.Success<*>) mViewModel.requestMyNotification(1)
		}
		observe(mViewModel.myNotification) {
			// With 3 alerts this reads "(3/50)".
			findViewById<TextView>(R.id.tv_count).text = "(${it.size}" + "/50)"
			mAdapter2.submitList(it)
			// The whole list arrives in one call, so load-more is closed at once.
			mAdapter2.loadMoreEnd()
		}

		observe(mViewModel.selectTicker) {
			findViewById<TextView>(R.id.tv_current_price).text = CFUtils.Builder()
				.setnumber(it.price).setunit(false)
				.setmCPType("usd")
				.build().cfRules()
			findViewById<TextView>(R.id.tv_sub_price).text = "≈${
				CFUtils.Builder().setnumber(it.price).build().cfRules()
			}"
		}

		// The adapter event carries the tapped item. Its id is deleted only if the user confirms.
		observe(mAdapter2.observeEvent()) {
			MaterialDialog.Builder(mContext)
				.content(mContext.getString(R.string.push_confirm_to_delete))
				.contentColor(mContext.resources.getColor(R.color.main_text_color))
				.positiveColor(getResources().getColor(R.color.colorPrimary))
				.positiveText(getString(R.string.ok))
				.negativeColor(resources.getColor(R.color.main_text_color))
				.negativeText(getString(R.string.cancel))
				.onPositive { _, _ ->
					mViewModel.deleteNotification(listOf(it.id))
				}
				.show()
		}
		observe(mViewModel.isPushOpen) {
			findViewById<TextView>(R.id.tv_notification_status).text =
				mContext.getString(if (it) R.string.push_open else R.string.mine_has_close)
		}
		// renderTicker returns early when the intent has no "result_pair" extra.
		renderTicker(intent.getParcelableExtra("result_pair"))
	}

	override fun initBundleData() {
	}

	override fun initData() {
		// Loads the first page of the user's existing alerts.
		mViewModel.requestMyNotification(1)
	}

	/**
	 * Passes the raw USD text and the screen-wake switch. Any parsing happens in the view model.
	 */
	fun addNotification(view: View) {
		mViewModel.addNotification(
			findViewById<EditText>(R.id.edt_input).text.toString(),
			findViewById<SwitchCompat>(R.id.switch_screen_wake).isChecked
		)
	}


	fun showRepeatDialog(view: View) {
		showCustomText(mContext, mContext.getString(R.string.notify_repeat_desc))
	}

	private fun renderTicker(ticker: SearchPairEntity?) {
		ticker ?: return
		// Sends the message flagged 1 before the ticker changes and the one flagged 0 after it, so
		// each message goes out around the right ticker.
		mViewModel.sendSubscribeMessage(1)
		mViewModel.setSelectTicker(ticker)
		mViewModel.sendSubscribeMessage(0)
	}

	companion object {
		@JvmStatic
		fun go(context: Context) {
			with(context) {
				startActivity(Intent(this, AddNotificationActivity2::class.java))
			}
		}

		@JvmStatic
		fun go(context: Context, entity: SearchPairEntity) {
			with(context) {
				startActivity(Intent(this, AddNotificationActivity2::class.java).apply {
					putExtra("result_pair", entity)
				})
			}
		}
	}

	private fun setPushMode() {
		// Two checked boxes give 0 and none gives 2. Shake alone gives 1 and sound alone gives 3.
		val pushmode = if ((mBinding as ActivityAddNotification2Binding).cbShake.isChecked
			&& (mBinding as ActivityAddNotification2Binding).cbSound.isChecked
		) 0
		else if (!(mBinding as ActivityAddNotification2Binding).cbShake.isChecked
			&& !(mBinding as ActivityAddNotification2Binding).cbSound.isChecked
		) 2
		else if ((mBinding as ActivityAddNotification2Binding).cbShake.isChecked
		) 1
		else if ((mBinding as ActivityAddNotification2Binding).cbSound.isChecked
		) 3
		else 0
		// If no push config has loaded yet, the tap changes the checkboxes but sends nothing.
		mListViewModel.notifySwitch.value?.copy(
			pushmode = pushmode
		)?.let {
			mListViewModel.setReminderConfig(it)
		}
	}

	fun goForPair(view: View) {
		// The current ticker goes to the chooser under "ticker", and the result comes back under
		// the same key.
		ActivityResultHelper(this).startForResult(Intent(mContext, ChoosePairActivity::class.java).apply {
			putExtra("ticker", mViewModel.selectTicker.value)
		})
			.filter {
				// Cancelled results are dropped, so the ticker stays unchanged.
				it.resultCode == RESULT_OK
			}
			.doOnError {

			}
			.doOnNext {
				val tickEntity = it.data.getParcelableExtra<SearchPairEntity>("ticker")
				renderTicker(tickEntity)
			}
			.subscribe()
	}

	override fun onResume() {
		super.onResume()
		// Refreshed on every resume, so the status text picks up changes made in
		// SettingPushActivity.
		mViewModel.requestPushSetting()
	}

	override fun starNetWorkSwitch() {
		NetWorkSwitchActivity.go(this)
	}
}
