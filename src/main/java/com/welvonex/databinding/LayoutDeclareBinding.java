/*
 * Binds layout_declare, whose LinearLayout root includes another layout, bound by
 * LayoutLoadMoreEndBinding, next to two TextViews. bind finds the include's root by the footer id
 * and binds it before it checks the text views. It throws a NullPointerException naming the first
 * view missing, so a returned binding holds the nested binding and both texts.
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

/**
 * Binds R.layout.layout_declare: the list footer, the declaration and the help text.
 */
public final class LayoutDeclareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLoadMoreEndBinding footer;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvHelpText;

  private LayoutDeclareBinding(@NonNull LinearLayout rootView, @NonNull LayoutLoadMoreEndBinding footer, @NonNull TextView tvDeclare, @NonNull TextView tvHelpText) {
    this.rootView = rootView;
    this.footer = footer;
    this.tvDeclare = tvDeclare;
    this.tvHelpText = tvHelpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. It must be non-null when attachToParent is true,
    // because it is attached by hand.
    View root = inflater.inflate(R.layout.layout_declare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeclareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.footer;
      // Found as a plain View because the include gives its root the footer id, and that root is
      // what the nested binding receives.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The nested bind runs even if a later text view turns out to be missing; in that case it is
      // dropped when the exception is thrown.
      LayoutLoadMoreEndBinding binding_footer = LayoutLoadMoreEndBinding.bind(footer);

      id = R.id.tv_declare;
      TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.tv_help_text;
      TextView tvHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpText == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root.
      return new LayoutDeclareBinding((LinearLayout) rootView, binding_footer, tvDeclare, tvHelpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
