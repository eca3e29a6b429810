package com.xh.lib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xh.lib.R;

/**
 * A page with layers stacked in one frame: the children declared in the layout form the content
 * layer (1); loading (0), empty (2) and error (3 server error, 4 network error) are added on top
 * when first needed. The error page shows a message and two actions: reload and switch network,
 * both passed to the OnReloadListener. The page starts on the content layer.
 */
public class ContentLayout extends FrameLayout implements IContentLayout {

    /**
     * What the error page's two actions do.
     */
    public interface OnReloadListener {

        void onReload();

        void onSwitch();
    }

    private FrameLayout contentLayer;

    private View loadingLayer;

    private View emptyLayer;

    private FrameLayout emptyContainer;

    private TextView emptyMainView;

    private View emptyView;

    private View errorLayer;

    private TextView errorText;

    private String networkErrorText;

    private OnReloadListener onReloadListener;

    private int viewLayer = LAYER_CONTENT;

    private int currentState = -1;

    public ContentLayout(Context context) {
        this(context, null);
    }

    public ContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentLayer = new FrameLayout(context);
        contentLayer.setId(R.id.lib_content_layer);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children from the layout move into the content layer, keeping their order and
        // layout params.
        int count = getChildCount();
        View[] children = new View[count];
        for (int i = 0; i < count; i++) {
            children[i] = getChildAt(i);
        }
        removeAllViews();
        for (View child : children) {
            contentLayer.addView(child, child.getLayoutParams());
        }
        super.addView(contentLayer, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void ensureContentLayer() {
        if (contentLayer.getParent() == null) {
            super.addView(contentLayer, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private View loadingLayer() {
        if (loadingLayer == null) {
            loadingLayer = LayoutInflater.from(getContext()).inflate(R.layout.lib_content_loading, this, false);
            // Swallows touches so the page under it cannot be used while loading.
            loadingLayer.setClickable(true);
            super.addView(loadingLayer);
        }
        return loadingLayer;
    }

    private View emptyLayer() {
        if (emptyLayer == null) {
            emptyLayer = LayoutInflater.from(getContext()).inflate(R.layout.lib_content_empty, this, false);
            emptyContainer = emptyLayer.findViewById(R.id.lib_empty_container);
            emptyMainView = emptyLayer.findViewById(R.id.lib_empty_text);
            emptyView = emptyLayer;
            super.addView(emptyLayer);
        }
        return emptyLayer;
    }

    private View errorLayer() {
        if (errorLayer == null) {
            errorLayer = LayoutInflater.from(getContext()).inflate(R.layout.lib_content_error, this, false);
            errorLayer.setClickable(true);
            errorText = errorLayer.findViewById(R.id.lib_error_text);
            errorLayer.findViewById(R.id.lib_error_reload).setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload();
                }
            });
            errorLayer.findViewById(R.id.lib_error_switch).setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onSwitch();
                }
            });
            super.addView(errorLayer);
        }
        return errorLayer;
    }

    private View layerView(int layer) {
        switch (layer) {
            case LAYER_LOADING:
                return loadingLayer();
            case LAYER_CONTENT:
                ensureContentLayer();
                return contentLayer;
            case LAYER_EMPTY:
                return emptyLayer();
            case LAYER_SERVER_ERROR:
            case LAYER_ERROR:
                return errorLayer();
            default:
                return null;
        }
    }

    /**
     * Shows this layer alone. A page state (100..106) is accepted too and handled as setCurrentState.
     */
    @Override
    public void setViewLayer(int layer) {
        if (layer >= STATE_LOADING) {
            setCurrentState(layer);
            return;
        }
        View target = layerView(layer);
        if (target == null) {
            return;
        }
        if (layer == LAYER_SERVER_ERROR || layer == LAYER_ERROR) {
            updateErrorText();
        }
        ensureContentLayer();
        contentLayer.setVisibility(target == contentLayer ? VISIBLE : GONE);
        if (loadingLayer != null) {
            loadingLayer.setVisibility(target == loadingLayer ? VISIBLE : GONE);
        }
        if (emptyLayer != null) {
            emptyLayer.setVisibility(target == emptyLayer ? VISIBLE : GONE);
        }
        if (errorLayer != null) {
            errorLayer.setVisibility(target == errorLayer ? VISIBLE : GONE);
        }
        target.bringToFront();
        viewLayer = layer;
    }

    /**
     * Shows this layer over what is already visible (e.g. loading over the content).
     */
    @Override
    public void showViewLayer(int layer) {
        View target = layerView(layer);
        if (target == null) {
            return;
        }
        if (layer == LAYER_SERVER_ERROR || layer == LAYER_ERROR) {
            updateErrorText();
        }
        target.setVisibility(VISIBLE);
        target.bringToFront();
    }

    @Override
    public void hideViewLayer(int layer) {
        View target;
        switch (layer) {
            case LAYER_LOADING:
                target = loadingLayer;
                break;
            case LAYER_CONTENT:
                target = contentLayer;
                break;
            case LAYER_EMPTY:
                target = emptyLayer;
                break;
            case LAYER_SERVER_ERROR:
            case LAYER_ERROR:
                target = errorLayer;
                break;
            default:
                target = null;
        }
        if (target != null) {
            target.setVisibility(GONE);
        }
    }

    @Override
    public int getViewLayer() {
        return viewLayer;
    }

    /**
     * Stores the page state; the states 100..106 also switch layers (see IContentLayout).
     */
    @Override
    public void setCurrentState(int state) {
        currentState = state;
        switch (state) {
            case STATE_LOADING:
                setViewLayer(LAYER_LOADING);
                break;
            case STATE_CONTENT:
                setViewLayer(LAYER_CONTENT);
                break;
            case STATE_EMPTY:
                setViewLayer(LAYER_EMPTY);
                break;
            case STATE_SHOW_LOADING:
                showViewLayer(LAYER_LOADING);
                break;
            case STATE_HIDE_LOADING:
                hideViewLayer(LAYER_LOADING);
                break;
            case STATE_ERROR:
                setViewLayer(LAYER_ERROR);
                break;
            default:
                break;
        }
    }

    @Override
    public int getCurrentState() {
        return currentState;
    }

    /**
     * The message the error page shows; null or empty brings back the default network message.
     */
    @Override
    public void setNetworkErrorText(String text) {
        networkErrorText = text;
        if (errorText != null) {
            updateErrorText();
        }
    }

    private void updateErrorText() {
        errorLayer();
        if (TextUtils.isEmpty(networkErrorText)) {
            errorText.setText(R.string.network_error);
        } else {
            errorText.setText(networkErrorText);
        }
    }

    /**
     * Puts a view of the screen's own in the empty layer, in place of the default text.
     */
    @Override
    public void setEmptyView(View view) {
        emptyLayer();
        emptyContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            emptyContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            emptyMainView.setVisibility(GONE);
            emptyView = view;
        } else {
            emptyMainView.setVisibility(VISIBLE);
            emptyView = emptyLayer;
        }
    }

    /**
     * The view shown as the empty page: the screen's own (setEmptyView) or the default layer.
     */
    @Override
    public View getEmptyView() {
        emptyLayer();
        return emptyView;
    }

    /**
     * The default empty page's text.
     */
    @Override
    public TextView getEmptyMainView() {
        emptyLayer();
        return emptyMainView;
    }

    /**
     * The loading layer's view.
     */
    public View getLoadingView() {
        return loadingLayer();
    }

    @Override
    public void setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
    }
}
