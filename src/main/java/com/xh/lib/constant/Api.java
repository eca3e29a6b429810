/*
 * Holds request paths for a remote API as string constants, together with two values read from
 * BuildCons, on a single interface with no methods and no state. Callers read a field such as
 * Api.COIN_FOCUS and combine it with a host; nothing here joins, encodes or checks a path. Most
 * values are relative paths of the form api/vN/..., and the version comes from the string, not
 * from the field name. Some paths begin with a slash, two carry a query string, and many hold
 * {name} placeholders that stay literal until a caller replaces them. Several fields hold
 * identical text, so editing one leaves the others unchanged.
 */
package com.xh.lib.constant;

/**
 * Every field declared in an interface is implicitly public, static and final, so these are shared
 * read-only values and there is no instance to create. The fields set from a string literal are
 * compile-time constants, so javac copies their text into each class that reads them. After a path
 * changes, every class that uses it must be recompiled. These fields may also be used where Java
 * demands a constant, such as annotation values or switch case labels.
 */
public interface Api {

    /**
     * This field is a compile-time constant only if BuildCons.API_HOST_URL is one. If it is not,
     * the value is read from BuildCons when this interface initializes instead of being copied
     * into callers. HOST_URL below follows the same rule with BuildCons.CONFIG_JSON.
     */
    String API_HOST = BuildCons.API_HOST_URL;
    /**
     * Server configuration
     */
    String HOST_URL = BuildCons.CONFIG_JSON;

    /**
     * The text "api/v1/search" is also the start of SEARCH_RECOMMEND, SEARCH_PAIRS,
     * SEARCH_EXCHANGE, SEARCH_NEWS, WALLET_SEARCH and COIN_SEARCH2. Any comparison by string
     * prefix therefore treats all of them as this path.
     */
    String API_SEARCH = "api/v1/search";

    /**
     * Here the name and the path agree on v2, but elsewhere they can differ: the hot-search field
     * named V2 points at v1, and the ICO rank field named V2 points at v3. Read the version from
     * the string.
     */
    String API_V2_COIN_RATE = "api/v2/coin/rate";

    /**
     * Holds exactly the same text as COIN_TICKER. They are separate fields, so changing one does
     * not change the other.
     */
    String API_V2_COIN_TICKER = "api/v2/coin/ticker";

    /**
     * 币种热门搜索
     */
    String API_V2_RANKING_HOTSEARCH = "api/v1/ranking/coin/hotsearch";

    /**
     * 市值排行
     */
    String API_V2_RANKING_ICORANK = "api/v3/ranking/icorank";

    /**
     * 历史最高价排行
     */
    String API_V2_RANKING_COINATH = "api/v2/ranking/coinath";

    /**
     * 概念排行
     */
    String API_V2_RANKING_CONCEPT = "api/v2/ranking/concept";

    /**
     * 币种资金趋势
     */
    String API_V3_COIN_CAPITALTREND = "api/v3/coin/capitalTrend";

    /**
     * 币种近五日净流入
     */
    String API_V3_COIN_NETINFIVEDAYS = "api/v3/coin/netInflowInFiveDays";

    /**
     * 搜索推荐
     */
    String SEARCH_RECOMMEND = "api/v1/search/recommend";


    /**
     * 预验证码
     */
    String TOOL_PRECAPCHA = "api/tool/precaptcha";
    /**
     * 获取新闻数量
     */
    String NEWS_COUNT = "api/v3/news/count";
    /**
     * 首页数据
     */
    String DISCOVER_INDEX = "api/v2/discover/index";

    /**
     * 订单多空统计(期货)
     */
    String LONGSHORT_FUTURES = "api/v1/longshort/futures";


    /**
     * 订单统计 平台数据
     */
    String OEDER_PLAT = "api/v1/order/plat/{exchangeCode}/{dateType}";

    /**
     * 订单统计 期货
     */
    String ORDER_FUTURES = "api/v1/order/futures";

    /**
     * 订单统计 期权
     */
    String ORDER_OPTION = "api/v1/order/option";

    /**
     * 持仓量统计（期权）
     */
    String OPEN_INTEREST_OPTION = "api/v1/openinterset/option";

    /**
     * 期货持仓量率 基本数据
     */
    String FUTURES_HOLD = "api/v1/openinterset/futures";

    /**
     * 持仓统计期权 品种占比
     */
    String HOLD_OPTION_BRIN = "api/v1/his/openinterset/option/brin";

    /**
     * 订单统计期权 品种占比
     */
    String DEAL_OPTION_BRIN = "api/v1/his/order/option/brin";


    /**
     * 期权摘要行情-标的列表
     */
    String OPTION_SUMMARY = "api/v1/option/summary/{symbol}";

    /**
     * 期货摘要行情-标的列表
     */
    String FUTURES_SUMMARY = "api/v1/futures/summary/{symbol}";

    /**
     * 链上转账
     * symbol 标的
     */
    String TRANSFER_CHAIN = "api/v1/coin/chain/transfer/{symbol}/{priceType}/{transferType}";

    /**
     * 链上监控趋势
     * symbol 标的
     * timeType 时间类型-d1/m1 代表近期和月份
     */
    String OEDER_MONITOR = "api/v1/coin/chain/monitor/trend/{symbol}/{timeType}";

    /**
     * 链上转账趋势
     * symbol 标的
     * timeType 时间类型-d1/m1 代表近期和月份
     */
    String OEDER_TRANSFER = "api/v1/coin/chain/transfer/trend/{symbol}/{timeType}";

    /**
     * 溢价算法(稳定币)
     */
    String PREMINUM_TREND = "api/v1/his/stable/preminum/trend/{timeType}";

    /**
     * 大额转账(稳定币)
     */
    String TRANSFER_EXPIECHART = "api/v4/statistics/transfer_expiechart";

    /**
     * 稳定币发行统计(稳定币)
     */
    String STABLE_NETISSUANCE = "api/v1/coin/stable/netissuance";

    /**
     * 现货新币
     */
    String NEWEST_COIN = "api/v1/coin/newest/{exchangeCode}/page";

    /**
     * IEO新币
     */
    String NEWEST_IEO_LIST = "api/v1/coin/newest/ieo/{exchangeCode}/page";

