/*
 * Draws the three-column title row above a ranking list and turns its columns into sort controls.
 * render(type) sets each column's text from a type string and wires columns either as direct sort
 * toggles, whose clicks pass the SortView's SortInfo to the RankSortInterface, or as dropdown
 * pickers, whose clicks open a RankPopView through descSelect and whose picks come back through
 * popOnClick to the PopSelectedListener. Both wirings happen only while source is 0, so setSource,
 * setSortImp and setPopSelectedListener belong before render or the first click. resetSortInfo
 * replays the last type, so render must have run once first.
 */
package com.welvonex.rank.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.market.ui.MarketHorizontalActivity;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

/**
 * 列表头部标题
 */
public class RankSubTitleLayout extends ConstraintLayout implements RankPopView.itemClick {
    /**
     * The three header columns found in init; render rewrites their text, tags and click handling
     * for each list type.
     */
    private SortView tvDesc1;
    private SortView tvDesc2;
    private SortView tvDesc3;
    private Context mContext;

    private RankPopView popView;
    private PopSelectedListener mListener;
    private ConstraintLayout titleContainer;
    /**
     * Receives SortInfo from direct sort columns; while it is null, clicks on those columns do
     * nothing and currentSortInfo is not updated.
     */
    private RankSortInterface sortImp;
    /**
     * Last type passed to render, kept so resetSortInfo can rebuild the same header.
     */
    private String mType;
    /**
     * Zero, the int default, turns on sort and dropdown wiring; any other value leaves the columns
     * as plain labels.
     */
    private int source;
    /**
     * Starts as an empty SortInfo and is replaced by the clicked column's SortInfo on each direct
     * sort, so callers read the active sort through the getter.
     */
    private SortView.SortInfo currentSortInfo = new SortView.SortInfo();

    public SortView.SortInfo getCurrentSortInfo() {
        return currentSortInfo;
    }

    public RankSubTitleLayout(Context context) {
        super(context);
        init();
    }

    public RankSubTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setPopSelectedListener(PopSelectedListener listener) {
        this.mListener = listener;
    }

    public void setSortImp(RankSortInterface sortImp) {
        this.sortImp = sortImp;
    }

