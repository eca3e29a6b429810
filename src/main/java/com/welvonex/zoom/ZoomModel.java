/*
 * Each getApi call creates a new ZoomApi from HttpRetrofit.getRetrofit() and overwrites the static
 * field.
 */
package com.welvonex.zoom;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.zoom.model.ZoomApi;

public class ZoomModel {

    private static ZoomApi api ;
    public static ZoomApi getApi(){
        api = HttpRetrofit.getRetrofit().create(ZoomApi.class);
        return api ;
    }

}
