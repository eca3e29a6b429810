/*
 * Binds a mixed feed of short posts, ad banners and long articles into list rows, and turns taps
 * on those rows into navigation or callbacks. Each row wraps its payload in a MultiItemBean, and
 * the item type picks the layout: 0 is a post with an image grid and up to three comment previews,
 * 1 is an ad image, and 2 is a long article with a cover image. Taps that change data (collect,
 * like, follow, share, delete, report) go to the ArticleOperationListener set by the host. The
 * update methods then let the host write the outcome back into the matching Article and refresh
 * that row.
 */
package com.welvonex.zoom;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.article.ui.ImageLookActivity;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.view.NineGridImageViewAdapterFix;
import com.welvonex.common.view.NineGridImageViewFix;
import com.welvonex.common.view.recyclerview.ExpandableAdapter;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.webview.WebViewActivity;
import com.welvonex.zoom.entity.ZoomArticle.Ads;
import com.welvonex.zoom.entity.ZoomArticle.Article;
import com.welvonex.zoom.entity.ZoomArticle.Comment;
import com.welvonex.zoom.entity.ZoomArticle.Image;
import com.welvonex.zoom.ui.AuthorHomePageActivityKt;
import com.welvonex.zoom.ui.view.OverViewText;
import com.welvonex.zoom.ui.view.ViewTypeLabel;
import com.welvonex.zoom.ui.view.ZoomArticlePop;
import com.orhanobut.logger.Logger;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own item and child click listener, both registered in the constructor, so all tap
 * handling for the rows stays in this class.
 */
