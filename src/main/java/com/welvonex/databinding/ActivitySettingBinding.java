/*
 * Binds the views of the activity_setting layout to typed fields, so screen code can reach them
 * without its own lookups. Both inflate methods build the view tree from that layout and pass it
 * to bind. bind looks up eighteen required child views by id in a fixed order and hands them, with
 * the root, to the private constructor. A binding therefore exists only when every view was found;
 * otherwise bind throws before any object is created. Every field is final and set once.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Read only through getRoot; bind fills it by casting the root it receives, so the layout's top
   * view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout rlChangeColor;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlMainPage;

  @NonNull
  public final RelativeLayout rlQuotationRefreshDelayed;

  @NonNull
  public final RelativeLayout rlScreenWake;

  @NonNull
  public final RelativeLayout rlWidgetRefreshDelayed;

  @NonNull
  public final SwitchCompat switchScreenWake;

  @NonNull
  public final BaseTitle toolbar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvChangeColor;

  @NonNull
  public final TextView tvLanguageValue;

  @NonNull
  public final TextView tvMainValue;

  @NonNull
  public final TextView tvQuotationDelayed;

  @NonNull
  public final TextView tvSafeSetting;

  @NonNull
  public final TextView tvWidgetDelayed;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument;
   * the constructor does no checks of its own and only stores references.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ContentLayout contentLayout,
      @NonNull TextView logout, @NonNull RelativeLayout rlChangeColor,
      @NonNull RelativeLayout rlCleanCache, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlMainPage, @NonNull RelativeLayout rlQuotationRefreshDelayed,
      @NonNull RelativeLayout rlScreenWake, @NonNull RelativeLayout rlWidgetRefreshDelayed,
      @NonNull SwitchCompat switchScreenWake, @NonNull BaseTitle toolbar,
      @NonNull TextView tvCacheSize, @NonNull TextView tvChangeColor,
      @NonNull TextView tvLanguageValue, @NonNull TextView tvMainValue,
      @NonNull TextView tvQuotationDelayed, @NonNull TextView tvSafeSetting,
      @NonNull TextView tvWidgetDelayed) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.logout = logout;
    this.rlChangeColor = rlChangeColor;
    this.rlCleanCache = rlCleanCache;
    this.rlLanguage = rlLanguage;
    this.rlMainPage = rlMainPage;
    this.rlQuotationRefreshDelayed = rlQuotationRefreshDelayed;
    this.rlScreenWake = rlScreenWake;
    this.rlWidgetRefreshDelayed = rlWidgetRefreshDelayed;
    this.switchScreenWake = switchScreenWake;
    this.toolbar = toolbar;
    this.tvCacheSize = tvCacheSize;
    this.tvChangeColor = tvChangeColor;
    this.tvLanguageValue = tvLanguageValue;
    this.tvMainValue = tvMainValue;
    this.tvQuotationDelayed = tvQuotationDelayed;
    this.tvSafeSetting = tvSafeSetting;
    this.tvWidgetDelayed = tvWidgetDelayed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to build layout parameters
    // from, so layout_ attributes on the layout's root view are dropped; pass a parent to keep
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater uses parent only to create fitting layout
    // parameters; the next step adds the view instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so a missing view fails only once the tree is
    // already in parent.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere and checks every required view before building the
   * binding.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the error code below with id still holding the id that was not found.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches the views below rootView; null means no view with that id
      // exists there.
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The lookups run in this order and stop at the first gap: if both logout and toolbar were
      // missing, only the logout id would be reported.
      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.rl_change_color;
      RelativeLayout rlChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeColor == null) {
        break missingId;
      }

      id = R.id.rl_clean_cache;
      RelativeLayout rlCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rl_language;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rl_main_page;
      RelativeLayout rlMainPage = ViewBindings.findChildViewById(rootView, id);
      if (rlMainPage == null) {
        break missingId;
      }

      id = R.id.rl_quotation_refresh_delayed;
      RelativeLayout rlQuotationRefreshDelayed = ViewBindings.findChildViewById(rootView, id);
      if (rlQuotationRefreshDelayed == null) {
        break missingId;
      }

      id = R.id.rl_screen_wake;
      RelativeLayout rlScreenWake = ViewBindings.findChildViewById(rootView, id);
      if (rlScreenWake == null) {
        break missingId;
      }

      id = R.id.rl_widget_refresh_delayed;
      RelativeLayout rlWidgetRefreshDelayed = ViewBindings.findChildViewById(rootView, id);
      if (rlWidgetRefreshDelayed == null) {
        break missingId;
      }

      id = R.id.switch_screen_wake;
      // The generic lookup is unchecked, so a view with this id that is not a SwitchCompat passes
      // the null test and then fails with a ClassCastException at this assignment.
      SwitchCompat switchScreenWake = ViewBindings.findChildViewById(rootView, id);
      if (switchScreenWake == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_change_color;
      TextView tvChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeColor == null) {
        break missingId;
      }

      id = R.id.tv_language_value;
      TextView tvLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tv_main_value;
      TextView tvMainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMainValue == null) {
        break missingId;
      }

      id = R.id.tv_quotation_delayed;
      TextView tvQuotationDelayed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotationDelayed == null) {
        break missingId;
      }

      id = R.id.tv_safe_setting;
      TextView tvSafeSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeSetting == null) {
        break missingId;
      }

      id = R.id.tv_widget_delayed;
      TextView tvWidgetDelayed = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDelayed == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, contentLayout, logout,
          rlChangeColor, rlCleanCache, rlLanguage, rlMainPage, rlQuotationRefreshDelayed,
          rlScreenWake, rlWidgetRefreshDelayed, switchScreenWake, toolbar, tvCacheSize,
          tvChangeColor, tvLanguageValue, tvMainValue, tvQuotationDelayed, tvSafeSetting,
          tvWidgetDelayed);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the message names the missing view, for example the logout id when that lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
