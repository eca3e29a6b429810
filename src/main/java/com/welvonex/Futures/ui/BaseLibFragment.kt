package com.welvonex.Futures.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseFragmentV1

/**
 * Base of this package's view-binding fragments (BaseFragmentV1 shape): the binding is the type argument, inflated by the base.
 */
abstract class BaseLibFragment<VB : ViewBinding> : BaseFragmentV1<VB>()
