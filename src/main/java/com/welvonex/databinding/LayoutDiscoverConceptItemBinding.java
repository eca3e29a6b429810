/*
 * Binds layout_discover_concept_item: a LinearLayout root holding a plain background view and four
 * TextViews. inflate inflates the layout and passes the root to bind. bind looks up the five views
 * by id and throws a NullPointerException on the first missing one. Otherwise it returns a binding
 * that exposes the views as typed fields.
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

/**
 * Holds the views of the layout_discover_concept_item layout. Every field is non-null, because
 * bind throws before construction if any view is absent.
 */
public final class LayoutDiscoverConceptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods such as background or visibility are available
   * without a cast.
   */
  @NonNull
  public final View conceptBg;

  @NonNull
  public final TextView tvConcept;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  private LayoutDiscoverConceptItemBinding(@NonNull LinearLayout rootView, @NonNull View conceptBg,
      @NonNull TextView tvConcept, @NonNull TextView tvDetails, @NonNull TextView tvPercent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conceptBg = conceptBg;
    this.tvConcept = tvConcept;
    this.tvDetails = tvDetails;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverConceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverConceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view.
    View root = inflater.inflate(R.layout.layout_discover_concept_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverConceptItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried, so the exception below names the first missing
    // view in this lookup order.
    missingId: {
      id = R.id.concept_bg;
      // The search covers the descendants of rootView. concept_bg is tried first, so it is named
      // whenever it is missing, whatever else is also absent.
      View conceptBg = ViewBindings.findChildViewById(rootView, id);
      if (conceptBg == null) {
        break missingId;
      }

      id = R.id.tv_concept;
      TextView tvConcept = ViewBindings.findChildViewById(rootView, id);
      if (tvConcept == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast needs rootView to be the layout's LinearLayout root,
      // or it throws a ClassCastException.
      return new LayoutDiscoverConceptItemBinding((LinearLayout) rootView, conceptBg, tvConcept,
          tvDetails, tvPercent, tvTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
