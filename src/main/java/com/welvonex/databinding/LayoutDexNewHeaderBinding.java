/*
 * Binds layout_dex_new_header, the header whose LinearLayout root holds twelve typed views. These
 * are TextViews, three LinearLayout containers and a RankSubTitleLayout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind checks the ids one by one in a fixed order
 * and throws a NullPointerException naming the first one missing. Only when all twelve are found
 * is the private constructor called, so every public field is non-null.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welvonex.R;
import com.welvonex.rank.ui.RankSubTitleLayout;

/**
 * Typed references to the views of R.layout.layout_dex_new_header (the DEX list header).
 */
public final class LayoutDexNewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gas;

  /**
   * A container typed as LinearLayout, so its children are reached through the separate text
   * fields below rather than through this one.
   */
  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llVolume;

  /**
   * A project RankSubTitleLayout; bind casts to it, so a view with this id of another type fails
   * there.
   */
  @NonNull
  public final RankSubTitleLayout subTitle;

  /**
   * Typed as LinearLayout; tvCancel is looked up separately and is not assumed to sit inside it.
   */
  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFlowChange;

  @NonNull
  public final TextView tvFlowText;

  @NonNull
  public final TextView tvFlowVal;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeChange;

  @NonNull
  public final TextView tvVolumeText;

  private LayoutDexNewHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView gas, @NonNull LinearLayout llFlow, @NonNull LinearLayout llVolume, @NonNull RankSubTitleLayout subTitle, @NonNull LinearLayout tips, @NonNull TextView tvCancel, @NonNull TextView tvFlowChange, @NonNull TextView tvFlowText, @NonNull TextView tvFlowVal, @NonNull TextView tvVolume, @NonNull TextView tvVolumeChange, @NonNull TextView tvVolumeText) {
    this.rootView = rootView;
    this.gas = gas;
    this.llFlow = llFlow;
    this.llVolume = llVolume;
    this.subTitle = subTitle;
    this.tips = tips;
    this.tvCancel = tvCancel;
    this.tvFlowChange = tvFlowChange;
    this.tvFlowText = tvFlowText;
    this.tvFlowVal = tvFlowVal;
    this.tvVolume = tvVolume;
    this.tvVolumeChange = tvVolumeChange;
    this.tvVolumeText = tvVolumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDexNewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDexNewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. It is attached by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dex_new_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDexNewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported. With gas present but ll_flow and tv_volume
      // both missing, the break comes at ll_flow, and only that id is named.
      id = R.id.gas;
      TextView gas = ViewBindings.findChildViewById(rootView, id);
      if (gas == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.sub_title;
      // The typed assignment performs the cast, so a wrongly typed view with this id throws a
      // ClassCastException instead of breaking out.
      RankSubTitleLayout subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      // Searched among the root's descendants like the rest; a view whose id matches tips must be
      // a LinearLayout.
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_flow_change;
      TextView tvFlowChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowChange == null) {
        break missingId;
      }

      id = R.id.tv_flow_text;
      TextView tvFlowText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowText == null) {
        break missingId;
      }

      id = R.id.tv_flow_val;
      TextView tvFlowVal = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowVal == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_change;
      TextView tvVolumeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeChange == null) {
        break missingId;
      }

      id = R.id.tv_volume_text;
      TextView tvVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeText == null) {
        break missingId;
      }

      // The constructor runs only with all twelve views found; the cast requires rootView to be a
      // LinearLayout.
      return new LayoutDexNewHeaderBinding((LinearLayout) rootView, gas, llFlow, llVolume, subTitle, tips, tvCancel, tvFlowChange, tvFlowText, tvFlowVal, tvVolume, tvVolumeChange, tvVolumeText);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as
    // that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
