package com.welvonex.window.floatingpermissioncompat;

import com.welvonex.window.permission.WindowPermissionCompat;

/**
 * The float window's name for the overlay permission check of {@link WindowPermissionCompat}.
 */
public class FloatingPermissionCompat {

    public static WindowPermissionCompat get() {
        return WindowPermissionCompat.getInstance();
    }
}
