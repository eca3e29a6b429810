/*
 * Binds the layout_large_position_header tree: an ItemScrollView and ten numbered text views, held
 * as fields of a binding whose root is a LinearLayout. Callers either inflate through one of the
 * two inflate overloads or hand an existing view to bind, and both paths end in bind, which checks
 * every child before the private constructor runs. A failure reports only the first missing id in
 * lookup order and stops there, so children after it are never searched.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.ItemScrollView;

/**
 * Instances come only from bind, so each field points at a view inside the same root and cannot be
 * reassigned after construction.
 */
public final class LayoutLargePositionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemScrollView scrollLayout;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent10;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent7;

  @NonNull
  public final TextView tvContent8;

  @NonNull
  public final TextView tvContent9;

  private LayoutLargePositionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemScrollView scrollLayout, @NonNull TextView tvContent1,
      @NonNull TextView tvContent10, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5, @NonNull TextView tvContent6,
      @NonNull TextView tvContent7, @NonNull TextView tvContent8, @NonNull TextView tvContent9) {
    this.rootView = rootView;
    this.scrollLayout = scrollLayout;
    this.tvContent1 = tvContent1;
    this.tvContent10 = tvContent10;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvContent8 = tvContent8;
    this.tvContent9 = tvContent9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargePositionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargePositionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater sizes the root's layout params for that parent, yet
    // attaching waits for the flag below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_large_position_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargePositionHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // The id variable is declared before the block so that its last assigned value is still in
    // scope after any break, which is how the thrown message knows which child was absent.
    missingId: {
      id = R.id.scroll_layout;
      ItemScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      // Lookups follow the field order, where tv_content_10 comes right after tv_content_1; if
      // both tv_content_2 and tv_content_10 are absent, the message names tv_content_10.
      id = R.id.tv_content_10;
      TextView tvContent10 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent10 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content_5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content_6;
      TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content_7;
      TextView tvContent7 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tv_content_8;
      TextView tvContent8 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent8 == null) {
        break missingId;
      }

      id = R.id.tv_content_9;
      TextView tvContent9 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent9 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another class fails here with
      // ClassCastException even when every child exists.
      return new LayoutLargePositionHeaderBinding((LinearLayout) rootView, scrollLayout, tvContent1,
          tvContent10, tvContent2, tvContent3, tvContent4, tvContent5, tvContent6, tvContent7,
          tvContent8, tvContent9);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
