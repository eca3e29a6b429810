/*
 * Keeps typed references to the basis-risk layout's views: two radio groups, the list, the refresh
 * layout, a scroller and five header titles. inflate always builds the layout without attaching
 * and passes its root to bind, which checks all ten ids in a fixed order. Any missing id stops the
 * binding with an exception, so a returned binding always has every field set.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.welvonex.R;
import com.welvonex.coindetail.ui.view.SynScrollerLayout;

/**
 * Typed references to the views of R.layout.fragment_basis_risk.
 */
public final class FragmentBasisRiskBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both radio groups are required. bind fails if either one is missing, even if a screen uses
   * only one of them.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgUsdt;

  /**
   * Looked up under its own type, so bind fails with ClassCastException if the view at
   * scroll_layout is of another class.
   */
  @NonNull
  public final SynScrollerLayout scrollLayout;

  /**
   * The five titles are separate fields in id order, title1 to title5. Adding a sixth column needs
   * a new field, constructor argument and lookup.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  private FragmentBasisRiskBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rbGroup, @NonNull RecyclerView rcvContent, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RadioGroup rgUsdt, @NonNull SynScrollerLayout scrollLayout, @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5) {
    this.rootView = rootView;
    this.rbGroup = rbGroup;
    this.rcvContent = rcvContent;
    this.refreshLayout = refreshLayout;
    this.rgUsdt = rgUsdt;
    this.scrollLayout = scrollLayout;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasisRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches. The root's layout_ attributes are then left for
    // the caller to set when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasisRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind receives the layout root and not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_basis_risk, parent, false);
    if (attachToParent) {
      // When this is true, parent must be non-null despite the nullable mark, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasisRiskBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw below.
    // Checks stop at the first missing id, so later ids are never looked up.
    missingId: {
      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_usdt;
      RadioGroup rgUsdt = ViewBindings.findChildViewById(rootView, id);
      if (rgUsdt == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      SynScrollerLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The argument order must match the constructor's
      // parameter order, since many arguments share a type.
      return new FragmentBasisRiskBinding((LinearLayout) rootView, rbGroup, rcvContent, refreshLayout, rgUsdt, scrollLayout, title1, title2, title3, title4, title5);
    }
    // Turns the failing id into its resource name, for example the entry title3 when that view is
    // missing, so the message names the view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
