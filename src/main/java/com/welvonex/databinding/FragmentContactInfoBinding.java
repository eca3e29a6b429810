/*
 * Binds the fragment_contact_info layout: a NestedScrollView root holding a LinearLayout container
 * and a content layout. inflate inflates the layout and forwards the root to bind. bind looks up
 * both views by id, container first. It either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentContactInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ContentLayout contentLayout;

  private FragmentContactInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container, @NonNull ContentLayout contentLayout) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching with attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from the com.xh.lib resource class, not the app's own R. The layout's
      // container must carry that id for the lookup to succeed.
      id = com.xh.lib.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentContactInfoBinding((NestedScrollView) rootView, container, contentLayout);
    }
    // getResourceName turns the id, from either resource class, into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
