/*
 * Holds direct references to the views of the item_organ_list layout, whose root is a
 * ConstraintLayout. The inflate methods build the view tree from that layout and pass its root to
 * bind. bind looks up nine child views by id and either returns a binding holding all of them or
 * throws, naming the first view it could not find. The references are final, so a binding stays
 * tied to one view tree for its whole life, and callers read the public fields directly.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.UpDownTextView;

public final class ItemOrganListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UpDownTextView updownText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * from construction on.
   */
  private ItemOrganListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlRank, @NonNull TextView tvDesc,
      @NonNull TextView tvLocalPrice, @NonNull RankRectBgView tvNumber,
      @NonNull TextView tvOtherPrice, @NonNull TextView tvTitle, @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.rlRank = rlRank;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvNumber = tvNumber;
    this.tvOtherPrice = tvOtherPrice;
    this.tvTitle = tvTitle;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params declared on the root, so a caller
    // that adds the root somewhere must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build the root's layout
    // params from that parent. It still returns the inflated root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.item_organ_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, so the exception code after it runs only
    // when a view is missing. When several views are missing, the order of the lookups decides
    // which id is reported.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RankRectBgView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updown_text;
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemOrganListBinding((ConstraintLayout) rootView, guideline1, ivLogo, rlRank,
          tvDesc, tvLocalPrice, tvNumber, tvOtherPrice, tvTitle, updownText);
    }
    // getResourceName turns the numeric id into its full resource name. For a missing logo view
    // the message would end with the package name followed by ":id/iv_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
