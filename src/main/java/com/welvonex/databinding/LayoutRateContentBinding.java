/*
 * Gives typed access to the two children of layout_rate_content, a RankSubTitleLayout and a
 * RecyclerView, under a LinearLayout root. Both inflate routes funnel into bind. bind checks
 * defi_sub_title first and then rcy_rate, and fails with a NullPointerException naming whichever
 * id is absent first.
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
import com.welvonex.rank.ui.RankSubTitleLayout;

public final class LayoutRateContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RankSubTitleLayout defiSubTitle;

  @NonNull
  public final RecyclerView rcyRate;

  private LayoutRateContentBinding(@NonNull LinearLayout rootView,
      @NonNull RankSubTitleLayout defiSubTitle, @NonNull RecyclerView rcyRate) {
    this.rootView = rootView;
    this.defiSubTitle = defiSubTitle;
    this.rcyRate = rcyRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is decided by attachToParent on the
    // next line, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.layout_rate_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateContentBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup so the code after this block can name the exact
    // view that was absent.
    missingId: {
      id = R.id.defi_sub_title;
      RankSubTitleLayout defiSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (defiSubTitle == null) {
        break missingId;
      }

      id = R.id.rcy_rate;
      RecyclerView rcyRate = ViewBindings.findChildViewById(rootView, id);
      if (rcyRate == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast demands a LinearLayout root and otherwise
      // throws ClassCastException.
      return new LayoutRateContentBinding((LinearLayout) rootView, defiSubTitle, rcyRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