    /**
     * Inflates the title layout into this view itself, so the findViewById calls below search its
     * own children; both constructors run this.
     */
    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_rank_sub_title, this);
        tvDesc1 = findViewById(R.id.tv_desc1);
        tvDesc2 = findViewById(R.id.tv_desc2);
        tvDesc3 = findViewById(R.id.tv_desc3);
        titleContainer = findViewById(R.id.title_container);
    }

    /**
     * Only checked when render wires a column, so a change takes effect on the next render call.
     */
    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Every case sets the three texts; only some also wire sorting. Tags, listeners, drawables and
     * padding from an earlier call stay when the new case doesn't overwrite them. A null type
     * throws NullPointerException at the switch.
     */
    public void render(String type) {
        mType = type;
        switch (type) {
            // Columns 1 and 3 become dropdowns: their tags pick the pop type in descSelect
            // (allcoin gives 3, volume gives 1) and sort_type_id holds the entry preselected when
            // it opens, here 0 and 2. Column 2 is a direct price sort.
            case "rise": {
                tvDesc1.setText(mContext.getString(R.string.rank_all_coin));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_whole_world_text), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                tvDesc1.setTag("allcoin");
                tvDesc3.setTag("volume");
                tvDesc1.setTag(R.id.sort_type_id, "0");
                tvDesc3.setTag(R.id.sort_type_id, "2");
                setSortRightDrawable(tvDesc1);
                setSortRightDrawable(tvDesc3);
                setCommonSort(tvDesc2, "price");
            }
            break;
            // Same as rise except column 3's tag, volume_fall, which makes descSelect open pop
            // type 2 instead of 1.
            case "fall": {
                tvDesc1.setText(mContext.getString(R.string.rank_all_coin));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_whole_world_text), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.search_fall_24));
                tvDesc1.setTag("allcoin");
                tvDesc3.setTag("volume_fall");
                tvDesc1.setTag(R.id.sort_type_id, "0");
                tvDesc3.setTag(R.id.sort_type_id, "2");
                setSortRightDrawable(tvDesc1);
                setSortRightDrawable(tvDesc3);
                setCommonSort(tvDesc2, "price");
            }
            break;
            // Both type strings share this header, with price and change_percent as direct sorts.
            case "volranking":
            case "turnover": {
                tvDesc1.setText(String.format(mContext.getString(R.string.rank_market_desc1), CFUtils.getCurrentUnit()));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_whole_world_text), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                setCommonSort(tvDesc2, "price");
                setCommonSort(tvDesc3, "change_percent");
            }
            break;
            // Text only: no column is wired for sorting here.
            case "maxamplitude": {
                tvDesc1.setText(String.format(mContext.getString(R.string.rank_market_desc1), CFUtils.getCurrentUnit()));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_whole_world_text), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.coin_24h_wave));
            }
            break;
            case "hotsearch":
            case "trending": {
                tvDesc1.setText(String.format(mContext.getString(R.string.rank_market_desc1), CFUtils.getCurrentUnit()));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_price_volume2), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.rank_24h_hot_rank));
                setCommonSort(tvDesc3, "star_level");
            }
            break;
            case "newest": {
                tvDesc1.setText(mContext.getString(R.string.rank_newest_time));
                tvDesc2.setText(mContext.getString(R.string.platform));
                tvDesc3.setText(mContext.getString(R.string.rank_newest_price_24H, CFUtils.getCurrentUnit()));
                setCommonSort(tvDesc3, "change_percent");
            }
            break;
            // Direct sorts on balance_usd and balance_ratio; column 1 stays a plain label.
            case "wallet_list": {
                tvDesc1.setText(String.format(mContext.getString(R.string.platform_wallet_address)));
                tvDesc2.setText(String.format(mContext.getString(R.string.platform_assets_value), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.platform_value_pre));
                setCommonSort(tvDesc2, "balance_usd");
                setCommonSort(tvDesc3, "balance_ratio");
            }
            break;
            case "RELATE_COIN": {
                tvDesc1.setText(getContext().getString(R.string.coin));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_whole_world_text), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                setCommonSort(tvDesc2, "price");
                setCommonSort(tvDesc3, "change");
            }
            break;
            case "highOfHistory": {
                tvDesc1.setText(mContext.getString(R.string.coin));
                tvDesc2.setText(String.format(mContext.getString(R.string.rank_top_history_rank), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.rank_ath_rate_rank));
                setCommonSort(tvDesc3, "change_percent");
            }
            break;
            // Only column 3 is a dropdown; its attack_fall_sort tag maps to pop type 6, opening
            // with entry 0 selected.
            case "stopfalling":
            case "massattack": {
                tvDesc1.setText(mContext.getString(R.string.coin));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_whole_world_text), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.trade_sort_type3));
                tvDesc3.setTag("attack_fall_sort");
                tvDesc3.setTag(R.id.sort_type_id, "0");
                setSortRightDrawable(tvDesc3);
            }
            break;
            case "dex_exchanges_inner": {
                tvDesc1.setText(mContext.getString(R.string.dex_platform_week));
                tvDesc2.setText(mContext.getString(R.string.dex_current_flow_unit, CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                setCommonSort(tvDesc2, "flow");
                setCommonSort(tvDesc3, "flowchangerate");
            }
            break;
            case "dex_exchanges": {
                tvDesc1.setText(mContext.getString(R.string.dex_platform_week));
                tvDesc2.setText(mContext.getString(R.string.vol_24e_unit, CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                setCommonSort(tvDesc2, "vol");
                setCommonSort(tvDesc3, "changerate");
            }
            break;
            // The dropdown drawable and listener are set before the tags, which works because
            // descSelect reads tags only at click time; all_exchange maps to pop type 5.
            case "coinhasexchangerank": {
                tvDesc1.setText(mContext.getString(R.string.coin));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_whole_world_text), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.discover_all_exchange));
                setSortRightDrawable(tvDesc3);
                tvDesc3.setTag("all_exchange");
                tvDesc3.setTag(R.id.sort_type_id, "0");
            }
            break;
            case "platform_new_coin": {
                tvDesc1.setText(mContext.getString(R.string.coin));
                tvDesc2.setText(getContext().getString(R.string.coin_newest_rise, CFUtils.getCurrentUnit()));
                tvDesc3.setText(getContext().getString(R.string.coin_online_time));
            }
            break;
            // Only tags are set here; no sort type, dropdown drawable or listener is added for
            // this type.
            case "platform_market": {
                tvDesc1.setText(mContext.getString(R.string.coin_pairs));
                tvDesc2.setText(String.format(mContext.getString(R.string.newest_price), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                tvDesc2.setTag("price");
                tvDesc3.setTag("change");
            }
            break;
            case "platform_ieo": {
                tvDesc1.setText(mContext.getString(R.string.coin));
                tvDesc2.setText(getContext().getString(R.string.coin_new_release_count, CFUtils.getCurrentUnit()));
                tvDesc3.setText(getContext().getString(R.string.coin_start_progress));
            }
            break;
            // Sets top and bottom padding to 0 and right padding to 12dp. Both sort columns are
            // forced back to NORMAL below so they reset even when source isn't 0 and setCommonSort
            // skipped them.
            case "ranking": {
                titleContainer.setPadding(titleContainer.getPaddingLeft(), 0,
                        Utils.dip2px(12.0F), 0);
                // Column 1 reads coin/marketcap(unit), joined from two strings and the current
                // unit.
                tvDesc1.setText(String.format("%s/%s(%s)", mContext.getString(R.string.coin),
                        mContext.getString(R.string.marketcap),
                        CFUtils.getCurrentUnit()));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_whole_world_text), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                setCommonSort(tvDesc2, "price");
                setCommonSort(tvDesc3, "change_percent");
                tvDesc2.setState(SortView.STATE.NORMAL);
                tvDesc3.setState(SortView.STATE.NORMAL);
                // The tag marks the added icon so later renders, such as through resetSortInfo,
                // find it and don't add a second one.
                String rotateViewTag = "iv_rotate";
                if (findViewWithTag(rotateViewTag) == null) {
                    ConstraintLayout.LayoutParams layoutParams =
                            new ConstraintLayout.LayoutParams(Utils.dip2px(mContext, 24.0F), Utils.dip2px(mContext, 24.0F));
                    int rotateViewId = generateViewId();
                    ImageView rotateImageView = new ImageView(mContext);
                    rotateImageView.setAlpha(Utils.getDefaultAlphaValue());
                    rotateImageView.setImageResource(R.mipmap.ic_market_landscape);
                    rotateImageView.setId(rotateViewId);
                    rotateImageView.setTag(rotateViewTag);
                    // setImageTintList exists only from API 21, so older devices show the icon
                    // untinted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        rotateImageView.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.third_text_color)));
                    }
                    titleContainer.addView(rotateImageView, layoutParams);
                    // Cloning copies the container's current constraints; the new ones pin the
                    // icon to the parent's right edge, center it vertically and move tv_desc3's
                    // right edge to the icon's left so the two don't overlap.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(titleContainer);
                    set.connect(rotateViewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                    set.centerVertically(rotateViewId, ConstraintSet.PARENT_ID);
                    set.connect(R.id.tv_desc3, ConstraintSet.RIGHT, rotateViewId, ConstraintSet.LEFT);
                    set.applyTo(titleContainer);
                    rotateImageView.setOnClickListener(v -> MarketHorizontalActivity.go(mContext, 0));
                }
            }
            break;
            case "defi_coin_rate": {
                tvDesc1.setText(getContext().getString(R.string.defi_coin_plaform));
                tvDesc2.setText(mContext.getString(R.string.defi_day_rate));
                tvDesc3.setText(mContext.getString(R.string.defi_year_rate));
                setCommonSort(tvDesc2, "rate_day");
                setCommonSort(tvDesc3, "rate_year");
            }
            break;
            // Three type strings share a text-only header with no sort wiring.
            case "continuousfall":
            case "continuousrise":
            case "fastrise": {
                tvDesc1.setText(String.format(mContext.getString(R.string.rank_market_desc1), CFUtils.getCurrentUnit()));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_price_volume), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.discover_marketing_show));
            }
            break;
            case "netinflow": {
                tvDesc1.setText(String.format(mContext.getString(R.string.rank_market_desc1), CFUtils.getCurrentUnit()));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_price_volume), CFUtils.getCurrentUnit()));
                tvDesc3.setText(String.format("-(%s)", CFUtils.getCurrentUnit()));
            }
            break;
            // Unlike most types, column 1 is a direct sort here, on delta_1d.
            case "coins_total": {
                tvDesc1.setText(String.format(mContext.getString(R.string.platform_coins_total_item1)));
                tvDesc2.setText(String.format(mContext.getString(R.string.platform_coins_total_item2), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.platform_value_pre));
                setCommonSort(tvDesc1, "delta_1d");
                setCommonSort(tvDesc3, "percent");
            }
            break;
            case "changehands": {
                tvDesc1.setText(mContext.getString(R.string.coin));
                tvDesc2.setText(String.format(mContext.getString(R.string.discover_whole_world_text), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.discover_turnover_rate));
            }
            break;
            case "futures":
                tvDesc1.setText(mContext.getString(R.string.coin_pairs));
                tvDesc2.setText(String.format(mContext.getString(R.string.newest_price), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                break;
            case "future_option":
                tvDesc1.setText(mContext.getString(R.string.platform));
                tvDesc2.setText(mContext.getString(R.string.platform_future_rise, CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.contract_holder_vol, CFUtils.getCurrentUnit()));
                setCommonSort(tvDesc3, "positions");
                break;
            case "future_option_coin":
                tvDesc1.setText(mContext.getString(R.string.coin));
                tvDesc2.setText(mContext.getString(R.string.platform_future_rise, CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.contract_holder_vol, CFUtils.getCurrentUnit()));
                setCommonSort(tvDesc3, "positions");
                break;
            // Column 1 sorts directly on marketcap; concep_market below shows the same texts with
            // no sorting.
            case "concept":
                tvDesc1.setText(mContext.getString(R.string.market_concept_title, CFUtils.getCurrentUnit()));
                tvDesc2.setText(mContext.getString(R.string.rank_concept_up_down));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                setCommonSort(tvDesc1, "marketcap");
                setCommonSort(tvDesc3, "change_percent");
                break;
            case "concep_market":
                tvDesc1.setText(mContext.getString(R.string.market_concept_title, CFUtils.getCurrentUnit()));
                tvDesc2.setText(mContext.getString(R.string.rank_concept_up_down));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                break;
            case "ico": {
                tvDesc1.setText(mContext.getString(R.string.coin));
                tvDesc2.setText(String.format(mContext.getString(R.string.rank_price_funding_rank),
                        CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.rank_funding_rank));
                // Guarded by its tag like the ranking icon, so repeated renders add the help icon
                // only once; its right edge is anchored to tv_desc3's left.
                if (findViewWithTag("ico_desc") == null) {
                    ConstraintLayout.LayoutParams layoutParams =
                            new ConstraintLayout.LayoutParams(Utils.dip2px(mContext, 24.0F), Utils.dip2px(mContext, 24.0F));
                    int rotateViewId = generateViewId();
                    ImageView rotateImageView = new ImageView(mContext);
                    rotateImageView.setAlpha(Utils.getDefaultAlphaValue());
                    rotateImageView.setImageResource(R.mipmap.currency_ic_ask);
                    rotateImageView.setId(rotateViewId);
                    rotateImageView.setTag("ico_desc");
                    titleContainer.addView(rotateImageView, layoutParams);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(titleContainer);
                    set.connect(rotateViewId, ConstraintSet.RIGHT, R.id.tv_desc3, ConstraintSet.LEFT);
                    set.centerVertically(rotateViewId, ConstraintSet.PARENT_ID);
                    set.applyTo(titleContainer);
                    // Tapping the help icon shows a one-button dialog with the desc_text11 text.
                    rotateImageView.setOnClickListener(v -> {
                        new MaterialDialog.Builder(mContext)
                                .backgroundColor(mContext.getResources().getColor(R.color.white))
                                .content(mContext.getString(R.string.desc_text11))
                                .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                                .positiveText(mContext.getString(R.string.common_ok_text))
                                .positiveColor(mContext.getResources().getColor(R.color.colorPrimary)).build().show();
                    });
                }
                // The start drawable is set after setSortRightDrawable, keeping any right-hand
                // drawable it set on the same view.
                tvDesc3.setTag("funding");
                // Sort type 1 is the entry preselected when this funding dropdown, pop type 4,
                // opens.
                tvDesc3.setTag(R.id.sort_type_id, "1");
                setSortRightDrawable(tvDesc3);
                // setCompoundDrawablesRelative draws nothing without bounds, hence setBounds;
                // index 2 of getCompoundDrawables is the right slot, which becomes the end
                // drawable here.
                Drawable ask = mContext.getDrawable(R.mipmap.currency_ic_ask);
                ask.setBounds(0, 0, ask.getIntrinsicWidth(), ask.getIntrinsicHeight());
                tvDesc3.setCompoundDrawablesRelative(ask, null, tvDesc3.getCompoundDrawables()[2], null);
            }
            break;
            case "futures_volume": {
                tvDesc1.setText(mContext.getString(R.string.contract_pairs_volume, CFUtils.getCurrentUnit()));
                tvDesc2.setText(String.format(mContext.getString(R.string.newest_price), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                setCommonSort(tvDesc2, "price");
                setCommonSort(tvDesc3, "change");
            }
            break;
            // Any type not listed, including an unrecognized string, gets generic texts with no
            // sorting.
            default:
                tvDesc1.setText(String.format(mContext.getString(R.string.rank_market_desc1), CFUtils.getCurrentUnit()));
                tvDesc2.setText(String.format(mContext.getString(R.string.newest_price), CFUtils.getCurrentUnit()));
                tvDesc3.setText(mContext.getString(R.string.search_rise_24));
                break;
        }
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, hence the fixed 16dp
     * square; it also clears the left, top and bottom drawables. Clicks go to popClick, so the
     * view becomes a dropdown whose pop type comes from its tag.
     */
    private void setSortRightDrawable(TextView tv) {
        if (source == 0) {
            Drawable right = getResources().getDrawable(R.drawable.selector_rank_sort_right);
            right.setBounds(0, 0, Utils.dip2px(16.0F), Utils.dip2px(16.0F));
            tv.setCompoundDrawables(null, null, right, null);
            tv.setOnClickListener(popClick);
        }
    }

    /**
     * The listener reads tv.getSortInfo() when clicked rather than when wired, so it reports
     * whatever state the SortView holds at that moment.
     */
    private void setCommonSort(SortView tv, String sortType) {
        if (source == 0) {
            tv.setSortType(sortType);
            tv.setState(SortView.STATE.NORMAL);
            tv.setOnClickListener(v -> {
                SortView.SortInfo sortInfo = tv.getSortInfo();
                if (sortImp != null) {
                    this.currentSortInfo = sortInfo;
                    sortImp.onSort(sortInfo);
                }
            });
        }
    }

    /**
     * Re-renders the last type, which sets wired sort columns back to NORMAL, then drops the
     * stored SortInfo. Calling it before any render passes null to render and throws.
     */
    public void resetSortInfo() {
        render(mType);
        currentSortInfo = new SortView.SortInfo();
    }


    /**
     * One listener shared by every dropdown column; descSelect tells them apart by the clicked
     * view's tag.
     */
    OnClickListener popClick = this::descSelect;

    /**
     * Clicks toggle: a click while a popup is showing only dismisses it, even one opened from
     * another column. Otherwise the tag picks the pop type: allcoin 3, volume 1, volume_fall 2,
     * funding 4, all_exchange 5, attack_fall_sort 6, and any other tag keeps the default 1.
     */
    private void descSelect(final View v) {
        int type = 1;
        if (popView != null && popView.isShowing()) {
            popView.dismiss();
        } else {
            // An untagged view opens nothing.
            if (v.getTag() == null) {
                return;
            }
            // 根据标题的标签选择弹窗类型
            if ("allcoin".equals(v.getTag().toString())) {
                type = 3;
            } else if ("volume".equals(v.getTag().toString())) {
                type = 1;
            } else if ("volume_fall".equals(v.getTag().toString())) {
                type = 2;
            } else if ("funding".equals(v.getTag().toString())) {
                type = 4;
            } else if ("all_exchange".equals(v.getTag().toString())) {
                type = 5;
            } else if ("attack_fall_sort".equals(v.getTag().toString())) {
                type = 6;
            }
            // A new popup is built on each open; initSelect gets the column's sort_type_id, or an
            // empty string when unset, so the rise header's column 3 opens with "2" selected.
            popView = new RankPopView(mContext, type);
            popView.initSelect(v.getTag(R.id.sort_type_id) == null ? "" : v.getTag(R.id.sort_type_id).toString());
            popView.setItemClickListener(this);
            popView.showAsDropDown(v);
            // The column stays selected while its popup is open; the dismiss listener clears it.
            popView.setOnDismissListener(() -> v.setSelected(false));
            v.setSelected(true);
        }
    }

    @Override
    public void popOnClick(int type, String value, String text) {
        switch (type) {
            case 2:
            case 1:
                tvDesc3.setText(text);
                tvDesc3.setTag(R.id.sort_type_id, value);
                tvDesc2.setState(SortView.STATE.NORMAL);
                break;
            case 4:
                tvDesc3.setText(text);
                tvDesc3.setTag(R.id.sort_type_id, value);
                break;
            case 3:
                tvDesc1.setText(text);
                tvDesc2.setState(SortView.STATE.NORMAL);
                tvDesc1.setTag(R.id.sort_type_id, value);
                break;
            case 5:
                tvDesc3.setText(text);
                tvDesc3.setTag(R.id.sort_type_id, value);
                break;
            case 6:
                tvDesc3.setText(text);
                tvDesc3.setTag(R.id.sort_type_id, value);
                break;
        }
        if (mListener != null) {
            mListener.onPopSelected(type, value);
        }
    }

    /**
     * Receives the pop type code set in descSelect, 1 to 6, and the picked value.
     */
    public interface PopSelectedListener {
        void onPopSelected(int type, String value);
    }
}
