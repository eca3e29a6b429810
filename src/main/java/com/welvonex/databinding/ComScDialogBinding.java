/*
 * Binds the com_sc_dialog layout, a LinearLayout with a TextView dissTxt and a RecyclerView
 * rvList, to typed fields. inflate builds the tree, and bind looks up both children, throwing with
 * the name of the first missing ID.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ComScDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dissTxt;

  /**
   * This class sets neither an adapter nor a layout manager on the list; that is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView rvList;

  private ComScDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dissTxt,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.dissTxt = dissTxt;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComScDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComScDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_sc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComScDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diss_txt;
      TextView dissTxt = ViewBindings.findChildViewById(rootView, id);
      if (dissTxt == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The RecyclerView type comes from the assignment's cast, so a view with this ID but of
      // another type throws ClassCastException instead of breaking out.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ComScDialogBinding((LinearLayout) rootView, dissTxt, rvList);
    }
    // Only reached after a break, when id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
