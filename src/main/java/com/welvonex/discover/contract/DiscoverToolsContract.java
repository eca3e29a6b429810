/*
 * Pairs a tools view with its presenter. The view renders sectioned Tools.ToolsItem lists and tab
 * entities and is told when editing completes. The presenter loads the tools and answers
 * synchronous queries: section positions keyed by string, a tab index for a key, the full tool
 * list and an empty-area height.
 */
package com.welvonex.discover.contract;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.welvonex.discover.model.entity.Tools;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface DiscoverToolsContract {

    interface View extends IContentView {

        void renderTools(List<SectionEntity<Tools.ToolsItem>> list);

        void editComplete();

        void renderTab(ArrayList<CustomTabEntity> list);

    }

    interface Presenter extends IPresenter {

        void requestDiscoverTools();

        HashMap<String, Integer> getSectionPosition();

        int getTabPostion(String key);

        ArrayList<Tools.ToolsItem> getWholeTools();

        int getEmptyHeight();
    }
}
