/*
 * Shows teams as rows with a name and a logo, at most eight at first. With more than eight, a
 * load-more footer appends the rest when tapped and then removes itself. renderFirstList is the
 * entry point, and an empty or null list leaves the current rows untouched.
 */
package com.welvonex.coindetail.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.Team;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CoinAgencyAdapter extends BaseQuickAdapter<Team, BaseViewHolder> {

    /**
     * The full list, kept so the footer's click can append the items past the first eight.
     */
    private List<Team> mList;

    public CoinAgencyAdapter(Context mContext) {
        super(R.layout.layout_agency_item, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, Team item) {
        helper.setText(R.id.tv_agency_name, item.getName());
        ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_agency_icon));
    }


    public void renderFirstList(List<Team> list) {
        if (Utils.isEmpty(list))
            return;
        mList = list;
        removeAllFooterView();
        // With 11 teams, setNewData gets indices 0 to 7 and the footer is added; a tap appends
        // indices 8 to 10. Copying into new lists keeps the adapter's data apart from mList's
        // subList views.
        if (mList.size() > 8) {
            List<Team> tempList = new ArrayList<>();
            tempList.addAll(mList.subList(0, 8));
            setNewData(tempList);
            View mAllView = View.inflate(mContext, R.layout.layout_analyse_loadmore, null);
            mAllView.setOnClickListener((v) -> {
                // The footer is removed before appending, so it can fire only once per render.
                removeAllFooterView();
                List<Team> addList = new ArrayList<>();
                int end = mList.size();
                addList.addAll(mList.subList(8, end));
                addData(addList);
            });
            addFooterView(mAllView);
            // Layout params are read after addFooterView, because a view inflated with a null root
            // has none until it is added. The cast assumes the footer container is a LinearLayout,
            // and the height is 48dp converted to pixels.
            ViewGroup.LayoutParams layoutParams = mAllView.getLayoutParams();
            ((LinearLayout.LayoutParams) layoutParams).height = Utils.dip2px(48);
        } else {
            setNewData(list);
        }
    }
}
