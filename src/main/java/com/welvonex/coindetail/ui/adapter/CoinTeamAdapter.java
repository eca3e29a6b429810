/*
 * One adapter serves four row kinds, chosen by mType. 0 is team members with a logo, name,
 * description and Twitter and LinkedIn icons; 1 is agencies with a name and logo. 2 is development
 * history and 3 is big events, both on the history layout. mType picks both the inflated layout
 * and the cast in convert, so items must match it. renderFirstList shows up to eight rows plus a
 * load-more footer, renderHistory shows all rows, and both hide the RecyclerView's parent for an
 * empty list when attached.
 */
package com.welvonex.coindetail.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CoinEventData;
import com.welvonex.coindetail.model.entity.Team;
import com.welvonex.common.entity.BigEvent;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CoinTeamAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Expected values are 0 to 3. Any other value makes onCreateDefViewHolder return null and
     * convert bind nothing.
     */
    private int mType;
    /**
     * The last full list given to either render method. The footer's click reads it when tapped.
     */
    private List<Team> mList;

    public CoinTeamAdapter(Context mContext, int mType) {
        // For mType 0 to 3, onCreateDefViewHolder inflates its own layout instead of this one.
        super(R.layout.layout_coin_team_item, null);
        this.mType = mType;
        this.mContext = mContext;
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if (mType == 0) {
            renderTeamData((Team) item, helper);
        } else if (mType == 1) {
            renderAgencyData((Team) item, helper);
        } else if (mType == 2) {
            renderHistory((CoinEventData) item, helper);
        } else if (mType == 3) {
            renderBigEvent((BigEvent) item, helper);
        }
    }

    private void renderTeamData(Team item, BaseViewHolder helper) {

        ImageLoaderV4.getInstance().displayRoundImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_team_icon), R.mipmap.ic_default_placeholder, 100);
        helper.setText(R.id.tv_title, item.getName());
        final ExpandableTextView tv_people = helper.getView(R.id.tv_people);
        // An empty description falls back to the intro. Otherwise tags are stripped with a
        // non-greedy match, curly-quote entities are converted and &nbsp; is dropped. Example:
        // "<p>A&nbsp;B</p>" becomes "AB".
        helper.setText(R.id.tv_people, item.getDescription().isEmpty() ? item.getIntro() : item.getDescription().replaceAll("\\<.*?>", "").replaceAll("&ldquo;", "“").replaceAll("&rdquo;", "”").replaceAll("&nbsp;", ""));

        ImageView iv_twitter = helper.getView(R.id.iv_twitter);
        ImageView iv_linkedin = helper.getView(R.id.iv_linkdin);

        // An empty or null link disables its icon.
        iv_linkedin.setEnabled(TextUtils.isEmpty(item.getLinkinlink()) ? false : true);
        iv_twitter.setEnabled(TextUtils.isEmpty(item.getTwitterlink()) ? false : true);
        // an icon shows only where its link is (the row's layout starts them hidden)
        helper.setGone(R.id.iv_linkdin, !TextUtils.isEmpty(item.getLinkinlink())).setGone(R.id.iv_twitter, !TextUtils.isEmpty(item.getTwitterlink()));
        helper.addOnClickListener(R.id.iv_twitter);
        // The link travels as the view's tag so onItemChildClick can open it without looking up
        // the item.
        iv_twitter.setTag(item.getTwitterlink());
        helper.addOnClickListener(R.id.iv_linkdin);
        iv_linkedin.setTag(item.getLinkinlink());
    }

    private void renderAgencyData(Team item, BaseViewHolder helper) {

        helper.setText(R.id.tv_agency_name, item.getName());
        ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_agency_icon), R.mipmap.ic_default_placeholder);
    }

    private void renderHistory(CoinEventData item, BaseViewHolder helper) {

        helper.setText(R.id.tv_event_time, item.getEventdate());
        helper.setText(R.id.tv_event_content, item.getTitle());
    }

    private void renderBigEvent(BigEvent item, BaseViewHolder helper) {

        helper.setText(R.id.tv_event_time, item.getTime());
        helper.setText(R.id.tv_event_content, item.getTitle());
        helper.getView(R.id.tv_details_link).setVisibility(item.getLink().isEmpty() ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind and captures the current item, so a recycled row
        // opens its own link.
        helper.getView(R.id.tv_details_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.launchBrowser(item.getLink());
            }
        });
    }


    /**
     * An empty list hides the parent and returns only when the adapter is attached to a
     * RecyclerView.
     */
    public void renderFirstList(List list) {
        if (Utils.isEmpty(list) && getRecyclerView() != null) {
            ((ViewGroup) getRecyclerView().getParent()).setVisibility(View.GONE);
            return;
        }
        mList = list;
        removeAllFooterView();
        // With 20 items, 8 are shown with a footer; a tap removes the footer and appends the
        // remaining 12.
        if (mList.size() > 8) {
            List tempList = new ArrayList();
            tempList.addAll(mList.subList(0, 8));
            setNewData(tempList);
            View mAllView = View.inflate(mContext, R.layout.layout_analyse_loadmore, null);
            // The tap reads mList when it happens, so a later render call that replaces mList
            // changes what gets appended.
            mAllView.setOnClickListener((v) -> {
                removeAllFooterView();
                List addList = new ArrayList();
                int end = mList.size();
                addList.addAll(mList.subList(8, end));
                addData(addList);
            });
            addFooterView(mAllView);
            ViewGroup.LayoutParams layoutParams = mAllView.getLayoutParams();
            ((LinearLayout.LayoutParams) layoutParams).height = Utils.dip2px(48);
        } else {
            setNewData(list);
        }
    }

    /**
     * Shows the whole list at once with no paging, and still stores it in mList.
     */
    public void renderHistory(List mList) {

        if (Utils.isEmpty(mList) && getRecyclerView() != null) {
            ((ViewGroup) getRecyclerView().getParent()).setVisibility(View.GONE);
            return;
        }
        this.mList = mList;
        setNewData(mList);
    }

    /**
     * Registered in the constructor but empty, so tapping a whole row does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (mType == 0) {
            return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_coin_team_item, parent, false));
        } else if (mType == 1) {
            return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_agency_item, parent, false));
        } else if (mType == 2 || mType == 3) {
            return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_coin_develop_history_item, parent, false));
        }
        return null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only team rows open links. The null check skips views with no tag, and the tags set in
        // renderTeamData are link strings.
        if (mType == 0 && view.getTag() != null) {
            Utils.launchBrowser((String) view.getTag());
        }
    }
}
