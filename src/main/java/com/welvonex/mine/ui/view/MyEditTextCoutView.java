/*
 * Wraps an EditText and a counter that shows how many characters remain, all inflated from the
 * layout returned by getLayoutId. The constructor reads attributes by index: text colour, text
 * size, hint, hint colour, max lines, single line, an input type code and a maximum length. The
 * maximum both caps input through a LengthFilter and sets MAX_COUT, the base the counter subtracts
 * from. A text watcher added on attach refreshes the counter after every edit.
 */
package com.welvonex.mine.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvonex.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyEditTextCoutView extends LinearLayout {

    /**
     * These codes are matched against the integer attribute at index 4. Any other value, including
     * the default 3, gives multi-line text.
     */
    private static final int NUMBER = 1;
    private static final int PASSWORD = 2;
    private static final int TEXT = 3;
    private static final int PHONE = 4;
    private static final int TEXT_EMAIL_ADDRESS = 5;
    private EditText mEditText;
    private TextView mCoutView;

    private RelativeLayout mParentView;

    /**
     * Overwritten with the maximum attribute, default 30, at the end of the constructor.
     */
    private int MAX_COUT = 30;

    public MyEditTextCoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with attachToRoot true so the layout's views become children of this view and
        // the lookups below find them. A subclass that overrides getLayoutId must keep these ids
        // and view types, because the casts depend on them.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        mEditText = (EditText) findViewById(R.id.edit_input);
        mParentView = (RelativeLayout) findViewById(R.id.rl_parent);
        mCoutView = (TextView) findViewById(R.id.tv_cout);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NewsEditTextView);
        CharSequence hint = a.getText(1);
        ColorStateList textColor = a.getColorStateList(9);
        // Falls back to main_text_color when no colour attribute is given.
        mEditText.setTextColor(textColor == null ? ColorStateList.valueOf(ContextCompat.getColor(context, R.color.main_text_color)) : textColor);

        // The size is read in pixels with a default of 16 and applied with COMPLEX_UNIT_PX, so it
        // is not scaled a second time.
        float textSize = a.getDimensionPixelSize(10, 16);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        int defaultColor = ContextCompat.getColor(context, R.color.third_text_color);
        ColorStateList color = a.getColorStateList(2);
        // The hint colour is set only along with a hint, and falls back to third_text_color.
        if (!TextUtils.isEmpty(hint)) {
            mEditText.setHint(hint);
            mEditText.setHintTextColor(color == null ? ColorStateList.valueOf(defaultColor) : color);
        }
        float padding = a.getDimensionPixelSize(3, 16);


        // The default of -1, or any value below 1, leaves the EditText's max lines unchanged.
        int maxLine = a.getInt(7, -1);
        if (maxLine >= 1) {
            mEditText.setMaxLines(maxLine);
        }
        mEditText.setSingleLine(a.getBoolean(8, false));

        int type = a.getInteger(4, 3);

        switch (type) {
            case NUMBER:
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case PASSWORD:
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case PHONE:
                mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case TEXT_EMAIL_ADDRESS:
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case TEXT:
            default:
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
        }

        // A positive maximum adds a LengthFilter after the emoji filter. Zero or a negative value
        // keeps only the emoji filter, and the counter still starts from that number.
        int max = a.getInt(6, 30);
        if(max > 0){
            mEditText.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(max)});
        }else{
            mEditText.setFilters(new InputFilter[]{inputFilter});
        }

        mCoutView.setTextColor(ColorStateList.valueOf(-6842473));
        // Recycled only after the last attribute read.
        a.recycle();
        MAX_COUT = max;
        // The counter starts by showing the full allowance, for example 30.
        mCoutView.setText(String.valueOf(max));
    }

    // 过滤表情符号
    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pa = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            Matcher matcher = pa.matcher(source);
            if (matcher.find()) {
                return "";
            }
            return null;
        }
    };

    /**
     * The counter watcher is added only here, so text set before attach leaves the counter at its
     * initial value until the next edit.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listens();
    }

    public void setHint(String tip) {
        mEditText.setHint(tip);
    }

    private void listens() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCout();
            }
        });
    }

    /**
     * Returns trimmed text. updateCout uses it only to test for emptiness and counts the untrimmed
     * length.
     */
    public String getText() {
        return mEditText.getText().toString().trim();
    }

    public void setText(String txt) {
        mEditText.setText(txt);
    }


    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        mEditText.setOnFocusChangeListener(onFocusChangeListener);
    }

    TxtChangeListener txtChangeListener;

    public void setTxtChangeListener(TxtChangeListener txtChangeListener) {
        this.txtChangeListener = txtChangeListener;
    }

    public interface TxtChangeListener{
        void ontxtChange(int len);
    }

    /**
     * With MAX_COUT 30, "hello " is non-empty after trimming and has length 6, so the counter
     * shows 24. Text made only of spaces trims to empty, so the counter shows 30.
     */
    public void updateCout() {
        if (!TextUtils.isEmpty(getText())) {
            int remaining = MAX_COUT - mEditText.getText().length();
            mCoutView.setText(String.valueOf(remaining));
        } else {
            mCoutView.setText(String.valueOf(MAX_COUT));
        }
    }

    /**
     * Null watchers are ignored here and in removeTextChangedListener.
     */
    public void addTextChangedListener(TextWatcher textWatcher){
        if(textWatcher != null)
        mEditText.addTextChangedListener(textWatcher);
    }

    public int getSelectionStart(){
        return mEditText.getSelectionStart();
    }

    public int getSelectionEnd(){
        return mEditText.getSelectionEnd();
    }


    public void removeTextChangedListener(TextWatcher textWatcher){
        if(textWatcher != null)
        mEditText.removeTextChangedListener(textWatcher);

    }

    public void setSelection(int index){
        mEditText.setSelection(index);
    }


    public int getLayoutId() {
        return R.layout.my_cout_edittext;
    }
}
