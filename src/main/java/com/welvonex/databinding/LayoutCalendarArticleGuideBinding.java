/*
 * Gives typed access to the views of one inflated layout: a ConstraintLayout root holding an
 * ImageView and a TextView. Both inflate overloads end in bind, which looks each child up by ID
 * and builds the binding only when all are found. If one is missing, it throws a
 * NullPointerException that names the first missing ID. The fields are final, so a binding stays
 * tied to the view tree it was built from.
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

public final class LayoutCalendarArticleGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrows;

  @NonNull
  public final TextView tvDesc;

  private LayoutCalendarArticleGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrows, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarArticleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarArticleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only supplies LayoutParams, and attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar_article_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarArticleGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first view not found. For example, if
    // only arrows exists, the message ends "com.welvonex:id/tv_desc".
    missingId: {
      id = R.id.arrows;
      ImageView arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new LayoutCalendarArticleGuideBinding((ConstraintLayout) rootView, arrows, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
