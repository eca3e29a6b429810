/*
 * Declares the data-binding contract for an add-notification screen. It holds non-null view fields
 * for an app bar, a title, sound and shake check boxes, two price inputs, a pair chooser, a list
 * and several status texts, plus the bindable vm variable. The static inflate and bind methods
 * route through ViewDataBinding with this layout's id. That path yields
 * ActivityAddNotification2BindingImpl, which fills these fields from the view tree. Setting vm
 * through setVm marks the binding dirty, so views derived from the view model are recomputed on
 * the next binding pass.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.notification.AddNotificationViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public abstract class ActivityAddNotification2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final CheckBox cbShake;

  @NonNull
  public final CheckBox cbSound;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final EditText edtInputCny;

  @NonNull
  public final ImageView ivPairLog;

  @NonNull
  public final LinearLayout llChoosePair;

  @NonNull
  public final ConstraintLayout llGetPair;

  @NonNull
  public final ContentLayout rawContent;

  @NonNull
  public final LoadListView rcvMortgage;

  @NonNull
  public final SwitchCompat switchScreenWake;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvNewestPriceText;

  @NonNull
  public final TextView tvNoticeText;

  @NonNull
  public final TextView tvNotificationDesc;

  @NonNull
  public final TextView tvNotificationStatus;

  @NonNull
  public final TextView tvPair;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubPrice;

  /**
   * Current view model. getVm and the binding pass read it, and it is written through setVm so
   * that each change triggers a rebind.
   */
  @Bindable
  protected AddNotificationViewModel mVm;

  /**
   * _localFieldCount is the number of observable values the subclass tracks;
   * ActivityAddNotification2BindingImpl passes 1, for the selected-ticker live data. Views arrive
   * already resolved, so this constructor only stores them.
   */
  protected ActivityAddNotification2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BaseTitle baseTitle, CheckBox cbShake, CheckBox cbSound,
      ContentLayout contentLayout, CoordinatorLayout coordinator, EditText edtInput,
      EditText edtInputCny, ImageView ivPairLog, LinearLayout llChoosePair,
      ConstraintLayout llGetPair, ContentLayout rawContent, LoadListView rcvMortgage,
      SwitchCompat switchScreenWake, CollapsingToolbarLayout toolbarLayout, TextView tvCoinTitle,
      TextView tvCount, TextView tvCurrentPrice, TextView tvNewestPriceText, TextView tvNoticeText,
      TextView tvNotificationDesc, TextView tvNotificationStatus, TextView tvPair, TextView tvStatus,
      TextView tvSubPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.baseTitle = baseTitle;
    this.cbShake = cbShake;
    this.cbSound = cbSound;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.edtInput = edtInput;
    this.edtInputCny = edtInputCny;
    this.ivPairLog = ivPairLog;
    this.llChoosePair = llChoosePair;
    this.llGetPair = llGetPair;
    this.rawContent = rawContent;
    this.rcvMortgage = rcvMortgage;
    this.switchScreenWake = switchScreenWake;
    this.toolbarLayout = toolbarLayout;
    this.tvCoinTitle = tvCoinTitle;
    this.tvCount = tvCount;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvNewestPriceText = tvNewestPriceText;
    this.tvNoticeText = tvNoticeText;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationStatus = tvNotificationStatus;
    this.tvPair = tvPair;
    this.tvStatus = tvStatus;
    this.tvSubPrice = tvSubPrice;
  }

  /**
   * ActivityAddNotification2BindingImpl implements this by storing vm, setting its dirty bit,
   * notifying listeners and requesting a rebind.
   */
  public abstract void setVm(@Nullable AddNotificationViewModel vm);

  /**
   * Returns the last value passed to setVm, or null before any call.
   */
  @Nullable
  public AddNotificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAddNotification2Binding>inflateInternal(inflater, R.layout.activity_add_notification2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNotification2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching.
    return ViewDataBinding.<ActivityAddNotification2Binding>inflateInternal(inflater, R.layout.activity_add_notification2, null, false, component);
  }

  public static ActivityAddNotification2Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNotification2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind builds the binding for the view from this layout id. The cast
    // assumes the view was inflated from this layout.
    return (ActivityAddNotification2Binding)bind(component, view, R.layout.activity_add_notification2);
  }
}
