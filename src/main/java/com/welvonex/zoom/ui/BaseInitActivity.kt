package com.welvonex.zoom.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseActivityV1

/**
 * The view-binding activity base this package's screens are declared on: the shared BaseActivityV1 (binding
 * inflated from the type argument, title, content layers).
 */
abstract class BaseInitActivity<VB : ViewBinding> : BaseActivityV1<VB>()
