/*
 * Exposes the three views of a row whose root is a LinearLayout: a label TextView, an
 * ItemScrollView and a nested LinearLayout. inflate creates the tree and defers to bind, which
 * either returns a binding with every field set or throws naming the first id it could not find.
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
import com.welvonex.discover.ui.view.ItemScrollView;

public final class LayoutBasicCoinCompareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ItemScrollView scrollView;

  @NonNull
  public final TextView tvLabel;

  private LayoutBasicCoinCompareItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ItemScrollView scrollView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.scrollView = scrollView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasicCoinCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container;
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicCoinCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_basic_coin_compare_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasicCoinCompareItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is content_container, scrollView, tv_label; with only tv_label absent, the first two
    // succeed and the message below reports the resource name of R.id.tv_label.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ItemScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutBasicCoinCompareItemBinding((LinearLayout) rootView, contentContainer,
          scrollView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
