/*
 * Holds typed references to the views of an action bar layout with a back area, an action slot, a
 * browser slot, two title texts and a progress bar. A caller gets an instance in one of two ways:
 * inflate builds the layout and passes the new view to bind, or the caller calls bind on a view
 * tree it already has. bind looks up every required child by id and throws a NullPointerException
 * naming the first id it cannot find. A returned instance therefore never holds a null view.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ActionbarCustomWebProgressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout homeBack;

  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrowser;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final FrameLayout viewAction;

  @NonNull
  public final FrameLayout viewBrowser;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActionbarCustomWebProgressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeBack, @NonNull ImageView ivActionIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivBrowser, @NonNull ProgressBar progress, @NonNull TextView title,
      @NonNull TextView tvActionTitle, @NonNull FrameLayout viewAction,
      @NonNull FrameLayout viewBrowser) {
    this.rootView = rootView;
    this.homeBack = homeBack;
    this.ivActionIcon = ivActionIcon;
    this.ivBack = ivBack;
    this.ivBrowser = ivBrowser;
    this.progress = progress;
    this.title = title;
    this.tvActionTitle = tvActionTitle;
    this.viewAction = viewAction;
    this.viewBrowser = viewBrowser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCustomWebProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCustomWebProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when asked, the view is added below with addView. This keeps
    // root as the inflated layout, because inflate returns the parent when it attaches. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_custom_web_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCustomWebProgressViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before searching. When a lookup returns null, the break leaves
    // id naming the missing view, and the code after the block reports it. The order only decides
    // which missing id is reported: the first absent one in this sequence.
    missingId: {
      id = R.id.home_back;
      LinearLayout homeBack = ViewBindings.findChildViewById(rootView, id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.iv_action_icon;
      ImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_browser;
      ImageView ivBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowser == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This id is read from the R class of another package, not from the app's own R.
      id = com.xh.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.view_action;
      FrameLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.view_browser;
      FrameLayout viewBrowser = ViewBindings.findChildViewById(rootView, id);
      if (viewBrowser == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActionbarCustomWebProgressViewBinding((RelativeLayout) rootView, homeBack,
          ivActionIcon, ivBack, ivBrowser, progress, title, tvActionTitle, viewAction, viewBrowser);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
