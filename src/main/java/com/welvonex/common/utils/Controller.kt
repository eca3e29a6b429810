/*
 * Routes a link string or a numeric jump type to an in-app screen. start() trims the string, then
 * parses it as a Uri. A link whose scheme matches SCHEME, ignoring case, is dispatched by host and
 * first path segment to SingleRankActivity with a fixed page key. A link starting with "http"
 * opens WebViewActivity, and any other string is passed unchanged to SingleRankActivity as the
 * page key. tempJump() maps an integer type to a target screen and hands type 2 back to start(),
 * so in-app links share the string routing; unknown hosts, segments and types do nothing.
 */
package com.welvonex.common.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.welvonex.Futures.ui.FxhFutureActivity
import com.welvonex.R
import com.welvonex.article.ui.ArticleDetailsActivity
import com.welvonex.coindetail.ui.CoinDetailActivity
import com.welvonex.concept.ui.ConceptActivityKt
import com.welvonex.discover.ui.UnUsualCoinActivity
import com.welvonex.platform.platFormDetail.ui.PlatformDetailsActivityKt
import com.welvonex.rank.ui.SingleRankActivity
import com.welvonex.record.RecordAnalyseActivity
import com.welvonex.statistics.FiltrationCoinActivity
import com.welvonex.statistics.MarketReverseActivity
import com.welvonex.statistics.QuantizationDetailsActivity
import com.welvonex.statistics.TrendPanOptionActivity
import com.welvonex.webview.WebViewActivity
import com.xh.lib.utils.Utils

object Controller {
    /**
     * Declared as var, so it can be reassigned at runtime; the scheme check in start() always
     * reads the current value.
     */
    var SCHEME = "exampleapp"
    /**
     * Convenience overload that routes with an empty title.
     */
    fun start(context: Context, uriString: String) {
        start(context, "", uriString)
    }

    @JvmStatic
    fun start(context: Context, title: String?, uriString: String) {
        var href = uriString
        // Empty input returns before any parsing, so no screen is opened.
        if (TextUtils.isEmpty(href)) {
            return
        }
        // 去掉首尾的空白及控制字符
        var start = 0
        // The loop works like Java's String.trim rule: every character at or below ' ' counts as
        // blank, so spaces, tabs, newlines and other control characters are dropped from both
        // ends.
        var end = href.length - 1
        var startFound = false
        // The loop first moves start forward past blanks, then moves end back; for "  a:b \n"
        // start stops at 2 and end at 4, giving "a:b"; an all-blank string leaves start one past
        // end, so the result is empty.
        while (start <= end) {
            val index = if (!startFound) start else end
            val match = href[index] <= ' '
            if (!startFound) {
                if (!match) {
                    startFound = true
                } else {
                    start++
                }
            } else {
                if (!match) {
                    break
                }
                end--
            }
        }
        href = href.subSequence(start, end + 1).toString()

        val uri = Uri.parse(href)
        // A link with no scheme gives a null scheme here, which equals() treats as no match, so it
        // falls through to the later branches.
        if (SCHEME.equals(uri.scheme, ignoreCase = true)) {
            val host = uri.host
            val pathSegments = uri.pathSegments

            if ("discover" == host) {
                // Each host branch returns early on an empty path list, so the pathSegments[0]
                // read that follows cannot go out of range.
                if (Utils.isEmpty(pathSegments)) {
                    return
                }
                when (pathSegments[0]) {
                    "market" -> {//行情
                        SingleRankActivity.go(title, "btc_opinion")
                    }

                    else -> {}
                }
            } else if ("depth" == host) {
                if (Utils.isEmpty(pathSegments)) {
                    return
                }
                when (pathSegments[0]) {
                    "community" -> { // 社区
                        SingleRankActivity.go(title, "zoom_page")
                    }

                    "latestNews" -> { // 新闻快讯
                        SingleRankActivity.go(title, "news_information")
                    }

                    "course" -> {// 新手教程
                        SingleRankActivity.go(title, "beginner_tutorial")
                    }
                }
            } else if ("market" == host) {
                if (Utils.isEmpty(pathSegments)) {
                    return
                }
                when (pathSegments[0]) {
                    "ranking" -> {// 币种 榜单
                        SingleRankActivity.go(title, "ranking")
                    }

                    "statistics" -> { // 行情 统计
                        SingleRankActivity.go(title, "statistics")
                    }

                    "usdt" -> { // USDT 统计
                        SingleRankActivity.go(title, "usdt_page")
                    }
                }
            } else if ("platform" == host) {
                if (Utils.isEmpty(pathSegments)) {
                    return
                }
                // Subject and branch are written the other way round from the other hosts, but the
                // test is still plain equality, so it fires only when the first segment is
                // "erRanking".
                when ("erRanking") {
                    pathSegments[0] -> { // 平台er
                        SingleRankActivity.go(title, "platform_er_rank")
                    }
                }
            }
        } else if (href.startsWith("http")) {
            // Any string starting with "http" lands here, https included, and is opened with an
            // empty title and without the passed context.
            WebViewActivity.launch(href, "")
        } else {
            // The whole trimmed string becomes the page key, so a bare key such as "ranking" opens
            // that page directly.
            SingleRankActivity.go(context, title, href)
        }
    }

