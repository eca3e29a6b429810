/*
 * Declares the data-binding type for layout_footer and exposes its required load-end frame. Each
 * inflate and bind overload without a component argument forwards to its component-taking twin
 * with DataBindingUtil's default component. Those twins hand the layout id to the data-binding
 * library, which returns the concrete binding, and the concrete subclass supplies the field
 * through this constructor.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvonex.R;

/**
 * Binding of layout_footer, the footer included by layout_custom_footer; callers reach its
 * load-end view.
 */
public abstract class LayoutFooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the footer's subclass
   * passes 0.
   */
  protected LayoutFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadMoreLoadEndView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLoadEndView = loadMoreLoadEndView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for
    // R.layout.layout_footer, typed as this class.
    return ViewDataBinding.<LayoutFooterBinding>inflateInternal(inflater, R.layout.layout_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<LayoutFooterBinding>inflateInternal(inflater, R.layout.layout_footer, null, false, component);
  }

  public static LayoutFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view; the
    // cast assumes that view came from layout_footer.
    return (LayoutFooterBinding)bind(component, view, R.layout.layout_footer);
  }
}
