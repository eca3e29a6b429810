/*
 * Abstract base for the coin chooser's data binding: it exposes four views plus the bindable vm,
 * and leaves setVm and the binding logic to the subclass. Each inflate overload and each bind
 * overload funnels into the ViewDataBinding helpers with the activity_choose_coin layout ID. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

public abstract class ActivityChooseCoinBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass's setVm can write it; getVm only reads it and returns null until a
   * vm has been set.
   */
  @Bindable
  protected ChooseNotificationViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * subclass shown passes 1.
   */
  protected ActivityChooseCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitle baseTitle, ContentLayout contentLayout, EditText edtInput,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.edtInput = edtInput;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ChooseNotificationViewModel vm);

  @Nullable
  public ChooseNotificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChooseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCoinBinding>inflateInternal(inflater, R.layout.activity_choose_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with no parent and no attachment.
    return ViewDataBinding.<ActivityChooseCoinBinding>inflateInternal(inflater, R.layout.activity_choose_coin, null, false, component);
  }

  @NonNull
  public static ActivityChooseCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the library can select the binding class for this layout; the cast
    // relies on that selection.
    return (ActivityChooseCoinBinding)bind(component, view, R.layout.activity_choose_coin);
  }
}
