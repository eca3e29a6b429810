/*
 * Holds build and environment settings as mutable static fields that other code assigns at
 * start-up. Until then they keep their defaults: empty strings, version code zero, release level
 * "1" and build type "debug". DEBUG() and DEBUGTYPE() derive two different flags from BUILD_TYPE.
 */
package com.xh.lib.constant;

public class BuildCons {
    /**
     * 应用id
     */
    public static String APPLICATION_ID = "";
    /**
     * Config.json
     */
    public static String CONFIG_JSON = "";
    public static String CONFIG_JSON1 = "";
    /**
     * 项目来源
     */
    public static String FLAVOR = "";

    public static String WEBSITE_URL = "";

    public static String WEB_SOCKET_URL = "";

    public static String RELEASE_LEVEL = "1";

    public static String BUILD_TYPE = "debug";

    public static int VERSION_CODE = 0;

    public static String VERSION_NAME = "";
    /**
     * 主机环境
     */
    public static String API_HOST_URL = "";
    /**
     * 主机环境
     */
    public static String API_TEST_HOST_URL = "";

    /**
     * H5 中间页
     */
    public static String BQI_H5_URL = "";

    /**
     * True for any build type except "release", so "staging" or an empty value also counts as
     * debug.
     */
    public static boolean DEBUG() {
        return !"release".equals(BUILD_TYPE);
    }

    /**
     * Narrower than DEBUG(): only the exact type "debug" matches, so "staging" gives false here
     * but true there.
     */
    public static boolean DEBUGTYPE() {
        return "debug".equals(BUILD_TYPE);
    }

    public static String toStr() {
        return "BuildCons{" +
                "DEBUG=" + DEBUG() +
                ", VERSION_CODE=" + VERSION_CODE +
                ", VERSION_NAME=" + VERSION_NAME +
                ", FLAVOR=" + FLAVOR +
                ", RELEASE_LEVEL=" + RELEASE_LEVEL + '}';
    }
}
