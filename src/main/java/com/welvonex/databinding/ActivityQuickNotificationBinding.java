/*
 * Declares the data-binding class for the activity_quick_notification layout. It holds typed
 * references to the layout's views plus an AddNotificationViewModel variable. The inflate and bind
 * factories hand the work to ViewDataBinding, which inflates or binds the layout and returns a
 * concrete subclass. The constructor lets the superclass record the root and local field count
 * first, then only stores the views. setVm is abstract, so the concrete subclass decides how a new
 * view model reaches the views, while getVm just reads mVm.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.notification.AddNotificationViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.BaseTitle;

public abstract class ActivityQuickNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final CheckBox cbShake;

  @NonNull
  public final CheckBox cbSound;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivPairLog;

  @NonNull
  public final LinearLayout llChoosePair;

  @NonNull
  public final ConstraintLayout llGetPair;

  @NonNull
  public final RecyclerView rcvQuick;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoticeText;

  @NonNull
  public final TextView tvNotificationDesc;

  @NonNull
  public final TextView tvNotificationStatus;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvPercent;

  @Bindable
  protected AddNotificationViewModel mVm;

  /**
   * Protected so that only subclasses call it. _localFieldCount goes straight to ViewDataBinding,
   * which sizes its tracking of observed fields from it.
   */
  protected ActivityQuickNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, BaseTitle baseTitle, CheckBox cbShake,
      CheckBox cbSound, CoordinatorLayout coordinator, ImageView ivPairLog,
      LinearLayout llChoosePair, ConstraintLayout llGetPair, RecyclerView rcvQuick,
      CollapsingToolbarLayout toolbarLayout, TextView tvCoinTitle, TextView tvCount,
      TextView tvNoticeText, TextView tvNotificationDesc, TextView tvNotificationStatus,
      TextView tvPair, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.baseTitle = baseTitle;
    this.cbShake = cbShake;
    this.cbSound = cbSound;
    this.coordinator = coordinator;
    this.ivPairLog = ivPairLog;
    this.llChoosePair = llChoosePair;
    this.llGetPair = llGetPair;
    this.rcvQuick = rcvQuick;
    this.toolbarLayout = toolbarLayout;
    this.tvCoinTitle = tvCoinTitle;
    this.tvCount = tvCount;
    this.tvNoticeText = tvNoticeText;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationStatus = tvNotificationStatus;
    this.tvPair = tvPair;
    this.tvPercent = tvPercent;
  }

  /**
   * The argument is nullable, so getVm may return null, for example before setVm is first called.
   */
  public abstract void setVm(@Nullable AddNotificationViewModel vm);

  @Nullable
  public AddNotificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityQuickNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, which the deprecated overload
    // otherwise takes as an explicit argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain ViewBinding classes, this passes attachToRoot straight through, so the
    // inflater itself attaches the view when it is true.
    return ViewDataBinding.<ActivityQuickNotificationBinding>inflateInternal(inflater, R.layout.activity_quick_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityQuickNotificationBinding>inflateInternal(inflater, R.layout.activity_quick_notification, null, false, component);
  }

  public static ActivityQuickNotificationBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind uses the layout ID to pick the binding class and returns a general
    // ViewDataBinding, so the result needs this cast.
    return (ActivityQuickNotificationBinding)bind(component, view, R.layout.activity_quick_notification);
  }
}
