/*
 * Binds a ConstraintLayout-rooted layout to a close ImageView, a Button, two EditTexts, two
 * RelativeLayouts and a title TextView. bind looks the seven children up in order and builds the
 * binding with all of them, or throws naming the first absent id. The fields are public and final,
 * so callers read and set the views directly, such as the text in etAddress.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutDialogAddWalletAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etTips;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogAddWalletAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Button confirmBtn, @NonNull EditText etAddress,
      @NonNull EditText etTips, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.etAddress = etAddress;
    this.etTips = etTips;
    this.rlAddress = rlAddress;
    this.rlTips = rlTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAddWalletAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAddWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the addView below does that only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_add_wallet_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAddWalletAddressBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.close;
      // Lookups stop at the first miss, so a layout missing both close and tv_title reports only
      // close.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.et_address;
      // findChildViewById returns through an unchecked generic cast. A view with this id but a
      // class other than EditText would therefore fail at this assignment with ClassCastException.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_tips;
      EditText etTips = ViewBindings.findChildViewById(rootView, id);
      if (etTips == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      // This id is read from the klinechart library's R class, not com.welvonex.R. The lookup
      // matches only if that value is the id the layout gives its title view.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once all seven children are found. A root that is not a
      // ConstraintLayout then fails with ClassCastException instead of the missing-view message.
      return new LayoutDialogAddWalletAddressBinding((ConstraintLayout) rootView, close, confirmBtn,
          etAddress, etTips, rlAddress, rlTips, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that exception would replace the missing-view one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
