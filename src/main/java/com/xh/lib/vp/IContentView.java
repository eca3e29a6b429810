package com.xh.lib.vp;

import com.xh.lib.view.IContentLayout;

/**
 * The screen side of a presenter: its content layers (null when the layout has none) and a way to
 * show a short message.
 */
public interface IContentView {

    /**
     * The screen's content layers; screens without a ContentLayout keep this default.
     */
    default IContentLayout getContent() {
        return null;
    }

    void showMessage(String message);

    void showMessage(int stringId);
}
