/*
 * Gives the ranking screens their Retrofit service and the list of ranking tabs. The service is
 * created once from the shared Retrofit instance and kept in a static field. The tab menu is built
 * locally from fixed codes and localized titles, without any network request.
 */
package com.welvonex.rank.model;

import com.welvonex.R;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.rank.model.api.RankApi;
import com.xh.lib.AppEngine;

import java.util.ArrayList;
import java.util.List;

public class RankModel {
    /**
     * Static and shared by all RankModel instances.
     */
    private static RankApi api;

    /**
     * Built on first use and reused after that.
     */
    public static RankApi getApi() {
        if (api == null) {
            api = HttpRetrofit.getRetrofit().create(RankApi.class);
        }
        return api;
    }

    /**
     * The ranking channels, built locally (no request): each entry's code is the ranking key that
     * RankSubPresenter.request understands, its title the tab label.
     */
    public ResultMenuBase getRankMenu() {
        // Row order is tab order: each row pairs a code with its localized title, for example
        // "ranking" first and "concept" last.
        String[][] channels = {
                {"ranking", getString(R.string.rank_market_rank)},
                {"rise", getString(R.string.rank_rise_rank)},
                {"fall", getString(R.string.rank_down_rank)},
                {"volranking", getString(R.string.rank_funding_rank)},
                {"hotsearch", getString(R.string.rank_hot_search_rank)},
                {"newest", getString(R.string.rank_newest_rank)},
                {"highOfHistory", getString(R.string.rank_history_rank)},
                {"concept", getString(R.string.rank_concept_up_down)},
        };
        List<ResultMenuBase.RecomendBean> data = new ArrayList<>();
        // Each call builds new beans, so titles are resolved again and follow the current app
        // resources.
        for (String[] channel : channels) {
            ResultMenuBase.RecomendBean bean = new ResultMenuBase.RecomendBean();
            bean.setCode(channel[0]);
            bean.setTitle(channel[1]);
            data.add(bean);
        }
        ResultMenuBase menu = new ResultMenuBase();
        menu.setData(data);
        return menu;
    }

    private static String getString(int id) {
        // Titles come from the application context, not from any activity.
        return AppEngine.getApplication().getString(id);
    }
}
