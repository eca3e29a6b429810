/*
 * Shows a horizontal list of price rows and opens a detail web page when tapped. init inflates the
 * layout, binds rvOtc and attaches an OTCPriceAdapter to it. setData stores the Kerbmarket and
 * hands its Kline list to that adapter. Each row shows a logo, symbol and formatted price, plus
 * the first Market's platform and premium when the row has markets. The click handler reads the
 * stored Kerbmarket, so a tap before setData does nothing.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.depth.ui.view.GalleryItemDecoration;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.statistics.entity.Kerbmarket;
import com.welvonex.statistics.entity.Kline;
import com.welvonex.statistics.entity.Market;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

import java.util.List;

/**
 * OTC行情
 */
public class OTCPriceLayout extends LinearLayout {
    @BindView(R.id.rv_otc)
    RecyclerView rvOtc;
    private OTCPriceAdapter mAdapter;
    private Context mContext;
    private Kerbmarket kerb;

    public OTCPriceLayout(Context context) {
        super(context);
        init();
    }

    public OTCPriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.layout_otc_price, this);
        // Binding must follow inflate, because it looks up rv_otc among the children just added;
        // until then rvOtc is null.
        ButterKnife.bind(this);

        rvOtc.addItemDecoration(new GalleryItemDecoration(mContext, 12, 4));

        // The adapter is bound once here, and later setData calls only swap its list.
        mAdapter = new OTCPriceAdapter(mContext);
        mAdapter.bindToRecyclerView(rvOtc);
    }

    public void setData(Kerbmarket kerb) {
        this.kerb = kerb;
        // kerb must be non-null, since getKline is called on it directly; the previous rows are
        // replaced, not appended to.
        mAdapter.setNewData(kerb.getKline());
    }


    public class OTCPriceAdapter extends BaseQuickAdapter<Kline, BaseViewHolder> {
        public OTCPriceAdapter(Context context) {
            super(R.layout.layout_outsize_price_item, null);
            // Keeps the context that convert passes to the image loader.
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, Kline item) {
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_coin_logo));
            // The price goes through the CFUtils builder rules rather than being shown raw.
            helper.setText(R.id.tv_coin_name, item.getSymbol())
                    .setText(R.id.tv_otc_price, new CFUtils.Builder().setnumber(item.getPrice()).build().cfRules());

            // A null market list hides group1 and returns before its texts are touched.
            if (item.getMarket() == null) {
                helper.getView(R.id.group1).setVisibility(View.INVISIBLE);
                return;
            }
            List<Market> market = item.getMarket();
            // An empty list is treated like a null one and hides group1.
            if (market.size() <= 0) {
                helper.getView(R.id.group1).setVisibility(View.INVISIBLE);
            } else {
                // Rows are recycled, so VISIBLE must be set again here; otherwise a row hidden for
                // an earlier item would stay hidden.
                helper.getView(R.id.group1).setVisibility(View.VISIBLE);
                // Only the first Market is shown; any further entries in the list are ignored.
                helper.setText(R.id.tv_exchange_name1, market.get(0).getPlatform())
                        .setText(R.id.tv_premium_percent1, CFUtils.percentage(market.get(0).getPremium()));
                helper.setTextColor(R.id.tv_premium_percent1, SharePresHelper.getInstance().getNumColor(market.get(0).getPremium()));
            }
        }
    }

    @OnClick(R.id.go_detail)
    public void onViewClicked() {
        // kerb is null until setData runs.
        if (kerb != null) {
            WebViewActivity.launch(mContext, kerb.getJumpurl(), "");
        }

    }
}
