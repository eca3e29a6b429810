package com.xh.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.xh.lib.R;

/**
 * A page with layers stacked in one frame: the children declared in the layout are the content
 * layer (1) and stay where they are; loading (0), empty (2) and error (3 server error, 4 network
 * error) are opaque layers added above them when first needed (raised above any elevated content),
 * and hiding them shows the content again. The error page shows a message and two actions: reload
 * and switch network, both passed to the OnReloadListener. The page starts on the content layer.
 */
public class ContentLayout extends FrameLayout implements IContentLayout {

    /**
     * What the error page's two actions do.
     */
    public interface OnReloadListener {

        void onReload();

        void onSwitch();
    }

    private View loadingLayer;

    private View emptyLayer;

    private FrameLayout emptyContainer;

    private TextView emptyMainView;

    private View emptyView;

    private View errorLayer;

    private TextView errorText;

    private String networkErrorText;

    private OnReloadListener onReloadListener;

    private static final float LAYER_Z_DP = 100f;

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
    }

    /**
     * Adds a layer above the content, hidden until a layer call shows it, and raised so that
     * elevated content views stay under it.
     */
    private void addLayer(View layer) {
        layer.setClickable(true);
        layer.setVisibility(GONE);
        ViewCompat.setTranslationZ(layer, getResources().getDisplayMetrics().density * LAYER_Z_DP);
        super.addView(layer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private View loadingLayer() {
        if (loadingLayer == null) {
            loadingLayer = LayoutInflater.from(getContext()).inflate(R.layout.lib_content_loading, this, false);
            // Clickable: swallows touches so the page under it cannot be used while loading.
            addLayer(loadingLayer);
        }
        return loadingLayer;
    }

    private View emptyLayer() {
        if (emptyLayer == null) {
            emptyLayer = LayoutInflater.from(getContext()).inflate(R.layout.lib_content_empty, this, false);
            emptyContainer = emptyLayer.findViewById(R.id.lib_empty_container);
            emptyMainView = emptyLayer.findViewById(R.id.lib_empty_text);
            emptyView = emptyLayer;
            addLayer(emptyLayer);
        }
        return emptyLayer;
    }

    private View errorLayer() {
        if (errorLayer == null) {
            errorLayer = LayoutInflater.from(getContext()).inflate(R.layout.lib_content_error, this, false);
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
            addLayer(errorLayer);
        }
        return errorLayer;
    }

    private View layerView(int layer) {
        switch (layer) {
            case LAYER_LOADING:
                return loadingLayer();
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
        if (target == null && layer != LAYER_CONTENT) {
            return;
        }
        if (layer == LAYER_SERVER_ERROR || layer == LAYER_ERROR) {
            updateErrorText();
        }
        if (loadingLayer != null) {
            // Alone, the loading layer hides the page; over the content (showViewLayer) it does not.
            loadingLayer.setBackgroundColor(getResources().getColor(R.color.white));
            loadingLayer.setVisibility(target == loadingLayer ? VISIBLE : GONE);
        }
        if (emptyLayer != null) {
            emptyLayer.setVisibility(target == emptyLayer ? VISIBLE : GONE);
        }
        if (errorLayer != null) {
            errorLayer.setVisibility(target == errorLayer ? VISIBLE : GONE);
        }
        if (target != null) {
            target.bringToFront();
        }
        viewLayer = layer;
    }

    /**
     * Shows this layer over what is already visible (e.g. loading over the content).
     */
    @Override
    public void showViewLayer(int layer) {
        if (layer == LAYER_CONTENT) {
            setViewLayer(LAYER_CONTENT);
            return;
        }
        View target = layerView(layer);
        if (target == null) {
            return;
        }
        if (target == loadingLayer) {
            target.setBackgroundColor(Color.TRANSPARENT);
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
