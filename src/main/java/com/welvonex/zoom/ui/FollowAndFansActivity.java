/*
 * Screen that lists either the users a given user follows or that user's fans, chosen by the
 * "type" extra, with value 1 meaning follows. go() packs userId and type into the intent,
 * initBundleData reads them back, and initView and initData wire the swipe refresh, LoadListView
 * and adapter before the first load. Each page comes from requestData, where page 1 replaces the
 * list and sets the title count, and later pages append. Tapping a row's follow button calls
 * doFollow, which posts the change on the "update_follow_status" bus and flips that row in place.
 */
package com.welvonex.zoom.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.depth.ui.adapter.NormalItemDecoration;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.zoom.ZoomModel;
import com.welvonex.zoom.entity.AuthorBean;
import com.welvonex.zoom.entity.FollowIdsParams;
import com.welvonex.zoom.entity.UpdateFollowParams;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.Collections;
import java.util.List;

public class FollowAndFansActivity extends BaseActivity implements LoadListView.OnCommonRefreshListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    

    @BindView(R.id.recyclerView)
    LoadListView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    
    /**
     * Created in initData, so it is null until that runs.
     */
    private UserAdapter mAdapter;
    /**
     * Whose list is shown; -1 when the intent carries no "userId".
     */
    private long userId;
    /**
     * 1 selects the follow list and its strings; any other value, including the missing-extra
     * default of -1, selects the fans strings.
     */
    private int type;

    public static void go(Context context, long userId, int type) {
        Intent intent = new Intent(context, FollowAndFansActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {
        userId = getIntent().getLongExtra("userId", -1);
        type = getIntent().getIntExtra("type", -1);
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setonCommonRefreshListener(this);
        // A count of 0 gives a title with no number until the first page reports the real total.
        updateTitle(0);
        content.getEmptyMainView().setText(type == 1 ? mContext.getString(R.string.depth_no_follow) : mContext.getString(R.string.depth_no_fans));

        recyclerView.addItemDecoration(new NormalItemDecoration(mContext, 52, 0, true));
    }

    private void updateTitle(int count) {
        // A count of 12 gives "(12)"; a count of 0 gives an empty suffix.
        String textCount = count == 0 ? "" : String.format("(%s)", count);
        // The "my" titles are used only when the listed user's id, as text, equals the signed-in
        // user's mid.
        if (String.valueOf(userId).equals(UserCenter.getUserInfo().getMid())) {
            baseTitle.setTitle((type == 1 ? mContext.getString(R.string.depth_my_follow) : mContext.getString(R.string.depth_my_fans)) + textCount);
        } else {
            baseTitle.setTitle((type == 1 ? mContext.getString(R.string.depth_follow) : mContext.getString(R.string.depth_fans)) + textCount);
        }
    }

    @Override
    protected void initData() {
        mAdapter = new UserAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        // Shows the loading layer before the first request; requestData switches to the empty
        // layer when page 1 has no items.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        recyclerView.initRefresh();
    }

    /**
     * Takes the row's current follow state, not the wanted one: 1 sends action 2 and any other
     * value sends action 1.
     */
    private void doFollow(long userId, int follow) {
        FollowIdsParams idsParams = new FollowIdsParams(Collections.singletonList(userId),
                follow == 1 ? 2 : 1);
        ZoomModel.getApi().followMulti(idsParams)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        List<AuthorBean> currentItems = mAdapter.getData();
                        // The event carries the state from before the click, so a value of 0 means
                        // the user has just been followed.
                        LiveEventBus.get("update_follow_status").post(new UpdateFollowParams(userId, follow));
                        for (int i = 0; i < currentItems.size(); i++) {
                            AuthorBean authorBean = currentItems.get(i);
                            if (authorBean.getUserid() == userId) {
                                // Flips the row: 0 becomes 1, and any other value becomes 0; only
                                // the first row with this user id is changed.
                                authorBean.setFollow(follow == 0 ? 1 : 0);
                                if (follow == 0) {
                                    ToastUtils.show(mContext.getResources().getString(R.string.flow_success_text));
                                } else {
                                    ToastUtils.show(mContext.getResources().getString(R.string.flow_nomal_text));
                                }
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    public void requestData(final int page, final int per_page) {
        // The request's page size comes from recyclerView.getPer_page(), while the end-of-list
        // check below compares against the per_page argument.
        ZoomModel.getApi().requestFollowList(userId, type, 3, page, recyclerView.getPer_page()).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this)).
                subscribe(new ContentObserver<Paging<AuthorBean>>(content) {
                    @Override
                    protected void onSuccess(Paging<AuthorBean> paging) {
                        List<AuthorBean> itemsList = paging.getList();
                        // Only page 1 resets the adapter and title, so a pull refresh replaces the
                        // list rather than appending to it.
                        if (page == 1) {
                            updateTitle(paging.getTotal_count());
                            if (Utils.isEmpty(itemsList)) {
                                content.setViewLayer(IContentLayout.LAYER_EMPTY);
                            }
                            mAdapter.setNewData(itemsList);
                        } else {
                            mAdapter.addData(itemsList);
                        }

                        // For example, with per_page 20, a page of 13 items marks the end of the
                        // list and stops further load-more calls, while a page of 20 lets another
                        // page be requested.
                        if (itemsList.size() < per_page) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Runs the base finish handling, then stops the swipe spinner whichever
                        // way the request ended.
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A swipe hands off to the list's own pull refresh, which starts again from page 1.
        recyclerView.pullRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The only child view given a click listener is tv_follow, in convert, so this runs for
        // follow-button taps only.
        if (mAdapter.getItem(position) != null) {
            doFollow(mAdapter.getItem(position).getUserid(), mAdapter.getItem(position).getFollow());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    
    /**
     * Binds AuthorBean rows to item_author and opens the author's home page when a whole row is
     * tapped.
     */
    private static class UserAdapter extends FooterAdapter<AuthorBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

        public UserAdapter(Context mContext) {
            super(R.layout.item_author);
            this.mContext = mContext;
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuthorBean item) {
            ImageLoaderV4.getInstance().displayRoundImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_author_avatar), R.mipmap.ic_currency_default, 100);
            // A vip value of 1 shows the yellow badge and 2 the blue one; any other value passes
            // resource 0, which leaves the badge empty.
            helper.setImageResource(R.id.iv_kol, item.getVip() == 1 ? R.mipmap.ic_depth_kol_yellow : item.getVip() == 2 ? R.mipmap.ic_depth_kol_blue : 0)
                    .setText(R.id.tv_username, item.getUsername());
            helper.addOnClickListener(R.id.tv_follow);
            LinearLayout followLayout = helper.getView(R.id.follow_btn);
            TextView followTV = helper.getView(R.id.tv_follow);
            // The follow button is hidden on the signed-in user's own row, so they cannot follow
            // themselves.
            if (String.valueOf(item.getUserid()).equals(UserCenter.getUserInfo().getMid())) {
                followLayout.setVisibility(View.GONE);
            } else {
                followLayout.setVisibility(View.VISIBLE);
                // A follow state of 0 shows the selected style with the add icon, and any other
                // value shows the plain style with no icon.
                if (item.getFollow() == 0) {
                    followLayout.setSelected(true);
                    followTV.setText(mContext.getString(R.string.self));
                    followTV.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_depth_add, 0, 0, 0);
                } else {
                    followLayout.setSelected(false);
                    followTV.setText(mContext.getString(R.string.self_focus_c));
                    followTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (getItem(position) != null) {
                AuthorHomePageActivityKt.go(mContext, getItem(position).getUserid());
            }
        }
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_follow_and_fans;
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter is used; every request is made directly from this activity.
        return null;
    }
}
