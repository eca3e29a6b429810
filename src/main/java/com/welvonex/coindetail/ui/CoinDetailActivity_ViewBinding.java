/*
 * Looks up each view of CoinDetailActivity's layout by id in one source view and writes it into
 * the activity's field. It also hooks eight clickable views to the activity's single
 * onViewClicked(View) handler through DebouncingOnClickListener. Every lookup is required, so the
 * layout must already hold all these ids when the constructor runs. The clickable views are kept
 * in this object's own fields so that unbind() can detach their listeners. unbind() then nulls the
 * activity's fields and this object's target, so a second call throws IllegalStateException.
 */
package com.welvonex.coindetail.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvonex.R;
import com.welvonex.coindetail.mychart.FXHDetailKChartViewd;
import com.welvonex.coindetail.ui.view.CoinDetailHeader;
import com.welvonex.coindetail.ui.view.CoinMarketLayout;
import com.welvonex.coindetail.ui.view.IdoView;
import com.welvonex.coindetail.ui.view.TagTextView;
import com.xh.lib.view.ContentLayout;

/**
 * Binds CoinDetailActivity's @BindView fields by id and routes the @OnClick ids to its handler;
 * every id is required, so a missing view or a view of another type throws.
 */
public class CoinDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses null here to detect a second call.
   */
  private CoinDetailActivity target;

  /**
   * These eight fields hold the clickable views so that unbind() can clear their listeners after
   * the activity's fields are gone. icBack, ivMore, ivSearch, coinCompare, memo and priceNotify
   * have no activity field at all, so these fields are the only references kept to those six
   * views.
   */
  private View coinmarketLayoutView;

  private View addOptionView;

  private View icBackView;

  private View ivMoreView;

  private View ivSearchView;

  private View coinCompareView;

  private View memoView;

  private View priceNotifyView;

  /**
   * Binds against the window's decor view, so ids are looked up across the whole activity layout.
   */
  public CoinDetailActivity_ViewBinding(CoinDetailActivity target) {
    // Binds against the decor view, so the content view must already be set. Called earlier, the
    // first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  public CoinDetailActivity_ViewBinding(final CoinDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and takes a click, and for each click-only
    // view.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.ivCoinLogo = Utils.findRequiredViewAsType(source, R.id.iv_coin_logo, "field 'ivCoinLogo'", ImageView.class);
    target.tv1Name = Utils.findRequiredViewAsType(source, R.id.tv1_name, "field 'tv1Name'", TextView.class);
    target.tv1Symbol = Utils.findRequiredViewAsType(source, R.id.tv1_symbol, "field 'tv1Symbol'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout_3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'mTabLayout_3'", SlidingTabLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.layout_example, "field 'exampleLayout'", ConstraintLayout.class);
    target.collBar = Utils.findRequiredViewAsType(source, R.id.coll_bar, "field 'collBar'", CollapsingToolbarLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CoinDetailHeader.class);
    // Fetched untyped first so the same View can take the click listener. castView then checks
    // that it is a CoinMarketLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.coinmarket_layout, "field 'coinMarketLayout' and method 'onViewClicked'");
    target.coinMarketLayout = Utils.castView(view, R.id.coinmarket_layout, "field 'coinMarketLayout'", CoinMarketLayout.class);
    coinmarketLayoutView = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has re-enabled clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight click routes end in this same handler with only the clicked view passed in, so
        // its id is what separates the sources.
        target.onViewClicked(v);
      }
    });
    target.fxkchart = Utils.findRequiredViewAsType(source, R.id.fxkchart, "field 'fxkchart'", FXHDetailKChartViewd.class);
    target.idoView = Utils.findRequiredViewAsType(source, R.id.ido_view, "field 'idoView'", IdoView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ContentLayout.class);
    view = Utils.findRequiredView(source, R.id.add_option, "field 'addOption' and method 'onViewClicked'");
    target.addOption = Utils.castView(view, R.id.add_option, "field 'addOption'", TextView.class);
    addOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerRecyclerView'", RecyclerView.class);
    target.contentRlay = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentRlay'", LinearLayout.class);
    target.mTagText = Utils.findRequiredViewAsType(source, R.id.tag_text, "field 'mTagText'", TagTextView.class);
    target.mTagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recyclerview, "field 'mTagRecyclerView'", RecyclerView.class);
    // Kept as a plain View, so no type check is made for this one.
    target.noLine = Utils.findRequiredView(source, R.id.notification_line, "field 'noLine'");
    target.notifyContainer = Utils.findRequiredViewAsType(source, R.id.notify_container, "field 'notifyContainer'", LinearLayout.class);
    target.tvNotifyText = Utils.findRequiredViewAsType(source, R.id.tv_notify_text, "field 'tvNotifyText'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, 2131365035, "field 'mTvPrice'", TextView.class);
    target.scrollViewLay = Utils.findRequiredViewAsType(source, R.id.scroll_view_lay, "field 'scrollViewLay'", LinearLayout.class);
    // For a click-only view the error text names only the method, and no activity field is
    // written.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_compare, "method 'onViewClicked'");
    coinCompareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.memo, "method 'onViewClicked'");
    memoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_notify, "method 'onViewClicked'");
    priceNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so that the activity's fields can still be cleared after this.target is
    // nulled.
    CoinDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoinLogo = null;
    target.tv1Name = null;
    target.tv1Symbol = null;
    target.rightIcon = null;
    target.mViewPager = null;
    target.mTabLayout_3 = null;
    target.app_bar = null;
    target.exampleLayout = null;
    target.collBar = null;
    target.llMenu = null;
    target.header = null;
    target.coinMarketLayout = null;
    target.fxkchart = null;
    target.idoView = null;
    target.contentLayout = null;
    target.addOption = null;
    target.mBannerRecyclerView = null;
    target.contentRlay = null;
    target.mTagText = null;
    target.mTagRecyclerView = null;
    target.noLine = null;
    target.notifyContainer = null;
    target.tvNotifyText = null;
    target.mTopLayout = null;
    target.mBottomLayout = null;
    target.tvName = null;
    target.tvSymbol = null;
    target.mTvPrice = null;
    target.scrollViewLay = null;

    // Each anonymous listener captures the final target, so removing the listeners stops the views
    // from holding the activity after unbind.
    coinmarketLayoutView.setOnClickListener(null);
    coinmarketLayoutView = null;
    addOptionView.setOnClickListener(null);
    addOptionView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    coinCompareView.setOnClickListener(null);
    coinCompareView = null;
    memoView.setOnClickListener(null);
    memoView = null;
    priceNotifyView.setOnClickListener(null);
    priceNotifyView = null;
  }
}
