/*
 * Keeps typed references to the brief screen's section selector and the container that holds the
 * chosen section. inflate builds the layout and passes its root to bind, which checks seven ids in
 * a fixed order. A missing id stops the binding with an exception, so a returned binding always
 * has every field set. One button is held under its own subclass type, not as a plain RadioButton.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;
import com.welvonex.coindetail.ui.view.RedDotRadioButton;

/**
 * Binds R.layout.fragment_brief: the brief sections' radio buttons and the container their pages go into.
 */
public final class FragmentBriefBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group that holds the five section buttons. Its checked id tells which section is active.
   */
  @NonNull
  public final RadioGroup coinBriefGroup;

  @NonNull
  public final RadioButton rbCoinBrief;

  @NonNull
  public final RadioButton rbCorePoint;

  /**
   * Typed as RedDotRadioButton and not RadioButton, so bind fails with ClassCastException if the
   * layout declares a plain RadioButton at this id.
   */
  @NonNull
  public final RedDotRadioButton rbProjectTrend;

  @NonNull
  public final RadioButton rbTeam;

  @NonNull
  public final RadioButton rbTokenSpread;

  /**
   * Looked up last, so if it is missing, every button has already been found before bind throws.
   */
  @NonNull
  public final FrameLayout briefContainer;

  private FragmentBriefBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup coinBriefGroup, @NonNull RadioButton rbCoinBrief, @NonNull RadioButton rbCorePoint, @NonNull RedDotRadioButton rbProjectTrend, @NonNull RadioButton rbTeam, @NonNull RadioButton rbTokenSpread, @NonNull FrameLayout briefContainer) {
    this.rootView = rootView;
    this.coinBriefGroup = coinBriefGroup;
    this.rbCoinBrief = rbCoinBrief;
    this.rbCorePoint = rbCorePoint;
    this.rbProjectTrend = rbProjectTrend;
    this.rbTeam = rbTeam;
    this.rbTokenSpread = rbTokenSpread;
    this.briefContainer = briefContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches. The root's layout_ attributes are then left for
    // the caller to set when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind gets the layout root and not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_brief, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent despite the nullable mark, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // The group is checked before its buttons, so a layout missing both reports the group.
      id = R.id.coin_brief_group;
      RadioGroup coinBriefGroup = ViewBindings.findChildViewById(rootView, id);
      if (coinBriefGroup == null) {
        break missingId;
      }

      id = R.id.rb_coin_brief;
      RadioButton rbCoinBrief = ViewBindings.findChildViewById(rootView, id);
      if (rbCoinBrief == null) {
        break missingId;
      }

      id = R.id.rb_core_point;
      RadioButton rbCorePoint = ViewBindings.findChildViewById(rootView, id);
      if (rbCorePoint == null) {
        break missingId;
      }

      id = R.id.rb_project_trend;
      RedDotRadioButton rbProjectTrend = ViewBindings.findChildViewById(rootView, id);
      if (rbProjectTrend == null) {
        break missingId;
      }

      id = R.id.rb_team;
      RadioButton rbTeam = ViewBindings.findChildViewById(rootView, id);
      if (rbTeam == null) {
        break missingId;
      }

      id = R.id.rb_token_spread;
      RadioButton rbTokenSpread = ViewBindings.findChildViewById(rootView, id);
      if (rbTokenSpread == null) {
        break missingId;
      }

      id = R.id.brief_container;
      FrameLayout briefContainer = ViewBindings.findChildViewById(rootView, id);
      if (briefContainer == null) {
        break missingId;
      }

      // Reached only when all seven views were found. Four arguments share the RadioButton type,
      // so their order must match the constructor's parameter order.
      return new FragmentBriefBinding((LinearLayout) rootView, coinBriefGroup, rbCoinBrief, rbCorePoint, rbProjectTrend, rbTeam, rbTokenSpread, briefContainer);
    }
    // id is the last one tried, which is the one that was not found. For example, a missing
    // rb_team puts that entry's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
