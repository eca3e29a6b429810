/*
 * A panel that loads recommended authors into a grid, marks every loaded author as selected, and
 * lets taps toggle each mark. The follow button either opens login or sends all selected user ids
 * in one followMulti request and posts ADD_AUTHOR_SUCCESS on the EventBus. The adapter's
 * selectedIds list is the state the grid and the follow request share. Both requests cast the
 * context to LifecycleOwner and end when it is destroyed, so the view must be created with a
 * context that is a LifecycleOwner.
 */
package com.welvonex.article.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.view.CustomGridItemDecoration;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.zoom.ZoomModel;
import com.welvonex.zoom.entity.AuthorBean;
import com.welvonex.zoom.entity.FollowIdsParams;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuthorRecommendView extends LinearLayout {

    private Context mContext;

    /**
     * These fields are filled by ButterKnife.bind in init and are null before that call.
     */
    @BindView(R.id.rv_author_recommend)
    RecyclerView rvAuthorRecommend;
    @BindView(R.id.author_layout_content)
    ContentLayout authorLayoutContent;

    private AuthorRecommendAdapter recommendAdapter;

    public AuthorRecommendView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public AuthorRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * The layout is inflated before ButterKnife.bind because binding looks views up among the
     * inflated children. The adapter is attached to the RecyclerView before the request starts, so
     * setNewData has a list to fill. Change animations are turned off so that the
     * notifyItemChanged call after each toggle redraws the row without a crossfade.
     */
    private void init(){
        LayoutInflater.from(mContext).inflate(R.layout.layout_author_recommend, this);
        ButterKnife.bind(this);

        recommendAdapter = new AuthorRecommendAdapter(mContext);
        recommendAdapter.bindToRecyclerView(rvAuthorRecommend);
        ((SimpleItemAnimator) rvAuthorRecommend.getItemAnimator()).setSupportsChangeAnimations(false);
        rvAuthorRecommend.addItemDecoration(new CustomGridItemDecoration(mContext, 2, 12, 0, 12));
        requestRecommendAuthor();
    }

    @OnClick(R.id.add_to_follow_author)
    public void onViewClicked() {
        // A logged-out user is sent to login, and nothing is followed on that tap.
        if (UserCenter.isLogin()) {
            followAuthor();
        }else {
            NewLoginActivity.go(mContext);
        }
    }

    /**
     * 推荐的作者
     */

    private static class AuthorRecommendAdapter extends BaseQuickAdapter<AuthorBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{
        /**
         * Holds the user ids of the selected authors. Both the row binding and followAuthor read
         * this same list instance.
         */
        private List<Long> selectedIds = new ArrayList<>();

        public AuthorRecommendAdapter(Context context) {
            super(R.layout.item_author_recommend);
            this.mContext = context;
            setOnItemClickListener(this);
        }

        /**
         * Replaces the list reference itself, so later toggles and follow requests use the new
         * list.
         */
        public void setSelectedIds(List<Long> selectedIds) {
            this.selectedIds = selectedIds;
        }

        public List<Long> getSelectedIds() {
            return selectedIds;
        }

        @Override
        protected void convert(BaseViewHolder helper, AuthorBean item) {
            ImageView iv_author_avatar = helper.getView(R.id.iv_author_avatar);
            ImageLoaderV4.getInstance().displayRoundImage(mContext, item.getAvatar(),iv_author_avatar, R.mipmap.ic_currency_default,100);
            // Any vip value other than 1 or 2 sets resource 0, which shows no badge.
            helper.setImageResource(R.id.iv_kol, item.getVip() == 1?R.mipmap.ic_depth_kol_yellow:item.getVip() == 2?R.mipmap.ic_depth_kol_blue:0);  // 1-金V 2-蓝V
            // The selected state of select_status reflects whether this author's id is in
            // selectedIds.
            helper.getView(R.id.select_status).setSelected(selectedIds.contains(item.getUserid()));

            helper.setText(R.id.tv_author_name, item.getUsername());
        }


        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (getItem(position) == null) {
                return;
            }
            // authorId is autoboxed when passed to remove, so List.remove(Object) runs rather than
            // removal by index, and the tap removes the id itself.
            long authorId = getItem(position).getUserid();
            if (selectedIds.contains(authorId)) {
                selectedIds.remove(authorId);
            }else {
                selectedIds.add(authorId);
            }
            // Only the tapped row is rebound, which refreshes its selection mark.
            notifyItemChanged(position);
        }
    }

    /**
     * An empty or missing list switches the content layout to its empty layer. Otherwise every id
     * is added to selectedIds before setNewData, so the first bind already shows all authors
     * selected.
     */
    private void requestRecommendAuthor() {
        ZoomModel.getApi().requestRecommendList(1, 8)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy((LifecycleOwner) mContext))
                .subscribe(new BaseObserver<List<AuthorBean>>(false) {
                    @Override
                    protected void onSuccess(List<AuthorBean> authorBeans) {
                        if (Utils.isEmpty(authorBeans)) {
                            authorLayoutContent.setViewLayer(IContentLayout.LAYER_EMPTY);
                        }else {
                            // 默认全选
                            for (AuthorBean bean : authorBeans) {
                                recommendAdapter.getSelectedIds().add(bean.getUserid());
                            }
                            recommendAdapter.setNewData(authorBeans);
                        }
                    }
                });
    }

    /**
     * Nothing is sent when no author is selected. The loading layer shown here is hidden again in
     * onFinish. The params receive the adapter's live selectedIds list.
     */
    private void followAuthor(){
        if (Utils.isEmpty(recommendAdapter.getSelectedIds())) {
            return;
        }
        authorLayoutContent.showViewLayer(IContentLayout.LAYER_LOADING);
        FollowIdsParams params = new FollowIdsParams(recommendAdapter.getSelectedIds(), 1);
        ZoomModel.getApi().followMulti(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy((LifecycleOwner) mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Success only posts the event; this view changes no state of its own.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ADD_AUTHOR_SUCCESS));
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        authorLayoutContent.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }

    public interface OnAuthorFollowListener{
        void onAuthorFollow();
    }
}
