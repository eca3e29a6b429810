/*
 * Holds direct references to the views of the appwidget_layout layout under a LinearLayout root.
 * These include add and refresh action containers, an empty-state panel and an error panel with
 * their message texts, a header, a logo, a ListView and a time label. Callers inflate through
 * either inflate method, which ends in bind, or bind a root that was inflated elsewhere. bind
 * resolves all ten children in a fixed order and returns a binding only when none is missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class AppwidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionAdd;

  @NonNull
  public final LinearLayout actionRefresh;

  /**
   * The field and id keep the spelling empry (empry_view), and any code that refers to them must
   * use it as written.
   */
  @NonNull
  public final RelativeLayout empryView;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final LinearLayout header;

  /**
   * A plain ListView, looked up with the id listview.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so callers get instances only through bind, after all ten views have been found.
   */
  private AppwidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionAdd,
      @NonNull LinearLayout actionRefresh, @NonNull RelativeLayout empryView,
      @NonNull RelativeLayout errorView, @NonNull LinearLayout header, @NonNull ListView listview,
      @NonNull ImageView logo, @NonNull TextView tvEmptyMsg, @NonNull TextView tvErrMsg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
    this.actionRefresh = actionRefresh;
    this.empryView = empryView;
    this.errorView = errorView;
    this.header = header;
    this.listview = listview;
    this.logo = logo;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvErrMsg = tvErrMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the root is added to it afterwards when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.appwidget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups follow field order, so for any given layout the same id is always reported
      // first when views are missing.
      id = R.id.action_add;
      LinearLayout actionAdd = ViewBindings.findChildViewById(rootView, id);
      if (actionAdd == null) {
        break missingId;
      }

      id = R.id.action_refresh;
      LinearLayout actionRefresh = ViewBindings.findChildViewById(rootView, id);
      if (actionRefresh == null) {
        break missingId;
      }

      id = R.id.empry_view;
      RelativeLayout empryView = ViewBindings.findChildViewById(rootView, id);
      if (empryView == null) {
        break missingId;
      }

      id = R.id.error_view;
      RelativeLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which is also the type getRoot
      // returns.
      return new AppwidgetLayoutBinding((LinearLayout) rootView, actionAdd, actionRefresh,
          empryView, errorView, header, listview, logo, tvEmptyMsg, tvErrMsg, tvTime);
    }
    // id still holds the value from the failed step. For example, if header is absent, the message
    // names header, and listview, logo and the text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
