/*
 * Wraps the MineApi Retrofit interface so each request returns an Observable already passed
 * through the shared SwitchSchedulers transformer. One static MineApi, built from the shared
 * Retrofit instance when the class loads, backs every instance method, so all MineModel objects
 * share it. Callers subscribe to the returned Observable; nothing here subscribes.
 */
package com.welvonex.mine.model;

import com.welvonex.common.entity.Paging;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.mine.model.api.MineApi;
import com.welvonex.mine.model.entity.Defaultsummary;
import com.welvonex.mine.model.entity.FeedBackBean;
import com.welvonex.mine.model.entity.FeedBackTypeBean;
import com.welvonex.mine.model.entity.MessageBean;
import com.welvonex.mine.model.entity.MessageConfigParams;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class MineModel {
    private static MineApi api = HttpRetrofit.getRetrofit().create(MineApi.class);

    public MineModel() {
    }

    /**
     * Rebuilds the API from the current shared Retrofit and stores it in the static field, so
     * every later call on any MineModel also goes through the rebuilt instance.
     */
    public static MineApi getApi() {
        api  = HttpRetrofit.getRetrofit().create(MineApi.class);
        return api;
    }

    public Observable<HttpResponse<Defaultsummary>> defaultsummary() {
        return api.defaultsummary().compose(SwitchSchedulers.applySchedulers());
    }

    public Observable<HttpResponse<String>> changeInfo(HashMap<String, String> map) {
        return api.changeInfo(map).compose(SwitchSchedulers.applySchedulers());
    }

    public Observable<HttpResponse<String>> uploadHeader(MultipartBody.Part filePart) {
        return api.uploadImg(filePart).compose(SwitchSchedulers.applySchedulers());
    }

    public Observable<HttpResponse<UserInfo>> requestUserInfo() {
        return api.requestUserInfo().compose(SwitchSchedulers.applySchedulers());
    }

    public Observable<HttpResponse<List<FeedBackBean>>> requestFeedBackList() {
        return api.requestQuestion().compose(SwitchSchedulers.applySchedulers());
    }

    public Observable<HttpResponse<List<FeedBackTypeBean>>> requestFeedBackType() {
        return api.reuqestFeedbackType().compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * The type argument is sent as the imei query parameter, and pageIndex and pageSize become
     * page and per_page.
     */
    public Observable<HttpResponse<Paging<MessageBean>>> requestMessageList(String type, int pageIndex, int pageSize) {
        return api.requestMessageList(type, pageIndex, pageSize).compose(SwitchSchedulers.applySchedulers());
    }

    public Observable<HttpResponse<Object>> requestMessageConfig(MessageConfigParams params) {
        return api.reuqestMessageConfig(params).compose(SwitchSchedulers.applySchedulers());
    }
}
