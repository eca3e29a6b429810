/*
 * Maps a row type code to its label. A static SparseIntArray holds type-to-string-resource pairs
 * and is filled once when the class loads. getDescription looks up the resource id and resolves it
 * through the application at each call rather than caching the text. The adapter uses the type's
 * sign to tell section headers from comparison rows.
 */
package com.welvonex.discover.model.entity;

import android.util.SparseIntArray;

import com.welvonex.R;
import com.xh.lib.AppEngine;

/**
 * One row of the coin comparison table. A negative type is a section header (-100 basic data,
 * -101 price change, -102 price history, -103 popularity); a positive type is a comparison row
 * whose cells BasicCoinCompareAdapter fills. The description is the row's (or header's) label.
 */
public class ConvertCoinCompareBean {

    /**
     * Shared by all instances; it is written only in the static block below and then only read.
     */
    private static final SparseIntArray LABELS = new SparseIntArray();

    static {
        // Entries are listed in display order, each negative header followed by its rows 1 to 31.
        // This order only documents the layout, because SparseIntArray keeps its keys sorted
        // itself.
        LABELS.put(-100, R.string.compare_section_basic);
        LABELS.put(1, R.string.compare_row_online_date);
        LABELS.put(2, R.string.compare_row_price);
        LABELS.put(3, R.string.compare_row_change_24h);
        LABELS.put(4, R.string.compare_row_amount_24h);
        LABELS.put(5, R.string.compare_row_volume_24h);
        LABELS.put(6, R.string.compare_row_marketcap);
        LABELS.put(7, R.string.compare_row_rank);
        LABELS.put(8, R.string.compare_row_supply_rate);
        LABELS.put(9, R.string.compare_turn_over);
        LABELS.put(10, R.string.compare_row_exchanges);
        LABELS.put(11, R.string.compare_row_top10_exchanges);
        LABELS.put(12, R.string.compare_row_wallets);
        LABELS.put(-101, R.string.compare_section_change);
        LABELS.put(13, R.string.compare_row_change_week);
        LABELS.put(14, R.string.compare_row_change_month);
        LABELS.put(15, R.string.compare_row_change_three_months);
        LABELS.put(16, R.string.compare_row_change_six_months);
        LABELS.put(17, R.string.compare_row_change_year);
        LABELS.put(18, R.string.compare_row_change_this_year);
        LABELS.put(19, R.string.compare_row_change_all);
        LABELS.put(-102, R.string.compare_history);
        LABELS.put(20, R.string.compare_row_high_24h);
        LABELS.put(21, R.string.compare_row_low_24h);
        LABELS.put(22, R.string.compare_row_high_week);
        LABELS.put(23, R.string.compare_row_low_week);
        LABELS.put(24, R.string.compare_row_high_history);
        LABELS.put(25, R.string.compare_row_low_history);
        LABELS.put(26, R.string.compare_row_open_price);
        LABELS.put(27, R.string.compare_row_open_price_change);
        LABELS.put(-103, R.string.compare_heat);
        LABELS.put(28, R.string.compare_row_twitter);
        LABELS.put(29, R.string.compare_row_reddit);
        LABELS.put(30, R.string.compare_row_facebook);
        LABELS.put(31, R.string.compare_row_watch);
    }

    /**
     * Fixed at construction; negative means a header and positive means a row.
     */
    private final int type;

    public ConvertCoinCompareBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The label of this row; an unknown type has none. */
    public String getDescription() {
        // SparseIntArray.get returns 0 for a missing key, and 0 is never a valid Android resource
        // id, so 0 marks an unknown type. For example, type 32 yields 0 and the empty string,
        // while type 2 yields the price label.
        int res = LABELS.get(type);
        return res == 0 ? "" : AppEngine.getApplication().getString(res);
    }
}
