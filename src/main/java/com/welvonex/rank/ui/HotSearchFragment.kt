/*
 * Shows the coin hot-search ranking as a paged list, and every load goes through one method that
 * reads the current sort from the subtitle view. The first view creation, pull-to-refresh and a
 * sort change each request page 1. The adapter's preload callback requests later pages. Each page
 * the view model publishes stops the refresh spinner, picks the empty or content layer, and goes
 * to the adapter. The adapter's holders then bind logo, rank, prices, change, stars and
 * intelligence for one coin.
 */
package com.welvonex.rank.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welvonex.R
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.common.view.SortView
import com.welvonex.common.view.recyclerview.BaseListAdapter
import com.welvonex.databinding.ItemNewHotResultBinding
import com.welvonex.databinding.LayoutCommonRankListBinding
import com.welvonex.ext.observe
import com.welvonex.login.utils.helper.SharePresHelper
import com.welvonex.market.model.entity.HotSearchEntity
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.rank.model.RankViewModel
import com.xh.lib.databinding.setVisible
import com.xh.lib.databinding.setVisibleOrGone
import com.xh.lib.imageloader.ImageLoaderV4
import com.xh.lib.utils.CFUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.IContentLayout

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.abs

@AndroidEntryPoint
class HotSearchFragment : Hilt_HotSearchFragment<LayoutCommonRankListBinding>() {

