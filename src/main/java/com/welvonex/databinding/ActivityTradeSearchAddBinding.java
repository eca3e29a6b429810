/*
 * Exposes six views of activity_trade_search_add as final fields: a TextView, a ContentLayout, an
 * EditText, a LoadListView and two LinearLayouts. inflate creates the tree, and bind resolves the
 * ids in the order back, content_layout, etx_input, rv_list, rv_list_title, title. It stops at the
 * first absent one and throws a NullPointerException with its resource name; the holder is built
 * only when all six are found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class ActivityTradeSearchAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final EditText etxInput;

  @NonNull
  public final LoadListView rvList;

  @NonNull
  public final LinearLayout rvListTitle;

  @NonNull
  public final LinearLayout title;

  /**
   * Private; bind is the sole caller, so every argument has already passed a null check.
   */
  private ActivityTradeSearchAddBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull ContentLayout contentLayout, @NonNull EditText etxInput, @NonNull LoadListView rvList,
      @NonNull LinearLayout rvListTitle, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.contentLayout = contentLayout;
    this.etxInput = etxInput;
    this.rvList = rvList;
    this.rvListTitle = rvListTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeSearchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout parameters be computed against parent while the
    // returned view stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_trade_search_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeSearchAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etx_input;
      EditText etxInput = ViewBindings.findChildViewById(rootView, id);
      if (etxInput == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The lookup casts to LoadListView; another view class under rv_list throws
      // ClassCastException before reaching the null check.
      LoadListView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_title;
      LinearLayout rvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvListTitle == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if the layout's top view is
      // another type.
      return new ActivityTradeSearchAddBinding((LinearLayout) rootView, back, contentLayout,
          etxInput, rvList, rvListTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
