/*
 * Binds the views of a ZoomDetailsActivity layout into the activity's fields and sends clicks on
 * seven of them to the activity's one onViewClicked handler. The constructor looks up each id
 * under the source view and casts it. For each clickable view it also keeps the raw View, so
 * unbind can detach its listener after the activity's typed field has been nulled. Call order is
 * one construction and then one unbind; unbind nulls the target, so a second call throws.
 */
package com.welvonex.zoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.NineGridImageViewFix;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.zoom.ui.view.OverViewText;
import com.welvonex.zoom.ui.view.ViewTypeLabel;
import com.xh.lib.view.ContentLayout;

public class ZoomDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards is the marker that the bindings were already cleared.
   */
  private ZoomDetailsActivity target;

  /**
   * Raw views of the seven clickable widgets, kept only so unbind can remove their listeners.
   */
  private View tvProfileView;

  private View tvNameView;

  private View addFollowView;

  private View tvFavorView;

  private View tvShareView;

  private View replyContainerView;

  private View tvCollectView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set before
   * this runs; otherwise the first required lookup fails.
   */
  public ZoomDetailsActivity_ViewBinding(ZoomDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZoomDetailsActivity_ViewBinding(final ZoomDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and uses
    // this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_profile, "field 'tvProfile' and method 'onViewClicked'");
    // castView throws when the found view is not an ImageView, so the layout's widget type must
    // match the field type.
    target.tvProfile = Utils.castView(view, R.id.tv_profile, "field 'tvProfile'", ImageView.class);
    tvProfileView = view;
    // The debouncing listener drops a repeat click that arrives before the previous accepted click
    // has been released, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener here calls the same handler with the clicked view, so the activity
        // must branch on the view id to tell the seven widgets apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no raw reference.
    target.tvKol = Utils.findRequiredViewAsType(source, R.id.tv_kol, "field 'tvKol'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_follow, "field 'addFollow' and method 'onViewClicked'");
    target.addFollow = Utils.castView(view, R.id.add_follow, "field 'addFollow'", TextView.class);
    addFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Custom widget classes follow the same rule: the layout must declare exactly a castable type,
    // or binding throws before the activity can use any field.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", OverViewText.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'image'", NineGridImageViewFix.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", ViewTypeLabel.class);
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'commentContainer'", LinearLayout.class);
    target.tvCommentText = Utils.findRequiredViewAsType(source, R.id.tv_comment_text, "field 'tvCommentText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_favor, "field 'tvFavor' and method 'onViewClicked'");
    target.tvFavor = Utils.castView(view, R.id.tv_favor, "field 'tvFavor'", TextView.class);
    tvFavorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reply container is a ConstraintLayout, not a TextView, but it is wired to the same
    // shared handler.
    view = Utils.findRequiredView(source, R.id.reply_container, "field 'replyContainer' and method 'onViewClicked'");
    target.replyContainer = Utils.castView(view, R.id.reply_container, "field 'replyContainer'", ConstraintLayout.class);
    replyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two bindings are plain lookups; a missing id here still aborts the whole
    // constructor.
    target.tvArticleFavorCount = Utils.findRequiredViewAsType(source, R.id.tv_article_favor_count, "field 'tvArticleFavorCount'", TextView.class);
    target.listContentLayout = Utils.findRequiredViewAsType(source, R.id.list_content_layout, "field 'listContentLayout'", ContentLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be nulled before the activity's fields are cleared
    // through the local.
    ZoomDetailsActivity target = this.target;
    // A second unbind fails loudly here instead of dereferencing already-nulled raw views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree once the bindings are
    // released.
    target.tvProfile = null;
    target.tvName = null;
    target.tvKol = null;
    target.ivMore = null;
    target.addFollow = null;
    target.tvTop = null;
    target.tvTime = null;
    target.tvDescription = null;
    target.image = null;
    target.label = null;
    target.commentContainer = null;
    target.tvCommentText = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvFavor = null;
    target.tvShare = null;
    target.replyContainer = null;
    target.tvCollect = null;
    target.tvArticleFavorCount = null;
    target.listContentLayout = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    tvProfileView.setOnClickListener(null);
    tvProfileView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    addFollowView.setOnClickListener(null);
    addFollowView = null;
    tvFavorView.setOnClickListener(null);
    tvFavorView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    replyContainerView.setOnClickListener(null);
    replyContainerView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
  }
}
