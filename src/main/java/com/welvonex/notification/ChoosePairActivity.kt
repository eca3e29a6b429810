/*
 * Lets the user pick a trading pair for a notification from a paged list that can be filtered by a
 * coin and an exchange. Coin and exchange are picked on separate screens started for a result and
 * stored in the view model's coin and exchange values. Each value reaching dataForSearch is shown
 * as a removable chip, clears the adapter selection and reloads page 1 with a page size of 30. The
 * adapter's preload callback asks for further pages with the same filters. Confirming sends the
 * selected ticker on, based on the "source" extra.
 */
package com.welvonex.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.welvonex.R
import com.welvonex.common.activityresult.ActivityResultHelper
import com.welvonex.databinding.ActivityChoosePairBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.notification.adapter.ChoosePairAdapter
import com.welvonex.notification.entity.PushCoinEntity
import com.welvonex.notification.entity.PushExchangeEntity
import com.xh.lib.databinding.setImageUrl
import com.xh.lib.utils.ToastUtils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChoosePairActivity : Hilt_ChoosePairActivity<ActivityChoosePairBinding>() {

    fun goForCoin(view: View) {
        val intent = Intent(mContext, ChooseCoinActivity::class.java)
        intent.putExtra("selected", mViewModel.coin.value)
        ActivityResultHelper(this).startForResult(intent)
            .filter {
                it.resultCode == Activity.RESULT_OK
            }
            .doOnError {

            }
            .doOnNext {
                // A result without a "coin" extra stores null here, which later requests turn into
                // an empty coin code.
                val coin: PushCoinEntity? = it.data.getParcelableExtra("coin")
                mViewModel.coin.value = coin
            }.subscribe()
    }

    fun goForExchange(view: View) {
        val intent = Intent(mContext, ChooseExchangeActivity::class.java)
        intent.putExtra("selected", mViewModel.exchange.value)
        ActivityResultHelper(this).startForResult(intent)
            .filter {
                it.resultCode == Activity.RESULT_OK
            }
            .doOnError {

            }
            .doOnNext {
                val exchange: PushExchangeEntity? = it.data.getParcelableExtra("exchange")
                // Unlike the coin path, a result without an "exchange" extra leaves the current
                // exchange unchanged.
                if (exchange != null) mViewModel.exchange.value = exchange
            }.subscribe()
    }

    private val mAdapter = ChoosePairAdapter().apply {
        setOnPreload {
            // The preload value is passed as the page argument, with page size 30. An unset coin
            // or exchange becomes an empty string.
            mViewModel.requestPair(mViewModel.coin.value?.code ?: "",mViewModel.exchange.value?.platform ?:"",it , 30)
        }
    }
    private val mViewModel: ChooseNotificationViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.activity_choose_pair

    override fun initView() {

        content?.emptyMainView?.text = getString(R.string.notification_no_pair)
        mBinding.recyclerView.adapter = mAdapter.withLoadMore()
        baseTitle?.setTitle(mContext.getString(R.string.push_selected_pair_title))
        baseTitle?.setRightText(mContext.getString(R.string.ok), R.color.colorPrimary, {
            // Confirming needs a selected ticker, so nothing is sent until the user picks a row.
            if (mAdapter.selectedTicker == null) {
                ToastUtils.show(mContext.getString(R.string.push_selected_pair))
                return@setRightText
            }
            // For source 0 AddNotificationActivity2 opens and this screen stays open. Source 1
            // does nothing. Any other value, including the -1 default when go(context) started the
            // screen, returns the ticker as the result and finishes.
            when (intent.getIntExtra("source", -1)) {
                0 -> AddNotificationActivity2.go(mContext, mAdapter.selectedTicker!!)
                1 -> {
                }
                else -> {
                    setResult(Activity.RESULT_OK, Intent(mContext, AddNotificationActivity2::class.java).apply {
                        putExtra("ticker", mAdapter.selectedTicker)
                    })
                    finish()
                }
            }
        })
        observe(mViewModel.dataForSearch) {
            when (it) {
                is PushCoinEntity -> {
                    mBinding.llCoinContainer.removeAllViews()
                    // An empty code marks a coin that was set and then removed, so no chip is
                    // drawn.
                    if (it.code.isNotEmpty()) {
                        val coinView = View.inflate(mContext, R.layout.item_choose_coin_exchange, null).apply {
                            mBinding.llCoinContainer.addView(this)
                            val ivLogo = findViewById<ImageView>(R.id.iv_logo)
                            ivLogo.setImageUrl(it.logo)
                            val tvSymbol = findViewById<TextView>(R.id.tv_symbol)
                            tvSymbol.text = it.symbol
                        }
                        coinView.setOnClickListener {v ->
                            mBinding.llCoinContainer.removeView(coinView)
                            // Removing the chip stores a copy with an empty code instead of null,
                            // so the other coin fields stay as they were.
                            mViewModel.coin.value = it.copy(code = "")
                        }
                    }
                }
                is PushExchangeEntity -> {
                    mBinding.llExchangeContainer.removeAllViews()
                    if (it.platform.isNotEmpty()) {
                        val coinView = View.inflate(mContext, R.layout.item_choose_coin_exchange, null).apply {
                            mBinding.llExchangeContainer.addView(this)
                            val ivLogo = findViewById<ImageView>(R.id.iv_logo)
                            ivLogo.setImageUrl(it.logo)
                            val tvSymbol = findViewById<TextView>(R.id.tv_symbol)
                            tvSymbol.text = it.platform_name
                        }
                        coinView.setOnClickListener {v ->
                            mBinding.llExchangeContainer.removeView(coinView)
                            // Like the coin chip, this keeps the exchange fields but blanks
                            // platform, so the list is then requested without an exchange.
                            mViewModel.exchange.value = it.copy(platform = "")
                        }
                    }
                }
            }
            // The old selection is cleared because the ticker may not be in the newly filtered
            // list, and loading restarts at page 1.
            mAdapter.resetSelect()
            mViewModel.requestPair(mViewModel.coin.value?.code ?: "",mViewModel.exchange.value?.platform ?: "", 1,30)

        }
        val coin: PushCoinEntity? = intent.getParcelableExtra("coin")
        // With no coin extra, page 1 is requested here without filters. With one, this method only
        // sets the coin value and makes no request itself.
        if (coin == null) {
            mViewModel.requestPair("", "", 1, 30)
        }
        if (coin != null) {
            mViewModel.coin.value = coin
        }
    }

    override fun initData() {
        observe(mViewModel.layerState) {
            mBinding.contentLayout.setCurrentState(it)
        }
        observe(mViewModel.pairEntity) {
            // A total_count of 0 shows the empty layer, whose text was set in initView. The data
            // is still passed to the adapter either way.
            if (it.total_count == 0) {
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            } else {
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            }

            mAdapter.submitData(it)
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    override fun initBundleData() {
    }

    companion object {
        /**
         * Starts the screen without extras, so confirming takes the set-result-and-finish branch.
         */
        @JvmStatic
        fun go(context: Context) {
            context.startActivity(Intent(context, ChoosePairActivity::class.java))
        }

        @JvmStatic
        fun go(context: Context, source: Int, coin: PushCoinEntity) {
            context.startActivity(Intent(context, ChoosePairActivity::class.java).apply {
                putExtra("coin", coin)
                putExtra("source", source)
            })
        }
    }
}
