/*
 * A lazily created singleton that picks a raw JSON price resource from the saved language setting.
 * It parses that resource into a list of CommonCoinInfo objects, one for each array entry. The
 * list is built once, in the constructor. reset drops the instance so the next getInstance call
 * builds a new list.
 */
package com.welvonex.price.util;

import com.welvonex.R;
import com.welvonex.price.model.entity.CommonCoinInfo;
import com.xh.lib.utils.LangUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceUtils {


    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile PriceUtils instance = null;

    public List<CommonCoinInfo> priceSymbolList;

    private PriceUtils() {
        initPriceSymbol();
    }

    /**
     * Checks once without the lock for speed and again inside the lock, so only one instance is
     * constructed even when threads race.
     */
    public static PriceUtils getInstance(){
        if (instance==null){
            synchronized (PriceUtils.class){
                if (instance==null){
                    instance = new PriceUtils();
                }
            }
        }
        return instance;
    }

    public void initPriceSymbol(){
        // This is the fallback for any locale type not matched below.
        int configRawId = R.raw.price;
        // locale type: 0 follows the system locale
        switch (LangUtils.getSavedLocale().getType()) {
            case 0:
                Locale curLocale = LangUtils.getSavedLocale().toLocale();
                // Locale zh-TW gives "zh_TW" and selects price_tw. English with an empty country
                // gives "en_", which still starts with "en" and selects price_en.
                String language = curLocale.getLanguage() + "_" + curLocale.getCountry();
                if ("zh_CN".equalsIgnoreCase(language)) {
                    configRawId = R.raw.price;// 简体
                } else if ("zh_TW".equalsIgnoreCase(language)) {
                    configRawId = R.raw.price_tw;// 繁体-台湾
                } else if ("zh_HK".equalsIgnoreCase(language) || "zh_MO".equalsIgnoreCase(language)) {
                    configRawId = R.raw.price_hk;// 繁体-香港
                } else if (language.startsWith("en")) {
                    configRawId = R.raw.price_en;
                } else {
                    configRawId = R.raw.price;
                }
                break;
            // Types 4 and 5 both use the English list, and types 1 to 3 map to the three Chinese
            // variants.
            case 4:
            case 5:
                configRawId = R.raw.price_en;
                break;
            case 1:
                configRawId = R.raw.price;
                break;
            case 2:
                configRawId = R.raw.price_tw;
                break;
            case 3:
                configRawId = R.raw.price_hk;
                break;
            default:
                break;
        }
        String response = Utils.getConfigJson(configRawId);

        try {
            // The list is created before parsing, so after a JSONException it is empty or holds
            // the entries parsed before the failure, but it is never null.
            priceSymbolList = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CommonCoinInfo priceSymbolBean = new CommonCoinInfo();
                // optString does not throw when a key is missing.
                priceSymbolBean.code = jsonObject.optString("code");
                priceSymbolBean.name = jsonObject.optString("name");
                priceSymbolList.add(priceSymbolBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Callers that already hold priceSymbolList, such as PriceActivity, keep the old list. Only
     * later getInstance calls get a rebuilt one for the current locale.
     */
    public void reset() {
        instance=null;
    }
}
