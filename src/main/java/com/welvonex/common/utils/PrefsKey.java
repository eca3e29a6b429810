/*
 * Holds the string keys under which cached values and user settings are saved and read back. Data
 * is matched by each string value, not by the constant name. A constant can therefore be renamed
 * freely, but changing a value leaves anything saved under the old string unreachable. All values
 * are currently distinct; a new key must pick an unused string, or two entries would overwrite
 * each other.
 */
package com.welvonex.common.utils;

/**
 * Type cache key value constant management class.StringSharePreference Use
 * 1、Cache in the corresponding userId, otherwise in default
 */

public class PrefsKey {

    public static final String ABOUT_INFO = "about_info";                                   //关于信息(只缓存跟新地址)
    public static final String CONFIG_INFO = "config_info";                                 //配置信息(接口配置信息)
    /**
     * Stored apart from CONFIG_INFO and NEW_CONFIG_JSON; writing one of the three never changes
     * the others.
     */
    public static final String NEW_CONFIG_INFO = "new_config_info";                         //新关于信息(全json结构)
    public static final String USER_INFO = "user_info";                                     //用户信息
    public static final String UPDATE_COLLECT_STATUS = "update_collect_status";             //更新新闻收藏状态
    /**
     * The saved string is update_follow_status, which lacks the zoom wording of the constant name,
     * so literal lookups must use that string.
     */
    public static final String UPDATE_ZOOM_FOLLOW_STATUS = "update_follow_status";          //更新专区关注状态
    public static final String NIGHT_MODE = "night_mode";                                   //夜间模式
    public static final String USER_CONTRACT_AGREE = "user_contract_agree";                 //用户隐私协议
    /**
     * Separate from CHECK_NOTIFICATION_LAST_VERSION, so this version and the one recorded for the
     * notification prompt are updated independently.
     */
    public static final String LAST_VERSION = "last_version";                               //本地存储的上一个版本号
    public static final String NEW_CONFIG_JSON = "new_config_json";                       //本地存储的配置json
    public static final String ADD_MEMO_SUCCESS = "add_memo_success";                       //添加提醒成功
    public static final String CALENDAR_EVENT = "calendar_event";                           //日历提醒入库的时间戳
    /**
     * The cached list and the last selected code are separate entries; clearing one leaves the
     * other.
     */
    public static final String MY_OPTION_LIST = "my_option_list";                       //自选列表缓存
    public static final String OPTION_SELECTED_CODE = "option_selected_code";               //上次选择商品


    public static final String GUIDE_TYPE = "guide_type";                       //进入引导页类型
    public static final String NOTIFICATION_MODE = "notification_mode";                   //通知模式

    /**
     * Saved as notification_last_version, without the check prefix.
     */
    public static final String CHECK_NOTIFICATION_LAST_VERSION = "notification_last_version";//通知提示的上一个版本号

    /**
     * The saved string reads switch_to_function_page, not the constant's wording.
     */
    public static final String SWITCH_FUNCTION_PAGE = "switch_to_function_page";              //切换到工具

    /** 市场红点标记*/
    public static final String CAP_RED_HOT = "cap_red_hot";

    /** 近期使用的工具*/
    public static final String RECENT_USE_TOOLS = "recent_use_tools";

    /** 行情页市场菜单*/
    public static final String MARKET_MENU = "market_menus";

    /** 行情页市场菜单更新时间*/
    public static final String MENU_UPDATE_TIME = "menu_update_time";

    /** 市场页二级菜单更新时间*/
    public static final String MENU_PLATFORM_UPDATE_TIME = "menu_platform_update_time";


    /** 消息页'我的关注'产生的跳转标记*/
    public static final String SWITCH_TO_BREAK_NEWS = "switch_to_break_news";

    /** 用于行情页列表缓存*/
    public static final String MARKET_MAIN_POSITION = "market_main_position";




    /**
     * 地址最后一次校验请求的时间
     */
    public static final String LAST_TIME_VALIDATE_URL = "last_item_validate_url";

    /**
     * 更新地址 URL
     */
    public static final String UPDATE_URL = "update_url";

    /**
     * 互动'评论'输入的缓存
     */
    public static final String COMMENT_CACHE = "comment_cache";

    /**
     * 切换语言重新生成ACT位置
     */
    public static final String RECREATE_POSITION = "recreate_position";

    /**
     * 是否已经跳转到了合约
     */
    public static final String ALREAD_GO_FUTURES = "already_go_futures";

    /**
     * 是否已经跳转到了期权
     */
    public static final String ALREAD_GO_OPTION = "already_go_option";
    /**
     * Lower-case constant whose value is the same string as its name.
     */
    public static final String defi_refresh = "defi_refresh";

    /**
     * The saved string keeps the spelling artice, so any code writing this entry by literal must
     * match it exactly.
     */
    public static final String NEWS_ARTICE_ID = "news_artice_id";

    public static final String SEARCH_TRADE_EXCHANGE_HISTORY = "search_trade_exchange_history";         //搜索历史
    public static final String CURRENT_SELECTED_GROUPID = "current_selected_group_id";         //当前选择的分组id
    public static final String MY_FOLLOW_LEAST_REFRESH = "my_follow_least_refresh";          //自选最少刷新时间
    public static final String MY_POST_LEAST_REFRESH = "my_post_least_refresh";            //用户发帖最少刷新时间
    public static final String MODIFY_FOLLOW_SUCCESS = "modify_follow_success";          //新增、移动关注成功
    /**
     * The value swaps the word order to modify_exchange_follow_success and differs from
     * MODIFY_FOLLOW_SUCCESS, so the two success flags are stored apart.
     */
    public static final String MODIFY_FOLLOW_EXCHANGE_SUCCESS = "modify_exchange_follow_success";//新增、移动交易所成功
    public static final String SETTING_WINDOW_DISPLAY = "setting_window_display";           //悬浮窗设置
    public static final String UPDATE_LIKE_STATUS = "update_like_status";             //更新点赞状态
    public static final String UPDATE_SIGN_NAME = "update_sign_name";             //更新个人签名
    public static final String SWITCH_TO_OPTION_LIST = "switch_to_option_list";                //切换是否为期权列表
    public static final String SEARCH_HOT_LIST = "search_hot_list";                //热门搜索列表
    public static final String MINE_SWITCH_RED_HOT = "mine_switch_red_hot";              //我的红点
    /**
     * Saved as coin_details_un_read, with un and read split.
     */
    public static final String COIN_DETAILS_UNREAD = "coin_details_un_read";                    //币种详情未读

    //本地推送开关状态
    public static final String LOCAL_PUSH_SETTING = "local_push_setting";
    //本地推送 TAG
    public static final String LOCAL_PUSH_TAG = "local_push_tag";
    //悬浮选择列表
    public static final String FLOAT_SELECT_LIST = "float_select_list";
    //悬浮窗选择
    public static final String FLOAT_WINDOW_SELECT = "float_window_select";





}
