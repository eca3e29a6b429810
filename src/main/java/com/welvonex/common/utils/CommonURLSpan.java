/*
 * A clickable text span that opens its URL with an ACTION_VIEW intent and draws the link text in
 * colorPrimary without an underline.
 */
package com.welvonex.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welvonex.R;

public class CommonURLSpan extends ClickableSpan{
    private String url;
    private Context mContext;
    /**
     * The context is held for the life of the span, since both clicking and drawing need it.
     */
    public CommonURLSpan(Context context, String url) {
        this.url = url;
        mContext = context;
    }

    @Override
    public void onClick(View widget) {
        Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mContext.startActivity(action);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if(ds != null) {
            ds.setUnderlineText(false);
            ds.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
    }
}
