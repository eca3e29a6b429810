/*
 * Declares the data-binding holder for item_pair_coin: four view references plus a bindable
 * PushCoinEntity kept in mData. The class is abstract, and a subclass supplies setData, which
 * pushes the entity's values into the views. The static inflate and bind methods go through
 * ViewDataBinding, which picks the concrete class for this layout. The overloads without a
 * component use the default binding component.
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
import com.welvonex.notification.entity.PushCoinEntity;

public abstract class ItemPairCoinBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPair;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only setData writes this field; getData returns whatever was last set, and null until then.
   */
  @Bindable
  protected PushCoinEntity mData;

  /**
   * _localFieldCount tells the base class how many observable fields it has to track for this
   * layout.
   */
  protected ItemPairCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPair, ImageView ivLogo, TextView tvPair, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPair = cbPair;
    this.ivLogo = ivLogo;
    this.tvPair = tvPair;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable PushCoinEntity data);

  @Nullable
  public PushCoinEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemPairCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPairCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_pair_coin under root, attaching only when attachToRoot is
    // true, and returns the binding for the inflated view.
    return ViewDataBinding.<ItemPairCoinBinding>inflateInternal(inflater, R.layout.item_pair_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPairCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPairCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the inflated view gets no layout params from a container.
    return ViewDataBinding.<ItemPairCoinBinding>inflateInternal(inflater, R.layout.item_pair_coin, null, false, component);
  }

  @NonNull
  public static ItemPairCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPairCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for a view inflated from item_pair_coin. The cast relies
    // on that layout mapping to this type.
    return (ItemPairCoinBinding)bind(component, view, R.layout.item_pair_coin);
  }
}
