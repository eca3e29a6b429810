package com.welvonex.depth.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.xh.lib.utils.TimeUtils;

/**
 * Flash news rows with a bullish and a bearish vote. A tap on a vote calls the listener; once the
 * server has saved it, updateStatus changes the row's counts and marks the chosen option.
 * Options (action_type): "1" bullish, "0" bearish. action 0 casts the vote, 1 takes it back.
 */
public class DepthNewsSubAdapter extends BaseQuickAdapter<DepthNewListBean.NewsItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public static final String ACTION_GOOD = "1";
    public static final String ACTION_BAD = "0";

    public interface VoteListener {
        void onVote(int position, int id, String action_type, int action);
    }

    private VoteListener voteListener;

    public DepthNewsSubAdapter(Context context) {
        super(R.layout.item_depth_flash_vote);
        this.mContext = context;
        setOnItemClickListener(this);
    }

    public void setVoteListener(VoteListener voteListener) {
        this.voteListener = voteListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepthNewListBean.NewsItem item) {
        helper.setText(R.id.tv_flash_time, TimeUtils.millis2String(item.getIssuetime() * 1000L, TimeUtils.getDefaultFormat8()));
        helper.setText(R.id.tv_flash_title, item.getTitle());
        helper.setText(R.id.tv_flash_content, item.getContent());
        TextView good = helper.getView(R.id.tv_flash_good);
        TextView bad = helper.getView(R.id.tv_flash_bad);
        good.setText(mContext.getString(R.string.news_nice_status, String.valueOf(item.getGoodhits())));
        bad.setText(mContext.getString(R.string.news_bad_status, String.valueOf(item.getBadhits())));
        good.setSelected(ACTION_GOOD.equals(item.getActiontype()));
        bad.setSelected(ACTION_BAD.equals(item.getActiontype()));
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        good.setOnClickListener(v -> vote(position, item, ACTION_GOOD));
        bad.setOnClickListener(v -> vote(position, item, ACTION_BAD));
    }

    private void vote(int position, DepthNewListBean.NewsItem item, String actionType) {
        if (voteListener == null) {
            return;
        }
        // Voting for the option already chosen takes the vote back.
        int action = actionType.equals(item.getActiontype()) ? 1 : 0;
        voteListener.onVote(position, item.getId(), actionType, action);
    }

    /**
     * Applies a saved vote to the row at position: action 0 adds the vote for action_type
     * (replacing an earlier one), 1 removes it.
     */
    public void updateStatus(int position, String action_type, int action) {
        DepthNewListBean.NewsItem item = getItem(position);
        if (item == null) {
            return;
        }
        String old = item.getActiontype();
        if (ACTION_GOOD.equals(old)) {
            item.setGoodhits(Math.max(0, item.getGoodhits() - 1));
        } else if (ACTION_BAD.equals(old)) {
            item.setBadhits(Math.max(0, item.getBadhits() - 1));
        }
        if (action == 0) {
            if (ACTION_GOOD.equals(action_type)) {
                item.setGoodhits(item.getGoodhits() + 1);
            } else if (ACTION_BAD.equals(action_type)) {
                item.setBadhits(item.getBadhits() + 1);
            }
            item.setActiontype(action_type);
        } else {
            item.setActiontype(null);
        }
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DepthNewListBean.NewsItem item = getItem(position);
        if (item != null) {
            ArticleDetailsActivity.go(mContext, item.getId());
        }
    }
}
