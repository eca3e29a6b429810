/*
 * Gives static access to a lazily created FutureApi. It also maps a sentiment score from -100 to
 * 100 onto one of five localized labels, reading the strings through the application context.
 */
package com.welvonex.Futures.model;

import android.content.Context;

import com.welvonex.Futures.model.api.FutureApi;
import com.welvonex.R;
import com.welvonex.common.http.HttpRetrofit;
import com.xh.lib.AppEngine;

public class FutureModel {

    private static FutureApi api;

    public static FutureApi getApi() {
        // Created from the shared Retrofit instance on the first call and reused afterwards.
        if (api == null) {
            api = HttpRetrofit.getRetrofit().create(FutureApi.class);
        }
        return api;
    }

    public static String getStatusText(float value) {
        Context context = AppEngine.getApplication();
        String status = "";
        // Each band includes its lower bound and excludes its upper one, except the last, which
        // includes 100. So -60 gives mode2, 20 gives mode4 and 100 gives mode5. Values outside
        // -100 to 100, or NaN, match no band and return the empty string.
        if (value >= -100 && value < -60) {
            status = context.getString(R.string.market_feeling_mode1);
        } else if (value >= -60 && value < -20) {
            status = context.getString(R.string.market_feeling_mode2);
        } else if (value >= -20 && value < 20) {
            status = context.getString(R.string.market_feeling_mode3);
        } else if (value >= 20 && value < 60) {
            status = context.getString(R.string.market_feeling_mode4);
        } else if (value >= 60 && value <= 100) {
            status = context.getString(R.string.market_feeling_mode5);
        }

        return status;
    }

}
