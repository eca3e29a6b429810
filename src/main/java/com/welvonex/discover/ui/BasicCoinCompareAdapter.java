/*
 * Renders a side-by-side comparison table of several coins in a RecyclerView. The row layout is
 * fixed: handleData builds 35 rows in the constructor, as four section headers each followed by
 * its metric rows, while the coins come from the list passed in. getItemViewType sends negative
 * row types to header holders and positive ones to metric holders. Each metric holder lays out one
 * fixed-width cell per coin in a horizontal strip tied to the CompareRecyclerView, and its bindTo
 * fills every cell with one field of each coin, chosen by the row type. The first header carries
 * an icon and, when clicked, opens a landscape comparison screen with the coins' codes.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.discover.HorizonCoinCompareActivity;
import com.welvonex.discover.model.entity.CoinCompareBean;
import com.welvonex.discover.model.entity.ConvertCoinCompareBean;
import com.welvonex.discover.ui.view.CompareRecyclerView;
import com.welvonex.discover.ui.view.ItemScrollView;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BasicCoinCompareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    /**
     * Coins being compared, in column order; the same instance is given to every metric holder and
     * read by the header click to collect codes.
     */
    private List<CoinCompareBean> mList;
    /**
     * Row model built by handleData; its indexes are the adapter positions, so getItemCount and
     * every lookup by position go through it.
     */
    private List<ConvertCoinCompareBean> mData;

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder branches on the same two
     * values.
     */
    private static int ITEM_SECTION = 0;
    private static int ITEM_CONTENT = 1;
    private int itemType;
    /**
     * Handed to each metric row's ItemScrollView through setScrollBridge.
     */
    private CompareRecyclerView recyclerView;

    public BasicCoinCompareAdapter(Context mContext,CompareRecyclerView recyclerView, List<CoinCompareBean> mList) {
        this.recyclerView=recyclerView;
        this.mContext = mContext;
        this.mList = mList;
        // handleData runs here so mData exists before the RecyclerView first calls getItemCount.
        handleData();
    }

    /**
     * Returns the same list instance given to the constructor.
     */
    public List<CoinCompareBean> getOriginData() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ConvertCoinCompareBean con = mData.get(viewType);
        // With only two view types, a header holder is reused for any header and a metric holder
        // for any metric type, so each bindTo must reset everything it sets.
        if (viewType == ITEM_SECTION) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_coin_compare_section, parent, false);
            return new SectionViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_basic_coin_compare_item, parent, false);
        // Each metric holder gets the whole coin list and sizes its cells from it once, here.
        return new CoinCompareViewHolder(mContext, view, mList);
    }

    @Override
    public int getItemViewType(int position) {
        ConvertCoinCompareBean bean = mData.get(position);
        // Types come from handleData: -100 to -103 are headers, 1 to 31 metrics; e.g. position 13
        // holds -101 and yields ITEM_SECTION.
        if (bean.getType() < 0) {
            return ITEM_SECTION;
        }
        return ITEM_CONTENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is derived again from mData, so the cast below matches the holder created
        // for this position.
        int itemViewType = getItemViewType(position);
        ConvertCoinCompareBean bean = mData.get(position);

        if (itemViewType == ITEM_SECTION) {
            ((SectionViewHolder) holder).bindTo(bean.getDescription());
        } else {
            ((CoinCompareViewHolder) holder).bindTo(bean);
        }
    }

    @Override
    public int getItemCount() {
        // Always 35, from the fixed rows of handleData, however many coins are compared.
        return mData.size();
    }

    // Negative types are section headers, positive types are comparison rows
    private void handleData(){
        // Rows are listed in display order, and the positive numbers double as the case labels in
        // CoinCompareViewHolder.bindTo, so a new metric needs both a row here and a case there.
        List<ConvertCoinCompareBean> data = new ArrayList<>();
        // Header -100 leads metrics 1 to 12, which read getBaseInfo().
        data.add(new ConvertCoinCompareBean(-100));
        data.add(new ConvertCoinCompareBean(1));
        data.add(new ConvertCoinCompareBean(2));
        data.add(new ConvertCoinCompareBean(3));
        data.add(new ConvertCoinCompareBean(4));
        data.add(new ConvertCoinCompareBean(5));
        data.add(new ConvertCoinCompareBean(6));
        data.add(new ConvertCoinCompareBean(7));
        data.add(new ConvertCoinCompareBean(8));
        data.add(new ConvertCoinCompareBean(9));
        data.add(new ConvertCoinCompareBean(10));
        data.add(new ConvertCoinCompareBean(11));
        data.add(new ConvertCoinCompareBean(12));

        // Header -101 leads metrics 13 to 19, which read getRates().
        data.add(new ConvertCoinCompareBean(-101));
        data.add(new ConvertCoinCompareBean(13));
        data.add(new ConvertCoinCompareBean(14));
        data.add(new ConvertCoinCompareBean(15));
        data.add(new ConvertCoinCompareBean(16));
        data.add(new ConvertCoinCompareBean(17));
        data.add(new ConvertCoinCompareBean(18));
        data.add(new ConvertCoinCompareBean(19));

        // Header -102 leads metrics 20 to 27, which read getHistorydata().
        data.add(new ConvertCoinCompareBean(-102));
        data.add(new ConvertCoinCompareBean(20));
        data.add(new ConvertCoinCompareBean(21));
        data.add(new ConvertCoinCompareBean(22));
        data.add(new ConvertCoinCompareBean(23));
        data.add(new ConvertCoinCompareBean(24));
        data.add(new ConvertCoinCompareBean(25));
        data.add(new ConvertCoinCompareBean(26));
        data.add(new ConvertCoinCompareBean(27));

        // Header -103 leads metrics 28 to 31, which read getHots().
        data.add(new ConvertCoinCompareBean(-103));
        data.add(new ConvertCoinCompareBean(28));
        data.add(new ConvertCoinCompareBean(29));
        data.add(new ConvertCoinCompareBean(30));
        data.add(new ConvertCoinCompareBean(31));
        this.mData = data;
    }

    /**
     * One metric row: a label plus a strip of cells, where cell i shows coin i of mData.
     */
    public class CoinCompareViewHolder extends RecyclerView.ViewHolder {
        Context mContext;
        TextView[] contentArr;
        ItemScrollView itemScrollView;
        TextView tvLabel;
        LinearLayout container;
        /**
         * Same list as the adapter's mList; its size when the holder is created fixes how many
         * cells it has.
         */
        List<CoinCompareBean> mData;
        /**
         * Number formatter shared by the cells of one bind and replaced at the start of each bind.
         */
        CFUtils.Builder builder;

        public CoinCompareViewHolder(Context context, @NonNull View itemView, List<CoinCompareBean> data) {
            super(itemView);
            mContext = context;
            mData = data;
            builder = new CFUtils.Builder();
            tvLabel = itemView.findViewById(R.id.tv_label);
            itemScrollView = itemView.findViewById(R.id.scrollView);

            // One slot more than the coin count, room for the extra cell added below when fewer
            // than six coins are compared.
            contentArr = new TextView[mData.size() + 1];
            container = itemView.findViewById(R.id.content_container);

            // Drops any children inflated into the container, so it holds only the cells made
            // here.
            container.removeAllViews();
            // With fewer than six coins one extra cell is made, which bindTo never writes and so
            // stays blank; e.g. 3 coins give 4 cells, while 7 coins give 7 cells in an 8-slot
            // array.
            int size = mData.size() < 6 ? (mData.size() + 1) : mData.size();
            for (int i = 0; i < size; i++) {
                TextView tv = new TextView(mContext);
                tv.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setPadding(Utils.dip2px(mContext, 12), 0, 0, 0);
                tv.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                tv.setTextSize(12);
                // Hands the CompareRecyclerView to this row's scroll view as its scroll bridge.
                itemScrollView.setScrollBridge(recyclerView);
                // Each cell is 106dp wide and as tall as the row, with a 1dp left margin from its
                // neighbour.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Utils.dip2px(mContext, 106), ViewGroup.LayoutParams.MATCH_PARENT);
                lp.leftMargin = Utils.dip2px(mContext, 1);
                container.addView(tv, lp);

                contentArr[i] = tv;
            }
        }

        /**
         * Text and colour are reset for each cell first, because a recycled holder may still show
         * another row's values; a type with no case leaves the cells blank.
         */
        public void bindTo(ConvertCoinCompareBean bean) {
            tvLabel.setText(bean.getDescription());
            // A fresh builder per bind keeps flags such as setquantity or setformat set for a
            // previously bound row out of this one; all cells of one bind take the same case, so
            // they get the same settings.
            builder = new CFUtils.Builder();
            // Loops over coins, not cells, so the extra blank cell from the constructor is never
            // written.
            for (int i = 0; i < mData.size(); i++) {
                CoinCompareBean data = mData.get(i);
                final TextView tv = contentArr[i];
                tv.setText("");
                tv.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                // Percentage metrics (3, 13 to 19 and 27) also take a text colour from
                // SharePresHelper.getNumColor of the same value.
                switch (bean.getType()) {
                    case 1:
                        tv.setText(data.getBaseInfo().getOnline_date());
                        break;
                    case 2:
                        tv.setText(builder.setnumber(data.getBaseInfo().getPrice()).setunit(false).build().cfRules());
                        break;
                    case 3:
                        tv.setText(CFUtils.percentage(data.getBaseInfo().getChange()));
                        tv.setTextColor(SharePresHelper.getInstance().getNumColor(data.getBaseInfo().getChange()));
                        break;
                    case 4:
                        tv.setText(builder
                                .setnumber(data.getBaseInfo().getAmount())
                                .setquantity(true)
                                .setformat(true)
                                .setword(true)
                                .build()
                                .cfRules());
                        break;
                    case 5:
                        tv.setText(builder
                                .setnumber(data.getBaseInfo().getVolume())
                                .setformat(true)
                                .setword(true)
                                .build()
                                .cfRules());
                        break;
                    case 6:
                        tv.setText(builder
                                .setnumber(data.getBaseInfo().getMarketcap_total())
                                .setformat(true)
                                .setword(true)
                                .build()
                                .cfRules());
                        break;
                    case 7:
                        // Rank is shown as NO. followed by the number; e.g. rank 3 gives NO.3.
                        tv.setText(String.format("NO.%d", data.getBaseInfo().getRankno()));
                        break;
                    case 8:
                        tv.setText(CFUtils.pecentage(data.getBaseInfo().getSupply_rate()));
                        break;
                    case 9:
                        tv.setText(CFUtils.pecentage(data.getBaseInfo().getTurnover_rate()));
                        break;
                    case 10:
                        // The count is followed directly by the num_h string resource.
                        tv.setText(String.format("%s%s", data.getBaseInfo().getExchange_platnum(), mContext.getString(R.string.num_h)));
                        break;
                    case 11:
                        tv.setText(String.format("%s%s", data.getBaseInfo().getTop10_exchange_platnum(), mContext.getString(R.string.num_h)));
                        break;
                    case 12:
                        // The wallets count is put into the coin_pairs_txt format resource as a
                        // string.
                        tv.setText(String.format(mContext.getString(R.string.coin_pairs_txt), String.valueOf(data.getBaseInfo().getWallets())));
                        break;
                    case 13:
                        tv.setText(CFUtils.percentage(data.getRates().getChange_week()));
                        tv.setTextColor(SharePresHelper.getInstance().getNumColor(data.getRates().getChange_week()));
                        break;
                    case 14:
                        tv.setText(CFUtils.percentage(data.getRates().getChange_month()));
                        tv.setTextColor(SharePresHelper.getInstance().getNumColor(data.getRates().getChange_month()));
                        break;
                    case 15:
                        tv.setText(CFUtils.percentage(data.getRates().getChange_threemonth()));
                        tv.setTextColor(SharePresHelper.getInstance().getNumColor(data.getRates().getChange_threemonth()));
                        break;
                    case 16:
                        tv.setText(CFUtils.percentage(data.getRates().getChange_sixmonth()));
                        tv.setTextColor(SharePresHelper.getInstance().getNumColor(data.getRates().getChange_sixmonth()));
                        break;
                    case 17:
                        tv.setText(CFUtils.percentage(data.getRates().getChange_year()));
                        tv.setTextColor(SharePresHelper.getInstance().getNumColor(data.getRates().getChange_year()));
                        break;
                    case 18:
                        tv.setText(CFUtils.percentage(data.getRates().getChange_thisyear()));
                        tv.setTextColor(SharePresHelper.getInstance().getNumColor(data.getRates().getChange_thisyear()));
                        break;
                    case 19:
                        tv.setText(CFUtils.percentage(data.getRates().getChange_all()));
                        tv.setTextColor(SharePresHelper.getInstance().getNumColor(data.getRates().getChange_all()));
                        break;
                    case 20:
                        tv.setText(builder
                                .setnumber(data.getHistorydata().getHigh())
                                .build()
                                .cfRules());
                        break;
                    case 21:
                        tv.setText(builder
                                .setnumber(data.getHistorydata().getLow())
                                .build()
                                .cfRules());
                        break;
                    case 22:
                        tv.setText(builder
                                .setnumber(data.getHistorydata().getHigh_week())
                                .build()
                                .cfRules());
                        break;
                    case 23:
                        tv.setText(builder
                                .setnumber(data.getHistorydata().getLow_week())
                                .build()
                                .cfRules());
                        break;
                    case 24:
                        tv.setText(builder
                                .setnumber(data.getHistorydata().getHigh_his())
                                .build()
                                .cfRules());
                        break;
                    case 25:
                        tv.setText(builder
                                .setnumber(data.getHistorydata().getLow_his())
                                .build()
                                .cfRules());
                        break;
                    case 26:
                        tv.setText(builder.setnumber(data.getHistorydata().getOpenprice()).build().cfRules());
                        break;
                    case 27:
                        tv.setText(CFUtils.percentage(data.getHistorydata().getOpen_price_percent()));
                        tv.setTextColor(SharePresHelper.getInstance().getNumColor(data.getHistorydata().getOpen_price_percent()));
                        break;
                    case 28:
                        tv.setText(builder
                                .setnumber(data.getHots().getTwittercount())
                                .setquantity(true)
                                .setword(true)
                                .setformat(true)
                                .build()
                                .cfRules());
                        break;
                    case 29:
                        tv.setText(builder
                                .setnumber(data.getHots().getRedditcount())
                                .setquantity(true)
                                .setword(true)
                                .setformat(true)
                                .build()
                                .cfRules());
                        break;
                    case 30:
                        tv.setText(builder
                                .setnumber(data.getHots().getFacebookcount())
                                .setquantity(true)
                                .setword(true)
                                .setformat(true)
                                .build()
                                .cfRules());
                        break;
                    case 31:
                        tv.setText(builder
                                .setnumber(data.getHots().getWatch())
                                .setquantity(true)
                                .setword(true)
                                .setformat(true)
                                .build()
                                .cfRules());
                        break;
                }
            }
        }
    }

    /**
     * Header row; its title listens for clicks, but only the first header acts on one.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_section_header);
            // The listener is set once here; whether a click does anything depends on the tag
            // written by bindTo.
            title.setOnClickListener(SectionViewHolder.this);
        }

        public void bindTo(String description) {
            if (title != null) {
                // Position 0 always holds header -100, so only the first section gets the
                // landscape icon and the horizon tag; other headers clear both, since this holder
                // may have been bound at position 0 before.
                if (getAdapterPosition() == 0) {
                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_market_landscape, 0);
                    title.setTag("horizon");
                } else {
                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    title.setTag("");
                }
                title.setText(description);
            }
        }

        @Override
        public void onClick(View view) {
            // Only a title tagged horizon by bindTo reacts; the empty tag of other headers does
            // nothing.
            if (view.getTag() != null) {
                if ("horizon".equals(view.getTag())) {
                    ArrayList<String> list = new ArrayList<>();
                    // Codes are collected in mList order; when Utils.isEmpty reports the list
                    // empty, an empty list is still passed to the activity.
                    if (!Utils.isEmpty(mList)) {
                        for (CoinCompareBean bean : mList) {
                            list.add(bean.getCode());
                        }
                    }
                    HorizonCoinCompareActivity.go(mContext, list);
                }
            }
        }
    }
}
