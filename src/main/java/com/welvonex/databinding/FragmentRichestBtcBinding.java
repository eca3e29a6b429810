/*
 * Binds fragment_richest_btc, whose ContentLayout root holds a LoadListView, a SwipeRefreshLayout
 * and three description TextViews. bind checks the five children in a fixed order and builds the
 * binding only when all are present. The root is cast once for contentLayout and again for
 * rootView, so both fields hold the same object. bind can also be called directly on a root that
 * was inflated elsewhere from the same layout.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentRichestBtcBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  /**
   * Typed as LoadListView, matching the view found under the recycler_view id.
   */
  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The three description views are looked up in numeric order, so tv_desc1 is the one reported if
   * several are missing.
   */
  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  /**
   * Takes seven references; when called from bind, rootView and contentLayout are always the same
   * object.
   */
  private FragmentRichestBtcBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRichestBtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichestBtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. The addView below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_richest_btc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRichestBtcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup. A root that is not a ContentLayout throws ClassCastException at
      // this cast, before any child is searched.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.recycler_view;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all five lookups succeeded. For
      // example, a layout missing only tv_desc3 still runs the four earlier lookups before it
      // fails here.
      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      return new FragmentRichestBtcBinding((ContentLayout) rootView, contentLayout, recyclerView,
          refreshLayout, tvDesc1, tvDesc2, tvDesc3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
