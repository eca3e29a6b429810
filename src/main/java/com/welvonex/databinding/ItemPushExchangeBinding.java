/*
 * Declares the data-binding class for the item_push_exchange layout. It exposes a checkbox, a logo
 * image and a title text view, plus one bindable PushExchangeEntity variable. A concrete subclass
 * implements setData and copies the entity's values into the views. The static inflate and bind
 * methods go through ViewDataBinding and DataBindingUtil, which create that subclass for this
 * layout ID.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvonex.R;
import com.welvonex.notification.entity.PushExchangeEntity;

public abstract class ItemPushExchangeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPair;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Written by the subclass's setData and returned by getData. It can be null, in which case the
   * views show default values.
   */
  @Bindable
  protected PushExchangeEntity mData;

  @NonNull
  public final TextView tvTitle;

  protected ItemPushExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPair, ImageView ivLogo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPair = cbPair;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable PushExchangeEntity data);

  @Nullable
  public PushExchangeEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemPushExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of implementation class are left to the data-binding runtime, keyed
    // by this layout ID.
    return ViewDataBinding.<ItemPushExchangeBinding>inflateInternal(inflater, R.layout.item_push_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the result has no layout params from a parent.
    return ViewDataBinding.<ItemPushExchangeBinding>inflateInternal(inflater, R.layout.item_push_exchange, null, false, component);
  }

  public static ItemPushExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a binding for the layout ID, and the cast narrows it to this type.
    return (ItemPushExchangeBinding)bind(component, view, R.layout.item_push_exchange);
  }
}
