/*
 * Wraps an inflated token distribution layout and exposes its root and eight required child views
 * as final fields. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. The root LinearLayout also serves as tokenDistrbutionLayout, so those two
 * fields point to the same view.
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
import com.welvonex.coindetail.ui.view.CapitalPieView;

/**
 * Binds R.layout.layout_token_distribution: the token distribution pie and its members.
 */
public final class LayoutTokenDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind passes the root for both constructor arguments
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout tokenDistrbutionLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final CapitalPieView pieView;

  @NonNull
  public final RecyclerView rcvTokenMember;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistributionTitle;

  @NonNull
  public final TextView tvTokenPercentage;

  private LayoutTokenDistributionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tokenDistrbutionLayout, @NonNull TextView number, @NonNull CapitalPieView pieView, @NonNull RecyclerView rcvTokenMember, @NonNull TextView tvCompanyName, @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvDistributionTitle, @NonNull TextView tvTokenPercentage) {
    this.rootView = rootView;
    this.tokenDistrbutionLayout = tokenDistrbutionLayout;
    this.number = number;
    this.pieView = pieView;
    this.rcvTokenMember = rcvTokenMember;
    this.tvCompanyName = tvCompanyName;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvDistributionTitle = tvDistributionTitle;
    this.tvTokenPercentage = tvTokenPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTokenDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTokenDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent still supplies
    // layout params and the addView below does the attaching. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_token_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTokenDistributionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path, and id
    // keeps the value that failed.
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pieView;
      CapitalPieView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.rcv_token_member;
      RecyclerView rcvTokenMember = ViewBindings.findChildViewById(rootView, id);
      if (rcvTokenMember == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distribution_title;
      TextView tvDistributionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionTitle == null) {
        break missingId;
      }

      id = R.id.tv_token_percentage;
      TextView tvTokenPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenPercentage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view of another type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutTokenDistributionBinding((LinearLayout) rootView, (LinearLayout) rootView, number, pieView, rcvTokenMember, tvCompanyName, tvCount, tvDesc, tvDistributionTitle, tvTokenPercentage);
    }
    // getResourceName returns the package:id/entry form. For example, an absent pie view gives a
    // message ending in com.welvonex:id/pieView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
