/*
 * Drop-down filter popup for the rank screens: the integer type given to the constructor chooses
 * one of six radio-group layouts and the checked-change listener that goes with it. When a radio
 * button is checked, its listener turns it into a value code and a localized label, passes both to
 * the itemClick callback and dismisses the popup. Tapping the background view also dismisses it.
 * initSelect pre-checks the button for a known value code, and showAsDropDown sizes the window on
 * one platform level before showing it. Set the callback with setItemClickListener before the user
 * picks anything, because the listeners do nothing while no callback is set.
 */
package com.welvonex.rank.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

/**
 * @Description 榜单分类筛选弹窗
 */
public class RankPopView extends PopupWindow implements View.OnClickListener {

    private View rootView;
    private View vBg;
    private RadioGroup group;
    /**
     * Filter kind from 1 to 6. It is fixed at construction, picks the layout and listener, and is
     * passed back in every callback.
     */
    private int mType;

    private itemClick clickListener;
    private Context mContext;

    /**
     * mType is assigned before initView because initView reads it to choose the layout. The width
     * is set to fill the parent.
     */
    public RankPopView(Context context,int type) {
        super(context);
        mContext=context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mType=type;
        initView();
    }
    /**
     * Checks the button that matches a value code, using the codes the listeners emit and a
     * fallback for unknown ones. For types 1 and 2, "2" picks 24h, "3" picks 1w and anything else,
     * null included, picks 1h. RadioGroup.check fires the checked-change listener when the checked
     * id changes, so this call can reach popOnClick and dismiss just as a tap would.
     */
    public void initSelect(String value){
        switch (mType){
            case 1:
            case 2:
                int checkRes="2".equals(value)?
                        R.id.rb_24_volumn:
                        "3".equals(value)?
                                R.id.rb_1w_volumn:R.id.rb_1h_volumn;
                group.check(checkRes);
                break;
            // Type 3: "0" means all, "1" top 100, "2" top 300, and any other code top 500.
            case 3:
                int checkRes1="0".equals(value)?
                        R.id.rb_all:
                        "1".equals(value)?
                                R.id.rb_top_100:"2".equals(value)?
                                R.id.rb_top_300:R.id.rb_top_500;
                group.check(checkRes1);
                break;
            // Type 4: only "1" selects gain, and every other code selects lost.
            case 4:
                int checkRes2="1".equals(value)?
                        R.id.rb_funding_gain:
                        R.id.rb_funding_lost;
                group.check(checkRes2);
                break;
            // Type 5: "0" means all platforms, "1" top 10, and any other code top 30.
            case 5:
                int checkRes3="0".equals(value)?
                        R.id.rb_all_platform:
                        "1".equals(value)?
                                R.id.rb_top10_platform:R.id.rb_top30_platform;
                group.check(checkRes3);
                break;
            // Type 6: "0" means today, and any other code means 24h.
            case 6:
                int checkRes4="0".equals(value)?
                        R.id.rb_today_rise:
                        R.id.rb_24h_rise;
                group.check(checkRes4);
                break;
        }
    }

    public void setItemClickListener(itemClick listener) {
        clickListener = listener;
    }

    private void initView() {

        // Every case inflates its own layout but looks up the same ids, group and v_bg. The
        // typeNCheck fields come from field initializers, which run after super(context) and
        // before the constructor body, so they are already non-null here. Only types 1 to 6 are
        // handled, and one of them must have set group before its layout params are read below.
        switch (mType){
            case 1:
                rootView = View.inflate(mContext, R.layout.layout_rank_pop, null);
                group=rootView.findViewById(R.id.group);
                vBg=rootView.findViewById(R.id.v_bg);
                vBg.setOnClickListener(this);
                group.setOnCheckedChangeListener(type1Check);
                break;
            case 2:
                rootView = View.inflate(mContext, R.layout.layout_rank_pop1, null);
                group=rootView.findViewById(R.id.group);
                vBg=rootView.findViewById(R.id.v_bg);
                vBg.setOnClickListener(this);
                group.setOnCheckedChangeListener(type2Check);
                break;
            case 3:
                rootView = View.inflate(mContext, R.layout.layout_rank_pop2, null);
                group=rootView.findViewById(R.id.group);
                vBg=rootView.findViewById(R.id.v_bg);
                vBg.setOnClickListener(this);
                group.setOnCheckedChangeListener(type3Check);
                break;
            case 4:
                rootView = View.inflate(mContext, R.layout.layout_rank_pop3, null);
                group=rootView.findViewById(R.id.group);
                vBg=rootView.findViewById(R.id.v_bg);
                vBg.setOnClickListener(this);
                group.setOnCheckedChangeListener(type4Check);
                break;
            case 5:
                rootView = View.inflate(mContext, R.layout.layout_rank_pop4, null);
                group=rootView.findViewById(R.id.group);
                vBg=rootView.findViewById(R.id.v_bg);
                vBg.setOnClickListener(this);
                group.setOnCheckedChangeListener(type5Check);
                break;
            case 6:
                rootView = View.inflate(mContext, R.layout.layout_rank_pop5, null);
                group=rootView.findViewById(R.id.group);
                vBg=rootView.findViewById(R.id.v_bg);
                vBg.setOnClickListener(this);
                group.setOnCheckedChangeListener(type6Check);
                break;
        }
        // The cast requires that group's parent in every one of these layouts is a LinearLayout.
        // The width is widened before setContentView, so it takes effect at the first layout.
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) group.getLayoutParams();
        params.width=ViewGroup.LayoutParams.MATCH_PARENT;
        setContentView(rootView);

