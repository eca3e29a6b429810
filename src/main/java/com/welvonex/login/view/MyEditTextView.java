package com.welvonex.login.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A single-line input field of the login screens (phone number, code, search). The inner EditText
 * is handed out for text-change listening and hints.
 */
public class MyEditTextView extends LinearLayout {
    private final EditText mEditText;

    public MyEditTextView(Context context) {
        this(context, null);
    }

    public MyEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditText.setBackground(null);
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * The current text, never null.
     */
    public String getText() {
        return mEditText.getText() == null ? "" : mEditText.getText().toString();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    /**
     * Locks the field: the shown value (e.g. the bound phone number) can no longer be edited.
     */
    public void setEdEnabled() {
        mEditText.setEnabled(false);
        mEditText.setFocusable(false);
        mEditText.setFocusableInTouchMode(false);
    }
}
