/*
 * Builds a full-width popup that lists watchlist groups. setData stores the selected id and a copy
 * of the groups in GroupAdapter and redraws the list. A tap on a row or its radio button records
 * that group as selected, reports it to the listener and closes the popup. The "add group" row
 * appears only when the type is 0, and it closes the popup before calling addGroup.
 * setGroupListener should be called before the popup is shown, or taps reach no one.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.databinding.ItemOptionGroupBinding;
import com.welvonex.market.model.entity.OptionGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the watchlist groups, each with its number of coins; the current group is
 * checked. Picking a group reports it through ChangeGroupListener.onChangeGroup. Type 0 also
 * offers "add group"; type 1 only lists the groups.
 */
public class GroupPopView extends PopupWindow {

    /**
     * onChangeGroup gets the tapped group; addGroup is called from the "add group" row.
     */
    public interface ChangeGroupListener {
        void onChangeGroup(OptionGroupBean bean);

        void addGroup();
    }

    private final GroupAdapter adapter = new GroupAdapter();
    private ChangeGroupListener groupListener;

    public GroupPopView(Context context, int type) {
        super(context);
        // Inflated with no parent because a PopupWindow has none; the window size is set just
        // below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_market_group, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside touch lets a tap outside the list or Back close the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background drawable is set so the window still handles outside touches and
        // dismisses on all platform versions.
        setBackgroundDrawable(new ColorDrawable(0));
        RecyclerView recyclerView = view.findViewById(R.id.rcv_group_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        View add = view.findViewById(R.id.tv_group_pop_add);
        add.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        add.setOnClickListener(v -> {
            dismiss();
            if (groupListener != null) groupListener.addGroup();
        });
    }

    public void setGroupListener(ChangeGroupListener groupListener) {
        this.groupListener = groupListener;
    }

    /**
     * Shows these groups with the one whose id is selectedId checked.
     */
    public void setData(String selectedId, List<OptionGroupBean> groups) {
        adapter.selectedId = selectedId;
        // A null list shows no rows; otherwise the adapter keeps its own copy, so later changes to
        // the caller's list do not show until setData is called again.
        adapter.groups = groups == null ? new ArrayList<>() : new ArrayList<>(groups);
        adapter.notifyDataSetChanged();
    }

    /**
     * Inner rather than static so rows can reach groupListener and dismiss of the enclosing popup.
     */
    private class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {
        private List<OptionGroupBean> groups = new ArrayList<>();
        private String selectedId;

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemOptionGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            OptionGroupBean bean = groups.get(position);
            holder.binding.rbGroup.setText(bean.getGroupname());
            // A null selectedId leaves every row unchecked.
            holder.binding.rbGroup.setChecked(bean.getGroupid().equals(selectedId));
            holder.binding.tvFocusCount.setText(String.valueOf(bean.getFocuscount()));
            View.OnClickListener pick = v -> {
                // The selection is updated before the popup closes, so the check mark is already
                // on the new group if the same popup is opened again.
                selectedId = bean.getGroupid();
                notifyDataSetChanged();
                if (groupListener != null) groupListener.onChangeGroup(bean);
                dismiss();
            };
            holder.binding.getRoot().setOnClickListener(pick);
            // The radio button needs the same listener because it consumes its own taps, which
            // would otherwise never reach the row.
            holder.binding.rbGroup.setOnClickListener(pick);
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemOptionGroupBinding binding;

            Holder(ItemOptionGroupBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
