/*
 * Butter Knife binding for LikeAndCommentFragment. The constructor looks up the list and refresh
 * views in the source view and assigns them to the fragment's fields, and unbind clears those
 * fields.
 */
package com.welvonex.message.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class LikeAndCommentFragment_ViewBinding implements Unbinder {
  private LikeAndCommentFragment target;

  public LikeAndCommentFragment_ViewBinding(LikeAndCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_article_comment, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LikeAndCommentFragment target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
