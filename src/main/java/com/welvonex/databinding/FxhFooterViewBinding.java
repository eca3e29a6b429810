/*
 * Data-binding base for fxh_footer_view that exposes the three load-more state views as public
 * final fields; concrete instances come from the data binding library, not from this class. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvonex.R;

/**
 * Binding of fxh_footer_view: the paging footer row, one view per load state (loading, end,
 * failed). The adapter shows one of them at a time.
 */
public abstract class FxhFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the three views are stored as given,
   * already resolved by the subclass.
   */
  protected FxhFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadMoreLoadEndView,
      FrameLayout loadMoreLoadFailView,
      LinearLayout loadMoreLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @NonNull
  public static FxhFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FxhFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates by this layout id and picks the binding class registered for it.
    return ViewDataBinding.<FxhFooterViewBinding>inflateInternal(inflater, R.layout.fxh_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static FxhFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FxhFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the footer is inflated standalone, without LayoutParams from a
    // container.
    return ViewDataBinding.<FxhFooterViewBinding>inflateInternal(inflater, R.layout.fxh_footer_view, null, false, component);
  }

  public static FxhFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FxhFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id, and the result is cast to this type.
    return (FxhFooterViewBinding)bind(component, view, R.layout.fxh_footer_view);
  }
}
