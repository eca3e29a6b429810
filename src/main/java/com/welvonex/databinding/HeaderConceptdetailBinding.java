/*
 * Holds direct references to the twelve child views of the header_conceptdetail layout and its
 * LinearLayout root, so callers can set text and progress without repeated lookups. A binding
 * comes either from inflate, which builds the view tree and passes it to bind, or from bind alone
 * on a tree inflated elsewhere. bind resolves every child by id in a fixed order and builds the
 * object only after all are found. The first id that yields no view ends the search with a
 * NullPointerException naming that id. All fields are final, so an instance stays tied to the one
 * tree it was built from.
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

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.welvonex.R;
import com.welvonex.discover.ui.view.RiseNFallProgressView;

public final class HeaderConceptdetailBinding implements ViewBinding {
  /**
   * The tree's top view, exposed through getRoot; bind casts the passed view to LinearLayout, so
   * the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom view type: the lookup result is assigned to this type, so the view carrying
   * R.id.progress must be a RiseNFallProgressView or bind throws ClassCastException.
   */
  @NonNull
  public final RiseNFallProgressView progress;

  @NonNull
  public final TextView progressFallText;

  @NonNull
  public final TextView progressRiseText;

  @NonNull
  public final TextView tvConceptName;

  @NonNull
  public final TextView tvConceptPercent;

  /**
   * Typed as ExpandableTextView rather than TextView, so callers reach that class's methods
   * without casting; the view under tv_desc must be of that type.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvDropCount;

  @NonNull
  public final TextView tvFallPercent;

  @NonNull
  public final TextView tvRiseCount;

  @NonNull
  public final TextView tvRisePercent;

  @NonNull
  public final TextView tvRiseText;

  @NonNull
  public final TextView tvTotalCoin;

  private HeaderConceptdetailBinding(@NonNull LinearLayout rootView,
      @NonNull RiseNFallProgressView progress, @NonNull TextView progressFallText,
      @NonNull TextView progressRiseText, @NonNull TextView tvConceptName,
      @NonNull TextView tvConceptPercent, @NonNull ExpandableTextView tvDesc,
      @NonNull TextView tvDropCount, @NonNull TextView tvFallPercent,
      @NonNull TextView tvRiseCount, @NonNull TextView tvRisePercent,
      @NonNull TextView tvRiseText, @NonNull TextView tvTotalCoin) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressFallText = progressFallText;
    this.progressRiseText = progressRiseText;
    this.tvConceptName = tvConceptName;
    this.tvConceptPercent = tvConceptPercent;
    this.tvDesc = tvDesc;
    this.tvDropCount = tvDropCount;
    this.tvFallPercent = tvFallPercent;
    this.tvRiseCount = tvRiseCount;
    this.tvRisePercent = tvRisePercent;
    this.tvRiseText = tvRiseText;
    this.tvTotalCoin = tvTotalCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static HeaderConceptdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; when
   * attachToParent is true the root is added by hand afterwards, which needs a non-null parent.
   * Either way the same tree goes to bind.
   */
  @NonNull
  public static HeaderConceptdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_conceptdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConceptdetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, while full success
    // returns from inside the block.
    missingId: {
      id = R.id.progress;
      // findChildViewById searches below the root rather than the root itself, and yields null
      // when no view carries the id.
      RiseNFallProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_fall_text;
      TextView progressFallText = ViewBindings.findChildViewById(rootView, id);
      if (progressFallText == null) {
        break missingId;
      }

      id = R.id.progress_rise_text;
      TextView progressRiseText = ViewBindings.findChildViewById(rootView, id);
      if (progressRiseText == null) {
        break missingId;
      }

      id = R.id.tv_concept_name;
      TextView tvConceptName = ViewBindings.findChildViewById(rootView, id);
      if (tvConceptName == null) {
        break missingId;
      }

      id = R.id.tv_concept_percent;
      TextView tvConceptPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvConceptPercent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_drop_count;
      TextView tvDropCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDropCount == null) {
        break missingId;
      }

      id = R.id.tv_fall_percent;
      TextView tvFallPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFallPercent == null) {
        break missingId;
      }

      id = R.id.tv_rise_count;
      TextView tvRiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseCount == null) {
        break missingId;
      }

      id = R.id.tv_rise_percent;
      TextView tvRisePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRisePercent == null) {
        break missingId;
      }

      id = R.id.tv_rise_text;
      TextView tvRiseText = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseText == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HeaderConceptdetailBinding((LinearLayout) rootView, progress, progressFallText,
          progressRiseText, tvConceptName, tvConceptPercent, tvDesc, tvDropCount, tvFallPercent,
          tvRiseCount, tvRisePercent, tvRiseText, tvTotalCoin);
    }
    // Reached only through a break. Example: if tv_desc is absent, the five earlier lookups
    // succeed, id still equals R.id.tv_desc, getResourceName returns a name of the form
    // package:id/tv_desc, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
