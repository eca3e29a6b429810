/*
 * Shows a paged, pull-to-refresh list of unusual coin movements, split into sticky sections by how
 * long ago each one happened. The view model is asked for page 1 on first load and on refresh, and
 * for the page the adapter reports when it preloads. Every emission of unusualCoins stops the
 * refresh spinner and is submitted to the adapter. The sticky decoration reads the same adapter
 * through its public getItem to label each section, and tapping a row opens that coin's detail
 * screen.
 */
package com.welvonex.discover.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ActivityUnusualCoinBinding
import com.welvonex.databinding.LayoutUnusualItemBinding
import com.welvonex.discover.model.DiscoverViewModel
import com.welvonex.discover.model.entity.UnusualCoinEntity
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.PowerGroupListener
import com.xh.lib.databinding.getDp
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnUsualCoinActivity : Hilt_UnUsualCoinActivity<ActivityUnusualCoinBinding>() {

    override fun initBundleData() {

    }

    companion object {
        @JvmStatic
        fun go(context: Context) {
            val intent = Intent(context, UnUsualCoinActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mViewModel: DiscoverViewModel by viewModels()

    override fun initView() {
        baseTitle?.setTitle(getString(R.string.discover_coin_change))
        // A refresh always restarts from page 1.
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.requestUnUsualCoins(1)
        }
        val coinUnusualAdapter = CoinUnusualAdapter(mContext).apply {
            //load more
            setOnPreload {
                mViewModel.requestUnUsualCoins(it)
            }
        }
        // The wrapped adapter is what gets attached, while the raw adapter is kept for submitting
        // data and for the decoration's lookups.
        binding.rcvUnusual.adapter = coinUnusualAdapter.withLoadMore()
        observe(mViewModel.unusualCoins) {
            // The spinner is cleared on any emission, whether or not the list changed.
            binding.refreshLayout.isRefreshing = false
            coinUnusualAdapter.submitData(it)
        }

        val list = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            override fun getGroupName(position: Int): String {
                // Positions outside the adapter's own items get an empty group name instead of
                // calling getItem with an out-of-range index.
                return if (position in 0 until coinUnusualAdapter.itemCount) {
                    val item = coinUnusualAdapter.getItem(position)
                    // item.time is in seconds and the formatter takes milliseconds, so 120 becomes
                    // 120000.
                    TimeUtils.getFriendlyTimeSpanByNow5(item.time * 1000)
                } else {
                    ""
                }
            }

            override fun getGroupView(position: Int): View {
                // A new header view is inflated on every call, and its text is computed the same
                // way as getGroupName so the label matches the grouping.
                val layout = layoutInflater.inflate(
                    R.layout.layout_section_header,
                    binding.rcvUnusual,
                    false
                )
                if (position in 0 until coinUnusualAdapter.itemCount) {
                    val item = coinUnusualAdapter.getItem(position)
                    (layout.findViewById<TextView>(R.id.tv_header)).text =
                        TimeUtils.getFriendlyTimeSpanByNow5(item.time * 1000)
                }
                return layout
            }
        })
            .setGroupHeight(getDp(40))
            .build()
        binding.rcvUnusual.addItemDecoration(list)
    }

    override fun initData() {
        mViewModel.requestUnUsualCoins(1)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this)
    }

    open class CoinUnusualAdapter(val context: Context) : BaseListAdapter<UnusualCoinEntity, CoinUnusualAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<UnusualCoinEntity>() {
            override fun areItemsTheSame(oldItem: UnusualCoinEntity, newItem: UnusualCoinEntity): Boolean {
                // Rows are identified by coin code together with time, so the same coin at two
                // different times is kept as two separate rows.
                return oldItem.code == newItem.code && oldItem.time == newItem.time
            }

            override fun areContentsTheSame(oldItem: UnusualCoinEntity, newItem: UnusualCoinEntity): Boolean {
                return oldItem == newItem
            }

        }
    ) {

        // Widened to public so the sticky decoration in this activity can read items by position.
        public override fun getItem(position: Int): UnusualCoinEntity {
            return super.getItem(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutUnusualItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.binds(getItem(position))
        }

        inner class ViewHolder(private val binding: LayoutUnusualItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun binds(item: UnusualCoinEntity) {
                binding.run {
                    // Here the raw seconds value is passed to the time formatter, unlike the
                    // section headers, which convert it to milliseconds first.
                    tvTime.text = TimeUtils.second2String(item.time, TimeUtils.getDefaultFormat8())
                    tvChangeCoinName.text = item.symbol
                    tvCoinName.text = "(${item.nativeName})"
                    tvCurrentPrice.text =
                        CFUtils.Builder().setnumber(item.price).setword(true).build().cfRules()
                    tvChangePercent.text = CFUtils.percentage(item.changePercent)
                    tvChangePercent.setTextColor(SharePresHelper.getInstance().getNumColor(item.changePercent))

                    tvChangeDesc.text = item.unusualname

                    // The listener is set again on each bind so recycled rows open the current
                    // item's coin code.
                    binding.root.setOnClickListener {
                        CoinDetailActivity.start(context, item.code)
                    }

                }
            }

        }

    }
}
