/*
 * Holds typed references to the register screen's views in the activity_register layout. inflate
 * creates the tree and passes its root to bind. bind resolves fourteen children by id, one after
 * another, and either builds the binding or throws for the first child it cannot find. The title
 * view's id comes from another module's R class, while the rest come from com.welvonex.R.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.login.view.touchshake.TouchShakeTextView;
import com.xh.lib.view.BaseTitle;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot, and cast from the bound view, which must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final CheckBox cbDeposittype1;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final LinearLayout codeEtLay;

  @NonNull
  public final PasswordEditLayout etPasswd;

  @NonNull
  public final LinearLayout etPasswdLay;

  @NonNull
  public final TextView getVerifyCodeTv;

  @NonNull
  public final LinearLayout layAgreement;

  @NonNull
  public final TextView mineVerifyTitleTxt;

  @NonNull
  public final RoudTextView nextBtn;

  @NonNull
  public final MyEditTextView phoneEt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TouchShakeTextView selectAreaCodeTv;

  @NonNull
  public final TouchShakeTextView tvAgreement;

  /**
   * Reached only from bind, once every lookup has succeeded, so every public field is non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull CheckBox cbDeposittype1, @NonNull EditText codeEt, @NonNull LinearLayout codeEtLay,
      @NonNull PasswordEditLayout etPasswd, @NonNull LinearLayout etPasswdLay,
      @NonNull TextView getVerifyCodeTv, @NonNull LinearLayout layAgreement,
      @NonNull TextView mineVerifyTitleTxt, @NonNull RoudTextView nextBtn,
      @NonNull MyEditTextView phoneEt, @NonNull ScrollView scrollView,
      @NonNull TouchShakeTextView selectAreaCodeTv, @NonNull TouchShakeTextView tvAgreement) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.cbDeposittype1 = cbDeposittype1;
    this.codeEt = codeEt;
    this.codeEtLay = codeEtLay;
    this.etPasswd = etPasswd;
    this.etPasswdLay = etPasswdLay;
    this.getVerifyCodeTv = getVerifyCodeTv;
    this.layAgreement = layAgreement;
    this.mineVerifyTitleTxt = mineVerifyTitleTxt;
    this.nextBtn = nextBtn;
    this.phoneEt = phoneEt;
    this.scrollView = scrollView;
    this.selectAreaCodeTv = selectAreaCodeTv;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards when asked. A null parent with
    // attachToParent true would throw on addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block ends either in the return or in a break, and the code after it runs only
    // after a break, with id naming the view that was not found.
    missingId: {
      // base_title resolves through the other module's R class, so a failure here reports that
      // resource's name.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView,
          com.github.fujianlian.klinechart.R.id.base_title);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.cb_deposittype1;
      CheckBox cbDeposittype1 = ViewBindings.findChildViewById(rootView, R.id.cb_deposittype1);
      if (cbDeposittype1 == null) {
        break missingId;
      }

      id = R.id.codeEt;
      EditText codeEt = ViewBindings.findChildViewById(rootView, R.id.codeEt);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.codeEt_lay;
      LinearLayout codeEtLay = ViewBindings.findChildViewById(rootView, R.id.codeEt_lay);
      if (codeEtLay == null) {
        break missingId;
      }

      id = R.id.et_passwd;
      PasswordEditLayout etPasswd = ViewBindings.findChildViewById(rootView, R.id.et_passwd);
      if (etPasswd == null) {
        break missingId;
      }

      id = R.id.et_passwd_lay;
      LinearLayout etPasswdLay = ViewBindings.findChildViewById(rootView, R.id.et_passwd_lay);
      if (etPasswdLay == null) {
        break missingId;
      }

      id = R.id.getVerifyCodeTv;
      TextView getVerifyCodeTv = ViewBindings.findChildViewById(rootView, R.id.getVerifyCodeTv);
      if (getVerifyCodeTv == null) {
        break missingId;
      }

      id = R.id.lay_agreement;
      LinearLayout layAgreement = ViewBindings.findChildViewById(rootView, R.id.lay_agreement);
      if (layAgreement == null) {
        break missingId;
      }

      id = R.id.mine_verify_title_txt;
      TextView mineVerifyTitleTxt = ViewBindings.findChildViewById(rootView, R.id.mine_verify_title_txt);
      if (mineVerifyTitleTxt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      RoudTextView nextBtn = ViewBindings.findChildViewById(rootView, R.id.nextBtn);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      MyEditTextView phoneEt = ViewBindings.findChildViewById(rootView, R.id.phoneEt);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectAreaCodeTv;
      TouchShakeTextView selectAreaCodeTv = ViewBindings.findChildViewById(rootView, R.id.selectAreaCodeTv);
      if (selectAreaCodeTv == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TouchShakeTextView tvAgreement = ViewBindings.findChildViewById(rootView, R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, baseTitle, cbDeposittype1, codeEt,
          codeEtLay, etPasswd, etPasswdLay, getVerifyCodeTv, layAgreement, mineVerifyTitleTxt,
          nextBtn, phoneEt, scrollView, selectAreaCodeTv, tvAgreement);
    }
    // Builds the message from the id recorded just before the failed lookup, for example the name
    // of tv_agreement if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
