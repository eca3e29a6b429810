/*
 * Binds the fragment_coin_faq layout, whose root is a LinearLayout, to its DeclareLayout and
 * RecyclerView. inflate inflates and then calls bind, which looks up both views in order and
 * throws on the first one absent, naming its resource id.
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
import com.welvonex.coindetail.ui.view.DeclareLayout;

public final class FragmentCoinFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeclareLayout declareLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCoinFaqBinding(@NonNull LinearLayout rootView,
      @NonNull DeclareLayout declareLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.declareLayout = declareLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coin_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinFaqBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup breaks out with id set to the failing id; reaching the return below means both
    // views were found.
    missingId: {
      id = R.id.declare_layout;
      DeclareLayout declareLayout = ViewBindings.findChildViewById(rootView, id);
      if (declareLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup is cast to RecyclerView here, so a different view class under this id
      // throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast checks the root's type; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentCoinFaqBinding((LinearLayout) rootView, declareLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
