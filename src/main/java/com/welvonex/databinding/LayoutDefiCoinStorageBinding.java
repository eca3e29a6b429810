/*
 * Gives typed access to the views of the layout_defi_coin_storage layout: a LinearLayout root
 * holding two RecyclerViews, a CustomLineChart, a ContentLayout and a title TextView. Both inflate
 * overloads end in bind, and bind can also be called on a view that was inflated elsewhere. bind
 * looks up the five children by id in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws with the name of the first id it failed to find. The fields are
 * final, so a built binding keeps pointing at the same views for its whole life.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.xh.lib.view.ContentLayout;

public final class LayoutDefiCoinStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvStorageLineLabel;

  @NonNull
  public final RecyclerView rcvStorageList;

  @NonNull
  public final CustomLineChart storageChart;

  @NonNull
  public final ContentLayout storageContent;

  @NonNull
  public final TextView tvDefiHistoryTitle;

  private LayoutDefiCoinStorageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvStorageLineLabel, @NonNull RecyclerView rcvStorageList,
      @NonNull CustomLineChart storageChart, @NonNull ContentLayout storageContent,
      @NonNull TextView tvDefiHistoryTitle) {
    this.rootView = rootView;
    this.rcvStorageLineLabel = rcvStorageLineLabel;
    this.rcvStorageList = rcvStorageList;
    this.storageChart = storageChart;
    this.storageContent = storageContent;
    this.tvDefiHistoryTitle = tvDefiHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefiCoinStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the returned root is detached and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefiCoinStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent only supplies layout parameters for
    // the root, and attaching happens below through addView. Asking to attach with a null parent
    // fails at that addView call.
    View root = inflater.inflate(R.layout.layout_defi_coin_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefiCoinStorageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit to the error path, with id still
    // holding the id just tried. Example: if rcv_storage_line_label is found but rcv_storage_list
    // is not, the block exits there, the last three ids are never looked up, and the message names
    // rcv_storage_list.
    missingId: {
      id = R.id.rcv_storage_line_label;
      // findChildViewById yields null when nothing under rootView has this id. A view with this id
      // but of another type fails the implicit cast to RecyclerView instead.
      RecyclerView rcvStorageLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvStorageLineLabel == null) {
        break missingId;
      }

      id = R.id.rcv_storage_list;
      RecyclerView rcvStorageList = ViewBindings.findChildViewById(rootView, id);
      if (rcvStorageList == null) {
        break missingId;
      }

      id = R.id.storage_chart;
      CustomLineChart storageChart = ViewBindings.findChildViewById(rootView, id);
      if (storageChart == null) {
        break missingId;
      }

      id = R.id.storage_content;
      ContentLayout storageContent = ViewBindings.findChildViewById(rootView, id);
      if (storageContent == null) {
        break missingId;
      }

      id = R.id.tv_defi_history_title;
      TextView tvDefiHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefiHistoryTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the inflated root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutDefiCoinStorageBinding((LinearLayout) rootView, rcvStorageLineLabel,
          rcvStorageList, storageChart, storageContent, tvDefiHistoryTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends with
    // something like id/storage_chart rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
