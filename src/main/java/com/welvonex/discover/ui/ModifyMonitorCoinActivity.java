/*
 * Lets the user search their coin subscriptions and switch monitoring on or off for one coin or
 * for all coins at once. Text typed in the search box goes through a debounced stream into
 * requestSubscribeList. Its response sets the master switch, enables or disables the row switches
 * through the adapter, and replaces the list. Tapping the master switch or a row switch calls
 * requestModifyMonitor when the user is logged in. Otherwise the switch is flipped back and a
 * dialog offers the login screen. initData creates the adapter and makes the first, unfiltered
 * request.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.model.entity.MoniterInfo;
import com.welvonex.discover.model.entity.MonitorSubscribeParam;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.market.utils.MarketUtils;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ModifyMonitorCoinActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.all_switch)
    SwitchCompat allSwitch;
    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * Created in initData and read by requestSubscribeList, onViewClicked and onItemChildClick.
     */
    private ModifyMonitorCoinAdapter mAdapter;
    @BindView(R.id.recyclerView)
    LoadListView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public static void go(Context context) {
        context.startActivity(new Intent(context, ModifyMonitorCoinActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_monitor_coin;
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
        // Typed text is debounced before the subscription list is searched
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> observableEmitter) {
                // The watcher is added once, when the stream below is subscribed, and each text
                // change emits the trimmed text.
                ModifyMonitorCoinActivity.this.etInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        observableEmitter.onNext(charSequence.toString().trim());
                        // Puts the cursor at the trimmed length, which is the end of the text
                        // whenever it has no leading or trailing blanks.
                        ModifyMonitorCoinActivity.this.etInput.setSelection(charSequence.toString().trim().length());
                    }
                });
            }
        }).debounce(650L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(String str) {
                // Only the last text typed within 650 ms gets here. For example, typing "b", "t",
                // "c" quickly sends one request for "btc" instead of three.
                ModifyMonitorCoinActivity.this.requestSubscribeList(str);
            }
        });
        // Drops a single typed space or newline, so keyed-in search text carries no blanks.
        this.etInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                return ModifyMonitorCoinActivity.filterBlank(charSequence, start, end, spanned, dstart, dend);
            }
        }});
        this.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return ModifyMonitorCoinActivity.this.onSearchAction(textView, actionId, keyEvent);
            }
        });
    }

    // Rejects a typed space or line break
    private static CharSequence filterBlank(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        // The whole insertion is compared, so only an insertion of exactly one space or one
        // newline is rejected. A pasted "b tc" passes unchanged. Returning the empty string
        // discards the insertion, and returning null keeps it as typed.
        if (charSequence.equals(" ") || charSequence.toString().contentEquals("\n")) {
            return "";
        }
        return null;
    }

    // On the search action with empty input, the hint is used as the search text
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returns false, leaving the editor's default handling, unless the action is search (3),
        // the box is blank and a hint exists.
        if (actionId != 3 || !TextUtils.isEmpty(this.etInput.getText().toString().trim()) || TextUtils.isEmpty(this.etInput.getHint())) {
            return false;
        }
        Utils.hideSoftInput(this.etInput);
        // Setting the text fires onTextChanged, so the hint travels through the same debounced
        // stream and triggers the search.
        this.etInput.setText(this.etInput.getHint());
        return true;
    }

    @Override
    protected void initData() {
        this.mAdapter = new ModifyMonitorCoinAdapter(this.mContext);
        this.mAdapter.bindToRecyclerView(this.recyclerView);
        // Switch clicks in rows come back to onItemChildClick. The load-more listener does
        // nothing, because each response holds the whole result and loading is ended with
        // loadMoreEnd.
        this.mAdapter.setOnItemChildClickListener(this);
        this.mAdapter.setOnLoadMoreListener(() -> {
        }, this.recyclerView);
        // An empty search string requests the unfiltered list.
        requestSubscribeList("");
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * Rows show the logo, symbol, name and a switch. switchEnable mirrors the master switch and
     * decides whether the row switches can be touched.
     */
    public class ModifyMonitorCoinAdapter extends FooterAdapter<MoniterInfo.ModifyItem, BaseViewHolder> {
        private boolean switchEnable;

        public ModifyMonitorCoinAdapter(Context context) {
            super(R.layout.layout_discover_notify_item);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MoniterInfo.ModifyItem modifyItem) {
            ImageLoaderV4.getInstance().displayImage(this.mContext, modifyItem.getLogo(), (ImageView) baseViewHolder.getView(R.id.iv_logo));
            baseViewHolder.setText(R.id.tv_name, modifyItem.getSymbol());
            baseViewHolder.setText(R.id.tv_native_name, MarketUtils.CoinNameDesc(modifyItem.getNative_name(), modifyItem.getName()));
            SwitchCompat switchCompat = (SwitchCompat) baseViewHolder.getView(R.id.switch_view);
            // A disabled switch still shows the saved state from isOn.
            switchCompat.setEnabled(this.switchEnable);
            switchCompat.setChecked(modifyItem.isOn());
            // Registering the switch as a child view sends its taps to onItemChildClick with the
            // row position.
            baseViewHolder.addOnClickListener(R.id.switch_view);
        }

        public void setSwitchEnable(boolean switchEnable) {
            this.switchEnable = switchEnable;
            // Rebinds every row so each visible switch picks up the new enabled state.
            notifyDataSetChanged();
        }
    }

    private void requestSubscribeList(String str) {
        // Each call, including each debounced search, sends the device id with the search text.
        // bindUntilDestroy ties the request to the activity's lifetime.
        DiscoverModel.getApi().requestSubscribeList(UniqueIDUtils.getDeviceId(this.mContext), str).compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(this)).subscribe(new ContentObserver<MoniterInfo.ModifyMonitorBean>(this.content) {
            @Override
            protected void onSuccess(MoniterInfo.ModifyMonitorBean modifyMonitorBean) {
                // A null response leaves the switches and the list as they were.
                if (modifyMonitorBean != null) {
                    // Only isonall equal to 1 counts as all on. Any other value, such as 0, leaves
                    // the master switch off and the row switches disabled.
                    ModifyMonitorCoinActivity.this.allSwitch.setChecked(modifyMonitorBean.getIsonall() == 1);
                    ModifyMonitorCoinActivity.this.mAdapter.setSwitchEnable(modifyMonitorBean.getIsonall() == 1);
                    if (!Utils.isEmpty(modifyMonitorBean.getList())) {
                        ModifyMonitorCoinActivity.this.mAdapter.setNewData(modifyMonitorBean.getList());
                        // The full result came in one response, so paging ends at once.
                        ModifyMonitorCoinActivity.this.mAdapter.loadMoreEnd();
                        return;
                    }
                    // Clearing the data before handleEmpty removes the rows of an earlier search
                    // when the new one finds nothing.
                    ModifyMonitorCoinActivity.this.mAdapter.setNewData(null);
                    handleEmpty();
                }
            }
        });
    }

    @OnClick({R.id.all_switch, R.id.tv_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids other than the two in the annotation are ignored.
        if (id != R.id.all_switch) {
            if (id == R.id.tv_cancel) {
                finish();
            }
        } else if (UserCenter.isLogin()) {
            // When logged in, the master switch enables or disables the rows and is sent as the
            // all-coins code "*", so the next list response keeps it.
            this.mAdapter.setSwitchEnable(this.allSwitch.isChecked());
            requestModifyMonitor("*", this.allSwitch.isChecked());
        } else {
            // The switch already flipped on the tap, so flipping it again restores the state shown
            // before. The dialog's positive button opens the login screen and the negative one
            // dismisses it.
            this.allSwitch.setChecked(!this.allSwitch.isChecked());
            new MaterialDialog.Builder(this.mContext).content("你需要登录才能使用该功能").backgroundColor(this.mContext.getResources().getColor(R.color.white)).contentColor(this.mContext.getResources().getColor(R.color.main_text_color)).negativeText(this.mContext.getString(R.string.cancel)).negativeColor(this.mContext.getResources().getColor(R.color.third_text_color)).positiveText(this.mContext.getString(R.string.market_login_right_now)).positiveColor(this.mContext.getResources().getColor(R.color.colorPrimary)).onNegative((materialDialog, dialogAction) -> materialDialog.dismiss()).onPositive((materialDialog, dialogAction) -> NewLoginActivity.go(this.mContext)).show();
        }
    }

    /**
     * Sends the new state for one coin code, or "*" for all coins. The response is ignored, and
     * the local item has already been updated, so a failed request does not revert the switch.
     */
    private void requestModifyMonitor(String str, boolean z) {
        // The device id, the coin code and the new state travel in one parameter object.
        DiscoverModel.getApi().reuqestMonitorSubscribe(new MonitorSubscribeParam(UniqueIDUtils.getDeviceId(this.mContext), str, z)).compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(this)).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onSuccess(Object obj) {
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.switch_view) {
            SwitchCompat switchCompat = (SwitchCompat) view;
            if (UserCenter.isLogin()) {
                // Storing the new state in the item keeps it when the row is rebound, for example
                // after scrolling or after setSwitchEnable redraws all rows.
                this.mAdapter.getItem(i).setIson(switchCompat.isChecked());
                requestModifyMonitor(this.mAdapter.getItem(i).getCode(), switchCompat.isChecked());
                return;
            }
            // As with the master switch, the tapped switch is restored and the login dialog is
            // shown.
            switchCompat.setChecked(!switchCompat.isChecked());
            new MaterialDialog.Builder(this.mContext).content("你需要登录才能使用该功能").backgroundColor(this.mContext.getResources().getColor(R.color.white)).contentColor(this.mContext.getResources().getColor(R.color.main_text_color)).negativeText(this.mContext.getString(R.string.cancel)).negativeColor(this.mContext.getResources().getColor(R.color.third_text_color)).positiveText(this.mContext.getString(R.string.market_login_right_now)).positiveColor(this.mContext.getResources().getColor(R.color.colorPrimary)).onNegative((materialDialog, dialogAction) -> materialDialog.dismiss()).onPositive((materialDialog, dialogAction) -> NewLoginActivity.go(this.mContext)).show();
        }
    }
}
