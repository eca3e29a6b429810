package com.welvonex.market.ui;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, used to inject fields into
 * TodoCoinFragment.
 */
@OriginatingElement(
    topLevelClass = TodoCoinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TodoCoinFragment_GeneratedInjector {
  void injectTodoCoinFragment(TodoCoinFragment todoCoinFragment);
}
