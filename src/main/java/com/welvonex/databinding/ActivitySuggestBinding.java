/*
 * Gives typed access to seven views of activity_suggest under a LinearLayout root: a
 * ContentLayout, two EditTexts, a LinearLayout, a BaseTitle, a TextView and a FlexboxLayout.
 * Inflating leads into bind, which checks the seven ids in a fixed order and either returns a
 * fully populated holder or throws with the first absent id's resource name. Every field is final
 * and assigned once.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.google.android.flexbox.FlexboxLayout;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final LinearLayout linSuggest;

  /**
   * This BaseTitle is stored as toolbar and looked up by R.id.toolbar, not base_title.
   */
  @NonNull
  public final BaseTitle toolbar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final FlexboxLayout typeContainer;

  /**
   * Called only from bind after every lookup has succeeded, so no argument arrives null.
   */
  private ActivitySuggestBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull EditText etEmail, @NonNull EditText etSuggest,
      @NonNull LinearLayout linSuggest, @NonNull BaseTitle toolbar, @NonNull TextView txtCount,
      @NonNull FlexboxLayout typeContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etEmail = etEmail;
    this.etSuggest = etSuggest;
    this.linSuggest = linSuggest;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.typeContainer = typeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; inflating with attach false keeps the inflated
    // layout as the result, and the optional addView does the attaching.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If et_email and txt_count are both absent, the break at et_email leaves id at R.id.et_email,
    // and that is the only one reported.
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_suggest;
      EditText etSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.lin_suggest;
      LinearLayout linSuggest = ViewBindings.findChildViewById(rootView, id);
      if (linSuggest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.type_container;
      // The lookup casts to FlexboxLayout, so a different view class under type_container throws
      // ClassCastException here rather than the missing-view error.
      FlexboxLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; otherwise
      // ClassCastException.
      return new ActivitySuggestBinding((LinearLayout) rootView, contentLayout, etEmail, etSuggest,
          linSuggest, toolbar, txtCount, typeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
