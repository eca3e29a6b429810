/*
 * Binds the verification code layout that uses a FlexboxLayout container, a helper EditText, a
 * title bar and three text views under a LinearLayout root. inflate delegates to bind after
 * inflating. bind checks the six ids in declaration order and fails with a NullPointerException
 * naming the first one it cannot find. The binding keeps no state beyond these view references, so
 * creating a new one simply looks the views up again.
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
import com.google.android.flexbox.FlexboxLayout;
import com.xh.lib.view.BaseTitle;

public final class FragmentVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  /**
   * Typed as the flexbox library's FlexboxLayout, so the view with code_container must be that
   * class or a subclass.
   */
  @NonNull
  public final FlexboxLayout codeContainer;

  @NonNull
  public final EditText edtHelper;

  @NonNull
  public final TextView tvSendPhoneInfo;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final TextView tvVerifyTitle;

  private FragmentVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull FlexboxLayout codeContainer,
      @NonNull EditText edtHelper, @NonNull TextView tvSendPhoneInfo,
      @NonNull TextView tvTryAgain, @NonNull TextView tvVerifyTitle) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.codeContainer = codeContainer;
    this.edtHelper = edtHelper;
    this.tvSendPhoneInfo = tvSendPhoneInfo;
    this.tvTryAgain = tvTryAgain;
    this.tvVerifyTitle = tvVerifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    // A true flag needs a non-null parent; adding the view after inflation keeps the returned root
    // the layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: if both edt_helper
      // and tv_try_again are absent, the break fires at edt_helper and only that id appears in the
      // message.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, com.github.fujianlian.klinechart.R.id.base_title);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.code_container;
      FlexboxLayout codeContainer = ViewBindings.findChildViewById(rootView, R.id.code_container);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.edt_helper;
      EditText edtHelper = ViewBindings.findChildViewById(rootView, R.id.edt_helper);
      if (edtHelper == null) {
        break missingId;
      }

      id = R.id.tv_send_phone_info;
      TextView tvSendPhoneInfo = ViewBindings.findChildViewById(rootView, R.id.tv_send_phone_info);
      if (tvSendPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, R.id.tv_try_again);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, R.id.tv_verify_title);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast then throws a ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentVerifyCodeBinding((LinearLayout) rootView, baseTitle, codeContainer,
          edtHelper, tvSendPhoneInfo, tvTryAgain, tvVerifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
