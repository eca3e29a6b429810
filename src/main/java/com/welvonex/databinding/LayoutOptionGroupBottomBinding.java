/*
 * Binds the layout_option_group_bottom view tree, whose ConstraintLayout root doubles as the
 * bottom field, plus two TextViews and a CheckBox. bind casts the root, then resolves the three
 * children by id in order. It constructs the binding only when all are present, and otherwise
 * throws a NullPointerException with the first missing id's resource name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutOptionGroupBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot(), set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModifyGroup;

  @NonNull
  public final CheckBox tvSelectAll;

  private LayoutOptionGroupBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull TextView tvDelete, @NonNull TextView tvModifyGroup,
      @NonNull CheckBox tvSelectAll) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.tvDelete = tvDelete;
    this.tvModifyGroup = tvModifyGroup;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionGroupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionGroupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_option_group_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionGroupBottomBinding bind(@NonNull View rootView) {
    // The root view itself is the "bottom" container.
    ConstraintLayout bottom = (ConstraintLayout) rootView;

    // bottom is not found by id, since findChildViewById searches only below the root. Its cast
    // above therefore runs before any lookup and fails with ClassCastException if the root is not
    // a ConstraintLayout.
    int id;
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_modify_group;
      TextView tvModifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyGroup == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      // Typed as CheckBox, so the view with id tv_select_all must be a CheckBox or the assignment
      // throws ClassCastException.
      CheckBox tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new LayoutOptionGroupBottomBinding((ConstraintLayout) rootView, bottom, tvDelete,
          tvModifyGroup, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