    /**
     * 交易对搜索
     */
    String SEARCH_PAIRS = "api/v1/search/pair";

    /**
     * 交易对搜索-带分页
     */
    String SEARCH_PAIRS_PAGE = "api/v1/search/pair/page";

    /**
     * 交易对列表
     */
    String EXCHANGE_PAIR_LIST = "api/v1/market/pair/{type}/exchange/{exchangeCode}/page";

    /**
     * 交易所搜索
     */
    String SEARCH_EXCHANGE = "api/v1/search/exchange";

    /**
     * 交易所搜索带分页
     */
    String SEARCH_EXCHANGE_PAGE = "api/v1/search/exchange/page";

    /**
     * 钱包-列表
     */
    String WALLET_RANK_PAGE = "api/v1/wallet/page";

    /**
     * 资金流入流出趋势(稳定币)
     */
    String CSUPPLY_TREND = "api/v1/coin/stable/csupply/trend/{timeType}";

    /**
     * 溢价算法(稳定币)
     */
    String USDT_TREND = "api/v1/coin/usdt/rate/trend/{dataType}";

    /**
     * 新闻搜索
     */
    String SEARCH_NEWS = "api/v1/search/news/page";

    /**
     * 钱包搜索
     */
    String WALLET_SEARCH = "api/v1/search/wallet";

    /**
     * 钱包搜索-带分页
     */
    String WALLET_SEARCH_PAGE = "api/v1/search/wallet/page";

    /**
     * 钱包关注
     */
    String WALLET_FOCUS = "api/v1/wallet/focus";

    /**
     * 钱包 详情
     */
    String WALLET_DETAILS = "api/v1/wallet/{id}";

    /**
     * 稳定币搜索
     */
    String COIN_STABLE = "api/v1/coin/stable/{symbol}";

    /**
     * 推荐关联币种
     */
    String COIN_STABLE_RELATED = "api/v1/coin/stable/related";

    /**
     * 常用列表 面版中间导航
     */
    String COIN_MENU = "api/v3/config/menu";

    /**
     * 后台配置 广告
     */
    String CONFIG_AD = "api/v2/config/ad";

    /**
     * 后台配置 客服 反馈选项
     */
    String CONFIG_FEEDBACKTYPE = "api/v2/Config/feedbacktype";

    /**
     * 后台配置APP
     */
    String CONFIG_APPABOUT = "api/v2/config/appabout";

    /**
     * 编辑菜单 存量版本
     */
    String COIN_MENU_EDIT = "api/v2/config/edit_menu";

    /**
     * 编辑菜单
     */
    String COIN_MENU_EDIT_V3 = "api/v3/config/edit_menu";

    /**
     * 关联概念
     */
    String CONFIG_RELATED = "api/v1/concept/related/{coinCode}";

    /**
     * 设置首页模版
     */
    String CONFIG_SETHOME = "api/v3/config/sethome";

    /**
     * 币种面版 自选列表
     */
    String COIN_FOCUS = "api/v5/coin/focus";

    /**
     * Starts with a slash, unlike most paths here. Under RFC 3986 reference resolution, a relative
     * path is appended after the last slash of the base URL's path, while a path starting with "/"
     * replaces the base path entirely. With a base path of /x/, "api/v3/coin/ticker" resolves to
     * /x/api/v3/coin/ticker, but this one resolves to /api/v3/coin/hotsocial. Keep the leading
     * slash exactly as written.
     */
    String COIN_HOTSOCIAL = "/api/v3/coin/hotsocial";
    /**
     * 搜索热门搜索币
     */
    String COIN_HOTSOCIAL_INDEX = "/api/v1/his/coin/hotsearch/index/{coinCode}";

    /**
     * 获取配置首页模版
     */
    String CONFIG_GETHOME = "api/v3/config/gethome";

    /**
     * 币种（名称、标的）简介 包括资讯数、内容库、团队信息、搜索百科和项目简介
     */
    String COIN_COININFO_BRIEF = "api/v1/coin/intro/{coinCode}";

    /**
     * 币种面板 头部行情
     */
    String COIN_INFO_HEAD = "api/v1/coin/market/{coinCode}";

    /**
     * 币种面板 图表
     */
    String COIN_INFO_DATA = "api/v1/coin/data/{coinCode}";

    /**
     * 币种自选 自选列表 (增加分组查询)
     */
    String COIN_FOCUS_GROUP = "api/v5/coin/focus_group";

    /**
     * 币种面版 搜索
     */
    String COIN_SEARCH = "api/v3/coin/search";

    /**
     * 币种面版 搜索
     */
    String COIN_SEARCH2 = "api/v1/search/coin/page";

    /**
     * 币种面版 自选
     */
    String COIN_FOCUS_TICKER = "api/v3/coin/focus_ticker";

    /**
     * 面板编辑
     */
    String COIN_FOCUS_EDIT = "api/v5/coin/focus_edit";

    /**
     * 栏目排序
     */
    String FOCUS_POSITION = "api/v5/coin/focus_sort_position";

    /**
     * 多重自选
     */
    String FOCUS_MULTIPLE = "api/v5/coin/focus_multiple";

    /**
     * 自选分组编辑
     */
    String FOCUS_GROUP_EDIT = "api/v5/coin/focus_group_edit";

    /**
     * 备注
     */
    String FOCUS_REMARK = "api/v5/coin/focus_remark";

    /**
     * 自选分组新增
     */
    String COIN_FOCUS_GROUP_ADD = "api/v3/coin/focus_group_add";

    /**
     * 自选分组删除
     */
    String FOCUS_GROUP_DEL = "api/v3/coin/focus_group_del";

    /**
     * 搜索推荐币 增加自选 (存量版本)
     */
    String COIN_EDIT_FOCUS = "api/v2/coin/edit_focus";

    /**
     * Shares the api/v2/coin/ prefix with COIN_EDIT_FOCUS, but its last segment is batedit_focus
     * rather than edit_focus. A text search for the other path will not find this one.
     */
    String COIN_USEREDIT_FOCUS = "api/v2/coin/batedit_focus";

    /**
     * 交易所推荐 增加自选
     */
    String EXCHANGE_EDIT_FOCUS = "api/v2/exchange/edit_focus";

