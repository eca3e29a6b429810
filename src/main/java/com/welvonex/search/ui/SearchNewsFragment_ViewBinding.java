package com.welvonex.search.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

/**
 * Binds SearchNewsFragment's @BindView fields by id; every id is required, so a missing view or a
 * view of another type throws.
 */
public class SearchNewsFragment_ViewBinding implements Unbinder {
  private SearchNewsFragment target;

  public SearchNewsFragment_ViewBinding(SearchNewsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
  }

  @Override
  public void unbind() {
    SearchNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
