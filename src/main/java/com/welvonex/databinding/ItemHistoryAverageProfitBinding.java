/*
 * Binds item_history_average_profit: a LinearLayout holding a title and two percentage text views,
 * kept in final fields. inflate builds the tree, then bind resolves the three children in order
 * and calls the private constructor once all are present. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ItemHistoryAverageProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGoodPercent;

  @NonNull
  public final TextView tvTotalPercent;

  private ItemHistoryAverageProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvGoodPercent, @NonNull TextView tvTotalPercent) {
    this.rootView = rootView;
    this.title = title;
    this.tvGoodPercent = tvGoodPercent;
    this.tvTotalPercent = tvTotalPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAverageProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAverageProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand below, so the parent only shapes layout params and
    // the returned view is the item root.
    View root = inflater.inflate(R.layout.item_history_average_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryAverageProfitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // title is checked first and its id comes from another R class than this app's, so the
      // layout's view must use that id.
      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_good_percent;
      TextView tvGoodPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPercent == null) {
        break missingId;
      }

      id = R.id.tv_total_percent;
      TextView tvTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPercent == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemHistoryAverageProfitBinding((LinearLayout) rootView, title, tvGoodPercent,
          tvTotalPercent);
    }
    // id keeps the value of the failed lookup; if tv_total_percent alone is missing, that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
