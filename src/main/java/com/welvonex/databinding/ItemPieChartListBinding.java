/*
 * Wraps the item_pie_chart_list layout, a FrameLayout holding a single TextView, in a holder.
 * inflate creates the view and passes the root to bind. bind returns the holder when that TextView
 * is found and otherwise throws, naming its id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemPieChartListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvListItem;

  private ItemPieChartListBinding(@NonNull FrameLayout rootView, @NonNull TextView tvListItem) {
    this.rootView = rootView;
    this.tvListItem = tvListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPieChartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPieChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives layout params from the parent and still
    // returns the FrameLayout root for bind.
    View root = inflater.inflate(R.layout.item_pie_chart_list, parent, false);
    // attachToParent true needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPieChartListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // With only one lookup, the exception below can only ever name tv_list_item.
    missingId: {
      id = R.id.tv_list_item;
      TextView tvListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvListItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException.
      return new ItemPieChartListBinding((FrameLayout) rootView, tvListItem);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
