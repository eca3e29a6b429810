/*
 * Wraps the layout_contract_item layout in a binding that exposes its RelativeLayout root and two
 * TextViews. Callers either inflate the layout through one of the inflate overloads or hand an
 * existing view to bind. Both paths end in bind, which resolves each child by id and throws if one
 * is absent.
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

public final class LayoutContractItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvTitle;

  private LayoutContractItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params and attaching is
    // done by hand below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id of each lookup stays in id, so that when a lookup misses, the code after the block
      // can name the view that was not found.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This id comes from the klinechart library's R class, not com.welvonex.R, so the layout's
      // title view must carry that id.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutContractItemBinding((RelativeLayout) rootView, content, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
