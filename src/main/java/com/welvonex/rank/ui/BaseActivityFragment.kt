package com.welvonex.rank.ui

import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseFragmentV1

/**
 * Base of the view-binding pages hosted by ranking screens: the shared binding base.
 */
abstract class BaseActivityFragment<VB : ViewBinding> : BaseFragmentV1<VB>()
