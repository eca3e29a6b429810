/*
 * Sectioned list of calendar events. Header rows show a section title, and item rows show a coin,
 * a star rating, a labelled title, and buttons to add the event to the device calendar or share a
 * rendered card image. mType sets the payload kind: 1 means each entity's t is a
 * DepthNewListBean.NewsItem, and any other value means a CalendarArticleBean. convert, the add
 * handler and doShare all cast by this rule. The add button asks for calendar permissions through
 * RxPermissions, writes the event, then marks the item so the next bind hides the button.
 */
package com.welvonex.coindetail.ui.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.welvonex.R;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class CalendarAdapter<T> extends SectionFooterAdapter<SectionEntity<T>, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Fixed at construction. With 1, rows hold news items, hide the price area and drop the share
     * button at inflation. Any other value means calendar articles.
     */
    private int mType;

    public CalendarAdapter(Context context, int mType) {

        // Passes the item layout, the section header layout and no initial data. Rows arrive later
        // through the base adapter's data methods.
        super(R.layout.item_coindetail_calendar_article, R.layout.layout_section_header, null);
        this.mContext = context;
        this.mType = mType;
        // Only child views registered with addOnClickListener in the bind methods reach
        // onItemChildClick.
        setOnItemChildClickListener(this);
    }

    private void bindNormalList(BaseViewHolder helper, CalendarArticleBean item) {

        // An empty or null native name falls back to the symbol.
        helper.setText(R.id.coinName, TextUtils.isEmpty(item.getNative_name()) ? item.getSymbol() : item.getNative_name());
        ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.coinLogo));
        helper.setText(R.id.coinAllName, item.getName());
        ((RatingBar) helper.getView(R.id.ratingbar)).setStar(item.getStar());
        ((CalendarLabelView) helper.getView(R.id.content))
                .setData(item.getType_name(), item.getTitle(), item.getStartColor(), item.getEndColor());
        // setGone shows the view when its flag is true, so the add button is visible only until
        // the event has been added. After that its click listener is no longer registered.
        helper.setGone(R.id.add_to_calendar, item.isAddCalendar() ? false : true);
        if (!item.isAddCalendar())
            helper.addOnClickListener(R.id.add_to_calendar);
        helper.addOnClickListener(R.id.share_to_calendar);
    }

    private void bindFocusList(BaseViewHolder helper, DepthNewListBean.NewsItem item) {

        helper.setText(R.id.coinName, TextUtils.isEmpty(item.getNative_name()) ? item.getSymbol() : item.getNative_name());
        ImageLoaderV4.getInstance().displayImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.coinLogo));
        helper.setText(R.id.coinAllName, item.getName());
        ((LinearLayout) helper.getView(R.id.price_container)).setVisibility(View.INVISIBLE);
        ((RatingBar) helper.getView(R.id.ratingbar)).setStar(item.getStar());
        ((CalendarLabelView) helper.getView(R.id.content))
                .setData(item.getType_name(), item.getTitle(), item.getStartColor(), item.getEndColor());
        helper.setGone(R.id.add_to_calendar, item.isAddCalendar() ? false : true);
        if (!item.isAddCalendar())
            helper.addOnClickListener(R.id.add_to_calendar);
        helper.addOnClickListener(R.id.share_to_calendar);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // Item rows come through view type 0 and are inflated here so mType can adjust them once
        // per view holder. Every other view type goes to the superclass.
        if (viewType == 0) {
            View view;
            view = LayoutInflater.from(mContext).inflate(R.layout.item_coindetail_calendar_article, parent, false);
            // Focus-list rows lose the share button at inflation, even though bindFocusList still
            // registers a click listener on it.
            if (mType == 1)
                view.findViewById(R.id.share_to_calendar).setVisibility(View.GONE);
            return new BaseViewHolder(view);
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity<T> item) {

        // Applied on every bind, so a recycled header always gets a white background.
        helper.setBackgroundColor(R.id.tv_header, mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionEntity<T> item) {

        // The cast must match the data kind; a mismatched payload throws ClassCastException here.
        if (mType == 1)
            bindFocusList(helper, (DepthNewListBean.NewsItem) item.t);
        else bindNormalList(helper, (CalendarArticleBean) item.t);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.add_to_calendar:
                // RxPermissions needs an Activity. scanForActivity unwraps ContextWrapper layers
                // of mContext to find one.
                RxPermissions rxPermissions = new RxPermissions(scanForActivity(mContext));
                final SectionEntity<T> entity = getItem(position);
                // The stream emits one Boolean, true only when both calendar permissions are
                // granted. A false value ends the handler with no feedback.
                rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (!aBoolean)
                                    return;

                                // The item is taken before the permission prompt, and its row
                                // is found again afterwards. A null payload is ignored.
                                Object t = entity.t;
                                if (t == null)
                                    return;

                                if (mType == 1) {
                                    DepthNewListBean.NewsItem item = (DepthNewListBean.NewsItem) t;
                                    // addCalendarEvent returns whether the event was written. Only
                                    // on true is the item flagged, its row refreshed and the toast
                                    // shown.
                                    if (CalendarReminderUtils.addCalendarEvent(mContext, item.getId(),
                                            item.getTitle(), "", item.getIssuetime() * 1000L, 0)) {
                                        // Setting the flag makes the next bind hide the add button
                                        // and skip registering its click.
                                        item.setAddCalendar(true);
                                        int index = getData().indexOf(entity);
                                        // indexOf matches the captured entity. If that entity has
                                        // left the list, the index is -1 and no row is refreshed,
                                        // though the item is still flagged.
                                        if (index >= 0)
                                            notifyItemChanged(index);
                                        ToastUtils.show(mContext.getString(R.string.depth_calendar_already_add));
                                    }
                                } else {
                                    CalendarArticleBean item = (CalendarArticleBean) t;
                                    if (CalendarReminderUtils.addCalendarEvent(mContext, item.getId(),
                                            item.getTitle(), "", item.getBegin_date() * 1000L, 0)) {
                                        item.setAddCalendar(true);
                                        int index = getData().indexOf(entity);
                                        if (index >= 0)
                                            notifyItemChanged(index);
                                        ToastUtils.show(mContext.getString(R.string.depth_calendar_already_add));
                                    }
                                }
                            }

                            // Errors from the permission request are ignored, so a failure leaves
                            // the row as it was.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            case R.id.share_to_calendar:
                doShare(position);
                break;
        }
    }

    /**
     * Builds a post card from the row's payload and opens a share sheet on the top activity. The
     * card's bitmap is captured only when a share is redirected, then reused by the photo actions.
     */
    private void doShare(int position) {

        Object t = getItem(position).t;
        if (t == null)
            return;

        // The sheet is attached to the current top activity rather than mContext. Sharing stops if
        // that activity is unavailable.
        Activity activity = ActivityHelper.getTopActivity();
        if (!Utils.activityAvailable(activity))
            return;

        CalendarPostCardView cardView = new CalendarPostCardView(mContext);
        // A one-element array so the anonymous redirect listener and the action lambda both reach
        // the same ShareBean. The redirect listener stores the bitmap on it, and the action
        // listener reads it back.
        final ShareBean[] shareBean = {new ShareBean()};

        int id = 0;
        if (mType == 1) {
            DepthNewListBean.NewsItem item = (DepthNewListBean.NewsItem) t;
            id = item.getId();
            cardView.setData(item);
        } else {
            CalendarArticleBean item = (CalendarArticleBean) t;
            id = item.getId();
            cardView.setData(item);
        }

        // Copied into a final local so the action lambda can capture it.
        final int shareId = id;

        ShareBuilder.build(activity)
                .showToast()
                .setCancel(false)
                .addContentView(cardView, Gravity.BOTTOM)
                .setOnShareBeanRedirectListener(new ShareBuilder.OnShareBeanRedirectListener() {
                    @Override
                    public ShareBean redirectShare() {
                        // The image is the card's post_container view, rendered when a share is
                        // redirected rather than when the card is built.
                        View view = cardView.findViewById(R.id.post_container);
                        Bitmap bitmap = BitmapUtils.getBitmapFromView(view);

                        shareBean[0].setObject(bitmap);
                        return shareBean[0];
                    }
                })
                .withDefaultAction(shareBean[0])
                .withAction(ShareActionType.MorePhoto)
                .withAction(ShareActionType.SavePhoto)
                .setOnActionListener((share, actionType) -> {
                    // Every action writes the stored bitmap to a file. Both actions then do
                    // nothing unless that file exists and is a regular file.
                    File file = ShareUtil.bitMap2File((Bitmap) shareBean[0].getObject());
                    boolean exist = false;
                    if (file != null && file.exists() && file.isFile())
                        exist = true;
                    switch (actionType) {
                        case MorePhoto:
                            if (exist) {
                                Uri uri = FileUtils.file2Uri(file);
                                // The title carries the item id. For example, id 42 gives
                                // "calender_42".
                                ShareUtil.shareImage(ActivityHelper.getTopActivity(), uri, "calender_" + String.valueOf(shareId));
                            }
                            break;
                        case SavePhoto:
                            if (exist) {
                                Utils.saveImage(ActivityHelper.getTopActivity(), file);
                            }
                            break;
                    }
                })
                .create();
    }

    /**
     * Follows getBaseContext recursively until it reaches an Activity. It returns null for null
     * input or for a chain ending in a context that is neither an Activity nor a ContextWrapper.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null) return null;

        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }
}
