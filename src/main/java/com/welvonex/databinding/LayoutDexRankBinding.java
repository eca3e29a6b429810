/*
 * Binds a LinearLayout-rooted layout to one RecyclerView and two TextViews. Both inflate overloads
 * end in bind, which finds the three children in a fixed order. It then either builds the binding
 * with all of them or throws, naming the first id it could not find.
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

public final class LayoutDexRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvVolumeRank;

  @NonNull
  public final TextView tvSecondDesc;

  @NonNull
  public final TextView tvThirdDesc;

  private LayoutDexRankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvVolumeRank, @NonNull TextView tvSecondDesc,
      @NonNull TextView tvThirdDesc) {
    this.rootView = rootView;
    this.rcvVolumeRank = rcvVolumeRank;
    this.tvSecondDesc = tvSecondDesc;
    this.tvThirdDesc = tvThirdDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDexRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDexRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view; the optional addView below does that
    // instead. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_dex_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDexRankBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.rcv_volume_rank;
      // Lookup order decides which id is reported when several are absent. A layout lacking both
      // rcv_volume_rank and tv_third_desc reports rcv_volume_rank.
      RecyclerView rcvVolumeRank = ViewBindings.findChildViewById(rootView, id);
      if (rcvVolumeRank == null) {
        break missingId;
      }

      id = R.id.tv_second_desc;
      TextView tvSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDesc == null) {
        break missingId;
      }

      id = R.id.tv_third_desc;
      TextView tvThirdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDesc == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new LayoutDexRankBinding((LinearLayout) rootView, rcvVolumeRank, tvSecondDesc,
          tvThirdDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
