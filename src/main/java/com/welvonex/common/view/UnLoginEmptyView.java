/*
 * Builds, in code, a vertical, centred, white layout holding two text views: a description whose
 * text setEmptyDesc supplies, and a button with a fixed label that opens the login screen. Every
 * size goes through the dp helper, so spacing scales with screen density.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.welvonex.login.ui.NewLoginActivity;

/**
 * Empty view of a list that needs login: a description of why the list is empty and a login
 * button that opens the login screen.
 */
public class UnLoginEmptyView extends LinearLayout {

    /**
     * Kept as a field only so that setEmptyDesc can change its text; until then it shows nothing.
     */
    private final TextView emptyDesc;

    public UnLoginEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public UnLoginEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        int padding = dp(16);

        emptyDesc = new TextView(context);
        emptyDesc.setGravity(Gravity.CENTER);
        emptyDesc.setPadding(padding, padding, padding, padding);
        emptyDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyDesc.setTextColor(ContextCompat.getColor(context, R.color.second_text_color));
        addView(emptyDesc, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView loginBtn = new TextView(context);
        loginBtn.setGravity(Gravity.CENTER);
        // Uses 16 dp on the sides and 8 dp above and below, so the button is shallower than the
        // description, which has 16 dp on all sides.
        loginBtn.setPadding(padding, dp(8), padding, dp(8));
        loginBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        loginBtn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        loginBtn.setText(R.string.market_login_right_now);
        // Uses the view's own context, the one passed to the constructor, to start the login
        // screen.
        loginBtn.setOnClickListener(v -> NewLoginActivity.go(getContext()));
        addView(loginBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the text that says why the list is empty.
     */
    public void setEmptyDesc(CharSequence desc) {
        emptyDesc.setText(desc);
    }

    private int dp(int value) {
        // The cast truncates toward zero: 16 dp at density 2.625 gives 42.0, so 42 px; 8 dp at
        // density 1.5 gives 12 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
