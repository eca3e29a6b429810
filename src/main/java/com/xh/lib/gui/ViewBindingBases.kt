package com.xh.lib.gui

import androidx.viewbinding.ViewBinding

/*
 * The view-binding screens of the parts name their base under several names; each of these is the
 * BaseActivityV1 / BaseFragmentV1 shape: the binding class is the first type argument of the
 * screen's superclass, inflated by the base, with base title, content layers (reload, switch
 * network) and initData.
 */

abstract class BaseAcitivty<VB : ViewBinding> : BaseActivityV1<VB>()

abstract class BaseInitActivity<VB : ViewBinding> : BaseActivityV1<VB>()

abstract class BaseVBActivity<VB : ViewBinding> : BaseActivityV1<VB>()

abstract class BaseVMActivity<VB : ViewBinding> : BaseActivityV1<VB>()

abstract class BasesLayerActivity<VB : ViewBinding> : BaseActivityV1<VB>()

abstract class BasketActivity<VB : ViewBinding> : BaseActivityV1<VB>()

abstract class DataBindingActivity<VB : ViewBinding> : BaseActivityV1<VB>()

abstract class XHActivity<VB : ViewBinding> : BaseActivityV1<VB>()

abstract class BaseActivityFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BaseContentFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BaseHintFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BaseInitFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BaseLibFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BaseMVVMFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BaseNetWorkSwitchFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BasePageFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BaseVMFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BaseVibrateFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BaseViewBindingFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class BindFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class DataBindingFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class MarketBaseFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

abstract class PlatformBaseFragment<VB : ViewBinding> : BaseFragmentV1<VB>()

/**
 * The layoutId shape (BaseFragmentV2) for a screen whose Hilt base names a binding type: the
 * layout comes from layoutId.
 */
abstract class BaseVbFragment<VB : ViewBinding> : BaseFragmentV2()
