/*
 * Butter Knife binding for ChannelManagerActivity. It finds each required view under a root by id,
 * assigns it to the activity's fields, and routes clicks on btn_edit through a
 * DebouncingOnClickListener to onViewClicked. unbind clears the fields and the click listener, and
 * a second call throws.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class ChannelManagerActivity_ViewBinding implements Unbinder {
  private ChannelManagerActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View btnEditView;

  public ChannelManagerActivity_ViewBinding(ChannelManagerActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelManagerActivity_ViewBinding(final ChannelManagerActivity target, View source) {
    this.target = target;

    View view;
    // Throws when btn_edit is absent. The message names both the field and the click method that
    // need it.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    btnEditView = view;
    // This debounce works on top of the AntiShakeUtils check that onViewClicked does itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyMyChannal = Utils.findRequiredViewAsType(source, R.id.rcy_my_channal, "field 'rcyMyChannal'", RecyclerView.class);
    target.rcyOtherChannal = Utils.findRequiredViewAsType(source, R.id.rcy_other_channal, "field 'rcyOtherChannal'", RecyclerView.class);
    target.rlMyChannel = Utils.findRequiredViewAsType(source, R.id.rl_my_channel, "field 'rlMyChannel'", RelativeLayout.class);
    target.rlOtherChannel = Utils.findRequiredViewAsType(source, R.id.rl_other_channel, "field 'rlOtherChannel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelManagerActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEdit = null;
    target.rcyMyChannal = null;
    target.rcyOtherChannal = null;
    target.rlMyChannel = null;
    target.rlOtherChannel = null;

    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
