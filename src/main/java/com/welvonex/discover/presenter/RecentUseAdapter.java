/*
 * Shows tool items as cells with an icon and a title. A tap opens the item's target through
 * Controller.tempJump, using the item's jump type, URL and title. The adapter registers itself as
 * its own item-click listener in the constructor.
 */
package com.welvonex.discover.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.utils.Controller;
import com.welvonex.discover.model.entity.Tools;
import com.xh.lib.imageloader.ImageLoaderV4;

public class RecentUseAdapter extends BaseQuickAdapter<Tools.ToolsItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public RecentUseAdapter(Context context) {
        super(R.layout.layout_discover_section_content);
        // Both convert and onItemClick read mContext, for image loading and for the jump, so it is
        // set before any binding.
        this.mContext=context;

        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tools.ToolsItem item) {

        // The placeholder image is shown while the icon loads or when it cannot be shown.
        ImageLoaderV4.getInstance().displayImage(mContext, item.getIcon(), helper.<ImageView>getView(R.id.iv_tools_logo), R.mipmap.ic_default_placeholder);
        helper.setText(R.id.tv_tools_name, item.getTitle());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Tools.ToolsItem tool = getItem(position);
        // A null item, such as one for a position outside the data, makes the click do nothing.
        if(tool==null){
            return;
        }
        Controller.tempJump(mContext,tool.getJumptype(),tool.getJumpurl(),tool.getTitle());
    }
}
