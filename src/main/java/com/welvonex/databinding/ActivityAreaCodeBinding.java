/*
 * Turns the activity_area_code layout into an object with ten required views: two LinearLayouts,
 * two TouchShakeImageViews, a TouchShakeTextView, a TextView, a MyEditTextView, a RecyclerView, a
 * SlideBar and a ContentLayout. Unlike the other bindings here, no BaseTitle is looked up. inflate
 * builds the tree and passes it to bind, which checks each id in turn. bind builds the instance
 * only when all ten are present; the first missing one becomes a NullPointerException.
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
import com.welvonex.common.view.touchshake.TouchShakeImageView;
import com.welvonex.login.areaselet.view.SlideBar;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.touchshake.TouchShakeTextView;
import com.xh.lib.view.ContentLayout;

public final class ActivityAreaCodeBinding implements ViewBinding {
  /**
   * The root itself is not among the looked-up views; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchShakeTextView cancelTv;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyEditTextView searchEt;

  @NonNull
  public final TouchShakeImageView searchIv;

  @NonNull
  public final LinearLayout searchLL;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TouchShakeImageView toolbarBackIv;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Private constructor; bind creates instances only after all ten lookups pass, which keeps every
   * field non-null.
   */
  private ActivityAreaCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TouchShakeTextView cancelTv, @NonNull ContentLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull MyEditTextView searchEt,
      @NonNull TouchShakeImageView searchIv, @NonNull LinearLayout searchLL,
      @NonNull SlideBar slideBar, @NonNull LinearLayout titleLL,
      @NonNull TouchShakeImageView toolbarBackIv, @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLL = searchLL;
    this.slideBar = slideBar;
    this.titleLL = titleLL;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind expects; attaching
    // is done separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before its null test, so the labelled break carries the failing id out
    // of the block to the error path.
    missingId: {
      id = R.id.cancelTv;
      TouchShakeTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      // Resolved by declared class: if the view under searchEt is not a MyEditTextView, the
      // assignment throws ClassCastException instead of the missing-view error.
      MyEditTextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIv;
      TouchShakeImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.searchLL;
      LinearLayout searchLL = ViewBindings.findChildViewById(rootView, id);
      if (searchLL == null) {
        break missingId;
      }

      id = R.id.slideBar;
      SlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.toolbarBackIv;
      TouchShakeImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Argument order matches the constructor; searchIv and toolbarBackIv share a type, as do
      // searchLL and titleLL, so a swap there would compile but bind the wrong views.
      return new ActivityAreaCodeBinding((LinearLayout) rootView, cancelTv, contentLayout,
          recyclerView, searchEt, searchIv, searchLL, slideBar, titleLL, toolbarBackIv,
          toolbarTitleTv);
    }
    // Example: with slideBar absent, cancelTv through searchLL are found, id stays at
    // R.id.slideBar, and the message ends with its resource name in package:id/slideBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
