package com.welvonex.coindetail.ui

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseActivityV1

/**
 * Base of this package's view-binding screens: the shared binding base (the binding type comes from the screen's generic superclass).
 */
abstract class BaseActivity<VB : ViewBinding> : BaseActivityV1<VB>()

/**
 * The screen as a Context, for screens of this package that ask for it by its getter.
 */
fun BaseActivity<*>.getMContext(): Context = mContext
