package com.welvonex.platform.ui;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, used to inject fields into
 * ExchangeAssetFragment.
 */
@OriginatingElement(
    topLevelClass = ExchangeAssetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeAssetFragment_GeneratedInjector {
  void injectExchangeAssetFragment(ExchangeAssetFragment exchangeAssetFragment);
}
