/*
 * initView wires the toolbar, search box and side bar, and initData loads and sorts the whole
 * list. filter rebuilds both the list rows and the side-bar letters from allCodes. The adapter
 * flattens the matching countries into header rows and country rows, and the side bar scrolls by
 * finding a header row's position. allCodes must be sorted by firstChar before filter runs,
 * because a header is added only when the letter changes.
 */
package com.welvonex.login.areaselet.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.databinding.ActivityAreaCodeBinding;
import com.welvonex.databinding.ItemAreaBeanBinding;
import com.welvonex.databinding.ItemAreaHeaderBinding;
import com.welvonex.login.model.entity.CountryCode;
import com.welvonex.login.utils.SimpleTextWatcher;
import com.welvonex.login.utils.helper.CountryCodeHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivityV1;
import com.xh.lib.view.IContentLayout;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Picks a dialling area code. The countries come from the app's country_code asset for the current
 * language, grouped by their index letter, searchable by name, number or country code; the side bar
 * jumps to a letter. A tap returns RESULT_OK with the chosen number in the "areaCode" extra.
 */
public class AreaCodeActivity extends BaseActivityV1<ActivityAreaCodeBinding> {
    /**
     * The full sorted list, filled in initData; filter only reads it.
     */
    private final List<CountryCode> allCodes = new ArrayList<>();
    private final AreaAdapter adapter = new AreaAdapter();

    @Override
    public void initBundleData() {
    }

    @Override
    public void initView() {
        getBinding().toolbarTitleTv.setText(R.string.login_select_area_code);
        getBinding().toolbarBackIv.setOnClickListener(v -> finish());
        // Clears the search text, then closes without setting a result, so the caller sees
        // RESULT_CANCELED.
        getBinding().cancelTv.setOnClickListener(v -> {
            getBinding().searchEt.setText("");
            finish();
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().searchEt.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed here, so leading or trailing spaces don't turn a match into a miss;
                // filter does the lower-casing.
                filter(s.toString().trim());
            }
        });
        // positionOf finds the letter's header row, and an offset of 0 puts that header at the
        // very top of the list, not just somewhere in view. A letter with no header (-1) leaves
        // the list where it is.
        getBinding().slideBar.setOnLetterChangeListener(letter -> {
            int position = adapter.positionOf(letter);
            if (position >= 0) {
                ((LinearLayoutManager) getBinding().recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });
    }

    @Override
    public void initData() {
        allCodes.clear();
        // Element [0] is the language type as a number and [1] is the asset name. A non-numeric
        // [0] throws before any loading starts.
        String[] file = CountryCodeHelper.getFileName(this);
        int languageType = Integer.parseInt(file[0]);
        // A failure while reading or parsing is caught and printed. Countries parsed before it
        // stay in the list, and an empty list shows the empty layer.
        try {
            JSONArray array = new JSONArray(CountryCodeHelper.getConfigJson(this, file[1]));
            for (int i = 0; i < array.length(); i++) {
                allCodes.add(CountryCode.parse(array.getJSONObject(i), languageType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sorting groups each letter's countries together, which setData needs to emit one header
        // per letter. Collections.sort is stable, so countries keep their asset order within a
        // letter. firstChar must not be null.
        Collections.sort(allCodes, (a, b) -> a.firstChar.compareTo(b.firstChar));
        if (allCodes.isEmpty()) {
            getBinding().contentLayout.setViewLayer(IContentLayout.LAYER_EMPTY);
            return;
        }
        getBinding().contentLayout.setViewLayer(IContentLayout.LAYER_CONTENT);
        // An empty keyword shows every country and puts every letter in the side bar.
        filter("");
    }

    private void filter(String keyword) {
        List<CountryCode> shown = new ArrayList<>();
        // Names and codes are compared ignoring case, numbers as typed; e.g. "86" matches any
        // number containing 86, and "cn" matches the code "CN".
        String key = keyword.toLowerCase(Locale.ROOT);
        for (CountryCode code : allCodes) {
            if (key.isEmpty()
                    || (code.name != null && code.name.toLowerCase(Locale.ROOT).contains(key))
                    || (code.number != null && code.number.contains(key))
                    || (code.code != null && code.code.toLowerCase(Locale.ROOT).contains(key))) {
                shown.add(code);
            }
        }
        adapter.setData(shown);
        getBinding().slideBar.setLetters(adapter.letters());
    }

    private void select(CountryCode code) {
        Intent data = new Intent();
        // Only the digits go back, without the plus sign the list displays.
        data.putExtra("areaCode", code.number);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * Rows of the list: a letter header before the first country of each letter, then the
     * countries.
     */
    private class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        /** A String for a header row, a CountryCode for a country row. */
        private final List<Object> rows = new ArrayList<>();

        /**
         * Relies on the order it is given: a header is added whenever firstChar differs from the
         * previous country's, so letters A, A, B give the rows [A, a1, a2, B, b1]. Unsorted input
         * would repeat letters.
         */
        void setData(List<CountryCode> codes) {
            rows.clear();
            String last = null;
            for (CountryCode code : codes) {
                if (!code.firstChar.equals(last)) {
                    last = code.firstChar;
                    rows.add(last);
                }
                rows.add(code);
            }
            notifyDataSetChanged();
        }

        /**
         * Headers in row order, so the side bar lists exactly the letters that have a match under
         * the current filter.
         */
        List<String> letters() {
            List<String> letters = new ArrayList<>();
            for (Object row : rows) {
                if (row instanceof String) {
                    letters.add((String) row);
                }
            }
            return letters;
        }

        /**
         * indexOf compares with equals, so only a header String can match; country rows never
         * equal a letter.
         */
        int positionOf(String letter) {
            return rows.indexOf(letter);
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? TYPE_HEADER : TYPE_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_HEADER) {
                return new HeaderHolder(ItemAreaHeaderBinding.inflate(inflater, parent, false));
            }
            return new ItemHolder(ItemAreaBeanBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            // The row is known to be a String here, because getItemViewType picked the holder type
            // from the same row.
            if (holder instanceof HeaderHolder) {
                ((HeaderHolder) holder).binding.indexTv.setText((String) row);
            } else {
                CountryCode code = (CountryCode) row;
                ItemAreaBeanBinding binding = ((ItemHolder) holder).binding;
                binding.nameTv.setText(code.name);
                binding.codeTv.setText(String.format("+%s", code.number));
                // A new listener is set on each bind, so a recycled row returns the country it now
                // shows.
                binding.getRoot().setOnClickListener(v -> select(code));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    private static class HeaderHolder extends RecyclerView.ViewHolder {
        final ItemAreaHeaderBinding binding;

        HeaderHolder(ItemAreaHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemAreaBeanBinding binding;

        ItemHolder(ItemAreaBeanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
