package com.welvonex.dex.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseFragmentV1

/**
 * Base of this package's view-binding fragments: the binding named by the subclass's type argument, content layers and initData come from BaseFragmentV1.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragmentV1<VB>()
