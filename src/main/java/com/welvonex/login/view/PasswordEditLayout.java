/*
 * Lays out an EditText that takes the remaining width, with a small text toggle on its right. The
 * field starts masked by PasswordTransformationMethod. Each tap on the toggle flips the shown
 * flag, swaps the transformation method and the toggle's symbol, and moves the cursor to the end.
 * Callers read the text through getPassText or attach listeners through getEditText.
 */
package com.welvonex.login.view;

import android.content.Context;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A password field with a toggle that shows or hides the typed characters.
 */
public class PasswordEditLayout extends LinearLayout {
    private final EditText mEditText;
    private final TextView mToggle;
    /**
     * False matches the masked start set in the constructor; toggle() keeps this flag, the method
     * and the symbol in step.
     */
    private boolean shown = false;

    public PasswordEditLayout(Context context) {
        this(context, null);
    }

    public PasswordEditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEditText.setBackground(null);
        // Width 0 with weight 1 lets the field fill whatever space the toggle leaves.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mToggle = new TextView(context);
        mToggle.setText("\u25CB");
        // Padding is in raw pixels, not dp, so the toggle's touch area varies with screen density.
        mToggle.setPadding(16, 8, 16, 8);
        mToggle.setOnClickListener(v -> toggle());
        addView(mToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void toggle() {
        shown = !shown;
        mEditText.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        mToggle.setText(shown ? "\u25CF" : "\u25CB");
        // Puts the cursor after the last character so typing continues at the end after a switch.
        mEditText.setSelection(mEditText.length());
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * The typed password, never null.
     */
    public String getPassText() {
        return mEditText.getText() == null ? "" : mEditText.getText().toString();
    }
}
