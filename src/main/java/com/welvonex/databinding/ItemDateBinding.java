/*
 * Binds the item_date layout into typed view references. inflate builds the view tree and passes
 * its root to bind, which finds three required children and returns them together with the root. A
 * missing child stops binding with a NullPointerException that names the resource, so callers get
 * either a complete object or an exception.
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

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  private ItemDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull TextView tvDate, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the XML root are not turned into layout params, so
    // the caller must set params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, and bind needs
    // that root. The parent is used only to shape the layout params, and attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemDateBinding((LinearLayout) rootView, llDate, tvDate, tvDesc);
    }
    // Reached only by break, with id still holding the id that failed. For example, if ll_date and
    // tv_date were found but tv_desc was not, id is tv_desc, and getResourceName turns it into a
    // readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
