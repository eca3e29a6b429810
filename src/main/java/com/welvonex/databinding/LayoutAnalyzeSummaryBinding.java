/*
 * Binds the layout_analyze_summary resource to typed references: containers, seven radio buttons
 * with their RadioGroup, a summary view and two sets of four text views. inflate creates the tree
 * and passes its root to bind. bind looks up twenty required children one by one and stops at the
 * first missing id, turning it into a named NullPointerException. Only when all twenty are found
 * is the private constructor called with the root cast to LinearLayout. The object stores the
 * references and nothing else, so it reflects only the tree it was bound to.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.Futures.ui.view.AnalyzeSummaryView;
import com.welvonex.R;

/**
 * Public fields are final and set once in the constructor, so any caller holding the binding can
 * read them without null checks.
 */
public final class LayoutAnalyzeSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnalyseContainer;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * Found by id among the root's descendants, so it is a child LinearLayout distinct from the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llAnalyseContent;

  /**
   * The seven RadioButton fields are found independently of timeGroup. bind does not check that
   * they sit inside that group, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RadioButton rb15min;

  @NonNull
  public final RadioButton rb1d;

  @NonNull
  public final RadioButton rb1h;

  @NonNull
  public final RadioButton rb1min;

  @NonNull
  public final RadioButton rb1w;

  @NonNull
  public final RadioButton rb30min;

  @NonNull
  public final RadioButton rb5min;

  /**
   * Typed as AnalyzeSummaryView, so the view under summary_view must be of that class, or bind
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final AnalyzeSummaryView summaryView;

  @NonNull
  public final RadioGroup timeGroup;

  @NonNull
  public final TextView tvMoveAction;

  @NonNull
  public final TextView tvMoveBuy;

  @NonNull
  public final TextView tvMoveMiddle;

  @NonNull
  public final TextView tvMoveSell;

  @NonNull
  public final TextView tvTechAction;

  @NonNull
  public final TextView tvTechBuy;

  @NonNull
  public final TextView tvTechMiddle;

  @NonNull
  public final TextView tvTechSell;

  /**
   * Takes the twenty children in the same order bind finds them. Swapping two arguments of the
   * same type would still compile but would cross the fields.
   */
  private LayoutAnalyzeSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAnalyseContainer, @NonNull GridLayout gridLayout,
      @NonNull LinearLayout llAnalyseContent, @NonNull RadioButton rb15min,
      @NonNull RadioButton rb1d, @NonNull RadioButton rb1h, @NonNull RadioButton rb1min,
      @NonNull RadioButton rb1w, @NonNull RadioButton rb30min, @NonNull RadioButton rb5min,
      @NonNull AnalyzeSummaryView summaryView, @NonNull RadioGroup timeGroup,
      @NonNull TextView tvMoveAction, @NonNull TextView tvMoveBuy, @NonNull TextView tvMoveMiddle,
      @NonNull TextView tvMoveSell, @NonNull TextView tvTechAction, @NonNull TextView tvTechBuy,
      @NonNull TextView tvTechMiddle, @NonNull TextView tvTechSell) {
    this.rootView = rootView;
    this.flAnalyseContainer = flAnalyseContainer;
    this.gridLayout = gridLayout;
    this.llAnalyseContent = llAnalyseContent;
    this.rb15min = rb15min;
    this.rb1d = rb1d;
    this.rb1h = rb1h;
    this.rb1min = rb1min;
    this.rb1w = rb1w;
    this.rb30min = rb30min;
    this.rb5min = rb5min;
    this.summaryView = summaryView;
    this.timeGroup = timeGroup;
    this.tvMoveAction = tvMoveAction;
    this.tvMoveBuy = tvMoveBuy;
    this.tvMoveMiddle = tvMoveMiddle;
    this.tvMoveSell = tvMoveSell;
    this.tvTechAction = tvTechAction;
    this.tvTechBuy = tvTechBuy;
    this.tvTechMiddle = tvTechMiddle;
    this.tvTechSell = tvTechSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalyzeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalyzeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root. Attachment is done
    // separately by addView so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_analyze_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalyzeSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The lookups run in the order written, so the reported id is the earliest missing one in that
    // order, not in layout order. With only tv_tech_sell absent, all nineteen earlier checks pass
    // and the message names tv_tech_sell.
    missingId: {
      id = R.id.fl_analyse_container;
      FrameLayout flAnalyseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAnalyseContainer == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.ll_analyse_content;
      LinearLayout llAnalyseContent = ViewBindings.findChildViewById(rootView, id);
      if (llAnalyseContent == null) {
        break missingId;
      }

      // The button lookups follow alphabetical id order rather than duration order, which only
      // affects which id is reported when several are missing.
      id = R.id.rb_15min;
      RadioButton rb15min = ViewBindings.findChildViewById(rootView, id);
      if (rb15min == null) {
        break missingId;
      }

      id = R.id.rb_1d;
      RadioButton rb1d = ViewBindings.findChildViewById(rootView, id);
      if (rb1d == null) {
        break missingId;
      }

      id = R.id.rb_1h;
      RadioButton rb1h = ViewBindings.findChildViewById(rootView, id);
      if (rb1h == null) {
        break missingId;
      }

      id = R.id.rb_1min;
      RadioButton rb1min = ViewBindings.findChildViewById(rootView, id);
      if (rb1min == null) {
        break missingId;
      }

      id = R.id.rb_1w;
      RadioButton rb1w = ViewBindings.findChildViewById(rootView, id);
      if (rb1w == null) {
        break missingId;
      }

      id = R.id.rb_30min;
      RadioButton rb30min = ViewBindings.findChildViewById(rootView, id);
      if (rb30min == null) {
        break missingId;
      }

      id = R.id.rb_5min;
      RadioButton rb5min = ViewBindings.findChildViewById(rootView, id);
      if (rb5min == null) {
        break missingId;
      }

      id = R.id.summary_view;
      AnalyzeSummaryView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.time_group;
      RadioGroup timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.tv_move_action;
      TextView tvMoveAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveAction == null) {
        break missingId;
      }

      id = R.id.tv_move_buy;
      TextView tvMoveBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveBuy == null) {
        break missingId;
      }

      id = R.id.tv_move_middle;
      TextView tvMoveMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveMiddle == null) {
        break missingId;
      }

      id = R.id.tv_move_sell;
      TextView tvMoveSell = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveSell == null) {
        break missingId;
      }

      id = R.id.tv_tech_action;
      TextView tvTechAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTechAction == null) {
        break missingId;
      }

      id = R.id.tv_tech_buy;
      TextView tvTechBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTechBuy == null) {
        break missingId;
      }

      id = R.id.tv_tech_middle;
      TextView tvTechMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTechMiddle == null) {
        break missingId;
      }

      id = R.id.tv_tech_sell;
      TextView tvTechSell = ViewBindings.findChildViewById(rootView, id);
      if (tvTechSell == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the rootView field type; a different root element throws
      // here.
      return new LayoutAnalyzeSummaryBinding((LinearLayout) rootView, flAnalyseContainer, gridLayout,
          llAnalyseContent, rb15min, rb1d, rb1h, rb1min, rb1w, rb30min, rb5min, summaryView,
          timeGroup, tvMoveAction, tvMoveBuy, tvMoveMiddle, tvMoveSell, tvTechAction, tvTechBuy,
          tvTechMiddle, tvTechSell);
    }
    // Only reached by a break, so id is always one of the twenty ids above when getResourceName
    // resolves it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
