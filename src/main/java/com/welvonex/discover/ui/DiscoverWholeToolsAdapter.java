/*
 * Binds the sectioned tools grid: header entries show a title, and content entries show an icon, a
 * name and an optional edit badge. Content entries with a null tool act as blank placeholder cells
 * that are hidden and disabled. editStyle and followList control the badge and selection state,
 * and setEditStyle rebinds everything. Clicks on real tools notify the listener and then jump
 * through Controller.tempJump. The fragment also uses isHeader for grid span sizes and for the tab
 * sync on scroll.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.welvonex.R;
import com.welvonex.common.utils.Controller;
import com.welvonex.discover.model.entity.Tools;
import com.welvonex.discover.presenter.OnToolsClickListener;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.Utils;

import java.util.List;

public class DiscoverWholeToolsAdapter extends DragSectionAdapter<SectionEntity<Tools.ToolsItem>, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private Context mContext;
    private int editStyle;
    private List<Tools.ToolsItem> followList;
    private OnToolsClickListener toolsClickListener;

    public DiscoverWholeToolsAdapter(Context context) {
        super(R.layout.layout_discover_section_content, R.layout.layout_discover_tools_section_header, null);
        this.mContext = context;
        setOnItemClickListener(this);
    }

    public void setToolsClickListener(OnToolsClickListener toolsClickListener) {
        this.toolsClickListener = toolsClickListener;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity<Tools.ToolsItem> item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionEntity<Tools.ToolsItem> item) {

        // setGone shows these views only when the entry holds a tool, so a placeholder renders as
        // an empty cell.
        helper.setGone(R.id.iv_tools_logo, item.t != null);
        helper.setGone(R.id.tv_tools_name, item.t != null);
        ImageView btnEdit = helper.getView(R.id.btn_edit);
        if (item.t != null) {
            helper.itemView.setEnabled(true);
            ImageLoaderV4.getInstance().displayImage(mContext, item.t.getIcon(), (ImageView)helper.getView(R.id.iv_tools_logo), R.mipmap.ic_default_placeholder);
            helper.setText(R.id.tv_tools_name, item.t.getTitle());
            // editStyle 0 hides the badge. In style 2 the cell is selected only when its tool is
            // missing from followList, and every tool counts as missing when the list is empty or
            // null. Any other nonzero style shows the badge with no cell selected.
            if (editStyle == 0) {
                btnEdit.setVisibility(View.GONE);
            } else {
                btnEdit.setVisibility(View.VISIBLE);
                if (editStyle == 2) {
                    if (!Utils.isEmpty(followList) && followList.contains(item.t)) {
                        helper.itemView.setSelected(false);
                    } else {
                        helper.itemView.setSelected(true);
                    }
                } else {
                    helper.itemView.setSelected(false);
                }
            }
        } else {
            btnEdit.setVisibility(View.GONE);
            helper.itemView.setEnabled(false);
        }
    }

    /**
     * A position with no item, such as the footer or −1, is reported as a header, so callers treat
     * it as a full-width, non-tool row.
     */
    public boolean isHeader(int position) {
        return getItem(position) != null ?
                (getItem(position)).isHeader : true;
    }

    public void setEditStyle(int editStyle) {
        this.editStyle = editStyle;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind on its own. Callers must call it before setNewData or notifyDataSetChanged
     * for the change to show.
     */
    public void setFollowList(List<Tools.ToolsItem> list) {
        this.followList = list;
    }

    /**
     * Removes only the first entry whose tool equals the argument, found by a linear scan. When
     * nothing matches, the data and views are left untouched.
     */
    public void removeToolsItem(Tools.ToolsItem toolsItem) {
        List<SectionEntity<Tools.ToolsItem>> list = getData();
        int index = -1;
        for (int i = 0;i < list.size();i ++) {
            SectionEntity<Tools.ToolsItem> sectionEntity = list.get(i);
            if (sectionEntity.t != null && sectionEntity.t.equals(toolsItem)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            getData().remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SectionEntity<Tools.ToolsItem> item = getItem(position);
        // Headers and placeholders are skipped, so only real tools reach the listener and the
        // jump.
        if (item != null && !item.isHeader &&item.t != null) {
            Tools.ToolsItem toolsItem = item.t;
            if (toolsClickListener != null) {
                toolsClickListener.OnToolsClick(toolsItem);
            }
            Controller.tempJump(mContext, toolsItem.getJumptype(), toolsItem.getJumpurl(), toolsItem.getTitle());
        }
    }
}
