/*
 * Resolves a country's dialing number and display name for a login screen and writes them into a
 * TextView. initCountryCode runs InitTask on a shared pool: it takes the code saved in
 * preferences, or else the SIM country ISO, or else the device locale's country. It looks that
 * code up in a locale-specific JSON asset chosen by getFileName and copies name, number and code
 * back onto the helper before the main thread shows the formatted text. The static lookups read
 * and parse the whole asset on every call and match entries by their "code" field, ignoring case.
 * Until the task finishes, getNumber returns null and getCode falls back to "CN".
 */
package com.welvonex.login.utils.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.welvonex.login.utils.ThreadPools;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.LangUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取国家地区码
 *
 */
public class CountryCodeHelper {
    /**
     * Set at construction and handed to InitTask; true shows "name(+number)", false only
     * "+number".
     */
    private boolean isNeedName;

    public CountryCodeHelper(TextView textView, boolean isNeedName) {
        this.textView = textView;
        this.isNeedName = isNeedName;
    }

    /**
     * Joins two values as "+first_second"; not read by any code in this class.
     */
    public static String PHONE_FORMAT = "+%s_%s";
    /**
     * Target view that onPostExecute fills on the main thread.
     */
    TextView textView;
    /**
     * Dialing number such as "86", set by InitTask or setNumber; null until one of them runs.
     */
    private String number;
    private String code;

    /**
     * With name "中国" and number "86" this gives "中国(+86)", while format2 gives "+86".
     */
    static String format = "%s(+%s)";
    static String format2 = "+%s";// 号码

    /**
     * Returns at once; the fields and the view are filled only after the background lookup
     * completes.
     */
    public void initCountryCode() {
        new InitTask(this, isNeedName).executeOnExecutor(ThreadPools.getInstance().getPool());
    }

    public String getNumber() {
        return number;
    }

    public String getCode() {
        // An unset or empty code falls back to "CN", so callers always get a non-empty value.
        return TextUtils.isEmpty(code)? "CN" : code;
    }

    public void setCode(String c) {
        this.code = c;
    }

    public void setNumber(String n) {
        this.number = n;
    }

    public void setName(String n) {
        this.name = n;
    }

    /**
     * Formats the current fields rather than re-reading the asset; called before initialisation,
     * String.format prints "null" for the missing values.
     */
    public String getText(boolean isName) {
        return isName ? String.format(format, name, number) : String.format(format2, number);
    }

    private String name;

    /**
     * Holds the helper only weakly, so a pending lookup does not keep the helper and its view
     * alive; results are dropped if the helper has been collected.
     */
    static class InitTask extends AsyncTask< Void, Void, String> {
        WeakReference<CountryCodeHelper> weakReference;
        private boolean isNeedName;

        public InitTask(CountryCodeHelper countryCodeHelper,boolean isNeedName) {
            weakReference = new WeakReference<>(countryCodeHelper);
            this.isNeedName = isNeedName;
            Log.e("TGA","tree isNeddName:"+isNeedName);
        }

        @Override
        protected String doInBackground(Void... params) {
            // A saved value wins over SIM or locale detection; both branches pass a country code
            // to getName and copy name, number and code onto the helper.
            String number = SharePresHelper.getCountryCode(AppEngine.getApplication());
            String[]  numbers ;
            if (TextUtils.isEmpty(number)) {
                String country = CountryCodeHelper.getCountryCode(AppEngine.getApplication());
                if (TextUtils.isEmpty(country)) {
                    // Used when the SIM reports an empty ISO code.
                    country = AppEngine.getDeviceLocal().getCountry();
                }
                // getName returns [name, number], the reverse of getNumber's order, hence index 1
                // for the number.
                numbers = getName(AppEngine.getApplication(), country);
                if (weakReference.get() != null) {
                    weakReference.get().number = numbers[1];
                    weakReference.get().name = numbers[0];
                    weakReference.get().code = country;
                }
                return isNeedName ? String.format(format,numbers[0],numbers[1]) : String.format(format2,numbers[1]);
            }else {
                numbers = getName(AppEngine.getApplication(), number);
                if (weakReference.get() != null) {
                    weakReference.get().code = number;
                    weakReference.get().number = numbers[1];
                    weakReference.get().name = numbers[0];
                }
                return isNeedName ? String.format(format,numbers[0],numbers[1]) : String.format(format2,numbers[1]);
            }
        }

