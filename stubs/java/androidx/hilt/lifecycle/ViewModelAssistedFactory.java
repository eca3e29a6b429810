// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served; 1.3.0 has another
// API): makes one ViewModel type from its SavedStateHandle.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
