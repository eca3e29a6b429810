/*
 * Binds the item_kline_monitor layout: nine TextViews and a plain View divider under a
 * ConstraintLayout root. The inflate overloads produce the root and pass it to bind. bind looks up
 * all ten children in field order, and all ten are required, so a single absent ID stops the whole
 * binding. The object is only built after every lookup succeeds, so every public field refers to a
 * real view in that tree.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

@SuppressWarnings("UseCheckBox")
public final class ItemKlineMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chgText;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final TextView description;

  /**
   * Held as a plain View, so only View methods are available on it; any view type with this ID
   * passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvChgPercent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMonitorTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView volText;

  private ItemKlineMonitorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chgText,
      @NonNull TextView closeTime, @NonNull TextView description, @NonNull View divider,
      @NonNull TextView tvChgPercent, @NonNull TextView tvDescription,
      @NonNull TextView tvMonitorTime, @NonNull TextView tvTime, @NonNull TextView tvVolume,
      @NonNull TextView volText) {
    this.rootView = rootView;
    this.chgText = chgText;
    this.closeTime = closeTime;
    this.description = description;
    this.divider = divider;
    this.tvChgPercent = tvChgPercent;
    this.tvDescription = tvDescription;
    this.tvMonitorTime = tvMonitorTime;
    this.tvTime = tvTime;
    this.tvVolume = tvVolume;
    this.volText = volText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlineMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached; a caller
    // adding it to a container later supplies params at that point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlineMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; attachment is handled separately below,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kline_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlineMonitorBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // With ten lookups the order matters for the report: if tv_time is missing, the seven lookups
    // before it succeed, id is set to R.id.tv_time, and the break skips the two remaining lookups.
    missingId: {
      id = R.id.chg_text;
      TextView chgText = ViewBindings.findChildViewById(rootView, id);
      if (chgText == null) {
        break missingId;
      }

      id = R.id.close_time;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // Assigned to a View, so the generic lookup needs no narrower cast; a null here still breaks
      // out like the other lookups.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_chg_percent;
      TextView tvChgPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChgPercent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_monitor_time;
      TextView tvMonitorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.vol_text;
      TextView volText = ViewBindings.findChildViewById(rootView, id);
      if (volText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the ConstraintLayout cast fails if the
      // root is of any other type.
      return new ItemKlineMonitorBinding((ConstraintLayout) rootView, chgText, closeTime,
          description, divider, tvChgPercent, tvDescription, tvMonitorTime, tvTime, tvVolume,
          volText);
    }
    // id is the ID of the lookup that broke out; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
