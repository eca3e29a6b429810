package com.welvonex.common.utils;

/**
 * @describe:所有的广播Action
 */

public class IntentAction {
    /**
     * The receive selects multiple languages
     */
    public static final String ACTION_SELECTED_LANGUAGE_CHANGE = "action_selected_language_change";

    /**
     * The screen constant lamp is set
     */
    public static final String ACTION_SCREEN_ALWAYS_LIGHT_CHANGE = "action_screen_always_light_change";


    /**
     * Color preference number
     */
    public static final String ACTION_CHANGE_COLOR_PREFERENCE_CHANGE = "action_change_color_Preference_change";

    /**
     * 接收行情推送
     */
    public static final String ACTION_QUOTATION_UPDATE_DELAYED_CHANGE = "action_quotation_update_delayed_change";
}
