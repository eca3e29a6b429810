/*
 * Injects AddNotificationActivity2 when it is created and gives it Hilt's view model factory.
 * onCreate calls inject, which gets the activity component from the lazily built component
 * manager, casts it to the injector type and hands it this instance. The injected flag makes later
 * inject calls do nothing.
 */
package com.welvonex.notification;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_AddNotificationActivity2 extends BaseActivity<com.welvonex.databinding.ActivityAddNotification2Binding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AddNotificationActivity2() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so injected fields are already set while the base
    // activity's onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock because two threads can both pass the outer check; the volatile
        // field makes the built manager visible to both of them.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddNotificationActivity2_GeneratedInjector) this.generatedComponent()).injectAddNotificationActivity2(UnsafeCasts.<AddNotificationActivity2>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModelProvider calls that give no factory of their own use this one.
    return DefaultViewModelFactories.getActivityFactory(this);
  }
}
