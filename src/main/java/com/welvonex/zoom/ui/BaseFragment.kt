package com.welvonex.zoom.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseFragmentV1

/**
 * The view-binding fragment base this package's screens are declared on: the shared BaseFragmentV1 (binding
 * inflated from the type argument, title, content layers).
 */
abstract class BaseFragment<VB : ViewBinding> : BaseFragmentV1<VB>()
