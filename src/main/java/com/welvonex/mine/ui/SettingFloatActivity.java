/*
 * Screen that controls floating quote windows: a switch that shows or hides them, a slider for
 * their transparency, and a list of favourite market items from one chosen group, filtered by a
 * radio choice. The activity is its own listener for list refresh, load-more, item taps and group
 * changes. Refreshes land in fetchData, which reads the shared group_id and getTickerType() to
 * request and fill the list. requestOptionGroup loads the groups and can reset group_id, and
 * onChangeGroup can replace it. Tapping an item adds it to selectedCodeList and opens its window,
 * or removes it and closes the window. The switch state is saved under "setting_window_display"
 * and the transparency through SharePresHelper.
 */
package com.welvonex.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.common.api.CommonModel;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.welvonex.market.presenter.OptionListUpdateEvent;
import com.welvonex.market.ui.view.GroupPopView;
import com.welvonex.mine.ui.adapter.FloatListAdapter;
import com.welvonex.rank.model.entity.MarketData;
import com.welvonex.search.ui.SearchActivity;
import com.welvonex.services.BackgroundService;
import com.welvonex.window.FloatWindowManager;
import com.welvonex.window.permission.WindowPermissionCompat;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives EventBus OptionListUpdateEvent posts in onMessageEvent, in addition to the list and
 * popup callbacks it implements.
 */
