package com.welvonex.main.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.main.ui.navigation.CustomBottomNavigationView;
import com.xh.lib.R;

/**
 * Binds MainActivity's @BindView fields by id; every id is required, so a missing view or a view
 * of another type throws.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Binds against the window's decor view, so ids are looked up across the whole activity layout.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, com.welvonex.R.id.navigation, "field 'navigation'", CustomBottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.navigation = null;
  }
}
