/*
 * Gives typed access to the views of layout_rank_sub_title: a Guideline, three SortViews and the
 * ConstraintLayout root. The root is exposed a second time as titleContainer. Callers inflate the
 * layout or hand an existing view to bind. bind resolves the children in a fixed order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.SortView;

public final class LayoutRankSubTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final SortView tvDesc1;

  @NonNull
  public final SortView tvDesc2;

  @NonNull
  public final SortView tvDesc3;

  /**
   * titleContainer and rootView receive the same object, because bind passes the root for both.
   */
  private LayoutRankSubTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ConstraintLayout titleContainer,
      @NonNull SortView tvDesc1, @NonNull SortView tvDesc2, @NonNull SortView tvDesc3) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.titleContainer = titleContainer;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. The view is
    // added afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rank_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankSubTitleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break reaches the throw below, with id still holding the
    // failed lookup's id.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // titleContainer is the root itself, so it is taken by a cast rather than a lookup. Because
      // the cast comes after the guideline lookup, a missing guideline1 is reported before a wrong
      // root type would be.
      ConstraintLayout titleContainer = (ConstraintLayout) rootView;

      id = R.id.tv_desc1;
      SortView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      SortView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      SortView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts hit the same object.
      return new LayoutRankSubTitleBinding((ConstraintLayout) rootView, guideline1, titleContainer,
          tvDesc1, tvDesc2, tvDesc3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
