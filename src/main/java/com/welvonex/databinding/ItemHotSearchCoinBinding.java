/*
 * Binds the item_hot_search_coin layout, which mixes an ImageView and a TextView with two
 * app-specific view classes, RankRectBgView and UpDownTextView. Inflating goes through bind, which
 * finds the four children in a fixed order under a ConstraintLayout root and stores them in final
 * fields. bind either returns a complete binding or throws, naming the first absent ID, so no
 * field is ever left null.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.UpDownTextView;

@SuppressWarnings("UseCheckBox")
public final class ItemHotSearchCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotLabel;

  @NonNull
  public final TextView tvCoinName;

  /**
   * The field is typed as RankRectBgView, not TextView, despite its name, so only that class's
   * members are reachable through it.
   */
  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final UpDownTextView updownText;

  private ItemHotSearchCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hotLabel,
      @NonNull TextView tvCoinName, @NonNull RankRectBgView tvNumber,
      @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.hotLabel = hotLabel;
    this.tvCoinName = tvCoinName;
    this.tvNumber = tvNumber;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; if attachToParent is true it is
    // added explicitly afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_search_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchCoinBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // Lookups run hotLabel, tvCoinName, tvNumber, updownText; if, say, tv_number is missing, id is
    // left as R.id.tv_number when the break jumps out of this block.
    missingId: {
      id = R.id.hot_label;
      ImageView hotLabel = ViewBindings.findChildViewById(rootView, id);
      if (hotLabel == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // The generic lookup is cast to RankRectBgView at this assignment, so a view with this ID of
      // another type fails with ClassCastException before the null check.
      RankRectBgView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.updown_text;
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      return new ItemHotSearchCoinBinding((ConstraintLayout) rootView, hotLabel, tvCoinName,
          tvNumber, updownText);
    }
    // Reached only through a break; the resource name of the failed ID is put in the
    // NullPointerException message so the missing view can be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
