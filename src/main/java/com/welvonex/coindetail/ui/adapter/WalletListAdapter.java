/*
 * Lists wallets with a logo, name, platform icons, a security label and a star rating. Tapping a
 * row opens WalletDetailsActivity with that wallet's id. The constructor also builds a single
 * outlined GradientDrawable that is kept in a field.
 */
package com.welvonex.coindetail.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.WalletListItemBean;
import com.welvonex.common.view.RatingBar;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.wallet.WalletDetailsActivity;
import com.xh.lib.AppEngine;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.Utils;

public class WalletListAdapter extends FooterAdapter<WalletListItemBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private GradientDrawable drawable;

    public WalletListAdapter(Context mContext) {
        super(R.layout.item_wallet_list, null);
        this.mContext = mContext;

        // Builds the drawable once, with a 10dp corner radius and a 1dp stroke in third_text_color
        // taken from the application resources.
        drawable = new GradientDrawable();
        drawable.setCornerRadius(Utils.dip2px(10));   //设置图形的四个圆角半径
        drawable.setStroke(Utils.dip2px(1), AppEngine.getApplication().getResources().getColor(R.color.third_text_color));
        setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletListItemBean item) {

        ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_wallet_icon));
        helper.setText(R.id.tv_wallet_name, item.getName());
        // Each of the three platform icons is toggled on its own from getTypes. A wallet listing
        // both "app" and "pc" shows both icons, and one with no matching type shows none. getTypes
        // must not be null.
        helper.getView(R.id.iv_app).setVisibility(item.getTypes().contains("app") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_pc).setVisibility(item.getTypes().contains("pc") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_chip).setVisibility(item.getTypes().contains("hardware") ? View.VISIBLE : View.GONE);
        // Starts empty, so a security value outside 1 to 5 leaves nothing after the prefix in the
        // label.
        String content = "";
        switch (item.getSecurity()) {
            //	1即低、2即较低、3即中等、4即较高、5即高
            case 1:
                content = "低";
                break;
            case 2:
                content = "较低";
                break;
            case 3:
                content = "中等";
                break;
            case 4:
                content = "较高";
                break;
            case 5:
                content = "高";
                break;
            default:
                break;
        }
        // Fills the chosen label into a fixed format string that is written inline rather than
        // taken from resources.
        helper.setText(R.id.tv_safe, String.format("安全性：%s", content));
        ((RatingBar) helper.getView(R.id.wallet_rank)).setStar(item.getStar());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only opens the detail screen when getItem returns an item for the tapped position.
        if (getItem(position) != null) {
            WalletDetailsActivity.go(mContext, getItem(position).getId());
        }
    }
}
