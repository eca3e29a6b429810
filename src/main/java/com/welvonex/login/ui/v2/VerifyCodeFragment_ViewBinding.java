/*
 * Copies the fragment's views into its fields by resource id from the given root view, and sends
 * clicks on the next button and the two description texts to the fragment's onViewClicked. unbind
 * undoes this by clearing those fields and detaching the listeners. The constructor has to run
 * before unbind, and unbind can run only once.
 */
package com.welvonex.login.ui.v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.login.view.RoudTextView;
import com.welvonex.login.view.VerifyCodeView;
import com.github.fujianlian.klinechart.R;
import com.xh.lib.view.BaseTitle;

public class VerifyCodeFragment_ViewBinding implements Unbinder {
  private VerifyCodeFragment target;

  /**
   * Each of the three view references is kept only so unbind can remove its click listener later.
   */
  private View tvVerifyCodeNextView;

  private View tvVerifyCountView;

  private View tvVerifyQuestionView;

  public VerifyCodeFragment_ViewBinding(final VerifyCodeFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the source view or the view has a
    // different type, and the quoted description goes into that error message.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    view = Utils.findRequiredView(source, com.welvonex.R.id.tv_verify_code_next, "field 'tvVerifyCodeNext' and method 'onViewClicked'");
    target.tvVerifyCodeNext = Utils.castView(view, com.welvonex.R.id.tv_verify_code_next, "field 'tvVerifyCodeNext'", RoudTextView.class);
    tvVerifyCodeNextView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap reaches the
    // fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onViewClicked method and pass it the clicked view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.welvonex.R.id.tv_verify_count_desc, "field 'tvVerifyCount' and method 'onViewClicked'");
    target.tvVerifyCount = Utils.castView(view, com.welvonex.R.id.tv_verify_count_desc, "field 'tvVerifyCount'", TextView.class);
    tvVerifyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.welvonex.R.id.tv_verify_question_desc, "field 'tvVerifyQuestion' and method 'onViewClicked'");
    target.tvVerifyQuestion = Utils.castView(view, com.welvonex.R.id.tv_verify_question_desc, "field 'tvVerifyQuestion'", TextView.class);
    tvVerifyQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etVerifyCodeView = Utils.findRequiredViewAsType(source, com.welvonex.R.id.et_verify, "field 'etVerifyCodeView'", VerifyCodeView.class);
  }

  @Override
  public void unbind() {
    VerifyCodeFragment target = this.target;
    // Clearing target right after this check means a second unbind call throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.tvVerifyCodeNext = null;
    target.tvVerifyCount = null;
    target.tvVerifyQuestion = null;
    target.etVerifyCodeView = null;

    // Removing the listeners stops these views from keeping the fragment reachable after unbind.
    tvVerifyCodeNextView.setOnClickListener(null);
    tvVerifyCodeNextView = null;
    tvVerifyCountView.setOnClickListener(null);
    tvVerifyCountView = null;
    tvVerifyQuestionView.setOnClickListener(null);
    tvVerifyQuestionView = null;
  }
}
