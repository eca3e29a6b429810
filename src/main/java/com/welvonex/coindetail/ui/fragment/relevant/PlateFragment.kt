/*
 * Loads and shows a list of related concept entries for one coin code, with pull-to-refresh, a
 * loading/content/error layer switch and a help dialog on a tag tap. The code reaches the fragment
 * through its arguments via newInstance and is read in initData, which starts the first request.
 * onViewCreated creates the adapter, footer and listeners. Each request runs in lifecycleScope,
 * reveals the content layer, stops the refresh spinner, then either fills the adapter or shows the
 * error layer. requestRelateCoins dereferences plateAdapter with !!, so the adapter must exist by
 * the time a result arrives.
 */
package com.welvonex.coindetail.ui.fragment.relevant

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvonex.R
import com.welvonex.coindetail.model.CoinDetailsRepository
import com.welvonex.coindetail.ui.adapter.PlateAdapter
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.databinding.FragmentPlateBinding
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.httplib.entity.Result
import com.xh.lib.view.IContentLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlateFragment : Hilt_PlateFragment<FragmentPlateBinding>(),
    BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    lateinit var coinDetailsRepository: CoinDetailsRepository

    companion object {
        @JvmStatic
        fun newInstance(code: String) =
            PlateFragment().apply {
                // The argument key "code" must match the one read in initData.
                arguments = Bundle().apply {
                    putString("code", code)
                }
            }
    }

    var plateAdapter: PlateAdapter? = null
    private var code: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull repeats the same request for the stored code; the spinner is cleared when the
        // result arrives.
        binding.refreshLayout.setOnRefreshListener {
            requestRelateCoins()
        }
        content?.setViewLayer(IContentLayout.LAYER_LOADING)
        plateAdapter = mContext?.let { PlateAdapter(it) }
        binding.rcvRelateCoin.addItemDecoration(CustomItemDecoration(mContext, 8))
        binding.rcvRelateCoin.adapter = plateAdapter
        //add footview
        val footView = View.inflate(mContext, R.layout.layout_footview_fxh, null)
        // The footer is added once, here, so it stays below every list later set by setNewData.
        plateAdapter!!.addFooterView(footView)
        plateAdapter!!.setOnItemChildClickListener(this)
    }

    override fun initData() {
        arguments?.let {
            // If arguments are null, code stays empty; if the key is missing, !! throws.
            code = it.getString("code")!!
        }
        requestRelateCoins()
    }

    private fun requestRelateCoins() {
        lifecycleScope.launch {
            val result = coinDetailsRepository.requestConceptList(code)
            // The content layer is set before the result is checked, so a failure replaces it with
            // the error layer below.
            content?.setViewLayer(IContentLayout.LAYER_CONTENT)
            binding.refreshLayout.isRefreshing = false
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    // A success with null data leaves the current list as it is.
                    if (data != null) {
                        plateAdapter!!.setNewData(data.list)
                        // The whole list comes in one response, so load-more is ended straight
                        // away.
                        plateAdapter!!.loadMoreEnd()
                    }
                }
                is Result.Failure -> {
                    content?.setViewLayer(IContentLayout.LAYER_ERROR)
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only the tag_example child opens the tip dialog; taps on any other child view are
        // ignored.
        when (view!!.id) {
            R.id.tag_example -> {
                val string = mContext!!.resources.getString(R.string.coin_tip7)
                val showPositive = MaterialDialog.Builder(mContext!!)
                    .backgroundColor(mContext!!.resources.getColor(R.color.white))
                    .content(string)
                    .contentColor(mContext!!.resources.getColor(R.color.main_text_color))
                    .positiveText(mContext!!.getString(R.string.common_ok_text))
                    .positiveColor(mContext!!.resources.getColor(R.color.colorPrimary))
                    .build()
                showPositive.show()
            }
            else -> {

            }
        }
    }

    override fun starNetWorkSwitch() {
        // Opens NetWorkSwitchActivity from the host activity.
        NetWorkSwitchActivity.go(requireActivity())
    }

}
