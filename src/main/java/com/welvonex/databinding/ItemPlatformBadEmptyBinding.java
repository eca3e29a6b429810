/*
 * Binds the item_platform_bad_empty layout: a ConstraintLayout root holding a
 * RiseNFallProgressView and five TextViews. The inflate overloads build the view tree and defer to
 * bind. bind resolves every child by ID before the private constructor stores them, so no instance
 * exists unless all six are found. A missing child stops the lookup and raises a
 * NullPointerException carrying that ID's resource name.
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
import com.welvonex.discover.ui.view.RiseNFallProgressView;

public final class ItemPlatformBadEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RiseNFallProgressView emptyProgress;

  @NonNull
  public final TextView tvDuo;

  @NonNull
  public final TextView tvEmptyBad;

  @NonNull
  public final TextView tvEmptyExchange;

  @NonNull
  public final TextView tvEmptyGood;

  @NonNull
  public final TextView tvKong;

  private ItemPlatformBadEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RiseNFallProgressView emptyProgress, @NonNull TextView tvDuo,
      @NonNull TextView tvEmptyBad, @NonNull TextView tvEmptyExchange,
      @NonNull TextView tvEmptyGood, @NonNull TextView tvKong) {
    this.rootView = rootView;
    this.emptyProgress = emptyProgress;
    this.tvDuo = tvDuo;
    this.tvEmptyBad = tvEmptyBad;
    this.tvEmptyExchange = tvEmptyExchange;
    this.tvEmptyGood = tvEmptyGood;
    this.tvKong = tvKong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformBadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent for layout params, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformBadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while leaving insertion to the step below. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_platform_bad_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformBadEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Breaking out of this block skips the constructor, and id is then the ID that failed.
    missingId: {
      id = R.id.empty_progress;
      // The lookup is generic, so the type comes from this declaration. A view with this ID but of
      // another class fails with a ClassCastException at this assignment.
      RiseNFallProgressView emptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgress == null) {
        break missingId;
      }

      id = R.id.tv_duo;
      TextView tvDuo = ViewBindings.findChildViewById(rootView, id);
      if (tvDuo == null) {
        break missingId;
      }

      id = R.id.tv_empty_bad;
      TextView tvEmptyBad = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBad == null) {
        break missingId;
      }

      id = R.id.tv_empty_exchange;
      TextView tvEmptyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyExchange == null) {
        break missingId;
      }

      id = R.id.tv_empty_good;
      TextView tvEmptyGood = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGood == null) {
        break missingId;
      }

      id = R.id.tv_kong;
      TextView tvKong = ViewBindings.findChildViewById(rootView, id);
      if (tvKong == null) {
        break missingId;
      }

      // Unlike the children, the root needs only a cast. A root that is not a ConstraintLayout
      // throws a ClassCastException here, even after all six lookups succeed.
      return new ItemPlatformBadEmptyBinding((ConstraintLayout) rootView, emptyProgress, tvDuo,
          tvEmptyBad, tvEmptyExchange, tvEmptyGood, tvKong);
    }
    // Converts the failed numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
