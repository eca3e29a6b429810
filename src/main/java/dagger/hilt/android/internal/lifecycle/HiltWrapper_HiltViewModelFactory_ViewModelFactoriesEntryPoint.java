package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs {@link HiltViewModelFactory.ViewModelFactoriesEntryPoint} in ViewModelComponent, so that the generated component implements it.
 */
@OriginatingElement(
    topLevelClass = HiltViewModelFactory.class
)
@EntryPoint
@InstallIn(ViewModelComponent.class)
public interface HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
