/*
 * Binds the fragment_coin_compare_main layout, whose ContentLayout root is exposed both by getRoot
 * and by contentLayout, together with one required LoadListView. inflate inflates the layout and
 * calls bind, which checks that the single child exists.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentCoinCompareMainBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView rvFoucs;

  private FragmentCoinCompareMainBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView rvFoucs) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvFoucs = rvFoucs;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinCompareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinCompareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coin_compare_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinCompareMainBinding bind(@NonNull View rootView) {
    // Taken from the root itself, so there is no lookup and no null check; a root of another type
    // throws ClassCastException.
    ContentLayout contentLayout = (ContentLayout) rootView;

    int id = R.id.rv_foucs;
    LoadListView rvFoucs = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labelled block; the missing-id message is built and
    // thrown right here.
    if (rvFoucs == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentCoinCompareMainBinding((ContentLayout) rootView, contentLayout, rvFoucs);
  }
}
