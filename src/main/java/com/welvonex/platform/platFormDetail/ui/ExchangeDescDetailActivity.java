/*
 * Shows a named HTML description of a coin or an exchange in a web view, under a title chosen by
 * the type the caller passes. go packs the name, description and type into the intent,
 * initBundleData reads them back by the same keys, and initData fills the views.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.common.view.LocalWebView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.vp.IPresenter;

public class ExchangeDescDetailActivity extends BaseActivity {

    @BindView(R.id.webview)
    LocalWebView webview;
    @BindView(R.id.tv_exchange_name)
    TextView tvExchangeName;

    private String desc;
    private String title;
    private int mType;

    public static void go(Context context, String name, String desc, int type) {
        Intent intent = new Intent(context, ExchangeDescDetailActivity.class);
        intent.putExtra("text", desc);
        intent.putExtra("title", name);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_exchange_detail_desc;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initBundleData() {
        desc = getIntent().getStringExtra("text");
        title = getIntent().getStringExtra("title");
        // When the intent has no type extra, the type defaults to 1, which gives the exchange
        // detail title.
        mType = getIntent().getIntExtra("type", 1);
    }


    @Override
    protected void initData() {
        // Only 0 means coin overview; any other value, such as 1 or 2, shows the exchange detail
        // title.
        if (mType == 0) {
            setTitle(getString(R.string.coin_overview_text));
        } else {
            setTitle(getString(R.string.exchange_detail_info));
        }
        tvExchangeName.setText(title);
        webview.loadHtml(desc);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
