/*
 * Binds five clickable views and the title bar of WalletWriteActivity into the activity's fields
 * and routes each click to its onViewClicked method. Clickable views are kept in private fields so
 * unbind can detach their listeners. unbind clears everything and throws if it is called a second
 * time.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

public class WalletWriteActivity_ViewBinding implements Unbinder {
  private WalletWriteActivity target;

  private View donotseView;

  private View candyTitleView;

  private View etNameView;

  private View candyTxtView;

  private View tvSaveView;

  /**
   * Searches from the window's decor view, so it works only after the activity has set its content
   * view. Before that, each required lookup would fail and throw.
   */
  public WalletWriteActivity_ViewBinding(WalletWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletWriteActivity_ViewBinding(WalletWriteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.donotse, "field 'donotse' and method 'onViewClicked'");
    target.donotse = Utils.castView(view, R.id.donotse, "field 'donotse'", TextView.class);
    donotseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.candy_title, "field 'candyTitle' and method 'onViewClicked'");
    target.candyTitle = Utils.castView(view, R.id.candy_title, "field 'candyTitle'", TextView.class);
    candyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit field also gets a click listener because it is listed in the activity's OnClick
    // ids, but the activity's switch has no case for it.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    etNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.candy_txt, "field 'candyTxt' and method 'onViewClicked'");
    target.candyTxt = Utils.castView(view, R.id.candy_txt, "field 'candyTxt'", TextView.class);
    candyTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", RoudTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // baseTitle has no click handling. It is looked up with the chart library's R id, the same one
    // the activity's BindView uses.
    target.baseTitle = Utils.findRequiredViewAsType(source, com.github.fujianlian.klinechart.R.id.base_title,
        "field 'baseTitle'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    WalletWriteActivity target = this.target;
    // Nulling target before clearing fields makes any second unbind throw instead of running on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donotse = null;
    target.candyTitle = null;
    target.etName = null;
    target.candyTxt = null;
    target.tvSave = null;
    target.baseTitle = null;

    // Detaching the listeners drops the links from the views back to this binding and, through it,
    // to the activity.
    donotseView.setOnClickListener(null);
    donotseView = null;
    candyTitleView.setOnClickListener(null);
    candyTitleView = null;
    etNameView.setOnClickListener(null);
    etNameView = null;
    candyTxtView.setOnClickListener(null);
    candyTxtView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
