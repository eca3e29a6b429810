/*
 * Binds the layout_coin_team layout, whose LinearLayout root holds the two RecyclerViews
 * rl_team_agency and rl_team_member. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up the two lists in that order and throws a NullPointerException naming the
 * first one missing. A returned binding therefore always carries both lists.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * View holder for R.layout.layout_coin_team. Every listed view is required, so bind throws instead of
 * returning a binding that has null fields.
 */
public final class LayoutCoinTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlTeamAgency;

  @NonNull
  public final RecyclerView rlTeamMember;

  private LayoutCoinTeamBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlTeamAgency, @NonNull RecyclerView rlTeamMember) {
    this.rootView = rootView;
    this.rlTeamAgency = rlTeamAgency;
    this.rlTeamMember = rlTeamMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coin_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_team_agency;
      RecyclerView rlTeamAgency = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamAgency == null) {
        break missingId;
      }

      // If rl_team_agency was found but this one was not, id now holds rl_team_member, so the
      // message ends in id/rl_team_member.
      id = R.id.rl_team_member;
      RecyclerView rlTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamMember == null) {
        break missingId;
      }

      // The cast needs rootView to be the LinearLayout root; a root of any other type throws a
      // ClassCastException.
      return new LayoutCoinTeamBinding((LinearLayout) rootView, rlTeamAgency, rlTeamMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
