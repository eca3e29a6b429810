/*
 * Hosts AssetAnalysisFragment under a titled toolbar. start packs the cost list and compose id
 * into the intent, and initBundleData reads them back. initView then hands the same two values to
 * a new fragment placed in fl_change_new.
 */
package com.welvonex.coincompose.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class CoinAssetActivity extends BaseActivity {

    private List<Costlist> costlists;
    private int composeID;

    @BindView(R.id.toolbar)
    BaseTitle toolbar;

    /**
     * The "calendars" and "composeID" keys must match initBundleData; poll must be an ArrayList or
     * null because of the cast.
     */
    public static void start(Context context, List<Costlist> poll, int composeID) {
        final Intent intent = new Intent(context, CoinAssetActivity.class);
        intent.putParcelableArrayListExtra("calendars", (ArrayList<? extends Parcelable>) poll);
        intent.putExtra("composeID", composeID);
        context.startActivity(intent);
    }


    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fr_coin_asset;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initBundleData() {

        costlists = getIntent().getParcelableArrayListExtra("calendars");
        // A missing id falls back to 0.
        composeID = getIntent().getIntExtra("composeID", 0);

    }


    @Override
    protected void initView() {

        toolbar.setTitle(getString(R.string.coinasset));
        toolbar.setBottonLineVisible(true);

        // replace removes any fragment already in the container, so each initView run leaves
        // exactly one fresh fragment there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_change_new, AssetAnalysisFragment.newInstance(costlists, composeID)).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
