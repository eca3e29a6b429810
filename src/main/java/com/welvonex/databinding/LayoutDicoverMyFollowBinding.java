/*
 * Binds a LinearLayout-rooted layout to a FlexboxLayout, a RecyclerView and three TextViews, and
 * also exposes the root a second time as llFollowContainer. bind looks up the five children in
 * field order, taking the root by cast at llFollowContainer's turn. It then either returns a
 * complete binding or throws with the first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutDicoverMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout followContainer;

  /**
   * Refers to the same object as rootView and getRoot; no view is searched for under this name.
   */
  @NonNull
  public final LinearLayout llFollowContainer;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFollowTitle;

  private LayoutDicoverMyFollowBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout followContainer, @NonNull LinearLayout llFollowContainer,
      @NonNull RecyclerView rvFollowList, @NonNull TextView tvDescription,
      @NonNull TextView tvEdit, @NonNull TextView tvFollowTitle) {
    this.rootView = rootView;
    this.followContainer = followContainer;
    this.llFollowContainer = llFollowContainer;
    this.rvFollowList = rvFollowList;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.tvFollowTitle = tvFollowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDicoverMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDicoverMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dicover_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDicoverMyFollowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.follow_container;
      // A view with this id but a class other than FlexboxLayout fails this assignment with
      // ClassCastException.
      FlexboxLayout followContainer = ViewBindings.findChildViewById(rootView, id);
      if (followContainer == null) {
        break missingId;
      }

      // This cast runs after the first lookup, so a missing follow_container is reported before a
      // wrong root type can throw ClassCastException here. If the root is not a ViewGroup, that
      // first lookup finds nothing.
      LinearLayout llFollowContainer = (LinearLayout) rootView;

      id = R.id.rv_follow_list;
      // If both rv_follow_list and tv_edit are absent, only rv_follow_list is named in the
      // exception.
      RecyclerView rvFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowList == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      // rootView and llFollowContainer go in as two arguments but are the same view.
      return new LayoutDicoverMyFollowBinding((LinearLayout) rootView, followContainer,
          llFollowContainer, rvFollowList, tvDescription, tvEdit, tvFollowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
