/*
 * Shows a coin's FAQ entries as a list whose rows can be toggled, plus the coin's declaration
 * block. The coin code arrives through the fragment arguments. onViewCreated wires the adapter and
 * its click handlers, subscribes to the FAQ results and to the activity-shared coin info, then
 * asks FaqViewModel to load the FAQ for that code. mList is the state that both the adapter and
 * the click handlers read, so it must stay in step with the adapter's rows.
 */
package com.welvonex.coindetail.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welvonex.R
import com.welvonex.coindetail.model.FaqViewModel
import com.welvonex.coindetail.model.NewCoinDetailsViewModel
import com.welvonex.coindetail.model.entity.ConFaq
import com.welvonex.coindetail.ui.adapter.CoinFaqAdapter
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity
import com.welvonex.webview.WebViewActivity
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqFragment: Hilt_FaqFragment<com.welvonex.databinding.FragmentCoinFaqBinding>() {

    companion object {
        /**
         * Stores the code under the "code" key that onViewCreated reads back. A fragment created
         * without it falls back to an empty code.
         */
        fun newInstance(code: String): FaqFragment {
            val fragment = FaqFragment()
            val bundle = Bundle()
            bundle.putString("code", code)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: CoinFaqAdapter

    private val faqViewModel by viewModels<FaqViewModel>()
    /**
     * Scoped to the host activity, so this fragment sees the same coin info instance as the
     * activity and its other fragments.
     */
    private val detailViewModel by activityViewModels<NewCoinDetailsViewModel>()

    /**
     * Handed to the adapter as its data. Both click handlers index it by adapter position, so it
     * must hold the same rows in the same order as the adapter.
     */
    private var mList = ArrayList<ConFaq.Item>()

    private var code = ""

    override fun initData() {

    }
    private lateinit var mEmptyText: TextView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        code = arguments?.getString("code") ?: ""
        val mEmptyView =
            LayoutInflater.from(mContext).inflate(R.layout.layout_normal_empty_redrict, null)
        mEmptyText = mEmptyView.findViewById(R.id.tv_empty_desc)
        mEmptyText.text = getString(R.string.zoom_empty_moment)

        mAdapter = CoinFaqAdapter(this.requireContext())
        (mAdapter).setEmptyView(mEmptyView)
        // Flips the row's isSelect flag and rebinds only that row. For example, tapping position 2
        // twice returns it to its original state.
        mAdapter.setOnItemClickListener { _, _, position ->
            mList[position].isSelect = !(mList[position].isSelect)
            mAdapter.notifyItemChanged(position)
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            WebViewActivity.launch(mList[position].link, mList[position].title)
        }
        binding.recyclerView.adapter = mAdapter

        // Only Success results are handled. Any other Result state leaves the current list as it
        // is.
        observe(faqViewModel.corePoints) {
            when(it){
                is Result.Success -> {
                    // Each emission replaces whatever mList already holds.
                    mList.clear()
                    mList.addAll(it.data.list)
                    // Every reload starts with all rows unselected, whatever was toggled before.
                    mList.forEach {
                        it.isSelect = false
                    }
                    mAdapter.setNewData(mList)
                }
            }
        }

        observe(detailViewModel.coinInfoData) {
            binding.declareLayout.setData(it.declare)
        }

        // Called after both observers are registered, using the code read from the arguments
        // above.
        faqViewModel.requestCorePoints(code)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }
}
