package com.welvonex.main.ui.adapter;

public class HomeAdapter {

    /**
     * The tag a main-screen page is added under in its container.
     */
    public static String getFragmentName(int viewId, int position) {
        return "android:switcher:" + viewId + ":" + position;
    }
}
