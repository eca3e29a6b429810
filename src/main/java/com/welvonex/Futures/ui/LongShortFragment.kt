/*
 * Shows three futures long/short panels for one coin: a main ratio list and two "whispers" panels,
 * each with long and short percentages and a bar. Each request reads the coin from rbGroup's
 * checked tag, the pair from rgUsdt and a period from the panel's own radio group. Requests run
 * from initData, swipe refresh, coin or pair changes and a five-minute timer. Three observers take
 * down the loading layer and draw only successful results. The render methods also attach each
 * panel's period listener and share button, so those respond only after the panel's first
 * successful load.
 */
package com.welvonex.Futures.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.Futures.model.entity.LongShortEntity
import com.welvonex.R
import com.welvonex.databinding.FragmentLongShortBinding
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.model.FuturesViewModel
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.httplib.entity.Result
import com.xh.lib.httplib.rxUtils.RxUtils
import com.xh.lib.httplib.rxUtils.SwitchSchedulers
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class LongShortFragment : Hilt_LongShortFragment<LongShortEntity, FragmentLongShortBinding>() {


    /**
     * View model scoped to this fragment; its coinLongShort, coinDouble and coinNumber streams
     * feed the three observers below.
     */
    private val mViewModel by viewModels<FuturesViewModel>()
    /**
     * Backs rcvLongShort and is filled from coinLongShort results in render.
     */
    private lateinit var mainAdapter: MainLongShortAdapter
    /**
     * Backs rcvWhispers and is filled from coinDouble results in renderWhispers.
     */
    private lateinit var whispersAdapter: MainLongShortAdapter
    /**
     * Backs rcvWhispers1 and is filled from coinNumber results in renderWhispers1.
     */
    private lateinit var whispersAdapter1: MainLongShortAdapter


    /**
     * Creates the adapters before the observers are registered, because render methods call
     * submitList on these lateinit fields as soon as data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainAdapter = MainLongShortAdapter(requireContext())
        binding.rcvLongShort.setAdapter(mainAdapter)

        whispersAdapter = MainLongShortAdapter(requireContext())
        binding.rcvWhispers.setAdapter(whispersAdapter)

        whispersAdapter1 = MainLongShortAdapter(requireContext())
        binding.rcvWhispers1.setAdapter(whispersAdapter1)
        // Pull-to-refresh reloads all three panels without showing the loading layer. The spinner
        // is cleared by whichever of the three results comes back first.
        binding.refreshLayout.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mViewModel.requestCoinLongShort(
                    getCurrentSymbol(),
                    getPairType(),
                    getTimeType(),
                    1
                )
                mViewModel.requestCoinDouble(
                    getCurrentSymbol(),
                    getPairType(),
                    getTimeDoubleType(),
                    3
                )
                mViewModel.requestCoinNumber(
                    getCurrentSymbol(),
                    getPairType(),
                    getTimeNumberType(),
                    2
                )
            }

        })
        // A pair change affects every panel, so all three are requested again, with the loading
        // layer shown first.
        binding.rgUsdt.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                getContent()?.showViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.requestCoinLongShort(
                    getCurrentSymbol()
                    ,
                    getPairType(),
                    getTimeType(),
                    1
                )
                mViewModel.requestCoinDouble(
                    getCurrentSymbol()
                    ,
                    getPairType(),
                    getTimeDoubleType(),
                    3
                )
                mViewModel.requestCoinNumber(
                    getCurrentSymbol()
                    ,
                    getPairType(),
                    getTimeNumberType(),
                    2
                )
            }

        })
        // Reload all three charts every five minutes while the view is alive
        Observable.interval(5, 5, TimeUnit.MINUTES)
            .compose(SwitchSchedulers.applySchedulers() as io.reactivex.ObservableTransformer<Long, Long>)
            .compose(RxUtils.bindUntilDestroy(this))
            .subscribe(object : Consumer<Long> {
                // Interval starts with a five-minute delay, so the first timed reload comes five
                // minutes after the view is created, not at once. bindUntilDestroy ends the ticks
                // with the fragment.
                override fun accept(t: Long?) {
                    mViewModel.requestCoinLongShort(
                        getCurrentSymbol()
                        ,
                        getPairType(),
                        getTimeType(),
                        1
                    )
                    mViewModel.requestCoinDouble(
                        getCurrentSymbol()
                        ,
                        getPairType(),
                        getTimeDoubleType(),
                        3
                    )
                    mViewModel.requestCoinNumber(
                        getCurrentSymbol()
                        ,
                        getPairType(),
                        getTimeNumberType(),
                        2
                    )
                }
            })
        // Installs the coin listener and info buttons before the observers, so a coin change made
        // before data arrives still triggers requests.
        renderTab()

        // Every observer ends loading and refreshing on any result, success or not, so a failed
        // request shows the previous content, not a spinner.
        observe(mViewModel.coinLongShort) {
            getContent()?.setViewLayer(IContentLayout.LAYER_CONTENT)
            getContent()?.hideViewLayer(IContentLayout.LAYER_LOADING)
            binding.refreshLayout.isRefreshing = false
            // Only Success is drawn; other Result cases leave the panel unchanged.
            when (it) {
                is Result.Success -> {
                    render(it.data)
                }
            }
        }

        observe(mViewModel.coinDouble) {
            getContent()?.setViewLayer(IContentLayout.LAYER_CONTENT)
            getContent()?.hideViewLayer(IContentLayout.LAYER_LOADING)
            binding.refreshLayout.isRefreshing = false
            when (it) {
                is Result.Success -> {
                    renderWhispers(it.data)
                }
            }
        }

        observe(mViewModel.coinNumber) {
            getContent()?.setViewLayer(IContentLayout.LAYER_CONTENT)
            getContent()?.hideViewLayer(IContentLayout.LAYER_LOADING)
            binding.refreshLayout.isRefreshing = false
            when (it) {
                is Result.Success -> {
                    renderWhispers1(it.data)
                }
            }
        }

    }

    /**
     * Clears and then sets rbGroup's listener, so only one coin listener is ever attached. A coin
     * change reloads all three panels without showing the loading layer.
     */
    private fun renderTab() {
        binding.rbGroup.setOnCheckedChangeListener(null)
        binding.rbGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {

                mViewModel.requestCoinLongShort(
                    getCurrentSymbol(),
                    getPairType(),
                    getTimeType(),
                    1
                )
                mViewModel.requestCoinDouble(
                    getCurrentSymbol(),
                    getPairType(),
                    getTimeDoubleType(),
                    3
                )
                mViewModel.requestCoinNumber(
                    getCurrentSymbol(),
                    getPairType(),
                    getTimeNumberType(),
                    2
                )

            }
        })

        // The three info buttons each open the same dialog with their own explanatory string.
        binding.tvHolder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showDialog(getString(R.string.long_short_title_show_one))
            }
        })

        binding.tvHold2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showDialog(getString(R.string.long_short_title_show_two))
            }
        })

        binding.tvHold3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showDialog(getString(R.string.long_short_title_show_three))
            }
        })

    }

    /**
     * Nothing is shown when the fragment has no activity, because the builder is created only
     * inside activity?.let.
     */
    private fun showDialog(content: String) {
        val dialog = activity?.let {
            MaterialDialog.Builder(it).backgroundColor(
                resources.getColor(
                    R.color.white
                )
            ).content(content).contentColor(
                resources.getColor(
                    R.color.main_text_color
                )
            ).positiveText(getString(R.string.common_ok_text))
                .positiveColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
                .build()
        }
        dialog?.show()
    }

    /**
     * Replaces the main list and sets the rgCoins listener again on every successful load. The new
     * listener replaces the previous one, and until the first success a period change on rgCoins
     * does nothing.
     */
    private fun render(data: ArrayList<LongShortEntity>) {
        mainAdapter.submitList(data)
        binding.rgCoins.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                getContent()?.showViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.requestCoinLongShort(
                    getCurrentSymbol()
                    ,
                    getPairType(),
                    getTimeType(),
                    1
                )

            }
        })

        // The update time comes from the first entry's ticktime, passed to second2String as
        // seconds. An empty list keeps the earlier text.
        if (data.isNotEmpty()) binding.ivMainLongShortShare.text = String.format(
            mContext!!.resources.getString(R.string.discover_update_text),
            TimeUtils.second2String(data[0].ticktime.toLong(), TimeUtils.getDefaultFormat14())
        )
        // Captures mainLongShortContainer for sharing under the tag "futureShare11".
        binding.ivMainLongShortShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                futureShare(
                    requireActivity(),
                    binding.mainLongShortContainer,
                    "futureShare11"
                )
            }
        })
    }

    /**
     * Returns null when rbGroup has nothing checked (id -1); that null goes straight into the
     * requests as the symbol. Otherwise the checked button's tag must be a String.
     */
    private fun getCurrentSymbol(): String? {
        val id =
            if (binding.rbGroup.checkedRadioButtonId != -1) binding.rbGroup.findViewById<RadioButton>(
                binding.rbGroup.checkedRadioButtonId
            ).tag as String else null
        return id
    }

    /**
     * Unlike getCurrentSymbol there is no -1 check, so rgCoins needs a checked button whose tag is
     * a String before any request is built.
     */
    private fun getTimeType(): String {
        val id = binding.rgCoins.findViewById<RadioButton>(
            binding.rgCoins.checkedRadioButtonId
        ).tag as String
        return id
    }

    /**
     * Period for the coinDouble panel, taken from rgDouble's checked tag; the same checked-button
     * precondition applies.
     */
    private fun getTimeDoubleType(): String {
        val id = binding.rgDouble.findViewById<RadioButton>(
            binding.rgDouble.checkedRadioButtonId
        ).tag as String
        return id
    }

    /**
     * Period for the coinNumber panel, taken from rgDouble1's checked tag.
     */
    private fun getTimeNumberType(): String {
        val id = binding.rgDouble1.findViewById<RadioButton>(
            binding.rgDouble1.checkedRadioButtonId
        ).tag as String
        return id
    }

    /**
     * Pair type shared by all three panels, from rgUsdt's checked tag.
     */
    private fun getPairType(): String {
        val id = binding.rgUsdt.findViewById<RadioButton>(
            binding.rgUsdt.checkedRadioButtonId
        ).tag as String
        return id
    }

    private fun renderWhispers(data: ArrayList<LongShortEntity>) {
        var rateLongShort: Double = 0.0
        for (i in data.indices) {
            rateLongShort += data[i].rate_longshort.toDouble()
        }
        // Average long/short ratio, split below into long and short shares
        rateLongShort /= data.size
        // Long share in percent is 100 ratio / (1 + ratio), written as 100 - 100 / (1 + ratio). Green or red come
        // from getNumColor with +1.0 for long and -1.0 for short.
        binding.bwLongPercent.text = CFUtils.pecentage(100 - 100 / (1 + rateLongShort))
        binding.bwLongText.setTextColor(SharePresHelper.getInstance().getNumColor(1.0))

        binding.bwLongText.setCompoundDrawablesWithIntrinsicBounds(
            Utils.tintDrawable(

                requireContext().getDrawable(R.drawable.shape_6dp_rect),
                SharePresHelper.getInstance().getNumColor(1.0)
            ), null, null, null
        )
        binding.bwLongPercent.setTextColor(SharePresHelper.getInstance().getNumColor(1.0))
        binding.bwShortPercent.text = CFUtils.pecentage((100 / (1 + rateLongShort)))
        binding.bwShortText.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0))
        binding.bwShortText.setCompoundDrawablesWithIntrinsicBounds(
            Utils.tintDrawable(
                requireContext().getDrawable(R.drawable.shape_6dp_rect),
                SharePresHelper.getInstance().getNumColor(-1.0)
            ), null, null, null
        )
        binding.bwShortPercent.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0))
        // Bar gets the short fraction first and the long fraction second. A mean ratio of 1.5
        // gives 1/2.5 = 0.4 and 0.6, matching 40% short and 60% long above.
        binding.bwProgressView.setData(1 / (1 + rateLongShort), 1 - 1 / (1 + rateLongShort))

        whispersAdapter.submitList(data)
        if (data.isNotEmpty()) binding.ivWhispersShare.text = String.format(
            mContext!!.resources.getString(R.string.discover_update_text),
            TimeUtils.second2String(data[0].ticktime.toLong(), TimeUtils.getDefaultFormat14())
        )

        // Reattached on each success, like rgCoins in render. A period change here reloads only
        // this panel, with request type 3.
        binding.rgDouble.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                getContent()?.showViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.requestCoinDouble(
                    getCurrentSymbol()
                    ,
                    getPairType(),
                    getTimeDoubleType(),
                    3
                )
            }
        })

        // Captures whispersContainer for sharing under the tag "futureShare12".
        binding.ivWhispersShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                futureShare(
                    requireActivity(),
                    binding.whispersContainer,
                    "futureShare12"
                )
            }
        })
    }

    /**
     * Does the same job as renderWhispers for the coinNumber panel, using the views ending in 1,
     * rgDouble1 and request type 2.
     */
    private fun renderWhispers1(data: ArrayList<LongShortEntity>) {
        var rateLongShort: Double = 0.0
        for (i in data.indices) {
            rateLongShort += data[i].rate_longshort.toDouble()
        }
        // Same averaging as renderWhispers: entries 2.0 and 4.0 give 3.0, so short is 25% and long
        // is 75%. An empty list gives NaN here and leaves the update time below as it was.
        rateLongShort /= data.size

        binding.bwLongPercent1.text = CFUtils.pecentage(100 - 100 / (1 + rateLongShort))
        binding.bwLongText1.setTextColor(SharePresHelper.getInstance().getNumColor(1.0))
        binding.bwLongText1.setCompoundDrawablesWithIntrinsicBounds(
            Utils.tintDrawable(
                requireContext().getDrawable(R.drawable.shape_6dp_rect),
                SharePresHelper.getInstance().getNumColor(1.0)
            ), null, null, null
        )
        binding.bwLongPercent1.setTextColor(SharePresHelper.getInstance().getNumColor(1.0))
        binding.bwShortPercent1.text = CFUtils.pecentage((100 / (1 + rateLongShort)))
        binding.bwShortText1.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0))
        binding.bwShortText1.setCompoundDrawablesWithIntrinsicBounds(
            Utils.tintDrawable(
                requireContext().getDrawable(R.drawable.shape_6dp_rect),
                SharePresHelper.getInstance().getNumColor(-1.0)
            ), null, null, null
        )
        binding.bwShortPercent1.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0))
        // Bar fractions use the same split as the coinDouble panel: short fraction first, long
        // fraction second.
        binding.bwProgressView1.setData(1 / (1 + rateLongShort), 1 - 1 / (1 + rateLongShort))
        whispersAdapter1.submitList(data)
        if (data.isNotEmpty()) binding.ivWhispersShare1.text = String.format(
            mContext!!.resources.getString(R.string.discover_update_text),
            TimeUtils.second2String(data[0].ticktime.toLong(), TimeUtils.getDefaultFormat14())
        )

        // A period change on rgDouble1 reloads only the coinNumber panel.
        binding.rgDouble1.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                getContent()?.showViewLayer(IContentLayout.LAYER_LOADING)
                mViewModel.requestCoinNumber(
                    getCurrentSymbol()
                    ,
                    getPairType(),
                    getTimeNumberType(),
                    2
                )
            }
        })

        // Captures binding.whispersContainer with tag "futureShare12", the same view and tag as
        // the coinDouble panel's share button.
        binding.ivWhispersShare1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                futureShare(
                    requireActivity(),
                    binding.whispersContainer,
                    "futureShare12"
                )
            }
        })
    }

    /**
     * First load: sets the loading layer, then requests futureLongShort with a null argument and
     * the three panels. It reads the radio groups through binding, so the view must already be
     * bound.
     */
    override fun initData() {
        getContent()?.setViewLayer(IContentLayout.LAYER_LOADING)
        mViewModel.requestFutureLongShort(
            null
        )
        mViewModel.requestCoinLongShort(
            getCurrentSymbol()
            ,
            getPairType(),
            getTimeType(),
            1
        )
        mViewModel.requestCoinDouble(
            getCurrentSymbol()
            ,
            getPairType(),
            getTimeDoubleType(),
            3
        )
        mViewModel.requestCoinNumber(
            getCurrentSymbol()
            ,
            getPairType(),
            getTimeNumberType(),
            2
        )
    }

    /**
     * Opens the network switch screen in the host activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    companion object {
        /**
         * Takes no arguments; every setting comes from the radio groups' checked tags.
         */
        fun newInstance() = LongShortFragment()
    }
}
