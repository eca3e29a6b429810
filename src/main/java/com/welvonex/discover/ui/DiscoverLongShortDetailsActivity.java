/*
 * Shows long/short ratio data for one symbol: the latest long and short values, a two-line chart
 * over a chosen time window, and a list of platforms. initBundleData reads the extras that go put
 * into the intent, and initView wires the share button, the tab listener that sets timeType and
 * refetches, the list adapter and a five-minute refresh timer. initData makes the first request.
 * Every fetch goes through requestLongShort, whose success path hands one ContactLongShortEntity
 * to renderDetails to fill the header, chart and list. Sharing turns the container view into a
 * bitmap and offers to share it or save it.
 */
package com.welvonex.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.ScreenShotUtils;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.contract.ui.view.PupilContractItemView;
import com.welvonex.depth.ui.adapter.NormalItemDecoration;
import com.welvonex.discover.model.entity.ContactLongShortEntity;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.RiseNFallProgressView;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class DiscoverLongShortDetailsActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_description)
    RuleDeclareLayout tvDescription;
    @BindView(R.id.progressView)
    RiseNFallProgressView progressView;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.good_status_view)
    View goodStatusView;
    @BindView(R.id.tv_pupil)
    TextView tvPupil;
    @BindView(R.id.pupil_status_view)
    View pupilStatusView;
    @BindView(R.id.tv_long_short_title)
    TextView tvLongShortTitle;
    @BindView(R.id.long_short_update)
    TextView longShortUpdate;
    @BindView(R.id.tv_tuo)
    TextView tvTuo;
    @BindView(R.id.tv_kong)
    TextView tvKong;
    @BindView(R.id.ll_label_container)
    LinearLayout llLabelContainer;
    @BindView(R.id.long_short_chart)
    CustomLineChart longShortChart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.xh.lib.R.id.container)
    LinearLayout container;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    private String code;
    private String symbol;
    /**
     * Time window sent with every request. It starts at "30min" to match tab index 1, which
     * initView selects, and getTimeType overwrites it whenever the tab changes.
     */
    private String timeType = "30min";// * 5分钟 5min 30分钟 30min 1小时 1h 4小时 4h 24小时 24h

    /**
     * The extra keys "code" and "symbol" must match the ones initBundleData reads back.
     */
    public static void go(Context context, final String code, String symbol){
        Intent intent = new Intent(context, DiscoverLongShortDetailsActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("symbol", symbol);
        context.startActivity(intent);
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter is used; requests go straight to DiscoverModel from this activity.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_discover_long_short_details;
    }

    @Override
    protected void initBundleData() {
        code = getIntent().getStringExtra("code");
        symbol = getIntent().getStringExtra("symbol");
    }

    @Override
    protected void initView() {
        // symbol fills the title's format argument, so this relies on initBundleData having run
        // first.
        setTitle(mContext.getString(R.string.discover_exchange_long_short, symbol));

        baseTitle.setRightBtn(R.mipmap.ic_nav_share_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });

        // Tab 1 is selected before the listener is added, so this selection does not start a
        // request; initData makes the first one.
        tabLayout.selectTab(tabLayout.getTabAt(1));
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The loading layer is shown first, and timeType is set before requestLongShort
                // because the request reads that field.
                content.showViewLayer(IContentLayout.LAYER_LOADING);

                getTimeType(tab.getPosition());
                requestLongShort();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        content.setViewLayer(IContentLayout.LAYER_LOADING);
        mAdapter = new PupilAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        // The whole list arrives in one response, and renderDetails calls loadMoreEnd after each
        // fill.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, recyclerView);

        // Checking the count keeps the 12-unit spacing decoration from being added a second time
        // to the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new NormalItemDecoration(mContext, 12));
        }

        // tvTuo's icon is tinted with the color for 1 and tvKong's with the color for -1. These
        // are the same colors used for the long and short values in the header and rows.
        tvTuo.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_chart_back), SharePresHelper.getInstance().getNumColor(1)), null, null, null);
        tvKong.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.mipmap.ic_chart_back), SharePresHelper.getInstance().getNumColor(-1)), null, null, null);

        // The first tick comes 5 minutes after setup and then every 5 minutes. Ticks are dropped
        // while isVisibleToUser is false or there is no network, and the timer stops when the
        // activity is destroyed.
        Observable.interval(5, 5, TimeUnit.MINUTES)
                .filter(tick -> isVisibleToUser && Utils.isNetWorkAvailable())
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(tick -> requestLongShort());
    }

    @Override
    protected void initData() {
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        requestLongShort();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * Fetches data for the current symbol and timeType on the schedulers that SwitchSchedulers
     * applies, bound to the activity's lifetime. Success calls renderDetails, and onFinish hides
     * the loading layer that the tab listener or initData showed.
     */
    private void requestLongShort(){
        DiscoverModel.getApi()
                .requestDiscoverLongShort(symbol, timeType)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<ContactLongShortEntity>(content) {
                    @Override
                    protected void onSuccess(ContactLongShortEntity entity) {
                        renderDetails(entity);
                    }
                    @Override
                    protected void onFinish() {
                        super.onFinish();

                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }

    /**
     * Dataset 0 is read as long and dataset 1 as short, and the last entry of each is the current
     * value. For example, if dataset 0 ends at y=0.62 and dataset 1 at y=0.38, the header shows
     * pecentage(0.62) and pecentage(0.38), and the progress view gets (0.62, 0.38).
     */
    private void renderDetails(ContactLongShortEntity entity){
        tvDescription.setDescription(entity.getDesc());

        double longR = 0;
        double pupilR = 0;
        if(entity.getIndexs().getDataSetCount() != 0){
            int countPupil = entity.getIndexs().getDataSetByIndex(0).getEntryCount();
            // If dataset 0 has no entries, this return also skips the update time, chart and list,
            // so they keep what the last render drew.
            if (countPupil <=0) return;
            longR = entity.getIndexs().getDataSetByIndex(0).getEntryForIndex(countPupil -1).getY();
            // With only one dataset the count is 0, so pupilR stays 0.
            countPupil = entity.getIndexs().getDataSetCount() > 1 ? entity.getIndexs().getDataSetByIndex(1).getEntryCount() : 0;
            if (countPupil > 0) {
                pupilR = entity.getIndexs().getDataSetByIndex(1).getEntryForIndex(countPupil -1).getY();
            }
            tvGood.setText(String.format("%s %s", mContext.getString(R.string.discover_good_market), CFUtils.pecentage(longR)));
            tvGood.setTextColor(SharePresHelper.getInstance().getNumColor(1));
            goodStatusView.setBackgroundColor(SharePresHelper.getInstance().getNumColor(1));
            tvPupil.setText(String.format("%s %s", mContext.getString(R.string.discover_bad_market), CFUtils.pecentage(pupilR)));
            tvPupil.setTextColor(SharePresHelper.getInstance().getNumColor(-1));
            pupilStatusView.setBackgroundColor(SharePresHelper.getInstance().getNumColor(-1));
            progressView.setData(longR, pupilR);
        }

        // getIndexs_time is passed to second2String, so it is taken as seconds.
        longShortUpdate.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(entity.getIndexs_time(), TimeUtils.getDefaultFormat8())));

        // A new marker is built and attached to the chart on each render so the highlight popup
        // reads the chart's current data.
        MyMarkerView markerView = new MyMarkerView(mContext);
        markerView.setChartView(longShortChart);
        longShortChart.setMarket(markerView);

        // invalidate forces a redraw once the new data is set.
        longShortChart.setData(entity.getIndexs());
        longShortChart.invalidate();

        longShortChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return CFUtils.pecentage(value);
            }
        });
        // The formatter reads the chart's data each time it draws a label, so it follows later
        // setData calls. For an x value, it finds the nearest entry in dataset 0 and formats that
        // entry's Long data as seconds. If there is no dataset or entry, or the data is not a
        // Long, the label is an empty string.
        longShortChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (longShortChart.getData().getDataSetCount() == 0
                    || longShortChart.getData().getDataSetByIndex(0) == null
                    || longShortChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0) == null) {
                    return "";
                }

                Entry firstEntry = longShortChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                if(firstEntry != null && firstEntry.getData() instanceof Long){
                    return TimeUtils.second2String((long)firstEntry.getData(), TimeUtils.getDefaultFormat9());
                }
                return "";
            }
        });

        // setNewData replaces the previous list, and loadMoreEnd marks it as complete.
        mAdapter.setNewData(entity.getExchanges());
        mAdapter.loadMoreEnd();
    }

    /**
     * Maps a tab position to the window string: 0→"5min", 1→"30min", 2→"1h", 3→"4h". Any other
     * position, such as 4, gives "24h".
     */
    private void getTimeType(int position){
        switch (position){
            case 0:
                timeType = "5min";
                break;
            case 1:
                timeType = "30min";
                break;
            case 2:
                timeType = "1h";
                break;
            case 3:
                timeType = "4h";
                break;
            default:
                timeType = "24h";
        }
    }

    /**
     * The bitmap is used both as the dialog's preview image and as the default share content. If
     * the capture returns null, no dialog opens.
     */
    private void doShare(){
        Bitmap wholeShareBitmap = ScreenShotUtils.generateBitmap(BitmapUtils.getBitmapFromView(container));
        if(wholeShareBitmap == null){
            return;
        }

        ShareBean shareBean = new ShareBean();
        shareBean.setObject(wholeShareBitmap);

        MyImageView myImageView = new MyImageView(mContext);

        myImageView.setImageBitmap(wholeShareBitmap);

        ShareBuilder.build((Activity) mContext)
                .showToast()
                .setCancel(false)
                .addContentView(myImageView)
                .withDefaultAction(shareBean)
                .withAction(ShareActionType.MorePhoto)
                .withAction(ShareActionType.SavePhoto)
                .setOnActionListener((shareBean1, actionType) -> {
                    // The file is written when an action fires. MorePhoto and SavePhoto act only
                    // when the file exists and is a regular file; otherwise they do nothing.
                    File mBitmapFile =  ShareUtil.bitMap2File(wholeShareBitmap);

                    boolean shareTmpFile = false;
                    if(mBitmapFile != null
                        && mBitmapFile.exists()
                        && mBitmapFile.isFile()){
                        shareTmpFile = true;
                    }
                    switch (actionType){
                        case MorePhoto:
                            if(shareTmpFile){
                                ShareUtil.shareImage(this, FileUtils.file2Uri(mBitmapFile), "discover_long_short");
                            }
                            break;
                        case SavePhoto:
                            if(shareTmpFile){
                                Utils.saveImage(this, mBitmapFile);
                            }
                            break;
                    }
                })
                .create();
    }

    /**
     * Marker popup that shows the time and both long and short values for the highlighted point.
     */
    public static class MyMarkerView extends MarkerView {
        private TextView tvTime;
        private TextView tvDesc1;
        private TextView tvDesc2;

        public MyMarkerView(Context context) {
            super(context, R.layout.layout_three_text_marker);

            tvTime= findViewById(R.id.tv_time);
            tvDesc1= findViewById(R.id.tv_desc_1);
            tvDesc2= findViewById(R.id.tv_desc_2);
        }


        // runs every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            // Text is set only when the chart has exactly two datasets; otherwise the views keep
            // their previous text.
            if(getChartView() != null && getChartView().getData() != null) {

                LineChart lineChart = (LineChart) getChartView();
                if(lineChart.getData().getDataSetCount() == 2) {

                    // e.getX() cast to int is used as an entry index in both datasets, so x values
                    // must equal entry positions. For example, x=3.0 reads the fourth entry of
                    // each dataset.
                    float longF = lineChart.getData().getDataSetByIndex(0).getEntryForIndex((int) e.getX()).getY();
                    float pupilF = lineChart.getData().getDataSetByIndex(1).getEntryForIndex((int) e.getX()).getY();

                    // e.getData() is cast to long, so each entry's data must hold a Long number of
                    // seconds.
                    tvTime.setText(TimeUtils.second2String((long) e.getData(), TimeUtils.getDefaultFormat14()));
                    tvDesc1.setText(String.format("%s: %s", getContext().getString(R.string.discover_long_forward), CFUtils.pecentage(longF)));
                    tvDesc1.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(getContext().getResources().getDrawable(R.drawable.shape_round_dot), SharePresHelper.getInstance().getNumColor(1)), null, null, null);
                    tvDesc2.setText(String.format("%s: %s", getContext().getString(R.string.discover_short_forward), CFUtils.pecentage(pupilF)));
                    tvDesc2.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(getContext().getResources().getDrawable(R.drawable.shape_round_dot), SharePresHelper.getInstance().getNumColor(-1)), null, null, null);
                }
            }

            // The super call runs after the text is set so the marker is measured with its new
            // content.
            super.refreshContent(e, highlight);
        }
    }

    /**
     * Created in initView and refilled by renderDetails.
     */
    private PupilAdapter mAdapter;

    /**
     * Adapter with one row per exchange, showing its name, logo, long/short split and one child
     * view per futures entry.
     */
    public static class PupilAdapter extends FooterAdapter<ContactLongShortEntity.ExchangesBean, BaseViewHolder> {

        public PupilAdapter(Context context) {
            super(R.layout.item_pupil_contract);
            // The constructor only takes the layout, so the context used for strings and image
            // loading is set here.
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactLongShortEntity.ExchangesBean item) {
            helper.setText(R.id.tv_contract_title, item.getPlatform_name());
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_contract_icon));
            RiseNFallProgressView progressView = helper.getView(R.id.progressView);
            progressView.setData(item.getLong_ratio(), item.getShort_ratio());

            helper.setBackgroundColor(R.id.good_status_view, SharePresHelper.getInstance().getNumColor(1));
            helper.setText(R.id.tv_good, String.format("%s %s", mContext.getString(R.string.discover_good_market), CFUtils.pecentage(item.getLong_ratio())))
                    .setTextColor(R.id.tv_good, SharePresHelper.getInstance().getNumColor(1));
            helper.setBackgroundColor(R.id.pupil_status_view, SharePresHelper.getInstance().getNumColor(-1));
            helper.setText(R.id.tv_pupil, String.format("%s %s", mContext.getString(R.string.discover_bad_market), CFUtils.pecentage(item.getShort_ratio())))
                    .setTextColor(R.id.tv_pupil, SharePresHelper.getInstance().getNumColor(-1));

            LinearLayout llContainer = helper.getView(R.id.contract_container);
            // Rows are recycled, so the child views from the previous item are cleared first;
            // without this, futures views would pile up.
            llContainer.removeAllViews();
            // One PupilContractItemView is added per futures entry, so getFutures() must not be
            // null.
            for(int i = 0; i < item.getFutures().size(); i++){
                ContactLongShortEntity.ExchangesBean.FuturesBean futuresBean = item.getFutures().get(i);
                PupilContractItemView view = new PupilContractItemView(mContext);
                view.setData(futuresBean);
                llContainer.addView(view);
            }
        }
    }
}
