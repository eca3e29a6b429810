/*
 * Binds the item_search_concept layout, which holds a concept's name and percentage text. inflate
 * creates the view tree and hands its root to bind. bind finds concept_name and concept_percentage
 * by id and constructs the binding only when both exist. If either is missing, it throws a
 * NullPointerException naming that view's resource.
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
 * Holds the views of the item_search_concept layout. Every field is non-null, because bind throws
 * before construction if any view is absent.
 */
public final class ItemSearchConceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conceptName;

  @NonNull
  public final TextView conceptPercentage;

  private ItemSearchConceptBinding(@NonNull LinearLayout rootView, @NonNull TextView conceptName,
      @NonNull TextView conceptPercentage) {
    this.rootView = rootView;
    this.conceptName = conceptName;
    this.conceptPercentage = conceptPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchConceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true, it is
    // added to parent explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_concept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchConceptBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits this block early. id then holds the id of the first view that failed,
    // and the error message uses it.
    missingId: {
      id = R.id.concept_name;
      TextView conceptName = ViewBindings.findChildViewById(rootView, id);
      if (conceptName == null) {
        break missingId;
      }

      id = R.id.concept_percentage;
      TextView conceptPercentage = ViewBindings.findChildViewById(rootView, id);
      if (conceptPercentage == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemSearchConceptBinding((LinearLayout) rootView, conceptName, conceptPercentage);
    }
    // For a missing percentage view, the message would end in com.welvonex:id/concept_percentage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
