/*
 * Binds layout_platform_contact_item, a ConstraintLayout row with a title TextView and a value
 * TextView. inflate creates the views and hands the root to bind. bind looks up contact_title and
 * then contact_value, and returns a binding only when both are found. Otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class LayoutPlatformContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView contactValue;

  private LayoutPlatformContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactTitle, @NonNull TextView contactValue) {
    this.rootView = rootView;
    this.contactTitle = contactTitle;
    this.contactValue = contactValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlatformContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root, which is the view bind expects.
    // parent, if given, only sets its layout params, and the attach is done below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_platform_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlatformContactItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each lookup so that a break leaves it on the missing view:
    // contact_title if that fails, else contact_value.
    missingId: {
      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutPlatformContactItemBinding((ConstraintLayout) rootView, contactTitle,
          contactValue);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
