/*
 * Event object that pairs an int action code with an optional payload. The payload can be a type
 * code, a string, a coin, a platform or a recommend bean, and the constructor that matches the
 * payload sets it. Fields that a constructor does not set keep their defaults, 0 or null. Every
 * field is public, and only type and data also have accessors, so senders and receivers can read
 * the other fields directly.
 */
package com.welvonex.common.event;

import com.welvonex.coincompose.model.entity.AssetSearchCoin;
import com.welvonex.coincompose.model.entity.Hotplatform;
import com.welvonex.market.model.entity.ResultMenuBase;

public class MessageEvent {
    /**
     * Int codes for eventAction or type: most run from 0 to 25, with 63 alone and separate pairs
     * at 1001–1002 and 1201–1202, so a receiver compares against these exact values.
     */
    public static final int BACKGROUNDSERVICE = 1201;
    public static final int BACKGROUNDSERVICE_REBAK = 1202;
    public static final int MIME_RESH_PRICE = 0;//刷新价格
    public static final int TRADE__ADD_COIN = 1;//添加币种
    public static final int TRADE__ADD_PLF = 2;//添加平台
    public static final int TRADE__COMPOSE_RESH = 3;//合成刷新
    public static final int TRADE__TRADESM_RESH = 4;//交易深度刷新
    public static final int FLLOW_NOF = 5;
    public static final int LOGIN_S = 6;//登录刷新
    public static final int FOCUS_C = 7;//取消或者关注了某个  行情用
    public static final int PL_TAB_SELECT = 8;//Hotplatform  选中
    public static final int Channel_Ms = 9;//推荐 频道管理
    public static final int INDEX_ISTOP30_PLAT = 10;//推荐 频道
    public static final int CHANNEL_ADD = 11;//推荐 频道管理 添加页面刷新
    public static final int WIDGET_REMOVE_EVENT = 12;//移除
    public static final int WIDGET_ATTACH_EVENT = 13;//添加
    public static final int REG_SUCCES_MSG = 1001;
    public ResultMenuBase.RecomendBean recomendbean;
    public static final int FLOAT_ATTACH_EVENT = 14;
    public static final int FLOAT_REMOVE_EVENT = 15;
    public static final int POST_SUCCESS = 16;
    public static final int ARTICLE_DELETE_SUCCESS = 17;
    public static final int ADD_AUTHOR_SUCCESS = 18;
    public static final int ZOOM_USER_FOLLOW = 19;
    public static final int ZOOM_RED_DOT = 20;
    public static final int DEFI_REFRESH = 21;
    public static final int REFRESH_HOST = 22;
    public static final int CHANGE_TO_DEFI = 23;
    public static final int PUSH_JUMP = 24;
    public static final int PUSH_HOST = 25;
    public static final int USDT_MESSAGE = 1002;
    public static final int  SAVEMOBILE = 63;

    /**
     * Returns type, not eventAction; type stays 0 unless one of the two constructors that take a
     * type is used.
     */
    public int getType() {
        return type;
    }

    public int type;
    public Hotplatform hotplatform;
    public AssetSearchCoin assetSearchCoin;

    /**
     * Only eventAction is set here; type, data and every object payload stay at their defaults.
     */
    public MessageEvent(int eventAction) {
        this.eventAction = eventAction;
    }


    public MessageEvent(int eventAction, int type) {
        this.eventAction = eventAction;
        this.type = type;
    }

    public MessageEvent(int eventAction, AssetSearchCoin assetSearchCoin) {
        this.eventAction = eventAction;
        this.assetSearchCoin = assetSearchCoin;
    }

    public MessageEvent(int eventAction, Hotplatform hotplatform) {
        this.eventAction = eventAction;
        this.hotplatform = hotplatform;
    }

    public MessageEvent(int eventAction, ResultMenuBase.RecomendBean recomendbean) {
        this.eventAction = eventAction;
        this.recomendbean = recomendbean;
    }

    /**
     * Action code; every constructor in this class assigns it.
     */
    public int eventAction;
    /**
     * String payload; apart from its two constructors, setData is the only way it changes after
     * construction.
     */
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public MessageEvent(int eventAction, String data) {
        this.eventAction = eventAction;
        this.data = data;
    }

    /**
     * Example: new MessageEvent(24, "x", 2) gives eventAction 24 (PUSH_JUMP), data "x" and type 2.
     */
    public MessageEvent(int eventAction, String data,int type) {
        this.eventAction = eventAction;
        this.data = data;
        this.type = type;
    }


}
