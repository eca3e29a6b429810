package com.welvonex.statistics

import com.xh.lib.gui.BaseFragmentV2

/**
 * Base of the statistics pages: the shared layout-id page base (the page gives layoutId, sets its
 * views up in onViewCreated and loads in initData).
 */
abstract class BaseFragment : BaseFragmentV2()
