/*
 * Binds the fragment_coin_history layout, whose root is a ContentLayout holding a LoadListView,
 * into one object with typed fields. Either inflate overload builds the view tree and hands it to
 * bind, which looks up the list and throws if it is absent. Callers therefore get a fully
 * populated instance or an exception, never a partial one.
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

public final class FragmentCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child, so
   * both fields refer to one view.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView recyclerView;

  private FragmentCoinHistoryBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.recycler_view;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCoinHistoryBinding((ContentLayout) rootView, contentLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
