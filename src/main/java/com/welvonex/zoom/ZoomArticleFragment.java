/*
 * Shows a paged list of article cards for one of several feeds, chosen by the "source" argument
 * that newInstance stores. initBundleData maps source to a feed name, and initData builds the
 * adapter and either loads the first page or shows a login prompt. requestData turns page numbers
 * into presenter requests, and results arrive through showList, addMoreList and endList. Card
 * actions from the adapter go to the presenter or the ViewModel. Like, collect, follow and delete
 * changes arrive as LiveEventBus or EventBus events and are applied to the loaded items in place.
 */
package com.welvonex.zoom;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.article.ui.view.AuthorRecommendView;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.CheckLoginHelper;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.common.view.UnLoginEmptyView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.depth.model.entity.LongArticleAction;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.zoom.contract.ZoomArticleContract;
import com.welvonex.zoom.entity.UnCollectParams;
import com.welvonex.zoom.entity.UpdateLikeParams;
import com.welvonex.zoom.entity.ZoomArticle;
import com.welvonex.zoom.model.ZoomViewModel;
import com.welvonex.zoom.presenter.ZoomArticlePresenter;
import com.welvonex.zoom.ui.view.ZoomShareView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xh.lib.R;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ZoomArticleFragment extends Hilt_ZoomArticleFragment
    implements ZoomArticleContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        LoadListView.OnCommonRefreshListener,
        ZoomArticleAdapter.ArticleOperationListener {

  /**
   * Filled in by ZoomArticleFragment_ViewBinding from the inflated layout and set back to null on
   * unbind, which is why some callbacks below check these views for null.
   */
  @BindView(R.id.rv_list) LoadListView recyclerView;

  @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;
  @BindView(R.id.ivTop) ImageView ivTop;
  @BindView(R.id.container) FrameLayout container;

  /**
   * Feed selector read from the "source" argument. initBundleData maps values 0 to 7, and the same
   * number is passed to the adapter and picks the circle or media filter in requestData.
   */
  private int source;
  /**
   * Feed name sent to the presenter. It stays null for any source outside 0 to 7, and then
   * requestData does nothing.
   */
  private String requestType;
  private ZoomArticleAdapter mAdapter;
  private ZoomViewModel mViewModel;

  public static ZoomArticleFragment newInstance(int type) {
    Bundle args = new Bundle();
    args.putInt("source", type);
    ZoomArticleFragment fragment = new ZoomArticleFragment();
    fragment.setArguments(args);
    return fragment;
  }
  /**
   * Variant for the other-user feeds (sources 5 and 6). requestData reads the userId back and uses
   * 0 if the arguments are gone.
   */
  public static ZoomArticleFragment newInstance(int type,long userid) {
    Bundle args = new Bundle();
    args.putInt("source", type);
    args.putLong("userId", userid);
    ZoomArticleFragment fragment = new ZoomArticleFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(com.welvonex.R.layout.fragment_zoom_article, container, false);
  }

  /**
   * Returns true when every character closes the most recent unmatched opening bracket and none
   * stay open. For example, "([])" gives true, and "(]" gives false at the second character. Any
   * character other than an opening bracket is treated as a closer, so "a" gives false; the empty
   * string gives true.
   */
  public Boolean isValid(String s) {
    if (s.length() == 0) {
      return  true;
    }
    Stack<Character> stack = new Stack<>();
    for (char c : s.toCharArray()) {
      if (c == '(' || c == '{' || c == '[') {
        stack.push(c);
      } else {
        if (stack.isEmpty()) {
          return false;
        }
        char topChar = stack.pop();
        if ((topChar == '(' && c != ')')
                || (topChar == '{' && c != '}')
                || (topChar == '[' && c != ']')) {
          return false;
        }
      }
    }
    return stack.isEmpty();
  }

  @Override
  protected void initBundleData() {

    Bundle arg = getArguments();
    if (arg == null) {
      return;
    }

    // getInt returns 0 when the key is missing, which selects the hot feed.
    source = arg.getInt("source");
    switch (source) {
      case 0:
        requestType = "hot";
        break;
      case 1:
        requestType = "latest";
        break;
      case 2:
        requestType = "mine";
        break;
      case 3:
        requestType = "follow";
        break;
      // Sources 4 and 7 share the collection feed. requestData sends "circle" for 4 and "media"
      // for 7.
      case 4:
      case 7:
        requestType = "minecollection";
        break;
      // Source 5 falls through to 6, so both are the other-user feed. requestData later tells them
      // apart as circle (5) or media (6).
      case 5:

      case 6:
        requestType = "otheruser";
        break;
    }
  }

  @Override
  protected void initView() {
    refreshLayout.setOnRefreshListener(this);
    recyclerView.setonCommonRefreshListener(this);
    recyclerView.addItemDecoration(new CustomItemDecoration(mContext, 8));
    ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    recyclerView.setNavToTopEnable(ivTop, 10);
    // Only the latest, mine and follow feeds (sources 1 to 3) request an unread count, starting
    // from 0.
    if (source == 1
        || source == 2
        || source == 3) {
      mPresenter.requestUnRead(requestType, 0);
    }

    // Fragment-scoped ViewModel, separate from the activity-scoped one that getPresenter hands to
    // the presenter. It carries the long-article like action.
    mViewModel = new ViewModelProvider(this).get(ZoomViewModel.class);
    // Applies broadcast like changes: the first type 0 or 2 card with a matching id gets its
    // action flag and count updated, and only that row is redrawn. Example: action 1 on a count of
    // 4 gives "1" and 5. Any other action gives "" and lowers the count, but a count of 0 stays 0.
    LiveEventBus.get("update_like_status", UpdateLikeParams.class)
            .observe(this, updateLikeParams -> {
              // Events can arrive before initData creates the adapter or while the list is empty.
              if (mAdapter == null || Utils.isEmpty(mAdapter.getData())) {
                return;
              }
              for (int i = 0; i < mAdapter.getData().size(); i++) {
                MultiItemBean<ZoomArticle.Article> item = mAdapter.getItem(i);
                if (item != null
                        && (item.getItemType() == 0
                        || item.getItemType() == 2)) {
                  ZoomArticle.Article article = item.getmData();
                  if (article.getId() == updateLikeParams.getEssayid()) {
                    article.setActionType(updateLikeParams.getAction()==1? "1":"");
                    int likeCount = article.getLikeCount();
                    if (updateLikeParams.getAction() == 1) {
                      article.setLikeCount(likeCount + 1);
                    } else {
                      article.setLikeCount(likeCount > 0 ? likeCount - 1 : likeCount);
                    }
                    mAdapter.notifyItemChanged(i);
                    break;
                  }
                }
              }
            });

    //收藏
    LiveEventBus.get("update_collect_status", UnCollectParams.class)
            .observe(this, collectParams -> {
              if (mAdapter == null || Utils.isEmpty(mAdapter.getData())) {
                return;
              }

              for (int i = 0; i < mAdapter.getData().size(); i++) {
                MultiItemBean<ZoomArticle.Article> item = mAdapter.getItem(i);
                if (item != null
                        && (item.getItemType() == 0
                        || item.getItemType() == 2)) {
                  ZoomArticle.Article article = item.getmData();
                  if (article.getId() == collectParams.getEssayid()) {
                    int count = article.getCollectionCount();
                    article.setCollectionCount(collectParams.getActionType() == 0
                                    ? count + 1 :
                                    count > 0 ? count - 1 : count);
                    article.setCollectiontype(collectParams.getActionType()==0?1:0);
                    mAdapter.notifyItemChanged(i);
                    break;
                  }
                }
              }
            });
    mViewModel.getNewsAction().observe(this, new Observer<LongArticleAction>() {
      @Override
      public void onChanged(LongArticleAction longArticleAction) {

      }
    });
  }

  @Override
  protected void initData() {
    // A default adapter is made first, and the logged-in mine feed replaces it with one that also
    // gets the user's mid. Listeners are attached after the branch, so they go to whichever
    // adapter is final.
    mAdapter = new ZoomArticleAdapter(mContext, source);
    // Logged-out users on mine (2) or follow (3) get a login prompt with pull-to-refresh disabled
    // and no load. Every other case shows the loading layer and starts the first page with
    // initRefresh.
    if (UserCenter.isLogin()) {
      if (source == 3) {
        // The follow feed uses an author recommendation view as its empty view.
        content.setEmptyView(new AuthorRecommendView(mContext));
      }
      if (source == 2) {
        mAdapter = new ZoomArticleAdapter(
            mContext, source, UserCenter.getUserInfo().getMid());
      }
      content.setViewLayer(IContentLayout.LAYER_LOADING);
      recyclerView.initRefresh();
    } else {
      if (source == 2) {
        refreshLayout.setEnabled(false);
        UnLoginEmptyView emptyView = new UnLoginEmptyView(mContext);
        emptyView.setEmptyDesc(mContext.getString(com.welvonex.R.string.zoom_login_first));
        content.setEmptyView(emptyView);
        content.setViewLayer(IContentLayout.LAYER_EMPTY);
      } else if (source == 3) {
        refreshLayout.setEnabled(false);
        UnLoginEmptyView emptyView = new UnLoginEmptyView(mContext);
        emptyView.setEmptyDesc(mContext.getString(com.welvonex.R.string.zoom_login_for_follow));
        content.setEmptyView(emptyView);
        content.setViewLayer(IContentLayout.LAYER_EMPTY);
      } else {
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        recyclerView.initRefresh();
      }
    }
    mAdapter.setOperationListener(this);
    mAdapter.bindToRecyclerView(recyclerView);
    mAdapter.setOnLoadMoreListener(this, recyclerView);
  }

  @Override
  protected void starNetWorkSwitch() {
    NetWorkSwitchActivity.go(requireActivity());
  }

  @Override
  protected ZoomArticlePresenter getPresenter() {
    // Activity-scoped, so the presenter shares this ViewModel with anything else in the host
    // activity that asks for ZoomViewModel.
    ZoomViewModel viewModel = new ViewModelProvider(requireActivity())
        .get(ZoomViewModel.class);
    return new ZoomArticlePresenter(this, viewModel);
  }

  @Override
  public void onRefresh() {
    // A pull refresh also drops the unread badge. The null check covers a callback that arrives
    // after the views are unbound.
    removeUnReadLabel();
    if (recyclerView != null) {
      recyclerView.pullRefresh();
    }
  }

  @Override
  public void onLoadMoreRequested() {
    if (recyclerView != null) {
      recyclerView.loadRefresh();
    }
  }

  /**
   * Replaces the whole list with the first page, while addMoreList appends a later page. Both do
   * nothing before initData creates the adapter.
   */
  @Override
  public void showList(List<MultiItemBean<ZoomArticle.Article>> dataList) {
    if (mAdapter == null) {
      return;
    }
    mAdapter.setNewData((List) dataList);
  }

  @Override
  public void addMoreList(List<MultiItemBean<ZoomArticle.Article>> dataList) {
    if (mAdapter == null) {
      return;
    }
    mAdapter.addData(dataList);
  }

  /**
   * true means there are no more pages, so the load-more footer shows its end state. false only
   * completes this load so another one can be requested.
   */
  @Override
  public void endList(boolean end) {
    if (mAdapter == null) {
      return;
    }
    if (end) {
      mAdapter.loadMoreEnd();
    } else {
      mAdapter.loadMoreComplete();
    }
  }

  @Override
  public void hideRefresh() {
    refreshLayout.setRefreshing(false);
  }

  @Override
  public void updateLike(int id, boolean isLike) {
  }

  @Override
  public void updateCollectStatus(int id, int type) {
  }

  @Override
  public void updateArticle(ZoomArticle.Article article) {
  }

  @Override
  public void deleteCommentSuccess(int articlePosition) {
  }

  @Override
  public void deleteArticleSuccess(int articlePosition) {
    deleteArticle(articlePosition);
  }

  /**
   * Removes the card and switches to the empty layer once nothing is left. Both
   * deleteArticleSuccess and the delete event in onMessageEvent use it.
   */
  private void deleteArticle(int position) {
    mAdapter.deleteArticle(position);
    if (Utils.isEmpty(mAdapter.getData())) {
      content.setViewLayer(IContentLayout.LAYER_EMPTY);
    }
  }

  @Override
  public void postCommentSuccess(ZoomArticle.Comment comment) {
    mAdapter.addComment(comment);
    ToastUtils.show(com.welvonex.R.string.zoom_post_success);
  }

  /**
   * The badge is found by its tag, so repeated counts update the same view. The first call
   * inflates the badge, centres it horizontally in container and slides it down 12dp. Tapping it
   * scrolls to the top, shows the spinner, removes the badge and reloads the first page.
   */
  @Override
  public void updateUnRead(int count) {
    View unreadView = container.findViewWithTag("unread_view");
    if (unreadView != null) {
      TextView tv = unreadView.findViewById(R.id.title_news_tip);
      tv.setText(String.format(getString(com.welvonex.R.string.zoom_unread_news), count));
    } else {
      unreadView = LayoutInflater.from(mContext).inflate(com.welvonex.R.layout.layout_newest_count, null);
      unreadView.setTag("unread_view");
      unreadView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          recyclerView.scrollToPosition(0);
          refreshLayout.setRefreshing(true);
          removeUnReadLabel();
          recyclerView.initRefresh();
        }
      });
      TextView tv = unreadView.findViewById(R.id.title_news_tip);
      tv.setText(String.format(getString(com.welvonex.R.string.zoom_unread_news), count));
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.gravity = Gravity.CENTER_HORIZONTAL;
      container.addView(unreadView, params);
      unreadView.animate().translationY(Utils.dip2px(mContext, 12.0F))
          .setInterpolator(new AccelerateDecelerateInterpolator())
          .start();
    }
  }

  @Override
  public void updateFollowStatus(String mid, int follow) {
    // Sets the follow state on every type-0 card whose author id, written as a decimal string,
    // equals mid, so all of one author's cards change together. The whole list is then redrawn.
    List<MultiItemBean<ZoomArticle.Article>> data = (List) mAdapter.getData();
    for (MultiItemBean<ZoomArticle.Article> datum : data) {
      if (datum.getItemType() == 0) {
        if (String.valueOf(((long)datum.getmData().getUserid())).equals(mid)) {
          datum.getmData().setFollow(follow);
        }
      }
    }
    mAdapter.notifyDataSetChanged();
  }

  /**
   * Handles a cleared container and a missing badge without doing anything.
   */
  private void removeUnReadLabel() {
    if (container != null) {
      View unreadView = container.findViewWithTag("unread_view");
      if (unreadView != null) {
        container.removeView(unreadView);
      }
    }
  }

  /**
   * Collection feeds pass the logged-in user's mid and choose circle or media by source.
   * Other-user feeds pass the userId argument, or 0 if arguments are null, and the rest pass no
   * category and 0. Example: source 7 gives ("minecollection", page, size, "media", mid).
   */
  @Override
  public void requestData(int pageNum, int pageSize) {
    if (TextUtils.isEmpty(requestType)) {
      return;
    }
    if ("minecollection".equals(requestType)) {
      mPresenter.requestArticleList(
              requestType, pageNum, pageSize, source == 4 ? "circle" : "media",
              Long.parseLong(UserCenter.getUserInfo().getMid()));
    }else if ("otheruser".equals(requestType)) {
      mPresenter.requestArticleList(requestType, pageNum, pageSize,
              source == 5 ? "circle" : "media",
              getArguments() == null?0: getArguments().getLong("userId"));
    } else {
      mPresenter.requestArticleList(requestType, pageNum, pageSize, null,0);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // A post-success event reloads only the latest and mine feeds.
    if (event.eventAction == MessageEvent.POST_SUCCESS) {
      if (source == 1
          || source == 2) {
        recyclerView.initRefresh();
      }
    } else if (event.eventAction == MessageEvent.ARTICLE_DELETE_SUCCESS) {
      // The event data holds the adapter position as text.
      int position = Integer.parseInt(event.getData());
      deleteArticle(position);
    } else if (event.eventAction == MessageEvent.ADD_AUTHOR_SUCCESS) {
      if (source == 3) {
        recyclerView.initRefresh();
      }
    } else if (event.eventAction == MessageEvent.ZOOM_USER_FOLLOW) {
      if (mAdapter == null) {
        return;
      }
      List<MultiItemBean<ZoomArticle.Article>> data = (List) mAdapter.getData();
      for (MultiItemBean<ZoomArticle.Article> datum : data) {
        if (datum.getItemType() == 0) {
          if (String.valueOf((datum.getmData().getUserid())).equals(event.getData())) {
            datum.getmData().setFollow(event.getType());
          }
        }
      }
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onArticleComment(int articlePosition, String content) {
    mPresenter.postComment(articlePosition, content);
  }

  @Override
  public void onArticleLike(int id, int articlePosition, int articleType, int cardType) {
    // For cardType 0 the like goes through the presenter. Other cards send a LongArticleAction
    // with the device id through the fragment's ViewModel, where articleType 2 maps to 1 and
    // anything else maps to 0.
    if (cardType == 0) {
      mPresenter.postLike(id, articlePosition, articleType);
    } else {
      LongArticleAction action = new LongArticleAction(id, 1, articleType == 2 ? 1 : 0,
              UniqueIDUtils.getDeviceId(requireContext()));
      mViewModel.requestNewsAction(action);
    }
  }

  @Override
  public void onDeleteArticle(int articlePosition) {
    mPresenter.deleteArticle(articlePosition);
  }

  @Override
  public void onReportArticle(int articlePosition, int reportReason) {
    mPresenter.report(articlePosition, reportReason);
  }

  @Override
  public void onFollowAuthor(String userId, int articlePosition) {
    mPresenter.followAuthor(userId, articlePosition);
  }

  @Override
  public void onCollectArticle(int articlePosition, int articleId, int collectType) {
    // The collect request runs inside CheckLoginHelper's check callback rather than directly.
    new CheckLoginHelper().check(this, () -> {
      mPresenter.doCollect(articlePosition, articleId, collectType);
    });
  }

  @Override
  public void doShare(ZoomArticle.Article article) {
    // Article type 1 goes to ArticleDetailsActivity's share flow by newsid. Other types build a
    // share sheet with a ZoomShareView preview inside it.
    if (article.getArticletype() == 1) {
      ArticleDetailsActivity.gotoShare(requireActivity(), article.getNewsid());
    } else {
      ZoomShareView shareView = new ZoomShareView(mContext);
      shareView.setData(article);
      ShareBean shareBean = new ShareBean();
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      params.topMargin = Utils.dip2px(15f);
      shareView.setLayoutParams(params);
      ShareBuilder.build(requireActivity())
          .showToast()
          .setCancel(false)
          .addContentView(shareView)
          .withDefaultAction(shareBean)
          .withAction(ShareActionType.MorePhoto)
          .setOnShareBeanRedirectListener(() -> {
            View viewContainer = shareView.findViewById(R.id.container);
            Bitmap bitmap = BitmapUtils.getBitmapFromView(viewContainer);
            if (bitmap != null) {
              shareBean.setObject(bitmap);
            }
            return shareBean;
          })
          .create();
    }
  }
}
