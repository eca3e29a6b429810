package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs {@link DefaultViewModelFactories.ActivityEntryPoint} in ActivityComponent, so that the generated component implements it.
 */
@OriginatingElement(
    topLevelClass = DefaultViewModelFactories.class
)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface HiltWrapper_DefaultViewModelFactories_ActivityEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
}
