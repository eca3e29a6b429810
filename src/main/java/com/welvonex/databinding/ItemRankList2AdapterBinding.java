/*
 * Binds the item_rank_list2_adapter layout to typed fields. Both inflate overloads end in bind,
 * which searches the tree for eight child views in a set order and constructs the binding only if
 * each is found; the first absent one ends bind with NullPointerException naming its resource.
 * Unlike ItemRankListAdapterBinding and ItemRankNewestBinding, every id it looks up comes from
 * com.welvonex.R.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemRankList2AdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as RankRectBgView; if the layout's view with this id has another type, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final TextView tvUp;

  /**
   * Typed as the app's UpDownTextView, whereas ItemRankNewestBinding declares its updownText as a
   * plain TextView.
   */
  @NonNull
  public final UpDownTextView updownText;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemRankList2AdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull RelativeLayout rlRank, @NonNull TextView tvDesc,
      @NonNull TextView tvDown, @NonNull TextView tvName, @NonNull RankRectBgView tvNumber,
      @NonNull TextView tvUp, @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.rlRank = rlRank;
    this.tvDesc = tvDesc;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvUp = tvUp;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankList2AdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankList2AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_rank_list2_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankList2AdapterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // Breaking out skips the return and reaches the throw with id left at the lookup that failed.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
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

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RankRectBgView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.updownText;
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      // The root cast runs after the lookups, so a wrong root type surfaces as ClassCastException,
      // not as a missing-view error.
      return new ItemRankList2AdapterBinding((ConstraintLayout) rootView, guideline1, rlRank,
          tvDesc, tvDown, tvName, tvNumber, tvUp, updownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
