package com.welvonex.market.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseFragmentV1

/**
 * Base of the market list pages with a view binding: the shared binding base.
 */
abstract class MarketBaseFragment<VB : ViewBinding> : BaseFragmentV1<VB>()
