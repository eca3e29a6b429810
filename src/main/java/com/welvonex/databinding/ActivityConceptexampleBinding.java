/*
 * Binds the activity_conceptexample layout, which has a LinearLayout root and one required
 * BaseTitle view under the toolbar id. Either inflate method ends in bind. bind returns a binding
 * holding both views, or throws a NullPointerException naming toolbar when that view is absent.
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
import com.xh.lib.view.BaseTitle;

public final class ActivityConceptexampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle toolbar;

  private ActivityConceptexampleBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConceptexampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConceptexampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching by hand afterwards keeps the layout's own root as the view
    // passed to bind, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_conceptexample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConceptexampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      BaseTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown after the lookup has passed.
      return new ActivityConceptexampleBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