    /**
     * The segment "Exchange" is capitalized, while EXCHANGE_EDIT_FOCUS uses "exchange". RFC 3986
     * treats path text as case-sensitive, so unless the server folds case these are different
     * resources, and the capital must be kept verbatim. The same holds for the other mixed-case
     * paths here, such as Config, Coin, News, Futures, Push and DeleteAccount.
     */
    String EXCHANGE_USEREDIT_FOCUS = "api/v2/Exchange/batedit_focus";

    /**
     * Identical to COIN_DETAILS_UNREAD_COUNT ("api/v2/coin/newcount"); either field yields the
     * same request path.
     */
    String COIN_NEWCOINT = "api/v2/coin/newcount";

    /**
     * 币种面板 最大涨幅
     */
    String COIN_MAXCHANGE = "api/v2/coin/maxchange";

    /**
     * 币种面板 最大振幅
     */
    String MAX_AMPLTITUDE = "api/v2/coin/maxamplitude";

    /**
     * 币种面版 列表
     */
    String COIN_RECOMMEND = "api/v2/coin/focus_recommend";

    /**
     * 热搜词列表
     */
    String HOT_SEARCH_LIST = "api/v2/coin/hotword_list";

    /**
     * 币种面版 全部列表
     */
    String COIN_TICKER = "api/v2/coin/ticker";

    /**
     * 币种详情
     */
    String COIN_COININFO = "api/v2/coin/coininfo";

    /**
     * 币种详情 扩展数据
     */
    String COIN_EXTRA_DATA = "api/v2/coin/extradata";

    /**
     * 币种详情 持币地址
     */
    String COIN_HOLDERS = "api/v3/coin/holders";

    /**
     * 币种详情 多空
     */
    String COIN_LONGSHORT = "api/v2/coin/longshort";

    /**
     * 币种详情 充值
     */
    String COIN_RECHARGE = "api/v3/coin/recharge";

    /**
     * 相关币种
     */
    String RELATE_COIN = "api/v4/coin/related";


    /**
     * 币种详情 热词
     */
    String COIN_COREMAIN = "api/v2/Coin/coremain";

    /**
     * 币种详情 分红派息
     */
    String COIN_BIG_EVENT = "api/v2/coin/bigevent";

    /**
     * 币种详情 分红派息
     */
    String COIN_BIGEVENTPAGE = "api/v2/coin/bigeventpage";

    /**
     * 获取分红派息未读数量
     */
    String COIN_DETAILS_UNREAD_COUNT = "api/v2/coin/newcount";

    /**
     * 币种详情 交易所动态
     */
    String COIN_EXCHANGE_NEWS = "api/v2/news/exchangenews";

    /**
     * 热门交易所
     */
    String EXCHANGE_HOT = "api/v2/exchange/hot";

    /**
     * 交易所爆仓占比
     */
    String EXCHANGE_RATIO = "api/v1/liquidation/exchange/ratio";

    /**
     * 钱包列表
     */
    String COIN_WALLETS = "api/v2/coin/wallets";
    /**
     * 团队信息
     */
    String COINTEAM = "api/v4/coin/team";

    /**
     * 团队详情
     */
    String TEAM_INFO = "api/v1/team/{id}";

    /**
     * 交易所概览
     */
    String EXCHANGE_PREVIEW = "api/v3/exchange/preview";

    /**
     * 交易所详情
     */
    String PLATFORM_DETAILS = "api/v3/exchange/exchangeinfo";

    /**
     * 交易所数据分析
     */
    String EXCHANGE_DATA_ANALYSE = "api/v3/exchange/dataeanalysis";

    /**
     * 交易所期货
     */
    String EXCHANGE_FUTURES = "api/v4/exchange/futures";

    /**
     * 交易所期货市场
     */
    String MARKET_FUTURES = "api/v4/exchange/marketfutures";

    /**
     * 交易所成员
     */
    String EXCHANGE_MEMBERs = "api/v2/exchange/members";

    /**
     * 交易所搜索
     */
    String EXCHANGE_SEARCH = "api/v2/exchange/search";

    /**
     * 风评趋势图表
     */
    String RISKREVERSE_TREND = "api/v1/his/exchange/riskreverse/trend/{exchangeCode}";

    /**
     * 交易所财务实力
     */
    String EXCHANGE_FINANCIAL_STRENGTH = "api/v4/Exchange/financial_strength";

    /**
     * 交易所现货总资产信息
     */
    String EXCHANGE_TOTAL_COINS = "api/v4/Exchange/assetlist_coin";

    /**
     * 交易所钱包资产信息
     */
    String EXCHANGE_WALLET_LIST = "api/v4/Exchange/assetlist_wallet";

    /**
     * 交易所资产详细数据
     */
    String EXCHANGE_ASSET_INFO = "api/v4/Exchange/asset_info";

    /**
     * 交易所现货总资产历史趋势图表
     */
    String EXCHANGE_ASSET_TREND = "api/v1/his/exchange/asset/trend/{exchangeCode}";

    /**
     * 币种详情 FAQ
     */
    String COIN_FAQ_DATA = "api/v2/coin/issue";

    /**
     * (交易所)交易所动态
     */
    String EXCHANGE_NEWS = "api/v3/exchange/news";

    /**
     * (交易所)团队
     */
    String EXCHANGE_TEAM = "api/v3/exchange/team";

    /**
     * 动态 点赞
     */
    String NEWS_ACTION = "api/v4/news/action";

    String COIN_PUBLISH = "api/v2/coin/publish";

    String COIN_TODO_PUBLISH = "api/v2/coin/todo_publish";

    /**
     * 币种详情 图表
     */
    String COIN_CHARTS = "api/v2/coin/charts";

    /**
     * 币种详情 图表
     */
    String USDT_RATE = "api/v2/usdt/index_exchange_rate";

    /**
     * 币种详情 图表 usdt发行量
     */
    String USDT_DETAIL = "api/v2/usdt/detail";

    /**
     * 币种详情 图表 转账
     */
    String STABLE_DETAILS = "api/v2/usdt/stable_detail";

    /**
     * 币种详情 图表 主流币持仓雷达
     */
    String BTC_VOLUME = "api/v2/report/btcvolume";

    /**
     * 币种详情 图表 主流币持仓雷达
     */
    String BTC_VOLUMERATIO = "api/v2/report/btcvolumeratio";

