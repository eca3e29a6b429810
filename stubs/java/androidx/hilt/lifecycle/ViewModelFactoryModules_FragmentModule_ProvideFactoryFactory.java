// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served): the provider
// factory Dagger generates for ViewModelFactoryModules.FragmentModule.provideFactory, as the checked-in
// component calls it.
package androidx.hilt.lifecycle;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() reads the fragment, application and assisted-factory map from their providers and
 * builds a new default factory through FragmentModule.provideFactory, with nothing cached; a null
 * result throws a NullPointerException from Dagger's Preconditions.
 */
public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final Provider<androidx.fragment.app.Fragment> fragmentProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelFactoriesProvider;

    public ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory(Provider<androidx.fragment.app.Fragment> fragmentProvider,
            Provider<Application> applicationProvider,
            Provider<Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelFactoriesProvider) {
        this.fragmentProvider = fragmentProvider;
        this.applicationProvider = applicationProvider;
        this.viewModelFactoriesProvider = viewModelFactoriesProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideFactory(fragmentProvider.get(), applicationProvider.get(), viewModelFactoriesProvider.get());
    }

    public static ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory create(Provider<androidx.fragment.app.Fragment> fragmentProvider,
            Provider<Application> applicationProvider,
            Provider<Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelFactoriesProvider) {
        return new ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory(fragmentProvider, applicationProvider, viewModelFactoriesProvider);
    }

    public static ViewModelProvider.Factory provideFactory(androidx.fragment.app.Fragment fragment, Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        return Preconditions.checkNotNullFromProvides(ViewModelFactoryModules.FragmentModule.provideFactory(fragment, application, viewModelFactories));
    }
}
