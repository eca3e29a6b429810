/*
 * Shows calendar events as a sectioned list with headers, in one of two modes fixed by the
 * constructor. Type 1 binds DepthNewListBean.NewsItem rows for the followed list, and any other
 * type binds CalendarArticleBean rows with price and change. Row buttons are handled in
 * onItemChildClick. Adding to the calendar asks for calendar permissions, writes the event and
 * marks the row added. Sharing fills a CalendarPostCardView, renders it to a bitmap and passes it
 * to image share or save. Tapping a CalendarArticleBean row that has a code opens the coin detail
 * screen.
 */
package com.welvonex.depth.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.common.view.RatingBar;
import com.welvonex.common.view.recyclerview.SectionFooterAdapter;
import com.welvonex.depth.model.entity.CalendarArticleBean;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.ui.view.CalendarLabelView;
import com.welvonex.depth.ui.view.CalendarPostCardView;
import com.welvonex.depth.utils.CalendarReminderUtils;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class CalendarArticleAdapter<T> extends SectionFooterAdapter<SectionEntity<T>, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener {
    /**
     * 1 selects the followed-list mode and any other value the normal list. It is checked when
     * creating rows, binding, adding events and sharing.
     */
    private int mType;
    /**
     * Number formatters reused across rows. bindNormalList resets both before each row so settings
     * from the previous row do not carry over.
     */
    private CFUtils.Builder priceBulider;
    private CFUtils.Builder changeBulider;
    public CalendarArticleAdapter(Context context, int type) {
        // Starts with no data. The item layout and the section header layout are handed to the
        // base class.
        super(R.layout.item_depth_calendar_article, R.layout.layout_section_header, null);
        // Sets the base class's mContext from the argument, which every inflate, resource lookup
        // and launch in this adapter reads.
        this.mContext = context;
        this.mType = type;
        setOnItemChildClickListener(this);
        priceBulider = new CFUtils.Builder();
        changeBulider = new CFUtils.Builder();
        setOnItemClickListener(this);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity<T> item) {
        helper.setBackgroundColor(R.id.tv_header,mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // view type 0 is a normal (non-header) item
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_depth_calendar_article, parent, false);
            // In followed-list mode the share button is hidden at creation, so those rows never
            // show it even though bindFocusList registers its click.
            if (mType == 1) {
                view.findViewById(R.id.share_to_calendar).setVisibility(View.GONE);
            }
            return new BaseViewHolder(view);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionEntity<T> item) {
        // Each section entity's t must be of the bean type for the mode for these casts to hold.
        if (mType == 1) {
            bindFocusList(helper, (DepthNewListBean.NewsItem) item.t);
        } else {
            bindNormalList(helper, (CalendarArticleBean) item.t);
        }
    }

    /**
     * 普通列表
     */
    private void bindNormalList(BaseViewHolder helper, CalendarArticleBean item) {
        priceBulider.reset();
        changeBulider.reset();
        // A row with an empty code is shown as an example: fixed example title, default icon and
        // hidden coin name. Otherwise the title is the native name, falling back to the symbol,
        // and the icon is the logo.
        if(item.getCode().equals("")){
            helper.setText(R.id.title,mContext.getResources().getString(R.string.calen_example_text));
            ImageLoaderV4.getInstance().displayImage(mContext, R.mipmap.ic_depth_calendar_default, (ImageView) helper.getView(R.id.icon_iv));
            helper.getView(R.id.tv_coin_name).setVisibility(View.GONE);
        }else{
            helper.setText(R.id.title, TextUtils.isEmpty(item.getNative_name())?item.getSymbol() : item.getNative_name());
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.icon_iv));
            helper.getView(R.id.tv_coin_name).setVisibility(View.VISIBLE);
        }
        // The name is set on both branches; on the example branch its view is just hidden.
        helper.setText(R.id.tv_coin_name, item.getName());
        ((RatingBar) helper.getView(R.id.ratingbar)).setStar(item.getStar());
        ((CalendarLabelView) helper.getView(R.id.content)).setData(item.getType_name(), item.getTitle(), item.getStartColor(), item.getEndColor());
        // Once an item is marked added, the add button disappears and no click is registered for
        // it.
        helper.setGone(R.id.add_to_calendar, !item.isAddCalendar());
        if (!item.isAddCalendar()) {
            helper.addOnClickListener(R.id.add_to_calendar);
        }
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        TextView tvChange = (TextView) helper.getView(R.id.tv_price_change_rate);
        helper.setText(R.id.symbol_text, item.getSymbol() + "：");
        helper.setText(R.id.tv_price, priceBulider.setnumber(item.getPrice()).build().cfRules());
        tvPrice.setTextColor(SharePresHelper.getInstance().getNumColor(item.getChangerate()));
        // Shows the change amount without unit and the change rate as a percentage, separated by a
        // space. Both price and change take the colour SharePresHelper gives for the change rate.
        helper.setText(R.id.tv_price_change_rate, String.format("%s %s", changeBulider.setnumber(item.getChange()).setunit(false).build().cfRules(), CFUtils.percentage(item.getChangerate())));
        tvChange.setTextColor(SharePresHelper.getInstance().getNumColor(item.getChangerate()));
        helper.addOnClickListener(R.id.share_to_calendar);
    }

    /**
     * 关注列表
     */
    private void bindFocusList(BaseViewHolder helper, DepthNewListBean.NewsItem item) {
        // The title falls back to the symbol when there is no native name. The price area below is
        // made INVISIBLE rather than GONE, so followed rows keep the same spacing as normal rows.
        helper.setText(R.id.title, TextUtils.isEmpty(item.getNative_name())?item.getSymbol() : item.getNative_name());
        ImageLoaderV4.getInstance().displayImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.icon_iv));
        helper.setText(R.id.tv_coin_name, item.getName());
        ((LinearLayout) helper.getView(R.id.price_container)).setVisibility(View.INVISIBLE);
        ((RatingBar) helper.getView(R.id.ratingbar)).setStar(item.getStar());
        ((CalendarLabelView) helper.getView(R.id.content)).setData(item.getType_name(), item.getTitle(), item.getStartColor(), item.getEndColor());
        helper.setGone(R.id.add_to_calendar, !item.isAddCalendar());
        if (!item.isAddCalendar()) {
            helper.addOnClickListener(R.id.add_to_calendar);
        }
        helper.addOnClickListener(R.id.share_to_calendar);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the two buttons registered in the bind methods are handled; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.add_to_calendar: {
                //添加到日历
                RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                // RxPermissions emits one Boolean for this request, true only when both calendar
                // permissions are granted. A false result adds nothing.
                rxPermissions.request("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR").subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // The item is read when the permission answer arrives, using the
                            // position captured at the click.
                            Object o = ((SectionEntity) getItem(position)).t;
                            if (o == null)
                                return;
                            if (mType == 1) {
                                DepthNewListBean.NewsItem item = (DepthNewListBean.NewsItem) o;
                                // Issue time is in seconds and is converted to milliseconds for
                                // the event, so 1000 s becomes 1,000,000 ms.
                                boolean added = CalendarReminderUtils.addCalendarEvent(mContext, item.getId(), item.getTitle(), "", item.getIssuetime() * 1000L, 0);
                                if (added) {
                                    // Marking the bean and refreshing the row makes the next bind
                                    // hide the add button. If the event was not added, the row is
                                    // left as it was.
                                    item.setAddCalendar(true);
                                    notifyItemChanged(position);
                                    ToastUtils.show(mContext.getString(R.string.depth_calendar_already_add));
                                }
                            } else {
                                CalendarArticleBean item = (CalendarArticleBean) o;
                                // Same as the followed branch, but with begin_date as the start
                                // time in seconds.
                                boolean added = CalendarReminderUtils.addCalendarEvent(mContext, item.getId(), item.getTitle(), "", item.getBegin_date() * 1000L, 0);
                                if (added) {
                                    item.setAddCalendar(true);
                                    notifyItemChanged(position);
                                    ToastUtils.show(mContext.getString(R.string.depth_calendar_already_add));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // ignore
                    }
                });
            }
            break;
            case R.id.share_to_calendar:
                doShare(position);
                break;
        }
    }

    private void doShare(int position) {
        // Header rows, or rows without a bean, share nothing.
        Object o = ((SectionEntity) getItem(position)).t;
        if (o == null){
            return;
        }
        // The share panel is built on the topmost activity, and sharing stops if that activity is
        // not usable.
        Activity activity = ActivityHelper.getTopActivity();
        if (!Utils.activityAvailable(activity)){
            return;
        }
        // The card is filled with the row's bean and shown at the bottom of the share panel. Its
        // post_container becomes the shared image.
        final  CalendarPostCardView cardView = new  CalendarPostCardView(mContext);
        final int articleId;
        if (mType == 1) {//关注界面
            DepthNewListBean.NewsItem item = (DepthNewListBean.NewsItem) o;
            articleId = item.getId();
            cardView.setData(item);
        } else {
            CalendarArticleBean item = (CalendarArticleBean) o;
            articleId = item.getId();
            cardView.setData(item);
        }
        final ShareBean shareBean = new ShareBean();
        ShareBuilder.build(activity)
                .showToast()
                .setCancel(false) //设置分享面板底部取消按钮隐藏
                .addContentView(cardView, Gravity.BOTTOM)
                .setOnShareBeanRedirectListener(new ShareBuilder.OnShareBeanRedirectListener() {
                    @Override
                    public ShareBean redirectShare() {
                        // Runs when the panel asks for content. It captures the card's post
                        // container as a bitmap and stores it in shareBean for the action listener
                        // below.
                        View shareView = cardView.findViewById(R.id.post_container);
                        Bitmap bitmap = BitmapUtils.getBitmapFromView(shareView);
                        shareBean.setObject(bitmap);
                        return shareBean;
                    }
                })
                .withDefaultAction(shareBean)
                .withAction(ShareActionType.MorePhoto)
                .withAction(ShareActionType.SavePhoto)//保存
                .setOnActionListener((shareBean1, shareType) -> {

                    // Reads the bitmap stored by redirectShare and writes it to a file. Both
                    // actions run only when that file exists and is a regular file.
                    Bitmap bitmap = (Bitmap) shareBean.getObject();
                    File file = ShareUtil.bitMap2File(bitmap);
                    boolean overFileExist = file != null && file.exists() && file.isFile();
                    switch (shareType) {
                        case MorePhoto:
                            //图片分享
                            if (overFileExist) {
                                Uri uri = FileUtils.file2Uri(file);
                                // The share is labelled calender_ followed by the article id, for
                                // example calender_42 for article 42.
                                ShareUtil.shareImage(ActivityHelper.getTopActivity(), uri,"calender_"+articleId);
                            }
                            break;
                        case SavePhoto:
                            if (overFileExist) {
                                Utils.saveImage(ActivityHelper.getTopActivity(), file);
                            }
                            break;
                        default:
                            break;
                    }
                })
                .create();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only CalendarArticleBean rows navigate. Header rows and followed-list NewsItem rows fail
        // the instanceof check and do nothing.
        if(getItem(position)!=null && getItem(position).t instanceof  CalendarArticleBean){
            CalendarArticleBean articleBean=(CalendarArticleBean) getItem(position).t;
            // Example rows, whose code is empty, do not open the coin detail.
            if(!articleBean.getCode().equals(""))
                CoinDetailActivity.start(mContext,articleBean.getCode());
        }


    }
}
