/*
 * Declares the view fields and the bindable SearchPairEntity variable for the adapter_item_pair
 * layout, which shows a checkbox, two logos and three text views. The static inflate and bind
 * methods create instances through the data binding runtime, which supplies the concrete
 * AdapterItemPairBindingImpl. That subclass implements setData and copies the entity's fields onto
 * these views. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
import com.welvonex.notification.entity.SearchPairEntity;

public abstract class AdapterItemPairBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPair;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final ImageView tvPlatformLogo;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The entity last passed to setData. It is read by getData and by the subclass when it binds.
   */
  @Bindable
  protected SearchPairEntity mData;

  protected AdapterItemPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPair, ImageView ivLogo, TextView tvPair, ImageView tvPlatformLogo,
      TextView tvPlatformName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPair = cbPair;
    this.ivLogo = ivLogo;
    this.tvPair = tvPair;
    this.tvPlatformLogo = tvPlatformLogo;
    this.tvPlatformName = tvPlatformName;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setData(@Nullable SearchPairEntity data);

  @Nullable
  public SearchPairEntity getData() {
    // Returns null until setData has been called with a non-null entity.
    return mData;
  }

  @NonNull
  public static AdapterItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_item_pair and maps its views to a binding instance; the
    // type argument only fixes the static return type.
    return ViewDataBinding.<AdapterItemPairBinding>inflateInternal(inflater, R.layout.adapter_item_pair, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemPairBinding>inflateInternal(inflater, R.layout.adapter_item_pair, null, false, component);
  }

  public static AdapterItemPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemPairBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping adapter_item_pair to an AdapterItemPairBinding
    // subclass.
    return (AdapterItemPairBinding)bind(component, view, R.layout.adapter_item_pair);
  }
}
