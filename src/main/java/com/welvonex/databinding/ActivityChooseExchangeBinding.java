/*
 * Holds typed references to the exchange chooser layout: a LinearLayout root with a BaseTitle and
 * a RecyclerView. inflate builds the view tree and calls bind. bind looks up both children by ID,
 * throws with the name of the first one absent, and otherwise returns an instance with final
 * fields.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public final class ActivityChooseExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private ActivityChooseExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand; parent must be non-null when attachToParent
    // is true or addView throws.
    View root = inflater.inflate(R.layout.activity_choose_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseExchangeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id holding the failing ID, which the code
    // after the block reports.
    missingId: {
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityChooseExchangeBinding((LinearLayout) rootView, baseTitle, recyclerView);
    }
    // Converts the failing ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
