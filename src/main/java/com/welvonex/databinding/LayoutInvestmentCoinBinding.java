/*
 * Binds layout_investment_coin, a LinearLayout holding a single required RecyclerView. The inflate
 * overloads create the view detached, attach it on request and hand it to bind, which throws with
 * the missing id's resource name when the list is absent.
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
 * Binds R.layout.layout_investment_coin, the investing institutions.
 */
public final class LayoutInvestmentCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlTeamAgency;

  private LayoutInvestmentCoinBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlTeamAgency) {
    this.rootView = rootView;
    this.rlTeamAgency = rlTeamAgency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestmentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_investment_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestmentCoinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.rl_team_agency;
      RecyclerView rlTeamAgency = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamAgency == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new LayoutInvestmentCoinBinding((LinearLayout) rootView, rlTeamAgency);
    }
    // With only one lookup, id here is always R.id.rl_team_agency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
