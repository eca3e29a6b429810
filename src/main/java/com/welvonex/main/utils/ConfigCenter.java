/*
 * Holds one process-wide ConfigBean, loaded lazily from CacheManager under "config_info"; the
 * setter and clearConfig update both the field and that cache entry together.
 */
package com.welvonex.main.utils;

import com.welvonex.main.model.entity.ConfigBean;
import com.xh.lib.manager.CacheManager;

/**
 * <p>
 * 用户配置信息管理对象
 */
public class ConfigCenter {

    private static ConfigBean configBean;

    public static ConfigBean getConfigBean() {
        if (configBean == null) {
            configBean = (ConfigBean) CacheManager.get("config_info");
            if (configBean == null) {
                // The default bean is returned without being stored, so later calls keep retrying
                // the cache until a bean is saved.
                return new ConfigBean();
            }
        }
        return configBean;
    }

    public static void setUserInfo(ConfigBean configBean) {
        CacheManager.save("config_info", configBean);
        ConfigCenter.configBean = configBean;
    }

    public static void clearConfig() {
        configBean = null;
        CacheManager.delete("config_info");
    }
}
