/*
 * Edits never change the fragment's list directly: each action builds a full new group list and
 * hands it to ModifyGroupActivity through save. The list shown is replaced only when the
 * activity-scoped OptionViewModel publishes groups again. Pinning is the one exception, because it
 * also updates the adapter at once. The adapter's selected-id list is the shared state: item taps
 * toggle it, select-all fills or clears it, delete reads it, and every new group list resets it.
 */
package com.welvonex.market.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.market.model.OptionViewModel;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.welvonex.market.ui.adapter.ModifyFollowAdapter;
import com.welvonex.market.utils.RecyItemTouchHelperCallback;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The group tab of the watchlist editor: the groups in their order (drag or pin to reorder),
 * rename, select and delete, and add a group. Every change goes to the host screen, which saves
 * it and reloads the groups into the shared OptionViewModel. Group "0" (the default group) can
 * be neither moved nor deleted.
 */
public class ManagerGroupFragment extends BaseFragment {
    /**
     * Holds both the displayed groups and the mutable list of selected group ids (getSelectedCode)
     * that the click handlers edit in place.
     */
    private ModifyFollowAdapter<OptionGroupBean> mAdapter;
    private CheckBox cbSelectAll;

    public static ManagerGroupFragment newInstance() {
        return new ManagerGroupFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_market_manager_group, container, false);
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = mView.findViewById(R.id.rcv_manager_group);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ModifyFollowAdapter<>(mContext, 3);
        mAdapter.bindToRecyclerView(recyclerView);
        // clearView runs when a drag gesture ends. The adapter's data already has the dragged
        // order, so saving a copy of it persists that order.
        ItemTouchHelper helper = new ItemTouchHelper(new RecyItemTouchHelperCallback(mAdapter) {
            @Override
            public void clearView(RecyclerView rv, RecyclerView.ViewHolder viewHolder) {
                super.clearView(rv, viewHolder);
                // A drop saves the new order.
                save(new ArrayList<>(mAdapter.getData()));
            }
        });
        helper.attachToRecyclerView(recyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OptionGroupBean item = mAdapter.getItem(position);
            // Taps on the default group "0", or on a position with no item, change nothing, so "0"
            // can never be selected for deletion.
            if (item == null || "0".equals(item.getGroupid())) return;
            // This is the adapter's own list, so adding or removing an id here changes the
            // selection directly.
            List<String> selected = mAdapter.getSelectedCode();
            if (selected.contains(item.getGroupid())) {
                selected.remove(item.getGroupid());
            } else {
                selected.add(item.getGroupid());
            }
            // The click gives a data position, but notifyItemChanged works in adapter positions,
            // which count header rows first.
            mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OptionGroupBean item = mAdapter.getItem(position);
            if (item == null || "0".equals(item.getGroupid())) return;
            if (view.getId() == R.id.iv_stick) {
                // Pinned groups go right after the default group.
                List<OptionGroupBean> list = new ArrayList<>(mAdapter.getData());
                list.remove(item);
                // Index 1 if the default group leads the remaining list, otherwise 0. Example:
                // pinning C in [0, A, B, C] removes it to get [0, A, B], where top is 1, giving
                // [0, C, A, B].
                int top = !list.isEmpty() && "0".equals(list.get(0).getGroupid()) ? 1 : 0;
                list.add(top, item);
                // Shows the new order at once. save receives a separate copy, so the host never
                // holds the adapter's list.
                mAdapter.setNewData(list);
                save(new ArrayList<>(list));
            } else if (view.getId() == R.id.iv_edit_rename) {
                showRenameDialog(item);
            }
        });

        cbSelectAll = mView.findViewById(R.id.cb_manager_group_all);
        // Reads the checkbox after the click has toggled it, and applies that state to every row
        // through updateSelect.
        cbSelectAll.setOnClickListener(v -> mAdapter.updateSelect(cbSelectAll.isChecked()));
        mView.findViewById(R.id.tv_manager_group_delete).setOnClickListener(v -> confirmDelete());
        mView.findViewById(R.id.tv_manager_group_add).setOnClickListener(v -> {
            if (getActivity() instanceof ModifyGroupActivity) {
                ((ModifyGroupActivity) getActivity()).showAddGroupDialog();
            }
        });

        // The model is scoped to the activity, so the host's reload reaches this tab. Each new
        // list clears the selection and unchecks select-all, because selected ids may refer to
        // groups that no longer exist. A null list shows as empty.
        ViewModelProviders.of(requireActivity()).get(OptionViewModel.class).getGroups().observe(this, groups -> {
            mAdapter.getSelectedCode().clear();
            cbSelectAll.setChecked(false);
            mAdapter.setNewData(groups == null ? new ArrayList<>() : new ArrayList<>(groups));
        });
    }

    private void confirmDelete() {
        List<String> selected = mAdapter.getSelectedCode();
        // With nothing selected, no dialog opens.
        if (Utils.isEmpty(selected)) return;
        new MaterialDialog.Builder(mContext)
                .content(R.string.group_comfirm_delete_option)
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    // Keeps every group whose id is not selected, using the selection and data as
                    // they are when OK is pressed.
                    List<OptionGroupBean> kept = new ArrayList<>();
                    for (OptionGroupBean bean : mAdapter.getData()) {
                        if (!selected.contains(bean.getGroupid())) {
                            kept.add(bean);
                        }
                    }
                    // Only the surviving groups are sent. The rows disappear when the host saves
                    // and republishes the groups.
                    save(kept);
                })
                .show();
    }

    private void showRenameDialog(OptionGroupBean item) {
        final View contentView = View.inflate(mContext, R.layout.view_add_group_custom, null);
        EditText editText = contentView.findViewById(R.id.edt_name);
        editText.setText(item.getGroupname());
        new MaterialDialog.Builder(mContext)
                .title(R.string.market_group_rename)
                .customView(contentView, false)
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    // Whitespace-only names trim to empty, so they are rejected with a toast, and
                    // save is not called.
                    String name = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.show(mContext.getString(R.string.mine_group_name_empty));
                        return;
                    }
                    List<OptionGroupBean> list = new ArrayList<>();
                    for (OptionGroupBean bean : mAdapter.getData()) {
                        // Groups are matched by id. The match is replaced by a copy that carries
                        // the new name and keeps the id, order number, focus count and exists
                        // value.
                        if (bean.getGroupid().equals(item.getGroupid())) {
                            OptionGroupBean renamed = bean.copy(bean.getGroupid(), name, bean.getOrderno(),
                                    bean.getFocuscount(), bean.getExists());
                            list.add(renamed);
                        } else {
                            list.add(bean);
                        }
                    }
                    save(list);
                })
                .show();
    }

    private void save(List<OptionGroupBean> groups) {
        // Without a ModifyGroupActivity host, every change made here is dropped.
        if (getActivity() instanceof ModifyGroupActivity) {
            ((ModifyGroupActivity) getActivity()).requestModifyGroup(groups);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter: all work is done in this fragment and its host activity.
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }
}
