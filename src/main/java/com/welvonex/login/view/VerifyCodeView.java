/*
 * Stacks a hidden numeric EditText over a row of six boxes inside a FrameLayout. The transparent
 * field receives the taps and keystrokes. After each edit, showCode copies one character into each
 * box and tells the listener whether the code is complete. A LengthFilter caps the input at
 * CODE_LENGTH, so the row never needs more boxes. getEditContent reads the same field the boxes
 * are drawn from.
 */
package com.welvonex.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvonex.login.utils.SimpleTextWatcher;

/**
 * A verification code input: one box per digit over a hidden field. The listener hears
 * inputComplete once all boxes are filled, and invalidContent while they are not.
 */
public class VerifyCodeView extends FrameLayout {
    /**
     * Sets the number of boxes, the length filter and the completeness test together.
     */
    private static final int CODE_LENGTH = 6;

    private final EditText mEditText;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            // An underscore marks an empty slot until a digit arrives.
            box.setText("_");
            boxes[i] = box;
            row.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setCursorVisible(false);
        mEditText.setBackground(null);
        // Transparent text and no cursor keep the field invisible, while it still takes focus and
        // input.
        mEditText.setTextColor(0x00000000);
        // Added after the row, so it lies on top and catches touches across the whole view.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Box i shows the i-th character or "_": for "123" the boxes read 1, 2, 3, _, _, _.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "_");
        }
        // Without a listener only the boxes are updated.
        if (inputCompleteListener != null) {
            // Checked on every edit, so deleting from six digits to five calls invalidContent, and
            // reaching six again calls inputComplete once more.
            if (code.length() == CODE_LENGTH) {
                inputCompleteListener.inputComplete();
            } else {
                inputCompleteListener.invalidContent();
            }
        }
    }

    /**
     * The digits typed so far.
     */
    public String getEditContent() {
        return mEditText.getText() == null ? "" : mEditText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
