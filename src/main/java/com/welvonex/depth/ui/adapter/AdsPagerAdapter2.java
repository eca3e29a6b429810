/*
 * Drives an endlessly looping carousel on a plain RecyclerView adapter, showing one of five item
 * kinds fixed by the constructor's type. onCreateViewHolder builds the matching inner holder, and
 * onBindViewHolder casts the list entry to that kind's bean, taking position modulo list size so
 * huge positions wrap. Each holder stores its bound bean (for news, only the id) as the item
 * view's tag. Its click handler reads the tag back to open a web page or an article. Ad clicks of
 * types 0 and 2 are first reported to the server through upLoadLog.
 */
package com.welvonex.depth.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.depth.model.entity.DepthBannerBean;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.DepthPopularItemBean;
import com.welvonex.depth.ui.view.CalendarLabelView;
import com.welvonex.lunch.model.entity.AdsParams;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.webview.WebViewActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdsPagerAdapter2<T,K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * 0 is an ad image, 1 a news cover with title, 2 a rounded ad with label, 3 a banner with
     * calendar label, and 4 an app ad on the type-0 layout. The list's beans must match the chosen
     * kind.
     */
    private int mType;
    private Context mContext;
    /**
     * The constructor replaces this initial list with its argument. getItemCount treats a null
     * list as empty.
     */
    private List<T> mList=new ArrayList<>();

    public AdsPagerAdapter2(Context context, int type, List<T> data) {
        mContext=  context;
        mList=  data;
        mType = type;
    }
    /**
     * Returns the same list object the adapter binds from, not a copy.
     */
    public List<T> getList(){
        return  mList;
    }
