/*
 * Binds the item_quick_notification layout: the inflate overloads build the view tree and pass it
 * to bind, which looks up four child views in order and wraps them with the root in an instance
 * whose fields are all final. A missing view stops bind at the first absent id and raises
 * NullPointerException naming it.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemQuickNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exchangeLogo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView title;

  private ItemQuickNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exchangeLogo, @NonNull ImageView ivDelete, @NonNull TextView percent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.exchangeLogo = exchangeLogo;
    this.ivDelete = ivDelete;
    this.percent = percent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params; adding happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quick_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickNotificationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.exchange_logo;
      ImageView exchangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLogo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The percent and title ids both come from com.xh.lib.R instead of com.welvonex.R, so the
      // layout's views must use those same id values to be found.
      id = com.xh.lib.R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast to ConstraintLayout
      // can still throw ClassCastException for another root type.
      return new ItemQuickNotificationBinding((ConstraintLayout) rootView, exchangeLogo, ivDelete,
          percent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
