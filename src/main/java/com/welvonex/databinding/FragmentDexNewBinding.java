/*
 * Keeps typed references to the dex page's views: an app bar, an included header with its own
 * nested binding, the list and the refresh layout. inflate always builds the layout without
 * attaching and passes its root to bind. bind checks four ids in a fixed order and throws on the
 * first one missing, so a returned binding always has every field set.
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
import com.google.android.material.appbar.AppBarLayout;
import com.welvonex.R;

/**
 * Typed references to the views of R.layout.fragment_dex_new; dexHeader binds the included header.
 */
public final class FragmentDexNewBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding built from the view at dex_header, so the header's inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutDexNewHeaderBinding dexHeader;

  @NonNull
  public final RecyclerView rcvMinerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentDexNewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull LayoutDexNewHeaderBinding dexHeader, @NonNull RecyclerView rcvMinerList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dexHeader = dexHeader;
    this.rcvMinerList = rcvMinerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDexNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches. The root's layout_ attributes are then left for
    // the caller to set when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind gets the layout root and not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_dex_new, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent despite the nullable mark, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDexNewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw below.
    // Checks stop at the first missing id.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dex_header;
      // Found as a plain View, because the header is used only to build its own binding.
      View dexHeader = ViewBindings.findChildViewById(rootView, id);
      if (dexHeader == null) {
        break missingId;
      }
      // Built before the list and refresh checks. If either of those is missing, this binding is
      // dropped and the call throws.
      LayoutDexNewHeaderBinding binding_dexHeader = LayoutDexNewHeaderBinding.bind(dexHeader);

      id = R.id.rcv_miner_list;
      RecyclerView rcvMinerList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMinerList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so no field of the result is ever null.
      return new FragmentDexNewBinding((LinearLayout) rootView, appBar, binding_dexHeader, rcvMinerList, refreshLayout);
    }
    // id names the lookup that failed. For example, a missing rcv_miner_list puts that entry's
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
