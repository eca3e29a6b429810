package com.welvonex.market.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseActivityV1

/**
 * Base of this package's view-binding screens with view models: the shared binding base (the binding type comes from the screen's generic superclass).
 */
abstract class BaseVMActivity<VB : ViewBinding> : BaseActivityV1<VB>()
