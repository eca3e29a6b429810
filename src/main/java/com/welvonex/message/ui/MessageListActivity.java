/*
 * Opens one message screen chosen by an integer "type" extra. go puts the type in the intent, and
 * initBundleData reads it with a default of 0. initView then sets the matching title, and initData
 * adds the matching fragment into the base layout's container.
 */
package com.welvonex.message.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welvonex.R;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.vp.IPresenter;

public class MessageListActivity extends BaseActivity {

    /**
     * Types 0 to 5 are handled; any other value gives an empty title and no fragment.
     */
    public static void go(Context context,int  type){
        Intent intent = new Intent(context,MessageListActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    private int mType;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {
        // A missing extra falls back to 0, the notification screen.
        mType = getIntent().getIntExtra("type",0);
    }

    @Override
    protected void initView() {
        String title = "";
        if (mType == 0){
            title = mContext.getString(R.string.notification_message);
        }else if (mType == 1){
            title = mContext.getString(R.string.message_my_follow_coin);
        }else if (mType == 2){
            title = mContext.getString(R.string.message_my_follow_platform);
        }else if (mType == 3){
            title = mContext.getString(R.string.message_feixiaohao_official);
        }else if (mType == 4){
            title = mContext.getString(R.string.zoom_comment);
        }else if (mType == 5){
            title = mContext.getString(R.string.depth_post_like_text);
        }
        setTitle(title);
    }

    @Override
    protected void initData() {
        // Screen types are remapped to fragment arguments: type 1 passes message type 2 and type 2
        // passes 1, while types 4 and 5 pass 1 and 0 to LikeAndCommentFragment. Example:
        // go(context, 1) shows the followed-coin title and MessageListFragment.newInstance(2),
        // whose empty view prompts the user to follow coins.
        if (mType == 0){
            showFragment(MessageNotifyFragment.newInstance());
        }else if (mType == 1){
            showFragment(MessageListFragment.newInstance(2));
        }else if (mType == 2){
            showFragment(MessageListFragment.newInstance(1));
        }else if (mType == 3){
            showFragment(MessageListFragment.newInstance(3));
        }else if (mType == 4){
            showFragment(LikeAndCommentFragment.newInstance(1));
        }else if (mType == 5){
            showFragment(LikeAndCommentFragment.newInstance(0));
        }
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }


    /**
     * Uses add rather than replace, so every call puts another fragment into the container; a null
     * fragment is ignored.
     */
    private void showFragment(Fragment fragment){
        if (fragment == null){
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(com.xh.lib.R.id.container,fragment);
        fragmentTransaction.commit();
    }
}
