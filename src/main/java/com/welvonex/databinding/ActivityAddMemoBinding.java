/*
 * Binds a memo entry screen with a title bar, a content container, a text input, a count label and
 * a save control. inflate builds the layout and hands it to bind. bind finds each of the five
 * children by id under a LinearLayout root and throws a NullPointerException naming the first one
 * that is absent.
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
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityAddMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final EditText edtMemoInput;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RoudTextView tvSave;

  /**
   * Called only from bind, after all five views were found.
   */
  private ActivityAddMemoBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull ContentLayout contentLayout, @NonNull EditText edtMemoInput,
      @NonNull TextView tvCount, @NonNull RoudTextView tvSave) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.edtMemoInput = edtMemoInput;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent below when asked, so root is the layout
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the missing view.
    missingId: {
      // The base title id is read from the R class of another package, unlike the other ids in
      // this method.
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

      id = R.id.edt_memo_input;
      EditText edtMemoInput = ViewBindings.findChildViewById(rootView, id);
      if (edtMemoInput == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoudTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAddMemoBinding((LinearLayout) rootView, baseTitle, contentLayout,
          edtMemoInput, tvCount, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
