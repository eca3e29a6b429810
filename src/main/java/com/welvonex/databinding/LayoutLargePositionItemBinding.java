/*
 * Binds layout_large_position_item, whose LinearLayout root holds a container, a logo image, a
 * RankRectBgView, an ItemScrollView, a symbol text view and ten numbered text views. Both inflate
 * overloads end in bind, which resolves the fifteen children one by one and builds the binding
 * only after all are found, so a returned object never has a null field. The first absent child in
 * lookup order stops the search and becomes the id in the thrown NullPointerException; the
 * children after it are not checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.discover.ui.view.ItemScrollView;

/**
 * Keeps the root private behind getRoot while the children are public final fields, so callers can
 * reach any child directly but cannot swap one after bind.
 */
public final class LayoutLargePositionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RankRectBgView rank;

  /**
   * Its id is scrollView, while LayoutLargePositionHeaderBinding looks up its ItemScrollView under
   * scroll_layout, so the two layouts do not share that id.
   */
  @NonNull
  public final ItemScrollView scrollView;

  @NonNull
  public final TextView symbol;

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

  private LayoutLargePositionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView logo, @NonNull RankRectBgView rank,
      @NonNull ItemScrollView scrollView, @NonNull TextView symbol, @NonNull TextView tvContent1,
      @NonNull TextView tvContent10, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5, @NonNull TextView tvContent6,
      @NonNull TextView tvContent7, @NonNull TextView tvContent8, @NonNull TextView tvContent9) {
    this.rootView = rootView;
    this.container = container;
    this.logo = logo;
    this.rank = rank;
    this.scrollView = scrollView;
    this.symbol = symbol;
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
  public static LayoutLargePositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargePositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it resolve layout params for that parent, while false
    // keeps it from attaching; the addView below does that instead, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_large_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargePositionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // This id comes from the R class of com.xh.lib, not com.welvonex. The lookup finds only the
      // view that carries that library id.
      id = com.xh.lib.R.id.container;
      // findChildViewById is generic, so its result is cast to LinearLayout on assignment; a view
      // of another class under this id throws ClassCastException instead of breaking out.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rank;
      // The same cast rule applies here: the view with id rank must be a RankRectBgView or a
      // subclass of it.
      RankRectBgView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ItemScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      // Order follows the field names, so tv_content_10 is checked before tv_content_2; with both
      // missing, the message names tv_content_10.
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // fifteen lookups have succeeded.
      return new LayoutLargePositionItemBinding((LinearLayout) rootView, container, logo, rank,
          scrollView, symbol, tvContent1, tvContent10, tvContent2, tvContent3, tvContent4,
          tvContent5, tvContent6, tvContent7, tvContent8, tvContent9);
    }
    // Reached only by a break, with id holding the child that was not found; getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
