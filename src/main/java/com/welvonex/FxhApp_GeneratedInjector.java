package com.welvonex;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in SingletonComponent, used to inject fields into
 * FxhApp.
 */
@OriginatingElement(
    topLevelClass = FxhApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FxhApp_GeneratedInjector {
  void injectFxhApp(FxhApp fxhApp);
}
