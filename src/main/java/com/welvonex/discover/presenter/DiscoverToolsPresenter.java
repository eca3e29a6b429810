/*
 * Fetches the tool groups and flattens them into a sectioned list for a grid of four columns. Each
 * group with items adds a header, its items, and blank cells that fill its last row. The same pass
 * builds one tab per such group and renders the tabs before the tools. It also records each
 * header's index in positionMap and computes emptyHeight, a pixel height for the final group's
 * tail. The view can read these back through the getters. wholeList holds every item of the latest
 * response in group order.
 */
package com.welvonex.discover.presenter;

import android.content.Context;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.welvonex.discover.contract.DiscoverToolsContract;
import com.welvonex.discover.model.entity.Tools;
import com.welvonex.notification.DiscoverModel;
import com.welvonex.platform.model.entity.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.orhanobut.logger.Logger;
import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DiscoverToolsPresenter extends BasePresenter<DiscoverToolsContract.View> implements DiscoverToolsContract.Presenter{
    /**
     * Maps a group name to the adapter index of its header. The map is cleared and refilled for
     * each response.
     */
    private HashMap<String,Integer> positionMap=new HashMap<>();
    /**
     * Set only by handleEmptyLayout, and only when at least one group has items; otherwise it
     * keeps its previous value, 0 at first.
     */
    private int emptyHeight;
    private Context mContext;
    private ArrayList<CustomTabEntity> tabList=new ArrayList<>();

    private ArrayList<Tools.ToolsItem> wholeList=new ArrayList<>();

    public DiscoverToolsPresenter(Context mContext,DiscoverToolsContract.View mView) {
        super(mView);
        this.mContext=mContext;
    }

    @Override
    public void requestDiscoverTools() {
        // The night-mode preference chooses the theme code sent to the server: "b" when it is set,
        // "w" otherwise.
        boolean nightModeCheck = PreferencesManager.getBoolean("night_mode");
        DiscoverModel.getApi().requestDiscoverTools(UniqueIDUtils.getDeviceId(AppEngine.getApplication()), nightModeCheck ? "b" : "w")
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new ContentObserver<List<Tools>>(mView.getContent()) {

                    @Override
                    protected void onSuccess(List<Tools> T) {
                        // An empty response leaves wholeList, the tabs and the rendered tools as
                        // they were.
                        if (!Utils.isEmpty(T)) {
                            ArrayList<Tools.ToolsItem> newList=new ArrayList<Tools.ToolsItem>();
                            for(Tools tool:T){
                                if (tool.getList() != null) {
                                    newList.addAll(tool.getList());
                                }
                            }

                            // wholeList is replaced rather than appended to, so it reflects only
                            // the latest response; groups whose list is null add nothing.
                            wholeList=newList;

                            List<SectionEntity<Tools.ToolsItem>> handle = handleToolsData(T);
                            // When no group has items, nothing is rendered, not even tabs.
                            if (!Utils.isEmpty(handle)) {
                                mView.renderTools(handle);
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();

                    }
                });
    }

    @Override
    public HashMap<String, Integer> getSectionPosition() {
        return positionMap;
    }

    @Override
    public int getEmptyHeight() {
        return emptyHeight;
    }

    @Override
    public int getTabPostion(String title) {


        // The result is -1 when there are no tabs. A title that matches no tab gives 0, the first
        // tab. The title is compared with equals, so it must not be null.
        if(Utils.isEmpty(tabList)) return -1;

        for(int i=0;i<tabList.size();i++){
            CustomTabEntity tab=tabList.get(i);

            if(title.equals(tab.getTabTitle())){
                return i;
            }
        }

        return 0;
    }

    @Override
    public ArrayList<Tools.ToolsItem> getWholeTools() {
        return wholeList;
    }

    private List<SectionEntity<Tools.ToolsItem>> handleToolsData(List<Tools> data) {
        List<SectionEntity<Tools.ToolsItem>> list = new ArrayList<>();
        // tabList is swapped for a new list while positionMap is cleared in place, so the map
        // returned by getSectionPosition is the same object across responses.
        tabList = new ArrayList<>();
        positionMap.clear();
        for (int i = 0; i < data.size(); i++) {
            Tools toolType = data.get(i);

            List<Tools.ToolsItem> toolsList = toolType.getList();

            if (!Utils.isEmpty(toolsList)) {
                tabList.add(new TabEntity(toolType.getNative_name()));

                // list.size() taken before the header is added is the header's adapter index. A
                // first group of 5 items puts its header at 0, and the next header lands at
                // 0+1+5+3 = 9.
                positionMap.put(toolType.getNative_name(), list.size());

                list.add(new SectionEntity<Tools.ToolsItem>(true, toolType.getNative_name()) {
                });
                for (int j = 0; j < toolsList.size(); j++) {
                    list.add(new SectionEntity<Tools.ToolsItem>(toolsList.get(j)) {
                    });
                }

                // Null-data cells pad the group to a multiple of four: 5 items give 4-1 = 3
                // blanks. 8 items give 4, which the check skips because the row is already full.
                int count = 4 - toolsList.size() % 4;
                if (count != 0 && count != 4) {
                    for (int k = 0; k < count; k++) {
                        list.add(new SectionEntity<Tools.ToolsItem>(null) {
                        });
                    }
                }
            }
        }


        if (!Utils.isEmpty(tabList)) {
            mView.renderTab(tabList);
        }

            // This runs only after every group has been added, so the last header index and the
            // total size are final.
            handleEmptyLayout(positionMap, list.size());
        return list;
    }

    /**
     * 处理最后一组的空白高度
     */
    private void handleEmptyLayout(HashMap<String, Integer> positionMap, int listSize) {
        int maxPosition = 0;

        // The largest recorded index is the header of the last group that has items.
        for (Iterator keys = positionMap.keySet().iterator(); keys.hasNext(); ) {
            String key = (String) keys.next();
            int key_pos = positionMap.get(key);

            if (key_pos > maxPosition) maxPosition = key_pos;
        }

        // tailSize counts the last group's header, items and padding cells.
        int tailSize = listSize - maxPosition;

        Logger.i("devname:pos="+maxPosition+"---size="+listSize);
        if (tailSize > 1) {
            // Dropping the header and dividing by 4 gives the rows, each 85dp, plus 54dp. Example:
            // 5 items give a tail of 9, (9-1)/4 = 2 rows, so 2×85 + 54 = 224dp, converted to
            // pixels.
            emptyHeight = (tailSize - 1) / 4 * Utils.dip2px(mContext, 85) + Utils.dip2px(mContext, 54);
        }
    }

    @Override
    public void start() {

    }
}
