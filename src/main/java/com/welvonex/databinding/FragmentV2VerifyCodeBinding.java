/*
 * Exposes the views of the verification code layout as final fields on one object rooted at a
 * LinearLayout: a title bar, a code input view, a page name, several description texts and a next
 * view. inflate builds the view tree from the layout resource and passes it to bind. bind walks
 * the seven ids in a fixed order, records the current id before each lookup, and on the first miss
 * throws instead of returning a partly filled binding. The count description is typed as
 * AppCompatTextView, so the view with that id must be one or a subclass, or the assignment throws
 * a ClassCastException.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.login.view.VerifyCodeView;
import com.xh.lib.view.BaseTitle;

public final class FragmentV2VerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final VerifyCodeView etVerify;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvVerifyCodeDesc;

  @NonNull
  public final RoudTextView tvVerifyCodeNext;

  @NonNull
  public final AppCompatTextView tvVerifyCountDesc;

  @NonNull
  public final TextView tvVerifyQuestionDesc;

  private FragmentV2VerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull VerifyCodeView etVerify,
      @NonNull TextView tvPageName, @NonNull TextView tvVerifyCodeDesc,
      @NonNull RoudTextView tvVerifyCodeNext, @NonNull AppCompatTextView tvVerifyCountDesc,
      @NonNull TextView tvVerifyQuestionDesc) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.etVerify = etVerify;
    this.tvPageName = tvPageName;
    this.tvVerifyCodeDesc = tvVerifyCodeDesc;
    this.tvVerifyCodeNext = tvVerifyCodeNext;
    this.tvVerifyCountDesc = tvVerifyCountDesc;
    this.tvVerifyQuestionDesc = tvVerifyQuestionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2VerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding, so the caller is responsible for placing getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2VerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root; the parent, if any, only supplies layout
    // params, and attaching is left to the check below so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_v2_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2VerifyCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path can name it; it is assigned
    // before every break, which satisfies Java's definite assignment rule for the read after the
    // block.
    int id;
    missingId: {
      // This id comes from the klinechart library's R class rather than com.welvonex.R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, com.github.fujianlian.klinechart.R.id.base_title);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.et_verify;
      VerifyCodeView etVerify = ViewBindings.findChildViewById(rootView, R.id.et_verify);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, R.id.tv_page_name);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_desc;
      TextView tvVerifyCodeDesc = ViewBindings.findChildViewById(rootView, R.id.tv_verify_code_desc);
      if (tvVerifyCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_next;
      RoudTextView tvVerifyCodeNext = ViewBindings.findChildViewById(rootView, R.id.tv_verify_code_next);
      if (tvVerifyCodeNext == null) {
        break missingId;
      }

      id = R.id.tv_verify_count_desc;
      AppCompatTextView tvVerifyCountDesc = ViewBindings.findChildViewById(rootView, R.id.tv_verify_count_desc);
      if (tvVerifyCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_verify_question_desc;
      TextView tvVerifyQuestionDesc = ViewBindings.findChildViewById(rootView, R.id.tv_verify_question_desc);
      if (tvVerifyQuestionDesc == null) {
        break missingId;
      }

      return new FragmentV2VerifyCodeBinding((LinearLayout) rootView, baseTitle, etVerify,
          tvPageName, tvVerifyCodeDesc, tvVerifyCodeNext, tvVerifyCountDesc, tvVerifyQuestionDesc);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
