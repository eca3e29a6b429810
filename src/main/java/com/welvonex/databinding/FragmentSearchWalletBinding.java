/*
 * Binds the fragment_search_wallet layout. Both inflate overloads inflate it and pass the root to
 * bind. bind looks up go_contact and then recycler_view, and builds the binding only when both are
 * found. Otherwise it throws a NullPointerException that names the first missing view. The root is
 * cast to LinearLayout.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.login.view.RoudTextView;

/**
 * Holds the views of the fragment_search_wallet layout. Every field is non-null, because bind
 * throws before construction if any view is absent.
 */
public final class FragmentSearchWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoudTextView goContact;

  @NonNull
  public final LoadListView recyclerView;

  private FragmentSearchWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RoudTextView goContact, @NonNull LoadListView recyclerView) {
    this.rootView = rootView;
    this.goContact = goContact;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that attaching is done by hand below. With attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. That is
    // how the error below knows which view was missing.
    missingId: {
      id = R.id.go_contact;
      RoudTextView goContact = ViewBindings.findChildViewById(rootView, id);
      if (goContact == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSearchWalletBinding((LinearLayout) rootView, goContact, recyclerView);
    }
    // The resource name has the form package:type/entry, for example
    // com.welvonex:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
