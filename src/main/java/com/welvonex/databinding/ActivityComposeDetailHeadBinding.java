/*
 * Wraps the views of the activity_compose_detail_head layout in one object, with a typed field for
 * each view. A caller either inflates the layout through one of the two inflate methods or passes
 * an already inflated view to bind. Both paths end in bind, which looks up each id under the root
 * and fails on the first one it cannot find. When every lookup succeeds, bind hands the results to
 * the private constructor. The view under analysis_rly is bound by its own
 * LayoutAnalysisItemBinding. All fields are final and set once, so a binding reflects the view
 * tree as it stood when bind ran.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is non-null
 * once an instance exists, because bind refuses to build one while any lookup is missing.
 */
public final class ActivityComposeDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAnalysisItemBinding analysisRly;

  @NonNull
  public final ImageView eyeOpenG;

  @NonNull
  public final ImageView holdPiechart;

  @NonNull
  public final RelativeLayout holdPositionRly;

  @NonNull
  public final TextView holdPositionTxt;

  @NonNull
  public final TextView importantCoin;

  @NonNull
  public final RelativeLayout menuCrop;

  @NonNull
  public final TextView percentChangeToday;

  @NonNull
  public final ImageView percentImg;

  @NonNull
  public final TextView receiptsAnalysis;

  @NonNull
  public final ConstraintLayout receiptsAnalysisRly;

  @NonNull
  public final TextView scCoinTxt;

  @NonNull
  public final TextView totalNetToday;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView totalValueBtc;

  @NonNull
  public final TextView totalValueCompany;

  @NonNull
  public final TextView totalValueTxt;

  private ActivityComposeDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAnalysisItemBinding analysisRly, @NonNull ImageView eyeOpenG,
      @NonNull ImageView holdPiechart, @NonNull RelativeLayout holdPositionRly,
      @NonNull TextView holdPositionTxt, @NonNull TextView importantCoin,
      @NonNull RelativeLayout menuCrop, @NonNull TextView percentChangeToday,
      @NonNull ImageView percentImg, @NonNull TextView receiptsAnalysis,
      @NonNull ConstraintLayout receiptsAnalysisRly, @NonNull TextView scCoinTxt,
      @NonNull TextView totalNetToday, @NonNull TextView totalValue,
      @NonNull TextView totalValueBtc, @NonNull TextView totalValueCompany,
      @NonNull TextView totalValueTxt) {
    this.rootView = rootView;
    this.analysisRly = analysisRly;
    this.eyeOpenG = eyeOpenG;
    this.holdPiechart = holdPiechart;
    this.holdPositionRly = holdPositionRly;
    this.holdPositionTxt = holdPositionTxt;
    this.importantCoin = importantCoin;
    this.menuCrop = menuCrop;
    this.percentChangeToday = percentChangeToday;
    this.percentImg = percentImg;
    this.receiptsAnalysis = receiptsAnalysis;
    this.receiptsAnalysisRly = receiptsAnalysisRly;
    this.scCoinTxt = scCoinTxt;
    this.totalNetToday = totalNetToday;
    this.totalValue = totalValue;
    this.totalValueBtc = totalValueBtc;
    this.totalValueCompany = totalValueCompany;
    this.totalValueTxt = totalValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind receives the
    // layout's own root rather than the parent; the parent is still passed so the root's layout
    // parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_compose_detail_head, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeDetailHeadBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block stands in for a chain of nested ifs. Any break jumps to the error path
    // below with id still holding the id that just failed, while reaching the return means every
    // view was found.
    missingId: {
      // id is assigned before each lookup, so it always names the view being searched for when a
      // break happens. Lookups run in this order, so if several views are missing only the first
      // in this order is reported.
      id = R.id.analysis_rly;
      View analysisRly = ViewBindings.findChildViewById(rootView, id);
      if (analysisRly == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the later lookups, so
      // any exception thrown by LayoutAnalysisItemBinding.bind propagates ahead of a missing view
      // further down this list.
      LayoutAnalysisItemBinding binding_analysisRly = LayoutAnalysisItemBinding.bind(analysisRly);

      id = R.id.eye_open_g;
      ImageView eyeOpenG = ViewBindings.findChildViewById(rootView, id);
      if (eyeOpenG == null) {
        break missingId;
      }

      id = R.id.hold_piechart;
      ImageView holdPiechart = ViewBindings.findChildViewById(rootView, id);
      if (holdPiechart == null) {
        break missingId;
      }

      id = R.id.hold_position_rly;
      RelativeLayout holdPositionRly = ViewBindings.findChildViewById(rootView, id);
      if (holdPositionRly == null) {
        break missingId;
      }

      id = R.id.hold_position_txt;
      TextView holdPositionTxt = ViewBindings.findChildViewById(rootView, id);
      if (holdPositionTxt == null) {
        break missingId;
      }

      id = R.id.important_coin;
      TextView importantCoin = ViewBindings.findChildViewById(rootView, id);
      if (importantCoin == null) {
        break missingId;
      }

      id = R.id.menu_crop;
      RelativeLayout menuCrop = ViewBindings.findChildViewById(rootView, id);
      if (menuCrop == null) {
        break missingId;
      }

      id = R.id.percent_change_today;
      TextView percentChangeToday = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeToday == null) {
        break missingId;
      }

      id = R.id.percent_img;
      ImageView percentImg = ViewBindings.findChildViewById(rootView, id);
      if (percentImg == null) {
        break missingId;
      }

      id = R.id.receipts_analysis;
      TextView receiptsAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (receiptsAnalysis == null) {
        break missingId;
      }

      id = R.id.receipts_analysis_rly;
      ConstraintLayout receiptsAnalysisRly = ViewBindings.findChildViewById(rootView, id);
      if (receiptsAnalysisRly == null) {
        break missingId;
      }

      id = R.id.sc_coin_txt;
      TextView scCoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (scCoinTxt == null) {
        break missingId;
      }

      id = R.id.total_net_today;
      TextView totalNetToday = ViewBindings.findChildViewById(rootView, id);
      if (totalNetToday == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.total_value_btc;
      TextView totalValueBtc = ViewBindings.findChildViewById(rootView, id);
      if (totalValueBtc == null) {
        break missingId;
      }

      id = R.id.total_value_company;
      TextView totalValueCompany = ViewBindings.findChildViewById(rootView, id);
      if (totalValueCompany == null) {
        break missingId;
      }

      id = R.id.total_value_txt;
      TextView totalValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityComposeDetailHeadBinding((LinearLayout) rootView, binding_analysisRly,
          eyeOpenG, holdPiechart, holdPositionRly, holdPositionTxt, importantCoin, menuCrop,
          percentChangeToday, percentImg, receiptsAnalysis, receiptsAnalysisRly, scCoinTxt,
          totalNetToday, totalValue, totalValueBtc, totalValueCompany, totalValueTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // total_value gives a name ending in id/total_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so a caller that catches it can see
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
