/*
 * Injects SearchActivity's fields before the base onCreate runs and supplies Hilt's view model
 * factory as the activity default. onCreate calls inject, which builds the activity component
 * through componentManager and hands this activity to the component's injector. The component
 * manager is created once, on first use, and then reused.
 */
package com.welvonex.search.ui;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import com.welvonex.databinding.ActivitySearchBinding;
import com.xh.lib.gui.BaseActivityV1;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_SearchActivity<VB extends ActivitySearchBinding> extends BaseActivityV1<VB> implements GeneratedComponentManagerHolder {
  /**
   * The volatile field and the lock below make componentManager a double-checked lazy init, so
   * only one manager is ever stored even if two threads race on first use.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second call to inject does nothing and fields are never
   * injected twice.
   */
  private boolean injected = false;

  Hilt_SearchActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection has to come first so that anything super.onCreate triggers already sees the
    // injected fields.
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
      ((SearchActivity_GeneratedInjector) this.generatedComponent()).injectSearchActivity(UnsafeCasts.<SearchActivity>unsafeCast(this));
    }
  }

  /**
   * View models obtained without an explicit factory are built by Hilt, so they can receive
   * injected constructor arguments.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }
}
