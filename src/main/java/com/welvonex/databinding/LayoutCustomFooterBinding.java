/*
 * Declares the typed fields of the layout_custom_footer data binding, including the nested
 * LayoutFooterBinding of its include, and static factories that go through the data binding
 * library. Each inflate or bind overload either supplies the default binding component or takes
 * one as an argument. It then asks ViewDataBinding to inflate or bind
 * R.layout.layout_custom_footer and casts the result to this type. The concrete instance comes
 * from the library's layout-to-class lookup, and its constructor fills these fields.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvonex.R;

/**
 * Binding of layout_custom_footer: the load-state views, the declaration and help texts, and
 * the included layout_footer as footer.
 */
public abstract class LayoutCustomFooterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFooterBinding footer;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvHelpText;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. It is passed unchanged
   * to ViewDataBinding.
   */
  protected LayoutCustomFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFooterBinding footer,
      FrameLayout loadMoreLoadEndView,
      FrameLayout loadMoreLoadFailView,
      LinearLayout loadMoreLoadingView,
      TextView tvDeclare,
      TextView tvHelpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.tvDeclare = tvDeclare;
    this.tvHelpText = tvHelpText;
  }

  @NonNull
  public static LayoutCustomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, both inflating and attaching are left to the library call,
    // which acts on attachToRoot itself.
    return ViewDataBinding.<LayoutCustomFooterBinding>inflateInternal(inflater, R.layout.layout_custom_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return ViewDataBinding.<LayoutCustomFooterBinding>inflateInternal(inflater, R.layout.layout_custom_footer, null, false, component);
  }

  public static LayoutCustomFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id; the cast assumes view was inflated from
    // layout_custom_footer.
    return (LayoutCustomFooterBinding)bind(component, view, R.layout.layout_custom_footer);
  }
}
