/*
 * Hosts the main screen: five bottom-navigation tabs share one container, and each tab fragment is
 * created on first selection, cached by position in fragmentHashMap, and later swapped by
 * show/hide. Startup work runs in the base-class hooks initBundleData, initView and initData,
 * together with onPostCreate. That work covers push tags, the notification check, the version
 * check, the loop request interval, hot search and background services. Intent extras, push
 * payloads and EventBus messages are routed to detail screens by checkIntent, pushJump and
 * onMessageEvent; consumed extras are removed so a later onResume does not open the same screen
 * again. A bound and started Countservice is polled every 10 ms by a Timer, which unbinds and
 * stops it once its counter equals 30000.
 */
package com.welvonex.main.ui;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import cn.jpush.android.api.JPluginPlatformInterface;
import cn.jpush.android.api.JPushInterface;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.welvonex.Futures.FuturesDetailsActivity;
import com.welvonex.androidCore.DeviceInfo;
import com.welvonex.androidCore.Permission;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.Constant;
import com.welvonex.common.api.CommonModel;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.event.ScrollTopEvent;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.common.utils.LoopRequestManager;
import com.welvonex.concept.ui.ConceptActivityKt;
import com.welvonex.depth.ui.DepthFragment;
import com.welvonex.discover.NewDiscoverFragment;
import com.welvonex.discover.PriceNotificationActivity;
import com.welvonex.discover.model.entity.NewPushSetting;
import com.welvonex.discover.ui.BTContractBlowActivity;
import com.welvonex.discover.ui.DiscoverContractHolderDetailsActivity;
import com.welvonex.discover.ui.ExchangeTransferActivity;
import com.welvonex.discover.ui.MarketChangeActivity;
import com.welvonex.discover.ui.MonitorActivity;
import com.welvonex.discover.ui.QRRActivity;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.LoginUtils;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.main.contract.MainContract;
import com.welvonex.main.presenter.MainPresenter;
import com.welvonex.main.ui.adapter.HomeAdapter;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;
import com.welvonex.main.ui.navigation.INavigationItemClick;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.presenter.HotSearchViewModel;
import com.welvonex.market.ui.MarketFragment;
import com.welvonex.market.ui.view.UserSecretAgreementDialog;
import com.welvonex.message.ui.MessageListActivity;
import com.welvonex.mine.model.MineModel;
import com.welvonex.mine.ui.MineFragment;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.welvonex.notification.NotificationCheckUtils;
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.welvonex.platform.ui.PlatformFragment;
import com.welvonex.rank.ui.SingleRankActivity;
import com.welvonex.search.model.SearchModel;
import com.welvonex.search.model.entity.HotSearchBean;
import com.welvonex.search.ui.SearchActivity;
import com.welvonex.services.BackgroundService;
import com.welvonex.services.Countservice;
import com.welvonex.services.appwidget.MyAppWidgetProvider;
import com.welvonex.version.VersionManager;
import com.welvonex.websocket.SocketMessageManager;
import com.welvonex.webview.WebViewActivity;
import com.welvonex.zoom.ZoomDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.xh.lib.AppEngine;
import com.xh.lib.R;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.manager.SpecialCodeEvent;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.StatusBarUtil;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@BindEventBus
public class MainActivity extends Hilt_MainActivity implements MainContract.View {

    /**
     * Every tab fragment is added to this container by showFragment, using the id from
     * com.xh.lib.R, while the navigation view below uses com.welvonex.R.
     */
    @BindView(R.id.container)
    FrameLayout container;

    @BindView(com.welvonex.R.id.navigation)
    CustomBottomNavigationView navigation;

    /**
     * Created in onCreate after super.onCreate, and fed onStart and onStop, so it must exist
     * before the first onStart.
     */
    private JPluginPlatformInterface jPluginPlatformInterface;

    /**
     * The tab fragment now shown; null before the first selection and after initNavigation or
     * resetMarketFragment drops it, in which case showFragment hides nothing.
     */
    private Fragment mCurrentFragment = null;

    /**
     * The position last passed to showFragment; onMessageEvent checks it for 0 to decide whether
     * to rebuild the market tab at once.
     */
    private int index_num = 0;

