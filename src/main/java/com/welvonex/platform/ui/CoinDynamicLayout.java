/*
 * Shows two lists on one panel: a grid of outside platform entries and a list of coin trend
 * entries. init inflates the layout, binds both RecyclerViews and attaches one adapter to each.
 * setData replaces both data sets and installs the click handler for coin rows. Coin rows of type
 * hot, consequent or fast open a single-rank screen with the matching title and rank key. Tapping
 * a platform entry only shows a notice dialog.
 */
package com.welvonex.platform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.CustomGridItemDecoration;
import com.welvonex.discover.model.entity.MoreMarketInfo;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.rank.ui.SingleRankActivity;
import com.xh.lib.utils.CFUtils;

import java.util.List;

public class CoinDynamicLayout extends LinearLayout {

    private Context mContext;
    @BindView(R.id.rv_coin_dynamic)
    RecyclerView rvCoinDynamic;
    @BindView(R.id.rv_platform)
    RecyclerView rvPlatform;

    private CoinAdapter coinAdapter;
    private OutSidePlatformAdapter platformAdapter;


    public CoinDynamicLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CoinDynamicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Inflating must come before ButterKnife.bind, and binding must come before the adapters
     * attach. Otherwise rvCoinDynamic and rvPlatform are still null.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_coin_trends, this);
        ButterKnife.bind(this);

        coinAdapter = new CoinAdapter(mContext);
        coinAdapter.bindToRecyclerView(rvCoinDynamic);

        platformAdapter = new OutSidePlatformAdapter(mContext);
        platformAdapter.bindToRecyclerView(rvPlatform);
        rvPlatform.addItemDecoration(new CustomGridItemDecoration(mContext, 3, 12, 6, 6));
    }

    /**
     * Each call replaces both lists and sets a new click listener on coinAdapter, which replaces
     * the previous one. The listener looks up the item at click time, so it always reads the
     * latest data.
     */
    public void setData(List<MoreMarketInfo.PlateDiskBean> outsideList, List<MoreMarketInfo.CoinDynamicBean> dynamicList) {
        platformAdapter.setNewData(outsideList);
        coinAdapter.setNewData(dynamicList);
        coinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem is checked for null so that a position outside the current data does
                // nothing.
                if (coinAdapter.getItem(position) != null) {
                    // Each type maps to its own title string and rank key, for example fast opens
                    // the quick-increase title with the key fastrise. Any other type does nothing.
                    switch (coinAdapter.getItem(position).getType()) {
                        case "hot":
                            SingleRankActivity.go(mContext.getString(R.string.discover_hot_coin_text), "hotsearch");
                            break;
                        case "consequent":
                            SingleRankActivity.go(mContext.getString(R.string.discover_continue_coin), "continuousrise");
                            break;
                        case "fast":
                            SingleRankActivity.go(mContext.getString(R.string.discover_quick_increase_coin), "fastrise");
                            break;
                    }
                }
            }
        });
    }


    /**
     * The adapter registers itself as its own item-click listener in the constructor. Every
     * platform tap therefore reaches onItemClick below without any setup in setData.
     */
    private static class OutSidePlatformAdapter extends BaseQuickAdapter<MoreMarketInfo.PlateDiskBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

        public OutSidePlatformAdapter(Context context){
            super(R.layout.item_outside_platform);
            mContext = context;
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, MoreMarketInfo.PlateDiskBean item) {
            // The price is shown raw through String.valueOf, whereas coin rows format it through
            // CFUtils. The price and the percentage both take the color for getChangerage.
            helper.setText(R.id.tv_platform_title, item.getTitle())
                    .setText(R.id.tv_platform_number, String.valueOf(item.getPrice()))
                    .setText(R.id.tv_platform_percentage, CFUtils.percentage(item.getChangerage()))
                    .setText(R.id.tv_frequency, item.getFrequency())
                    .setTextColor(R.id.tv_platform_number, SharePresHelper.getInstance().getNumColor(item.getChangerage()))
                    .setTextColor(R.id.tv_platform_percentage, SharePresHelper.getInstance().getNumColor(item.getChangerage()));
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The dialog uses the adapter's mContext, which the constructor set. It has only a
            // positive button and no callback, so dismissing it has no other effect.
            new MaterialDialog.Builder(mContext)
                    .content(mContext.getString(R.string.discover_more_function_comming_soon))
                    .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                    .positiveText(mContext.getString(R.string.discover_i_know))
                    .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .show();
        }
    }


    private static class CoinAdapter extends BaseQuickAdapter<MoreMarketInfo.CoinDynamicBean, BaseViewHolder> {

        public CoinAdapter(Context context) {
            super(R.layout.item_coin_dynamic);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MoreMarketInfo.CoinDynamicBean item) {
            // title stays empty for any type other than the three cases, so such a row shows a
            // blank title. These three type strings must match the ones in the click switch in
            // setData.
            String title = "";
            switch (item.getType()) {
                case "hot":
                    title = mContext.getString(R.string.discover_hot_coin_text);
                    break;
                case "consequent":
                    title = mContext.getString(R.string.discover_continue_coin);
                    break;
                case "fast":
                    title = mContext.getString(R.string.discover_quick_increase_coin);
                    break;
            }

            // The change text is the cfRules price followed by the CFUtils.percentage change in
            // parentheses. Its color follows the change rate.
            helper.setText(R.id.tv_coin_title, title)
                    .setText(R.id.tv_coin_symbol, item.getSymbol())
                    .setText(R.id.tv_coin_change, String.format("%s(%s)",
                            new CFUtils.Builder().setnumber(item.getPrice()).build().cfRules(),
                            CFUtils.percentage(item.getChangerate())))
                    .setTextColor(R.id.tv_coin_change, SharePresHelper.getInstance().getNumColor(item.getChangerate()));
        }
    }


}
