/*
 * Shows a paged, translatable list of posts for the coin whose code arrives in the fragment
 * arguments. Pages come from TwitterViewModel: initData asks for the first page and the adapter's
 * load-more callback asks for later ones. The corePoints observer then places each page in the
 * list and moves the page counter forward. Tapping an item's child view records its position and
 * requests a translation, which the articleData observer writes back into that item.
 */
package com.welvonex.coindetail.ui.fragment.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvonex.R
import com.welvonex.coindetail.model.NewCoinDetailsViewModel
import com.welvonex.coindetail.model.TwitterViewModel
import com.welvonex.coindetail.model.entity.TwitterBean
import com.welvonex.coindetail.ui.adapter.TwitterAdapter
import com.welvonex.common.view.CustomItemDecoration
import com.welvonex.databinding.FragmentTwitterBinding
import com.welvonex.ext.observe
import com.welvonex.mine.ui.NetWorkSwitchActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TwitterFragment : Hilt_TwitterFragment<FragmentTwitterBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Empty string when the argument is missing; it is sent unchanged with every page request.
     */
    private var code: String = ""
    private val twitterViewModel: TwitterViewModel by viewModels()
    private val detailViewModel by activityViewModels<NewCoinDetailsViewModel>()
    private lateinit var mAdapter: TwitterAdapter
    private lateinit var mEmptyText: TextView
    private lateinit var mIconClose: ImageView
    private var per_page = 20
    /**
     * Next page to request, starting at 1; it advances only when a page's result arrives.
     */
    private var page = 1
    private val tempList = arrayListOf<String>()
    // Position of the item whose translation was last requested
    private var translatePosition = 0

    override fun initData() {
        twitterViewModel.requestCorePoints(page, per_page, code)
    }

    override fun starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the key that newInstance writes.
        code = arguments?.getString("code") ?: ""
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_normal_empty_redrict, null)
        val head = LayoutInflater.from(mContext)
            .inflate(R.layout.item_coindetail_head_calendar_text, null)
        head.findViewById<TextView>(R.id.head_text).text= mContext!!.resources.getText(R.string.coindetails_new_twitter_translate_tip)
        mEmptyText = emptyView.findViewById(R.id.tv_empty_desc)
        mIconClose = head.findViewById(R.id.icon)
        mEmptyText.text = getString(R.string.zoom_empty_moment)
        mAdapter = TwitterAdapter(requireContext())
        mAdapter.apply {
            setEmptyView(emptyView)
            addHeaderView(head)
            binding.calendarList.addItemDecoration(CustomItemDecoration(mContext, 8))
            setOnLoadMoreListener(this@TwitterFragment, binding.calendarList)
            // Closing the tip removes the header from the adapter.
            mIconClose.setOnClickListener {
                removeHeaderView(head)
            }
            onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                translatePosition = position
                // The item is cast to TwitterBean so its articleid can be sent; translatePosition
                // is read again when the result arrives.
                twitterViewModel.requestTranslate((mAdapter.data[position] as TwitterBean).articleid)
            }
        }
        binding.calendarList.adapter = mAdapter
        observe(twitterViewModel.corePoints) {
            // Captured before the increment: a result arriving with page 1 replaces the list and
            // leaves page at 2, and the next result is appended.
            val firstPage = page == 1
            page += 1
            val list = ArrayList(it.list)
            list.forEach {
                // Every loaded item starts untranslated, whatever the response carried.
                it.translate = false
            }
            if (firstPage) {
                tempList.clear()
                if (list.size == 0) mAdapter.loadMoreEnd()
                mAdapter.setNewData(list)
            } else {
                mAdapter.addData(list)
            }
            // A page shorter than per_page, such as 15 of 20, is taken as the last one and stops
            // load-more, while a full page of 20 lets it continue.
            if (list.size < per_page) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
        }
        observe(detailViewModel.coinDetails) {
            binding.declareLayout.setData(it.declare)
        }
        // The text goes to the item at translatePosition, which holds the most recently tapped
        // position when the response arrives.
        observe(twitterViewModel.articleData) {
            (mAdapter.data[translatePosition] as TwitterBean).translateContent = it
            (mAdapter.data[translatePosition] as TwitterBean).translate = true
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onLoadMoreRequested() {
        twitterViewModel.requestCorePoints(page, per_page, code)
    }

    companion object {
        /**
         * Builds the fragment with the coin code stored under the "code" key.
         */
        fun newInstance(code: String): TwitterFragment {
            val fragment = TwitterFragment()
            val bundle = Bundle()
            bundle.putString("code", code)
            fragment.arguments = bundle
            return fragment
        }
    }

}
