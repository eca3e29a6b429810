package com.welvonex.platform.platFormDetail.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseActivityV1

/**
 * Base of the exchange details screen: the shared view-binding activity base (the binding type comes from the screen's generic superclass).
 */
abstract class BaseAcitivty<VB : ViewBinding> : BaseActivityV1<VB>()
