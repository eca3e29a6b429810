package com.welvonex.common.utils;

/**
 * @describe 保活工具类。
 */

public class KeepAliveUtils {
}
