package com.welvonex.depth.ui;

import android.content.Context;
import android.content.Intent;

import com.welvonex.R;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.vp.IPresenter;

/**
 * The lessons of one course channel, under the given title: the channel's articles, newest
 * first, each opening the article screen.
 */
public class StepDetailsActivity extends BaseActivity {

    private String title;
    private String channelId;

    /**
     * Start this screen only through this method, so that the extras initBundleData reads are set.
     */
    public static void goDetails(Context context, String title, String channelId) {
        Intent intent = new Intent(context, StepDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("channelId", channelId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_step_details;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {
        title = getIntent().getStringExtra("title");
        channelId = getIntent().getStringExtra("channelId");
    }

    @Override
    protected void initView() {
        setTitle(title == null ? "" : title);
    }

    @Override
    protected void initData() {
        // The channel's lessons are a news channel of their own, listed as articles (tab type 0).
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, DepthNewsOtherFragment.newInstance(new ResultMenuBase.RecomendBean(channelId, 0)))
                .commit();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
