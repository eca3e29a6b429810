/*
 * Binds search-result rows for one of two item kinds fixed at construction. Type 1 casts each item
 * to TradeCoinInfo and shows its logo with symbol and native name. Type 2 casts to
 * SearchExchangeResult and shows logo and name. The generic T is unchecked, so the list must hold
 * the class that matches mType or the cast fails when the row binds.
 */
package com.welvonex.coincompose.tradesum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.search.model.entity.SearchExchangeResult;
import com.xh.lib.imageloader.ImageLoaderV4;

public class SearchTradeAdapter<T> extends FooterAdapter<T, BaseViewHolder> {

    private int mType;

    public SearchTradeAdapter(Context mContext, int type) {
        super(R.layout.item_tradelistadd_layout);
        this.mContext = mContext;
        this.mType = type;
    }

    /**
     * A type other than 1 or 2 binds nothing, so a recycled row keeps its previous icon and text.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
//        type 类型：1代币   2 市场
        if (mType == 1) {
            TradeCoinInfo data = (TradeCoinInfo) item;
            ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), (ImageView) helper.getView(R.id.iv_icon));
            // The native name is appended as "-name" only when it is non-empty, e.g. symbol "ABC"
            // with name "Abc" gives "ABC-Abc" and with no name just "ABC".
            helper.setText(R.id.tv_content, data.getSymbol()
                    + (TextUtils.isEmpty(data.getNativename()) ? "" : "-" + data.getNativename()));
        } else if (mType == 2) {
            SearchExchangeResult data = (SearchExchangeResult) item;
            ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), (ImageView) helper.getView(R.id.iv_icon));
            helper.setText(R.id.tv_content, data.getName());
        }
    }
}
