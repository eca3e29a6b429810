package com.welvonex.ext

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * A DefaultItemAnimator whose durations and change animation the caller switches off.
 */
class DefaultItemNoAnimAnimator : DefaultItemAnimator()
