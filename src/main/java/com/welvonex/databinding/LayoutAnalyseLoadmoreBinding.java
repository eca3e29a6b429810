/*
 * Binds the layout_analyse_loadmore resource, a ConstraintLayout root holding a progress bar and a
 * text view, to typed references. The inflate overloads create the tree and pass its root to bind.
 * bind checks the two children and reports the first missing one by resource name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutAnalyseLoadmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot(), not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clFooterContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLoadMore;

  private LayoutAnalyseLoadmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFooterContainer, @NonNull ProgressBar progress,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.clFooterContainer = clFooterContainer;
    this.progress = progress;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalyseLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalyseLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_analyse_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalyseLoadmoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Taken from the root itself without a lookup, because findChildViewById searches only below
      // the root and would not match the root's own id. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout clFooterContainer = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      return new LayoutAnalyseLoadmoreBinding((ConstraintLayout) rootView, clFooterContainer,
          progress, tvLoadMore);
    }
    // Reached only after a break, with id holding progress or tv_load_more, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
