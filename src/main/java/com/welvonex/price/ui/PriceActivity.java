/*
 * Lists the price currencies the user can pick from and stores the choice. initData takes the list
 * from the PriceUtils singleton and marks the saved code. A click saves the new code and name and
 * redraws the list. It then walks every tracked activity, closing each PriceActivity and
 * recreating all the others so they reload with the new setting.
 */
package com.welvonex.price.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.price.adapter.PriceAdapter;
import com.welvonex.price.contract.PriceContract;
import com.welvonex.price.model.entity.CommonCoinInfo;
import com.welvonex.price.presenter.PricePresenter;
import com.welvonex.price.util.PriceUtils;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.cache.PriceSharePresHelper;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.IContentLayout;

import java.util.ArrayList;
import java.util.List;

public class PriceActivity extends BaseActivity<PricePresenter> implements PriceContract.View{

    @BindView(R.id.toolbar)
    BaseTitle toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView rvList;

    List<CommonCoinInfo> data= new ArrayList<>();
    PriceAdapter priceAdapter;
    /**
     * Starts this screen with an explicit intent from the given context.
     */
    public static void lunch (Context context){
        Intent intent = new Intent();
        intent.setClass(context,PriceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected PricePresenter getPresenter() {
        return new PricePresenter(this);
    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void showMessage(String message) {

    }

    public IContentLayout getContent() {
        return this.content;
    }

    protected void initBundleData() {
    }

    @Override
    protected void initView() {
        toolbar.setTitle(R.string.price_display);
        // The list's size does not depend on its contents, so the RecyclerView can skip relayout
        // when items change.
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
    }



    @Override
    protected int getContentViewId() {
        return R.layout.activity_price;
    }


    @Override
    protected void initData() {
        // This is the singleton's own list, so click positions index the same objects the adapter
        // shows.
        data = PriceUtils.getInstance().priceSymbolList;
        // The stored selection is passed in so the check mark starts on the saved choice.
        String codeSel = PriceSharePresHelper.getShowPriceType();
        priceAdapter = new PriceAdapter(R.layout.item_base_coin_price_layout,data,codeSel);
        rvList.setAdapter(priceAdapter);

        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Both code and name are persisted before the adapter is pointed at the new code and
            // redrawn.
            PriceSharePresHelper.saveShowPriceType(data.get(position).code, data.get(position).name);
            priceAdapter.setCodeSel(data.get(position).code);
            priceAdapter.notifyDataSetChanged();
            // Loops over every tracked activity. Each PriceActivity is finished, and every other
            // activity gets the position flag written and is then recreated.
            for (Activity activity : ActivityHelper.getActivities()) {
                if (activity instanceof PriceActivity) {
                    activity.finish();
                } else {
                    //通知首页应该到哪里
                    PreferencesManager.putInt("recreate_position", 4);
                    activity.recreate();
                }
            }
        });
        // Refreshes the list once after the adapter and listener are attached.
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * Opens NetWorkSwitchActivity from this screen.
     */
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
