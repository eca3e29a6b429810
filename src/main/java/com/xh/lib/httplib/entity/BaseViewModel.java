package com.xh.lib.httplib.entity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the screens' view models. layerState carries the page state the screen passes to its
 * ContentLayout (setCurrentState): 100 loading, 101 content, 102 empty, 103 loading shown over the
 * content, 105 that loading hidden again, 106 network error.
 */
public class BaseViewModel extends ViewModel {

    public final MutableLiveData<Integer> layerState = new MutableLiveData<>();

    public MutableLiveData<Integer> getLayerState() {
        return layerState;
    }
}