    /**
     * 币种详情 历史
     */
    String COIN_HISTORY = "api/v3/coin/history";

    /**
     * 币种详情 评论情绪
     */
    String COIN_COMMENT_DATA = "api/v2/coin/comment_stat";

    /**
     * 评论列表
     */
    String COIN_COMMENT_LIST = "api/v2/coin/comment";

    /**
     * 通用评论
     */
    String COMMON_COMMENT = "v1/comment/{topicId}";

    /**
     * This path is v3. KLINE_TRADES and KLINE_MARKET_TOP use v1, while the other kline fields also
     * use v3. The mixed-case field name has no effect on the path, which is all lowercase.
     */
    String KLine_DEPTHS = "api/v3/kline/depths";

    /**
     * 币种改编内容列表
     */
    String COIN_POST = "api/v2/news/coinweekly";

    /**
     * 交易所改编内容列表
     */
    String EXCHANGE_POST = "api/v2/news/exchangenotice";

    /**
     * 官方公告列表
     */
    String OFFICIAL_POST = "api/v2/news/officialnotice";

    /**
     * 发评论
     */
    String ADD_COMMENT = "api/v2/coin/addcomment";

    /**
     * 交易所挖矿
     */
    String EXCHANGE_MINING = "api/v2/exchange/mining";

    /**
     * 币种智库
     */
    String COIN_INTELLIGENCE = "api/v2/coin/intelligence";

    /**
     * 币种推特动态
     */
    String NEWS_COINDYNAMIC = "api/v2/news/coindynamic";

    /**
     * 资金流向
     */
    String REPORT_CASHFLOW = "api/v2/report/cashflow";

    /**
     * 流量分析
     */
    String CASHFLOW_ANALYSIS = "api/v2/report/cashflow/analysis";

    /**
     * 挖矿币种
     */
    String COIN_MINING = "api/v2/coin/mining";

    /**
     * 硬分叉币种
     */
    String COIN_FORKING = "api/v2/coin/forking";

    /**
     * 刷新 token
     */
    String REFRESH_TOKEN = "api/v2/member/refresh_token";

    /**
     * 爆仓统计(期货)
     */
    String FUTURES_BURST = "api/v3/futures/burst";

    /**
     * 交易所买卖盘大点(期货)
     */
    String FUTURES_BIG_DEAL = "api/v3/futures/platform/bigorder";

    /**
     * 平台资金平台多空比 (期货)
     */
    String Futures_PLATFORM_FUNDS = "api/v3/futures/platform/funds";

    /**
     * 平台多空对比
     */
    String FUTURES_24H_Pupil = "api/v3/futures/platform/long_short_compare";

    /**
     * 期货平台列表
     */
    String FUTURES_PLATFORM_LIST = "api/v3/futures/platform/list";

    /**
     * 期货基差
     */
    String FUTURES_PLATFORM_AGIO = "api/v3/futures/platform/agio";

    /**
     * 期货交易所
     */
    String FUTURES_PLATFORM_EXCHANGE = "api/v3/futures/platform/exchange";

    /**
     * 持仓量(期货)
     */
    String FUTURES_OPEN_INTEREST = "api/v3/futures/platform/open_interest";

    /**
     * GitHub 排行
     */
    String RANKING_GITHUB = "api/v2/ranking/github";

    /**
     * 社交排行
     */
    String RANK_SOCIAL = "api/v2/ranking/social";

    /**
     * 新增币种排行
     */
    String NEW_COIN = "api/v2/ranking/newcoin";

    /**
     * 币种排行
     */
    String COIN_RANK = "api/v2/coin/coinrank";

    /**
     * This is not a newer version of COIN_RANK. The path moves from api/v2/coin/coinrank to
     * api/v3/ranking/coinrank, so the two differ in more than the version segment.
     */
    String COIN_RANK2 = "api/v3/ranking/coinrank";

    /**
     * 成交量排行
     */
    String VOLRANK = "api/v2/ranking/coinvol";

    /**
     * 换手率排行
     */
    String TURNOVER_RANK = "api/v3/ranking/turnover";

    /**
     * 币种上架交易所排行
     */
    String COINONEXCHANGERANK = "api/v2/ranking/coinonexchange";

    /**
     * 代币分配
     */
    String COIN_ALLOT = "api/v1/coin/token/allot/{coinCode}";

    /**
     * FAQ (全部)
     */
    String CMS_FAQ = "api/v1/cms/faq/{type}/{id}";

    /**
     * 教程
     */
    String CMS_TUTORIAL = "api/v1/cms/tutorial/{type}/{id}";

    /**
     * 公告
     */
    String CMS_NOTICE = "api/v1/cms/notice/{type}/{id}";
    /**
     * 热门活动
     */
    String BIG_EVENT = "api/v1/cms/event/{type}/{code}";

    /**
     * 自选价格提醒
     */
    String PRICE_REMINDER = "api/v3/pricereminder";

    /**
     * 期货
     */
    String COIN_FUTURES = "api/v3/coin/futures";

    /**
     * 币种期权市场
     */
    String COIN_OPTION_MARKET = "api/v3/futuresmarket/coin/options/market";

    /**
     * 交易所期权市场
     */
    String OPTION_MARKET = "api/v3/futuresmarket/exchange/options/market";

    /**
     * 常见问题
     */
    String MEMBER_FAGS = "api/v2/member/faqs";

    /**
     * Uses v2, like MESSAGE_LIST, while MESSAGE_SETREAD and the message group further down use v5
     * and PUSH_MESSAGE uses v4. Each field fixes its own version, so changing one does not move
     * the others.
     */
    String MESSAGE_CONFIG = "api/v2/message/config";

    String MESSAGE_LIST = "api/v2/message/list";

    /**
     * DEX_POW_DETAILS adds /detail to the same api/v2/dex/pow prefix. The DEX exchange fields
     * split across v1 (DEX_EXCHANGE_LIST) and v2.
     */
    String POW_LIST = "api/v2/dex/pow/list";

    /**
     * POW详情
     */
    String DEX_POW_DETAILS = "api/v2/dex/pow/detail";

    /**
     * DEX交易所列表
     */
    String DEX_EXCHANGE_LIST = "api/v1/dex/exchange/list";

