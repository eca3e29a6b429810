/*
 * Inflates or adopts the layout_switch_kline_guide view tree and keeps its ImageView and two
 * TextViews in final fields, so callers can reach them without their own lookups. Both inflate
 * overloads end in bind. bind finds each required child by id and either builds the instance or
 * throws NullPointerException naming the first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutSwitchKlineGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIKnow;

  private LayoutSwitchKlineGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvDescription, @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDescription = tvDescription;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchKlineGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchKlineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this call returns the layout's own root. A non-null parent
    // only lends its layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.layout_switch_kline_guide, parent, false);
    if (attachToParent) {
      // Precondition: if attachToParent is true and parent is null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchKlineGuideBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    // Order decides the message: if tv_description and tv_i_know are both absent, id was last set
    // to tv_description, so that id is the one reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutSwitchKlineGuideBinding((ConstraintLayout) rootView, ivArrow, tvDescription,
          tvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
