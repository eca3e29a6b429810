/*
 * Pairs a watch-list group manager view with its presenter: the presenter fetches groups for an
 * id, adds one by name, deletes through DeleteGroupParams and submits a changed OptionGroupBean
 * list, while the view redraws from a group list.
 */
package com.welvonex.market.contract;

import com.welvonex.market.model.entity.DeleteGroupParams;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface OptionManagerContract {
    interface View extends IContentView {
        void updateGroupMenu(List<OptionGroupBean> optionGroupBeans);
    }
    interface Presenter extends IPresenter {
        void requestFocusGroup(String groupId);

        void requestAddGroup(String groupName);

        void deleteGroup(DeleteGroupParams deleteGroupParams);

        void modifyGroup(List<OptionGroupBean> beans);

    }
}