    @JvmStatic
    fun tempJump(context: Context, jumpType: Int, jumpurl: String, title: String) {
        when (jumpType) {
            1 -> {  //  网页
                // Type 1 passes jumpurl without the trimming that start() applies.
                WebViewActivity.launch(context, jumpurl, title)
            }

            2 -> { // app 内的链接 路由到对应模块
                start(context, title, jumpurl)
            }

            4 -> {  // 币种详情
                CoinDetailActivity.start(context, jumpurl)
            }

            6 -> { // 平台详情
                PlatformDetailsActivityKt.go(context, jumpurl, title)
            }

            9 -> { // 概念
                ConceptActivityKt.go(context, jumpurl, title)
            }

            10 -> { // 文章详情
                // toLong() throws NumberFormatException when jumpurl is not a plain integer, and
                // nothing here catches it.
                ArticleDetailsActivity.go(context, jumpurl.toLong())
            }

            11 -> {//DeFi
                SingleRankActivity.go(context, title, "defi")
            }

            13 -> {// USDT 数据
                // Type 13 ignores the passed title and uses a string resource instead.
                SingleRankActivity.go(
                    context,
                    context.getString(R.string.discover_usdt_data),
                    "usdt_page"
                )
            }

            17 -> {// 质押
                SingleRankActivity.go(context, title, "staking")
            }

            18 -> {// PoW 币种
                SingleRankActivity.go(context, title, "pow_coin")
            }

            19 -> {
                RecordAnalyseActivity.go(context, "Binance")
            }

            20 -> {
                RecordAnalyseActivity.go(context, "huobipro")
            }

            21 -> {//量化详情
                QuantizationDetailsActivity.go(context)
            }

            22 -> {
                // Types 22, 23 and 24 open the same screen and differ only in the integer passed.
                FiltrationCoinActivity.go(context, title, 4)
            }

            23 -> {
                FiltrationCoinActivity.go(context, title, 5)
            }

            24 -> {
                FiltrationCoinActivity.go(context, title, 6)
            }

            28 -> {
                TrendPanOptionActivity.go(context, 0)
            }

            29 -> {
                MarketReverseActivity.go(context)
            }

            31 -> {//合约总览
                SingleRankActivity.go(context, title, "futures_summary")
            }

            32 -> { // 异动追踪
                UnUsualCoinActivity.go(context)
            }

            33 -> {// 行情统计
                SingleRankActivity.go(context, title, "statistics")
            }

            34 -> {
                SingleRankActivity.go(context, title, "futuresplatform")
            }

            35 -> {
                SingleRankActivity.go(context, title, "market_statistics")
            }

            36 -> {
                SingleRankActivity.go(context, title, "DEX")
            }

            37 -> {
                FxhFutureActivity.go(context, 0)
            }

            38 -> {
                SingleRankActivity.go(context, title, "option_summary")
            }
        }
    }
}