public class ZoomArticleAdapter extends ExpandableAdapter<MultiItemBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * One instance is shared across every bind and is reset before each comment preview, so spans
     * from one line do not carry into the next.
     */
    private CustomSpanBuilder spanBuilder;
    private boolean isLogin;
    /**
     * Screen identifier passed in by the host; the value 5 stops taps on a name or avatar from
     * opening the author's home page.
     */
    private int source;
    /**
     * Receives the collect, like, share, follow, delete and report requests; every call site
     * checks it for null, so while it is unset those taps end without a callback.
     */
    private ArticleOperationListener operationListener;
    /**
     * Author id for which the follow button is hidden, checked alongside the logged-in user's own
     * id.
     */
    private String currentUserId;

    /**
     * May be called any time after construction; taps before it are dropped at the null checks.
     */
    public void setOperationListener(ArticleOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Uses "-1" as the current user id, so unless an author's id is -1, only the logged-in user's
     * own id hides the follow button.
     */
    public ZoomArticleAdapter(Context context,int source) {
        this(context,source, "-1");
    }

    /**
     * Type numbers registered here must match the MultiItemBean item types tested in convert and
     * the click handlers. mContext is set here because inflation, string and colour lookups, and
     * launching screens all read it.
     */
    public ZoomArticleAdapter(Context context,int source, String currentUserId) {
        super(null);
        this.addItemType(0, R.layout.item_zoom_article);
        this.addItemType(1, R.layout.layout_ads_style_1);
        this.addItemType(2, R.layout.layout_long_article);

        this.mContext = context;
        spanBuilder = new CustomSpanBuilder();
        this.setOnItemClickListener(this);
        this.setOnItemChildClickListener(this);
        // Snapshot taken at construction; the click handlers below ask UserCenter.isLogin() again
        // at tap time instead.
        this.isLogin = UserCenter.isLogin();
        this.source = source;
        this.currentUserId = currentUserId;
    }

    /**
     * Returns the Article only for post (0) or long article (2) rows whose payload really is an
     * Article. Ad rows, a null item or an empty list give null, which lets the scans below step
     * over ads.
     */
    public Article getArticle(int position) {
        if (Utils.isEmpty(getData())) {
            return null;
        }
        MultiItemBean bean = getItem(position);
        if (bean != null && (bean.getItemType() == 0
                || bean.getItemType() == 2) && bean.getmData() instanceof Article) {
            return (Article) bean.getmData();
        }
        return null;
    }

    /**
     * Linear scan by id; only the first match is removed before the loop stops, so a duplicate id
     * further down stays in the list.
     */
    public void deleteArticle(int articleId) {
        for (int i = 0; i < getData().size(); i++) {
            Article article = getArticle(i);
            if (article != null && articleId == article.getId()) {
                remove(i);
                break;
            }
        }
    }

    /**
     * Finds the article by comment.getEssayId(), raises its comment count by one and inserts the
     * comment at index 0 so it becomes the first preview line. Assumes getComments() is non-null
     * for that article. Since convert renders only indexes 0 to 2, a third preview already shown
     * drops out of view.
     */
    public void addComment(Comment comment) {
        for (int i = 0; i < getData().size(); i++) {
            Article article = getArticle(i);
            if (article != null && article.getId() == comment.getEssayId()) {
                article.setCommentsCount(article.getCommentsCount() + 1);
                article.getComments().add(0, comment);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * collectionType is the state before the tap, the same value sent to onCollectArticle. 0 (not
     * collected) flips to 1 and adds one; anything else flips to 0 and subtracts one, never going
     * below zero. Example: count 3 with collectionType 0 gives collectiontype 1 and count 4, while
     * count 0 with collectionType 1 stays at 0.
     */
    public void updateCollect(int contentid, int collectionType) {
        for (int i = 0; i < getData().size(); i++) {
            Article article = getArticle(i);
            if (article != null && contentid == article.getId()) {
                int collectCount = article.getCollectionCount();
                article.setCollectiontype(collectionType == 0 ? 1 : 0);
                if (collectionType == 0) {
                    collectCount++;
                } else if (collectCount > 0) {
                    collectCount--;
                }
                article.setCollectionCount(collectCount);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Ids are compared as text because contentid arrives as a String. Liking stores actionType
     * "1", which convert treats as liked, and unliking stores null. Example: likeCount 0 with
     * isLike false stays 0 rather than becoming -1.
     */
    public void updateLike(String contentid, boolean isLike) {
        for (int i = 0; i < getData().size(); i++) {
            Article article = getArticle(i);
            if (article != null && contentid.equals(String.valueOf(article.getId()))) {
                int favoriteCount = article.getLikeCount();
                article.setActionType(isLike ? "1" : null);
                if (isLike) {
                    favoriteCount++;
                } else if (favoriteCount > 0) {
                    favoriteCount--;
                }
                Logger.i("tester:count=" + favoriteCount);
                article.setLikeCount(favoriteCount);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Fills a row by item type. Because holders are recycled, each branch sets every view that may
     * differ between rows on every bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemBean item) {
        if (item == null) {
            return;
        }
        if (item.getItemType() == 0) {
            Article article = (Article) item.getmData();
            ImageLoaderV4.getInstance().displayRoundImage(mContext, article.getAvatar(), (ImageView) helper.getView(R.id.tv_profile), R.mipmap.img_currency_logo4, 100);
            // setGone takes a visible flag, so the pinned label shows only when isTop() is true.
            // Multiplying issuetime by 1000L turns seconds into milliseconds in long arithmetic; a
            // value such as 3,000,000 times 1000 would pass the int limit of 2,147,483,647.
            helper.setText(R.id.tv_username, article.getUsername())
                    .setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow2(article.getIssuetime() * 1000L))
                    .setGone(R.id.tv_top, article.isTop());
            OverViewText descView = helper.getView(R.id.tv_description);
            // The description view is removed when the content is empty, rather than left as a
            // blank line.
            descView.setVisibility(TextUtils.isEmpty(article.getContent()) ? View.GONE : View.VISIBLE);
            descView.setText(article.getContent());

            ViewTypeLabel viewTypeLabel = helper.getView(R.id.view_type_label);
            viewTypeLabel.render(article.getViewType());
            // A collectiontype of 1 means collected and drives the selected look of the button.
            helper.getView(R.id.tv_collect).setSelected(article.getCollectiontype() == 1);

            // At zero the label is just the collect string; otherwise a space and the count are
            // appended, so a count of 5 adds " 5".
            helper.setText(R.id.tv_collect, article.getCollectionCount() == 0 ?
                    helper.itemView.getContext().getString(R.string.coin_collect) :
                    helper.itemView.getContext().getString(R.string.coin_collect) + " " + article.getCollectionCount());
            helper.setText(R.id.tv_favor,
                    article.getLikeCount() == 0 ? mContext.getString(R.string.zoom_favor)
                            : mContext.getString(R.string.zoom_favor) + " " + String.valueOf(article.getLikeCount()));
            TextView tv_favor = helper.getView(R.id.tv_favor);
            // An actionType of "1" marks the article as liked; the text colour and the icon tint
            // below both follow it.
            tv_favor.setTextColor("1".equals(article.getActionType()) ? mContext.getResources().getColor(R.color.color_down) : mContext.getResources().getColor(R.color.second_text_color));

            Drawable like_drawable = "1".equals(article.getActionType()) ?
                    Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_depth_like_pressed), mContext.getResources().getColor(R.color.color_down)) :
                    Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_depth_like_norl), mContext.getResources().getColor(R.color.second_text_color));

            tv_favor.setCompoundDrawablesWithIntrinsicBounds(like_drawable, null, null, null);
            final NineGridImageViewFix gridImageView = helper.getView(R.id.grid_image);

            // The grid's adapter was attached once in onCreateDefViewHolder, so only the data
            // changes on each bind.
            gridImageView.setImagesData(article.getImages());
            helper.setGone(R.id.iv_more, article.getUsertype() != 32);
            // vip 1 shows the yellow badge and 2 the blue one; any other value passes 0, which
            // clears the image.
            helper.setImageResource(R.id.tv_kol, article.getVip() == 1 ? R.mipmap.ic_depth_kol_yellow :
                    article.getVip() == 2 ? R.mipmap.ic_depth_kol_blue : 0);
            List<Comment> comments = article.getComments();
            helper.setGone(R.id.comment_container, !Utils.isEmpty(comments));
            // All three preview lines are hidden first so a recycled row does not keep comments
            // from its previous article; the loop then shows only the lines that have data.
            helper.setGone(R.id.comment1, false).setGone(R.id.comment2, false).setGone(R.id.comment3, false);
            // Runs after the usertype check above, so this vip test decides the more button: it is
            // visible unless vip is 2.
            helper.setGone(R.id.iv_more, article.getVip() != 2);
            TextView add_follow = helper.getView(R.id.add_follow);
            // The follow button appears only when the author is neither currentUserId nor the
            // logged-in user's mid and getFollow() is 0; ids are compared as strings.
            if (!String.valueOf(article.getUserid()).equals(currentUserId) && !(String.valueOf(article.getUserid()).equals(UserCenter.getUserInfo().getMid())) && (article.getFollow() == 0)) {
                add_follow.setVisibility(View.VISIBLE);
                add_follow.setSelected(true);
                add_follow.setText(mContext.getString(R.string.self_focus));
                add_follow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_depth_add, 0, 0, 0);
            } else {
                add_follow.setVisibility(View.GONE);
            }
            if (!Utils.isEmpty(comments)) {
                // Only indexes 0 to 2 have a case, so comments past the third are skipped.
                for (int i = 0; i < comments.size(); i++) {
                    // Needed because spanBuilder is one shared instance reused for every line.
                    spanBuilder.reset();
                    Comment comment = comments.get(i);
                    String str = comment.getUsername() + ": " + comment.getContent();
                    switch (i) {
                        case 0:
                            helper.setGone(R.id.comment1, true);
                            // The colour range ends at username length + 1 and the bold range at
                            // username length. For user "amy" with text "amy: hi", those ends are
                            // 4 and 3, so the colour reaches one character past the name.
                            helper.setText(R.id.comment1, spanBuilder.setText(str)
                                    .subTextColor(0, comment.getUsername().length() + 1, mContext.getResources().getColor(R.color.main_text_color))
                                    .subTextType(0, comment.getUsername().length(), Typeface.DEFAULT_BOLD)
                                    .build());
                            break;
                        case 1:
                            helper.setGone(R.id.comment2, true);
                            helper.setText(R.id.comment2, spanBuilder.setText(str)
                                    .subTextColor(0, comment.getUsername().length() + 1, mContext.getResources().getColor(R.color.main_text_color))
                                    .subTextType(0, comment.getUsername().length(), Typeface.DEFAULT_BOLD)
                                    .build());

                            break;
                        case 2:
                            helper.setGone(R.id.comment3, true);
                            helper.setText(R.id.comment3, spanBuilder.setText(str)
                                    .subTextColor(0, comment.getUsername().length() + 1, mContext.getResources().getColor(R.color.main_text_color))
                                    .subTextType(0, comment.getUsername().length(), Typeface.DEFAULT_BOLD)
                                    .build());

                            break;
                    }
                }
            }
            // The link to the comment details appears once there are three or more comments, which
            // is when every preview line is in use.
            helper.setGone(R.id.go_comment_details, comments.size() >= 3);

            // Only views registered here reach onItemChildClick; the long-article branch registers
            // the same set except go_comment_details.
            helper.addOnClickListener(R.id.go_comment_details)
                    .addOnClickListener(R.id.iv_more)
                    .addOnClickListener(R.id.tv_collect)
                    .addOnClickListener(R.id.tv_favor)
                    .addOnClickListener(R.id.tv_share)
                    .addOnClickListener(R.id.tv_username)
                    .addOnClickListener(R.id.tv_profile)
                    .addOnClickListener(R.id.add_follow);
        } else if (item.getItemType() == 1) {
            // Ad rows bind only their image; the link behind a tap is read in onItemClick.
            final Ads ads = (Ads) item.getmData();
            ImageLoaderV4.getInstance().displayImage(mContext, ads.getImageurl(), (ImageView) helper.getView(R.id.iv_article_image), R.mipmap.placeholder_style_2);

        } else if (item.getItemType() == 2) {
            // Long-article rows have no comment previews or image grid, and the more button here
            // depends only on vip.
            final Article article = (Article) item.getmData();
            ImageLoaderV4.getInstance().displayRoundImage(mContext, article.getAvatar(), (ImageView) helper.getView(R.id.tv_profile), R.mipmap.img_currency_logo4, 100);
            helper.setText(R.id.tv_username, article.getUsername())
                    .setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow2(article.getIssuetime() * 1000L));
            helper.setText(R.id.tv_collect, article.getCollectionCount() == 0 ? helper.itemView.getContext().getString(R.string.coin_collect) : helper.itemView.getContext().getString(R.string.coin_collect) + " " + String.valueOf(article.getCollectionCount()));
            helper.getView(R.id.tv_collect).setSelected(article.getCollectiontype() == 1);
            helper.setText(R.id.tv_favor,
                    article.getLikeCount() == 0 ? mContext.getString(R.string.zoom_favor)
                            : mContext.getString(R.string.zoom_favor) + " " + String.valueOf(article.getLikeCount()));
            TextView tv_favor_long = helper.getView(R.id.tv_favor);
            tv_favor_long.setTextColor("1".equals(article.getActionType()) ? mContext.getResources().getColor(R.color.color_down) : mContext.getResources().getColor(R.color.second_text_color));

            Drawable like_drawable = "1".equals(article.getActionType()) ?
                    Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_depth_like_pressed), mContext.getResources().getColor(R.color.color_down)) :
                    Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_depth_like_norl), mContext.getResources().getColor(R.color.second_text_color));

            tv_favor_long.setCompoundDrawablesWithIntrinsicBounds(like_drawable, null, null, null);

            helper.setGone(R.id.iv_more, article.getVip() != 2);
            TextView add_follow = helper.getView(R.id.add_follow);
            // Show the follow button only for other users' articles that are not followed yet
            if (!String.valueOf(article.getUserid()).equals(currentUserId) &&
                    !(String.valueOf(article.getUserid()).equals(UserCenter.getUserInfo().getMid())) &&
                    (article.getFollow() == 0)) {
                add_follow.setVisibility(View.VISIBLE);
                add_follow.setSelected(true);
                add_follow.setText(mContext.getString(R.string.self_focus));
                add_follow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_depth_add, 0, 0, 0);
            } else {
                add_follow.setVisibility(View.GONE);
            }
            // The first image's thumbnail serves as the cover; with no images, the load is made
            // with the placeholder resource.
            if (Utils.isEmpty(article.getImages())) {
                ImageLoaderV4.getInstance().displayImage(mContext, "", (ImageView) helper.getView(R.id.article_image), R.mipmap.placeholder_style_2);
            } else {
                ImageLoaderV4.getInstance().displayImage(mContext, article.getImages().get(0).getThumbUrl(), (ImageView) helper.getView(R.id.article_image), R.mipmap.placeholder_style_2);
            }

            helper.setText(R.id.tv_article_title, article.getTitle())
                    .setText(R.id.tv_article_desc, article.getContent());

            helper.addOnClickListener(R.id.iv_more)
                    .addOnClickListener(R.id.tv_collect)
                    .addOnClickListener(R.id.tv_favor)
                    .addOnClickListener(R.id.tv_share)
                    .addOnClickListener(R.id.tv_username)
                    .addOnClickListener(R.id.tv_profile)
                    .addOnClickListener(R.id.add_follow);
        }
    }

    /**
     * One grid adapter is shared by every post row's image grid. It loads each thumbnail and opens
     * the full-screen viewer when an image is tapped.
     */
    private NineGridImageViewAdapterFix<Image> mAdapter = new NineGridImageViewAdapterFix<Image>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, int position, Image t) {
            super.onDisplayImage(context, imageView, position, t);
            // Loads with the adapter's mContext rather than the context argument.
            ImageLoaderV4.getInstance().displayImage(mContext, t.getThumbUrl(), imageView, R.mipmap.placeholder_style_2);

        }

        @Override
        protected void onDisplayImage(Context context, ImageView imageView, Image t) {
            super.onDisplayImage(context, imageView, t);
        }

        @Override
        protected void onItemImageClick(Context context, ImageView imageView, int index, List<Image> list) {
            super.onItemImageClick(context, imageView, index, list);
            // Nothing opens for an empty or null image list.
            if (Utils.isEmpty(list)) {
                return;
            }
            List<String> urlList = new ArrayList<>();
            List<String> thumbImgList = new ArrayList<>();

            // Both lists are filled with each image's full URL rather than its thumbnail; index,
            // the tapped image, is passed as the start position.
            for (Image img : list) {
                urlList.add(img.getUrl());
                thumbImgList.add(img.getUrl());
            }
            ImageLookActivity.go(mContext, index, thumbImgList, urlList);
        }
    };

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Post rows are inflated here so the shared grid adapter and the follow icon are attached
        // once per holder rather than on every bind. The other types use the layouts registered in
        // the constructor.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_zoom_article, parent, false);
            NineGridImageViewFix nineGridImageView = view.findViewById(R.id.grid_image);
            TextView add_follow = view.findViewById(R.id.add_follow);
            add_follow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_depth_add, 0, 0, 0);
            nineGridImageView.setAdapter(mAdapter);
            return new BaseViewHolder(view);
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards rows with no item. The item is then read through the adapter argument, which is
        // this adapter because it registered itself.
        if (this.getItem(position) == null) return;
        MultiItemBean item = (MultiItemBean) adapter.getItem(position);
        // Posts open ZoomDetailsActivity by getId(), and ads open their link in a web view with an
        // empty title. Long articles open ArticleDetailsActivity by getNewsid() instead of
        // getId().
        if (item.getItemType() == 0) {
            Article article = (Article) this.getItem(position).getmData();
            ZoomDetailsActivity.go(mContext, article.getId());
        } else if (item.getItemType() == 1) {
            final Ads ads = (Ads) item.getmData();
            WebViewActivity.launch(mContext, ads.getLinkurl(), "");
        } else if (item.getItemType() == 2) {
            Article article = (Article) this.getItem(position).getmData();
            ArticleDetailsActivity.go(mContext, article.getNewsid());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.getItem(position) == null)
            return;
        int itemType = this.getItem(position).getItemType();
        // Ad rows register no child views, and this check keeps a child tap on any other type from
        // being cast to Article.
        if (itemType == 0 || this.getItem(position).getItemType() == 2) {
            final Article article = (Article) this.getItem(position).getmData();
            switch (view.getId()) {
                case R.id.go_comment_details:
                    ZoomDetailsActivity.go(mContext, article.getId());
                    break;
                // When logged out, the tap opens the login screen instead. The popup's "delete"
                // and "report" choices each open a confirmation dialog, and only that dialog calls
                // the listener.
                case R.id.iv_more:
                    if (UserCenter.isLogin()) {
                        ZoomArticlePop articlePop = new ZoomArticlePop(mContext, new ZoomArticlePop.onItemSelectListener() {
                            @Override
                            public void onItemSelect(String action) {
                                if ("delete".equals(action)) {
                                    deleteArticleDialog(article.getId());
                                } else if ("report".equals(action)) {
                                    reportDialog(article.getId());
                                }
                            }
                        }, article);
                        articlePop.showAsDropDown(view);
                    } else {
                        NewLoginActivity.go(mContext);
                    }
                    break;
                // Unlike like and follow, there is no login check here. The current collectiontype
                // goes out as operateType (0 to collect, 1 to uncollect); passing the same value
                // back to updateCollect flips the local state.
                case R.id.tv_collect:
                    if (operationListener != null) {
                        operationListener.onCollectArticle(article.getId(),
                                article.getArticletype(),
                                article.getCollectiontype());
                    }
                    break;
                case R.id.tv_favor:
                    if (UserCenter.isLogin()) {
                        if (operationListener != null) {
                            // commenttype is always 1. operateType is 2 when the article is
                            // already liked and 1 otherwise, so the same button toggles.
                            operationListener.onArticleLike(article.getId(), 1, "1".equals(article.getActionType()) ? 2 : 1, article.getArticletype());
                        }
                    } else {
                        NewLoginActivity.go(mContext);
                    }
                    break;
                // Name and avatar share one handler, which source 5 disables.
                case R.id.tv_username:
                case R.id.tv_profile:
                    if (this.source != 5) {
                        AuthorHomePageActivityKt.go(mContext, article.getUserid());
                    }
                    break;
                case R.id.tv_share:
                    if (operationListener != null) {
                        operationListener.doShare(article);
                    }
                    break;
                case R.id.add_follow:
                    if (UserCenter.isLogin()) {
                        // Type 0 and type 2 rows forward a follow request. While logged out, a
                        // tap goes no further than the login check.
                        if (getItem(position) != null && (getItem(position).getItemType() == 0
                                || getItem(position).getItemType() == 2)) {
                            // Sends the author id as text with the current follow status, leaving
                            // the follow request itself to the listener.
                            Article news = (Article) getItem(position).getmData();
                            if (operationListener != null) {
                                operationListener.onFollowAuthor(String.valueOf(news.getUserid()), news.getFollow());
                            }
                        }
                    } else {
                        NewLoginActivity.go(mContext);
                    }
            }
        }
    }


    /**
     * Implemented by the host. The adapter only passes ids and the current state, and does not
     * change its own rows when calling these.
     */
    public interface ArticleOperationListener {

        /**
         * 收藏
         *
         * @param articleId
         * @param collectType
         * @param operateType 0：收藏 1:取消收藏
         */
        void onCollectArticle(int articleId, int collectType, int operateType);

        /**
         * 分享
         */
        void doShare(Article item);

        /**
         * 删除文章
         */
        void onDeleteArticle(int articleId);

        /**
         * 举报文章
         */
        void onReportArticle(int articleId, int reportId);

        /**
         * 点赞，取消点赞
         */
        void onArticleLike(int articleId, int commenttype, int operateType, int articlteType);

        /**
         * 评论
         */
        void onArticleComment(int articleId, String content);

        /**
         * 关注
         */
        void onFollowAuthor(String targetUserId, int _followstatus);
    }

    /**
     * The dialog hands back the content id with the chosen reason id, and both are forwarded
     * unchanged after the dialog's own onReport has run.
     */
    private void reportDialog(final int contentId) {
        ZoomReportDialog.build(mContext).contentId(contentId).action(
                new ZoomReportDialog.ReportReason() {
                    @Override
                    public void onReport(int contentId, int reportId) {
                        super.onReport(contentId, reportId);
                        if (operationListener != null) {
                            operationListener.onReportArticle(contentId, reportId);
                        }
                    }
                }).show();
    }

    /**
     * Only the positive button calls onDeleteArticle, and cancel just closes the dialog. The row
     * itself stays until deleteArticle is called.
     */
    private void deleteArticleDialog(final int articleId) {
        new MaterialDialog.Builder(mContext).content(mContext.getString(R.string.zoom_delete_content_comfirm))
                .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                .negativeText(mContext.getString(R.string.cancel)).negativeColor(mContext.getResources().getColor(R.color.main_text_color))
                .positiveText(mContext.getString(R.string.ok)).onPositive((dialog, which) -> {
            if (operationListener != null) {
                operationListener.onDeleteArticle(articleId);
            }
        }).show();
    }

}
