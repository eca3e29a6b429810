/*
 * Maps the activity_net_work_switch layout onto seven typed view fields under a LinearLayout root,
 * one of them an app-specific declaration layout. inflate creates the tree detached, optionally
 * adds it to a parent, and then calls bind. bind checks every required view in the order the
 * fields are declared. It returns a holder only when all seven are found; the first missing one
 * aborts with a NullPointerException that carries its resource name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.mine.ui.view.NetWorkDeclareLayout;
import com.xh.lib.view.BaseTitle;

public final class ActivityNetWorkSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final TextView date;

  @NonNull
  public final NetWorkDeclareLayout declareLayout;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final RecyclerView rv;

  private ActivityNetWorkSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull TextView btnTest, @NonNull TextView date,
      @NonNull NetWorkDeclareLayout declareLayout, @NonNull ImageView imgLoading,
      @NonNull ImageView imgSpeed, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.btnTest = btnTest;
    this.date = date;
    this.declareLayout = declareLayout;
    this.imgLoading = imgLoading;
    this.imgSpeed = imgSpeed;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetWorkSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetWorkSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout params taken from parent while leaving attachment to
    // the addView call. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_net_work_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetWorkSwitchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // This id constant comes from another module's R class, while the remaining lookups use this
      // app's R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.btn_test;
      TextView btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.declare_layout;
      // The lookup result is assigned to a NetWorkDeclareLayout, so the view found under
      // declare_layout must be that class or a subclass, or the assignment throws
      // ClassCastException.
      NetWorkDeclareLayout declareLayout = ViewBindings.findChildViewById(rootView, id);
      if (declareLayout == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_speed;
      ImageView imgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type throws ClassCastException even when every id is present.
      return new ActivityNetWorkSwitchBinding((LinearLayout) rootView, baseTitle, btnTest, date,
          declareLayout, imgLoading, imgSpeed, rv);
    }
    // With base_title, btn_test and date found but declare_layout missing, id equals
    // R.id.declare_layout here and the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
