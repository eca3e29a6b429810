/*
 * Binds the dialog_input_veriy_layout layout, a RelativeLayout holding a MyEditTextView code input
 * and an ImageView, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up both views in order and returns the binding only when both exist; otherwise
 * it throws naming the missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.MyEditTextView;

public final class DialogInputVeriyLayoutBinding implements ViewBinding {
  /**
   * RelativeLayout root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditTextView editCode;

  @NonNull
  public final ImageView imgCode;

  private DialogInputVeriyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditTextView editCode, @NonNull ImageView imgCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.imgCode = imgCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputVeriyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputVeriyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation; the optional addView below needs it
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_input_veriy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputVeriyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If editCode is missing, the break leaves id at R.id.edit_code and the img_code lookup never
    // runs.
    missingId: {
      id = R.id.edit_code;
      // The view found under edit_code must be a MyEditTextView, since the lookup result is typed
      // that way.
      MyEditTextView editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogInputVeriyLayoutBinding((RelativeLayout) rootView, editCode, imgCode);
    }
    // The message reports the failed view's full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
