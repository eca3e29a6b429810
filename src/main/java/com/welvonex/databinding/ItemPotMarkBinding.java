/*
 * Holds a typed reference to the one text view in the item_pot_mark layout, so callers can reach
 * it without repeated lookups. Both inflate overloads inflate the layout and hand the new root to
 * bind, which finds the child by ID and builds the holder. bind can also wrap a view that was
 * inflated elsewhere.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemPotMarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWidgetItem;

  private ItemPotMarkBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWidgetItem) {
    this.rootView = rootView;
    this.tvWidgetItem = tvWidgetItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPotMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPotMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and attaching is done explicitly below. If attachToParent is true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pot_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPotMarkBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, so the exception below can name that view.
    missingId: {
      id = R.id.tv_widget_item;
      TextView tvWidgetItem = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemPotMarkBinding((RelativeLayout) rootView, tvWidgetItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
