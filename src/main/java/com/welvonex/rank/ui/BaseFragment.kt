package com.welvonex.rank.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseFragmentV1

/**
 * Base of this package's view-binding pages: the shared binding base (the binding type comes from the page's generic superclass).
 */
abstract class BaseFragment<VB : ViewBinding> : BaseFragmentV1<VB>()
