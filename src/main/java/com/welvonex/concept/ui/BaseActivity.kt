package com.welvonex.concept.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseActivityV1

/**
 * Base of this package's view-binding screens: the shared binding base (the binding type comes from the screen's generic superclass).
 */
abstract class BaseActivity<VB : ViewBinding> : BaseActivityV1<VB>()
