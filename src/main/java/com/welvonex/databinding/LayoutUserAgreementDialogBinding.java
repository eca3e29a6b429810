/*
 * Gives typed access to the views of the user agreement dialog layout, so callers never look them
 * up by ID themselves. Both inflate overloads end in bind, which looks up four TextViews and
 * either builds the binding through the private constructor or throws. A caller either inflates
 * once or calls bind on a view it already holds, then reads the public fields and getRoot.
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

import com.welvonex.R;

/**
 * Every field is final and is set only after bind has found all four views, so an instance never
 * holds a partial set.
 */
public final class LayoutUserAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView titleText;

  private LayoutUserAgreementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeBtn, @NonNull TextView contentText, @NonNull TextView exitBtn,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.contentText = contentText;
    this.exitBtn = exitBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until some caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so inflate returns
    // the layout's own root instead of parent; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_user_agreement_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAgreementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutUserAgreementDialogBinding((LinearLayout) rootView, agreeBtn, contentText,
          exitBtn, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported: if content_text and exit_btn are both absent, the
    // message names content_text, because agree_btn is checked before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
