/*
 * Follows or unfollows one market code across the user's watch-list groups from an Activity.
 * requestFollowGroup loads the groups for the code and either toggles the only group at once or
 * opens ModifyGroupDialog, whose confirm and add-group callbacks come back here. onConfirmGroup
 * turns the chosen ids into add and remove items, posts them in one request and broadcasts the
 * change. The code and optionGroups fields are shared by these flows, and each request keeps its
 * Disposable so that a repeat while it is pending is ignored.
 */
package com.welvonex.market.model;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.login.utils.SimpleTextWatcher;
import com.welvonex.market.model.entity.FollowParams;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.welvonex.market.presenter.OptionListUpdateEvent;
import com.welvonex.market.ui.view.ModifyGroupDialog;
import com.welvonex.window.FloatWindowManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollowModel implements ModifyGroupDialog.onConfirmGroupListener{
    /**
     * Cast to LifecycleOwner for every request, so the Activity passed in must implement it or the
     * call throws ClassCastException.
     */
    private Activity mActivity;
    /**
     * A non-null, undisposed value means that request is still running and blocks a repeat of it.
     */
    private Disposable groupDispose, followDispose, addDispose;
    private String code;
    /**
     * Replaced by each group fetch and appended to when a group is created; onConfirmGroup
     * compares the selection against the exists flags held here.
     */
    private List<OptionGroupBean> optionGroups = new ArrayList<>();
    private ModifySuccessListener mListener;

    public FollowModel(Activity activity, ModifySuccessListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    public void requestFollowGroup(String code) {
        // Only starts when no group fetch is pending, so the code is not switched under a fetch
        // still in flight.
        if (groupDispose == null || groupDispose.isDisposed()) {
            this.code = code;
            MarketModel.getApi().requestFocusGroup(code)
                    .compose(SwitchSchedulers.applySchedulers())
                    .compose(RxUtils.bindUntilDestroy((LifecycleOwner) mActivity))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            groupDispose = disposable;
                        }
                    })
                    .subscribe(new BaseObserver<List<OptionGroupBean>>() {
                        @Override
                        protected void onSuccess(List<OptionGroupBean> result) {
                            optionGroups = result;
                            if (!Utils.isEmpty(result)) {
                                // With a single group no dialog is shown: if the code is already
                                // in it, an empty selection yields one remove item; otherwise
                                // selecting that group yields one add item.
                                if (optionGroups.size() == 1) {
                                    OptionGroupBean bean = result.get(0);
                                    if (bean.getExists()) {
                                        onConfirmGroup(Collections.emptyList());
                                    } else {
                                        onConfirmGroup(Collections.singletonList(bean.getGroupid()));
                                    }
                                } else {
                                    showGroupDialog(result);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Kept so a group created later can be pushed into the dialog's list.
     */
    private ModifyGroupDialog groupDialog;
    /**
     * A new dialog is built whenever none is showing, so each call after the last one closed shows
     * its own group list with fresh checks.
     */
    private void showGroupDialog(List<OptionGroupBean> result) {
        if (groupDialog == null || !groupDialog.isShowing()) {
            groupDialog = new ModifyGroupDialog(mActivity, this);
            groupDialog.show();
            groupDialog.setOptionGroups(result);
        }
    }

    @Override
    public void onConfirmGroup(List<String> newSelectGroup) {
        // A confirm while the previous follow change is pending is dropped, not queued.
        if (followDispose != null && !followDispose.isDisposed()) {
            return;
        }
        List<FollowParams.Item> items = new ArrayList<>();
        // Example: group A with exists true and B with exists false, selection [B]: A yields a
        // type 2 item and B a type 1 item; selection [A] yields none.
        for (OptionGroupBean optionGroup : optionGroups) {
            if (optionGroup.getExists()) {
                if (!newSelectGroup.contains(optionGroup.getGroupid())) {
                    //已经被关注 ，但不被关注
                    items.add(new FollowParams.Item(2, code, optionGroup.getGroupid()));
                }
            } else {
                if (newSelectGroup.contains(optionGroup.getGroupid())) {
                    //未被关注 ，需被关注
                    items.add(new FollowParams.Item(1, code, optionGroup.getGroupid()));
                }
            }
        }
        // The selection matches the current state, so no request is made and no event is sent.
        if (Utils.isEmpty(items)) {
            return;
        }
        FollowParams params = new FollowParams(items);
        MarketModel.getApi().postModifyFollow(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy((LifecycleOwner) mActivity))
                .doOnSubscribe(disposable -> followDispose = (Disposable) disposable)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Update events of types 1 and 2, plus the params on
                        // "modify_follow_success", go out; the listener gets true when any group
                        // is still selected, false when the selection was empty.
                        EventBus.getDefault().post(new OptionListUpdateEvent(1));
                        EventBus.getDefault().post(new OptionListUpdateEvent(2));
                        LiveEventBus.get("modify_follow_success").post(params);
                        if (mListener != null) {
                            mListener.onModifySuccess(!Utils.isEmpty(newSelectGroup));
                        }
                        if (!Utils.isEmpty(params.getItems()) && !Utils.isEmptyMap(FloatWindowManager.getFloatViews())) {
                            //删除可能存在的浮窗
                            for (FollowParams.Item item : params.getItems()) {
                                if (item.getType() == 2) {
                                    FloatWindowManager.removeFloat(item.getCode());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens a MaterialDialog with a name field; a non-empty name goes to requestAddGroup, while an
     * empty one only shows a toast.
     */
    @Override
    public void onAddGroup() {
        View customView = View.inflate(mActivity, R.layout.view_add_group_custom, null);
        EditText edtName = customView.findViewById(R.id.edt_name);
        edtName.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // The limit adds Utils.countChineseChar to the length: length 8 with count 2 gives
                // 10 and stays, length 9 with count 2 gives 11 and loses its last character.
                int count = Utils.countChineseChar(editable);
                if (editable.length() + count > 10) {
                    // setText fires this watcher again, so characters are cut from the end one
                    // pass at a time until the sum is 10 or less.
                    edtName.setText(editable.subSequence(0, editable.length() - 1));
                }
            }
        });
        new MaterialDialog.Builder(mActivity)
                .title(R.string.group_input_group_name)
                .customView(customView, false)
                .negativeColor(mActivity.getResources().getColor(R.color.main_text_color))
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (dialog.getCustomView() != null) {
                            EditText editText = dialog.getCustomView().findViewById(R.id.edt_name);
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                ToastUtils.show(mActivity.getString(R.string.mine_group_name_empty));
                            } else {
                                requestAddGroup(editText.getText().toString());
                            }
                        }
                    }
                })
                .positiveColor(mActivity.getResources().getColor(R.color.colorPrimary))
                .positiveText(R.string.ok)
                .show();
    }

    private void requestAddGroup(String groupName) {
        if (addDispose != null && !addDispose.isDisposed()) {
            return;
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("groupName", groupName);
        MarketModel.getApi().addGroup(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy((LifecycleOwner) mActivity))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose = disposable;
                    }
                })
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer o) {
                        // The returned Integer becomes the new group's id as a string, and the
                        // group joins the shared list so a later confirm can select it.
                        OptionGroupBean optionGroupBean = new OptionGroupBean();
                        optionGroupBean.setGroupid(String.valueOf(o));
                        optionGroupBean.setGroupname(groupName);
                        optionGroups.add(optionGroupBean);
                        // Event type 3 carries the whole updated list, not only the new group.
                        OptionListUpdateEvent event = new OptionListUpdateEvent(3);
                        event.setOptionGroups(optionGroups);
                        EventBus.getDefault().post(event);
                        if (groupDialog != null) {
                            groupDialog.setOptionGroups(optionGroups);
                        }
                    }
                });
    }

    /**
     * onModifySuccess receives whether the confirmed selection was non-empty.
     */
    public interface ModifySuccessListener{
        void onModifySuccess(boolean add);
    }
}
