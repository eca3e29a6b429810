/*
 * Runs a looping carousel of ads or news on a BaseQuickAdapter. The constructor's type picks one
 * of two item layouts. getItemCount reports Integer.MAX_VALUE so scrolling never reaches an end,
 * and both binding and clicks map that huge position back into the real list with a modulo. Type 0
 * binds ad images and opens the ad link in WebViewActivity on click. Type 1 binds a news cover and
 * title and does nothing on click.
 */
package com.welvonex.depth.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.DepthPopularItemBean;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.imageloader.ImageLoaderV4;

import java.util.List;

public class AdsPagerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * 0 selects the ad layout, binding and click, and 1 selects the news layout and binding. It is
     * set once and read on every create, bind and click.
     */
    private int mType;

    public AdsPagerAdapter(int type, List<T> data) {
        // Layout id 0 is passed because onCreateDefViewHolder chooses the real layout from mType
        // itself.
        super(0, data);
        mType = type;
        setOnItemClickListener(this);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        if (mType == 0) {
            return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ads_type1, parent, false));

        } else if (mType == 1) {
            return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ads_type2, parent, false));

        }

        return null;
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        List<T> data = getData();
        // Maps the unbounded adapter position onto the list. With 3 items, position 7 binds item 7
        // % 3 = 1.
        T t = getItem(position % data.size());
        if (mType == 0) {
            bindType1Data(holder, t);
        } else if (mType == 1) {
            bindType2Data(holder, t);
        }
    }

    /**
     * Left empty because onBindViewHolder binds each row itself, using the wrapped index.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
    }

    private void bindType1Data(BaseViewHolder helper, T item) {
        DepthPopularItemBean.AdsItem adsItem = (DepthPopularItemBean.AdsItem) item;
        if (helper.getView(R.id.iv_ads) != null) {
            ImageLoaderV4.getInstance().displayImage(mContext, adsItem.getImageurl(), (ImageView) helper.getView(R.id.iv_ads));
        }
    }

    private void bindType2Data(BaseViewHolder helper, T item) {
        DepthNewListBean.NewsItem newsType = (DepthNewListBean.NewsItem) item;
        ImageLoaderV4.getInstance().displayImage(mContext, newsType.getCoverurl(), (ImageView) helper.getView(R.id.iv_ads));
        helper.setText(R.id.tv_content, newsType.getTitle());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mType == 0) {
            // Uses the same modulo as binding, so the clicked ad is the one that was shown.
            DepthPopularItemBean.AdsItem item = (DepthPopularItemBean.AdsItem) getItem(position % getData().size());
            WebViewActivity.launch(mContext, item.getLinkurl(), "");
        }
    }
}
