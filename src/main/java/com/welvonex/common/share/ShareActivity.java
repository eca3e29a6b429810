/*
 * A host Activity that lets application-level code open the share dialog without an Activity of
 * its own. show starts it with a ShareBean extra; once its window has focus, it builds the dialog
 * with the default actions and finishes when the dialog is dismissed. It forwards activity results
 * to the UMeng share API and reports resume and pause to the analytics agent.
 */
package com.welvonex.common.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welvonex.common.share.bean.ShareBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.xh.lib.AppEngine;

public class ShareActivity extends Activity {
    private ShareBean mShareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in show.
        mShareBean = (ShareBean) getIntent().getSerializableExtra("mShareBean");
    }

    public static void show(ShareBean shareBean) {
        Intent intent = new Intent(AppEngine.getApplication(), ShareActivity.class);
        intent.putExtra("mShareBean", shareBean);
        // Needed because the intent is started from the application context rather than from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEngine.getApplication().startActivity(intent);
    }

    private void showBottomLayout() {
        ShareBuilder.build(this)
                .showToast()
                .setCancel(false)
                .withDefaultAction(mShareBean)
                .setOnActionListener((bean, actionType) -> {
                })
                .setOnShareDialogDismissListener(this::finish)
                .create();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            showBottomLayout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results returned by the share platforms on to the share API.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
