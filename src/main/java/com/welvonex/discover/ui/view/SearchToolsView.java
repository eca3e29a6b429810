/*
 * Keeps its own copy of the tool list and shows a filtered view of it. setData replaces the copy
 * and runs the filter again with the current keyword, and each edit of the box also runs the
 * filter, which hands the inner adapter a new list. A tapped row sets the tool on the LiveData,
 * then the view takes itself out of its parent. Closing removes the view instead of hiding it, so
 * showing it again means adding it to a parent.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.databinding.ItemDiscoverToolsBinding;
import com.welvonex.discover.model.entity.Tools;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search over the tools directory, laid over the tools page: a keyword box with a cancel button
 * and the tools whose title contains the keyword (all tools while the box is empty). Picking a
 * tool publishes it through {@link #observeClick()} and closes the search; cancel closes it too.
 */
public class SearchToolsView extends LinearLayout {

    /**
     * Written with setValue, so taps must arrive on the main thread, as click listeners do; a
     * LiveData observer that subscribes later still receives the last tool picked.
     */
    private final MutableLiveData<Tools.ToolsItem> clickData = new MutableLiveData<>();
    /**
     * The unfiltered source that filter reads, so a keyword can narrow the list and widen it again
     * without losing tools.
     */
    private final List<Tools.ToolsItem> allTools = new ArrayList<>();
    private final ToolsAdapter adapter = new ToolsAdapter();
    private final EditText edtSearch;

    public SearchToolsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        // Being clickable, this view consumes touches on its empty space, so they don't reach the
        // page underneath.
        setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        int padding = Utils.dip2px(context, 12);
        bar.setPadding(padding, padding, padding, padding);
        edtSearch = new EditText(context);
        edtSearch.setSingleLine(true);
        // Width 0 with weight 1 lets the box take all the width the cancel label leaves.
        bar.addView(edtSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView tvCancel = new TextView(context);
        tvCancel.setText(R.string.cancel);
        tvCancel.setPadding(padding, 0, 0, 0);
        tvCancel.setOnClickListener(v -> close());
        bar.addView(tvCancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 gives the list all the height the search bar leaves.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the list follows the box with no separate search
                // action.
                filter(s.toString());
            }
        });
    }

    /**
     * The tools are copied, so later changes to the caller's list don't reach the search, and null
     * counts as an empty list. Filtering with the box's current text keeps a keyword the user has
     * already typed in force when the data arrives later.
     */
    public void setData(List<Tools.ToolsItem> tools) {
        allTools.clear();
        if (tools != null) {
            allTools.addAll(tools);
        }
        filter(edtSearch.getText().toString());
    }

    public LiveData<Tools.ToolsItem> observeClick() {
        return clickData;
    }

    private void filter(String keyword) {
        // Both the key and each title are lower-cased with Locale.ROOT, so matching ignores case
        // and doesn't depend on the device language; e.g. " fee " becomes "fee" and matches the
        // title "Fee Calc".
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        List<Tools.ToolsItem> result = new ArrayList<>();
        for (Tools.ToolsItem item : allTools) {
            // A key that is empty after trimming keeps every tool. Titles must not be null, since
            // each one is lower-cased.
            if (TextUtils.isEmpty(key) || item.getTitle().toLowerCase(Locale.ROOT).contains(key)) {
                result.add(item);
            }
        }
        // A new list is built on each call, so the adapter never holds allTools itself.
        adapter.setItems(result);
    }

    /**
     * Does nothing if the view is not attached to a ViewGroup.
     */
    private void close() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    /**
     * Shows whatever list filter last gave it and redraws all rows through notifyDataSetChanged,
     * without diffing.
     */
    private class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.Holder> {

        private List<Tools.ToolsItem> items = new ArrayList<>();

        void setItems(List<Tools.ToolsItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemDiscoverToolsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Tools.ToolsItem item = items.get(position);
            holder.binding.tvToolsName.setText(item.getTitle());
            ImageLoaderV4.getInstance().displayImage(getContext(), item.getIcon(), holder.binding.ivIcon);
            // The listener is set again on each bind, so a recycled row reports the tool it now
            // shows; the observer gets the tool first, and only then does the view remove itself.
            holder.binding.getRoot().setOnClickListener(v -> {
                clickData.setValue(item);
                close();
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemDiscoverToolsBinding binding;

            Holder(ItemDiscoverToolsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
