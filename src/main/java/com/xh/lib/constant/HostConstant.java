/*
 * Holds one shared, mutable list of host strings, empty until code fills it.
 */
package com.xh.lib.constant;

import java.util.ArrayList;
import java.util.List;

public class HostConstant {

    /**
     *  设置 Host
     */
    public static List<String> HOST = new ArrayList<>();

}
