/*
 * Lists recommended tools as icon-and-title cells and handles their clicks. Each click first
 * reports the tool to the registered OnToolsClickListener, then opens it by jump type: 1 opens the
 * URL in WebViewActivity, 2 opens SingleRankActivity with the title and URL. Any other type is
 * still reported but opens nothing.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.discover.model.entity.Tools;
import com.welvonex.discover.presenter.OnToolsClickListener;
import com.welvonex.rank.ui.SingleRankActivity;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.imageloader.ImageLoaderV4;

public class DiscoverToolsRecommandAdapter extends BaseQuickAdapter<Tools.ToolsItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private OnToolsClickListener toolsClickListener;

    public DiscoverToolsRecommandAdapter(Context context) {
        super(R.layout.layout_discover_tools_recomand);
        this.mContext = context;
        setOnItemClickListener(this);
    }

    public void setToolsClickListener(OnToolsClickListener toolsClickListener) {
        this.toolsClickListener = toolsClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tools.ToolsItem item) {
        ImageLoaderV4.getInstance().displayImage(mContext, item.getIcon(), (ImageView)helper.getView(R.id.iv_recomand_logo));
        helper.setText(R.id.tv_recomand_text, item.getTitle());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the data, so a stale click position is
        // ignored.
        Tools.ToolsItem item = getItem(position);
        if (item == null) {
            return;
        }
        if (toolsClickListener != null) {
            toolsClickListener.OnToolsClick(item);
        }
        switch (item.getJumptype()) {
            case 1:
                WebViewActivity.launch(mContext, item.getJumpurl(), "");
                break;
            case 2:
                SingleRankActivity.go(mContext, item.getTitle(), item.getJumpurl());
                break;
        }
    }
}