    /**
     * Fragment-scoped view model; request() is the only caller of its load method, and its result
     * stream is observed in onViewCreated.
     */
    private val mViewModel: RankViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = HotSearchFragment()
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subtitle is rendered before the request(1) at the end of this method reads its
        // currentSortInfo.
        binding.subTitle.render("hotsearch")
        // A refresh always restarts from page 1, and the spinner is cleared in the observer when
        // that page arrives.
        binding.refreshLayout.setOnRefreshListener {
            request(1)
        }
        // A sort change reloads page 1, and request() reads the new sort at call time.
        binding.subTitle.setSortImp(object : RankSortInterface {
            override fun onSort(sortInfo: SortView.SortInfo) {
                request(1)
            }
        })
        val adapter = HotSearchAdapter(requireContext())
        // The page number from the adapter's preload callback goes straight to request(), so it
        // keeps the current sort.
        adapter.setOnPreload { page: Int ->
            request(page)
        }
        // The RecyclerView gets what withLoadMore() returns, while submitData and the notify call
        // below go to the inner adapter directly.
        binding.rankList.adapter = adapter.withLoadMore()
        observe(viewLifecycleOwner,mViewModel.hotSearchResult){
            binding.refreshLayout.isRefreshing = false
            // A total_count of 0 shows the empty layer. Any other count, including one that
            // arrives with a later page, shows the content layer.
            if(it.total_count == 0) {
                content?.setViewLayer(IContentLayout.LAYER_EMPTY)
            }else{
                content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            }
            // rows that only move keep their holder, so every row is bound again for its new rank
            adapter.submitData(it) { adapter.notifyItemRangeChanged(0, adapter.itemCount) }
        }
        // The loading layer shows until the observer replaces it when the first page arrives.
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        request(1)

    }

    /**
     * The sort type and order are read from the subtitle on every call, so a page fetched after a
     * sort change uses the new sort.
     */
    fun request(page: Int) {
        val sortInfo = binding.subTitle.currentSortInfo
        mViewModel.requestHostSearch(sortInfo.sortType, sortInfo.order, page)
    }


    /**
     * Holder is an inner class so it uses this adapter's context for image loading and for
     * navigation on click.
     */
    inner class HotSearchAdapter(val context: Context) :
        BaseListAdapter<HotSearchEntity, HotSearchAdapter.HotSearchViewHolder>(object :
            DiffUtil.ItemCallback<HotSearchEntity>() {
            override fun areItemsTheSame(
                oldItem: HotSearchEntity,
                newItem: HotSearchEntity
            ): Boolean {
                // Rows match by code, so the same coin at a new position counts as a move, not a
                // removal and insertion.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(
                oldItem: HotSearchEntity,
                newItem: HotSearchEntity
            ): Boolean {
                // Whether a matched row is rebound for changed data depends on HotSearchEntity's
                // equals.
                return oldItem.equals(newItem)
            }
        }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotSearchViewHolder {
            val itemBinding =
                ItemNewHotResultBinding.inflate(LayoutInflater.from(context), parent, false)
            return HotSearchViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: HotSearchViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.binds(position, getItem(position))
        }

        inner class HotSearchViewHolder(val binding: ItemNewHotResultBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Two builders per holder are reused across binds: the first formats volume with the
             * word option, the second formats price.
             */
            private val localPrice1 = CFUtils.Builder()
            private val localPrice2 = CFUtils.Builder()

            fun binds(position: Int, item: HotSearchEntity) {
                //头像，名字，排名
                ImageLoaderV4.getInstance().displayImage(
                    context,
                    item.logo,
                    binding.ivLogo,
                    R.mipmap.default_coin
                )
                // The rank comes from the adapter position, not from the entity, so position 0
                // shows 1 and position 9 shows 10.
                binding.tvNumber.setNumber(position + 1)
                binding.tvTitle.text = item.symbol

                //价格
                binding.tvDesc.text = localPrice1.setnumber(item.volume)
                    .setunit(false)
                    .setword(true)
                    .build()
                    .cfRules()
                binding.tvLocalPrice.text = localPrice2.setnumber(item.price)
                    .setunit(false)
                    .build()
                    .cfRules()
                //涨幅
                binding.tvOtherPrice.text = CFUtils.percentage(item.changerate)
                binding.tvOtherPrice.setTextColor(
                    SharePresHelper.getInstance().getNumColor(item.changerate)
                )

                //显示排名
                binding.rankView.setVisible(true)
                // Star level is capped at 3, so a level of 5 shows 3 stars and a level of 2 shows
                // 2.
                binding.rankView.setStar(if (item.starLevel > 3) 3f else item.starLevel.toFloat())

                // The background uses the same sign-based colour as the text, at 5% alpha.
                binding.tvChangeRank.setBackgroundColor(
                    Utils.getColorWithAlpha(
                        0.05f,
                        SharePresHelper.getInstance().getNumColor(item.uprankno)
                    )
                );
                binding.tvChangeRank.setTextColor(
                    SharePresHelper.getInstance().getNumColor(item.uprankno)
                )
                // Only the size of uprankno is shown, so -4 and 4 both display 4, while 0 displays
                // "- -".
                binding.tvChangeRank.text = if (abs(item.uprankno) == 0)  "- -" else abs(item.uprankno).toString()
                // The icon carries the direction: a negative value gives the fall icon, a positive
                // one the rise icon, and resource 0 clears the start drawable.
                binding.tvChangeRank.setCompoundDrawablesWithIntrinsicBounds(
                    if (item.uprankno == 0) 0 else if(item.uprankno < 0) R.mipmap.ic_market_fall_down else R.mipmap.ic_market_rise_up,
                    0, 0, 0
                )

                //情报
                binding.llIntellgence.setVisibleOrGone(
                        item.intelligence.length > 0
                )
                // The text is set even when it is empty; in that case the row above is gone.
                binding.tvFrontTips.text = item.intelligence

                //事件
                binding.root.setOnClickListener {
                    // The listeners are set again on every bind, so a reused holder opens the
                    // detail page for the coin it now shows, and so does the look-forward button.
                    CoinDetailActivity.start(context, item.code)
                }
                binding.tvLookForward.setOnClickListener {
                    CoinDetailActivity.start(context, item.code)
                }
            }
        }
    }

    /**
     * Overrides the base fragment hook by opening the network switch screen on the host activity.
     */
    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
