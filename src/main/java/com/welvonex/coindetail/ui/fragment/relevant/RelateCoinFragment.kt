/*
 * Shows the coins related to one coin code and lets the user re-sort that list locally by price or
 * change rate. newInstance stores the code in the arguments. onViewCreated sets up the sort
 * header, adapter and pull-to-refresh, reads the code, shows the loading layer and fires the first
 * request. requestRelateCoins loads through the injected repository and keeps the last successful
 * entity in mData. The sort callback only reorders a copy of that cached list and never calls the
 * repository again.
 */
package com.welvonex.coindetail.ui.fragment.relevant

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welvonex.coindetail.model.CoinDetailsRepository
import com.welvonex.coindetail.model.entity.RelateCoinEntity
import com.welvonex.common.view.SortView
import com.welvonex.databinding.FragmentRelateCoinBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.rank.ui.RankSortInterface
import com.xh.lib.gui.BaseFragment
import com.xh.lib.httplib.entity.Result
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RelateCoinFragment : Hilt_RelateCoinFragment<FragmentRelateCoinBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(code: String) = RelateCoinFragment().apply {
            arguments = Bundle().apply {
                putString("code", code)
            }
        }
    }

    @Inject
    lateinit var coinDetailsRepository: CoinDetailsRepository

    /**
     * Last successful response; the sort callback reads it, so sorting does nothing until a load
     * has succeeded.
     */
    private var mData: RelateCoinEntity? = null

    private var code = ""

    private val mAdapter = RelateCoinAdapter()

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.rankTitle.render("RELATE_COIN")
        binding.rankTitle.setSortImp(object : RankSortInterface {
            override fun onSort(info: SortView.SortInfo) {
                if (mData == null) return
                if (mData?.list.isNullOrEmpty()) return
                // Sorts a copy, so mData keeps the order as loaded. Sorting price ascending on
                // prices 5, 2 and 9 shows 2, 5, 9 while mData still holds 5, 2, 9.
                val dateList = mData?.list?.toMutableList()
                if (info.sortType == "price") {
                    if (info.order == "desc") {
                        // Lists of zero or one item are submitted as they are, since there is
                        // nothing to reorder.
                        if ((dateList?.size ?: 0) > 1) {
                            dateList?.sortByDescending { it.price }
                        }
                    } else if (info.order == "asc") {
                        if ((dateList?.size ?: 0) > 1) {
                            dateList?.sortBy { it.price }
                        }
                    }
                } else if (info.sortType == "change") {
                    if (info.order == "desc") {
                        if ((dateList?.size ?: 0) > 1) {
                            dateList?.sortByDescending { it.changerate }
                        }
                    } else if (info.order == "asc") {
                        if ((dateList?.size ?: 0) > 1) {
                            dateList?.sortBy { it.changerate }
                        }
                    }
                }
                // Any other sortType or order submits the copy unsorted. Scrolling waits for this
                // callback so it runs after the new order is applied.
                mAdapter.submitList(dateList) {
                    binding.rcvRelateCoin.scrollToPosition(0)
                }
            }
        })

        binding.rcvRelateCoin.setAdapter(mAdapter.withLoadMore())

        arguments?.let {
            // Requires a "code" argument, which newInstance always stores. It is read before the
            // first request below.
            code = it.getString("code")!!
        }

        binding.refreshLayout.setOnRefreshListener {
            requestRelateCoins()
        }

        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        requestRelateCoins()
    }

    private fun requestRelateCoins() {
        lifecycleScope.launch {
            val result = coinDetailsRepository.requestRelateCoin(code)
            // Loading and refresh states are cleared before the result is checked, so a failure
            // then switches on to the error layer.
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            binding.refreshLayout.setRefreshing(false)
            when (result) {
                is Result.Success<*> -> {
                    val data = result.data as RelateCoinEntity?
                    data?.let {
                        // Only a non-null success replaces the cache, so a null payload leaves the
                        // previous list on screen.
                        mData = it
                        mAdapter.submitList(it.list)
                        // Load-more is ended after every load, so the list is treated as a single
                        // page.
                        mAdapter.loadMoreEnd()
                    }
                }

                is Result.Failure -> {
                    content?.setViewLayer(IContentLayout.LAYER_ERROR)
                }

                else -> {

                }
            }
        }
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
