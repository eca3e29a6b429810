/*
 * Connects SearchCompareCoinActivity to the views in its layout. It looks up the input box, the
 * cancel button and the list, and sends clicks on the cancel button to onViewClicked. unbind later
 * clears all of these references.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class SearchCompareCoinActivity_ViewBinding implements Unbinder {
  private SearchCompareCoinActivity target;

  /**
   * Holds the cancel view so unbind can remove its click listener.
   */
  private View view7f0a09fb;

  @UiThread
  public SearchCompareCoinActivity_ViewBinding(SearchCompareCoinActivity target) {
    // When only the activity is given, the views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCompareCoinActivity_ViewBinding(final SearchCompareCoinActivity target,
      View source) {
    this.target = target;

    View view;
    // These lookups throw if a required id is missing from the layout or has the wrong view type.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a09fb = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap on
    // cancel reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCompareCoinActivity target = this.target;
    // A second unbind call fails at this point, because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.tvCancel = null;
    target.recyclerView = null;

    view7f0a09fb.setOnClickListener(null);
    view7f0a09fb = null;
  }
}
