package com.welvonex.coindetail.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The coin detail screens that are open, oldest first. Each screen pushes itself when it is set
 * up and removes itself when it is destroyed.
 */
public class CoinDetailStackManager {

    private static final CoinDetailStackManager sManager = new CoinDetailStackManager();

    private final Stack<Activity> mStack = new Stack<>();

    private CoinDetailStackManager() {
    }

    public static CoinDetailStackManager getManager() {
        return sManager;
    }

    public void push(Activity activity) {
        mStack.push(activity);
    }

    public void remove(Activity activity) {
        mStack.remove(activity);
    }
}
