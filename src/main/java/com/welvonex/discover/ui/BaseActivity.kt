package com.welvonex.discover.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseActivityV1

/**
 * Base of this package's view-binding screens (the coin index details): the BaseActivityV1 shape,
 * the binding class being the first type argument. The package's Java screens import
 * com.xh.lib.gui.BaseActivity by name and are not affected.
 */
abstract class BaseActivity<VB : ViewBinding> : BaseActivityV1<VB>()
