/*
 * Shows a paged feed of chain monitoring events grouped under time-span headers, with
 * pull-to-refresh and load-more. A swipe calls pullRefresh on the list view. requestData, the
 * callback registered with that list view, fetches a page for the device. Page 1 resets the
 * adapter's list of shown headers before converting the results, and later pages are appended.
 * convert reads and extends that shared list, so a time-span header appears only once across
 * pages. The title bar's right text opens the subscription settings screen.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.common.view.recyclerview.SectionFooterAdapter;
import com.welvonex.discover.model.entity.MoniterInfo;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class MonitorActivity extends BaseActivity implements LoadListView.OnCommonRefreshListener, SwipeRefreshLayout.OnRefreshListener {
    private MonitorAdapter mAdapter;
    @BindView(R.id.recyclerView)
    LoadListView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    public static void go(Context context) {
        context.startActivity(new Intent(context, MonitorActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_monitor;
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setTitle(this.mContext.getString(R.string.discover_chain_monitor));
        this.baseTitle.setRightText(this.mContext.getString(R.string.discover_notify_setting), R.color.colorPrimary, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModifyMonitorCoinActivity.go(MonitorActivity.this.mContext);
            }
        });
        this.refreshLayout.setOnRefreshListener(this);
        this.recyclerView.setonCommonRefreshListener(this);
    }

    @Override
    protected void initData() {
        this.mAdapter = new MonitorAdapter(this.mContext);
        this.mAdapter.bindToRecyclerView(this.recyclerView);
        // initData binds the adapter before calling initRefresh, so the adapter exists when the
        // first page arrives.
        this.recyclerView.initRefresh();
    }

    @Override
    public void requestData(int page, int perPage) {
        DiscoverModel.getApi().requestChainMonitor(UniqueIDUtils.getDeviceId(this.mContext), page, perPage).compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(this)).subscribe(new ContentObserver<Paging<MoniterInfo>>(this.content) {
            @Override
            protected void onSuccess(Paging<MoniterInfo> paging) {
                if (paging != null) {
                    if (page == 1) {
                        // A fresh header list on page 1 means a refresh shows every header again,
                        // rather than hiding spans that were shown before the refresh.
                        MonitorActivity.this.mAdapter.setTimes(new ArrayList<>());
                        List convert = MonitorActivity.this.convert(paging.getList());
                        // handleEmpty runs first, and the empty list is still set, so the old rows
                        // are cleared.
                        if (Utils.isEmpty(convert)) {
                            handleEmpty();
                        }
                        MonitorActivity.this.mAdapter.setNewData(convert);
                    } else {
                        MonitorActivity.this.mAdapter.addData(MonitorActivity.this.convert(paging.getList()));
                    }
                    // A short page ends loading. With perPage 20, a page of 13 items calls
                    // loadMoreEnd, while exactly 20 items allows another request.
                    if (paging.getList().size() < perPage) {
                        MonitorActivity.this.mAdapter.loadMoreEnd();
                    } else {
                        MonitorActivity.this.mAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // Stops the swipe spinner once the request finishes.
                MonitorActivity.this.refreshLayout.setRefreshing(false);
            }
        });
    }

    // Groups items under a header for each time span not yet shown
    private List<SectionEntity<MoniterInfo>> convert(List<MoniterInfo> list) {
        ArrayList arrayList = new ArrayList();
        List<String> times = this.mAdapter.getTimes();
        if (!Utils.isEmpty(list)) {
            for (MoniterInfo moniterInfo : list) {
                // updatetime is multiplied by 1000 to give the milliseconds the time utility
                // takes. The cast to long comes before the multiply, so values above about
                // 2,147,483 do not overflow int.
                String friendlyTimeSpanByNow7 = TimeUtils.getFriendlyTimeSpanByNow7(((long) moniterInfo.getUpdatetime()) * 1000);
                SectionEntity sectionEntity = new SectionEntity<MoniterInfo>(moniterInfo) {
                };
                // A span already seen on an earlier page, or earlier in this list, adds no header.
                // For example, three items in one span on page 1 and one more on page 2 give one
                // header followed by four items.
                if (!times.contains(friendlyTimeSpanByNow7)) {
                    arrayList.add(new SectionEntity<MoniterInfo>(true, friendlyTimeSpanByNow7) {
                    });
                    arrayList.add(sectionEntity);
                    // times is the adapter's own list, so this addition carries over to later
                    // pages until page 1 replaces it.
                    times.add(friendlyTimeSpanByNow7);
                } else {
                    arrayList.add(sectionEntity);
                }
            }
        }
        return arrayList;
    }

    @Override
    public void onRefresh() {
        this.recyclerView.pullRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * Holds the header span list shared with convert, and one amount formatter reused across rows.
     */
    public class MonitorAdapter extends SectionFooterAdapter<SectionEntity<MoniterInfo>, BaseViewHolder> {
        /**
         * Shared by all rows, so convert resets it before building each amount.
         */
        private CFUtils.Builder amountText;
        private List<String> times = new ArrayList<>();

        public MonitorAdapter(Context context) {
            // Uses the item layout for events and the header layout for section titles, and starts
            // with no data.
            super(R.layout.layout_monitor_item, R.layout.layout_monitor_header, null);
            this.mContext = context;
            this.amountText = new CFUtils.Builder();
        }

        public List<String> getTimes() {
            return this.times;
        }

        public void setTimes(List<String> list) {
            this.times = list;
        }

        @Override
        protected void convertHead(BaseViewHolder baseViewHolder, SectionEntity<MoniterInfo> sectionEntity) {
            baseViewHolder.setText(R.id.tv_header, sectionEntity.header);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, SectionEntity<MoniterInfo> sectionEntity) {
            MoniterInfo moniterInfo = sectionEntity.t;
            if (moniterInfo != null) {
                this.amountText.reset();
                ImageLoaderV4.getInstance().displayImage(this.mContext, moniterInfo.getLogo(), (ImageView) baseViewHolder.getView(R.id.iv_logo));
                baseViewHolder.setText(R.id.tv_name, moniterInfo.getSymbol());
                baseViewHolder.setText(R.id.tv_native_name, moniterInfo.getNative_name());
                baseViewHolder.setText(R.id.tv_title, moniterInfo.getTitle());
                // The description is the event content followed by the amount as formatted by the
                // builder.
                baseViewHolder.setText(R.id.tv_des, moniterInfo.getContent() + this.amountText.setnumber(moniterInfo.getAmount()).setformat(true).build().cfRules());
                baseViewHolder.setText(R.id.time, TimeUtils.millis2String(((long) moniterInfo.getUpdatetime()) * 1000, TimeUtils.getDefaultFormat8()));
                // Nature -1 gets the short label and the falling icon. Nature 0 gets a fixed label
                // with no icon, because a resource id of 0 draws nothing. Any other value gets the
                // remaining label and the rising icon.
                String string = moniterInfo.getNature() == -1 ? this.mContext.getString(R.string.discover_to_short) : moniterInfo.getNature() == 0 ? "中性" : "利好";
                int i = moniterInfo.getNature() == -1 ? R.mipmap.ic_depth_fall_pressed : moniterInfo.getNature() == 0 ? 0 : R.mipmap.ic_depth_rise_pressed;
                baseViewHolder.setText(R.id.nature, string);
                // The text colour comes from the shared preferences helper, keyed by the same
                // nature value.
                baseViewHolder.setTextColor(R.id.nature, SharePresHelper.getInstance().getNumColor(moniterInfo.getNature()));
                ((TextView) baseViewHolder.getView(R.id.nature)).setCompoundDrawablesWithIntrinsicBounds(i, 0, 0, 0);
            }
        }
    }
}
