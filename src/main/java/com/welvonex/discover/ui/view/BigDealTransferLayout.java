/*
 * Shows a titled list of large transfers. setData stores a description in the title's tag and
 * gives at most nine items to a LargeTransferAdapter, which init attaches to the RecyclerView.
 * Tapping the title opens a dialog with that description rendered as HTML, and tapping the arrow
 * starts ExchangeTransferActivity. Each row shows the time, coin logo, symbol, an amount with a
 * unit suffix, a flow direction label colored by direction, and the platform name.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.discover.model.entity.StatisticsIndexBean;
import com.welvonex.discover.ui.ExchangeTransferActivity;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

import java.util.List;

/**
 * 大单转账组件
 */

public class BigDealTransferLayout extends LinearLayout {

    private Context mContext;
    @BindView(R.id.tv_transfer_title)
    TextView tvTransferTitle;
    @BindView(R.id.rv_big_transfer)
    RecyclerView rvBigTransfer;
    /**
     * The adapter exists from construction on, so setData only swaps its data.
     */
    private LargeTransferAdapter mAdapter;

    public BigDealTransferLayout(Context context) {
        super(context);
        init();
    }

    public BigDealTransferLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_bigdeal_transfer, this);
        ButterKnife.bind(this);
        mAdapter = new LargeTransferAdapter(mContext);
        mAdapter.bindToRecyclerView(rvBigTransfer);
    }

    /**
     * The list is cut to its first nine items; for example, 15 transfers show 9 and 4 transfers
     * show all 4. The sublist is a view backed by the caller's list.
     */
    public void setData(String desc, List<StatisticsIndexBean.LargetransferBean> list) {
        // The description is stored as the tag, not displayed; the title click reads it back.
        tvTransferTitle.setTag(desc);
        mAdapter.setNewData(list.subList(0, Math.min(9, list.size())));
    }

    @OnClick({R.id.tv_transfer_title, R.id.arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arrow:
                ExchangeTransferActivity.go(mContext);
                break;
            case R.id.tv_transfer_title:
                // No dialog opens until setData has stored a description.
                if (view.getTag() == null) {
                    return;
                }
                String desc = String.valueOf(view.getTag());
                // The description goes through Html.fromHtml, so any markup in it is rendered
                // rather than shown as text.
                View customView = View.inflate(mContext, R.layout.layout_btc_desc, null);
                ((TextView) customView.findViewById(R.id.tv_desc)).setText(Html.fromHtml(desc));
                new MaterialDialog.Builder(mContext)
                        .customView(customView, true)
                        .positiveText("知道了")
                        .positiveColor(getContext().getResources().getColor(R.color.colorPrimary)).show();
                break;
        }
    }

    public static class LargeTransferAdapter extends FooterAdapter<StatisticsIndexBean.LargetransferBean, BaseViewHolder> {

        public LargeTransferAdapter(Context context) {
            // The adapter starts with no data and receives it through setNewData.
            super(R.layout.item_bigdeal_transfer, null);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, StatisticsIndexBean.LargetransferBean item) {
            helper.setText(R.id.tv_time, TimeUtils.second2String(item.getTime(), TimeUtils.getDefaultFormat13()));
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_coin_logo));
            helper.setText(R.id.tv_symbol, item.getSymbol());
            // The count is formatted with the quantity option and followed directly by the pairs
            // string, with no space between them.
            helper.setText(R.id.tv_num, String.format("%s%s", new CFUtils.Builder().setnumber(item.getCount()).setquantity(true).build()
                    .cfRules(), mContext.getString(R.string.pairs)));
            // Transfer type 2 means flow out; every other value, including unknown ones, shows
            // flow in.
            helper.setText(R.id.tv_transfer_type, item.getTransfer_type() == 2 ? mContext.getString(R.string.statistics_flow_out) : mContext
                    .getString(R.string.statistics_flow_in));
            // getNumColor receives 10 for flow out and -10 for flow in, so the label color follows
            // whatever sign rule that helper applies to numbers.
            helper.setTextColor(R.id.tv_transfer_type, SharePresHelper.getInstance().getNumColor(item.getTransfer_type() == 2 ? 10d : -10d));
            helper.setText(R.id.tv_platform_name, item.getPlatform_name());
        }
    }
}