    /**
     * DEX交易所列表
     */
    String DEX_EXCHANGE = "api/v2/dex/exchange";

    /**
     * DEX交易所 详情
     */
    String DEX_EXCHANGE_DETAILS = "api/v2/dex/exchange/detail";

    /**
     * DEX 交易所成交额数据
     */
    String DEX_VOL_TREND = "api/v1/his/dex/vol/trend";

    /**
     * DEX 流动池数据
     */
    String DEX_FLOWCELL_TREND = "api/v1/his/dex/flowcell/trend";

    /**
     * DEX 用户数据
     */
    String HIS_DEX_USERCOUNT_TREND = "api/v1/his/dex/usercount/trend";

    /**
     * DEX 交易订单数据
     */
    String HIS_DEX_ORDERCOUNT_TREND = "api/v1/his/dex/ordercount/trend";

    /**
     * DEX 数据摘要
     */
    String DEX_STATISTICS = "api/v1/dex/statistics";

    /**
     * 资产摘要
     */
    String DEFAULT_SUMMARY = "api/v2/asset/defaultsummary";

    /**
     * 稳定币详情
     */
    String STABLE_COIN_CHAIN_ISSUES = "api/v2/usdt/stable_coin_chain_issues";

    /**
     * 稳定币详情
     */
    String USDT_COIN_CHAIN_ISSUES = "api/v2/usdt/coin_chain_issues";

    /**
     * （全部）域名列表
     */
    String DOMAIN_LIST = "api/config/domain_list";

    /**
     * （全部）配置-从后台配置的 链接
     */
    String APP_ABOUT = "api/v2/config/about";

    /**
     * （全部）发送公共验证码
     */
    String COMMON_SMS = "api/v2/common/sms";

    /**
     * （全部）验证公共验证码
     */
    String COMMON_SMS_VERIFY = "api/v2/common/sms_verify";

    /**
     * （全部）记录用户信息数据
     */
    String LOG_USERLOG = "api/v2/log/userlog";

    /**
     * 添加评论
     */
    String POST_COMMENTS = "api/v2/circle/essay/comment";

    /**
     * 账号验证码
     */
    String ACCOUNT_VERIFY_CODE = "/api/v2/account/verify_code";

    /**
     * 申请验证码
     */
    String ACCOUNT_REQUEST_CODE = "/api/v2/account/request_code";

    /**
     * 获取用户是否需要实名认证
     */
    String ACCOUNT_AUTH = "/api/v2/account/auth?web=0";

    /**
     * 更新用户实名认证信息
     */
    String ACCOUNT_UPDATE_AUTH = "/api/v2/account/update_auth?web=0";

    /**
     * 验证账号
     */
    String ACCOUNT_VERIFY_PASSSWORD = "/api/v2/account/verify_password";

    /**
     * 更新密码
     */
    String ACCOUNT_UPDATE_PASSWORD = "/api/v2/account/update_password";

    /**
     * 修改邮箱帐号
     */
    String ACCOUNT_UPDATE_EMAIL = "/api/v2/account/update_email";

    /**
     * 申请邮箱修改验证码
     */
    String ACCOUNT_UPDATE_EMAIL_CODE = "/api/v2/account/update_email_code";

    /**
     * 通过邮箱重置用户密码
     */
    String ACCOUNT_RESET_PWD = "/api/v2/account/reset_pwd";

    /**
     * 删除帐号
     */
    String ACCOUNT_DELETE = "/api/v2/account/delete";

    /**
     * 注册
     */
    String ACCOUNT_REG = "/api/v2/account/reg";

    /**
     * 获取用户基础信息
     */
    String ACCOUNT_INFO = "/api/v2/account/info";

    /**
     * 登录
     */
    String ACCOUNT_LOGIN = "/api/v2/account/login";

    /**
     * 日历菜单
     */
    String CALENDAR_MENU = "api/v2/events/menus";

    /**
     * 会员帐号删除
     */
    String MEMBER_DELETEACCOUNT = "/api/v2/member/DeleteAccount";

    /**
     * 常见问题
     */
    String MEMBER_FAQ = "api/v2/member/faq";

    /**
     * 意见反馈
     */
    String MEMBSER_ADVICE = "api/v2/member/feedback";

    /**
     * Belongs with the v5 message paths further down, not with the v2 MESSAGE_CONFIG and
     * MESSAGE_LIST.
     */
    String MESSAGE_SETREAD = "api/v5/message/setread";

    /**
     * 删除评论
     */
    String DELETE_COMMEND = "api/v2/circle/essay/comment";

    /**
     * 评论操作; 点赞/取消点赞/删除/
     */
    String COMMENT_ACTION = "api/v2/circle/essay/comments/action";

    /**
     * 举报评论
     */
    String COMMENT_REPORT = "api/v2/circle/essay/comment/report";

    /**
     * 圈子未读刷新
     */
    String LEAST_REFRESH = "api/v2/circle/essay/unread";

    /**
     * 图圈创作者排行榜; 日榜/周榜/月榜
     */
    String CIRCLE_USER_RANK = "api/v2/circle/user/rank";

    /**
     * 删除文章
     */
    String DELETE_CONTENT = "api/v2/circle/essay";

    /**
     * Member paths here are relative, api/v2/member/..., while the account group above begins with
     * /api/v2/account/. Against a base URL that has its own path, the two groups therefore resolve
     * differently.
     */
    String CHANGEINFOV2 = "api/v2/member/changeinfo";

    /**
     * 登录
     */
    String MEMBER_LOGIN = "api/v2/member/login";

    /**
     * 获取用户基础信息
     */
    String MEMBER_USERINFO = "api/v2/member/userinfo";

    /**
     * 用户注册
     */
    String MEMBER_REG = "api/v2/member/reg";

    /**
     * 用户登出
     */
    String MEMBER_LOGOUT = "api/v2/member/logout";

    /**
     * 设置密码
     */
    String MEMBER_SETPASSWORD = "api/v2/member/setpassword";

    /**
     * 文章举报
     */
    String CONTENTS_REPORT = "api/v2/circle/essay/report";

    /**
     * 作者@列表
     */
    String AUTHOR_AT_LIST = "api/v2/circle/follow/at/list";

