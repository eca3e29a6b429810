/*
 * Creates a MessageApi implementation from the shared Retrofit instance, building a new one on
 * every call.
 */
package com.welvonex.message.model;

import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.message.model.api.MessageApi;

public class MessageModel {

    public static MessageApi getApi() {
        return HttpRetrofit.getRetrofit().create(MessageApi.class);
    }
}
