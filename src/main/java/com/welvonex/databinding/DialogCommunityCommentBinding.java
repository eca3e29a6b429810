/*
 * Binds the dialog_community_comment layout, a ConstraintLayout with a comment EditText, a
 * RoudTextView submit control and a text-count TextView, to typed fields. Callers inflate it
 * through either inflate overload or hand an existing root to bind. bind resolves the three views
 * in turn and throws with the missing id's name if any is absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public final class DialogCommunityCommentBinding implements ViewBinding {
  /**
   * Root view, reached through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named with a tv prefix but typed as EditText, because it holds the editable comment text.
   */
  @NonNull
  public final EditText tvComment;

  @NonNull
  public final RoudTextView tvSubmit;

  @NonNull
  public final TextView tvTextCount;

  private DialogCommunityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText tvComment, @NonNull RoudTextView tvSubmit, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvSubmit = tvSubmit;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, and the attach happens only in the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_community_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so the exception after the block names the first view that
    // was not found.
    missingId: {
      // These three id names match the ones looked up for dialog_commentconi_input, so both
      // dialogs expose the same fields.
      id = R.id.tv_comment;
      EditText tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoudTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root type of the bound view differs.
      return new DialogCommunityCommentBinding((ConstraintLayout) rootView, tvComment, tvSubmit,
          tvTextCount);
    }
    // The int id is turned back into its package:type/name resource string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
