/*
 * Keeps one process-wide HostBean in a static field backed by the "new_config_info" cache entry.
 * Reads fill the field from the cache on first use, setHostBean writes both, and clearConfig
 * empties both.
 */
package com.welvonex.mine.utils;

import com.welvonex.mine.model.entity.HostBean;
import com.xh.lib.manager.CacheManager;

public class HostConfigCenter {
    private static HostBean hostBean;
    public static HostBean getHostBean() {
        if (hostBean == null) {
            HostBean cached = (HostBean) CacheManager.get("new_config_info");
            if (cached == null) {
                // With nothing cached, a fresh default HostBean is returned and not stored, so the
                // next call checks the cache again.
                return new HostBean();
            }
            hostBean = cached;
        }
        return hostBean;
    }
    public static void setHostBean(HostBean accountBean) {
        CacheManager.save("new_config_info", accountBean);
        HostConfigCenter.hostBean = accountBean;
    }
    public static void clearConfig() {
        hostBean = null;
        CacheManager.delete("new_config_info");
    }
}
