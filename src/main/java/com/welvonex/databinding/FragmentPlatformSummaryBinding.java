/*
 * Binds the views of the fragment_platform_summary layout: a NestedScrollView holding a
 * PlatformSummaryView, four RecyclerViews, a TextView and an included team section. bind resolves
 * each child ID in order. For the included section, it wraps the found view in its own
 * LayoutCoinTeamBinding, so callers reach its children through team. The first ID not found ends
 * the lookup with a NullPointerException naming it.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.platform.platFormDetail.ui.view.PlatformSummaryView;

public final class FragmentPlatformSummaryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PlatformSummaryView detailsView;

  @NonNull
  public final RecyclerView labGlist;

  @NonNull
  public final RecyclerView rcvToken;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.team.
   */
  @NonNull
  public final LayoutCoinTeamBinding team;

  @NonNull
  public final TextView tvContact;

  private FragmentPlatformSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull PlatformSummaryView detailsView, @NonNull RecyclerView labGlist,
      @NonNull RecyclerView rcvToken, @NonNull RecyclerView rvContact, @NonNull RecyclerView rvList,
      @NonNull LayoutCoinTeamBinding team, @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.detailsView = detailsView;
    this.labGlist = labGlist;
    this.rcvToken = rcvToken;
    this.rvContact = rvContact;
    this.rvList = rvList;
    this.team = team;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, then adding manually, keeps the return value as the
    // inflated root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_platform_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception, with id still set to the lookup that failed.
    missingId: {
      id = R.id.details_view;
      PlatformSummaryView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.lab_glist;
      RecyclerView labGlist = ViewBindings.findChildViewById(rootView, id);
      if (labGlist == null) {
        break missingId;
      }

      id = R.id.rcv_token;
      RecyclerView rcvToken = ViewBindings.findChildViewById(rootView, id);
      if (rcvToken == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.team;
      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested binding.
      View team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }
      // The included view is bound only after its presence is checked, so
      // LayoutCoinTeamBinding.bind is never handed null from here.
      LayoutCoinTeamBinding binding_team = LayoutCoinTeamBinding.bind(team);

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a NestedScrollView,
      // even when every child was found.
      return new FragmentPlatformSummaryBinding((NestedScrollView) rootView, detailsView, labGlist,
          rcvToken, rvContact, rvList, binding_team, tvContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