public void setNewData(List<T> list){
    // Swaps the reference and redraws all rows. The count follows the new size, so a new list of
    // one entry stops the looping and shows a single fixed item.
    mList =list ;
    notifyDataSetChanged();
}

    @Override
    public K  onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mType == 0) {
            return (K) new Type1ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ads_type1, parent, false));
        } else if (mType == 1) {
            return  (K)new Type2ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ads_type2, parent, false));
        } else if (mType == 2) {
            return  (K)new Type3ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ads_type3, parent, false));
        } else if (mType == 3) {
            return  (K)new Type4ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ads_type4, parent, false));
        } else if (mType == 4) {
            // Type 4 reuses the type-0 layout but gets its own holder, which binds AppAdsEnity
            // items and opens articles on click.
            return  (K)new Type5ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ads_type1, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
          // Each branch casts the holder and the bean to the pair created for mType. The modulo
          // turns the looping position into a list index: 5 items at position 12 give index 2.
          if (mType == 0) {
           ((Type1ViewHolder)holder).bindTo((DepthPopularItemBean.AdsItem) mList.get(position%mList.size()));
        } else if (mType == 1) {
          ((Type2ViewHolder)holder).bindTo((DepthNewListBean.NewsItem) mList.get(position%mList.size()));
        } else if (mType == 2) {
            ((Type3ViewHolder)holder).bindTo((DepthPopularItemBean.AdsItem) mList.get(position%mList.size()));
        } else if (mType == 3) {
            ((Type4ViewHolder)holder).bindTo((DepthBannerBean) mList.get(position%mList.size()));
        } else if (mType == 4) {
            ((Type5ViewHolder)holder).bindTo((AppAdsEnity.AdsItem)mList.get(position%mList.size()));

        }
    }

    @Override
    public int getItemCount() {
        // Null gives 0 and a single item gives 1, so one item does not loop. Two or more items
        // report Integer.MAX_VALUE so the carousel can scroll without end.
        if(mList==null)
            return  0;
        else  if(mList.size()>1)
            return  Integer.MAX_VALUE;
        return mList.size();
    }

    /**
     * Reports an ad click. It builds AdsParams from 1 plus the item's id and link, posts it with
     * postAdClick on the schedulers from SwitchSchedulers, and ignores the response.
     */
    private void upLoadLog(DepthPopularItemBean.AdsItem item){
        AdsParams params=new AdsParams(1,new AdsParams.Data(item.getId(),item.getLinkurl()));
        HttpRetrofit.
                getService().
                postAdClick(params).
                compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {

                    }
                });
     }
    class Type1ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private View itemView;
        private ImageView ivAds;
        public Type1ViewHolder(View itemView) {
            super(itemView);
            // Keeps its own reference to the item view, so bindTo and onClick use the same view
            // whose tag holds the bean.
            this.itemView = itemView;
            ivAds = (ImageView) itemView.findViewById(R.id.iv_ads);
            itemView.setOnClickListener(this);
        }
        public void bindTo(DepthPopularItemBean.AdsItem adsItem){
             // The tag carries the bean to onClick, since the holder keeps no other record of what
             // it shows.
             itemView.setTag(adsItem);
            ImageLoaderV4.getInstance().displayImage(mContext, adsItem.getImageurl(),ivAds);
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                DepthPopularItemBean.AdsItem item =   (DepthPopularItemBean.AdsItem)v.getTag();
                // The click is logged before the web page opens. The log request runs
                // asynchronously and its result is not awaited.
                upLoadLog(item);
                WebViewActivity.launchBorower(mContext, item.getLinkurl(), "",true);
            }

        }
    }
    class Type2ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private View itemView;
        private ImageView ivAds;
        private TextView tvDesc;
        public Type2ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivAds = (ImageView) itemView.findViewById(R.id.iv_ads);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_content);
            this.itemView.setOnClickListener(this);
        }

        public void bindTo(DepthNewListBean.NewsItem adsItem){
            // Only the id goes into the tag. onClick turns it back into a long with String.valueOf
            // and Long.parseLong.
            itemView.setTag(adsItem.getId());
            ImageLoaderV4.getInstance().displayImage(mContext, adsItem.getCoverurl(),ivAds);
            tvDesc.setText(adsItem.getTitle());
        }
        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                String id = String.valueOf(v.getTag());
                ArticleDetailsActivity.go(mContext, Long.parseLong(id));
            }
        }
    }
    class Type3ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView ivAds;
        private TextView adsLabel;
        public Type3ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ivAds = (ImageView) itemView.findViewById(R.id.iv_ads);
            adsLabel = (TextView) itemView.findViewById(R.id.tv_ads_label);
        }
        public void bindTo (DepthPopularItemBean.AdsItem adsType1){
           itemView.setTag(adsType1);
            // Loads the image with 4 dp corners, converted to pixels by Utils.dip2px.
            ImageLoaderV4.getInstance().displayRoundImage(mContext, adsType1.getImageurl(), ivAds,0, Utils.dip2px(4));
            // The ad label shows only for items flagged isIsnewsad. GONE hides it without
            // reserving space.
            adsLabel.setVisibility(adsType1.isIsnewsad()? View.VISIBLE: View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                DepthPopularItemBean.AdsItem item =   (DepthPopularItemBean.AdsItem)v.getTag();
                upLoadLog(item);
                WebViewActivity.launchBorower(mContext, item.getLinkurl(), "",true);
            }
        }
    }
    class Type4ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private CalendarLabelView adsLabel;
        private ImageView ivAds;
        public Type4ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
             ivAds = (ImageView) itemView.findViewById(R.id.iv_article_image);
            adsLabel =  (CalendarLabelView) itemView.findViewById(R.id.tv_title);
        }
        public void bindTo (DepthBannerBean adsType1){
            itemView.setTag(adsType1);
            ImageLoaderV4.getInstance().displayRoundImage(mContext, adsType1.getImgurl(), ivAds,R.mipmap.load_default_style1, Utils.dip2px(4));
             // The label colour is color_down when titleid equals 2 and colorPrimary otherwise.
             // The title name and the title are passed as the label's two texts.
             adsLabel.setData(adsType1.getTitlename(),adsType1.getTitle(),adsType1.getTitleid() == 2 ? mContext.getResources().getColor(R.color.color_down) :mContext.getResources().getColor(R.color.colorPrimary));
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                DepthBannerBean item =   (DepthBannerBean)v.getTag();
                // Only banners with a non-empty code open an article, with the code parsed as the
                // long article id.
                if(!TextUtils.isEmpty(item.getCode())){
                    ArticleDetailsActivity.go(mContext, Long.parseLong(item.getCode()));
                }
            }
        }
    }
    class Type5ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private View itemView;
        private ImageView ivAds;
        public Type5ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivAds = (ImageView) itemView.findViewById(R.id.iv_ads);
            itemView.setOnClickListener(this);
        }
        public void bindTo(AppAdsEnity.AdsItem adsItem){
            itemView.setTag(adsItem);
            ImageLoaderV4.getInstance().displayImage(mContext, adsItem.getImgurl(),ivAds);
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                AppAdsEnity.AdsItem item =   (AppAdsEnity.AdsItem)v.getTag();
                // As with banners, a non-empty code is parsed into the long article id; an empty
                // code ignores the click.
                if(!TextUtils.isEmpty(item.getCode())){
                    ArticleDetailsActivity.go(mContext, Long.parseLong(item.getCode()));
                }

            }
        }
    }


}
