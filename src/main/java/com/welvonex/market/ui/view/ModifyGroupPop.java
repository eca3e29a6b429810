/*
 * Popup menu with three entries, add group, manage groups and add favourite, each forwarded to a
 * ChangeGroupListener. When built from an Activity, it dims that activity's window to 0.9 alpha at
 * construction rather than at show. A dismiss listener then restores full opacity.
 */
package com.welvonex.market.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welvonex.R;

/**
 * @des 添加分组，分组管理等功能
 */

public class ModifyGroupPop extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private ChangeGroupListener groupListener;

    public void setGroupListener(ChangeGroupListener groupListener) {
        this.groupListener = groupListener;
    }

    public ModifyGroupPop(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Only an Activity has a window to dim; other contexts get no dimming and no dismiss
        // listener.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.9f;
            activity.getWindow().setAttributes(params);
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 1f;
                    activity.getWindow().setAttributes(params);
                }
            });
        }
        View view = View.inflate(context, R.layout.pop_modify_group, null);
        setContentView(view);
        // Focusable and outside-touchable with a background set, so a tap outside closes the
        // popup.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(context.getDrawable(R.drawable.transDrawable));
        view.findViewById(R.id.tv_group_add).setOnClickListener(this);
        view.findViewById(R.id.tv_group_manager).setOnClickListener(this);
        view.findViewById(R.id.tv_group_add_option).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps do nothing and the popup stays open.
        if (groupListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_group_add:
                groupListener.addGroup();
                break;
            case R.id.tv_group_manager:
                groupListener.managerGroup();
                break;
            case R.id.tv_group_add_option:
                groupListener.addFavor();
                break;
            default:
                break;
        }
        // Any click that gets past the listener check closes the popup, even one on an unmatched
        // id, and so restores the dimmed window.
        dismiss();
    }

    public interface ChangeGroupListener {
        void addGroup();
        void managerGroup();
        void addFavor();
    }
}
