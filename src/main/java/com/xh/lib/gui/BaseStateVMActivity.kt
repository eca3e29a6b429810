package com.xh.lib.gui

/**
 * A screen whose layout is given by layoutId (the BaseActivityV2 shape): base title, content
 * layers with reload and switch network, and the initBundleData / initView / initData order.
 */
abstract class BaseStateVMActivity : BaseActivityV2()
