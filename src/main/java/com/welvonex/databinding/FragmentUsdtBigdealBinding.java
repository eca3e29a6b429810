/*
 * Binds fragment_usdt_bigdeal, a LinearLayout root containing a LoadListView, a ConstraintLayout
 * and a TextView. Both inflate paths end in bind, which resolves the three ids in a fixed order
 * and throws naming the first absent one, so a built binding never holds a null field.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public final class FragmentUsdtBigdealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadListView recyclerView;

  /**
   * A ConstraintLayout with id tab_layout; fragment_usdt binds the same id as a SlidingTabLayout,
   * so the type depends on which layout is bound.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView tvTips;

  private FragmentUsdtBigdealBinding(@NonNull LinearLayout rootView,
      @NonNull LoadListView recyclerView, @NonNull ConstraintLayout tabLayout,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsdtBigdealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsdtBigdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params; attaching is a separate step that requires
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_usdt_bigdeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsdtBigdealBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so its absence is reported even if tab_layout and tv_tips are also
      // missing.
      id = R.id.recyclerView;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, a case
      // the missing-id check does not cover.
      return new FragmentUsdtBigdealBinding((LinearLayout) rootView, recyclerView, tabLayout,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
