package com.xh.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xh.lib.R;

/**
 * The title bar: a back button on the left (it closes the screen unless a click is set), an
 * optional left text, the title in the middle, a right icon button or a right text button, a slot
 * for custom views, and a bottom line.
 */
public class BaseTitle extends RelativeLayout {

    private ImageView backBtn;

    private TextView leftText;

    private TextView titleView;

    private ImageView rightBtn;

    private TextView rightText;

    private LinearLayout customLayout;

    private View bottomLine;

    public BaseTitle(Context context) {
        this(context, null);
    }

    public BaseTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_base_title, this, true);
        backBtn = findViewById(R.id.lib_title_back);
        leftText = findViewById(R.id.lib_title_left_text);
        titleView = findViewById(R.id.tv_title);
        rightBtn = findViewById(R.id.lib_title_right_btn);
        rightText = findViewById(R.id.lib_title_right_text);
        customLayout = findViewById(R.id.lib_title_custom);
        bottomLine = findViewById(R.id.lib_title_line);
        backBtn.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public String getTitleContent() {
        return titleView.getText() == null ? "" : titleView.getText().toString();
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Replaces what the back button does.
     */
    public void setBackBtnClick(View.OnClickListener listener) {
        backBtn.setOnClickListener(listener);
    }

    public View getLeftBtn() {
        return backBtn;
    }

    /**
     * Shows a text on the left in place of the back icon.
     */
    public void setLeftText(String text, View.OnClickListener listener) {
        backBtn.setVisibility(GONE);
        leftText.setVisibility(VISIBLE);
        leftText.setText(text);
        leftText.setOnClickListener(listener);
    }

    /**
     * Shows the right icon button; 0 hides it.
     */
    public void setRightBtn(int resId, View.OnClickListener listener) {
        if (resId == 0) {
            rightBtn.setVisibility(GONE);
            rightBtn.setOnClickListener(null);
            return;
        }
        rightBtn.setImageResource(resId);
        rightBtn.setVisibility(VISIBLE);
        rightBtn.setOnClickListener(listener);
    }

    /**
     * Shows the right icon button with this drawable; null hides it.
     */
    public void setRightBtn(Drawable drawable, View.OnClickListener listener) {
        if (drawable == null) {
            rightBtn.setVisibility(GONE);
            rightBtn.setOnClickListener(null);
            return;
        }
        rightBtn.setImageDrawable(drawable);
        rightBtn.setVisibility(VISIBLE);
        rightBtn.setOnClickListener(listener);
    }

    public View getRightBtn() {
        return rightBtn;
    }

    /**
     * Shows a text button on the right, in the given colour resource.
     */
    public void setRightText(String text, int colorRes, View.OnClickListener listener) {
        rightText.setText(text);
        if (colorRes != 0) {
            rightText.setTextColor(getResources().getColor(colorRes));
        }
        rightText.setVisibility(VISIBLE);
        rightText.setOnClickListener(listener);
    }

    public TextView getRightText() {
        return rightText;
    }

    /**
     * A horizontal slot beside the right buttons for the screen's own views.
     */
    public LinearLayout getCustomLayout() {
        return customLayout;
    }

    public void setBottonLineVisible(boolean visible) {
        bottomLine.setVisibility(visible ? VISIBLE : GONE);
    }
}
