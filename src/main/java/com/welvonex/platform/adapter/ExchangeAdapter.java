/*
 * Shows a mixed exchange list where each MultiItemBean is either an exchange row (type 0) or one
 * of two warning banners (types 1 and 2) that share one layout. convert picks how to bind from the
 * item type, and onItemClick, which the adapter registers on itself, branches on the same type. A
 * tap on an exchange row opens its details page, and a tap on a banner opens a dialog that
 * explains it. Three formatting builders are kept as fields and reset before each exchange row, so
 * values from the previous bind don't carry over.
 */
package com.welvonex.platform.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.recyclerview.ExpandableAdapter;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.platform.model.entity.PlatfromItem;
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.welvonex.platform.ui.ExRankBar;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

public class ExchangeAdapter extends ExpandableAdapter<MultiItemBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * These builders are reused across binds and are reset at the start of each type-0 convert.
     */
    private CFUtils.Builder localPrice1;
    private CFUtils.Builder localPrice2;
    private CustomSpanBuilder spanBuilder;
    public ExchangeAdapter(Context mContext) {
        // No initial data is passed; the list is supplied to the adapter later.
        super(null);
        this.mContext = mContext;
        localPrice1 = new CFUtils.Builder();
        localPrice2 = new CFUtils.Builder();
        spanBuilder = new CustomSpanBuilder();
        // 0: exchange item, 1: risk warning, 2: shutdown warning
        addItemType(0, R.layout.layout_platfrom_result_exchange_item);
        // Both warning types use the same layout. convert sets colour, text and icon for each
        // type, because a recycled view may have last shown the other type.
        addItemType(1, R.layout.item_warning);
        addItemType(2, R.layout.item_warning);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemBean item) {
        if (item.getItemType() == 0) {
            // The cast relies on type-0 items carrying a PlatfromItem.ListBean.
            PlatfromItem.ListBean data = (PlatfromItem.ListBean) item.getmData();
            localPrice1.reset();
            localPrice2.reset();
            spanBuilder.reset();
            RankRectBgView rankView = holder.getView(R.id.tv_rank);
            // A risky exchange shows "-" in place of its rank number.
            if(data.isRisk()){
                rankView.setText("-");
            }else{
                rankView.setNumber(data.getRank());
            }
            ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), (ImageView) holder.getView(R.id.iv_logo));
            holder.setText(R.id.tv_exchange_name, data.getPlatform_name());
            // At risk level 16 the pair count is shown as "--".
            holder.setText(R.id.tv_coins, data.getRisk_level()==16?"--":String.format(mContext.getString(R.string.coin_pairs_txt), String.valueOf(data.getPairnum())));
            // This writes the volume back to the bean itself, so both volume texts below show zero
            // and the bean keeps that value afterwards.
            if(data.getRisk_level()==16)
                data.setVolume(0d);
            // The first line shows the plain volume without a unit. The second line formats the
            // same volume with the USD price rule.
            holder.setText(R.id.tv_value_1, localPrice1.setnumber(data.getVolume()).setunit(false).setword(true).build().cfRules());
            holder.setText(R.id.tv_value_2, localPrice2
                    .setnumber(data.getVolume()).setSubPriceRule(true).setmCPType("usd").setword(true)
                    .build().cfRules());
            ExRankBar exRankBar = holder.getView(R.id.rank_view);
            exRankBar.setExRank(data.getExrank());
        } else if(item.getItemType()==1){
            // The background is the down colour at 8% alpha. Text and icon use the same red tone.
            holder.setBackgroundColor(R.id.warning_bg, Utils.getColorWithAlpha(0.08f, mContext.getResources().getColor(R.color.color_down)));
            holder.setTextColor(R.id.tv_warning,mContext.getResources().getColor(R.color.color_down));
            TextView tvWarning = holder.getView(R.id.tv_warning);
            tvWarning.setText(mContext.getString(R.string.exchange_risk_position));
            tvWarning.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_ask_red),null);
        } else {
            // The shutdown banner uses the same styling but with the primary colour and the blue
            // icon.
            holder.setBackgroundColor(R.id.warning_bg, Utils.getColorWithAlpha(0.08f, mContext.getResources().getColor(R.color.colorPrimary)));
            holder.setTextColor(R.id.tv_warning,mContext.getResources().getColor(R.color.colorPrimary));
            TextView tvWarning = holder.getView(R.id.tv_warning);
            tvWarning.setText(mContext.getString(R.string.exchange_shutdown_position));
            tvWarning.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_ask_blue),null);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemBean item = getItem(position);
        // Guards against a position that has no item.
        if(item==null)
            return;
        if(item.getItemType()==0){
            PlatfromItem.ListBean data = (PlatfromItem.ListBean) item.getmData();
            // Opens the details screen with the platform id and its display name.
            PlatformDetailsActivityKt.go(mContext, data.getPlatform(), data.getPlatform_name());
        } else if(item.getItemType()==1){
            // The dialog only shows the description. The positive callback is empty, so the button
            // just closes the dialog.
            new MaterialDialog.Builder(mContext)
                    .content(mContext.getString(R.string.exchange_risk_position_desc))
                    .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .positiveText(mContext.getString(R.string.push_i_know))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                        }
                    }).show();
        } else if(item.getItemType()==2){
            new MaterialDialog.Builder(mContext)
                    .content(mContext.getString(R.string.exchange_shutdown_position_desc))
                    .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .positiveText(mContext.getString(R.string.push_i_know))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                        }
                    }).show();
        }
    }

}
