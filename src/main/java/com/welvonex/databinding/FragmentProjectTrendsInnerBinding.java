/*
 * Binds the fragment_project_trends_inner layout, whose ContentLayout root holds one RecyclerView.
 * bind casts the root and looks up rcv_trends beneath it. It returns a binding in which rootView
 * and contentLayout are the same object, or throws naming rcv_trends if that view is absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentProjectTrendsInnerBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView rcvTrends;

  private FragmentProjectTrendsInnerBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull RecyclerView rcvTrends) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rcvTrends = rcvTrends;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectTrendsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectTrendsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is handled by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_project_trends_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectTrendsInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ContentLayout contentLayout = (ContentLayout) rootView;

      // This is the only lookup, so a missing view always reports rcv_trends.
      id = R.id.rcv_trends;
      RecyclerView rcvTrends = ViewBindings.findChildViewById(rootView, id);
      if (rcvTrends == null) {
        break missingId;
      }

      // getRoot and contentLayout both return the root passed in here.
      return new FragmentProjectTrendsInnerBinding((ContentLayout) rootView, contentLayout,
          rcvTrends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
