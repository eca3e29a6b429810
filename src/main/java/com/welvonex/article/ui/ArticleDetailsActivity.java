/*
 * Shows one article or, in feedback mode, a member FAQ entry, and lets the user collect, like and
 * share it. The static launchers put an id and optional mode flags into the intent; initBundleData
 * reads the id, initView wires the listeners and LiveData observers, and initData asks the
 * presenter for the content. The presenter answers through the render methods, which store the
 * bean in articleBean. That bean is the shared state that the share, collect and like handlers
 * read and that the observers change. Related coins, the price panel and the web body load on
 * their own, and the remaining sections are inflated from view stubs once the web content finishes
 * loading.
 */
package com.welvonex.article.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.article.contract.ArticleContract;
import com.welvonex.article.model.ArticleViewModel;
import com.welvonex.article.model.entity.ArticleBean;
import com.welvonex.article.presenter.ArticlePresenter;
import com.welvonex.article.ui.adapter.ArticleRelateCoinAdapter;
import com.welvonex.article.ui.adapter.AuthorArticleAdapter;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.UMengUtils;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.CheckLoginHelper;
import com.welvonex.common.utils.H5AddressUtils;
import com.welvonex.common.utils.LoginCallback;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.common.view.LocalWebView;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.LongArticleAction;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.search.model.entity.CoinItem;
import com.welvonex.webview.WebViewActivity;
import com.welvonex.zoom.entity.UnCollectParams;
import com.welvonex.zoom.model.ZoomViewModel;
import com.orhanobut.logger.Logger;
import com.xh.lib.cache.PriceSharePresHelper;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.BaseTitle;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class ArticleDetailsActivity extends Hilt_ArticleDetailsActivity implements ArticleContract.View {
    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(R.id.tv_article_title)
    TextView tvTitle;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.article_scroll)
    ScrollView articleScroll;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_favor)
    TextView tvFavor;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.footer)
    View footer;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cl_action)
    LinearLayout actionBar;
    @BindView(R.id.ll_relate_coin)
    LinearLayout llRelateCoin;
    @BindView(R.id.rcv_relate_coin)
    RecyclerView rcvRelateCoin;
    @BindView(R.id.fl_footer_container)
    FrameLayout flFooterContainer;
    @BindView(R.id.price_container)
    LinearLayout priceContainer;
    ArticleBean articleBean;
    /**
     * Article id from the intent. It is 0 when the extra is missing, and initView and initData
     * both send it to the server, so initBundleData must run before them.
     */
    private long id;
    ZoomViewModel zoomViewModel;
    private ArticleViewModel mViewModel;

    /**
     * Handler for the row of share targets shown by renderShareModel. It maps the tapped view's id
     * to a share channel, and any id outside the five listed falls back to WECHAT.
     */
    View.OnClickListener shareOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does nothing until an article has been rendered, because every share field comes
            // from articleBean.
            if (articleBean == null) {
                return;
            }
            ShareBean bean = new ShareBean();
            bean.setTargetId(articleBean.getId());
            bean.setTargetUrl(H5AddressUtils.getAddress("news/%s", String.valueOf(articleBean.getId() != 0 ? articleBean.getId() : articleBean.getId())));
            bean.setImageUrl(articleBean.getShareimg());
            bean.setTitle(articleBean.getTitle());
            bean.setTargetUrl(articleBean.getShareurl());
            bean.setContent(articleBean.getShare_content());
            UMengUtils.ShareType type = UMengUtils.ShareType.WECHAT;
            switch (v.getId()) {
                case R.id.ll_wechat:
                    type = UMengUtils.ShareType.WECHAT;
                    break;
                case R.id.ll_circle:
                    type = UMengUtils.ShareType.FRIENDS_CIRCLE;
                    break;
                case R.id.ll_weibo:
                    type = UMengUtils.ShareType.WEIBO;
                    break;
                case R.id.ll_qq:
                    type = UMengUtils.ShareType.QQ;
                    break;
                case R.id.ll_zone:
                    type = UMengUtils.ShareType.QZONE;
                    break;
                default:
                    break;
            }
            UMengUtils.share((Activity) mContext, type, bean.getTitle(), bean.getContent(), bean.getTargetUrl(), bean.getImageUrl(), null);
        }
    };

    /**
     * Opens the normal article view with only the id extra, so initData requests the article
     * detail.
     */
    public static void go(Context context, long id) {
        Intent intent = new Intent(context, ArticleDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Sets isFeedBack, which makes initData hide the action bar and request the member FAQ, and
     * makes the web-load callback hide the footer instead of showing the share panel.
     */
    public static void goFeedBackDetail(Context context, long id) {
        Intent intent = new Intent(context, ArticleDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isFeedBack", true);
        context.startActivity(intent);
    }

    /**
     * Sets isShare, which makes the first renderArticle or renderArticleFromQA open the share
     * sheet as soon as the bean is available.
     */
    public static void gotoShare(Context context, long id) {
        Intent intent = new Intent(context, ArticleDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isShare", true);
        context.startActivity(intent);
    }

    @Override
    protected ArticlePresenter getPresenter() {
        return new ArticlePresenter(this);
    }

    @Override
    protected void initBundleData() {
        // Falls back to 0 when the caller passed no id.
        id = getIntent().getLongExtra("id", 0);
    }

    @Override
    protected void initView() {
        baseTitle.setBottonLineVisible(false);
        baseTitle.setTitle(R.string.article_title);
        // The title's right button opens the same share sheet as the footer share button. initData
        // removes this button in feedback mode.
        baseTitle.setRightBtn(Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_nav_share_black),
                mContext.getResources().getColor(R.color.second_text_color)), view -> doShare());
//添加ScrollView的滚动事件
        articleScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Logger.i("jiongjiong:scrollY=" + scrollY);
                // The bar shows the article title once the scroll passes the bottom edge of the
                // title view, and the default string above that point. For example, with top 40
                // and height 60 the switch happens at scrollY 101. The equality checks skip
                // setTitle when the text is already correct, which saves work on every scroll
                // event.
                if (scrollY > tvTitle.getTop() + tvTitle.getHeight()) {
                    if (articleBean != null && !baseTitle.getTitleContent().equals(articleBean.getTitle()))
                        baseTitle.setTitle(articleBean.getTitle());
                } else {
                    if (!baseTitle.getTitleContent().equals(mContext.getString(R.string.article_title))) {
                        baseTitle.setTitle(mContext.getString(R.string.article_title));
                    }
                }
            }
        });
        tvCollect.setOnClickListener(v -> {
            new CheckLoginHelper().checkWithDialog(this, new LoginCallback() {
                @Override
                public void onLoginSuccess() {
                    // The view models are created further down in initView, and articleBean
                    // arrives later from the presenter, so a tap before both exist is ignored.
                    if (zoomViewModel == null || articleBean == null) return;

                    // Collection type 0 sends a collect request and any other value sends an
                    // uncollect. The counter itself only changes when getCollectParams emits.
                    if (articleBean.getCollectiontype() == 0) {
                        zoomViewModel.collectArticle(new UnCollectParams(articleBean.getId(), 1, 1));
                    } else {
                        zoomViewModel.unCollectArticle(new UnCollectParams(articleBean.getId(), 1, 0));
                    }
                }
            });
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });
        tvFavor.setOnClickListener(view -> {
            new CheckLoginHelper().checkWithDialog(this, new LoginCallback() {
                @Override
                public void onLoginSuccess() {
                    if (zoomViewModel == null || articleBean == null) return;

                    // The last argument is the device id. The action value is 1 when actiontype is
                    // "1" and 0 otherwise, and the getNewsAction observer reads 0 back as liked
                    // and anything else as unliked.
                    zoomViewModel.requestNewsAction(new LongArticleAction(articleBean.getId(), 1,
                            "1".equals(articleBean.getActiontype()) ? 1 : 0, UniqueIDUtils.getDeviceId(ArticleDetailsActivity.this)));
                }
            });
        });
        zoomViewModel = new ViewModelProvider(this).get(ZoomViewModel.class);
        mViewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
        // Each emission flips collectiontype and moves the count with it, never below 0. For
        // example, type 0 with count 5 becomes type 1 with count 6, and type 1 with count 0
        // becomes type 0 with count 0. The params value itself is not read.
        zoomViewModel.getCollectParams().observe(this, new Observer<UnCollectParams>() {
            @Override
            public void onChanged(UnCollectParams unCollectParams) {
                if (articleBean != null) {
                    articleBean.setCollectiontype(articleBean.getCollectiontype() == 0 ? 1 : 0);
                    int collectionCount = articleBean.getCollection_count();
                    if (articleBean.getCollectiontype() == 0) {
                        if (collectionCount > 0) {
                            collectionCount--;
                        }
                    } else {
                        collectionCount++;
                    }
                    articleBean.setCollection_count(collectionCount);
                    renderUserAction(articleBean);
                }
            }
        });

        zoomViewModel.getNewsAction().observe(this, new Observer<LongArticleAction>() {
            @Override
            public void onChanged(LongArticleAction longArticleAction) {
                // action type 1 is a favor (like) action
                if (longArticleAction.getAction_type() == 1) {
                    // Action 0 marks the article as liked: actiontype becomes "1" and goodhits
                    // goes up by one. Any other action gives "2" and lowers goodhits, but only
                    // while it is above 0. For example, goodhits 4 with action 1 becomes 3.
                    tvFavor.setSelected(longArticleAction.getAction() == 0);
                    articleBean.setActiontype(longArticleAction.getAction() == 0 ? "1" : "2");
                    int favor = articleBean.getGoodhits();
                    if ("2".equals(articleBean.getActiontype())) {
                        if (favor > 0) {
                            favor--;
                        }
                    } else {
                        favor++;
                    }
                    articleBean.setGoodhits(favor);
                    renderUserAction(articleBean);
                }
            }
        });
        ArticleRelateCoinAdapter adapter = new ArticleRelateCoinAdapter(mContext);
        rcvRelateCoin.setAdapter(adapter);
        rcvRelateCoin.addItemDecoration(new CustomItemDecoration(mContext, 8));
        // The related-coin section is hidden when the list is empty and shown otherwise, and the
        // adapter receives the list in both cases.
        mViewModel.getNewsCoins().observe(this, new Observer<List<CoinItem>>() {
            @Override
            public void onChanged(List<CoinItem> items) {
                if (items.isEmpty()) {
                    llRelateCoin.setVisibility(View.GONE);
                } else {
                    llRelateCoin.setVisibility(View.VISIBLE);
                }
                adapter.submitList(items);
            }
        });
        // Related coins are requested by the intent id right away, separately from the presenter's
        // article request.
        mViewModel.requestNewsCoins(id);
    }

    @Override
    protected void initData() {
        // Reads the flag that goFeedBackDetail puts into the extras. The other launchers leave it
        // out, so it is false for them.
        boolean isFeedBack = getIntent().getExtras().getBoolean("isFeedBack");
        if (isFeedBack) {
            actionBar.setVisibility(View.GONE);
            // Passing 0 and null removes the share button that initView placed in the title bar.
            baseTitle.setRightBtn(0, null);
            mPresenter.requestMemberFAQ(id);
        } else {
            actionBar.setVisibility(View.VISIBLE);
            mPresenter.requestArticleDetail(id);
        }

    }

    /**
     * Presenter callback for the normal article. A null bean leaves the screen unchanged.
     */
    @Override
    public void renderArticle(final ArticleBean articleBean) {
        if (articleBean == null) {
            return;
        }
        this.articleBean = articleBean;
        if (getIntent().getBooleanExtra("isShare", false)) {
            doShare();
            // Resets the flag after sharing so that a later render does not open the sheet again.
            getIntent().putExtra("isShare", false);
        }
        tvTitle.setText(articleBean.getTitle());
        String source = articleBean.getSource();
        if (TextUtils.isEmpty(source)) {
            tvAuthor.setVisibility(View.GONE);
        } else {
            tvAuthor.setVisibility(View.VISIBLE);
            tvAuthor.setText(source);
        }
        // issuetime is read as seconds here, which matches the seconds-to-milliseconds conversion
        // used for the recommended items.
        tvTime.setText(TimeUtils.second2String(articleBean.getIssuetime(), TimeUtils.getDefaultFormat6()));
        renderContent(articleBean);

        renderPrice(articleBean);
        renderUserAction(articleBean);
    }


    /**
     * Builds a ShareBean from the current article and opens the share sheet with its default
     * actions.
     */
    private void doShare() {
        if (articleBean == null) return;

        ShareBean bean = new ShareBean();
        bean.setTargetId(articleBean.getId());
        bean.setTargetUrl(H5AddressUtils.getAddress("news/%s", String.valueOf(articleBean.getId() != 0 ? articleBean.getId() : articleBean.getId())));
        bean.setImageUrl(articleBean.getShareimg());
        bean.setTitle(articleBean.getTitle());
        bean.setTargetUrl(articleBean.getShareurl());
        bean.setContent(articleBean.getShare_content());
        ShareBuilder.build((Activity) mContext)
                .showToast()
                .setCancel(false)
                .withDefaultAction(bean)
                .create();
    }

    /**
     * Syncs both footer buttons with the bean. A count is added to the label only when it is
     * non-zero; for example, collection_count 3 shows the collect label followed by " 3", while 0
     * shows the plain label.
     */
    public void renderUserAction(ArticleBean articleBean) {
        tvCollect.setSelected(articleBean.getCollectiontype() == 1);
        if (articleBean.getCollection_count() == 0) {
            tvCollect.setText(getString(R.string.coin_collect));
        } else {
            tvCollect.setText(getString(R.string.coin_collect) + " " + articleBean.getCollection_count());
        }
        tvFavor.setSelected("1".equals(articleBean.getActiontype()));
        if (articleBean.getGoodhits() == 0) {
            tvFavor.setText(getString(R.string.zoom_favor));
        } else {
            tvFavor.setText(getString(R.string.zoom_favor) + " " + articleBean.getGoodhits());
        }
    }

    /**
     * A ViewStub is removed from the view tree once it is made visible, so findViewById returns
     * null on later calls. That null check makes the share panel inflate and wire up at most once.
     * The same holds for the disclaimer, author and recommend sections.
     */
    public void renderShareModel() {
        ViewStub shareViewStub = (ViewStub) findViewById(R.id.share_sub);
        if (shareViewStub == null)
            return;

        shareViewStub.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_wechat).setOnClickListener(shareOnClickListener);
        findViewById(R.id.ll_circle).setOnClickListener(shareOnClickListener);
        findViewById(R.id.ll_qq).setOnClickListener(shareOnClickListener);
        findViewById(R.id.ll_zone).setOnClickListener(shareOnClickListener);
        findViewById(R.id.ll_weibo).setOnClickListener(shareOnClickListener);
    }

    @Override
    public void renderDisclaimer(String disclaimer) {
        ViewStub disclaimerViewStub = (ViewStub) findViewById(R.id.disclaimer_sub);
        if (disclaimerViewStub == null)
            return;

        disclaimerViewStub.setVisibility(View.VISIBLE);

        View disclaimer_view = findViewById(R.id.tv_disclaimer);
        TextView tv_disclaimer = disclaimer_view.findViewById(R.id.tv_disclaimer_content);
        // The disclaimer text goes through Utils.convertToHtml before it is shown.
        tv_disclaimer.setText(Utils.convertToHtml(disclaimer));
    }

    @Override
    public void renderAuthorArticle(List<DepthNewListBean.NewsItem> otherNews) {
        ViewStub viewStub = (ViewStub) findViewById(R.id.author_article_sub);
        if (viewStub == null) {
            return;
        }
        viewStub.setVisibility(View.VISIBLE);
        View otherArtical = findViewById(R.id.author_other_article);
        RecyclerView rcvAuthorOther = otherArtical.findViewById(R.id.rcv_author_other);
        AuthorArticleAdapter authorArticleAdapter = new AuthorArticleAdapter(mContext);
        authorArticleAdapter.bindToRecyclerView(rcvAuthorOther);
        authorArticleAdapter.setNewData(otherNews);
    }

    @Override
    public void renderRecommendArticle(List<DepthNewListBean.NewsItem> recommendnes) {
        ViewStub viewStub = (ViewStub) findViewById(R.id.recommend_article_sub);
        if (viewStub == null) {
            return;
        }
        viewStub.setVisibility(View.VISIBLE);
        View recommendArtical = findViewById(R.id.recommend_article);
        LinearLayout rcvRecommendLayout = recommendArtical.findViewById(R.id.rcv_author_recommend);
        // Clears earlier rows before adding one inflated row per item. Tapping a row opens that
        // article in a new instance of this activity.
        rcvRecommendLayout.removeAllViews();
        for (DepthNewListBean.NewsItem item : recommendnes) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_depth_focus_7, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvInfo = view.findViewById(R.id.tv_info);
            ImageView ivImage = view.findViewById(R.id.iv_image);
            tvTitle.setText(item.getTitle());
            String name = TextUtils.isEmpty(item.getUsername()) ? item.getSource() : item.getUsername();
            // issuetime is in seconds and is multiplied by 1000L to get the milliseconds the
            // friendly-time helper takes. The name falls back to the source when the username is
            // empty.
            tvInfo.setText(String.format("%s  %s", name, TimeUtils.getFriendlyTimeSpanByNow4(item.getIssuetime() * 1000L)));
            ivImage.setVisibility(TextUtils.isEmpty(item.getCoverurl()) ? View.GONE : View.VISIBLE);
            ImageLoaderV4.getInstance().displayRoundImage(mContext, item.getCoverurl(), ivImage, R.mipmap.placeholder_style_2, Utils.dip2px(mContext, 2));
            ImageView ivVideo = view.findViewById(R.id.iv_is_video);
            // Only media_type 2 shows the video badge.
            ivVideo.setVisibility(item.getMedia_type() == 2 ? View.VISIBLE : View.GONE);
            rcvRecommendLayout.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleDetailsActivity.go(mContext, item.getId());
                }
            });
        }
    }

    @Override
    public void renderArticleFromQA(ArticleBean articleBean) {
        if (articleBean == null) {
            return;
        }
        this.articleBean = articleBean;
        if (getIntent().getBooleanExtra("isShare", false)) {
            doShare();
            getIntent().putExtra("isShare", false);
        }
        tvTitle.setText(articleBean.getTitle());
        String source = articleBean.getSource();
        if (TextUtils.isEmpty(source)) {
            tvAuthor.setVisibility(View.GONE);
        } else {
            tvAuthor.setVisibility(View.VISIBLE);
            tvAuthor.setText(source);
        }
        tvTime.setText(articleBean.getPush_time());
        renderContent(articleBean);
        renderPrice(articleBean);
    }

    /**
     * Adds one price row per coin_market entry, and does nothing when the list is null or empty.
     * Each row is inflated with attachToRoot false, added to priceContainer, and opens the coin's
     * detail screen on tap.
     */
    private void renderPrice(ArticleBean articleBean) {
        List<ArticleBean.CoinMarketItem> coinMarket = articleBean.getCoin_market();
        if (Utils.isEmpty(coinMarket)) {
            return;
        }
        for (ArticleBean.CoinMarketItem coin : coinMarket) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_article_price_item, priceContainer, false);
            ImageView ivLOGO = view.findViewById(R.id.iv_coin_logo);
            TextView tvCoinName = view.findViewById(R.id.tv_coin_name);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            TextView tvPriceRmb = view.findViewById(R.id.tv_price_rmb);
            TextView tvChange = view.findViewById(R.id.tv_change_price);
            TextView tv_24h_high_price = view.findViewById(R.id.tv_24h_high_price);
            TextView tv_24h_low_price = view.findViewById(R.id.tv_24h_low_price);
            TextView tv_24h_volume = view.findViewById(R.id.tv_24h_volume);
            TextView tv_change = view.findViewById(R.id.tv_24h_change);
            ImageLoaderV4.getInstance().displayImage(mContext, coin.getLogo(), ivLOGO);
            tvCoinName.setText(coin.getSymbol());
            tvPrice.setText(new CFUtils.Builder().setnumber(coin.getPrice()).build().cfRules());
            tvPrice.setTextColor(SharePresHelper.getInstance().getNumColor(coin.getChange()));
            tvPriceRmb.setText(String.format("≈%s", new CFUtils.Builder().setnumber(coin.getPrice()).setmCPType("usd").setformat_unit("usd").build().cfRules()));
            // Only non-negative changes get a "+" prefix. The text is the formatted change
            // followed by the change rate in brackets, and it is coloured by the sign of the
            // change.
            tvChange.setText(String.format("%s%s(%s)", coin.getChange() >= 0 ? "+" : "", new CFUtils.Builder().setnumber(coin.getChange()).build().cfRules(), CFUtils.percentage(coin.getChangerate())));
            tvChange.setTextColor(SharePresHelper.getInstance().getNumColor(coin.getChange()));
            tv_24h_high_price.setText(new CFUtils.Builder().setnumber(coin.getHigh()).build().cfRules());
            tv_24h_low_price.setText(new CFUtils.Builder().setnumber(coin.getLow()).build().cfRules());
            // The volume is followed by the current price-type label from PriceSharePresHelper.
            tv_24h_volume.setText(String.format("%s %s", new CFUtils.Builder().setnumber(coin.getVolume()).setformat(true).setword(true).setunit(false).build().cfRules(), PriceSharePresHelper.getShowPriceType()));
            tv_change.setText(CFUtils.pecentage(coin.getTurnover()));
            priceContainer.addView(view);
            view.setOnClickListener(v -> CoinDetailActivity.start(this, coin.getCode()));
        }
    }

    /**
     * Inflates the web content stub and loads the article HTML into LocalWebView. Everything below
     * the body is rendered only after the page reports it has finished loading.
     */
    private void renderContent(final ArticleBean articleBean) {
        if (articleBean == null) {
            return;
        }
        ViewStub stub = findViewById(R.id.webview_content_stub);
        stub.setVisibility(View.VISIBLE);
        View contentView = findViewById(R.id.webview_content_view);
        TextView markdownText = contentView.findViewById(R.id.markdown_text);
        markdownText.setVisibility(View.VISIBLE);
        LocalWebView contentWebView = contentView.findViewById(R.id.article_content_webview);
        contentWebView.setOnWebLoadListener(new LocalWebView.OnWebLoadListener() {//这里没用到，加个空方法
            @Override
            public void onLoadFinish() {

            }
        });
        contentWebView.setOnWebLoadListener(() -> {
            // The load callback can arrive after the activity has started closing, so in that case
            // it touches no views.
            if (isFinishing() || isDestroyed()) return;
            if (flFooterContainer != null) {
                flFooterContainer.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(articleBean.getDisclaimer())) {
                renderDisclaimer(articleBean.getDisclaimer());
            }
            // Feedback mode hides the footer and skips the share panel, while normal mode shows
            // the share panel.
            boolean isFeedBack = getIntent().getExtras().getBoolean("isFeedBack");
            if (!isFeedBack) {
                renderShareModel();
            } else {
                footer.setVisibility(View.GONE);
            }
            // The author and recommended sections are each shown only when their list is
            // non-empty.
            if (!Utils.isEmpty(this.articleBean.getOthernews())) {
                renderAuthorArticle(this.articleBean.getOthernews());
            }
            if (!Utils.isEmpty(this.articleBean.getRecommendnes())) {
                renderRecommendArticle(this.articleBean.getRecommendnes());
            }
        });
        contentWebView.setOnWebClickListener(new LocalWebView.OnWebClickListener() {
            @Override
            public void onClickUrl(String url) {
                // Links tapped in the body open in WebViewActivity with an empty title.
                WebViewActivity.launch(mContext, url, "");
            }


            @Override
            public void onClickImage(ArrayList<String> absoluteimage, int index) {
                startLookImageActivity(absoluteimage, index);
            }
        });
        // Loading starts only after the listeners are set, so the finish callback is in place when
        // loading completes.
        contentWebView.loadHtml(articleBean.getContent());
    }

    /**
     * 查看图片
     */
    public void startLookImageActivity(List<String> absoluteimage, int index) {
        // The viewer opens at the tapped index. The same URLs are copied into two lists sent under
        // the ImageUrls and mPreviewImageUrls keys.
        Intent intent = new Intent(this, ImageLookActivity.class);
        intent.putExtra("position", index);
        ArrayList<String> imageUrls = new ArrayList<>();
        ArrayList<String> previewImageUrls = new ArrayList<>();
        for (int i = 0; i < absoluteimage.size(); i++) {
            imageUrls.add(absoluteimage.get(i));
            previewImageUrls.add(absoluteimage.get(i));
        }
        intent.putStringArrayListExtra("ImageUrls", imageUrls);
        intent.putStringArrayListExtra("mPreviewImageUrls", previewImageUrls);
        startActivity(intent);
    }

    @Override
    protected void starNetWorkSwitch() {
        // Opens the network switch screen.
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected int getContentViewId() {
        // Layout that holds every view bound by the BindView fields and every stub id looked up
        // above.
        return R.layout.activity_article_details;
    }
}
