/*
 * Global paths, keys and mutable shared lists. The path constants are built when the class first
 * loads, so AppEngine.getApplication() must already return the app before any field is touched.
 */
package com.welvonex.common;

import android.os.Environment;

import com.welvonex.market.model.entity.CoinMarketListItem;
import com.xh.lib.AppEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Constant {

    public static final String APP_LOCAL_DIR = File.separator + "feixiaohao";
    public static final String PIC_FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + APP_LOCAL_DIR;
    public static final String DIC_FILE = AppEngine.getApplication().getCacheDir().getAbsolutePath() + APP_LOCAL_DIR;
    /**
     * Unlike the other paths, this one ends with a separator, so names are appended directly.
     */
    public static final String IMG_ROOT_DIR = Environment.getExternalStorageDirectory() + File.separator + "manyou" + File.separator + "feixiaohao" + File.separator;
    public static final String IMAGE_DOWNLOAD_PATH = Constant.PIC_FILE + File.separator + "image" + File.separator + "download";
    public static final String DIC_MARKDOWN_CACHE = DIC_FILE + File.separator + "markdown_cache";
    public static final String LOOP_REQUEST_EVENT = "loop_request_event";
    //自选列表
    public static List<CoinMarketListItem> OPTION_LIST = new ArrayList<>();

    public static int CHG_TYPE = 0;

    public static int LOOP_TIME = 10000;

    /**
     * HOST and PRETEND_FUNCTION are mutable static lists, so every reader sees any caller's
     * changes.
     */
    public static List<String> HOST = new ArrayList<>();
    public static List<String> PRETEND_FUNCTION = new ArrayList<>();

    /**
     * Format pattern with one %s placeholder, meant for String.format.
     */
    public static final String JPUSH_AGREEMENT = "android_%s";

}
