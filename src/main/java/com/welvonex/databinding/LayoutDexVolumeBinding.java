/*
 * Binds a layout with a ContentLayout root to eight descendants: a DexVolumeLayout, a Guideline, a
 * RecyclerView, a SwipeRefreshLayout, a ConstraintLayout and three TextViews. bind casts the root
 * first and then looks up the children in a fixed order. It either throws with the name of the
 * first absent id or passes everything to the private constructor. The contentLayout field is not
 * a separate view but the root itself, so it and getRoot refer to the same object.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.dex.DexVolumeLayout;
import com.xh.lib.view.ContentLayout;

public final class LayoutDexVolumeBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * Same object as rootView, so any state set through this field is what getRoot returns.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final DexVolumeLayout dexVolume;

  /**
   * Although it only guides positioning, a missing guideline1 fails bind just like a missing
   * visible view.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RecyclerView rcyDex;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  private LayoutDexVolumeBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull DexVolumeLayout dexVolume,
      @NonNull Guideline guideline1, @NonNull RecyclerView rcyDex,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dexVolume = dexVolume;
    this.guideline1 = guideline1;
    this.rcyDex = rcyDex;
    this.refreshLayout = refreshLayout;
    this.titleContainer = titleContainer;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDexVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDexVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached here, before bind runs, when attachToParent is true, so parent must
    // then be non-null. If a child turns out to be missing, the view stays attached even though
    // bind throws.
    View root = inflater.inflate(R.layout.layout_dex_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDexVolumeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child exists. The root is taken directly rather than searched for, so it
      // needs no id to be bound.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.dex_volume;
      // findChildViewById returns through an unchecked generic cast. A view with this id but a
      // different class would therefore fail at this assignment with ClassCastException.
      DexVolumeLayout dexVolume = ViewBindings.findChildViewById(rootView, id);
      if (dexVolume == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.rcy_dex;
      RecyclerView rcyDex = ViewBindings.findChildViewById(rootView, id);
      if (rcyDex == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object as contentLayout above.
      return new LayoutDexVolumeBinding((ContentLayout) rootView, contentLayout, dexVolume,
          guideline1, rcyDex, refreshLayout, titleContainer, tvDesc1, tvDesc2, tvDesc3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
