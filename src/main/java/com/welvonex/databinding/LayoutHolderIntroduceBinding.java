/*
 * Binds the layout_holder_introduce layout, a ConstraintLayout root, to eleven children: a plain
 * View, an ImageView and nine TextViews. The inflate overloads inflate the layout and delegate to
 * bind, which looks up each child by id. bind stops at the first child it cannot find and throws a
 * NullPointerException naming it; otherwise it passes all eleven to the private constructor.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutHolderIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class declared under the divider id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final TextView top10;

  @NonNull
  public final TextView top100;

  @NonNull
  public final TextView top20;

  @NonNull
  public final TextView top50;

  @NonNull
  public final TextView totalSContent;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Nine TextView parameters appear in a row here. bind must pass them in this order, since a swap
   * compiles and silently puts views in the wrong fields.
   */
  private LayoutHolderIntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView tip, @NonNull TextView top10, @NonNull TextView top100,
      @NonNull TextView top20, @NonNull TextView top50, @NonNull TextView totalSContent,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.divider = divider;
    this.tip = tip;
    this.top10 = top10;
    this.top100 = top100;
    this.top20 = top20;
    this.top50 = top50;
    this.totalSContent = totalSContent;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is inflated standalone and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_holder_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break carries the id of the view that was
    // missing. With tip absent, for example, the block stops right after divider succeeds and the
    // message names tip, even if tv5 is also absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, R.id.tip);
      if (tip == null) {
        break missingId;
      }

      // Lookups follow the text order of the id names, so top100 is checked before top20.
      id = R.id.top10;
      TextView top10 = ViewBindings.findChildViewById(rootView, R.id.top10);
      if (top10 == null) {
        break missingId;
      }

      id = R.id.top100;
      TextView top100 = ViewBindings.findChildViewById(rootView, R.id.top100);
      if (top100 == null) {
        break missingId;
      }

      id = R.id.top20;
      TextView top20 = ViewBindings.findChildViewById(rootView, R.id.top20);
      if (top20 == null) {
        break missingId;
      }

      id = R.id.top50;
      TextView top50 = ViewBindings.findChildViewById(rootView, R.id.top50);
      if (top50 == null) {
        break missingId;
      }

      id = R.id.total_s_content;
      TextView totalSContent = ViewBindings.findChildViewById(rootView, R.id.total_s_content);
      if (totalSContent == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all eleven lookups, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new LayoutHolderIntroduceBinding((ConstraintLayout) rootView, divider, tip, top10,
          top100, top20, top50, totalSContent, tv2, tv3, tv4, tv5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
