/*
 * Lists, page by page, the posts that others liked or commented on; type 0 selects likes and any
 * other value selects comments. The fragment registers itself as LoadListView's refresh listener
 * and forwards swipe refresh and load-more to it, and requestData fetches a page from ZoomModel
 * and fills AuthorAtAdapter. The type also picks the empty-state text, the row description and one
 * request argument. Tapping a row's content area opens that post's details.
 */
package com.welvonex.message.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.depth.ui.adapter.NormalItemDecoration;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.zoom.ZoomDetailsActivity;
import com.welvonex.zoom.ZoomModel;
import com.welvonex.zoom.entity.ZoomArticle;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class LikeAndCommentFragment extends BaseFragment
    implements LoadListView.OnCommonRefreshListener,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemChildClickListener {

  @BindView(R.id.rv_article_comment)
  LoadListView recyclerView;
  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout refreshLayout;
  private AuthorAtAdapter mAdapter;
  private int type;

  /**
   * The type goes into the arguments bundle, so it is restored if the fragment is recreated.
   */
  public static LikeAndCommentFragment newInstance(int type) {
    LikeAndCommentFragment fragment = new LikeAndCommentFragment();
    Bundle data = new Bundle();
    data.putInt("type", type);
    fragment.setArguments(data);
    return fragment;
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_like_and_comment, container, false);
  }

  @Override
  protected void initBundleData() {
    // Assumes the fragment was created through newInstance; without arguments, getArguments
    // returns null and this line throws.
    type = getArguments().getInt("type");
  }

  @Override
  protected void initView() {
    recyclerView.addItemDecoration(new NormalItemDecoration(mContext, 0));
  }

  @Override
  protected void initData() {
    mAdapter = new AuthorAtAdapter(mContext, type);
    mAdapter.bindToRecyclerView(recyclerView);
    mAdapter.setOnLoadMoreListener(this, recyclerView);
    mAdapter.setOnItemChildClickListener(this);
    recyclerView.setonCommonRefreshListener(this);
    refreshLayout.setOnRefreshListener(this);
    recyclerView.initRefresh();
    // The empty view's message follows the type: no likes for 0, and no comments otherwise.
    content.getEmptyMainView()
        .setText(
            type == 0 ? mContext.getString(R.string.message_no_like) : mContext.getString(R.string.message_no_comment));
  }

  @Override
  protected void starNetWorkSwitch() {
    NetWorkSwitchActivity.go(requireActivity());
  }

  @Override
  protected IPresenter getPresenter() {
    return null;
  }

  private void requestAtList() {
  }

  @Override
  public void requestData(int page, int per_page) {
    // Type 0 sends 1 as the last request argument and any other type sends 2; the other argument
    // values are fixed.
    ZoomModel.getApi()
        .requestAtList(page, per_page, 3, 1, 0L, type == 0 ? 1 : 2)
        .compose(SwitchSchedulers.applySchedulers())
        .compose(RxUtils.bindUntilDestroy(this))
        .subscribe(new ContentObserver<Paging<ZoomArticle.Article>>(content) {
          @Override
          protected void onSuccess(Paging<ZoomArticle.Article> t) {
            List<ZoomArticle.Article> list = t.getList();
            // The first page replaces the adapter's data, and later pages are appended.
            if (page == 1) {
              if (Utils.isEmpty(list)) {
                // 2: empty view layer
                content.setViewLayer(IContentLayout.LAYER_EMPTY);
              }
              mAdapter.setNewData(list);
            } else {
              mAdapter.addData(list);
            }
            // A page shorter than per_page ends paging. With per_page 20, a page of 13 items calls
            // loadMoreEnd, while a page of 20 items leaves load-more open.
            if (list.size() < per_page) {
              mAdapter.loadMoreEnd();
            } else {
              mAdapter.loadMoreComplete();
            }
          }

          @Override
          protected void onFinish() {
            super.onFinish();
            // Stops the swipe indicator after the observer's own finish handling.
            refreshLayout.setRefreshing(false);
          }
        });
  }

  @Override
  public void onRefresh() {
    // Both refresh paths go through LoadListView rather than calling requestData directly.
    recyclerView.pullRefresh();
  }

  @Override
  public void onLoadMoreRequested() {
    recyclerView.loadRefresh();
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
    // Only ll_content is registered for child clicks, so this runs for that area and opens the
    // post by its id.
    ZoomDetailsActivity.go(mContext, mAdapter.getItem(position).getId());
  }

  /**
   * Binds one post per row, and its own type decides whether the row says the post was liked or
   * commented on.
   */
  private static class AuthorAtAdapter extends FooterAdapter<ZoomArticle.Article, BaseViewHolder> {

    private int type;

    public AuthorAtAdapter(Context mContext, int type) {
      super(R.layout.item_article_feedback);
      // The superclass constructor takes only the layout, so the context is assigned to the
      // inherited field here.
      this.mContext = mContext;
      this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoomArticle.Article item) {
      ImageLoaderV4.getInstance().displayRoundImage(mContext, item.getAvatar(),
          (ImageView) helper.getView(R.id.iv_feedback_avatar),
          R.mipmap.ic_currency_default, 100);
      // A vip value of 1 shows the yellow badge, 2 shows the blue one, and any other value passes
      // resource 0.
      helper.setImageResource(R.id.iv_kol, item.getVip() == 1 ? R.mipmap.ic_depth_kol_yellow
              : item.getVip() == 2 ? R.mipmap.ic_depth_kol_blue : 0)
          .setText(R.id.tv_description, type == 0 ? mContext.getString(R.string.message_like_this_post)
              : mContext.getString(R.string.message_comment_this_post))
          .setText(R.id.tv_origin_username, item.getAuthor())
          .setText(R.id.tv_origin_post, TextUtils.isEmpty(item.getContent())
              ? mContext.getString(R.string.message_share_pic) : item.getContent())
          .addOnClickListener(R.id.ll_content)
          .setText(R.id.tv_feedback_username, item.getUsername())
          .setText(R.id.tv_feedback_time,
              TimeUtils.second2String(item.getTime(), TimeUtils.getDefaultFormat9()));
    }
  }
}
