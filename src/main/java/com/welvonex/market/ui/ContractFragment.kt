package com.welvonex.market.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvonex.databinding.FragmentOption2Binding
import com.xh.lib.gui.BaseFragment
import com.xh.lib.vp.IPresenter

/**
 * Base of the contract market page: inflates its view binding once, with the page's view (the
 * shared base keeps and reuses that view), and has no presenter.
 */
abstract class ContractFragment : BaseFragment<IPresenter>() {
    private var _binding: FragmentOption2Binding? = null
    val binding: FragmentOption2Binding get() = _binding!!

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentOption2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
    }

    override fun initBundleData() {
    }

    override fun getPresenter(): IPresenter? = null

    /**
     * Whether the page is the one the user sees now.
     */
    fun isVisibleToUser(): Boolean = this.isVisibleToUser
}
