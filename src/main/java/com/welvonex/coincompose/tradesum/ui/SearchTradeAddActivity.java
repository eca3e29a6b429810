/*
 * Hosts a search screen whose result area switches between fragments depending on the type extra.
 * Type 1 shows a coin search, type 2 shows exchange results or a default exchange page, and type 3
 * filters a portfolio's cost entries. Typed text is trimmed, debounced and written into an
 * activity-scoped InputViewModel, which the child fragments observe to run their own searches.
 * switchFragment tracks the visible fragment in currentFragment and hides it before adding or
 * showing the next one. A touch outside the focused EditText hides the soft keyboard before normal
 * dispatch.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.search.model.InputViewModel;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Hilt injection needs both this annotation and the Hilt_ superclass.
 */
@AndroidEntryPoint
public class SearchTradeAddActivity extends Hilt_SearchTradeAddActivity {

    @BindView(R.id.etx_input)
    EditText etxInput;
    @BindView(R.id.back)
    TextView back;
    @BindView(com.xh.lib.R.id.title)
    LinearLayout title;
    @BindView(com.xh.lib.R.id.container)
    FrameLayout container;
    private BaseFragment searchTradeCoinFragment;//搜索币种
    private BaseFragment searchComposeFragment;//搜索币种
    private SearchTradeDefaultFragment tradeDefaultFragment;//搜索交易所默认结果
    private SearchTradeExchangesFragmentKt exchangesFragment;//搜索交易所结果
    private InputViewModel viewModel;//搜索关键字
    /**
     * Any value other than 1, 2 or 3 leaves the container without a fragment.
     */
    private int mType; // 类型：1=币种，2=交易所，3，分析投资组合
    /**
     * Starts as a placeholder that is never added, so the first switchFragment call has a non-null
     * fragment to pass to hide.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Kept so onDestroy can end the keyword subscription.
     */
    private Disposable inputDisposable;

    /**
     * type  :1=币种，2=交易所 跳转
     */
    public static void lunch(Context context,
                             int type) {
        Intent intent = new Intent();
        intent.setClass(context, SearchTradeAddActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Type 3 launch. The list must be an ArrayList because of the cast, and both extras are
     * forwarded to SearchComposeFragment in initView.
     */
    public static void lunch(Context context,
                             int composeId,
                             List<Costlist> list) {
        Intent intent = new Intent();
        intent.setClass(context, SearchTradeAddActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("compose_id", composeId);
        intent.putParcelableArrayListExtra("calendars", (ArrayList<? extends Parcelable>) list);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_trade_search_addp;
    }

    protected void initBundleData() {
        // getExtras must be non-null; both lunch overloads put type, and a missing key reads as 0.
        mType = getIntent().getExtras().getInt("type");
    }

    @Override
    protected void initView() {
        // Scoped to the activity, so the fragments that use ViewModelProviders.of(getActivity())
        // share this instance and its keyword.
        viewModel = ViewModelProviders.of(this).get(InputViewModel.class);
        initInput();
        // Fragments restored after recreation are removed so that only the ones built below are shown.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == com.xh.lib.R.id.container) {
                restoredTransaction.remove(restored);
            }
        }
        restoredTransaction.commit();
        // For type 2 the results fragment is created up front but only the default page is shown;
        // onNext switches between the two as the keyword empties or fills.
        if (mType == 1) {
            etxInput.setHint(getString(R.string.search_coins));
            searchTradeCoinFragment = SearchTradeCoinFragment.newInstance();
            switchFragment(searchTradeCoinFragment);
        } else if (mType == 2) {
            etxInput.setHint(getString(R.string.search_exchanges));
            exchangesFragment = SearchTradeExchangesFragmentKt.newInstance();
            tradeDefaultFragment = SearchTradeDefaultFragment.newInstance();
            switchFragment(tradeDefaultFragment);
        } else if (mType == 3) {
            etxInput.setHint(getString(R.string.search_coins));
            // Read with the same calendars key that lunch writes.
            List<Costlist> mList = getIntent().getParcelableArrayListExtra("calendars");
            searchComposeFragment = SearchComposeFragment.newInstance(getIntent().getExtras().getInt("compose_id"), mList);
            switchFragment(searchComposeFragment);
        }
    }

    protected void initData() {

    }

    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @SuppressLint("CheckResult")
    private void initInput() {
        // The TextWatcher is registered when the Observable is subscribed, so every subscription
        // would attach another watcher. The single subscription below attaches exactly one.
        Observable<String> observable = Observable.create(emitter -> etxInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emitter.onNext(s.toString().trim());
                // The cursor is kept within the trimmed length. This equals the full length when no
                // leading or trailing spaces reach the field.
                int trimmedLength = s.toString().trim().length();
                if (etxInput.getSelectionEnd() > trimmedLength) {
                    etxInput.setSelection(trimmedLength);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        }));
        // 设置输入框变化监听
        observable.debounce(350, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        inputDisposable = d;
                    }

                    // Runs on the main thread once 350 ms pass without a new emission. For
                    // example, typing b and then bt within 350 ms delivers only bt. The main
                    // thread is needed because switchFragment commits fragment transactions.
                    @Override
                    public void onNext(String s) {
                        if (mType == 2) {//交易所搜索二级页面的切换
                            if (TextUtils.isEmpty(s)) {
                                switchFragment(tradeDefaultFragment);
                            } else {
                                switchFragment(exchangesFragment);
                            }
                        }
                        // Empty strings are passed on too; the coin fragment treats an empty
                        // keyword as a request for its default focus list.
                        viewModel.setKeyword(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        //禁止输入空格回车
        etxInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An insertion is dropped only when it is exactly one space or one newline;
                // returning null keeps the source. Pasted text such as a b passes unchanged, and
                // its leading or trailing spaces are trimmed later before emission.
                if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                } else {
                    return null;
                }
            }
        }});
    }

    /**
     * 切换fragment
     */
    private void switchFragment(Fragment showFragment) {
        // The first call for a fragment adds it with its class name as tag. Later calls only show
        // it, so hidden fragments keep their views and state.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!showFragment.isAdded()) {
            ft.hide(currentFragment).add(com.xh.lib.R.id.container, showFragment, showFragment.getClass().getName()).commit();
        } else {
            ft.hide(currentFragment).show(showFragment).commit();
        }
        // Updated on every call so the next switch hides this fragment.
        currentFragment = showFragment;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 每次操作Touch事件时，需要做如下判断
     * 当点击在EditView之外时，点击事件派发之前，先隐藏输入法
     */
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is hidden at most once per gesture. The
        // event always continues to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                Utils.hideSoftInput(v);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 点击屏幕其他控件，关闭键盘
     *
     * @param v  获取焦点的view
     */
    private boolean isShouldHideInput(View v, MotionEvent ev) {
        // The focused field's window position is compared with the touch point, and the strict
        // comparisons count edge pixels as outside. For example, a field at left 40 and top 200
        // that is 600 by 100 keeps the keyboard for a touch at (300, 250) but hides it for one at
        // (300, 350).
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // No focus, or focus on a non-EditText view, never hides the keyboard.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Disposing ends the debounce chain, so no keyword reaches switchFragment or the ViewModel
        // after destruction.
        if (inputDisposable != null) {
            inputDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }
}
