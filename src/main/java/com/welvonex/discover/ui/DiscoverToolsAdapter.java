/*
 * Shows discovery tools as icon-and-title cells and routes a tap by the item's jump type. Type 1
 * opens jumpurl in WebViewActivity, type 2 opens SingleRankActivity with the title and jumpurl,
 * and any other value does nothing.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.discover.model.entity.AdsToolsBean;
import com.welvonex.rank.ui.SingleRankActivity;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.imageloader.ImageLoaderV4;

import java.util.List;

public class DiscoverToolsAdapter extends BaseQuickAdapter<AdsToolsBean.Item, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Context used both for image loading and for launching screens, taken from the constructor.
     */
    private Context mContext;

    public DiscoverToolsAdapter(Context context,List<AdsToolsBean.Item> list){
        super(R.layout.item_discover_tools,list);
        mContext = context;
        // The adapter registers its own onItemClick as the item-click listener.
        setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdsToolsBean.Item item) {
        ImageLoaderV4.getInstance().displayImage(mContext,item.getIcon(),(ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_tools_name, item.getTitle());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AdsToolsBean.Item item = getItem(position);
        // A null item from getItem ends the click before jumptype is read.
        if(null==item){
            return;
        }
        //1.H5链接 2.App内部界面
        if(item.getJumptype()==1){
            // The page title passed is an empty string.
            WebViewActivity.launch(mContext,item.getJumpurl(),"");
        }else if(item.getJumptype()==2){
            //排行榜
            SingleRankActivity.go(mContext,item.getTitle(),item.getJumpurl());
        }

    }
}
