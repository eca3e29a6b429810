/*
 * Html tag callback that only logs: each opening tag with the text produced so far, and the output
 * length at every a tag, opening or closing, leaving the output unchanged.
 */
package com.welvonex.depth.ui.view;

import android.text.Editable;
import android.text.Html;

import com.orhanobut.logger.Logger;

import org.xml.sax.XMLReader;

public class TagHandler implements Html.TagHandler {


    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
          Logger.i("jiongjiong:tag:"+tag+"===output:"+output.toString());
        }
        int len = output.length();

        if (tag.toLowerCase().equals("a")) {
            Logger.i("jiongjiong:len:"+len);
        }
    }


}
