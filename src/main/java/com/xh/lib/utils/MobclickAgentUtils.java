/*
 * Records a named analytics event with an empty attribute map, always through the application
 * context.
 */
package com.xh.lib.utils;

import com.umeng.analytics.MobclickAgent;
import com.xh.lib.AppEngine;

import java.util.HashMap;

/**
 * Records an analytics event under its id.
 */
public class MobclickAgentUtils {

    private MobclickAgentUtils() {
    }

    public static void onEvent(String eventId) {
        MobclickAgent.onEventObject(AppEngine.getApplication(), eventId, new HashMap<>());
    }
}
