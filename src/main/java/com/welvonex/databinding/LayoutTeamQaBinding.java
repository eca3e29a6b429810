/*
 * Binds the layout_team_qa tree: a ConstraintLayout root with a RecyclerView and two TextViews.
 * inflate creates the tree and calls bind, which resolves rcv_qa, tv_load_more and tv_title in
 * that order. It returns the instance only when all three exist. A missing child ends the search
 * and is reported by resource name through NullPointerException.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutTeamQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvQa;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvTitle;

  private LayoutTeamQaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvQa,
      @NonNull TextView tvLoadMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvQa = rcvQa;
    this.tvLoadMore = tvLoadMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when a parent is given, the view is added only through the attachToParent branch below,
    // so the returned root is always the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_team_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamQaBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    missingId: {
      // rcv_qa is checked first, so if it is missing the message names it even when the text views
      // are missing too.
      id = R.id.rcv_qa;
      RecyclerView rcvQa = ViewBindings.findChildViewById(rootView, id);
      if (rcvQa == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // This id comes from com.github.fujianlian.klinechart.R rather than com.welvonex.R, so
      // renaming or dropping tv_title there breaks this lookup at compile time.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTeamQaBinding((ConstraintLayout) rootView, rcvQa, tvLoadMore, tvTitle);
    }
    // getResourceName gives the package:id/entry form of whichever id was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
