/*
 * Wraps the fragment_coin_mhold layout, a ContentLayout root with one LoadListView under id
 * rv_100, as typed fields. The inflate overloads create the views and delegate to bind, which
 * resolves rv100 and either returns the finished binding or throws a NullPointerException naming
 * the absent id.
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

public final class FragmentCoinMholdBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * Refers to the root view itself, taken by casting in bind, so a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView rv100;

  private FragmentCoinMholdBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView rv100) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rv100 = rv100;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinMholdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinMholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coin_mhold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinMholdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.rv_100;
      LoadListView rv100 = ViewBindings.findChildViewById(rootView, id);
      if (rv100 == null) {
        break missingId;
      }

      return new FragmentCoinMholdBinding((ContentLayout) rootView, contentLayout, rv100);
    }
    // getResourceName gives the full package:type/entry form, so a missing list yields a message
    // ending in :id/rv_100.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
