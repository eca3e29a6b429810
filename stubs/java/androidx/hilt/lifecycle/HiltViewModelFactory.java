// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served): the default
// ViewModel factory of an activity or fragment. A ViewModel class named in the map of assisted
// factories (by canonical name) is made by its factory with a SavedStateHandle; any other class
// goes to the delegate (a SavedStateViewModelFactory).
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegate;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;
    private final AbstractSavedStateViewModelFactory assisted;

    HiltViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
                         @NonNull ViewModelProvider.Factory delegate,
                         @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        this.delegate = delegate;
        this.viewModelFactories = viewModelFactories;
        this.assisted = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
                Provider<ViewModelAssistedFactory<? extends ViewModel>> provider =
                        HiltViewModelFactory.this.viewModelFactories.get(modelClass.getCanonicalName());
                if (provider == null) throw new IllegalStateException("No assisted factory for " + modelClass.getName());
                return (T) provider.get().create(handle);
            }
        };
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (viewModelFactories.containsKey(modelClass.getCanonicalName())) return assisted.create(modelClass);
        return delegate.create(modelClass);
    }
}
