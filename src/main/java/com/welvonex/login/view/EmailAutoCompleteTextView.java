/*
 * Rebuilds the suggestion list after every edit. The text watcher hands the whole text to
 * updateSuggestions, which completes the part after the first "@" against a fixed list of domains.
 * It then installs a fresh adapter with the results.
 */
package com.welvonex.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.welvonex.login.utils.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * An email field that offers the common mail domains once the user types "@": "ab@g" offers
 * "ab@gmail.com".
 */
public class EmailAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private static final String[] DOMAINS = {
            "gmail.com", "outlook.com", "hotmail.com", "yahoo.com", "icloud.com", "qq.com", "163.com", "126.com"
    };

    public EmailAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // A threshold of 1 lets the dropdown appear as soon as one character is typed, so
        // suggestions show right after "@".
        setThreshold(1);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSuggestions(s.toString());
            }
        });
    }

    private void updateSuggestions(String text) {
        int at = text.indexOf('@');
        List<String> items = new ArrayList<>();
        // at > 0 needs a non-empty name before "@": "@g" and text with no "@" both get an empty
        // list.
        if (at > 0) {
            String name = text.substring(0, at);
            // Everything after the first "@" is compared, so "a@b@c" tests "b@c" and matches no
            // domain.
            String typed = text.substring(at + 1);
            for (String domain : DOMAINS) {
                if (domain.startsWith(typed) && !domain.equals(typed)) {
                    items.add(name + "@" + domain);
                }
            }
        }
        // A new adapter on each edit replaces the previous suggestions.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, items));
    }
}
