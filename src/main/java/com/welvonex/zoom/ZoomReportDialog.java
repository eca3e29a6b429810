/*
 * Shows a bottom-anchored dialog listing report reasons for one piece of content. Callers chain
 * build(context), action(...) and contentId(...) and then show(); onCreate inflates the layout,
 * wires six buttons to one listener and sizes the window. Each reason button passes contentId and
 * a fixed code (1 tv_sex, 2 tv_policy, 3 tv_ad, 4 tv_other, 5 tv_better) to the ReportReason
 * callback and then dismisses. This happens only when a callback is set and contentId is non-zero.
 * Cancel always dismisses.
 */
package com.welvonex.zoom;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welvonex.R;
import com.welvonex.common.view.touchshake.OnThrottleClickListener;
import com.xh.lib.utils.Utils;

public class ZoomReportDialog extends AlertDialog {
    private TextView cancel;

    private ReportReason mAction;
    /**
     * Zero means unset: until a non-zero id is given, reason taps do nothing.
     */
    private int contentId;
    private Context mContext;

    /**
     * Protected, so outside the package the dialog is obtained through build.
     */
    protected ZoomReportDialog(Context context) {
        super(context, R.style.dialog_bond);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because setContentView below installs it as the window
        // content.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_report_reason, null);
        initView(view);
        Window window = getWindow();
        // The decor padding is cleared and the width is set explicitly, so the sheet sits flush
        // against the bottom edge at Utils.getWidth() pixels.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = Utils.getWidth();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.mystyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);
    }

    private void initView(View view) {
        cancel = (TextView) view.findViewById(R.id.cancel);
        // All six buttons share one listener, which dispatches on the clicked view's id.
        cancel.setOnClickListener(clickListener);
        view.findViewById(R.id.tv_sex).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_ad).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_policy).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_other).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_better).setOnClickListener(clickListener);
    }

    OnThrottleClickListener clickListener = new OnThrottleClickListener() {
        @Override
        public void onThrottleClick(View view) {
            switch (view.getId()){
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.tv_better:
                    if(mAction != null){
                        // With contentId 0, tapping a reason neither calls onReport nor dismisses,
                        // so the dialog stays open; a missing action behaves the same way.
                        if(contentId != 0){
                            mAction.onReport(contentId,5);
                            dismiss();
                        }
                    }
                    break;
                case R.id.tv_other:
                    if(mAction != null){
                        if(contentId != 0){
                            mAction.onReport(contentId,4);
                            dismiss();
                        }
                    }
                    break;
                case R.id.tv_policy:
                    if(mAction != null){
                        if(contentId != 0){
                            mAction.onReport(contentId,2);
                            dismiss();
                        }
                    }
                    break;
                case R.id.tv_sex:
                    if(mAction != null){
                        if(contentId != 0){
                            mAction.onReport(contentId,1);
                            dismiss();
                        }
                    }
                    break;
                case R.id.tv_ad:
                    if(mAction != null){
                        if(contentId != 0) {
                            mAction.onReport(contentId,3);
                            dismiss();
                        }
                    }
                    break;
                    default:
                    break;
            }
        }
    };

    /**
     * Both setters return this, so action and contentId can be chained in either order, as long as
     * both come before the user taps.
     */
    public static ZoomReportDialog build(Context context){
        return new ZoomReportDialog(context);
    }

    public ZoomReportDialog action(ReportReason action){
        this.mAction = action;
        return this;
    }

    public ZoomReportDialog contentId(int contentId){
        this.contentId = contentId;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * onReport has an empty default body; callers subclass ReportReason and override it to receive
     * the content id and the reason code.
     */
    public static abstract class ReportReason {

        //1为色情低俗 2为政治敏感 3为垃圾广告 4为其他 5为我希望币大佬上
        public void onReport(int id, int type){
        }
    }
}