@BindEventBus
public class SettingFloatActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, LoadListView.OnRefreshDataListener
        , GroupPopView.ChangeGroupListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.display_switch)
    SwitchCompat displaySwitch;
    @BindView(R.id.display_float_view)
    RelativeLayout displayFloatView;
    @BindView(R.id.seekbar)
    AppCompatSeekBar seekbar;
    @BindView(R.id.background_transparent)
    RelativeLayout backgroundTransparent;
    @BindView(R.id.recyclerview)
    LoadListView recyclerview;
    @BindView(R.id.time_group)
    RadioGroup timeGroup;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_follow_title)
    TextView tvFollowTitle;
    /**
     * Created in initData; fetchData uses it for every request.
     */
    private CommonModel mModel;
    /**
     * Items whose floating windows are open. The list is replaced by the one cached under
     * "float_window_select" when that exists and is handed to the adapter by setCodeList.
     * onItemClick edits this same object and then calls notifyDataSetChanged.
     */
    private List<CoinMarketListItem> selectedCodeList = new ArrayList<>();
    private FloatListAdapter mAdapter;
    /**
     * Null until the first non-empty group response, so until then tapping tvGroup does nothing.
     */
    private GroupPopView groupPop;
    /**
     * Starts as "0". requestOptionGroup switches to the first returned group when none of the
     * returned ids equals the current one.
     */
    private String group_id = "0";
    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingFloatActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting_float;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        baseTitle.setTitle(R.string.float_window);
        // Passing null requests the groups without a preselected id.
        requestOptionGroup(null);
    }

    @Override
    protected void initData() {
        mModel = new CommonModel(this);
        // Defaults to false, so a first visit shows the switch off.
        boolean display = PreferencesManager.getBoolean("setting_window_display", false);
        displaySwitch.setChecked(display);
        //持有列表
        recyclerview.setOnRefreshDataListener(this);
        mAdapter = new FloatListAdapter(mContext,null);
        mAdapter.bindToRecyclerView(recyclerview);
        mAdapter.setOnItemClickListener(this::onItemClick);
        mAdapter.setOnLoadMoreListener(this,recyclerview);
        // Unchecked cast. The cached object is used only when present, otherwise the empty list
        // from the field initializer stays.
        if (CacheManager.get("float_window_select") != null) {
            selectedCodeList = (List<CoinMarketListItem>) CacheManager.get("float_window_select");
        }
        mAdapter.setCodeList(selectedCodeList);
        // Any change of the radio choice reloads the list from the start, because getTickerType()
        // feeds each request.
        timeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                recyclerview.initRefresh();
            }
        });
        tvGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(groupPop!=null) {
                    tvGroup.setSelected(true);
                    tvGroup.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    // Anchored to the parent so the popup drops below the whole row rather than
                    // just the label.
                    groupPop.showAsDropDown((View) tvGroup.getParent());
                }
            }
        });
        tvFollowTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(mContext)
                        .content(mContext.getString(R.string.acct_float_quotes_desc))
                        .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                        .positiveText(mContext.getString(R.string.discover_i_know))
                        .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .show();
            }
        });
        recyclerview.initRefresh();
    }
    /**
     * If no button is checked, getCheckedRadioButtonId returns -1, which falls through to 0.
     */
    public int getTickerType(){//1：币种行情 2：交易对行情 0：全部

        int checkedRadioButtonId = timeGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rb_coin) {
            return 1;
        }else if (checkedRadioButtonId == R.id.rb_pair) {
            return 2;
        }else{
            return 0;
        }
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is detached while the saved value is restored, so setProgress does not
        // count as a user change; it is reattached right after.
        seekbar.setOnSeekBarChangeListener(null);
        int value = SharePresHelper.getFloatWindowAlpha(mContext);
        seekbar.setProgress(value);
        seekbar.setOnSeekBarChangeListener(seekBarChangeListener);
    }
    /**
     * seekBar的滑动监听
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Transparency is applied live on every change of progress but saved only when the
            // drag ends, so each drag writes one value.
            FloatWindowManager.updateFloatAlpha(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            SharePresHelper.setFloatWindoAlpha(mContext,seekBar.getProgress());
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // While the display switch is off, taps on items are ignored and the selection cannot
        // change.
        if(!displaySwitch.isChecked()){
            return;
        }
        CoinMarketListItem item = (CoinMarketListItem) adapter.getData().get(position);
        boolean remove = false;
        // Toggles by customEquals. For example, with [A, B] selected, tapping B removes index 1
        // and closes B's window by code. Tapping C finds no match, so C is appended, the service
        // is started and C's window is created. The break stops after the first match.
        for(int i=0;i<selectedCodeList.size();i++){
            if(selectedCodeList.get(i).customEquals(item)){
                selectedCodeList.remove(i);
                mAdapter.notifyDataSetChanged();
                remove=true;
                FloatWindowManager.removeFloat(item.getCode());
                break;
            }
        }
        if(!remove) {
            selectedCodeList.add(item);
            mAdapter.notifyDataSetChanged();
            startService();
            FloatWindowManager.createFloatWindow(this, item);
        }

    }
    @OnClick(R.id.display_float_view)
    public void onViewClicked(View view) {
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.display_float_view:
                // Permission is checked only when turning the display on. If it is missing, the
                // request is made and the switch stays off until the user taps again.
                if (!displaySwitch.isChecked() && !WindowPermissionCompat.getInstance().check(mContext)) {//权限不够时申请权限
                    WindowPermissionCompat.getInstance().apply(mContext);
                    return;
                }
                displaySwitch.setChecked(!displaySwitch.isChecked());
                // The value saved here is the one initData reads on the next visit.
                PreferencesManager.putBoolean("setting_window_display", displaySwitch.isChecked());
                if (displaySwitch.isChecked()) {
                    startService();
                    FloatWindowManager.showAllFloatWindow(this);
                } else {
                    FloatWindowManager.removeAllFloat();
                }
                break;
        }
    }

    /**
     * 启动后台服务
     */
    private void startService() {
        // Starts the service with the ACTION_GET_ALL_DATA action only when it is not already
        // running, so repeated selections do not restart it.
        if(!Utils.isServiceExisted(BackgroundService.class.getName())){
            Intent intent = new Intent(BackgroundService.ACTION_GET_ALL_DATA);
            intent.setClass(mContext, BackgroundService.class);
            startService(intent);
        }
    }
    /**
     * 刷新数据
     *
     * @param sortKey 排序key
     * @param sortType 排序类型
     * @param page 页码
     */
    @Override
    public void fetchData(String sortKey, String sortType, int page) {
        // The page argument is not used. Each successful response replaces the whole list through
        // setNewData and then calls loadMoreEnd, so after one response the adapter stops asking
        // for more pages.
        mModel.requestMyFavorInner(group_id, sortKey, sortType, getTickerType(), 1,100, 0,new CommonModel.MyFavorCallback<MarketData>() {

            @Override
            public void onSuccess(MarketData data) {
                List<CoinMarketListItem> list = data.getList();
                mAdapter.setNewData(list);
                mAdapter.loadMoreEnd();

                // Inflated against the list for its layout params but not attached; setFooterView
                // adds it. This runs on every successful fetch, and the footer opens the search
                // screen.
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_float_add, recyclerview, false);
                view.findViewById(R.id.add_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchActivity.go(mContext, 0);
                    }
                });

                mAdapter.setFooterView(view);
                mAdapter.notifyDataSetChanged();
            }

            // On failure the list keeps whatever it showed before.
            @Override
            public void onFail() {

            }

        });
    }
    public void requestOptionGroup(String selectId) {
        // selectId is passed straight to the API. Results arrive through the scheduler switch and
        // are dropped once the activity is destroyed.
        MarketModel.getApi().requestFocusGroup(selectId).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<List<OptionGroupBean>>(false) {
                    @Override
                    protected void onSuccess(List<OptionGroupBean> data) {
                        if (!Utils.isEmpty(data)) {
                            // all() emits true only when no returned group id equals group_id. For
                            // example, with group_id "0" and groups with ids "5" and "7", it emits
                            // true, the label shows the first group's name, group_id becomes "5",
                            // and the list is pulled to refresh.
                            Observable.fromIterable(data)
                                    .all(bean -> !bean.getGroupid().equals(group_id))
                                    .subscribe(result->{
                                        if (result) {//现在选中的自选被删除了
                                            tvGroup.setText(data.get(0).getGroupname());
                                            tvGroup.setSelected(false);
                                            group_id = data.get(0).getGroupid();
                                            recyclerview.pullRefresh();
                                        }
                                    });
                            // The popup is built once and reused, and each response updates its
                            // data with the current group_id.
                            if(groupPop==null){
                                groupPop = new GroupPopView(mContext, 1);
                                groupPop.setGroupListener(SettingFloatActivity.this);
                                groupPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        tvGroup.setSelected(false);
                                        tvGroup.setTextColor(mContext.getResources().getColor(R.color.forth_text_color));
                                    }
                                });
                            }
                            groupPop.setData(group_id, data);
                        }
                    }
                });
    }

    @Override
    public void onChangeGroup(OptionGroupBean bean) {
        // Choosing the group that is already selected does not reload.
        if (group_id.equals(bean.getGroupid())) return;
        tvGroup.setText(bean.getGroupname());
        tvGroup.setSelected(false);
        group_id = bean.getGroupid();
        recyclerview.initRefresh();
    }

    @Override
    public void addGroup() {

    }

    @Override
    public void onLoadMoreRequested() {
        recyclerview.loadRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OptionListUpdateEvent event) {
        // Updates are ignored while logged out. Otherwise the list scrolls to the top and reloads
        // from the start.
        if (!UserCenter.isLogin()) return;
        recyclerview.scrollToPosition(0);
        recyclerview.initRefresh();
    }

}