        // Focusable and outside-touchable let a tap outside the window or the back key close the
        // popup. Older platform versions need a non-null background drawable for outside touches
        // to dismiss it.
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
    }


    /**
     * Types 1 and 2 share radio ids and codes ("1" for 1h, "2" for 24h, "3" for 1w) and differ
     * only in labels: rise texts here, fall texts in type2Check. Every listener returns early
     * without dismissing when no callback is set. Otherwise it dismisses, even when the id matches
     * no case.
     */
    RadioGroup.OnCheckedChangeListener type1Check=(radioGroup, i) -> {
        if (clickListener == null) {
            return;
        }
        switch (i) {
            case R.id.rb_1h_volumn:
                clickListener.popOnClick(mType,"1",mContext.getString(R.string.rank_pop_text2_short));
                break;
            case R.id.rb_1w_volumn:
                clickListener.popOnClick(mType,"3",mContext.getString(R.string.rank_pop_text3_short));
                break;
            case R.id.rb_24_volumn:
                clickListener.popOnClick(mType,"2",mContext.getString(R.string.search_rise_24));
                break;
        }
        dismiss();
    };
    RadioGroup.OnCheckedChangeListener type2Check=(radioGroup, i) -> {
        if (clickListener == null) {
            return;
        }
        switch (i) {
            case R.id.rb_1h_volumn:
                clickListener.popOnClick(mType,"1",mContext.getString(R.string.rank_pop_fall_text2_short));
                break;
            case R.id.rb_1w_volumn:
                clickListener.popOnClick(mType,"3",mContext.getString(R.string.rank_pop_fall_text3_short));
                break;
            case R.id.rb_24_volumn:
                clickListener.popOnClick(mType,"2",mContext.getString(R.string.search_fall_24));
                break;
        }
        dismiss();
    };
    /**
     * Codes "0" to "3" stand for all, top 100, top 300 and top 500, the same codes initSelect
     * reads.
     */
    RadioGroup.OnCheckedChangeListener type3Check=(radioGroup, i) -> {
        if (clickListener == null) {
            return;
        }
        switch (i) {
            case R.id.rb_all:
                clickListener.popOnClick(mType,"0",mContext.getString(R.string.rank_pop_market_text1));
                break;
            case R.id.rb_top_100:
                clickListener.popOnClick(mType,"1",mContext.getString(R.string.rank_pop_market_text2));
                break;
            case R.id.rb_top_300:
                clickListener.popOnClick(mType,"2",mContext.getString(R.string.rank_pop_market_text3));
                break;
            case R.id.rb_top_500:
                clickListener.popOnClick(mType,"3",mContext.getString(R.string.rank_pop_market_text4));
                break;
        }
        dismiss();
    };
    /**
     * Code "1" means gain and "2" means lost. initSelect treats any code other than "1" as lost.
     */
    RadioGroup.OnCheckedChangeListener type4Check=(radioGroup, i) -> {
        if (clickListener == null) {
            return;
        }
        switch (i) {
            case R.id.rb_funding_gain:
                clickListener.popOnClick(mType,"1",mContext.getString(R.string.rank_pop_crowdfunding1));
                break;
            case R.id.rb_funding_lost:
                clickListener.popOnClick(mType,"2",mContext.getString(R.string.rank_pop_crowdfunding2));
                break;
        }
        dismiss();
    };
    /**
     * Codes "0", "1" and "2" stand for all, top 10 and top 30 platforms.
     */
    RadioGroup.OnCheckedChangeListener type5Check=new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (clickListener == null) {
                return;
            }
            switch (i) {
                case R.id.rb_all_platform:
                    clickListener.popOnClick(mType,"0",mContext.getString(R.string.discover_all_exchange));
                    break;
                case R.id.rb_top10_platform:
                    clickListener.popOnClick(mType,"1",mContext.getString(R.string.discover_top10_exchange));
                    break;
                case R.id.rb_top30_platform:
                    clickListener.popOnClick(mType,"2",mContext.getString(R.string.discover_top30_exchange));
                    break;
            }
            dismiss();
        }
    };

    /**
     * Code "0" means today's rise and "1" the 24h rise.
     */
    RadioGroup.OnCheckedChangeListener type6Check=new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (clickListener == null) {
                return;
            }
            switch (i) {
                case R.id.rb_today_rise:
                    clickListener.popOnClick(mType,"0",mContext.getString(R.string.trade_sort_type3));
                    break;
                case R.id.rb_24h_rise:
                    clickListener.popOnClick(mType,"1",mContext.getString(R.string.search_rise_24));
                    break;
            }
            dismiss();
        }
    };

    /**
     * Only the background view v_bg registers this popup as its click listener, so a tap on it
     * closes the popup without calling the callback.
     */
    @Override
    public void onClick(View v) {
       dismiss();
    }


    /**
     * Receives the popup type, the value code for the chosen option and the label text to display
     * for it.
     */
    public interface itemClick {
        void popOnClick(int type,String value,String text);
    }

    /**
     * On API level 24 only, the height runs from the anchor's bottom edge on screen to the display
     * bottom, plus the status bar height. For example, a display height of 1920, a status bar of
     * 72 and an anchor bottom at 400 give 1920 + 72 - 400 = 1592 pixels. Other levels keep the
     * window's existing height.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if(Build.VERSION.SDK_INT==24){
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels + Utils.getStatusBarHeight() - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
