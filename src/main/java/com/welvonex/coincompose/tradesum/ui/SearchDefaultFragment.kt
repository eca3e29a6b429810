package com.welvonex.coincompose.tradesum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welvonex.databinding.LayoutSearchTradeExchangeDefaultFragmentBinding

/**
 * Base of the exchange search's default page (shown before a keyword is typed): it inflates the
 * page's layout, with its hot list and the list of exchanges chosen before, and asks the subclass
 * for its data once the view exists.
 */
abstract class SearchDefaultFragment : Fragment() {

    private var _binding: ViewBinding? = null

    /**
     * Valid between onCreateView and onDestroyView.
     */
    val binding: ViewBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutSearchTradeExchangeDefaultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    protected abstract fun initData()

    /**
     * Opens the network switch screen when the page cannot load.
     */
    protected abstract fun starNetWorkSwitch()
}