    /**
     * 文章点赞、评论等操作
     */
    String CONTENT_ACTION = "api/v2/circle/essay/action";

    /**
     * 发表文章，热点数据，专业评测
     */
    String ZOOM_ARTICLE = "api/v2/circle/essay";

    /**
     * Shares api/v2/circle/follow/ with AUTHOR_AT_LIST, ZOOM_FOLLOW_LIST and ZOOM_FOLLOW_MULTI;
     * only the trailing segments set them apart.
     */
    String CIRCLE_FOLLOW_RECOMMEND_LIST = "api/v2/circle/follow/recommend/list";

    /**
     * 图圈推荐文章
     */
    String CIRCLE_GETCONTENTS = "api/v2/circle/essay/list";

    /**
     * 已关注列表
     */
    String ZOOM_FOLLOW_LIST = "api/v2/circle/follow/list";

    /**
     * 多人关注信息
     */
    String ZOOM_FOLLOW_MULTI = "api/v2/circle/follow/multi";

    /**
     * 图圈头像上传
     */
    String HEADER_UPLOAD = "api/v2/member/upload";

    /**
     * 用户主页基本信息
     */
    String ZOOM_USER_HOME = "api/v2/circle/user/info";

    /**
     * 作者近期推荐文章
     */
    String CIRCLE_USER_ARTICLE = "api/v2/circle/user/article";

    /**
     * The path lies under api/v3/coin/, not under any exchange/ prefix, whatever the field name
     * suggests.
     */
    String ONLINE_EXCHANGE = "api/v3/coin/exchange";

    /**
     * 分享文章评论列表
     */
    String CONTENTS_COMMENTS = "api/v2/circle/essay/comment/list";

    /**
     * 申诉
     */
    String USER_APPEAL_ADD = "api/v2/circle/user/appeal/add";

    /**
     * 获取特定用户的文章列表
     */
    String USER_ESSAY_LIST = "api/v2/circle/user/essay/list";

    /**
     * 新闻分类
     */
    String NEWS_COIN = "api/v4/news/coin";

    /**
     * Faq & KB
     */
    String COIN_NEWS_FAQ = "api/v1/cms/faq/{type}/{id}";


    /**
     * 新闻搜索
     */

    String NEWS_SEARCH = "api/v4/search/news";


    /**
     * Lies under api/v4/config/. The other config paths use v2 or v3, or no version segment at
     * all, as with DOMAIN_LIST.
     */
    String COINFIG_TRSNSFER = "api/v4/config/transfer";


    /**
     * This path and CONCEPT_DETAILS sit under api/v2/concept/. CONFIG_RELATED reaches the concept
     * group through v1 with a {coinCode} placeholder, so concept requests mix versions.
     */
    String CONCEPT_COINS = "api/v2/concept/coins";

    String CONCEPT_DETAILS = "api/v2/concept/detail";

    String NEWS_RELATED = "api/v3/news/related";

    /**
     * Holds the v2 news detail path, and NEWS_DETAIL holds the v3 one. They are distinct strings,
     * so a caller chooses one explicitly.
     */
    String NEWS_DETAIL_2 = "api/v2/news/detail";

    /**
     * 文章详情
     */

    String NEWS_DETAIL = "api/v3/news/detail";

    /**
     * 事件
     */

    String NEWS_EVENTS = "api/v3/events";

    /**
     * 手续费估算
     */
    String FEE_ESTIMATE = "api/v1/fee/estimated";

    /**
     * 热门新闻
     */
    String NEWS_POPULAR = "api/v5/news/popular";

    /**
     * 币种推特
     */
    String NEWS_TWITTER = "api/v5/News/cointwitter";

    /**
     * 大额转账
     */
    String TRANSFER_LIST = "api/v4/statistics/largetransfer";

    /**
     * 大额转账趋势
     */
    String BIG_DEAL_TRANSFER = "api/v4/statistics/transfertrend";

    /**
     * 资金流入流出统计统计
     */
    String STATISTICS_INDEX = "api/v4/statistics/index";

    /**
     * NEWS_CAROUSEL
     */
    String NEWS_CAROUSEL = "api/v5/news/carousel";

    /**
     * news_tranlate
     */
    String NEWS_TRANSLATE = "api/v5/News/translate";

    /**
     * Most discover paths are api/v3/discover/.... This one and DISCOVER_UNUSUALS use v2, and
     * DISCOVER_TRANSACIONs and TRANSACTIONS_COININDEX use v5, so the version must be read field by
     * field.
     */
    String DISCOVER_TOOLS = "api/v2/discover/tools";

    String DISCOVER_LONG_SHORT = "api/v3/discover/long_short";

    String DISCOVER_RICH_BTC = "api/v3/discover/richlist";

    String DISCOVER_CHAIN_MONITOR = "api/v3/discover/chain_monitoring";

    String DISCOVER_CHAIN_MONITORING_SUBSCRIBE = "api/v3/discover/chain_monitoring_subscribe";

    String DISCOVER_SUBSCRIEBE_LIST = "api/v3/discover/chain_monitoring_subscribe_list";

    String DISCOVER_ADDRESS_RANK = "api/v3/discover/address_rank";

    String DISCOVER_UNUSUALS = "api/v2/discover/unusuals";

    String DISCOVER_TRANSACIONs = "api/v5/discover/transactions";

    /**
     * Extends the DISCOVER_TRANSACIONs text with /coinindex, so the other path is a full-segment
     * prefix of this one.
     */
    String TRANSACTIONS_COININDEX = "api/v5/discover/transactions/coinindex";

    String DISCOVER_COIN_NEW_RANK = "api/v3/discover/coin/new/rank";

    String DISCOVER_MORE = "api/v3/discover/more";

    String DISCOVER_ATTACT = "api/v3/discover/massattack";

    String DISCOVER_BTCINDEX = "api/v3/discover/coinindex";

    /**
     * Despite the DISCOVER name, the path is api/v3/Futures/coin/open_interest_kline. It lies
     * outside the discover group and has a capital F. FUTURES_OPEN_INTEREST_KLINE reaches the
     * platform variant under lowercase futures.
     */
    String DISCOVER_COINBTC = "api/v3/Futures/coin/open_interest_kline";

    String DISCOVER_LIQUODATION = "api/v3/discover/liquidation";

