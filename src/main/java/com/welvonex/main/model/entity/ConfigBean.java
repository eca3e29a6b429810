package com.welvonex.main.model.entity;

import java.io.Serializable;

/**
 * The app configuration that ConfigCenter caches under "config_info".
 */
public class ConfigBean implements Serializable {
}
