/*
 * Supplies the rows of the widget list. onGetViewFactory makes a WidgetFactory that reloads the
 * cached "my_option_list" on creation and on every data-change notification, but only for a
 * logged-in user; otherwise the list is left empty. getViewAt builds one row with title, market,
 * platform, formatted prices, coloured change percent and a fill-in intent for MainActivity. Logos
 * load through Glide and are kept in a bitmap map keyed by logo URL.
 */
package com.welvonex.services.appwidget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welvonex.R;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.main.ui.MainActivity;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.xh.lib.AppEngine;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.CFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 数据填充service
 */

public class MyWidgetService extends RemoteViewsService {
    private static final String TAG = "WidgetServiceFXH";

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetFactory(getApplicationContext(), intent);
    }

    static class WidgetFactory implements RemoteViewsFactory {

        /**
         * After a logged-in load this holds the list object returned by CacheManager.
         */
        List<CoinMarketListItem> dataList = new ArrayList<>();
        private Context mContext;
        //缓存图片
        private HashMap<String,Bitmap> map;
        private HashMap<String, Bitmap> logoMap = new HashMap<>();

        public WidgetFactory(Context context, Intent intent) {
            this.mContext = context;
        }
        @Override
        public void onCreate() {
            initData();
        }

        @Override
        public void onDataSetChanged() {
            initData();
        }

        void initData() {
            map = new HashMap<>();
            // When logged out the cleared list stays, so getCount returns 0 and the widget shows
            // no rows.
            if (null != dataList)dataList.clear();
            if (UserCenter.isLogin()){
                // Unchecked cast; the cached value is assumed to be a list of CoinMarketListItem.
                dataList = (List<CoinMarketListItem>) CacheManager.get("my_option_list");
                if (dataList == null)
                dataList = new ArrayList<>();
            }
        }

        @Override
        public void onDestroy() {
            if (null != map){
                map.clear();
                map = null;
            }
            if (null != dataList)dataList.clear();
            if (null != logoMap) {
                // Locked because the Glide listener writes to logoMap from another thread.
                synchronized (logoMap) {
                    logoMap.clear();
                }
            }
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return dataList == null ? 0 :dataList.size();
        }

        @Override
        public RemoteViews getViewAt(final int position) {

            final RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.item_widget_ticker);

            if (null == dataList)return views;
            // An out-of-range position, for example after the list shrank between getCount and
            // this call, yields an empty row instead of an exception.
            if (position >= dataList.size())return views;

            final CoinMarketListItem item = dataList.get(position);

            final CFUtils.Builder priceBuilder = new CFUtils.Builder();
            final CFUtils.Builder secondaryPriceBuilder = new CFUtils.Builder();

            // Falls back to the symbol when the title is empty; when the platform is empty the
            // market suffix is blank and the platform label uses the all_wd string.
            views.setTextViewText(R.id.tv_title,TextUtils.isEmpty(item.getTitle()) ? item.getSymbol() : item.getTitle());
            views.setTextViewText(R.id.tv_market,TextUtils.isEmpty(item.getPlatform()) ? "" : "/" + item.getMarket());
            views.setTextViewText(R.id.tv_platform_name,TextUtils.isEmpty(item.getPlatform()) ? mContext.getString(R.string.all_wd) : item.getPlatform_name());
            // logoMap is keyed by logo URL and kept across onDataSetChanged. A logo stored for a
            // URL is reused for whichever row shows that URL.
            Bitmap cachedLogo;
            synchronized (logoMap) {
                cachedLogo = logoMap.get(item.getLogo());
            }
            // A cached logo is shown at once; the Glide request below runs anyway.
            if (null != cachedLogo){
                views.setImageViewBitmap(R.id.iv_icon, cachedLogo);
            }
            Glide.with(mContext)
                    .asBitmap()
                    .load(item.getLogo())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            views.setImageViewBitmap(R.id.iv_icon, resource);
                            synchronized (logoMap) {
                                logoMap.put(item.getLogo(),resource);
                            }
                            return false;
                        }
                    }).submit();

            views.setTextViewText(R.id.tv_price,priceBuilder.setnumber(item.getPrice()).build().cfRules());

            // The secondary price uses last with the market as both format unit and type.
            views.setTextViewText(R.id.tv_secondary_price,secondaryPriceBuilder.setnumber(item.getLast()).setformat_unit(item.getMarket()).setmCPType(item.getMarket()).build().cfRules());

            views.setTextViewText(R.id.tv_up_and_down,CFUtils.percentage(item.getChange_percent()));

            views.setTextColor(R.id.tv_up_and_down, SharePresHelper.getInstance().getNumColor(item.getChange_percent()));

            // Extras here are merged into the template set by MyAppWidgetProvider, opening
            // MainActivity with target coin_detail for this coin.
            Intent fillInIntent = new Intent();

            fillInIntent.setClass(AppEngine.getApplication(), MainActivity.class);
            fillInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("target", "coin_detail");
            bundle.putString("code", item.getCoincode());
            bundle.putString("coin_name", item.getSymbol());
            fillInIntent.putExtras(bundle);

            views.setOnClickFillInIntent(R.id.widget_item, fillInIntent);

            return views;
        }

        /**
         * 此方法可用于显示自定义的加载视图，该加载视图在适配器的getView方法已经取到数据时被替换掉
         */
        @Override
        public RemoteViews getLoadingView() {
            RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.widget_loading);
            views.setViewVisibility(R.id.loading_parent, View.INVISIBLE);

            return views;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids are position+1, so they follow the row position, not the coin; hasStableIds
            // tells the host to treat them as stable.
            return position + 1;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }

}
