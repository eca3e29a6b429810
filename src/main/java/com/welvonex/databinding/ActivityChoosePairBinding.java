/*
 * Abstract base for the pair chooser's data binding: it exposes the title, content layout, two
 * LinearLayout containers and a RecyclerView, plus the bindable vm. The subclass supplies setVm
 * and the binding logic. Each inflate and bind overload funnels into the ViewDataBinding helpers
 * with the activity_choose_pair layout ID, and DataBindingUtil's default component is used when
 * none is passed.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.notification.ChooseNotificationViewModel;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public abstract class ActivityChoosePairBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LinearLayout llCoinContainer;

  @NonNull
  public final LinearLayout llExchangeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass's setVm can write it; getVm returns null until a vm is set.
   */
  @Bindable
  protected ChooseNotificationViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  protected ActivityChoosePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitle baseTitle, ContentLayout contentLayout, LinearLayout llCoinContainer,
      LinearLayout llExchangeContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.llCoinContainer = llCoinContainer;
    this.llExchangeContainer = llExchangeContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ChooseNotificationViewModel vm);

  @Nullable
  public ChooseNotificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChoosePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePairBinding>inflateInternal(inflater, R.layout.activity_choose_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityChoosePairBinding>inflateInternal(inflater, R.layout.activity_choose_pair, null, false, component);
  }

  @NonNull
  public static ActivityChoosePairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePairBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the library can select the binding class for this layout; the cast
    // depends on that selection.
    return (ActivityChoosePairBinding)bind(component, view, R.layout.activity_choose_pair);
  }
}
