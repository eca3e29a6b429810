/*
 * Binds item_hori_calendar_view: a LinearLayout wrapping a single HoriCalendarView, exposed as
 * horizonCal. inflate builds the tree and passes its root to bind, which finds the calendar view
 * and only then builds the binding, throwing with the missing id if it is absent.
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
import com.welvonex.depth.ui.view.HoriCalendarView;

public final class ItemHoriCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoriCalendarView horizonCal;

  private ItemHoriCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull HoriCalendarView horizonCal) {
    this.rootView = rootView;
    this.horizonCal = horizonCal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoriCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoriCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind receives the LinearLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_hori_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoriCalendarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.horizon_cal;
      // The view carrying horizon_cal must be a HoriCalendarView, or assigning it throws
      // ClassCastException.
      HoriCalendarView horizonCal = ViewBindings.findChildViewById(rootView, id);
      if (horizonCal == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemHoriCalendarViewBinding((LinearLayout) rootView, horizonCal);
    }
    // Only reached when horizon_cal is missing, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
