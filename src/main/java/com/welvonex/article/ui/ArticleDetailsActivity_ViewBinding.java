/*
 * Binds the article details activity's view fields to views looked up by ID in a root view, and
 * releases those references again. The one-argument constructor passes the window's decor view to
 * the two-argument one, which does all the lookups. `unbind` clears every bound field and the
 * stored target, so a binding can be released only once. The base title ID comes from the chart
 * library's R class, while all other IDs come from the app's R class.
 */
package com.welvonex.article.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.fujianlian.klinechart.R;
import com.xh.lib.view.BaseTitle;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is null once `unbind` has run, and that is how a repeated
   * `unbind` is detected.
   */
  private ArticleDetailsActivity target;

  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    // Uses the decor view as the root, so the content view must already be set when this runs, or
    // the required lookups cannot find the views.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another class fails at bind time, and the
    // quoted field name identifies the culprit in the error.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_article_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.priceContainer = Utils.findRequiredViewAsType(source, com.welvonex.R.id.price_container, "field 'priceContainer'", LinearLayout.class);
    target.flFooterContainer = Utils.findRequiredViewAsType(source, com.welvonex.R.id.fl_footer_container, "field 'flFooterContainer'", FrameLayout.class);
    target.articleScroll = Utils.findRequiredViewAsType(source, com.welvonex.R.id.article_scroll, "field 'articleScroll'", ScrollView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvFavor = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_favor, "field 'tvFavor'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_share, "field 'tvShare'", TextView.class);
    target.rcvRelateCoin = Utils.findRequiredViewAsType(source, com.welvonex.R.id.rcv_relate_coin, "field 'rcvRelateCoin'", RecyclerView.class);
    target.llRelateCoin = Utils.findRequiredViewAsType(source, com.welvonex.R.id.ll_relate_coin, "field 'llRelateCoin'", LinearLayout.class);
    // The footer is bound as a plain View, so its class is not checked.
    target.footer = Utils.findRequiredView(source, com.welvonex.R.id.footer, "field 'footer'");
    target.actionBar = Utils.findRequiredViewAsType(source, com.welvonex.R.id.cl_action, "field 'actionBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleDetailsActivity target = this.target;
    // Copying the target to a local first lets the fields be cleared after the binding forgets the
    // activity; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvTime = null;
    target.priceContainer = null;
    target.flFooterContainer = null;
    target.articleScroll = null;
    target.tvCollect = null;
    target.tvFavor = null;
    target.tvShare = null;
    target.rcvRelateCoin = null;
    target.llRelateCoin = null;
    target.footer = null;
    target.actionBar = null;
  }
}
