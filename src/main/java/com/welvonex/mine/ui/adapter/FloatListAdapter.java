/*
 * Adapts coin market items to rows that show a logo, a title, an exchange name, a pair suffix and
 * a checkbox. The checkbox is ticked when the row's item is found in codeList, a separate
 * selection list. setCodeList replaces that list and redraws all rows. getCodeList returns the
 * same list object, so changes made through it show only when rows are bound again.
 */
package com.welvonex.mine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.xh.lib.imageloader.ImageLoaderV4;

import java.util.ArrayList;
import java.util.List;

public class FloatListAdapter extends FooterAdapter<CoinMarketListItem, BaseViewHolder> {
    private Context mContext;
    private String allText;
    private List<CoinMarketListItem> codeList = new ArrayList<>();

    public List<CoinMarketListItem> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<CoinMarketListItem> codeList) {
        this.codeList = codeList;
        notifyDataSetChanged();
    }

    public FloatListAdapter(Context mContext, List<CoinMarketListItem> data) {
        super(R.layout.item_float_list_adapter, data);
        this.mContext = mContext;
        // The all-exchanges label is read once and used for rows whose platform name is empty.
        allText = mContext.getResources().getString(R.string.all_wd);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinMarketListItem item) {
        ImageView imageView = helper.getView(R.id.view_logo);

        ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), imageView);
        // Falls back to the symbol when the title is empty.
        helper.setText(com.github.fujianlian.klinechart.R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? item.getSymbol() : item.getTitle());
        helper.setText(R.id.tv_exchange_name, TextUtils.isEmpty(item.getPlatform_name()) ? allText : item.getPlatform_name());
        // The suffix appears only when a platform is set; a market of "usdt" shows as "/USDT".
        helper.setText(R.id.tv_symbol, TextUtils.isEmpty(item.getPlatform()) ? "" : "/" + item.getMarket().toUpperCase());
        boolean checked = false;
        CheckBox checkBox = helper.getView(R.id.cb_selected);
        // 当前是否选中
        for (CoinMarketListItem codeItem : codeList) {
            if (codeItem.customEquals(item)) {
                checked = true;
                break;
            }
        }
        checkBox.setChecked(checked);
    }
}
