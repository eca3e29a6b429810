/*
 * Connects the security-settings activity to its layout. Construction looks up five display views
 * and stores them on the activity. It then attaches a debounced click listener to four rows, and
 * each listener calls the activity's single onViewClicked. unbind undoes all of this one time
 * only: it clears the activity's fields and detaches each listener.
 */
package com.welvonex.mine.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

/**
 * Binds SecuritySettingActivity's @BindView fields by id and routes the @OnClick ids to its
 * handler; every id is required, so a missing view or a view of another type throws.
 */
public class SecuritySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private SecuritySettingActivity target;

  /**
   * The clickable rows are stored only so unbind can remove their listeners later.
   */
  private View rlMotifyPasswdView;

  private View rlMotifyEmailView;

  private View rlMotifyGoogleView;

  private View rlUnregisterAccountView;

  /**
   * Binds against the window's decor view, so ids are looked up across the whole activity layout.
   */
  public SecuritySettingActivity_ViewBinding(SecuritySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The five fields must be views of the stated types and the four rows must exist; otherwise the
   * Utils lookups throw with the quoted field or method name.
   */
  public SecuritySettingActivity_ViewBinding(final SecuritySettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tv_email_address, "field 'tvEmailAddress'", TextView.class);
    target.tvGoogleId = Utils.findRequiredViewAsType(source, R.id.tv_google_id, "field 'tvGoogleId'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'rlLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_motify_passwd, "method 'onViewClicked'");
    rlMotifyPasswdView = view;
    // Every row sends its click to the same handler, which picks the action by v.getId(). The
    // debouncing listener filters out rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_motify_email, "method 'onViewClicked'");
    rlMotifyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_motify_google, "method 'onViewClicked'");
    rlMotifyGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unregister_account, "method 'onViewClicked'");
    rlUnregisterAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SecuritySettingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first, so even a failure later in this method leaves the bindings
    // marked as cleared.
    this.target = null;

    target.tvPhoneNum = null;
    target.tvPhone = null;
    target.tvEmailAddress = null;
    target.tvGoogleId = null;
    target.rlLoading = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    rlMotifyPasswdView.setOnClickListener(null);
    rlMotifyPasswdView = null;
    rlMotifyEmailView.setOnClickListener(null);
    rlMotifyEmailView = null;
    rlMotifyGoogleView.setOnClickListener(null);
    rlMotifyGoogleView = null;
    rlUnregisterAccountView.setOnClickListener(null);
    rlUnregisterAccountView = null;
  }
}
