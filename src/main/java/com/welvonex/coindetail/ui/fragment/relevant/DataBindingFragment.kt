package com.welvonex.coindetail.ui.fragment.relevant

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseFragmentV1

/**
 * Base of this package's binding pages: the shared binding base (the binding type comes from the page's generic superclass).
 */
abstract class DataBindingFragment<VB : ViewBinding> : BaseFragmentV1<VB>()
