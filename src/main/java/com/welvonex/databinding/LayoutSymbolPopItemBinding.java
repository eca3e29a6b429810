/*
 * Binds the layout_symbol_pop_item tree, holding its two TextViews, tvExchange and tvSymbol, next
 * to the ConstraintLayout root. inflate builds the tree and calls bind. bind resolves both
 * children by id and returns the instance only when both exist; otherwise it throws
 * NullPointerException with the missing id's resource name.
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

public final class LayoutSymbolPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvSymbol;

  private LayoutSymbolPopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExchange, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvExchange = tvExchange;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSymbolPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes from the XML are not
    // turned into layout params, so a later addView falls back to the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSymbolPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_symbol_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSymbolPopItemBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_exchange;
      // findChildViewById searches only beneath rootView, so a matching id on the root itself does
      // not count.
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutSymbolPopItemBinding((ConstraintLayout) rootView, tvExchange, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
