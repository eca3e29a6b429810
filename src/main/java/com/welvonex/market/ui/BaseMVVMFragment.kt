package com.welvonex.market.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseFragmentV1

/**
 * Base of this package's view-binding pages backed by a view model: the shared binding base.
 */
abstract class BaseMVVMFragment<VB : ViewBinding> : BaseFragmentV1<VB>()
