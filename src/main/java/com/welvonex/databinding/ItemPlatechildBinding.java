/*
 * Binds the item_platechild layout. inflate creates the view tree and passes its root to bind,
 * which checks for three TextViews by ID and stores them with the root in an instance whose fields
 * never change. The first missing view aborts the bind with a NullPointerException that carries
 * its resource name.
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

public final class ItemPlatechildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast rather than looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private ItemPlatechildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView number) {
    this.rootView = rootView;
    this.layout = layout;
    this.money = money;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatechildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatechildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_platechild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatechildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Because the lookups run in the order money, name, number, only the first absent one is
    // reported when several are missing.
    missingId: {
      // This cast runs before any ID is assigned, so a root of another type throws a
      // ClassCastException instead of reaching the message below.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new ItemPlatechildBinding((ConstraintLayout) rootView, layout, money, name, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
