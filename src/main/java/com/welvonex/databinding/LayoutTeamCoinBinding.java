/*
 * Binds the layout_team_coin tree, exposing two LinearLayout containers and two RecyclerViews
 * under a LinearLayout root. inflate builds the tree from XML and passes its root to bind, which
 * looks up all four children by id in a fixed order. The first missing child stops the search, and
 * its name goes into the thrown NullPointerException. An instance exists only when all four
 * children are present. The fields are final and set once, so a caller that swaps views in the
 * tree keeps the old references.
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

public final class LayoutTeamCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConsultantContainer;

  @NonNull
  public final LinearLayout llTeamContainer;

  @NonNull
  public final RecyclerView rcvTeamConsultant;

  @NonNull
  public final RecyclerView rcvTeamMember;

  private LayoutTeamCoinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConsultantContainer, @NonNull LinearLayout llTeamContainer,
      @NonNull RecyclerView rcvTeamConsultant, @NonNull RecyclerView rcvTeamMember) {
    this.rootView = rootView;
    this.llConsultantContainer = llConsultantContainer;
    this.llTeamContainer = llTeamContainer;
    this.rcvTeamConsultant = rcvTeamConsultant;
    this.rcvTeamMember = rcvTeamMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lends its layout params; because attachToRoot is false, the returned
    // tree is the layout's own root.
    View root = inflater.inflate(R.layout.layout_team_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamCoinBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that could not be found.
    int id;
    // The lookups run in the order ll_consultant_container, ll_team_container,
    // rcv_team_consultant, rcv_team_member. Each one reassigns id first, so the exception path
    // below knows which id failed.
    missingId: {
      id = R.id.ll_consultant_container;
      LinearLayout llConsultantContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConsultantContainer == null) {
        break missingId;
      }

      id = R.id.ll_team_container;
      LinearLayout llTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTeamContainer == null) {
        break missingId;
      }

      id = R.id.rcv_team_consultant;
      // The generic result of findChildViewById is cast to RecyclerView, so a view with this id of
      // another type throws ClassCastException.
      RecyclerView rcvTeamConsultant = ViewBindings.findChildViewById(rootView, id);
      if (rcvTeamConsultant == null) {
        break missingId;
      }

      id = R.id.rcv_team_member;
      RecyclerView rcvTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (rcvTeamMember == null) {
        break missingId;
      }

      return new LayoutTeamCoinBinding((LinearLayout) rootView, llConsultantContainer,
          llTeamContainer, rcvTeamConsultant, rcvTeamMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
