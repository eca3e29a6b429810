/*
 * Holds the icon, text and title views of the customer_notitfication_layout_one layout under a
 * LinearLayout root. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing root to bind. bind fetches the three children in declaration order and returns
 * the binding, or throws with the missing view's resource name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class CustomerNotitficationLayoutOneBinding implements ViewBinding {
  /**
   * LinearLayout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mText;

  @NonNull
  public final TextView mTitle;

  private CustomerNotitficationLayoutOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIcon, @NonNull TextView mText, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mText = mText;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerNotitficationLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerNotitficationLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root by hand rather than through inflate means the attach step can be skipped
    // while still using parent for LayoutParams; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.customer_notitfication_layout_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerNotitficationLayoutOneBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break skips the remaining lookups and the return and falls through
    // to the error path.
    missingId: {
      id = R.id.m_icon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.m_text;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new CustomerNotitficationLayoutOneBinding((LinearLayout) rootView, mIcon, mText,
          mTitle);
    }
    // The name is read from the resources of the root's own context, so it resolves against the
    // app's merged resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