        @Override
        protected void onPostExecute(String p) {
            // Runs on the main thread, so it is the only step that touches the TextView; an empty
            // result leaves the view unchanged.
            if (weakReference.get() != null) {
                if (!TextUtils.isEmpty(p)) {
                    weakReference.get().textView.setText(p);
                }
            }
        }
    }


    /**
     * 获取默认的区号
     * @param context
     */
    public static String[] getDefaultNumber(Context context) {
        // Resolves the SIM country on the calling thread without consulting the saved code.
        return getNumber(context, getCountryCode(context));
    }

    /**
     * 从JSON文件中获取区号
     * @param context
     */
    private static String[] getNumber(Context context, String number) {
        // The result order is [number, name, code], and the first entry whose "code" matches
        // ignoring case wins. A read or parse failure and a missing match both return the China
        // fallback {"86", "中国", "CN"}.
        String[] strings = new String[3];
        try {
            String json = getConfigJson(context, getFileName(context)[1]);
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (number.equalsIgnoreCase(jsonObject.getString("code"))) {
                    strings[0] = jsonObject.getString("number");
                    strings[1] = jsonObject.getString("name");
                    strings[2] = jsonObject.getString("code");
                    return strings;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        strings[0] = "86";
        strings[1] = "中国";
        strings[2] = "CN";
        return strings;
    }

    /**
     * 从JSON文件中获取区号
     * @param context
     */
    private static String[] getName(Context context, String country) {
        // The result order is [name, number]. A failure or no match gives two empty strings, which
        // InitTask then formats as "(+)" or "+".
        String[] strings = new String[2];
        try {
            String json = getConfigJson(context, getFileName(context)[1]);
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (country.equalsIgnoreCase(jsonObject.getString("code"))) {
                    strings[0] = jsonObject.getString("name");
                    strings[1] = jsonObject.getString("number");
                    return strings;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        strings[0] = "";
        strings[1] = "";
        return strings;
    }


    public static void test(Context context) {
        // Times one SIM lookup plus asset parse and logs the elapsed milliseconds.
        long startTime = System.currentTimeMillis();
        String[] strings = getNumber(context, getCountryCode(context));
        long currentTimeMillis = System.currentTimeMillis();
        long eatTime = currentTimeMillis - startTime;
        Log.e("TAG","tree eat time:"+eatTime+" nun:"+strings);
    }

    public static String getCountryCode(Context context) {
        // The ISO code is upper-cased to look like asset codes such as "CN", though the JSON match
        // ignores case anyway.
        TelephonyManager teleManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        /**
         * 国家编号
         */
        String countryId = teleManager.getSimCountryIso().toUpperCase();

        return countryId;
    }

    public static String getConfigJson(Context context, String fileName) throws IOException {
        AssetManager am = context.getResources().getAssets();
        // Reads the asset with a single read sized by available(), then decodes the bytes as UTF-8
        // in byteToString.
        InputStream is = am.open(fileName);
        int len = is.available();
        byte[] buffer = new byte[len];
        is.read(buffer);
        is.close();
        return byteToString(buffer);
    }

    public static String byteToString(byte[] bytes) {
        // Stays empty if decoding throws.
        String result = "";
        try {
            result = new String(bytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return result;
    }

    public static String[] getFileName(Context context) {
        // Locale.toString() gives forms like "zh_CN" or "en_US", which the branches below compare.
        String localeStr = LangUtils.getSavedLocale().toLocale().toString(); // e.g. zh_CN, en_US
        // Slot 0 holds a numeric index as text and slot 1 the asset path; only slot 1 is read in
        // this class.
        String[] str = new String[2];

        Log.e("TAG","tree getFileLan:"+localeStr);
        if ("zh_CN".equalsIgnoreCase(localeStr)) {
            str[0] = String.valueOf(1);
            str[1] = "country_code/country_cn.json";

        } else if ("zh_TW".equalsIgnoreCase(localeStr)) {
            str[0] = String.valueOf(3);
            str[1] = "country_code/country_tw.json";

        } else if ("zh_HK".equalsIgnoreCase(localeStr)) {
            str[0] = String.valueOf(4);
            str[1] = "country_code/country_hk.json";

        } else if (localeStr.startsWith("en") || localeStr.equalsIgnoreCase("ko")){
            str[0] = String.valueOf(2);
            str[1] = "country_code/country_en.json";
        } else {
            str[0] = String.valueOf(1);
            str[1] = "country_code/country_cn.json";
        }
        return str;
    }
}
