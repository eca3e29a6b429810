/*
 * Binds fragment_search_empty, a LinearLayout root holding a RoudTextView and a description
 * TextView. bind looks up both beneath the root, go_contact first, and returns a binding only if
 * both exist. Otherwise it throws with the name of the first absent id.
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
import com.welvonex.login.view.RoudTextView;

public final class FragmentSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic lookup casts its result to this declared type, so a view of another type under
   * this id would fail with ClassCastException.
   */
  @NonNull
  public final RoudTextView goContact;

  @NonNull
  public final TextView tvEmptyDesc;

  private FragmentSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull RoudTextView goContact, @NonNull TextView tvEmptyDesc) {
    this.rootView = rootView;
    this.goContact = goContact;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root, so bind receives the
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_contact;
      RoudTextView goContact = ViewBindings.findChildViewById(rootView, id);
      if (goContact == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      // The root cast is unchecked and happens only after both lookups pass.
      return new FragmentSearchEmptyBinding((LinearLayout) rootView, goContact, tvEmptyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