    String DISCOVER_CONTUNUS_RISE_FALL = "api/v3/discover/continuous_rises_falls";

    String DISCOVER_FAST_RISE_FALL = "api/v3/discover/fast_rises_falls";

    String DISCOVER_STOP_FALL_REBOUND = "api/v3/discover/stopfalling";

    String DISCOVER_RF = "api/v3/discover/rises_falls";

    String DISCOVER_NET_FLOW = "api/v3/discover/net_flow";

    String DISCOVER_LARGE_POSITION = "api/v3/discover/large_position";

    String DISCOVER_COINCONTRACT = "api/v3/discover/coincontrast";

    String DISCOVER_COMPARE_LIST = "api/v3/discover/base_currency_comparison_list";

    String DISCOVER_CURRENCY_COMPARISON = "api/v3/discover/currency_comparison";

    String DISCOVER_CLEAR_COMPARISON = "api/v3/discover/clear_comparison";

    String DISCOVER_COMPLEXINDEX = "api/v3/discover/complexindex";

    String DISCOVER_CONCEPTMARKET = "api/v3/discover/conceptmarkert";

    /**
     * Points into the config group, api/v3/config/edit_tools, not into discover. It sits beside
     * COIN_MENU_EDIT_V3, which edits the menu through the same group.
     */
    String DISCOVER_FOLLOW_EDIT = "api/v3/config/edit_tools";

    String DISCOVER_ADS_TOOLS = "api/v3/discover/ads_tools";

    String OPEN_INTEREST = "api/v3/discover/open_interest";

    String OPEN_INSTEREST_INDEX = "api/v3/discover/open_interest_index";

    /**
     * Its text is OPEN_INSTEREST_INDEX's path with _exchanges appended inside the same segment. A
     * text prefix test matches both, but a segment-by-segment comparison does not.
     */
    String OpEN_index_exchange = "api/v3/discover/open_interest_index_exchanges";

    /**
     * This field, LONG_SHORT_ELITE and FUTURE_FUNDRATE nest under api/v3/discover/btcindex/.
     * DISCOVER_BTCINDEX shares no segment with them, because its path ends in coinindex.
     */
    String OPEN_INTEREST_COMPARE = "api/v3/discover/btcindex/openinterest/longshort/compare";

    String LONG_SHORT_ELITE = "api/v3/discover/btcindex/openinterest/longshort/elite";

    String FUTURE_FUNDRATE = "api/v3/discover/btcindex/future/fundrate";

    /**
     * Carries two placeholders inside the LONGSHORT_FUTURES prefix. With symbol BTC and timeType
     * d1, replacing both gives api/v1/longshort/futures/main/BTC/d1. If a value containing a slash
     * were inserted without encoding, it would add an extra path segment.
     */
    String FUTURE_MAIN_TIME = "api/v1/longshort/futures/main/{symbol}/{timeType}";

    /**
     * Uses capital-F Futures, like DISCOVER_COINBTC, while FUTURES_PLATFORM_LIST and its
     * neighbours use lowercase futures.
     */
    String COINLONGSHORT_FUTURES = "api/v3/Futures/coin/longshort";

    /**
     * A top-level v1 path, api/v1/agio. It is separate from FUTURES_PLATFORM_AGIO, which is
     * api/v3/futures/platform/agio.
     */
    String FUTURE_AGIO = "api/v1/agio";

    String FUTURES_OPEN_INTEREST_KLINE = "api/v3/futures/platform/open_interest_kline";

    /**
     * 爆仓统计
     */
    String FUTURE_BLOW_COIN_TIME = "api/v1/liquidation/coin/summary";
    /**
     * "api/v1/liquidation" is also the start of FUTURE_BLOW_COIN_TIME and EXCHANGE_RATIO, so
     * prefix matching on it covers all three.
     */
    String FUTURE_BLOW_INFO = "api/v1/liquidation";

    /**
     * K线成交
     */
    String KLINE_TRADES = "api/v1/kline/trades";
    /**
     * Uses v1 like KLINE_TRADES, while the kline fields that follow and KLine_DEPTHS use v3.
     */
    String KLINE_MARKET_TOP = "api/v1/kline/market_top";

    /*
     * K线期货信息
     */
    String KLINE_FUTURESINFO = "api/v3/kline/futuresinfo";

    /**
     * Ends in long_short_compare like FUTURES_24H_Pupil, but sits under api/v3/kline/ instead of
     * futures/platform/, so the two are separate endpoints.
     */
    String KLINE_COMPARE = "api/v3/kline/long_short_compare";

    String KLINE_KLINEINDEX = "api/v3/kline/klineindex";

    String KLINE_MARKET = "api/v3/kline/market";

    String KLINE_MONEYFLOW = "api/v3/kline/moneyflow_piegraph";

    String KLINE_MONEY_FLOW_CHART = "api/v3/kline/moneyflowmonth_chart";

    /**
     * The segment moneyflow_24H_chart contains an uppercase H, and since path text is
     * case-sensitive it must be kept as written. KLINE_MONEY_FLOW_CHART and KLINE_MONEYFLOW use
     * all-lowercase segments.
     */
    String MONEYFLOW_24H_CHART = "api/v3/kline/moneyflow_24H_chart";

    /**
     * 市场异动
     */
    String MARKET_MOVE = "api/v3/marketmove";
    /**
     * MARKET_MOVE's text "api/v3/marketmove" is the full-segment prefix of this field and the next
     * two. Each of them adds one segment: coins, list or ticker.
     */
    String MARKET_MOVE_COINS = "api/v3/marketmove/coins";
    String MARKET_MOVE_LIST = "api/v3/marketmove/list";
    String MARKT_MOVE_TICKER = "api/v3/marketmove/ticker";

    /**
     * This statistics group is v4, like TRANSFER_LIST, BIG_DEAL_TRANSFER and STATISTICS_INDEX
     * above. This path and TREND_PAN_OPTION both end in /index.
     */
    String MARKET_REVERSE = "api/v4/statistics/mreverse/index";

    String TREND_PAN_OPTION = "api/v4/statistics/tconsolidation/index";

    String COIN_AREAS = "api/v4/statistics/coinareas";

