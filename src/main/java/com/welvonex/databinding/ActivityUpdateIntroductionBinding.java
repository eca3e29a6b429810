/*
 * Binds activity_update_introduction to typed fields: a title bar, a ContentLayout, the
 * introduction EditText and an input count TextView. inflate creates the view tree and delegates
 * to bind, which checks the four ids in declaration order and returns a binding only when all are
 * present; otherwise it throws, naming the first missing id. The fields are public and final, so
 * callers read the views directly but cannot reassign them.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityUpdateIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final EditText edtIntroduction;

  @NonNull
  public final TextView inputCount;

  private ActivityUpdateIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull ContentLayout contentLayout,
      @NonNull EditText edtIntroduction, @NonNull TextView inputCount) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.edtIntroduction = edtIntroduction;
    this.inputCount = inputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_update_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other three ids, this one comes from the com.github.fujianlian.klinechart R
      // class.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edt_introduction;
      // findChildViewById returns a generic View type that is assigned to EditText here, so a view
      // with this id but of another type fails with ClassCastException rather than taking the
      // missing-view path.
      EditText edtIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (edtIntroduction == null) {
        break missingId;
      }

      id = R.id.input_count;
      TextView inputCount = ViewBindings.findChildViewById(rootView, id);
      if (inputCount == null) {
        break missingId;
      }

      return new ActivityUpdateIntroductionBinding((LinearLayout) rootView, baseTitle,
          contentLayout, edtIntroduction, inputCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
