/*
 * Binds custom_dialog_layout, a RelativeLayout holding cancel and confirm buttons, a content text
 * and a title text, to typed fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each view in turn and either returns a fully populated binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class CustomDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the dialog view, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private CustomDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that will place the root themselves, such as a dialog that sets it as
    // its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams here; the root joins parent solely through the
    // addView below.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before every lookup, so the error path after the block always reports the
    // view that was not found.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The title id comes from the com.xh.lib library's R class, while the other three ids come
      // from the app's R.
      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the bound view has a different root
      // type.
      return new CustomDialogLayoutBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          content, title);
    }
    // For example, if confirm_button is missing, id still holds R.id.confirm_button and the
    // message ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
