/*
 * Builds web page addresses by prefixing a path with the H5 base URL; the varargs form also fills
 * placeholders, such as the id in ARTICLE_DETAILS_ADDRESS.
 */
package com.welvonex.common.utils;

import com.xh.lib.constant.BuildCons;

/**
 * H5地址管理类。
 * 项目设计的APP页面需要和H5对接，则抽离相关APP页面地址，共同维护。
 *
 */
public class H5AddressUtils {
    public static final String ARTICLE_DETAILS_ADDRESS = "news/%s";//文章详情

    public static String getAddress(String address) {
        return BuildCons.BQI_H5_URL + address;
    }
    public static String getAddress(String address, Object... variableParams) {
        return String.format(BuildCons.BQI_H5_URL + address, variableParams);
    }
}