    /**
     * "api/v4/statistics/coinareas" is a text prefix of this path but not a whole-segment one,
     * because coinareas_coin continues the same segment. A test on text and a test on segments
     * disagree here.
     */
    String COIN_AREAS_LIST = "api/v4/statistics/coinareas_coin";

    /**
     * 量化
     */
    String QUANTIFY_LIST = "api/v4/statistics/quantify/list";
    /**
     * Shares api/v4/statistics/quantify/ with QUANTIFY_LIST, so the two differ only in the final
     * list or detail segment.
     */
    String QUANTIFY_DETAILS = "api/v4/statistics/quantify/detail";

    String AGENCY_COINS = "api/v3/agency/coins";

    /**
     * 课程
     */
    String COURSE_INDEX = "api/v4/news/course/index";
    String COURSE_MENUS = "api/v4/news/course/menus";
    /**
     * Sits with COURSE_INDEX and COURSE_MENUS under api/v4/news/course/, inside the news group
     * rather than a course group of its own.
     */
    String COURSE_START = "api/v4/news/course/started";

    /**
     * DeFi
     */
    String DEFI_COIN_LIST = "api/v2/defi/coin/list/page";
    /**
     * Ends in /page, like DEFI_COIN_LIST, STAKING_COIN_LIST_PAGE, NEWEST_COIN, SEARCH_PAIRS_PAGE
     * and WALLET_RANK_PAGE. The trend paths below have no such suffix.
     */
    String DEFI_RATE_LIST = "api/v2/defi/rate/list/page";
    String DEFI_RATE_TREND = "api/v2/defi/rate/trend";
    String DEFI_WORTH_TREND_ALL = "api/v2/defi/worth/trend/all";

    /**
     * Staking
     */
    String STAKING_COIN_DETAIL = "api/v2/staking/coin/detail";
    String STAKING_COIN_LIST_PAGE = "api/v2/staking/coin/list/page";
    /**
     * Ends in /all, as DEFI_WORTH_TREND_ALL does, and stays in the v2 staking group with
     * STAKING_COIN_DETAIL.
     */
    String STAKING_MARKETCAP_ALL = "api/v2/staking/marketcap/all";

    /**
     * 钱包
     */
    String WALLET_GETLIST = "api/v4/wallet/getlist";
    /**
     * The v4 wallet group, with getlist, getsearchconfig and getdetail, is separate from the v1
     * wallet paths WALLET_RANK_PAGE, WALLET_FOCUS and WALLET_DETAILS. The v1 ones use {id} and
     * /page forms instead.
     */
    String WALLET_GETSEARCHCONIFG = "api/v4/wallet/getsearchconfig";
    String WALLET_GET_GETDETAIL = "api/v4/wallet/getdetail";

    /**
     * 消息
     */
    String INDUSTRY_TRENDS = "api/v5/message/industrytrends";
    String MESSAGE_DATA_RANK = "api/v5/message/datarank";
    String MESSAGE_MORNINGPAPER = "api/v5/message/morningpaper";
    String MESSAGE_QUOTESCHANGE = "api/v5/message/quoteschange";
    String ORIGIN_MESSAGE = "api/v5/message/originalarticle";
    /**
     * Goes two segments below the message group, unread/number, while the other v5 message fields
     * here add a single segment.
     */
    String UNREAD_NUM = "api/v5/message/unread/number";

    /**
     * 推送
     */
    String PUSH_CALLBACK = "api/v5/push/callback";
    /**
     * Holds the same text as PUSH_REMINDER_CIRCLELIST further down; the two fields are independent
     * copies.
     */
    String PUSH_CIRCLE_LIST = "api/v5/push/reminder/circlelist";
    String PUSH_CUSTOM_COIN_LIST = "api/v5/push/custominit/coin/list";
    String PUSH_EXCHANGE_LIST = "api/v5/push/custominit/exchange/list";
    String PUSH_GETSETTING = "api/v5/push/getsetting";
    /**
     * Despite the PUSH prefix, this path lies in the v5 message group (api/v5/message/newcoin),
     * and PUSH_MESSAGE lies in the v4 message group.
     */
    String PUSH_HOT_COIN_NOTIFICATION = "api/v5/message/newcoin";
    String PUSH_MESSAGE = "api/v4/message/pushmessage";
    /**
     * This field, PUSH_REMINDER_DEL, PUSH_REMINDER_LIST and REMINDER_COIN_PAGE use
     * api/v1/msg/push/reminder/, a different prefix and version from the api/v5/push/reminder/
     * fields around them.
     */
    String PUSH_REMINDER_ADD = "api/v1/msg/push/reminder/add";
    String PUSH_REMINDER_CIRCLELIST = "api/v5/push/reminder/circlelist";
    String PUSH_REMINDER_DEL = "api/v1/msg/push/reminder/del";
    /**
     * Uses capital-P Push, as PUSH_REMINDER_FOCUS_EXCHANGES and both subscribe fields do. The
     * other v5 push paths are lowercase, and path case must be kept as written.
     */
    String PUSH_REMINDER_FOCUSCOINLIST = "api/v5/Push/reminder/focuscoinlist";
    String PUSH_REMINDER_FOCUS_EXCHANGES = "api/v5/Push/reminder/focusexchangelist";
    String PUSH_REMINDER_HOTLIST = "api/v5/push/reminder/hotcoinlist";
    String PUSH_REMINDER_LIST = "api/v1/msg/push/reminder/list";
    /**
     * Identical to REMINDER_SUBSCRIBE, capital P included; either field yields the same request
     * path.
     */
    String PUSH_REMINDER_SUBSCRIBE = "api/v5/Push/reminder/subscribe";
    String PUSH_SEARCH_TICKER = "api/v5/push/searchticker";
    String PUSH_SETTING = "api/v5/push/setting";
    String PUSH_UPDATE = "api/v5/push/updatesetting";
    String REMINDER_COIN_PAGE = "api/v1/msg/push/reminder/coin/page";
    String REMINDER_CONFIG = "api/v5/push/reminder/config";
    String REMINDER_SUBSCRIBE = "api/v5/Push/reminder/subscribe";
    /**
     * Stays in the lowercase v5 push group alongside PUSH_SETTING and PUSH_UPDATE. Its last
     * segment, setpushregid, is one word with no separators.
     */
    String SET_PUSH_ID = "api/v5/push/setpushregid";

}
