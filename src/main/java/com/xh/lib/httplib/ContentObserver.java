package com.xh.lib.httplib;

import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.view.IContentLayout;

import io.reactivex.disposables.Disposable;

/**
 * A BaseObserver that drives a ContentLayout: when switchLayer is on (the default) the loading
 * layer shows while the request runs, the content layer on success, and the error layer (with the
 * failure's message and its reload and switch-network actions) on any failure. With switchLayer off
 * the layers stay as they are and a failure only shows its message.
 */
public abstract class ContentObserver<T> extends BaseObserver<T> {

    protected final IContentLayout content;

    /**
     * Not final: an observer may turn it off once its first result has arrived.
     */
    protected boolean switchLayer;

    public ContentObserver(IContentLayout content) {
        this(content, true);
    }

    public ContentObserver(IContentLayout content, boolean switchLayer) {
        this.content = content;
        this.switchLayer = switchLayer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (switchLayer && content != null) {
            content.setViewLayer(IContentLayout.LAYER_LOADING);
        }
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponse<T> response) {
        if (switchLayer && content != null && response != null && response.getCode() == CODE_SUCCESS) {
            content.setViewLayer(IContentLayout.LAYER_CONTENT);
        }
        super.onNext(response);
    }

    /**
     * Shows the empty layer, whatever switchLayer says (for a result with nothing to show).
     */
    protected void handleEmpty() {
        if (content != null) {
            content.setViewLayer(IContentLayout.LAYER_EMPTY);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (switchLayer && content != null) {
            content.setNetworkErrorText(msg);
            content.setViewLayer(IContentLayout.LAYER_ERROR);
        } else {
            super.onFailure(code, msg);
        }
    }
}
