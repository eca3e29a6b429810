/*
 * Keeps the last loaded group list in groups, which modifyGroup later compares with an edited list
 * to find the groups to delete. Adding, deleting and saving each end, on success, in
 * reloadAfterChange. That method loads with no group id and posts the full list as a type 3
 * OptionListUpdateEvent, while requestFocusGroup loads without posting. modifyGroup chains
 * deletion before saving, so the save is only sent after the deletion succeeds. Every request runs
 * on the SwitchSchedulers schedulers and is bound to the view's lifetime.
 */
package com.welvonex.market.presenter;

import android.util.ArrayMap;

import com.welvonex.market.contract.OptionManagerContract;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.DeleteGroupParams;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Watchlist group management: loads the groups, adds, deletes, renames and reorders them; after
 * every change the groups are loaded again and the view gets the whole list.
 */
public class OptionManagerPresenter extends BasePresenter<OptionManagerContract.View> implements OptionManagerContract.Presenter {
    /**
     * The groups as last loaded, to find the ones a modified list leaves out.
     */
    private List<OptionGroupBean> groups = new ArrayList<>();

    public OptionManagerPresenter(OptionManagerContract.View mView) {
        super(mView);
    }

    @Override
    public void start() {
    }

    @Override
    public void requestFocusGroup(String groupId) {
        // Passing false keeps this load from posting an event, so only changes notify other
        // screens.
        load(groupId, false);
    }

    /**
     * After a change the groups are loaded again and, as an OptionListUpdateEvent of type 3, also
     * go to the watchlist tab.
     */
    private void reloadAfterChange() {
        load(null, true);
    }

    private void load(String groupId, boolean changed) {
        MarketModel.getApi().requestFocusGroup(groupId)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<List<OptionGroupBean>>(false) {
                    @Override
                    protected void onSuccess(List<OptionGroupBean> result) {
                        // A null result becomes an empty list, so modifyGroup can loop over groups
                        // without a null check.
                        groups = result == null ? new ArrayList<>() : result;
                        mView.updateGroupMenu(groups);
                        if (changed) {
                            OptionListUpdateEvent event = new OptionListUpdateEvent(3);
                            // Receivers get a copy, so changes they make to it do not reach the
                            // list held in groups.
                            event.setOptionGroups(new ArrayList<>(groups));
                            EventBus.getDefault().post(event);
                        }
                    }
                });
    }

    @Override
    public void requestAddGroup(String groupName) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("groupName", groupName);
        MarketModel.getApi().addGroup(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer groupId) {
                        // The returned group id is not used, because the reload fetches the new
                        // group with the rest.
                        reloadAfterChange();
                    }
                });
    }

    @Override
    public void deleteGroup(DeleteGroupParams deleteGroupParams) {
        MarketModel.getApi().deleteGroup(deleteGroupParams)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        reloadAfterChange();
                    }
                });
    }

    /**
     * Groups left out of the new list are deleted; the rest are saved with their names in the
     * new order.
     */
    @Override
    public void modifyGroup(List<OptionGroupBean> beans) {
        // Group ids are matched between the last loaded groups and the edited list. For example,
        // loaded A, B, C and edited C, A give removed = [B]. A group that is only in the edited
        // list is not added here.
        List<String> removed = new ArrayList<>();
        for (OptionGroupBean old : groups) {
            boolean kept = false;
            for (OptionGroupBean bean : beans) {
                if (bean.getGroupid().equals(old.getGroupid())) {
                    kept = true;
                    break;
                }
            }
            if (!kept) {
                removed.add(old.getGroupid());
            }
        }
        // Order numbers are list positions from 0, so for C, A this sets C to 0 and A to 1. The
        // caller's beans are changed in place.
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setOrderno(i);
        }
        // Deletion goes first and saving follows only if it succeeds. With nothing removed, the
        // save is sent at once.
        if (!removed.isEmpty()) {
            MarketModel.getApi().deleteGroup(new DeleteGroupParams(removed))
                    .compose(SwitchSchedulers.applySchedulers())
                    .compose(RxUtils.bindUntilDestroy(mView))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            saveGroups(beans);
                        }
                    });
        } else {
            saveGroups(beans);
        }
    }

    /**
     * Sends the whole kept list with its names and new order numbers, and a successful save
     * triggers the reload and the event.
     */
    private void saveGroups(List<OptionGroupBean> beans) {
        MarketModel.getApi().editGroup(beans)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        reloadAfterChange();
                    }
                });
    }
}
