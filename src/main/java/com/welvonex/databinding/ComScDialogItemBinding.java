/*
 * Binds the com_sc_dialog_item layout, a LinearLayout with one TextView itemTxt, to typed fields.
 * With only one lookup, bind either returns the binding or throws with item_txt in the message.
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

public final class ComScDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTxt;

  private ComScDialogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTxt) {
    this.rootView = rootView;
    this.itemTxt = itemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComScDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout params, and the root is added by hand when attachToParent is true,
   * so a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static ComScDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_sc_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComScDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing item_txt breaks out of this block to the throw below. The label exists so that
    // adding more lookups keeps the same exit path.
    missingId: {
      id = R.id.item_txt;
      TextView itemTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ComScDialogItemBinding((LinearLayout) rootView, itemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
