/*
 * Binds layout_todo_coin: ten required children under a LinearLayout root. These are a plain View,
 * a FrameLayout, a RatingBar, four TextViews, two ExpandableTextViews from the expandabletextview
 * library and a PostThemeTypeText. The inflate overloads build the root and pass it to bind. bind
 * looks up every id in order and constructs the binding only when all ten exist. The first id not
 * found is named in the exception it throws.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import com.welvonex.R;
import com.welvonex.common.view.RatingBar;
import com.welvonex.message.ui.PostThemeTypeText;

/**
 * Binding for R.layout.layout_todo_coin: a LinearLayout root holding one upcoming coin card.
 */
public final class LayoutTodoCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * fl2 is typed as plain View, so bind accepts any view class under R.id.fl2.
   */
  @NonNull
  public final View fl2;

  /**
   * flPointContainer is a FrameLayout, so callers can add child views to it.
   */
  @NonNull
  public final FrameLayout flPointContainer;

  /**
   * forwardCount is the app's com.welvonex.common.view.RatingBar; the view under forward_count
   * must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar forwardCount;

  @NonNull
  public final TextView tvNoData1;

  @NonNull
  public final TextView tvNoData2;

  /**
   * tvProjectIntro and tvReleaseIntroduce must be the library ExpandableTextView, not a plain
   * TextView.
   */
  @NonNull
  public final ExpandableTextView tvProjectIntro;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final ExpandableTextView tvReleaseIntroduce;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final PostThemeTypeText tvType;

  private LayoutTodoCoinBinding(@NonNull LinearLayout rootView, @NonNull View fl2, @NonNull FrameLayout flPointContainer, @NonNull RatingBar forwardCount, @NonNull TextView tvNoData1, @NonNull TextView tvNoData2, @NonNull ExpandableTextView tvProjectIntro, @NonNull TextView tvProjectName, @NonNull ExpandableTextView tvReleaseIntroduce, @NonNull TextView tvStartTime, @NonNull PostThemeTypeText tvType) {
    this.rootView = rootView;
    this.fl2 = fl2;
    this.flPointContainer = flPointContainer;
    this.forwardCount = forwardCount;
    this.tvNoData1 = tvNoData1;
    this.tvNoData2 = tvNoData2;
    this.tvProjectIntro = tvProjectIntro;
    this.tvProjectName = tvProjectName;
    this.tvReleaseIntroduce = tvReleaseIntroduce;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodoCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodoCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the card's own LinearLayout, which bind expects.
    View root = inflater.inflate(R.layout.layout_todo_coin, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodoCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup order fixes which id the error names when several views are missing.
      id = R.id.fl2;
      View fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl_point_container;
      FrameLayout flPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPointContainer == null) {
        break missingId;
      }

      id = R.id.forward_count;
      RatingBar forwardCount = ViewBindings.findChildViewById(rootView, id);
      if (forwardCount == null) {
        break missingId;
      }

      id = R.id.tv_no_data1;
      TextView tvNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData1 == null) {
        break missingId;
      }

      id = R.id.tv_no_data2;
      TextView tvNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData2 == null) {
        break missingId;
      }

      id = R.id.tv_project_intro;
      ExpandableTextView tvProjectIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIntro == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_release_introduce;
      ExpandableTextView tvReleaseIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      PostThemeTypeText tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a layout root other than LinearLayout throws
      // ClassCastException.
      return new LayoutTodoCoinBinding((LinearLayout) rootView, fl2, flPointContainer, forwardCount, tvNoData1, tvNoData2, tvProjectIntro, tvProjectName, tvReleaseIntroduce, tvStartTime, tvType);
    }
    // Reached only after a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
