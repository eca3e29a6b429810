package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs {@link DefaultViewModelFactories.FragmentEntryPoint} in FragmentComponent, so that the generated component implements it.
 */
@OriginatingElement(
    topLevelClass = DefaultViewModelFactories.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface HiltWrapper_DefaultViewModelFactories_FragmentEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint {
}
