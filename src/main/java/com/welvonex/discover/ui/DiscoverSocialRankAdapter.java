/*
 * Binds one of four kinds of ranking row (social activity, development activity, address change,
 * large-holder position) into a list item, with the type string given at construction choosing
 * both the layout and the binder. onCreateDefViewHolder inflates the layout for that type and
 * gives each row's ItemScrollView the RecyclerView, cast to ScrollBridge. convert then casts the
 * item to the matching bean and fills its views. The CFUtils builders are shared by all rows and
 * reset before each bind. A tap on a row's container opens the coin detail screen for that item's
 * code.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.discover.ui.view.ItemScrollView;
import com.welvonex.discover.ui.view.ScrollBridge;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.rank.model.entity.DiscoverAddressBean;
import com.welvonex.rank.model.entity.GithubTradeInfo;
import com.welvonex.rank.model.entity.LargePositionBean;
import com.welvonex.rank.model.entity.SocialRankBean;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

public class DiscoverSocialRankAdapter<T> extends FooterAdapter<T, BaseViewHolder> implements
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Selects both layout and binder. The same strings are matched in convert and
     * onCreateDefViewHolder; any other value binds nothing and yields a null holder.
     */
    private String mType;
    /**
     * Number formatters kept as fields and reused for every row instead of being built per bind;
     * convert resets all six before binding.
     */
    private CFUtils.Builder localPrice1;
    private CFUtils.Builder localPrice2;
    private CFUtils.Builder localPrice3;
    private CFUtils.Builder localPrice4;
    private CFUtils.Builder localPrice5;
    private CFUtils.Builder localPrice6;


    public DiscoverSocialRankAdapter(Context context, String type) {
        // Data rows do not come from the layout passed here, because onCreateDefViewHolder below
        // inflates a layout chosen by mType.
        super(R.layout.layout_social_rank_item);
        mContext = context;
        mType = type;
        localPrice1 = new CFUtils.Builder();
        localPrice2 = new CFUtils.Builder();
        localPrice3 = new CFUtils.Builder();
        localPrice4 = new CFUtils.Builder();
        localPrice5 = new CFUtils.Builder();
        localPrice6 = new CFUtils.Builder();
        // The adapter is its own child-click listener, so clicks on views registered with
        // addOnClickListener in the binders reach onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        // The builders carry settings between calls, so each row starts from a reset state before
        // any setnumber chain.
        localPrice1.reset();
        localPrice2.reset();
        localPrice3.reset();
        localPrice4.reset();
        localPrice5.reset();
        localPrice6.reset();
        // Each case casts the item to one bean type, so the list must hold only that type for the
        // given mType or the cast throws ClassCastException.
        switch (mType) {
            case "activity_twitter":
            case "activity_reddit":
            case "activity_facebook":
                bindSocialData(holder, item);
                break;
            case "development_active":
                bindDevData(holder, item);
                break;
            case "address_add":
            case "address_less":
                bindAddressItem(holder, item);
                break;
            case "large_households_add":
            case "large_households_less":
                bindLargePosition(holder, item);
                break;
            default:
                break;
        }
    }

    private void bindDevData(BaseViewHolder helper, T item) {
        // The rank shown is the adapter position plus one, so position 0 displays 1.
        final GithubTradeInfo data = (GithubTradeInfo) item;
        ((RankRectBgView) helper.getView(R.id.rank)).
                setNumber(helper.getAdapterPosition() + 1);
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(),
                (ImageView) helper.getView(R.id.logo));
        helper.setText(R.id.symbol, data.getSymbol());
        helper.setText(R.id.tv_committers, localPrice1.setnumber(data.getPeople())
                .setquantity(true).setword(true).build().cfRules());
        helper.setText(R.id.tv_total_commit, localPrice2.setnumber(data.getAllsubmit())
                .setquantity(true).setword(true).build().cfRules());
        // localPrice2 is used again right after the total-commit text; the earlier value is
        // already turned into a String by cfRules and set, so reuse does not change it.
        helper.setText(R.id.tv_30d_commit, localPrice2.setnumber(data.getMonthsubmit())
                .setquantity(true).setword(true).build().cfRules());
        // The timestamp is in seconds and is scaled to milliseconds. The long literal makes the
        // product a long, so 3,000,000,000 ms (3,000,000 s × 1000) does not wrap past the int
        // limit of 2,147,483,647.
        helper.setText(R.id.tv_last_update, TimeUtils.millis2String(data.getUpdatetime() * 1000L,
                TimeUtils.getDefaultFormat7()));
        helper.setText(R.id.tv_global_price, localPrice3.setnumber(data.getPrice()).
                setquantity(true).setword(true).build().cfRules());
        helper.setText(R.id.tv_24h_percent, CFUtils.percentage(data.getChangerate()));
        // The click id comes from the library's R class; registering it routes container taps to
        // onItemChildClick.
        helper.addOnClickListener(com.xh.lib.R.id.container);
    }

    private void bindSocialData(BaseViewHolder helper, T item) {
        final SocialRankBean data = (SocialRankBean) item;
        ((RankRectBgView) helper.getView(R.id.rank)).
                setNumber(helper.getAdapterPosition() + 1);
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(),
                (ImageView) helper.getView(R.id.logo));
        helper.setText(R.id.symbol, data.getSymbol());
        helper.setText(R.id.tv_all_follow, localPrice1.setnumber(data.getAllfocus())
                .setquantity(true).setword(true).build().cfRules());
        helper.setText(R.id.tv_7d_follow, localPrice2.setnumber(data.getWeekfocus())
                .setquantity(true).setword(true).build().cfRules());
        helper.setText(R.id.tv_last_update, TimeUtils.millis2String(data.getTimestamp() * 1000L,
                TimeUtils.getDefaultFormat7()));
        // Unlike the development row, the price here is built without setquantity or setword.
        helper.setText(R.id.tv_global_price, localPrice3.setnumber(data.getPrice()).
                build().cfRules());
        helper.setText(R.id.tv_24h_percent, CFUtils.percentage(data.getChangerate()));
        helper.addOnClickListener(com.xh.lib.R.id.container);
    }


    /**
     * 绑定部分内容
     */
    private void bindAddressItem(BaseViewHolder helper, T item) {

        // The three address-change percentages are each coloured by getNumColor applied to the
        // same value that is shown.
        final DiscoverAddressBean data = (DiscoverAddressBean) item;
        ((RankRectBgView) helper.getView(R.id.rank)).
                setNumber(helper.getAdapterPosition() + 1);
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(),
                (ImageView) helper.getView(R.id.logo));
        helper.setText(R.id.symbol, data.getSymbol());
        helper.setText(R.id.tv_content_1, CFUtils.percentage(data.getAddress()));
        helper.setTextColor(R.id.tv_content_1, SharePresHelper.getInstance().getNumColor(data.getAddress()));
        helper.setText(R.id.tv_content_2, CFUtils.percentage(data.getAddress_week()));
        helper.setTextColor(R.id.tv_content_2, SharePresHelper.getInstance().getNumColor(data.getAddress_week()));
        helper.setText(R.id.tv_content_3, CFUtils.percentage(data.getAddress_month()));
        helper.setTextColor(R.id.tv_content_3, SharePresHelper.getInstance().getNumColor(data.getAddress_month()));
        // The address count also has setformat(true), which none of the other builder chains in
        // this adapter use.
        helper.setText(R.id.tv_content_4, localPrice1.setnumber(data.getAddress_count())
                .setquantity(true).setformat(true).setword(true).build().cfRules());
        helper.setText(R.id.tv_content_5, localPrice2.setnumber(data.getPrice()).
                build().cfRules());
        helper.setText(R.id.tv_content_6, CFUtils.percentage(data.getChange_percent()));
        helper.setTextColor(R.id.tv_content_6, SharePresHelper.getInstance().getNumColor(data.getChange_percent()));
        helper.addOnClickListener(com.xh.lib.R.id.container);

    }

    /**
     * 大户持仓
     */
    private void bindLargePosition(BaseViewHolder helper, T item) {
        // Large-holder row. Ten content fields are filled, and every percentage is coloured from
        // its own value.
        LargePositionBean data = (LargePositionBean) item;
        ((RankRectBgView) helper.getView(R.id.rank)).
                setNumber(helper.getAdapterPosition() + 1);
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(),
                (ImageView) helper.getView(R.id.logo));
        helper.setText(R.id.symbol, data.getSymbol());
        helper.setText(R.id.tv_content_1, CFUtils.percentage(data.getChange()));
        helper.setTextColor(R.id.tv_content_1, SharePresHelper.getInstance().getNumColor(data.getChange()));

        helper.setText(R.id.tv_content_2, CFUtils.percentage(data.getChange_week()));
        helper.setTextColor(R.id.tv_content_2, SharePresHelper.getInstance().getNumColor(data.getChange_week()));

        helper.setText(R.id.tv_content_3, CFUtils.percentage(data.getChange_month()));
        helper.setTextColor(R.id.tv_content_3, SharePresHelper.getInstance().getNumColor(data.getChange_month()));

        // Chip concentration is shown as returned, with no percentage formatting and no colour.
        helper.setText(R.id.tv_content_4, data.getChip_concentration());

        helper.setText(R.id.tv_content_5, CFUtils.percentage(data.getTop10rate()));
        helper.setTextColor(R.id.tv_content_5, SharePresHelper.getInstance().getNumColor(data.getTop10rate()));

        helper.setText(R.id.tv_content_6, CFUtils.percentage(data.getTop20rate()));
        helper.setTextColor(R.id.tv_content_6, SharePresHelper.getInstance().getNumColor(data.getTop20rate()));


        helper.setText(R.id.tv_content_7, CFUtils.percentage(data.getTop50rate()));
        helper.setTextColor(R.id.tv_content_7, SharePresHelper.getInstance().getNumColor(data.getTop50rate()));

        helper.setText(R.id.tv_content_8, CFUtils.percentage(data.getTop100rate()));
        helper.setTextColor(R.id.tv_content_8, SharePresHelper.getInstance().getNumColor(data.getTop100rate()));


        // The price is built with only a number set, using the single builder this row needs.
        helper.setText(R.id.tv_content_9, localPrice1.setnumber(data.getPrice()).
                build().cfRules());
        helper.setText(R.id.tv_content_10, CFUtils.percentage(data.getChangerate()));
        helper.setTextColor(R.id.tv_content_10, SharePresHelper.getInstance().getNumColor(data.getChangerate()));

        helper.addOnClickListener(com.xh.lib.R.id.container);

    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // This stays null when mType matches no case.
        BaseViewHolder holder = null;
        switch (mType) {
            case "development_active":
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_dev_rank_item, parent, false);
                ((ItemScrollView) inflate.findViewById(R.id.scrollView)).setScrollBridge((ScrollBridge) getRecyclerView());
                holder = new BaseViewHolder(inflate);
                break;
            case "activity_twitter":
            case "activity_reddit":
            case "activity_facebook":
                View inflate1 = LayoutInflater.from(mContext).inflate(R.layout.layout_social_rank_item, parent, false);
                ((ItemScrollView) inflate1.findViewById(R.id.scrollView)).setScrollBridge((ScrollBridge) getRecyclerView());
                holder = new BaseViewHolder(inflate1);
                break;
            case "address_add":
            case "address_less":
                View inflate2 = LayoutInflater.from(mContext).
                        inflate(R.layout.layout_address_situation_item, parent, false);

                ((ItemScrollView) inflate2.findViewById(R.id.scrollView)).setScrollBridge((ScrollBridge) getRecyclerView());
                holder = new BaseViewHolder(inflate2);
                break;
            case "large_households_add":
            case "large_households_less":
                View inflate3 = LayoutInflater.from(mContext).
                        inflate(R.layout.layout_large_position_item, parent, false);

                ((ItemScrollView) inflate3.findViewById(R.id.scrollView)).setScrollBridge((ScrollBridge) getRecyclerView());
                holder = new BaseViewHolder(inflate3);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the runtime type of the item. A null item, or one of an unlisted type,
        // fails every instanceof check, so the click does nothing.
        T t = getItem(position);
        if (t instanceof GithubTradeInfo) {
            CoinDetailActivity.start(mContext, ((GithubTradeInfo) t).getCode());
        } else if (t instanceof SocialRankBean) {
            CoinDetailActivity.start(mContext, ((SocialRankBean) t).getCode());
        } else if (t instanceof DiscoverAddressBean) {
            CoinDetailActivity.start(mContext, ((DiscoverAddressBean) t).getCode());
        } else if (t instanceof LargePositionBean) {
            CoinDetailActivity.start(mContext, ((LargePositionBean) t).getCode());
        }
    }
}