    /**
     * Maps tab position to its fragment instance; the presence of a key decides whether
     * showFragment reuses a fragment or creates and adds a new one, so removing a key forces the
     * tab to be rebuilt.
     */
    private HashMap<Integer, Fragment> fragmentHashMap = new HashMap();

    private PowerManager.WakeLock mWakeLock = null;

    /**
     * Obtained in initData; the hot-search callback checks it for null before use.
     */
    private HotSearchViewModel hotSearchViewModel;

    /**
     * Uses source 0, so initBundleData opens no detail screen.
     */
    public static void lanch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("source", 0);
        context.startActivity(intent);
    }

    /**
     * Uses source 1 with the item under "coindata", which makes initBundleData open its detail
     * screen; FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start it, and the cast
     * requires the item to be Parcelable.
     */
    public static void lanch(Context context, CoinMarketListItem coinMarketListItem) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("source", 1);
        intent.putExtra("coindata", (Parcelable) coinMarketListItem);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.welvonex.R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These calls run before super.onCreate, so they happen ahead of the base-class setup and
        // content view.
        Permission.askPermision(this);
        DeviceInfo.waitOssBack(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.setStatusBarDarkMode(this);
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate and before onStart, which calls into this object.
        jPluginPlatformInterface = new JPluginPlatformInterface(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that checkIntent in the following onResume reads the new
        // extras, not those of the intent that first started the activity.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        jPluginPlatformInterface.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        jPluginPlatformInterface.onStop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; checkIntent clears what it consumes, so each push or target is
        // acted on once.
        checkIntent();
    }

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    private int source;

    @Override
    protected void initBundleData() {
        // A missing "source" counts as 0, which skips the detail jump below.
        source = getIntent().getIntExtra("source", 0);
        if (source == 1) {
            CoinMarketListItem coinMarketListItem = getIntent().getParcelableExtra("coindata");
            if (coinMarketListItem != null) {
                // Items flagged for k-line open the futures screen by getCode; others open the
                // coin screen by getCoincode.
                if (coinMarketListItem.getShow_kline()) {
                    FuturesDetailsActivity.go(mContext, coinMarketListItem.getCode());
                } else {
                    CoinDetailActivity.start(mContext, coinMarketListItem.getCoincode());
                }
                // Removing the extra keeps a later read of the same intent from opening the detail
                // screen a second time.
                getIntent().removeExtra("coindata");
            }
        }
    }

    @Override
    protected void initView() {
        // Push tags, unread count and socket setup start here, before the navigation is built in
        // initData.
        requestPushTag();
        new CommonModel(this).requestUnRead();
        SocketMessageManager.init(this);
        String lastVersion = PreferencesManager.getString("notification_last_version");
        // The notification check runs when no version is stored, or when Utils.compareVersion
        // ranks "3.3.8" above the stored one. A false check stores "3.3.8" so later launches skip
        // it. A true check stores "", so it runs again next launch; for example, a stored "3.3.7"
        // that compares lower triggers the check.
        if (TextUtils.isEmpty(lastVersion) || Utils.compareVersion("3.3.8", lastVersion) > 0) {
            if (!new NotificationCheckUtils().check(this)) {
                PreferencesManager.putString("notification_last_version", "3.3.8");
            } else {
                PreferencesManager.putString("notification_last_version", "");
            }
        }
        // Goes through the same click path as a tap, so title and fragment change together and tab
        // 0 is selected.
        LiveEventBus.get("switch_to_option_list").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object msg) {
                navigation.onBottomNavigationItemClick(0);
            }
        });

        // Selects tab 3 by the same click path as a user tap.
        LiveEventBus.get("switch_to_break_news").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object msg) {
                navigation.onBottomNavigationItemClick(3);
            }
        });

        Intent t = new Intent(this, Countservice.class);
        // The connection keeps the bound Countservice from its LocalBinder while connected and
        // clears it on disconnect.
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                //返回一个MyService对象
                Countservice.LocalBinder localBinder = (Countservice.LocalBinder) service;
                myService = localBinder.getService();

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                myService = null;
            }
        };
        // Only this result is kept in isBind, and onDestroy and the timer task unbind only while
        // it is true.
        isBind = bindService(t, conn, BIND_AUTO_CREATE);
        bindService(t, conn, BIND_AUTO_CREATE);

        // Starting the service as well as binding keeps it running after unbind until stopService
        // is called.
        startService(t);

        // Runs on the Timer thread and hops to the UI thread. When Countservice.count equals
        // exactly 30000, it unbinds if still bound, stops the service and runs the notification
        // check. The task itself keeps firing until onDestroy cancels the Timer.
        TimerTask stopServiceTask = new TimerTask() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Countservice.count == 1000 * 30) {
                            if (isBind) {
                                unbindService(conn);
                                isBind = false;
                            }
                            stopService(t);
                            checkNotifySetting();
                        }
                    }
                });
            }
        };
        // time is already created at its declaration, so this only creates a Timer if the field
        // was cleared.
        if (time == null) {
            time = new Timer();
        }
        // First run at once, then with a 10 ms delay between runs.
        time.schedule(stopServiceTask, 0, 10);
    }

    private void checkNotifySetting() {
        // The check's result is not used here, unlike in initView.
        new NotificationCheckUtils().check(MainActivity.this);
    }

    /**
     * Shows the agreement dialog when "user_contract_agree" is false or missing, since false is
     * the default.
     */
    private void showUserAgreement() {
        final boolean agreed = PreferencesManager.getBoolean("user_contract_agree", false);
        if (!agreed) {
            UserSecretAgreementDialog.build(MainActivity.this);
        }
    }

    public void showGuide() {
        // The guide needs at least five navigation items, because it reads items 1 to 3; fewer
        // items or empty data return without showing it.
        if (Utils.isEmpty(navigation.getItemData()) || navigation.getItemData().size() < 5) {
            return;
        }
        NewbieGuide
                .with(this)
                .setLabel("main")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(navigation.getItem(1).getView(), HighLight.Shape.RECTANGLE, 0, new RelativeGuide(com.welvonex.R.layout.layout_guide_3, Gravity.TOP) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                            }

                            @Override
                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View highlight) {
                                super.offsetMargin(marginInfo, viewGroup, highlight);
                                // Runs after super computes the margins, so the guide layout is
                                // pinned to the left edge whatever offset super chose.
                                marginInfo.leftMargin = 0;
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(navigation.getItem(2).getView(), HighLight.Shape.RECTANGLE, 15, new RelativeGuide(com.welvonex.R.layout.layout_guide_4, Gravity.TOP) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);

                            }

                            @Override
                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View highlight) {
                                super.offsetMargin(marginInfo, viewGroup, highlight);
                                marginInfo.leftMargin = 0;
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(navigation.getItem(3).getView(), HighLight.Shape.RECTANGLE, 15, new RelativeGuide(com.welvonex.R.layout.layout_guide_5, Gravity.TOP) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                            }

                            @Override
                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View highlight) {
                                super.offsetMargin(marginInfo, viewGroup, highlight);
                                marginInfo.leftMargin = 0;
                            }
                        }))
                .show();
    }

    @Override
    protected void initData() {
        // Scoped to this activity, so anything that asks the activity's provider for
        // HotSearchViewModel gets this same instance, which requestHotSearch fills.
        hotSearchViewModel = ViewModelProviders.of(this).get(HotSearchViewModel.class);
        int freq = SharePresHelper.getQuotationRefreshDelayed(mContext);
        // The loop request interval comes from the stored quotation refresh setting.
        LoopRequestManager.getInstance().resetLoopTime(freq);
        // Only a non-empty cached list replaces Constant.OPTION_LIST; a missing or empty cache
        // leaves the current value.
        List optionSymbols = (List) CacheManager.get("my_option_list");
        if (!Utils.isEmpty(optionSymbols)) {
            Constant.OPTION_LIST = optionSymbols;
        }
        Constant.LOOP_TIME = SharePresHelper.getWidgetRefreshDelayedMillis(this);
        //版本更新
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                VersionManager.getInstance().checkVersionUpdate(MainActivity.this, false);
                return false;
            }
        });
        // The loop starts for every stored refresh setting except 3.
        if (SharePresHelper.getQuotationRefreshDelayed(this) != 3) {
            LoopRequestManager.getInstance().start();
        }
        // initNavigation selects tab 0, so the restore below can then move to another tab.
        initNavigation();
        requestHotSearch();
        requestMainPosition();
        // The result of the phone-state permission request is ignored.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                });
        // A stored "recreate_position" of 0 or more selects that tab once, and then the value is
        // reset to -1. For example, a stored 4 moves from tab 0, chosen by initNavigation, to tab
        // 4.
        if (PreferencesManager.getInt("recreate_position", -1) >= 0) {
            navigation.onBottomNavigationItemClick(PreferencesManager.getInt("recreate_position", 0));
            PreferencesManager.putInt("recreate_position", -1);
        }
    }

    @Override
    protected void starNetWorkSwitch() {
        // Opens the network switch screen when the base class calls this hook.
        NetWorkSwitchActivity.go(MainActivity.this);
    }

    private void requestPushTag() {
        // Fetches push settings and replaces the JPush tags with the tag signs of entries whose
        // getUnsubscribe() is 0, plus the device id. A null result or empty base tags leaves the
        // tags unchanged.
        DiscoverModel.getApi().requestPushSetting()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<NewPushSetting>(true) {
                    @Override
                    protected void onSuccess(NewPushSetting newPushSetting) {
                        if (newPushSetting != null && !Utils.isEmpty(newPushSetting.getBase_tags())) {
                            // A HashSet drops duplicate tag signs before they are sent.
                            Set<String> set = new HashSet<>();
                            for (NewPushSetting.PushTag tag : newPushSetting.getBase_tags()) {
                                // Null entries and entries with a non-zero unsubscribe flag are
                                // left out.
                                if (tag != null && tag.getUnsubscribe() == 0) {
                                    set.add(tag.getTag_sign());
                                }
                            }
                            // The device id is added whenever any base tags exist, even if every
                            // tag was unsubscribed.
                            set.add(UniqueIDUtils.getDeviceId(mContext));
                            JPushInterface.setTags(AppEngine.getApplication(), 0, set);
                        }
                    }
                });
    }

    @Override
    public IContentLayout getContent() {
        return content;
    }

    /**
     * 初始化底部导航菜单
     */
    private void initNavigation() {
        // Removes each fragment the manager already holds, such as those restored from saved
        // state, committing each at once so the manager matches the empty cache set up below.
        // Failures are printed and not rethrown.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                List<Fragment> fragments = fragmentManager.getFragments();
                for (Fragment fragment : fragments) {
                    fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the tracked fragment and the cache so that showFragment creates every tab anew.
        mCurrentFragment = null;
        fragmentHashMap.clear();
        // Navigation items come from the presenter's bottom data.
        navigation.init(mContext, mPresenter.getBottomData());
        navigation.setOnNavavigationClick(new INavigationItemClick() {
            @Override
            public void onSelect(int position) {
                // On each selection: status bar handling first, then the title, then the fragment
                // swap.
                handleStatusBarModel(position);
                resetTitle(position);
                showFragment(position);
            }

            @Override
            public void scrollTop(int position) {
                // The position is ignored; any EventBus subscriber to ScrollTopEvent receives the
                // request.
                EventBus.getDefault().post(new ScrollTopEvent());
            }

            @Override
            public boolean interceptSelect(int position) {
                // Returning false lets every selection through.
                return false;
            }
        });
        // Selects the first tab through the listener, which shows the market fragment.
        navigation.onBottomNavigationItemClick(0);
    }

    /**
     * A cached fragment is shown again; otherwise it is created by getFragmentItem, cached, and
     * added with a tag from HomeAdapter.getFragmentName. The previous fragment is hidden with its
     * menu turned off, and the new one gets its menu and may reach RESUMED. The commit runs at
     * once and is allowed after state is saved, and any exception is swallowed.
     */
    public void showFragment(int index) {
        try {
            index_num = index;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment to;
            if (fragmentHashMap.containsKey(index_num)) {
                to = fragmentHashMap.get(index_num);
                ft.show(to);
            } else {
                to = getFragmentItem(index_num);
                fragmentHashMap.put(index_num, to);
                ft.add(R.id.container, to, HomeAdapter.getFragmentName(R.id.container, index_num));
            }
            // Deactivating current (previous) fragment
            if (mCurrentFragment != null) {
                mCurrentFragment.setMenuVisibility(false);
                ft.hide(mCurrentFragment);
            }
            mCurrentFragment = to;
            mCurrentFragment.setMenuVisibility(true);
            // Caps the shown fragment's lifecycle at RESUMED, so it can be resumed while shown.
            ft.setMaxLifecycle(mCurrentFragment, Lifecycle.State.RESUMED);
            ft.commitNowAllowingStateLoss();
        } catch (Exception e) {

        }
    }

    /**
     * Positions 1 to 4 map to their tab fragments; 0 and any other value get MarketFragment built
     * with 1.
     */
    private Fragment getFragmentItem(int position) {
        switch (position) {
            case 1:
                return PlatformFragment.newInstance();
            case 2:
                return NewDiscoverFragment.newInstance();
            case 3:
                return DepthFragment.newInstance();
            case 4:
                return MineFragment.newInstance();
            default:
                return MarketFragment.newInstance(1);
        }
    }

    private void resetTitle(int position) {
        // Positions 0 to 3 set a title string; 4 and any other value leave the title as it was.
        switch (position) {
            case 0:
                setTitle(com.welvonex.R.string.quotation);
                break;
            case 1:
                setTitle(com.welvonex.R.string.ranking_List);
                break;
            case 2:
                setTitle(com.welvonex.R.string.platform);
                break;
            case 3:
                setTitle(com.welvonex.R.string.index);
                break;
            case 4:
                break;
            default:
                break;
        }
    }

    /**
     * Presenter messages by string id are ignored.
     */
    @Override
    public void showMessage(int stringId) {

    }

    /**
     * Presenter text messages are ignored.
     */
    @Override
    public void showMessage(String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        // LOGIN_S drops the cached market fragment and, if tab 0 is current, shows it again so a
        // new instance is built. PUSH_JUMP hands its data to pushJump, and BACKGROUNDSERVICE_REBAK
        // re-posts as BACKGROUNDSERVICE. Other actions are ignored.
        switch (message.eventAction) {
            case MessageEvent.LOGIN_S:
                resetMarketFragment();
                if (index_num == 0) {
                    showFragment(0);
                }
                break;
            case MessageEvent.PUSH_JUMP:
                pushJump(message.getData());
                break;
            case MessageEvent.BACKGROUNDSERVICE_REBAK:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BACKGROUNDSERVICE));
                break;
        }
    }

    /**
     * Removes only the first MarketFragment found and its cache key 0. It also clears
     * mCurrentFragment when that fragment was the market one, so that showFragment does not hide a
     * removed fragment.
     */
    private void resetMarketFragment() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                List<Fragment> fragments = fragmentManager.getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof MarketFragment) {
                        fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragmentHashMap.remove(0);
        if (mCurrentFragment instanceof MarketFragment) {
            mCurrentFragment = null;
        }
    }

    /**
     * 请求数据
     */
    private void requestMainPosition() {
        // Sends the device id and stores the returned string under "market_main_position";
        // bindUntilDestroy ties the request to this activity's lifetime.
        MineModel.getApi().requestMainPosition(UniqueIDUtils.getDeviceId(mContext))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String position) {
                        PreferencesManager.putString("market_main_position", position);
                    }
                });
    }

    /**
     * Starts BackgroundService with ACTION_GET_ALL_DATA only when it is not running and either a
     * widget instance exists or the floating window setting is on with a non-empty selection.
     */
    private void startBackGroundServer() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        int[] appIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, MyAppWidgetProvider.class));
        if (!Utils.isServiceExisted(BackgroundService.class.getName())) {
            // Example: zero widget ids, "setting_window_display" true and a non-empty
            // "float_window_select" list start the service; zero widgets with the setting false
            // start nothing.
            if (appIds.length != 0 || (PreferencesManager.getBoolean("setting_window_display", false) && CacheManager.get("float_window_select") != null && !Utils.isEmpty((List<String>) CacheManager.get("float_window_select")))) {
                // The floating socket is set up before the service starts.
                SocketMessageManager.initFloatWebSocket();
                Intent serviceIntent = new Intent(BackgroundService.ACTION_GET_ALL_DATA);
                serviceIntent.setClass(mContext, BackgroundService.class);
                startService(serviceIntent);
            }
        }
    }

    private void requestHotSearch() {
        // The whole result is cached under "search_hot_list" every time, but it goes to the
        // ViewModel only when getDefaultData is non-null.
        SearchModel.getApi().requestHotSearch()
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<HotSearchBean>(false) {
                    @Override
                    protected void onSuccess(HotSearchBean hotSearchBean) {
                        CacheManager.save("search_hot_list", hotSearchBean);
                        if (hotSearchBean.getDefaultData() != null) {
                            if (hotSearchViewModel != null) {
                                hotSearchViewModel.setHotSearch(hotSearchBean);
                            }
                        }
                    }
                });
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs once onCreate has finished, so the background check sees the activity fully set up.
        startBackGroundServer();
    }

    //定义数组，长度为2，初始默认值都为0
    private long[] mHits = new long[2];

    @Override
    public void onBackPressed() {
        //数组用于存放点击的时间,双击退出
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //获取第二位，也就是结束时间
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[mHits.length - 1] - mHits[0] < 3000) {
            ActivityHelper.exitApp(false);
        } else {
            ToastUtils.show(com.welvonex.R.string.exit);
        }
    }

    /**
     * Set and cleared by conn; not otherwise read in this class.
     */
    private Countservice myService;
    private boolean isBind = false;

    private ServiceConnection conn;

    private Timer time = new Timer();

    /**
     * An "appurl" switches to tab 2 and opens a platform, coin or article detail by pattern, then
     * returns even if no pattern matched. The id is the text after the first '=' up to the first
     * '&'; for example, "...?id=abc&x=1" splits into "abc&x" and then "abc". Without "appurl",
     * "type" picks the screen.
     */
    private void pushJump(String appUrl) {
        if (!TextUtils.isEmpty(appUrl)) {
            try {
                JSONObject jsonObject = new JSONObject(appUrl);
                String url = jsonObject.optString("appurl");
                if (!TextUtils.isEmpty(url)) {
                    navigation.onBottomNavigationItemClick(2);
                    if (url.contains("feixiaohao://platform/detail?id=")) {
                        String platformId = url.split("=")[1].split("&")[0];
                        PlatformDetailsActivityKt.go(mContext, platformId, "");
                    } else if (url.contains("feixiaohao://market/coinDetail?id=")) {
                        String coinId = url.split("=")[1].split("&")[0];
                        CoinDetailActivity.start(mContext, coinId);
                    } else if (url.contains("feixiaohao://news/detail?id=")) {
                        String articleId = url.split("=")[1].split("&")[0];
                        ArticleDetailsActivity.go(mContext, Long.parseLong(articleId));
                    }
                    return;
                }
                String type = jsonObject.optString("type");
                if (!TextUtils.isEmpty(type)) {
                    if ("news".equals(type) || "originalessay".equals(type)) {
                        // "type_id" defaults to "0"; non-numeric text throws
                        // NumberFormatException, which the catch below handles.
                        ArticleDetailsActivity.go(mContext, Long.parseLong(jsonObject.optString("type_id", "0")));
                    } else if ("pricechanges".equals(type)) {
                        CoinDetailActivity.start(mContext, jsonObject.optString("code"));
                    } else if ("pricechanges_swap".equals(type)) {
                        FuturesDetailsActivity.go(mContext, jsonObject.optString("type_id", "0"));
                    } else if ("usdtstable".equals(type)) {
                        SingleRankActivity.go(mContext, mContext.getString(com.welvonex.R.string.discover_usdt_data), "usdt_page");
                    } else if ("openinterestrate".equals(type)) {
                        DiscoverContractHolderDetailsActivity.go(mContext, "bitcoin", "BTC");
                    } else if ("usdtpremiumrate".equals(type)) {
                        SingleRankActivity.go(mContext, mContext.getString(com.welvonex.R.string.discover_usdt_data), "usdt_page");
                    } else if ("btcvolumeratio".equals(type) || "spotstock".equals(type)) {
                        QRRActivity.go(mContext);
                    } else if ("btcpricenewhighlow".equals(type) || "newcoin".equals(type) || "defimining_time".equals(type)) {
                        CoinDetailActivity.start(mContext, jsonObject.optString("code"));
                    } else if ("defistatistics".equals(type)) {
                        SingleRankActivity.go("Defi", "defi");
                    } else if ("exchange".equals(type)) {
                        MessageListActivity.go(mContext, 2);
                    } else if ("coin_event".equals(type)) {
                        MessageListActivity.go(mContext, 1);
                    } else if ("fxh_notice".equals(type)) {
                        MessageListActivity.go(mContext, 3);
                    } else if ("chain_monitoring".equals(type)) {
                        MonitorActivity.go(mContext);
                    } else if ("pricereminder".equals(type)) {
                        PriceNotificationActivity.go(mContext);
                    } else if ("marketmove".equals(type) || "btcmarketmove".equals(type)) {
                        MarketChangeActivity.go(mContext);
                    } else if ("chainmoniexchange".equals(type)) {
                        ExchangeTransferActivity.go(mContext);
                    } else if ("morningpaper".equals(type) || "nightreport".equals(type)
                            || "coinrank".equals(type) || "exchangerank".equals(type)
                            || "btcopeninterest".equals(type)) {
                        // The parsed int id opens the matching zoom detail.
                        ZoomDetailsActivity.go(mContext, Integer.parseInt(jsonObject.optString("type_id", "0")));
                    } else if ("pricevolatility".equals(type) || "longshortratio".equals(type)) {
                        // These four type groups only switch to tab 2.
                        navigation.onBottomNavigationItemClick(2);
                    } else if ("futuresliquidation".equals(type)) {
                        navigation.onBottomNavigationItemClick(2);
                    } else if ("largeorder".equals(type)) {
                        navigation.onBottomNavigationItemClick(2);
                    } else if ("spotfuturesnetinflow".equals(type)) {
                        navigation.onBottomNavigationItemClick(2);
                    } else if ("contractliquidationstatistics".equals(type)) {
                        BTContractBlowActivity.go(mContext, "bitcoin", "BTC");
                    } else if ("chaintransferstatistics".equals(type)) {
                        ExchangeTransferActivity.go(mContext);
                    } else if ("defimining_time_list".equals(type)) {
                        ConceptActivityKt.go(mContext, jsonObject.optString("type_id", ""), "");
                    } else if ("global_calendar".equals(type)) {
                        // Switches to tab 2 only if it is not already selected, then posts
                        // "type_id" on "calendar_event" for that tab to handle.
                        if (navigation != null) {
                            if (navigation.getCurrenSelect() != 2) {
                                navigation.onBottomNavigationItemClick(2);
                            }
                            LiveEventBus.get("calendar_event", String.class).post(jsonObject.optString("type_id", ""));
                        }
                    }
                }
            } catch (JSONException | NumberFormatException jsonException) {
                jsonException.printStackTrace();
            }
        }
    }

    void checkIntent() {
        // pushJump ignores an empty value, and a non-empty one is removed so a later resume does
        // not repeat it.
        String url = getIntent().getStringExtra("push_params");
        pushJump(url);
        if (!TextUtils.isEmpty(url)) {
            getIntent().removeExtra("push_params");
        }
        String target = getIntent().getStringExtra("target");
        // "coin_detail" is matched case-insensitively, "web" and "search" exactly. Any non-empty
        // target, known or not, is then set to "" so it fires once.
        if (!TextUtils.isEmpty(target)) {
            if ("coin_detail".equalsIgnoreCase(target)) {
                String code = getIntent().getStringExtra("code");
                CoinDetailActivity.start(mContext, code);
            } else if ("web".equals(target)) {
                WebViewActivity.launch(MainActivity.this, getIntent().getStringExtra("url"), getIntent().getStringExtra("title"));
            } else if ("search".equals(target)) {
                SearchActivity.go(mContext, 0);
            }
            getIntent().putExtra("target", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpecialCodeEvent event) {
        // A SpecialCodeEvent logs the user out and opens the login screen.
        LoginUtils.loginOut();
        NewLoginActivity.go(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer stops the service-polling task, and unbinding happens only if the
        // timer task has not already done it.
        super.onDestroy();
        VersionManager.getInstance().release();
        time.cancel();
        if (isBind) {
            unbindService(conn);
            isBind = false;
        }
    }

    /**
     * Returns a two-element array holding the device id and MAC from the Umeng DeviceConfig. A
     * null context or any exception leaves the missing entries null.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                // 获得设备ID
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                // 获得MAC地址
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }

    @Override
    public Context getCurrentContext() {
        // The context the presenter sees is the base class's mContext.
        return mContext;
    }


    /**
     * The body is empty, so a tab change leaves the status bar as onCreate set it.
     */
    private void handleStatusBarModel(int position) {
    }

}
