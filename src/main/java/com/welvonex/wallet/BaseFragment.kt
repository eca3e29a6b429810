package com.welvonex.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseFragmentV1

/**
 * Base of the wallet pages that name their binding's inflate function
 * (`BaseFragment<FragmentWalletNoticeBinding>(FragmentWalletNoticeBinding::inflate)`): the
 * BaseFragmentV1 shape (binding, content layers, base title, initData after the view exists).
 * The binding is inflated by BaseFragmentV1 from the type argument, the class whose inflate is
 * given here; [inflate] stays available to the page.
 */
abstract class BaseFragment<VB : ViewBinding>(
    protected val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragmentV1<VB>()
