package com.xh.lib.view;

import android.view.View;
import android.widget.TextView;

/**
 * A page with layers: loading, the page's own content, empty, and error (whose page offers reload
 * and switch network). setViewLayer shows one layer alone; showViewLayer / hideViewLayer put a
 * layer over the others or take it away (loading over content while refreshing).
 * <p>
 * Page states (setCurrentState, as the view models' layerState): 100 loading, 101 content,
 * 102 empty, 103 loading over the content, 105 that loading removed, 106 network error.
 */
public interface IContentLayout {

    int LAYER_LOADING = 0;

    int LAYER_CONTENT = 1;

    int LAYER_EMPTY = 2;

    int LAYER_SERVER_ERROR = 3;

    int LAYER_ERROR = 4;

    int STATE_LOADING = 100;

    int STATE_CONTENT = 101;

    int STATE_EMPTY = 102;

    int STATE_SHOW_LOADING = 103;

    int STATE_HIDE_LOADING = 105;

    int STATE_ERROR = 106;

    void setViewLayer(int layer);

    void showViewLayer(int layer);

    void hideViewLayer(int layer);

    int getViewLayer();

    void setCurrentState(int state);

    int getCurrentState();

    void setNetworkErrorText(String text);

    void setEmptyView(View view);

    View getEmptyView();

    TextView getEmptyMainView();

    void setOnReloadListener(ContentLayout.OnReloadListener listener);

    /** As View.setFocusable: the page takes focus (e.g. so a list inside does not scroll it away). */
    void setFocusable(boolean focusable);

    /** As View.setFocusableInTouchMode. */
    void setFocusableInTouchMode(boolean focusableInTouchMode);
}
