package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import static stubserver.Store.d;
import static stubserver.Store.map;
import static stubserver.Store.round;
import static stubserver.Store.s;

/**
 * The route table: every endpoint the app calls, each a small lambda over the data set and the
 * request, built from the shared helpers below (paging, sorting, search, the row views in Store).
 */
final class Routes {
    private final Store st;

    private Routes(Store st) {
        this.st = st;
    }

    // ================================================================ shared helpers

    /** The caller's member id from the Authorization header (or a sign parameter); "" when logged out. */
    String mid(Req r) {
        String m = st.tokens.get(r.auth);
        if (m == null) m = st.tokens.get(r.str("sign,token"));
        return m == null ? "" : m;
    }

    String needMid(Req r) {
        String m = mid(r);
        if (m.isEmpty()) throw new StubServer.Fail(401, "Please log in first");
        return m;
    }

    /** One page of a list: {list, total_count, total_pages, page, note}. */
    static Map<String, Object> page(List<?> all, Req r, int defSize) {
        int size = r.size(defSize), page = r.page();
        int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
        return map("list", new ArrayList<>(all.subList(from, to)), "total_count", all.size(),
                "total_pages", (all.size() + size - 1) / size, "page", page, "note", "");
    }

    /** The request's sort key mapped to a row field. */
    static String field(String key) {
        switch (key) {
            case "": case "rank": case "marketcap": case "market_cap": case "maketcap": case "market_value": case "cap": return "marketcap";
            case "change": case "changerate": case "change_percent": case "rise": case "fall": case "percent": case "change_day": return "change_percent";
            case "vol": case "volume": case "amount": case "volume24h": return "volume";
            case "turnover": case "turnover_percent": case "turnover_rate": return "turnover_percent";
            case "price": case "last": return "price";
            case "time": case "issuetime": case "online_time": case "onlinetime": case "new": return "onlinetime";
            default: return key;
        }
    }

    /** Sorts rows by a field (numbers, else text), the key itself when the rows lack its mapped field; rows without either keep their order. */
    static List<Map<String, Object>> sort(List<Map<String, Object>> rows, String key, boolean desc) {
        String f = rows.isEmpty() || rows.get(0).containsKey(field(key)) ? field(key) : key;
        if (rows.isEmpty() || !rows.get(0).containsKey(f)) return rows;
        Comparator<Map<String, Object>> c = (a, b) -> {
            Object x = a.get(f), y = b.get(f);
            if (x instanceof Number && y instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
            return String.valueOf(x).compareToIgnoreCase(String.valueOf(y));
        };
        rows.sort(desc ? c.reversed() : c);
        return rows;
    }

    /** The options lists' "Open interest" heading sends "positions" in sort or orderby and the direction in the other; else the rows keep their order. */
    static List<Map<String, Object>> byPositions(List<Map<String, Object>> rows, Req r) {
        return r.params.values().remove("positions") ? sort(rows, "open_interest", r.descending()) : rows;   // without the key, descending() reads the direction
    }

    List<Map<String, Object>> coinRows(Req r) {
        String mid = mid(r), q = r.keyword();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : st.coins) {
            if (Req.matches(q, java.util.Arrays.asList(s(c, "code"), s(c, "symbol"), s(c, "name"), s(c, "native_name")))) out.add(st.coinView(c, mid));
        }
        return out;
    }

    /** A coin list sorted and paged as the request asks, with the totals MarketData carries. */
    Map<String, Object> marketData(List<Map<String, Object>> rows, Req r, String defSort) {
        sort(rows, r.sortKey(defSort), r.descending());
        Map<String, Object> m = page(rows, r, 100);
        int rise = 0, fall = 0;
        double riseSum = 0, fallSum = 0;
        for (Map<String, Object> x : rows) {
            double c = ((Number) x.getOrDefault("change_percent", 0)).doubleValue();
            if (c > 0) { rise++; riseSum += c; } else if (c < 0) { fall++; fallSum += c; }
        }
        m.put("rise_count", rise);
        m.put("fall_count", fall);
        m.put("rise_changerate", rise == 0 ? 0 : round(riseSum / rise));
        m.put("fall_changerate", fall == 0 ? 0 : round(fallSum / fall));
        return m;
    }

    /** A coin named by the request (path or query), or a refusal. */
    JsonObject coinOf(Req r) {
        JsonObject c = st.coin(r.str("coincode,coinCode,code,symbol,id,tickerid,org_tickerid,pair1,coin"));
        if (c == null) throw new StubServer.Fail(404, "No such coin");
        return c;
    }

    List<Map<String, Object>> articles(String type, String coin, String exchange, String q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.content.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            // course lessons are listed only by the school; the news lists leave them out
            if (type.isEmpty() ? s(a, "type").equals("course") : !type.equals(s(a, "type"))) continue;
            if (!coin.isEmpty() && !a.getAsJsonArray("coins").toString().contains("\"" + coin + "\"")) continue;
            if (!exchange.isEmpty() && !exchange.equalsIgnoreCase(s(a, "exchange"))) continue;
            if (!Req.matches(q, java.util.Arrays.asList(s(a, "title"), s(a, "content")))) continue;
            out.add(article(a));
        }
        for (Map<String, Object> p : st.posts) {
            if (type.equals("post") && Req.matches(q, Collections.singletonList((String) p.get("content")))) out.add(post(p, ""));
        }
        out.sort(Comparator.comparingLong((Map<String, Object> m) -> ((Number) m.get("issuetime")).longValue()).reversed());
        return out;
    }

    Map<String, Object> article(JsonObject a) {
        long id = a.get("id").getAsLong(), t = st.now - 3600L * a.get("hours_ago").getAsLong();
        List<Map<String, Object>> coins = new ArrayList<>();
        for (JsonElement c : a.getAsJsonArray("coins")) coins.add(st.coinView(st.coin(c.getAsString()), null));
        JsonObject c0 = a.getAsJsonArray("coins").size() > 0 ? st.coin(a.getAsJsonArray("coins").get(0).getAsString()) : null;
        int[] hits = st.votes.getOrDefault("article:" + id, new int[2]);
        return map("id", id, "newsid", id, "title", s(a, "title"), "content", s(a, "content"), "summary", s(a, "content"),
                "desc", s(a, "content"), "type", typeCode(s(a, "type")), "type_name", s(a, "type"), "source", s(a, "author").isEmpty() ? "Stand-in news" : s(a, "author"),
                "author", s(a, "author"), "username", s(a, "author"), "avatar", st.url("static/user/author.png"),
                "coverurl", st.url("static/ad/news" + id % 3 + ".png"), "imgurl", st.url("static/ad/news" + id % 3 + ".png"),
                "issuetime", t, "push_time", t, "time", t, "url", st.url("news/" + id), "shareurl", st.url("news/" + id),
                "share_content", s(a, "content"), "shareimg", "", "goodhits", hits[0], "badhits", hits[1], "lookonhits", 100 + id % 97,
                "actiontype", 0, "collectiontype", 0, "collection_count", 0, "grade", a.has("grade") ? a.get("grade").getAsInt() : 0,
                "media_type", 0, "display_type", 0, "star", a.has("grade") ? a.get("grade").getAsInt() : 0,
                "symbol", c0 == null ? "" : s(c0, "symbol"), "code", c0 == null ? "" : s(c0, "code"), "name", c0 == null ? "" : s(c0, "name"),
                "native_name", c0 == null ? "" : s(c0, "native_name"), "logo", c0 == null ? "" : st.url(s(c0, "logo")),
                "coin_market", coins, "platform", s(a, "exchange"), "disclaimer", "Sample content of the stand-in server.",
                "isTop", false, "recommend", false, "titleid", s(a, "exchange").isEmpty() ? 0 : 3, "titlename", s(a, "exchange").isEmpty() ? "" : "Exchange", "course", s(a, "course"));
    }

    static int typeCode(String type) {
        return type.equals("flash") ? 2 : type.equals("notice") ? 3 : 1;
    }

    /** A list, or one page of it when the request names a page (calls share paths with and without paging). */
    static Object listOrPage(List<Map<String, Object>> rows, Req r, int size) {
        return r.params.containsKey("page") ? page(rows, r, size) : rows;
    }

    @SuppressWarnings("unchecked")
    List<String> subscribed(Req r, String typeId) {
        Map<String, Object> p = pushState(r);
        Map<String, List<String>> subs = (Map<String, List<String>>) p.computeIfAbsent("subs", k -> new java.util.concurrent.ConcurrentHashMap<String, List<String>>());
        return subs.computeIfAbsent(typeId, k -> new CopyOnWriteArrayList<>());
    }

    Map<String, Object> post(Map<String, Object> p, String mid) {
        JsonObject u = st.user((String) p.get("mid"));
        @SuppressWarnings("unchecked") List<String> likes = (List<String>) p.get("likes");
        @SuppressWarnings("unchecked") List<String> collects = (List<String>) p.get("collects");
        @SuppressWarnings("unchecked") List<Object> replies = (List<Object>) p.get("replies");
        return map("id", p.get("id"), "essayid", p.get("id"), "content", p.get("content"), "title", "", "issuetime", p.get("time"),
                "time", p.get("time"), "userid", p.get("mid"), "mid", p.get("mid"), "username", u == null ? "" : s(u, "nickname"),
                "nickname", u == null ? "" : s(u, "nickname"), "avatar", st.url("static/user/" + p.get("mid") + ".png"),
                "like_count", likes.size(), "likecount", likes.size(), "goodhits", likes.size(), "islike", likes.contains(mid),
                "collect_count", collects.size(), "iscollect", collects.contains(mid), "comment_count", replies.size(),
                "commentcount", replies.size(), "images", new ArrayList<>(), "coins", p.get("coins"), "isfollow", st.followsUser(mid, (String) p.get("mid")),
                "follow", st.followsUser(mid, (String) p.get("mid")) ? 1 : 0, "comments", first(replies, 3), "comments_count", replies.size(), "newsid", p.get("id"),
                "collection_count", collects.size(), "collectiontype", collects.contains(mid) ? 1 : 0, "action_type", likes.contains(mid) ? "1" : "", "view_type", 0);
    }

    Map<String, Object> event(JsonObject e) {
        JsonObject c = st.coin(s(e, "coin"));
        long t = st.now + 86400L * e.get("days").getAsLong();
        return map("id", e.get("id").getAsLong(), "title", s(e, "title"), "content", s(e, "title"), "type", e.get("type").getAsInt(),
                "important", e.get("important").getAsInt(), "isimportant", e.get("important").getAsInt(), "star", 1 + 2 * e.get("important").getAsInt(),
                "issuetime", t, "eventtime", t, "time", t, "begin_date", t, "code", s(c, "code"), "symbol", s(c, "symbol"), "name", s(c, "name"),
                "native_name", s(c, "native_name"), "logo", st.url(s(c, "logo")), "platform", s(e, "exchange"), "isAddCalendar", false,
                "price", round(st.price(c)), "change", st.priceChange(c), "changerate", st.change(c), // the coin's price and 24 h change
                "type_name", e.get("type").getAsInt() == 2 ? "Important" : e.get("type").getAsInt() == 3 ? "Exchange" : e.get("type").getAsInt() == 4 ? "Project" : "Event",
                "startColor", "#3B7CFF", "endColor", "#6FA0FF");
    }

    List<Map<String, Object>> events(Req r) {
        String coin = "";
        JsonObject c = st.coin(r.str("coincode,code"));
        if (c != null) coin = s(c, "code");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.content.getAsJsonArray("events")) {
            JsonObject x = e.getAsJsonObject();
            if (!coin.isEmpty() && !coin.equals(s(x, "coin"))) continue;
            int kind = r.integer("type", 0);
            for (JsonElement m : st.config.getAsJsonObject("menus").getAsJsonArray("4"))
                if (m.getAsJsonArray().get(0).getAsString().equals(r.str("type"))) kind = m.getAsJsonArray().get(2).getAsInt();
            if (kind > 1 && x.get("type").getAsInt() != kind) continue;
            // filter: 1 upcoming, 2 today, 3 next 7 days, 4 next 30 days, 5 past; 0 every time
            long days = x.get("days").getAsLong();
            int filter = r.integer("filter", 0);
            if (filter == 1 && days < 0 || filter == 2 && days != 0 || filter == 3 && (days < 0 || days > 7)
                    || filter == 4 && (days < 0 || days > 30) || filter == 5 && days >= 0) continue;
            out.add(event(x));
        }
        sort(out, "issuetime", !"asc".equals(r.str("orderby")));
        return out;
    }

    /** Pushed notices of new listings, as PushItem reads them. */
    List<Map<String, Object>> pushItems(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : sort(coinRows(r), "onlinetime", true)) {
            out.add(map("code", x.get("code"), "title", x.get("symbol") + " listed on " + st.pairCount((String) x.get("code")) + (st.pairCount((String) x.get("code")) == 1 ? " market" : " markets"),
                    "content", x.get("name") + " trades at " + x.get("price") + " USD", "pushid", ((Number) x.get("onlinetime")).longValue() % 100000,
                    "pushtime", st.now - 3600L * out.size(), "symbol", x.get("symbol"), "logo", x.get("logo")));
        }
        return out;
    }

    List<Map<String, Object>> wallets(Req r) {
        return wallets(r, r.keyword(), st.coin(r.str("coincode,code")));
    }

    /** Wallet rows; types the codes the app reads for each build ("walletandroid,walletios", "HardwareWallet", "web"). */
    List<Map<String, Object>> wallets(Req r, String q, JsonObject coin) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> focused = st.exchangeFollows.getOrDefault("wallet:" + mid(r), new ArrayList<>());
        for (JsonElement e : st.content.getAsJsonArray("wallets")) {
            JsonObject w = e.getAsJsonObject();
            if (coin != null && !w.getAsJsonArray("coins").toString().contains("\"" + s(coin, "code") + "\"")) continue;
            if (!Req.matches(q, Collections.singletonList(s(w, "name")))) continue;
            List<String> syms = new ArrayList<>();
            for (JsonElement c : w.getAsJsonArray("coins")) syms.add(s(st.coin(c.getAsString()), "symbol"));
            boolean defi = syms.contains("ETH");
            List<Integer> services = new ArrayList<>(syms.size() > 2 ? java.util.Arrays.asList(1, 2) : Collections.singletonList(1));
            if (defi) services.add(3); // DApps, as its defi flag says
            out.add(map("id", w.get("id").getAsInt(), "name", s(w, "name"), "native_name", s(w, "name"), "logo", st.url("static/wallet/" + w.get("id") + ".png"),
                    "types", new String[]{"", "walletandroid,walletios", "HardwareWallet", "web"}[w.get("type").getAsInt()], "type", w.get("type").getAsInt(),
                    "chains", String.join(",", syms), "multi_chain", syms.size() > 1 ? 1 : 0, "security", (int) d(w, "score"),
                    "star", (float) (d(w, "score") / 2), "score", (float) d(w, "score"), "users", w.get("users").getAsLong(),
                    "desc", s(w, "desc"), "isfocus", focused.contains(String.valueOf(w.get("id").getAsInt())), "chaincount", syms.size(),
                    "defi", defi ? 1 : 0, "oservice", services));
        }
        return out;
    }

    List<Map<String, Object>> exchangeRows(Req r) {
        return exchangeRows(r, r.keyword());
    }

    List<Map<String, Object>> exchangeRows(Req r, String q) {
        String mid = mid(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject e : st.exchanges) if (Req.matches(q, java.util.Arrays.asList(s(e, "code"), s(e, "name")))) out.add(st.exchangeView(e, mid));
        return out;
    }

    /** Exchange rows as the search results read them (SearchExchangeResult). */
    List<Map<String, Object>> exchangeResults(Req r) {
        return exchangeResults(exchangeRows(r));
    }

    static List<Map<String, Object>> exchangeResults(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : rows) {
            e.put("paircount", e.get("pairnum"));
            out.add(e);
        }
        return out;
    }

    List<Map<String, Object>> futureRows(Req r, String kind) {
        String mid = mid(r), q = r.keyword(), ex = r.str("exchangecode,exchange,platform");
        JsonObject coin = st.coin(r.str("coincode,code,symbol"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject f : st.futures) {
            boolean option = s(f, "kind").equals("option");
            if (kind.equals("option") != option) continue;
            if (!ex.isEmpty() && st.exchange(ex) != null && !s(f, "exchange").equalsIgnoreCase(ex)) continue;
            if (coin != null && !s(coin, "code").equals(s(f, "coin"))) continue;
            Map<String, Object> v = st.futureView(f, mid);
            if (Req.matches(q, java.util.Arrays.asList((String) v.get("title"), (String) v.get("symbol"), (String) v.get("platform_name")))) out.add(v);
        }
        return out;
    }

    List<Map<String, Object>> pairRows(Req r) {
        String q = r.keyword(), ex = r.str("exchangecode,exchange,platform");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : st.pairsOf(null)) {
            if (!ex.isEmpty() && !ex.equalsIgnoreCase((String) p.get("platform"))) continue;
            if (Req.matches(q, java.util.Arrays.asList((String) p.get("pair"), (String) p.get("name"), (String) p.get("platform_name")))) out.add(p);
        }
        return out;
    }

    /**
     * The ETFs the exchanges list (exchanges.json etfs) of a coin and on an exchange ("" any), as market rows; data is
     * [open, price, high, low, volume, shares traded, change %] as the exchange page's ETF rows read it.
     */
    List<Map<String, Object>> etfRows(String coin, String ex) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject e : st.exchanges) {
            if (!e.has("etfs") || !ex.isEmpty() && !ex.equalsIgnoreCase(s(e, "code"))) continue;
            for (JsonElement x : e.getAsJsonArray("etfs")) {
                JsonObject f = x.getAsJsonObject(), c = st.coin(s(f, "coin"));
                if (!coin.isEmpty() && !coin.equals(s(c, "code"))) continue;
                double price = d(f, "price"), open = Store.pct(price / (1 + d(f, "change") / 100)), hi = Math.max(open, price), lo = Math.min(open, price), vol = d(f, "volume");
                String tickerid = s(e, "code") + "_" + s(c, "code") + "_etf";
                out.add(map("code", s(c, "code"), "coincode", s(c, "code"), "symbol", s(c, "symbol"), "name", s(c, "name"), "logo", st.url(s(c, "logo")),
                        "title", s(f, "title"), "market", "USD", "platform", s(e, "code"), "platform_name", s(e, "name"), "exchange", s(e, "code"),
                        "tickerid", tickerid, "org_tickerid", tickerid, "price", price, "last", price, "price_usd", price,
                        "high", hi, "low", lo, "volume", Math.round(vol), "amount", Math.round(vol / price),
                        "change_percent", d(f, "change"), "changerate", d(f, "change"), "accounting", Store.pct(vol / d(c, "volume24h") * 100), "tickertype", 4,
                        "data", java.util.Arrays.asList(open, price, hi, lo, vol, (double) Math.round(vol / price), d(f, "change"))));
            }
        }
        return out;
    }

    /** Any followable thing by code: a coin, a spot pair or a contract. */
    Map<String, Object> rowOf(String code, String mid) {
        JsonObject c = st.coin(code);
        if (c != null && (s(c, "code").equals(code) || s(c, "symbol").equalsIgnoreCase(code))) return st.coinView(c, mid);
        for (Map<String, Object> p : st.pairsOf(null)) if (code.equals(p.get("tickerid"))) return p;
        Map<String, Object> f = st.futureByTicker(code, mid);
        if (f != null) return f;
        return c == null ? null : st.coinView(c, mid);
    }

    Map<String, Object> group(String mid, Req r) {
        String id = r.str("groupid,group_id,gid", "0");
        Map<String, Object> g = st.groupsOf(mid).get(id);
        if (g == null) throw new StubServer.Fail(404, "No such group");
        return g;
    }

    /** The codes a write names: one "code", or a list in the JSON body (codes, list, items...). */
    static List<String> codes(Req r) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
            if (!e.getValue().isJsonArray() || e.getKey().toLowerCase(Locale.ROOT).contains("group")) continue;
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                if (x.isJsonPrimitive()) out.add(x.getAsString());
                else if (x.isJsonObject()) {
                    JsonObject o = x.getAsJsonObject();
                    for (String k : new String[]{"code", "tickerid", "coincode", "id"}) if (o.has(k)) { out.add(o.get(k).getAsString()); break; }
                }
            }
        }
        String one = r.str("code,coincode,tickerid,codes,exchangecode");
        if (out.isEmpty() && !one.isEmpty()) for (String c : one.split(",")) out.add(c.trim());
        return out;
    }

    /** The strings of a JSON array (empty when absent). */
    static List<String> strings(JsonElement a) {
        List<String> out = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement x : a.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    /** A group's items become exactly these codes, in this order (existing items keep remark and time). */
    static void keep(List<Map<String, Object>> items, List<String> codes) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String c : codes) {
            Map<String, Object> i = items.stream().filter(x -> c.equals(x.get("code"))).findFirst().orElse(map("code", c, "remark", "", "time", System.currentTimeMillis() / 1000));
            if (!out.contains(i)) out.add(i);
        }
        items.clear();
        items.addAll(out);
    }

    /** The request's code is the one last sent to this account, and its code_token (if any) was issued for it. */
    boolean codeOk(Req r, String account) {
        String a = account.toLowerCase(Locale.ROOT), code = r.str("code,sms_code,verifycode"), token = r.str("code_token");
        return !code.isEmpty() && code.equals(st.codes.get(a)) && (token.isEmpty() || a.equals(st.codes.get("token:" + token)));
    }

    /** A follow write: type 1 follows, 2 unfollows (FollowParam), else the flag in isfocus/status/action. */
    static boolean follows(Req r) {
        String t = r.str("type,isfocus,status,action,op", "1").toLowerCase(Locale.ROOT);
        return t.equals("1") || t.equals("true") || t.equals("add") || t.equals("follow");
    }

    /** The coin's main pair (Pair / DefaultTicker): the first exchange listing it, else its USD index. */
    Map<String, Object> pairOf(JsonObject c) {
        List<Map<String, Object>> ps = st.pairsOf(s(c, "code"));
        Map<String, Object> p = ps.isEmpty() ? st.coinView(c, null) : ps.get(0);
        String title = ps.isEmpty() ? s(c, "symbol") + "/USD" : (String) p.get("title");
        return map("code", s(c, "code"), "market", p.get("market"), "platform", p.get("platform"), "platform_name", p.get("platform_name"),
                "symbol", s(c, "symbol"), "tickerid", p.get("tickerid"), "title", title);
    }

    /** What markets trade a coin (1 yes, 0 no), as supportspots ... supportetf. */
    Map<String, Object> support(JsonObject c) {
        int fut = 0, opt = 0;
        for (JsonObject f : st.futures) if (s(f, "coin").equals(s(c, "code"))) { if (s(f, "kind").equals("option")) opt = 1; else fut = 1; }
        return map("supportspots", st.pairCount(s(c, "code")) > 0 ? 1 : 0, "supportfutures", fut, "supportoptions", opt, "supportetf", etfRows(s(c, "code"), "").isEmpty() ? 0 : 1);
    }

    /** A coin's risk note (Special), empty for the large ones. */
    Map<String, Object> special(JsonObject c) {
        boolean risky = st.rank(c) > 10;
        return map("identy", risky ? "risk" : "", "explain", risky ? s(c, "symbol") + " has a small market cap." : "",
                "detail", risky ? Collections.singletonList(map("type", 1, "url", s(c, "website"), "content", "Rank " + st.rank(c))) : new ArrayList<>());
    }

    Map<String, Object> walletOf(Req r) {
        for (Map<String, Object> w : wallets(r)) if (String.valueOf(w.get("id")).equals(r.str("id"))) return w;
        throw new StubServer.Fail(404, "No such wallet");
    }

    /** The notices or tutorials ("notices", "tutorials") a wallet keeps in the data (by id; "" all wallets), newest first. */
    List<Map<String, Object>> walletArticles(String kind, String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.content.getAsJsonArray("wallets")) {
            JsonObject w = e.getAsJsonObject();
            if (!w.has(kind) || !id.isEmpty() && !id.equals(s(w, "id"))) continue;
            for (JsonElement a : w.getAsJsonArray(kind)) out.add(article(a.getAsJsonObject()));
        }
        out.sort(Comparator.comparingLong((Map<String, Object> m) -> ((Number) m.get("issuetime")).longValue()).reversed());
        return out;
    }

    JsonObject exchangeOf(Req r) {
        JsonObject e = st.exchange(r.str("exchangecode,code,platform,id"));
        if (e == null) throw new StubServer.Fail(404, "No such exchange");
        return e;
    }

    /**
     * One page of an exchange's markets of one kind (0/spot pairs, 1/futures, 2/options, 4/etf), narrowed to
     * one quote currency by market; "pairs" lists the quote currencies, "markets" repeats the rows.
     */
    Map<String, Object> exchangeMarkets(Req r, String kind) {
        JsonObject e = exchangeOf(r);
        r.params.put("exchangecode", s(e, "code"));
        List<Map<String, Object>> rows = kind.matches("1|fut.*") ? futureRows(r, "future") : kind.matches("2|opt.*") ? futureRows(r, "option")
                : kind.matches("0|spot|") ? pairRows(r) : kind.matches("4|etf") ? etfRows("", s(e, "code")) : new ArrayList<>();
        List<String> quotes = new ArrayList<>();
        for (Map<String, Object> x : rows) {
            if (!quotes.contains((String) x.get("market"))) quotes.add((String) x.get("market"));
            x.putIfAbsent("data", x.get("kline"));
        }
        String market = r.str("market");
        rows.removeIf(x -> !market.isEmpty() && !market.equalsIgnoreCase((String) x.get("market")));
        Map<String, Object> m = page(sort(rows, r.sortKey("volume"), r.descending()), r, 20);
        m.put("pairs", quotes);
        m.put("markets", m.get("list"));
        return m;
    }

    /** What an exchange holds in reserve: a share of each coin it lists (PlatformCoinsTotal rows; percent is a fraction). */
    List<Map<String, Object>> reserves(JsonObject e) {
        List<Map<String, Object>> out = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> p : st.pairsOfExchange(s(e, "code"))) {
            if (out.stream().anyMatch(x -> x.get("code").equals(p.get("code")))) continue;
            JsonObject c = st.coin((String) p.get("code"));
            double amount = Math.round(d(c, "supply") * e.get("share").getAsDouble() * 0.01);
            out.add(map("code", s(c, "code"), "symbol", s(c, "symbol"), "name", s(c, "name"), "logo", st.url(s(c, "logo")), "amount", amount,
                    "volume", round(amount * st.price(c)), "delta_1d", st.change(c)));
            total += amount * st.price(c);
        }
        for (Map<String, Object> x : out) x.put("percent", round((Double) x.get("volume") / total));
        return out;
    }

    double reserveTotal(JsonObject e) {
        return round(reserves(e).stream().mapToDouble(x -> (Double) x.get("volume")).sum());
    }

    /**
     * The exchange's net chain inflow of the last 24 hours per reserve coin, biggest in USD first: each hour moves up to
     * 0.1 % of the reserve in or out; amount in coins, kline [time s, running sum] hour by hour, usd the amount's worth.
     */
    List<Map<String, Object>> chainFlows(JsonObject e) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : reserves(e)) {
            List<List<Number>> line = new ArrayList<>();
            double sum = 0;
            for (long h = st.now / 3600 - 23; h <= st.now / 3600; h++) {
                sum += (Double) c.get("amount") * 0.001 * Store.noise(s(e, "code") + c.get("code") + "chain", h);
                line.add(java.util.Arrays.asList(h * 3600, round(sum)));
            }
            out.add(map("logo", c.get("logo"), "symbol", c.get("symbol"), "amount", round(sum), "kline", line,
                    "usd", Math.round(sum * st.price(st.coin((String) c.get("code"))))));
        }
        out.sort(Comparator.comparingDouble((Map<String, Object> m) -> -Math.abs(((Number) m.get("usd")).doubleValue())));
        return out;
    }

    /** Sorted by the named field (sort), ascending when asc is 1/true/asc, else by volume, largest first. */
    static List<Map<String, Object>> assetSort(List<Map<String, Object>> rows, Req r) {
        return sort(rows, r.str("sort", "volume"), !r.str("asc").matches("1|true|asc"));
    }

    /** A series of n points [time ms, value] ending now, step seconds apart, wandering around base. */
    List<List<Double>> trend(String key, int n, long step, double base) {
        List<List<Double>> out = new ArrayList<>();
        for (int i = n - 1; i >= 0; i--) {
            long t = (st.now - i * step) / step * step;
            out.add(java.util.Arrays.asList((double) t * 1000, round(base * (1 + 0.05 * Store.noise(key, t / step) - 0.002 * i))));
        }
        return out;
    }

    /** A market monitor message list (MarketMonitorEntity): the coins leading by one field, as pushed lines. */
    Map<String, Object> monitor(Req r, String field, String title, String desc) {
        List<Map<String, Object>> msgs = new ArrayList<>();
        for (Map<String, Object> c : first(sort(coinRows(r), field, true), 10)) {
            msgs.add(map("title", c.get("symbol") + " " + (field.equals("volume") ? c.get("volume") + " USD" : c.get("change_percent") + "%"),
                    "content", c.get("name") + " trades at " + c.get("price") + " USD, " + c.get("change_percent") + "% in 24 h", "pushtime", st.now - 3600L * msgs.size()));
        }
        return map("pushtag", Collections.singletonList(map("title", title, "description", desc)), "pushmsg", msgs);
    }

    /** Who votes: the member, else the device (udid). */
    String voter(Req r) {
        return mid(r).isEmpty() ? r.str("udid,imei,deviceid", r.device) : mid(r);
    }

    /** The rows of a news menu channel (by its code): tab_type 1 flash news, 2 exchange notices, 3 posts, else articles. */
    List<Map<String, Object>> channel(Req r) {
        int tab = 0;
        for (JsonElement e : st.config.getAsJsonObject("menus").getAsJsonArray("3"))
            if (e.getAsJsonArray().get(0).getAsString().equals(r.str("code"))) tab = e.getAsJsonArray().get(2).getAsInt();
        return articles(new String[]{"article", "flash", "notice", "post"}[tab], "", "", "");
    }

    /** The backers of a coin (Team rows): the exchanges that list it. */
    List<Map<String, Object>> agencies(JsonObject c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject e : st.exchanges) if (st.pairsOfExchange(s(e, "code")).stream().anyMatch(p -> s(c, "code").equals(p.get("code")))) out.add(agency(e));
        return out;
    }

    Map<String, Object> agency(JsonObject e) {
        return map("code", s(e, "code"), "name", s(e, "name"), "logo", st.url("static/exchange/" + s(e, "code") + ".png"), "intro", s(e, "name") + " Ventures",
                "description", s(e, "name") + " backs the coins it lists.", "linkinlink", "", "twitterlink", "");
    }

    /** A coin's comments, newest first, one page (CoinCommentData rows). */
    Map<String, Object> comments(Req r, String code) {
        String mid = mid(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : st.comments) {
            if (!code.equals(c.get("code"))) continue;
            JsonObject u = st.user((String) c.get("mid"));
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.putAll(map("userid", c.get("mid"), "username", u == null ? "" : s(u, "nickname"), "nickname", u == null ? "" : s(u, "nickname"),
                    "avatar", st.url("static/user/" + c.get("mid") + ".png"), "head_image", st.url("static/user/" + c.get("mid") + ".png"),
                    "issuetime", c.get("time"), "ismine", mid.equals(c.get("mid"))));
            rows.add(m);
        }
        sort(rows, "issuetime", true);
        return page(rows, r, 20);
    }

    // ================================================================ the table

    static void install(StubServer s, Store st) {
        new Routes(st).register(s);
    }

    private void register(StubServer s) {
        config(s);
        market(s);
        coinDetail(s);
        search(s);
        follow(s);
        exchangesAndFutures(s);
        futuresStats(s);
        dex(s);
        news(s);
        account(s);
        alerts(s);
        community(s);
        portfolio(s);
        discover(s);
        discoverIndicators(s);
        discoverIndex(s);
        discoverTools(s);
        defi(s);
    }

    // ---------------------------------------------------------------- DeFi lending, staking, exchange flows

    /** Smart-contract coins: what DeFi locks and what is staked. */
    List<JsonObject> stakable() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : st.coins) if (s(c, "concept").equals("smart")) l.add(c);
        return l;
    }

    List<JsonObject> stables() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : st.coins) if (s(c, "concept").equals("stable")) l.add(c);
        return l;
    }

    /** A stakable coin's staked share (%) and yearly yield (%), steady per coin. */
    static double[] staking(JsonObject c) {
        double n = Store.noise(s(c, "code") + "stake", 0);
        return new double[]{round(45 + 20 * n), round(5 + 3 * n)};
    }

    /** A lending rate (% a year): type 0 deposit, 1 borrow, per platform and coin, moving by day. */
    double lendRate(int type, String symbol, String platform, long t) {
        return round((type == 0 ? 3 : 6) * (1 + 0.3 * Store.noise(symbol + platform + type, t / 86400)));
    }

    @SuppressWarnings("unchecked")
    private void defi(StubServer s) {
        String[] lent = {"USDT", "ETH", "BTC"};
        s.on("*", "api/v2/defi/worth/trend/all", r -> {
            // [time, volume, -, locked] a day for 30 days; locked = 8% of the smart-contract coins' caps
            List<List<Double>> rows = new ArrayList<>();
            for (int i = 29; i >= 0; i--) {
                long t = (st.now / 86400 - i) * 86400;
                double lock = stakable().stream().mapToDouble(c -> st.priceAt(c, t) * d(c, "supply") * 0.08).sum();
                rows.add(java.util.Arrays.asList((double) t, (double) Math.round(lock * 0.1), 0.0, (double) Math.round(lock)));
            }
            double now = rows.get(29).get(3), before = rows.get(28).get(3);
            return map("worth", now, "changerate", Store.pct((now / before - 1) * 100), "time", st.now, "kline", rows);
        });
        s.on("*", "api/v2/defi/coin/list/page", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject c : stakable()) rows.add(map("code", s(c, "code"), "symbol", s(c, "symbol"), "logo", st.url(s(c, "logo")), "count", Math.round(d(c, "supply") * 0.08),
                    "volume", Math.round(st.price(c) * d(c, "supply") * 0.08), "changerate", r.integer("type", 0) == 0 ? st.change(c) : st.changeDays(c, 7)));
            return page(sort(rows, "volume", true), r, 20);
        });
        s.on("*", "api/v2/defi/rate/trend", r -> {
            // type 0/1: [time, rate on each platform] a day; type 2: {time, data:[{count locked on each platform}]}
            int type = r.integer("type", 0);
            String sym = r.str("symbol", lent[0]);
            List<String> names = new ArrayList<>();
            for (JsonObject e : st.exchanges) names.add(s(e, "name"));
            List<Object> rows = new ArrayList<>();
            for (int i = 29; i >= 0; i--) {
                long t = (st.now / 86400 - i) * 86400;
                List<Object> row = new ArrayList<>(Collections.singletonList(type == 2 ? null : (Object) (double) t));
                for (JsonObject e : st.exchanges) row.add(type == 2 ? map("name", s(e, "name"), "count", Math.round(1e6 * e.get("share").getAsDouble() * (1 + 0.1 * Store.noise(sym + s(e, "code"), t / 86400))))
                        : (Object) lendRate(type, sym, s(e, "code"), t));
                rows.add(type == 2 ? map("time", t, "data", row.subList(1, row.size())) : row);
            }
            return map("pairs", java.util.Arrays.asList(lent), "exchanges", names, "kline", rows);
        });
        s.on("*", "api/v2/defi/rate/list/page", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String sym = r.str("symbol", lent[0]);
            for (JsonObject e : st.exchanges) {
                double y = lendRate(r.integer("type", 0), sym, s(e, "code"), st.now);
                rows.add(map("platform_name", s(e, "name"), "logo", st.url("static/exchange/" + s(e, "code") + ".png"), "symbol", sym, "rate_day", round(y / 365), "rate_year", y));
            }
            return page(sort(rows, r.sortKey("rate_year"), r.descending()), r, 20);
        });
        StubServer.Handler stakeRows = r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject c : stakable()) {
                double[] k = staking(c);
                rows.add(map("code", s(c, "code"), "symbol", s(c, "symbol"), "logo", st.url(s(c, "logo")), "mortgage_amount", Math.round(d(c, "supply") * k[0] / 100),
                        "mortgage_rate", k[0], "expect_income_year", k[1], "volume", Math.round(st.price(c) * d(c, "supply") * k[0] / 100)));
            }
            return rows;
        };
        s.on("*", "api/v2/staking/coin/list/page", r -> page(sort((List<Map<String, Object>>) stakeRows.handle(r), r.sortKey("volume"), r.descending()), r, 20));
        s.on("*", "api/v2/staking/marketcap/all", r -> {
            // [time, staked value, staked share of the cap, value] a day; the bar list is each coin's staked share
            List<List<Double>> rows = new ArrayList<>();
            for (int i = 29; i >= 0; i--) {
                long t = (st.now / 86400 - i) * 86400;
                double staked = 0, cap = 0;
                for (JsonObject c : stakable()) { cap += st.priceAt(c, t) * d(c, "supply"); staked += st.priceAt(c, t) * d(c, "supply") * staking(c)[0] / 100; }
                rows.add(java.util.Arrays.asList((double) t, (double) Math.round(staked), round(staked / cap * 100), (double) Math.round(staked)));
            }
            return map("kline", rows, "list", stakeRows.handle(r), "data", java.util.Arrays.asList(rows.get(29).get(1), rows.get(29).get(2)), "time", st.now,
                    "desc", "Staked value of the smart-contract coins", "newsid", 0);
        });
        s.on("*", "api/v2/staking/coin/detail", r -> {
            JsonObject c = coinOf(r);
            double[] k = staking(c);
            List<List<Double>> rows = new ArrayList<>();
            for (int i = 29; i >= 0; i--) {
                long t = (st.now / 86400 - i) * 86400;
                rows.add(java.util.Arrays.asList((double) t, k[1], round(k[1] * (1 + 0.1 * Store.noise(s(c, "code") + "real", t / 86400)))));
            }
            return map("code", s(c, "code"), "symbol", s(c, "symbol"), "logo", st.url(s(c, "logo")), "price", round(st.price(c)), "changerate", st.change(c),
                    "totalsupply", d(c, "max_supply") > 0 ? d(c, "max_supply") : d(c, "supply"), "circualting", d(c, "supply"), "mortgage_amount", Math.round(d(c, "supply") * k[0] / 100),
                    "mortgage_rate", k[0], "expect_income_day", round(k[1] / 365), "expect_income_week", round(k[1] / 52), "expect_income_month", round(k[1] / 12),
                    "expect_income_year", k[1], "real_income_year", rows.get(29).get(2), "desc", s(c, "intro"), "kline", rows);
        });
        // stablecoins: the "stable" coins, spread over three networks; issues/burns, premiums and flows by day
        String[] nets = {"Ethereum", "Tron", "Solana"};
        double[] netShare = {0.45, 0.45, 0.10};
        StubServer.Handler issues = r -> {
            JsonObject c = st.coin(r.str("code", "tether"));
            if (c == null) c = stables().get(0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; i < 30; i++) for (int k = 0; k < nets.length; k++) {
                long t = st.now - 86400L * i - 3600L * (1 + 5 * k);
                double a = Math.round(d(c, "supply") * 0.0005 * netShare[k] * Store.noise(s(c, "code") + nets[k], t / 86400));
                rows.add(map("logo", st.url(s(c, "logo")), "native_name", s(c, "symbol"), "network", nets[k], "amount", Math.abs(a), "time", t,
                        "type", a >= 0 ? 1 : 2, "hash", "0x" + Long.toHexString((s(c, "code") + nets[k] + t).hashCode() & 0xffffffffL) + Long.toHexString(t)));
            }
            return page(rows, r, 20);
        };
        s.on("*", "api/v2/usdt/stable_coin_chain_issues", issues);
        s.on("*", "api/v2/usdt/coin_chain_issues", issues);
        s.on("*", "api/v1/coin/stable/related", r -> {
            double total = stables().stream().mapToDouble(c -> d(c, "supply")).sum();
            List<Map<String, Object>> circ = new ArrayList<>(), tabs = new ArrayList<>();
            for (JsonObject c : stables()) {
                circ.add(map("name", s(c, "symbol"), "percent", round(d(c, "supply") / total * 100), "supply", d(c, "supply")));
                tabs.add(map("code", s(c, "code"), "native_name", s(c, "symbol")));
            }
            return map("total_supply", total, "change_percent", st.changeDays(stables().get(0), 7), "coin_count", circ.size(), "time", st.now, "circulation", circ, "adddes", map("tabs", tabs));
        });
        s.on("*", "api/v1/coin/stable/{symbol}", r -> {
            // [time, OTC price (CNY), USD rate (CNY), premium %, circulation, 7 d change, 30 d change]
            JsonObject c = coinOf(r);
            double usd = st.rate("CNY"), otc = round(usd * st.price(c) * (1 + 0.004 * Store.noise(s(c, "code") + "otc", st.now / 3600)));
            return map("data", java.util.Arrays.asList((double) st.now, otc, usd, Store.pct((otc / usd - 1) * 100), d(c, "supply"), st.changeDays(c, 7), st.changeDays(c, 29)));
        });
        s.on("*", "api/v1/coin/stable/netissuance", r -> {
            List<List<Double>> rows = new ArrayList<>();
            for (int i = 29; i >= 0; i--) {
                long t = (st.now / 86400 - i) * 86400;
                List<Double> row = new ArrayList<>(Collections.singletonList((double) t));
                for (int k = 0; k < nets.length; k++) row.add((double) Math.round(stables().stream().mapToDouble(c -> d(c, "supply") * 0.0005 * Store.noise(s(c, "code") + nets[0], t / 86400)).sum() * netShare[k]));
                rows.add(row);
            }
            return map("pairs", java.util.Arrays.asList(nets), "kline", rows);
        });
        s.on("*", "api/v1/his/stable/preminum/trend/{timeType}", r -> {
            // per time: [time, USD rate, OTC price of each stablecoin] and [time, USD rate, premium % of each]
            List<List<Double>> prices = new ArrayList<>(), prems = new ArrayList<>();
            List<String> pairs = new ArrayList<>();
            for (JsonObject c : stables()) pairs.add(s(c, "symbol"));
            long step = Store.periodSeconds(r.str("timetype", "1d")) / 24;
            for (int i = 47; i >= 0; i--) {
                long t = (st.now / step - i) * step;
                double usd = st.rate("CNY");
                List<Double> p = new ArrayList<>(java.util.Arrays.asList((double) t, usd)), q = new ArrayList<>(java.util.Arrays.asList((double) t, usd));
                for (JsonObject c : stables()) {
                    double otc = round(usd * (1 + 0.004 * Store.noise(s(c, "code") + "otc", t / 3600)));
                    p.add(otc);
                    q.add(Store.pct((otc / usd - 1) * 100));
                }
                prices.add(p);
                prems.add(q);
            }
            return map("pairs", pairs, "prices", prices, "preminums", prems);
        });
        s.on("*", "api/v1/coin/chain/monitor/trend/{symbol}/{timeType}", r -> {
            // [time, inflow, outflow, net] of a coin's large on-chain transfers to exchanges
            JsonObject c = coinOf(r);
            long step = Store.periodSeconds(r.str("timetype", "1d")) / 24;
            List<List<Double>> rows = new ArrayList<>();
            double in = 0, out = 0;
            for (int i = 23; i >= 0; i--) {
                long t = (st.now / step - i) * step;
                double v = d(c, "volume24h") * 0.002;
                double a = Math.round(v * (1 + Store.noise(s(c, "code") + "in", t / step)) / 2), b = Math.round(v * (1 + Store.noise(s(c, "code") + "out", t / step)) / 2);
                rows.add(java.util.Arrays.asList((double) t, a, b, a - b));
                in += a;
                out += b;
            }
            return map("data", java.util.Arrays.asList(in, out, in - out), "kline", rows);
        });
        s.on("*", "api/v2/coin/publish", r -> {
            // coins by listing time, newest first, with the exchanges that list them
            List<Map<String, Object>> rows = sort(coinRows(r), "onlinetime", true);
            for (Map<String, Object> x : rows) {
                JsonObject c = st.coin((String) x.get("code"));
                List<Map<String, Object>> exs = new ArrayList<>();
                for (JsonObject e : st.exchanges) if (e.getAsJsonArray("pairs").toString().contains("\"" + x.get("code") + "\"")) exs.add(st.exchangeView(e, mid(r)));
                double first = Store.icoPrice(c);
                x.putAll(map("starttime", x.get("onlinetime"), "publish_price", round(first), "publish_price_cny", round(first * st.rate("CNY")), "hot", (float) Math.ceil((13 - st.rank(c)) * 5 / 12.0),   // popularity in stars, 1 to 5
                        "mode", "Listing", "proportioning", java.util.Arrays.asList(map("name", "Public", "percent", 60.0), map("name", "Team", "percent", 40.0)),
                        "exchanges", exs, "highlight", s(c, "concept"), "link", s(c, "website")));
            }
            return page(rows, r, 20);
        });
        s.on("*", "api/v2/coin/todo_publish", r -> {
            // upcoming events, soonest first
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : events(r)) if (((Number) e.get("issuetime")).longValue() > st.now)
                rows.add(map("foundtime", e.get("issuetime"), "native_name", e.get("native_name"), "type", String.valueOf(e.get("type")), "desc", e.get("title"),
                        "publish_desc", e.get("symbol") + ": " + e.get("title"), "hot", ((Number) e.get("star")).floatValue(), "link", "", "issuetime", e.get("issuetime")));
            return page(sort(rows, "issuetime", false), r, 20);
        });
        s.on("*", "api/v2/coin/mining", r -> {
            // an exchange's staking pools: one per coin it lists, pledged in USDT, a month each
            List<Map<String, Object>> rows = new ArrayList<>();
            JsonObject e = st.exchange(r.str("platform"));
            for (JsonObject x : e == null ? st.exchanges : Collections.singletonList(e)) {
                List<String> seen = new ArrayList<>();
                for (Map<String, Object> p : st.pairsOfExchange(s(x, "code"))) {
                    if (seen.contains((String) p.get("code"))) continue;
                    seen.add((String) p.get("code"));
                    long start = st.now - 86400L * (5 * seen.size());
                    Map<String, Object> m = new LinkedHashMap<>(p);
                    m.putAll(map("platform", s(x, "code"), "platform_name", s(x, "name"), "totalsupply", p.get("total_supply"), "circualting", p.get("supply"), "pledge_coin", "USDT",
                            "starttime", start, "endtime", start + 30 * 86400L, "link", s(x, "website"), "maketcap_value", p.get("marketcap"), "progress_status", start + 30 * 86400L > st.now ? 1 : 2));
                    rows.add(m);
                }
            }
            return page(rows, r, 20);
        });
        s.on("*", "api/v4/statistics/index", r -> {
            // the market in one page (StatisticsIndex and the discover page's StatisticsIndexBean read it)
            List<Map<String, Object>> caps = new ArrayList<>(), areas = new ArrayList<>(), hot = new ArrayList<>(), moves = new ArrayList<>();
            for (int i = 29; i >= 0; i--) {
                long t = (st.now / 86400 - i) * 86400;
                caps.add(map("maketcap_value", Math.round(st.coins.stream().mapToDouble(c -> st.priceAt(c, t) * d(c, "supply")).sum()), "tickertime", t));
            }
            double vol = st.coins.stream().mapToDouble(c -> d(c, "volume24h")).sum();
            for (Map<String, Object> c : sort(concepts(r), "change_percent", true)) {
                areas.add(map("changerate", c.get("change_percent"), "code", c.get("id"), "coincount", c.get("coin_count"), "fall_count", c.get("fall_count"), "name", c.get("name"), "rise_count", c.get("rise_count")));
                JsonObject best = st.coin((String) c.get("best"));
                Map<String, Object> h = new LinkedHashMap<>(c);
                h.putAll(map("id", String.valueOf(c.get("id")), "hot", c.get("best"), "hot_price", c.get("price"), "hot_percent", c.get("best_percent"), "tip", c.get("desc"),
                        "best_price", best == null ? 0 : round(st.price(best))));
                hot.add(h);
            }
            double mood = round(moodIndex());
            List<List<Double>> moods = trend("mood", 30, 86400, mood);
            List<Map<String, Object>> otc = new ArrayList<>();
            // a stable coin's price in USD, as every price the app formats (CFUtils shows it in the chosen unit)
            for (JsonObject c : stables()) otc.add(map("logo", st.url(s(c, "logo")), "symbol", s(c, "symbol"), "price", round(st.price(c)), "market", new ArrayList<>()));
            for (Map<String, Object> p : first(sort(st.pairsOf(null), "volume", true), 5))
                moves.add(map("symbol", p.get("symbol"), "logo", p.get("logo"), "platform_name", p.get("platform_name"), "count", round(((Number) p.get("amount")).doubleValue() * 0.001),
                        "transfer_type", moves.size() % 2 + 1, "time", st.now - 600L * moves.size()));
            // the headline is the total market cap now, as the Discover tile and marketindex.html (totalCap); the chart its daily closes
            double[] total = totalCap(r);
            return map("marketcap", map("change_percent", Store.pct(total[1]), "jumpurl", st.url("marketindex.html"), "kline", caps,
                            "maketcap_value", Math.round(total[0]), "maketcap_value_cny", Math.round(total[0] * st.rate("CNY")), "time", st.now, "volume", vol, "volume_cny", Math.round(vol * st.rate("CNY"))),
                    "coinareas", areas, "concepthot", hot, "fallrise", fallRise(r),
                    "indexes", Collections.singletonList(map("code", "mood", "name", "Market mood", "data", java.util.Arrays.asList(mood), "time", st.now, "showvip", false,
                            "kline", moods)),
                    // the mood now, and a day, a week and 29 days ago as the index's chart (moods) has them, each with its band's word
                    "kerbmarket", map("jumpurl", "", "kline", otc), "sulkindex", map("issuetime", st.now, "jumpurl", st.url("sentimentindex.html"), "now", mood, "now_desc", moodWord(r, mood),
                            "yesterday", moods.get(28).get(1), "yesterday_desc", moodWord(r, moods.get(28).get(1)), "lastweek", moods.get(22).get(1),
                            "lastweek_desc", moodWord(r, moods.get(22).get(1)), "lastmonth", moods.get(0).get(1), "lastmonth_desc", moodWord(r, moods.get(0).get(1))),
                    "largetransfer", moves, "largetransfer_desc", "Largest transfers of the last hour");
        });
        s.on("*", "api/v4/statistics/quantify/list", r -> {
            // the month's quant picks: every coin scored 0..100 from its day's change and turnover
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : coinRows(r)) {
                double chg = ((Number) c.get("change_percent")).doubleValue(), turn = ((Number) c.get("turnover_percent")).doubleValue();
                list.add(map("changerate", chg, "change_percent", chg, "code", c.get("code"), "logo", c.get("logo"), "name", c.get("name"), "native_name", c.get("native_name"),
                        "price", c.get("price"), "score", (int) Math.max(0, Math.min(100, Math.round(50 + 4 * chg + turn))), "symbol", c.get("symbol"), "volume", c.get("volume")));
            }
            sort(list, r.sortKey("score"), r.descending()); // a change key sorts by change_percent (the row's changerate)
            return map("desc_url", st.url("h5/quantify.html"), "list", list, "newsid", 0, "time", st.now);
        });
        s.on("*", "api/v4/statistics/quantify/detail", r -> {
            // one row per month (this month so far and the last one), newest first: the month's compounded return of the
            // daily picks (a pick = positive change on the day before) and of all coins
            List<Map<String, Object>> list = new ArrayList<>();
            int rise = 0, fall = 0, gt5 = 0, gt10 = 0, mBest = 0, mTotal = 0;
            double mBestRate = 1, mTotalRate = 1;
            java.time.LocalDate today = java.time.LocalDate.ofEpochDay(st.now / 86400);
            for (long i = today.toEpochDay() - today.minusMonths(1).withDayOfMonth(1).toEpochDay(); i >= 0; i--) {
                long t = (st.now / 86400 - i) * 86400;
                int best = 0, total = 0;
                double bestSum = 0, totalSum = 0;
                for (JsonObject c : st.coins) {
                    double before = st.priceAt(c, t - 86400), day = (st.priceAt(c, t) / st.priceAt(c, t - 86400) - 1) * 100;
                    total++;
                    totalSum += day;
                    if (before > st.priceAt(c, t - 2 * 86400)) { best++; bestSum += day; }
                    if (i == 0) { if (day > 0) rise++; else fall++; if (day > 5) gt5++; if (day > 10) gt10++; }
                }
                mBest += best;
                mTotal += total;
                mBestRate *= 1 + (best == 0 ? 0 : bestSum / best) / 100;
                mTotalRate *= 1 + totalSum / total / 100;
                java.time.LocalDate day = java.time.LocalDate.ofEpochDay(t / 86400);
                if (i == 0 || day.getMonthValue() != day.plusDays(1).getMonthValue()) {
                    list.add(0, map("bestcount", mBest, "bestrate", Store.pct((mBestRate - 1) * 100), "time", t + 43200, "totalcount", mTotal, "totalrate", Store.pct((mTotalRate - 1) * 100)));
                    mBest = mTotal = 0;
                    mBestRate = mTotalRate = 1;
                }
            }
            return map("fall_count", fall, "list", list, "mthan10_count", gt10, "mthan5_count", gt5, "rise_count", rise, "time", st.now);
        });
        StubServer.Handler trendRows = r -> {
            // [time, price, market cap] for the coin (default bitcoin), a point per datetype period (7 to 30, within the
            // 30 days of history), with its high, low and turning points
            JsonObject c = st.coin(r.str("symbol,code", "bitcoin"));
            if (c == null) throw new StubServer.Fail(404, "No such coin");
            long step = Store.periodSeconds(r.str("datetype", "1d"));
            int days = (int) Math.max(7, Math.min(30, 30 * 86400 / step));
            List<Object> kline = new ArrayList<>();
            double hi = 0, lo = Double.MAX_VALUE;
            int turns = 0, dir = 0;
            double last = 0;
            for (int i = days - 1; i >= 0; i--) {
                long t = (st.now / step - i) * step;
                double p = st.priceAt(c, t);
                kline.add(java.util.Arrays.asList(t, round(p), Math.round(p * d(c, "supply"))));
                hi = Math.max(hi, p);
                lo = Math.min(lo, p);
                if (last > 0) { int nd = p > last ? 1 : -1; if (dir != 0 && nd != dir) turns++; dir = nd; }
                last = p;
            }
            List<String> pairs = new ArrayList<>();
            for (JsonObject x : st.coins) if (!"USDT".equals(s(x, "symbol"))) pairs.add(s(x, "symbol"));
            return map("desc", s(c, "symbol") + ", " + days + " points " + step / 60 + " min apart", "high", round(hi), "kline", kline, "low", round(lo), "pairs", pairs, "time", st.now, "times", turns);
        };
        s.on("*", "api/v4/statistics/mreverse/index", trendRows);
        s.on("*", "api/v4/statistics/tconsolidation/index", trendRows);
        Function<Req, List<JsonObject>> zone = r -> {
            // a zone is a concept (by id): its coins, or those it lists; any other id is the whole market
            List<JsonObject> out = new ArrayList<>();
            String code = "";
            for (JsonElement e : st.content.getAsJsonArray("concepts"))
                if (e.getAsJsonObject().get("id").getAsInt() == r.integer("zone_id", 0)) code = s(e.getAsJsonObject(), "code");
            for (JsonObject c : st.coins) if (code.isEmpty() || inConcept(code, s(c, "code"), s(c, "concept"))) out.add(c);
            return out;
        };
        Function<JsonObject, Map<String, Object>> zoneCoin = c -> {
            Map<String, Object> v = st.coinView(c, null);
            double p = st.price(c);
            JsonArray h = c.getAsJsonArray("history");
            double hi = 0, lo = Double.MAX_VALUE;
            for (JsonElement x : h) { hi = Math.max(hi, x.getAsDouble()); lo = Math.min(lo, x.getAsDouble()); }
            double volChange = 100 * Store.noise(s(c, "code") + "vol", st.now / 86400);
            return map("change_percent", v.get("change_percent"), "code", v.get("code"), "logo", v.get("logo"), "marketcap", v.get("marketcap"), "name", v.get("name"),
                    "native_name", v.get("native_name"), "new_high", p >= hi ? 1 : 0, "new_low", p <= lo ? 1 : 0, "price", v.get("price"),
                    "rise_gt_20", st.changeDays(c, 7) > 20 ? 1 : 0, "symbol", v.get("symbol"), "volume_gt_50", volChange > 50 ? 1 : 0, "volume", v.get("volume"));
        };
        s.on("*", "api/v4/statistics/coinareas", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject c : zone.apply(r)) rows.add(zoneCoin.apply(c));
            double chg = rows.stream().mapToDouble(x -> ((Number) x.get("change_percent")).doubleValue()).average().orElse(0);
            String name = "Whole market";
            for (JsonElement e : st.content.getAsJsonArray("concepts"))
                if (e.getAsJsonObject().get("id").getAsInt() == r.integer("zone_id", 0)) name = s(e.getAsJsonObject(), "name");
            return map("change_percent", Store.pct(chg), "coin_count", rows.size(), "desc", name + ": " + rows.size() + " coins", "fall_count",
                    rows.stream().filter(x -> ((Number) x.get("change_percent")).doubleValue() < 0).count(), "id", r.integer("zone_id", 0), "name", name,
                    "new_high", rows.stream().mapToInt(x -> (Integer) x.get("new_high")).sum(), "new_low", rows.stream().mapToInt(x -> (Integer) x.get("new_low")).sum(),
                    "rise_count", rows.stream().filter(x -> ((Number) x.get("change_percent")).doubleValue() > 0).count(),
                    "rise_gt_20", rows.stream().mapToInt(x -> (Integer) x.get("rise_gt_20")).sum(), "volume_gt_50", rows.stream().mapToInt(x -> (Integer) x.get("volume_gt_50")).sum());
        });
        s.on("*", "api/v4/statistics/coinareas_coin", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject c : zone.apply(r)) rows.add(zoneCoin.apply(c));
            return page(sort(rows, r.sortKey("marketcap"), r.descending()), r, 30);
        });
        s.on("*", "api/v3/coin/recharge", r -> {
            // the day's net deposits of a coin on the exchanges that list it, and each one's share; the first coin when none is named yet
            JsonObject c = r.str("code,coincode,symbol").isEmpty() ? st.coins.get(0) : coinOf(r);
            List<Map<String, Object>> list = new ArrayList<>(), coins = new ArrayList<>();
            double total = 0;
            for (JsonObject e : st.exchanges) if (st.pairsOfExchange(s(e, "code")).stream().anyMatch(p -> s(c, "code").equals(p.get("code")))) total += e.get("share").getAsDouble();
            for (JsonObject e : st.exchanges) if (st.pairsOfExchange(s(e, "code")).stream().anyMatch(p -> s(c, "code").equals(p.get("code"))))
                list.add(map("platform_name", s(e, "name"), "ratio", round(e.get("share").getAsDouble() / total * 100)));
            for (JsonObject x : st.coins) if (st.pairCount(s(x, "code")) > 0) coins.add(map("code", s(x, "code"), "symbol", s(x, "symbol")));
            double net = d(c, "volume24h") * 0.01 * Store.noise(s(c, "code") + "net", st.now / 3600);
            return map("net_transferamount", Math.round(net), "net_transfercount", Math.round(net / st.price(c)), "updatetime", st.now, "list", list, "coins", coins);
        });
    }

    // ---------------------------------------------------------------- start chain and config

    @SuppressWarnings("unchecked")
    private void config(StubServer s) {
        s.on("*", "api/v2/config/ad", r -> {
            String channel = r.str("channelcode,code,position", "appstart");
            JsonObject ads = st.config.getAsJsonObject("ads");
            List<Map<String, Object>> list = new ArrayList<>();
            if (ads.has(channel)) {
                for (JsonElement e : ads.getAsJsonArray(channel)) {
                    JsonObject a = e.getAsJsonObject();
                    list.add(map("id", a.get("id").getAsInt(), "code", s(a, "code"), "title", s(a, "title"), "desc", s(a, "desc"),
                            "imgurl", st.url(s(a, "imgurl")), "adurl", s(a, "adurl"), "type", 1));
                }
            }
            return map("ads", list, "code", channel, "count", list.size());
        });
        s.on("*", "api/v2/log/userlog", r -> {
            Map<String, Object> m = new LinkedHashMap<>(r.params);
            m.put("time", System.currentTimeMillis() / 1000);
            st.userLog.add(m);
            return map("id", st.userLog.size());
        });
        s.on("GET", "api/v3/config/menu", r -> menu(r));
        s.on("GET", "api/v2/config/menu", r -> menu(r));
        s.on("GET", "api/v2/events/menus", r -> { r.params.put("type", "4"); return menu(r); });
        for (String p : new String[]{"api/v3/config/edit_menu", "api/v2/config/edit_menu", "api/v2/events/edit_menus", "api/v3/config/reset_menu", "api/v2/events/reset_menus"}) {
            s.on("*", p, r -> {
                if (r.str("type,menutype").isEmpty()) r.params.put("type", p.contains("events") ? "4" : "1");
                String key = r.str("imei,deviceid,device_id,udid", r.device) + "|" + r.str("type,menutype");
                List<Object> items = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                    if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray()) items.add(Store.GSON.fromJson(x, Map.class));
                }
                if (p.contains("reset") || items.isEmpty() || "true".equals(r.str("reset"))) st.menus.remove(key); else st.menus.put(key, items);
                st.menuTimes.put(key, System.currentTimeMillis());
                return menu(r); // ResultMenuBase: what the device's menu now is
            });
        }
        s.on("GET", "api/v3/config/gethome", r -> st.homes.getOrDefault(r.str("imei", r.device), s(st.config, "home")));
        s.on("*", "api/v3/config/sethome", r -> {
            st.homes.put(r.str("imei", r.device), r.str("appmenucode,code", s(st.config, "home")));
            return true;
        });
        s.on("GET", "api/v2/coin/hotword_list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : st.config.getAsJsonArray("hotwords")) {
                String w = e.getAsString();
                JsonObject c = st.coin(w);
                JsonObject x = st.exchange(w);
                list.add(c != null ? map("code", s(c, "code"), "name", s(c, "symbol"), "fullname", s(c, "symbol") + " " + s(c, "name"), "type", 1, "logo", st.url(s(c, "logo")))
                        : x != null ? map("code", s(x, "code"), "name", s(x, "name"), "fullname", s(x, "name"), "type", 2, "logo", st.url("static/exchange/" + s(x, "code") + ".png"))
                        : map("code", w, "name", w, "fullname", w, "type", 3, "logo", ""));
            }
            return map("defaultData", list.get(0), "default", list.get(0), "list", list, "hotword", list, "data", list);
        });
        s.on("GET", "api/v5/push/setting", r -> pushSetting(r));
        s.on("GET", "api/v5/push/getsetting", r -> pushSetting(r));
        s.on("POST", "api/v5/push/updatesetting", r -> {
            Map<String, Object> p = pushState(r);
            List<String> off = codes(r);
            p.put("off", new ArrayList<>(off));
            p.put("pushmode", r.integer("pushmode,mode", ((Number) p.get("pushmode")).intValue()));
            return true;
        });
        s.on("*", "api/v5/push/setpushregid", r -> {
            pushState(r).put("registrationid", r.str("registrationid,regid"));
            return true;
        });
        s.on("*", "api/v5/push/callback", r -> true);
        s.on("GET", "api/v5/message/unread/number", r -> unread(r));
        s.on("*", "api/v5/message/setread", r -> {
            st.readAll.put(r.str("imei", r.device) + "|" + mid(r), true);
            return true;
        });
        s.on("GET", "api/v2/config/appabout", r -> {
            JsonObject m = st.config.getAsJsonObject("about").deepCopy();
            m.addProperty("appid", r.integer("appid", 3));
            m.addProperty("updateurl", st.url(s(m, "updateurl"))); // the package is this server's
            return m;
        });
        s.on("GET", "api/v2/config/about", r -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement e : st.config.getAsJsonArray("contact")) {
                JsonArray a = e.getAsJsonArray();
                String v = a.get(1).getAsString();
                items.add(map("name", a.get(0).getAsString(), "title", a.get(0).getAsString(), "value", v, "content", v,
                        "action", v.startsWith("http") ? "browser" : "copy"));
            }
            JsonObject about = st.config.getAsJsonObject("about");
            return map("version", s(about, "version"), "siteurl", s(about, "siteurl"), "privacyurl", s(about, "privacyurl"), "list", items, "contact", items, "data", items);
        });
        s.on("GET", "api/v2/coin/rate", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : st.rates) {
                JsonArray a = e.getAsJsonArray();
                String code = a.get(0).getAsString();
                double rate = st.rate(code);
                list.add(map("code", code, "name", code, "symbol", a.get(1).getAsString(), "rate", rate, "usd_rate", rate, "value", rate, "price", round(1 / rate)));
            }
            return list;
        });
        s.on("GET", "api/v2/config/feedbacktype", r -> pairsOfConfig("feedback_types", "id", "name"));
        s.on("GET", "api/v2/member/faqs", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            // FeedBackBean: the questions grouped by their type
            for (JsonElement e : st.config.getAsJsonArray("faqs")) {
                JsonArray a = e.getAsJsonArray();
                Map<String, Object> g = l.stream().filter(x -> x.get("typename").equals(a.get(3).getAsString())).findFirst().orElse(null);
                if (g == null) l.add(g = map("typename", a.get(3).getAsString(), "list", new ArrayList<>()));
                ((List<Object>) g.get("list")).add(map("id", a.get(0).getAsInt(), "title", a.get(1).getAsString()));
            }
            return l;
        });
        s.on("GET", "api/v2/member/faq", r -> {
            for (JsonElement e : st.config.getAsJsonArray("faqs")) {
                JsonArray a = e.getAsJsonArray();
                if (a.get(0).getAsInt() == r.integer("id", -1))
                    return map("id", a.get(0).getAsLong(), "title", a.get(1).getAsString(), "content", a.get(2).getAsString(), "issuetime", st.now, "source", "Help");
            }
            throw new StubServer.Fail(404, "No such question");
        });
        s.on("POST", "api/v2/member/feedback", r -> {
            Map<String, Object> m = new LinkedHashMap<>(r.params);
            m.put("mid", mid(r));
            st.feedback.add(m);
            return map("id", st.feedback.size());
        });
        s.on("*", "api/tool/precaptcha", r -> true);
        // The app reads {version, data_type, data}: data is the "id|domain|name|line" list, comma-separated, sealed with
        // AES under a key of the server's own (made per run); the app opens it with its own key.
        s.on("GET", "api/config/domain_list", r -> map("version", String.valueOf(st.now), "data_type", "aes", "data",
                sealed("1|" + st.base.replaceFirst("^https?://", "").replaceAll("/+$", "") + "|local|0")));
        s.on("GET", "api/config/ip", r -> map("update", st.now, "client_ip", "127.0.0.1", "server_ip", "127.0.0.1")); // it listens on 127.0.0.1 only
    }

    private static final byte[] DOMAIN_KEY = new java.security.SecureRandom().generateSeed(16);

    private static String sealed(String text) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(DOMAIN_KEY, "AES"));
            byte[] iv = c.getIV(), body = c.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return java.util.Base64.getEncoder().encodeToString(out);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Map<String, Object>> pairsOfConfig(String key, String k1, String k2) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonElement e : st.config.getAsJsonArray(key)) {
            JsonArray a = e.getAsJsonArray();
            l.add(map(k1, a.get(0).getAsInt(), k2, a.get(1).getAsString(), "title", a.get(1).getAsString(), "typename", a.get(1).getAsString()));
        }
        return l;
    }

    private Object menu(Req r) {
        String type = r.str("type,menutype", "1");
        String key = r.str("imei,deviceid,device_id,udid", r.device) + "|" + type;
        JsonArray base = st.config.getAsJsonObject("menus").getAsJsonArray(st.config.getAsJsonObject("menus").has(type) ? type : "1");
        List<Object> all = new ArrayList<>();
        for (JsonElement e : base) {
            JsonArray a = e.getAsJsonArray();
            JsonObject names = a.size() > 3 ? a.get(3).getAsJsonObject() : new JsonObject(); // the name in ja, zh_CN, zh_TW
            String title = names.has(r.lang) ? names.get(r.lang).getAsString() : a.get(1).getAsString();
            all.add(map("code", a.get(0).getAsString(), "title", title, "name", title,
                    "type", a.get(2).getAsInt(), "url", "", "flags", 0, "tab_type", a.get(2).getAsInt(), "recommend", false));
        }
        List<Object> mine = st.menus.get(key);
        List<Object> data = new ArrayList<>(), optional = new ArrayList<>();
        if (mine == null) {
            // the last channels (six on the Market tab: options, statistics, DeFi, DEX, PoW coins, futures platforms; five on the
            // Exchanges tab: DEX, platform data, reserves, futures platforms, statistics) are offered in the editor
            for (int i = 0; i < all.size(); i++) (i < Math.max(4, all.size() - ("1".equals(type) ? 6 : "2".equals(type) ? 5 : 3)) ? data : optional).add(all.get(i));
        } else {
            List<String> chosen = new ArrayList<>();
            for (Object o : mine) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) o;
                chosen.add(String.valueOf(m.get("code")));
            }
            for (String c : chosen) for (Object o : all) if (c.equals(((Map<?, ?>) o).get("code"))) data.add(o);
            for (Object o : all) if (!chosen.contains(String.valueOf(((Map<?, ?>) o).get("code")))) optional.add(o);
        }
        return map("data", data, "optional", optional, "update", st.menuTimes.getOrDefault(key, 0L));
    }

    private Map<String, Object> pushState(Req r) {
        String key = mid(r).isEmpty() ? "device:" + r.str("imei", r.device) : mid(r);
        return st.pushSettings.computeIfAbsent(key, k -> map("registrationid", "", "pushmode", 1, "off", new ArrayList<String>()));
    }

    private Object pushSetting(Req r) {
        Map<String, Object> p = pushState(r);
        @SuppressWarnings("unchecked") List<String> off = (List<String>) p.get("off");
        List<Map<String, Object>> tags = new ArrayList<>();
        for (JsonElement e : st.config.getAsJsonArray("push_tags")) {
            JsonArray a = e.getAsJsonArray();
            boolean isOff = off.contains(a.get(0).getAsString()) || off.contains(a.get(1).getAsString());
            tags.add(map("pushtypeid", a.get(0).getAsInt(), "tag_sign", a.get(1).getAsString(), "title", a.get(2).getAsString(), "unsubscribe", isOff ? 1 : 0));
        }
        return map("registrationid", p.get("registrationid"), "pushmode", p.get("pushmode"), "helpurl", st.url("help/push"), "base_tags", tags);
    }

    private Object unread(Req r) {
        String mid = mid(r);
        boolean read = st.readAll.getOrDefault(r.str("imei", r.device) + "|" + mid, false);
        int notices = 0, news = 0;
        for (JsonElement e : st.content.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("hours_ago").getAsInt() > 24) continue;
            if (s(a, "type").equals("notice")) notices++; else news++;
        }
        int alerts = mid.isEmpty() ? 0 : st.alerts.getOrDefault(mid, new ArrayList<>()).size();
        int events = st.content.getAsJsonArray("events").size();
        if (read) { notices = 0; news = 0; alerts = 0; events = 0; }
        int hot = 0; // the price surge coins: those the user follows, and those switched on (type 122)
        for (JsonObject c : st.coins) if (st.isFollowed(mid, s(c, "code"))) hot++;
        List<Map<String, Object>> latest = new ArrayList<>(articles("article", "", "", "").subList(0, 2));
        return map("total", notices + news + alerts + events, "myreminder", alerts, "priceremindercount", alerts, "reminder", alerts,
                "exchangecount", notices, "fxhnoticecount", notices, "coineventcount", events, "hot", hot, "hotpush", subscribed(r, "122").size(),
                "chainmonitoring", 0, "marketmovecount", 0, "likecount", 0, "commentcount", 0, "amplitude", 0, "circlepower", 1,
                "circle", 0, "circlepush", 0, "exchangefoucuscount", 0, "exchangepushcount", 0, "coineventfoucuscount", 0,
                "coineventpushcount", 0, "pushsubscribes", new ArrayList<>(), "originalnews", latest);
    }

    // ---------------------------------------------------------------- market lists

    /** A coin's sharpest move of the last hour of 5-minute candles: from the hour's low (a fall: high) to now, and over how many minutes. */
    private Map<String, Object> fastMove(JsonObject c, boolean rise) {
        List<double[]> ks = st.candles(c, "5min", 12, 1);
        double[] last = ks.get(ks.size() - 1), from = last;
        for (double[] k : ks) if (rise ? k[3] < from[3] : k[2] > from[2]) from = k;
        double change = (last[4] / (rise ? from[3] : from[2]) - 1) * 100;
        return map("minute", (int) (last[0] - from[0]) / 60 + 5, "changerate_min", Store.pct(change), "tickertime", (long) last[0]);
    }

    private void market(StubServer s) {
        Function<String, StubServer.Handler> rank = def -> r -> marketData(coinRows(r), r, def);
        s.on("*", "api/v3/ranking/coinrank", rank.apply("marketcap"));
        s.on("*", "api/v2/coin/coinrank", rank.apply("marketcap"));
        s.on("*", "api/v2/coin/ticker", rank.apply("marketcap"));
        s.on("*", "api/v3/coin/futures", r -> marketData(futureRows(r, "future"), r, "open_interest"));
        // ranked lists that page as Paging<row>
        String[][] paged = {{"api/v3/ranking/turnover", "turnover_percent"}, {"api/v2/ranking/coinvol", "volume"},
                {"api/v1/ranking/coin/hotsearch", "volume"}, {"api/v2/ranking/coinath", "drop_ath"}, {"api/v3/ranking/icorank", "change_percent"},
                {"api/v2/ranking/coinonexchange", "exchange_num"}, {"api/v3/discover/massattack", "change_percent"},
                {"api/v3/discover/stopfalling", "change_percent"}, {"api/v3/discover/continuous_rises_falls", "change_week"},
                {"api/v3/discover/fast_rises_falls", "changerate_min"}, {"api/v3/discover/net_flow", "netflow"},
                {"api/v3/marketmove/coins", "change_hour"},
                {"api/v3/discover/coin/new/rank", "onlinetime"}};
        for (String[] p : paged) {
            s.on("*", p[0], r -> {
                List<Map<String, Object>> rows = coinRows(r);
                if (p[0].contains("rises_falls") || p[0].contains("stopfalling")) {
                    boolean rise = !"2".equals(r.str("type,area,risefall", "1")) && !p[0].contains("stopfalling");
                    rows.removeIf(x -> (((Number) x.get("change_percent")).doubleValue() >= 0) != rise);
                    if (p[0].contains("fast_")) for (Map<String, Object> x : rows) x.putAll(fastMove(st.coin((String) x.get("code")), rise));
                }
                return page(sort(rows, r.sortKey(p[1]), r.descending()), r, 50);
            });
        }
        // lists without paging
        String[][] lists = {{"api/v2/coin/maxamplitude", "amplitude"}, {"api/v2/home/coinindex", "marketcap"}};
        for (String[] p : lists) {
            s.on("*", p[0], r -> {
                List<Map<String, Object>> rows = coinRows(r);
                // the amplitude rank's rows show their 24h amplitude, (high - low) / low, in the change fields
                if (p[0].endsWith("maxamplitude")) for (Map<String, Object> x : rows) {
                    double a = Store.pct((((Number) x.get("high")).doubleValue() / ((Number) x.get("low")).doubleValue() - 1) * 100);
                    x.put("amplitude", a); x.put("change_percent", a); x.put("changerate", a);
                }
                rows = sort(rows, r.sortKey(p[1]), r.descending());
                return rows.subList(0, Math.min(rows.size(), r.size(rows.size())));
            });
        }
        s.on("*", "api/v2/ranking/newcoin", r -> {
            List<Map<String, Object>> rows = sort(coinRows(r), r.sortKey("onlinetime"), r.descending());
            long newest = rows.stream().mapToLong(y -> ((Number) y.get("onlinetime")).longValue()).max().getAsLong();
            for (Map<String, Object> x : rows) {
                x.put("first", x.get("onlinetime").equals(newest));
                // the row shows onlinetime as it comes: send the listing day, not epoch seconds
                x.put("onlinetime", java.time.Instant.ofEpochSecond(((Number) x.get("onlinetime")).longValue()).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString());
                for (JsonObject e : st.exchanges) if (e.getAsJsonArray("pairs").toString().contains("\"" + x.get("code") + "\"")) { x.put("platform_name", s(e, "name")); break; }
            }
            return page(rows, r, 20).get("list");
        });
        s.on("*", "api/v2/coin/maxchange", r -> {
            // period 1 hour, 2 day, 3 week, 4 month; type 1 rises (largest first), 0 falls (deepest first); filter N keeps the top N by market cap
            String f = new String[]{"change_percent", "change_hour", "change_percent", "change_week", "change_month"}[Math.max(0, Math.min(4, r.integer("period", 2)))];
            boolean rise = r.integer("type", 1) == 1;
            int top = r.integer("filter", 0);
            List<Map<String, Object>> rows = coinRows(r);
            rows.removeIf(x -> (top > 0 && ((Number) x.get("rank")).intValue() > top) || (((Number) x.get(f)).doubleValue() > 0) != rise);
            // the period's figure under both names the rows read (changerate would else carry the day's)
            for (Map<String, Object> x : rows) { x.put("change_percent", x.get(f)); x.put("changerate", x.get(f)); }
            String key = r.sortKey("");
            return sort(rows, key.isEmpty() ? f : key, key.isEmpty() ? rise : r.descending());
        });
        s.on("*", "api/v2/ranking/social", r -> {
            // type 1 reddit, 2 twitter, 3 facebook: the coins' followers on that network and its new ones of the week (data set), most new first
            String net = r.integer("type", 1) == 3 ? "facebook" : r.integer("type", 1) == 2 ? "twitter" : "reddit";
            List<Map<String, Object>> rows = coinRows(r);
            for (Map<String, Object> x : rows) {
                JsonArray f = st.coin((String) x.get("code")).getAsJsonObject("social").getAsJsonArray(net);
                x.put("allfocus", f.get(0).getAsLong());
                x.put("weekfocus", f.get(1).getAsLong());
            }
            return page(sort(rows, r.sortKey("weekfocus"), r.descending()), r, 50);
        });
        s.on("*", "api/v3/discover/large_position", r -> {
            // the large holders' holdings change over 24h, 7d, 30d (data set); type 1 growing most first, 0 shrinking most first
            List<Map<String, Object>> rows = coinRows(r);
            for (Map<String, Object> x : rows) {
                JsonArray h = st.coin((String) x.get("code")).getAsJsonArray("holders_change");
                x.put("change", h.get(0).getAsDouble());
                x.put("change_week", h.get(1).getAsDouble());
                x.put("change_month", h.get(2).getAsDouble());
            }
            Comparator<Map<String, Object>> byHoldings = Comparator.comparingDouble(x -> ((Number) x.get("change")).doubleValue());
            rows.sort(r.integer("type", 1) == 1 ? byHoldings.reversed() : byHoldings); // not sort(): it reads "change" as the price change
            return page(rows, r, 50);
        });
        s.on("*", "api/v2/ranking/github", r -> page(sort(coinRows(r), "monthsubmit", true), r, 20));
        s.on("*", "api/v3/discover/address_rank", r -> {
            List<Map<String, Object>> rows = sort(coinRows(r), "address", r.integer("type", 1) == 1);
            return rows.subList(0, Math.min(rows.size(), r.size(rows.size())));
        });
        s.on("*", "api/v3/discover/richlist", r -> {
            JsonObject c = coinOf(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 1; i <= 100; i++) {
                JsonObject e = i % 4 == 1 ? st.exchanges.get((i / 4) % st.exchanges.size()) : null;
                rows.add(map("platform_name", e == null ? "" : s(e, "name"), "percentage", round(12.0 / i), "quantity", Math.round(d(c, "supply") * 0.12 / i), "hidden", 0));
            }
            return page(rows, r, 20);
        });
        StubServer.Handler newest = r -> {
            // coins by listing time, on one exchange ("all" or empty for every exchange)
            String ex = r.str("exchangecode");
            List<Map<String, Object>> rows = coinRows(r);
            if (st.exchange(ex) != null) {
                List<String> listed = new ArrayList<>();
                for (Map<String, Object> p : st.pairsOfExchange(s(st.exchange(ex), "code"))) listed.add((String) p.get("code"));
                rows.removeIf(x -> !listed.contains(x.get("code")));
            }
            // data: [listing time, price, change %] as the new-coin rows read it
            for (Map<String, Object> x : rows)
                x.put("data", java.util.Arrays.asList(((Number) x.get("onlinetime")).doubleValue(), ((Number) x.get("price")).doubleValue(), ((Number) x.get("change_percent")).doubleValue()));
            return page(sort(rows, r.sortKey("onlinetime"), r.descending()), r, 20);
        };
        s.on("*", "api/v1/coin/newest/{exchangeCode}/page", newest);
        s.on("*", "api/v1/coin/newest/ieo/{exchangeCode}/page", newest);
        s.on("*", "api/v2/ranking/concept", r -> {
            List<Map<String, Object>> rows = concepts(r);
            // a coin page's related concepts (isrelation=1): those whose members hold coincode
            JsonObject c = r.integer("isrelation", 0) == 1 ? coinOf(r) : null;
            if (c != null) rows.removeIf(x -> !inConcept(String.valueOf(x.get("code")), s(c, "code"), s(c, "concept")));
            return page(sort(rows, r.sortKey("change_percent"), r.descending()), r, 50);
        });
        s.on("*", "api/v3/discover/conceptmarkert", r -> {
            // the concepts by change (sortby names another field), the first num of them; hots are the three that rose most
            List<Map<String, Object>> rows = sort(concepts(r), r.str("sortby", "change_percent"), true);
            for (Map<String, Object> c : rows) c.put("id", String.valueOf(c.get("id")));
            return map("hots", new ArrayList<>(sort(concepts(r), "change_percent", true).subList(0, Math.min(3, rows.size()))),
                    "list", rows.subList(0, Math.min(rows.size(), r.integer("num", rows.size()))));
        });
        s.on("*", "api/v2/concept/detail", r -> {
            for (Map<String, Object> c : concepts(r)) if (String.valueOf(c.get("id")).equals(r.str("id")) || c.get("code").equals(r.str("id,code"))) return c;
            throw new StubServer.Fail(404, "No such concept");
        });
        s.on("*", "api/v2/concept/coins", r -> {
            String id = r.str("id,code");
            Map<String, Object> concept = null;
            for (Map<String, Object> c : concepts(r)) if (String.valueOf(c.get("id")).equals(id) || c.get("code").equals(id)) concept = c;
            if (concept == null) throw new StubServer.Fail(404, "No such concept");
            List<Map<String, Object>> rows = coinRows(r);
            String code = (String) concept.get("code");
            rows.removeIf(x -> !inConcept(code, String.valueOf(x.get("code")), x.get("concept")));
            Map<String, Object> m = page(sort(rows, r.sortKey("marketcap"), r.descending()), r, 50);
            m.putAll(concept);
            m.put("coins", m.get("list"));
            return m;
        });
        s.on("*", "api/v1/concept/related/{coinCode}", r -> {
            String concept = s(coinOf(r), "concept");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : concepts(r)) if (concept.equals(c.get("code"))) out.add(c);
            return out;
        });
        s.on("*", "api/v4/coin/related", r -> {
            JsonObject c = coinOf(r);
            List<Map<String, Object>> rows = coinRows(r);
            rows.removeIf(x -> !s(c, "concept").equals(x.get("concept")) || s(c, "code").equals(x.get("code")));
            if (rows.isEmpty()) { rows = coinRows(r); rows.removeIf(x -> s(c, "code").equals(x.get("code"))); }
            rows = sort(rows, "marketcap", true);
            rows = rows.subList(0, Math.min(rows.size(), r.size(6)));
            return map("list", rows, "coins", rows, "concept", s(c, "concept"), "total_count", rows.size());
        });
        s.on("*", "api/v5/message/quoteschange", r -> monitor(r, "change_percent", "Price moves", "Coins with the largest 24 h change"));
        s.on("*", "api/v5/message/industrytrends", r -> monitor(r, "volume", "Turnover", "Coins with the largest 24 h turnover"));
        s.on("*", "api/v5/message/morningpaper", r -> {
            List<Map<String, Object>> paper = new ArrayList<>();
            for (Map<String, Object> a : articles("article", "", "", "")) paper.add(map("articleid", a.get("id"), "title", a.get("title"), "publishtime", a.get("issuetime")));
            return map("subscribe", Collections.singletonList(map("title", "Morning report", "description", "The day's articles, every morning")), "paper", paper);
        });
        s.on("*", "api/v5/message/datarank", r -> {
            // one ranking paper a day for the last week: that day's largest riser
            List<Map<String, Object>> paper = new ArrayList<>();
            for (int day = 0; day < 7; day++) {
                long t = st.now - 86400L * day;
                JsonObject best = st.coins.stream().max(Comparator.comparingDouble(c -> st.priceAt(c, t) / st.priceAt(c, t - 86400))).get();
                paper.add(map("articleid", (int) (t / 86400), "title", "Top riser of the day: " + s(best, "symbol"), "publishtime", t));
            }
            return map("subscribe", Collections.singletonList(map("title", "Data ranking", "description", "The day's rankings")), "paper", paper);
        });
    }

    /** A coin is in a concept by its own concept, or when the concept lists it (a board of coins of several concepts). */
    private boolean inConcept(String concept, String coin, Object coinConcept) {
        for (JsonElement e : st.content.getAsJsonArray("concepts")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "code").equals(concept) && c.has("coins")) for (JsonElement x : c.getAsJsonArray("coins")) if (x.getAsString().equals(coin)) return true;
        }
        return concept.equals(coinConcept);
    }

    /** A coin's issue facts for its brief: listing time, listing (ICO) price, all-time high and low, holders, rank. */
    private Map<String, Object> issuance(JsonObject c) {
        double open = Store.icoPrice(c);
        int listed = 0;
        for (JsonObject e : st.exchanges) if (e.getAsJsonArray("pairs").toString().contains("\"" + s(c, "code") + "\"")) listed++;
        return map("change_percent_ico", 0, "his_highest", d(c, "ath"), "his_highest_time", 0, "his_lowest", Store.allTimeLow(c), "his_lowest_time", 0,
                "holders", 1000 + Math.abs(s(c, "code").hashCode() % 90000), "holders_desc", "", "icoprice", 0, "isrank", true, "issuemode", "",
                "listedcount", listed, "marketcap", Math.round(st.price(c) * d(c, "supply")), "online_time", c.get("online_time").getAsLong(),
                "openprice", open, "openprice_percent", Store.pct((st.price(c) / open - 1) * 100), "publicchain", "", "rank", st.rank(c));
    }

    /** A coin's supply for its brief: circulating, maximum, their ratio and the market cap. */
    private Map<String, Object> supply(JsonObject c) {
        double sup = d(c, "supply"), max = d(c, "max_supply"), all = 0;
        for (JsonObject o : st.coins) all += st.price(o) * d(o, "supply");
        return map("circulating", sup, "totalsupply", sup, "maxsupply", max, "is_infinity_supply", max <= 0, "circulationrate", max > 0 ? round(sup / max * 100) : 0,
                "marketcap", Math.round(st.price(c) * sup), "marketcappercent", round(st.price(c) * sup / all * 100));
    }

    /** A concept's coins as its chips: symbol, price and change. */
    private List<Map<String, Object>> taps(List<JsonObject> members) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject m : members) out.add(map("code", s(m, "code"), "symbol", s(m, "symbol"), "price", round(st.price(m)), "change_percent", st.change(m)));
        return out;
    }

    /** {the coins' total market cap, its 24 h change in percent}: the sum of their caps, against the sum of their caps a day ago. */
    private double[] totalCap(Req r) {
        double cap = 0, before = 0;
        for (Map<String, Object> c : coinRows(r)) {
            double m = ((Number) c.get("marketcap")).doubleValue();
            cap += m;
            before += m / (1 + ((Number) c.get("change_percent")).doubleValue() / 100);
        }
        return new double[]{cap, (cap / before - 1) * 100};
    }

    /** The word of a mood index's band, as the mood dial (FeelingIndexView) marks them: 25, 46, 54 and 75. */
    static String moodWord(Req r, double v) {
        String[][] w = {{"Extreme fear", "極度の恐怖", "极度恐惧", "極度恐懼"}, {"Fear", "恐怖", "恐惧", "恐懼"}, {"Neutral", "中立", "中性", "中性"},
                {"Greed", "強欲", "贪婪", "貪婪"}, {"Extreme greed", "極度の強欲", "极度贪婪", "極度貪婪"}};
        return named(r, w[v < 25 ? 0 : v < 46 ? 1 : v <= 54 ? 2 : v < 75 ? 3 : 4]);
    }

    /** The discover page's market mood (its sentiment tile and the page the tile opens): 50 plus five times BTC's 24 h change in percent. */
    private double moodIndex() {
        return 50 + st.change(st.coin("bitcoin")) * 5;
    }

    private List<Map<String, Object>> concepts(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.content.getAsJsonArray("concepts")) {
            JsonObject c = e.getAsJsonObject();
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject coin : st.coins) if (inConcept(s(c, "code"), s(coin, "code"), s(coin, "concept"))) members.add(coin);
            double cap = 0, chg = 0, vol = 0;
            JsonObject best = null;
            for (JsonObject m : members) {
                double mc = st.price(m) * d(m, "supply");
                cap += mc;
                chg += st.change(m) * mc;
                vol += d(m, "volume24h");
                if (best == null || st.change(m) > st.change(best)) best = m;
            }
            double change = cap == 0 ? 0 : Store.pct(chg / cap);
            JsonObject worst = null;
            for (JsonObject m : members) if (worst == null || st.change(m) < st.change(worst)) worst = m;
            long falling = members.stream().filter(m -> st.change(m) < 0).count();
            out.add(map("id", c.get("id").getAsInt(), "code", s(c, "code"), "name", s(c, "name"), "title", s(c, "name"), "desc", s(c, "desc"),
                    "changerate", change, "change_percent", change, "marketcap", Math.round(cap), "volume", Math.round(vol), "coincount", members.size(),
                    "coin_count", members.size(), "best", best == null ? "" : s(best, "symbol"), "best_rate", best == null ? 0 : st.change(best),
                    "leadcoin", best == null ? "" : s(best, "symbol"), "best_percent", best == null ? 0 : st.change(best),
                    "worst", worst == null ? "" : s(worst, "symbol"), "worst_percent", worst == null ? 0 : st.change(worst),
                    "symbol", best == null ? "" : s(best, "symbol"), "price", best == null ? 0 : round(st.price(best)), "content", s(c, "desc"), "rise_count", members.stream().filter(m -> st.change(m) > 0).count(),
                    "fall_count", falling, "subs", java.util.Collections.singletonList(map("name", s(c, "name"), "taps", taps(members))),
                    "average_percent", change, "drop_count", falling, "total_coin", members.size()));
        }
        String q = r.keyword();
        out.removeIf(c -> !Req.matches(q, java.util.Arrays.asList((String) c.get("name"), (String) c.get("code"))));
        return out;
    }

    // ---------------------------------------------------------------- coin details and charts

    @SuppressWarnings("unchecked")
    private void coinDetail(StubServer s) {
        StubServer.Handler detail = r -> {
            JsonObject c = coinOf(r);
            Map<String, Object> m = st.coinView(c, mid(r));
            JsonArray h = c.getAsJsonArray("history");
            double hiMonth = 0, loMonth = Double.MAX_VALUE;   // the last 30 closes
            for (int i = h.size() - 30; i < h.size(); i++) { hiMonth = Math.max(hiMonth, h.get(i).getAsDouble()); loMonth = Math.min(loMonth, h.get(i).getAsDouble()); }
            m.putAll(map("circualting", d(c, "supply"), "circulationRate", m.get("supply_rate"), "maxsupply", d(c, "max_supply"),
                    "is_infinity_supply", d(c, "max_supply") == 0, "his_highest_usd", round(d(c, "ath")), "his_lowest_usd", Store.allTimeLow(c),
                    "marketcap_total_usd", Math.round(st.price(c) * (d(c, "max_supply") > 0 ? d(c, "max_supply") : d(c, "supply"))),
                    "exchange_listcount", st.exchangesOf(s(c, "code")), "openprice", round(d(c, "price_usd") / (1 + d(c, "change24h") / 100)),
                    "change", round(st.price(c) - d(c, "price_usd") / (1 + d(c, "change24h") / 100)), "coindesc", s(c, "intro"),
                    "siteurl", new ArrayList<>(java.util.Arrays.asList(s(c, "website"))), "white_paper", s(c, "website") + "/paper.pdf", "online_time", String.valueOf(c.get("online_time").getAsLong()),
                    "high_month", round(hiMonth), "low_month", round(loMonth), "plate", concepts(r).stream().filter(x -> s(c, "concept").equals(x.get("code"))).toArray()));
            return m;
        };
        s.on("*", "api/v2/coin/coininfo", r -> {
            Map<String, Object> m = (Map<String, Object>) detail.handle(r);
            int rank = ((Number) m.get("rank")).intValue();
            m.putAll(map("isactive", 1, "ishighrisk", rank > 10 ? 1 : 0, "isrank", 1, "icoprice", m.get("ico_price"), "turn_over", m.get("turnover_rate"),
                    "totalsupply", m.get("total_supply"), "default_ticker", pairOf(coinOf(r)), "special", special(coinOf(r)),
                    // the About tab's sub-tabs: token allocation, team, core points and project trends, each answered below for every coin
                    "menu", map("coinallot", true, "team", true, "point", true, "project", true)));
            m.putAll(support(coinOf(r)));
            return m;
        });
        s.on("*", "api/v1/coin/market/{coinCode}", r -> {
            JsonObject c = coinOf(r);
            Map<String, Object> m = (Map<String, Object>) detail.handle(r);
            m.putAll(map("his_highest", m.get("his_highest_usd"), "his_lowest", m.get("his_lowest_usd"), "circulating", m.get("circualting"),
                    "circulationrate", m.get("circulationRate"), "totalsupply", m.get("total_supply"), "icoprice", m.get("ico_price"),
                    "turn_over", m.get("turnover_rate"), "isactive", true, "ishighrisk", st.rank(c) > 10, "isrank", true,
                    "ratio", m.get("supply_rate"), "btccorrelation", s(c, "code").equals("bitcoin") ? 1.0 : round(0.5 + 0.4 * Store.noise(s(c, "code"), 0))));
            m.putAll(support(c));
            return m;
        });
        s.on("*", "api/v1/coin/data/{coinCode}", r -> {
            JsonObject c = coinOf(r);
            List<Map<String, Object>> notes = new ArrayList<>();
            for (JsonElement x : st.content.getAsJsonArray("events")) {
                JsonObject ev = x.getAsJsonObject();
                if (s(ev, "coin").equals(s(c, "code")) && ev.get("days").getAsLong() >= 0) {
                    long t = st.now + 86400L * ev.get("days").getAsLong();
                    notes.add(map("starttime", st.now, "endtime", t, "content", s(ev, "title"), "link", "", "jump", "", "type", ev.get("type").getAsInt()));
                }
            }
            boolean ico = d(c, "max_supply") > 0;
            return map("pair", pairOf(c), "support", map("kline", true, "holders", true, "related", true), "announce", notes, "special", st.rank(c) > 10 ? special(c) : null, // no note at all for a coin without one
                    "ico", ico ? map("title", s(c, "symbol") + " sale", "price", round(Store.icoPrice(c)),
                            "starttime", c.get("online_time").getAsLong() - 86400L * 30, "endtime", c.get("online_time").getAsLong(), "link", s(c, "website")) : null,
                    "declare", st.rank(c) > 10 ? "Small market: prices move fast." : "");
        });
        s.on("*", "api/v2/coin/extradata", r -> {
            JsonObject c = coinOf(r);
            double vol = d(c, "volume24h"), n = Store.noise(s(c, "code") + "x", st.now / 86400);
            return map("search_google", map("hasdata", true, "volume", Math.round(100 * (1 + n)), "delta_7d", st.changeDays(c, 7)),
                    "hold_grayscale", map("hasdata", st.rank(c) <= 3, "volume", Math.round(vol * 0.02), "delta_7d", Math.round(vol * 0.02 * n / 20)), // the holdings' change over 7 days, same unit
                    "lockup_defi", map("hasdata", st.rank(c) <= 6, "volume", Math.round(vol * 0.3), "delta_7d", round(-n * 3)));
        });
        s.on("*", "api/v1/coin/intro/{coinCode}", r -> {
            JsonObject c = coinOf(r);
            // mining facts of a mined coin (the data set's PoW list); other coins send them empty
            Map<String, Object> mining = map();
            for (JsonElement e : st.dex.getAsJsonArray("pow")) {
                JsonObject w = e.getAsJsonObject();
                if (!s(w, "coin").equals(s(c, "code"))) continue;
                double perYear = 86400 / d(w, "blocktime") * d(w, "reward") * 365;
                mining = map("algorithm", s(w, "algorithm"), "prooftype", "PoW", "status", "Mineable", "blockreward", d(w, "reward"),
                        "blockspleed", Math.round(d(w, "blocktime")) + " s", "firstblocktime", c.get("online_time").getAsLong(), "halvereward", d(w, "reward") / 2,
                        "yearcoinnum", Math.round(perYear), "yearinflation", round(perYear / d(c, "supply") * 100));
            }
            return map("code", s(c, "code"), "symbol", s(c, "symbol"), "name", s(c, "name"), "intro", s(c, "intro"), "desc", s(c, "intro"),
                    "content", s(c, "intro"), "website", s(c, "website"), "online_time", c.get("online_time").getAsLong(), "logo", st.url(s(c, "logo")),
                    "native_name", s(c, "native_name"), "price", round(st.price(c)), "not_public", false, "declare", "", "mining", mining,
                    "tags", new ArrayList<>(), "contracts", new ArrayList<>(), "issuance", issuance(c), "supply", supply(c),
                    "link", map("code", s(c, "code"), "website", java.util.Collections.singletonList(s(c, "website")), "explorer", new ArrayList<>(), "white_paper", new ArrayList<>(),
                            "biyong", "", "facebook", "", "medium", "", "reddit", "", "telegram", "", "twitter", "", "weibo", ""));
        });
        s.on("*", "api/v1/coin/token/allot/{coinCode}", r -> {
            JsonObject c = coinOf(r);
            double sup = d(c, "supply");
            double max = d(c, "max_supply");
            // the supply split as CirculationBean reads it (allot.list value in percent): circulating, and for a capped coin the part not yet issued
            List<Map<String, Object>> parts = new ArrayList<>();
            parts.add(map("name", "Circulating", "value", max > 0 ? round(sup / max * 100) : 100.0, "amount", sup, "remark", ""));
            if (max > sup) parts.add(map("name", "Not yet issued", "value", round((max - sup) / max * 100), "amount", max - sup, "remark", ""));
            // a token's sale rounds, unlocks and burns as its data holds them (coins.json rounds, unlocks, burns); other coins send them empty
            List<Object> items = new ArrayList<>(), unlock = new ArrayList<>(), destroy = new ArrayList<>(), kline = new ArrayList<>();
            java.util.TreeMap<Long, Double> steps = new java.util.TreeMap<>(); // date -> change of the circulating supply on it
            double raised = 0;
            String first = "";
            for (JsonElement e : c.has("rounds") ? c.getAsJsonArray("rounds") : new JsonArray()) {
                JsonObject o = e.getAsJsonObject();
                raised += d(o, "amount") * d(o, "price");
                steps.merge(o.get("time").getAsLong(), d(o, "amount"), Double::sum);
                if (first.isEmpty()) first = java.time.LocalDate.ofEpochDay(o.get("time").getAsLong() / 86400).toString();
                items.add(new String[]{s(o, "name"), String.format(Locale.ROOT, "%,.2fM %s", d(o, "amount") / 1e6, s(c, "symbol")), String.format(Locale.ROOT, "$%,d", Math.round(d(o, "amount") * d(o, "price")))});
            }
            for (String k : new String[]{"unlocks", "burns"}) for (JsonElement e : c.has(k) ? c.getAsJsonArray(k) : new JsonArray()) {
                JsonObject o = e.getAsJsonObject();
                (k.equals("unlocks") ? unlock : destroy).add(map("tickertime", o.get("time").getAsLong(), "volume", d(o, "volume"), "calcvalue",
                        String.format(Locale.ROOT, "$%,d", Math.round(d(o, "volume") * st.price(c))), "remark", s(o, "remark"), "lockuptype", 0));
                steps.merge(o.get("time").getAsLong(), k.equals("unlocks") ? d(o, "volume") : -d(o, "volume"), Double::sum);
            }
            // circulation over time: the supply now, less what is sold or unlocked (plus what is burnt) between a date and now, beside the cap
            if (!steps.isEmpty()) steps.putIfAbsent(st.now, 0.0);
            for (long t : steps.keySet()) {
                double v = sup;
                for (Map.Entry<Long, Double> x : steps.entrySet()) v += x.getValue() * ((x.getKey() <= t ? 1 : 0) - (x.getKey() <= st.now ? 1 : 0));
                kline.add(max > 0 ? java.util.Arrays.asList((double) t, v, max) : java.util.Arrays.asList((double) t, v));
            }
            String span = steps.isEmpty() ? "" : String.format(named(r, "%3$s in circulation from %1$s to %2$s, at each sale, unlock and burn; dates after today are scheduled.",
                    "%1$sから%2$sまでの%3$s流通量（各販売・アンロック・焼却の時点、今日より後は予定）。", "%1$s至%2$s的%3$s流通量（按每次发售、解锁和销毁计算，今天之后为计划）。",
                    "%1$s至%2$s的%3$s流通量（按每次發售、解鎖和銷毀計算，今天之後為計劃）。"), java.time.LocalDate.ofEpochDay(steps.firstKey() / 86400), java.time.LocalDate.ofEpochDay(steps.lastKey() / 86400), s(c, "symbol"));
            return map("code", s(c, "code"), "inflation", max > 0 ? "Capped at " + String.format(Locale.ROOT, "%,d", Math.round(max)) + " " + s(c, "symbol") : "No cap",
                    "allot", map("amount", max > 0 ? max : sup, "list", parts), "crowdfunding", map("ico_first", first,
                            "ico_sum", items.isEmpty() ? "" : String.format(Locale.ROOT, "$%,d", Math.round(raised)), "items", items),
                    "circulate", map("names", kline.isEmpty() ? new ArrayList<>()
                            : java.util.Arrays.asList(named(r, "Circulating supply", "流通量", "流通量", "流通量"), named(r, "Max supply", "最大供給量", "最大供应量", "最大供應量")).subList(0, max > 0 ? 2 : 1), "desc", span, "kline", kline), "unlock", unlock, "destroy", destroy);
        });
        s.on("*", "api/v2/coin/newcount", r -> {
            String code = s(coinOf(r), "code");
            int news = articles("", code, "", "").size(), events = 0, comments = 0;
            for (Map<String, Object> e : events(r)) events++;
            for (Map<String, Object> c : st.comments) if (code.equals(c.get("code"))) comments++;
            return map("news", news, "newscount", news, "event", events, "eventcount", events, "comment", comments, "commentcount", comments, "total", news + events + comments,
                    "dev", events, "fork", 0, "intell", articles("flash", code, "", "").size());
        });
        s.on("*", "api/v2/coin/comment_stat", r -> {
            String code = s(coinOf(r), "code");
            int[] v = st.votes.getOrDefault(code, new int[2]);
            int total = v[0] + v[1];
            double lp = total == 0 ? 50 : round(100.0 * v[0] / total);
            return map("code", code, "long", v[0], "short", v[1], "total", total, "longrate", lp, "shortrate", round(100 - lp), "long_percent", lp,
                    "short_percent", round(100 - lp), "comment", comments(r, code).get("list"), "commentcount", (int) st.comments.stream().filter(c -> code.equals(c.get("code"))).count());
        });
        s.on("*", "api/v2/coin/comment", r -> comments(r, s(coinOf(r), "code")));
        StubServer.Handler vote = r -> {
            String mid = needMid(r);
            JsonObject c = coinOf(r);
            String code = s(c, "code");
            int[] v = st.votes.computeIfAbsent(code, k -> new int[2]);
            String content = r.str("content");
            if (!content.isEmpty()) {
                st.comments.add(map("id", st.id(), "code", code, "mid", mid, "content", content, "vote", r.integer("vote,type,longshort", 0), "time", System.currentTimeMillis() / 1000));
            } else {
                int side = r.integer("type,longshort,vote,direction", 1);
                synchronized (v) { v[side == 1 ? 0 : 1]++; }
            }
            return new StubServer.Bare(map("msg", "success", "code", 200, "data", content.isEmpty() ? v[0] + v[1] : 1));
        };
        s.on("POST", "api/v2/coin/longshort", vote);
        s.on("POST", "api/v2/coin/addcomment", vote);
        s.on("*", "api/v3/coin/history", r -> {
            JsonObject c = coinOf(r);
            // begintime and endtime are days written yyyyMMdd (TimeUtils.getDefaultFormat5); endtime's day is included
            long from = day(r.integer("begintime", 0)), to = day(r.integer("endtime", 0)) + (r.integer("endtime", 0) > 0 ? 86399 : 0);
            List<Map<String, Object>> rows = new ArrayList<>(), recs = new ArrayList<>();
            double hi = 0, lo = Double.MAX_VALUE, vol = 0;
            List<double[]> ks = st.candles(c, "1d", 30, 1);
            for (double[] k : ks) {
                if ((from > 0 && k[0] < from) || (to > 0 && k[0] > to)) continue;
                rows.add(map("tickertime", (long) k[0] * 1000, "openprice", k[1], "closeprice", k[4], "high", k[2], "low", k[3],
                        "vol", Math.round(k[5] * k[4]), "marketcap", Math.round(k[4] * d(c, "supply"))));
                hi = Math.max(hi, k[2]); lo = Math.min(lo, k[3]); vol += k[5] * k[4];
            }
            Collections.reverse(rows);
            if (!rows.isEmpty()) recs.add(map("time", java.time.LocalDate.ofEpochDay((Long) rows.get(0).get("tickertime") / 86400000).toString(), "highPrice", round(hi), "lowPrice", round(lo)));
            double open = rows.isEmpty() ? 0 : (Double) rows.get(rows.size() - 1).get("openprice"), close = rows.isEmpty() ? 0 : (Double) rows.get(0).get("closeprice");
            Map<String, Object> m = page(rows, r, 20);
            m.put("data", map("openprice", open, "closedprice", close, "vol", Math.round(vol), "changerate", open == 0 ? 0 : Store.pct((close / open - 1) * 100), "recordList", recs));
            return m;
        });
        s.on("*", "api/v3/coin/exchange", r -> {
            JsonObject c = coinOf(r);
            List<Map<String, Object>> rows = st.pairsOf(s(c, "code"));
            // the coin page's Quotes -> Futures (tickertype=1): the coin's contracts
            if (r.integer("tickertype", 0) == 1) rows = futureRows(r, "future");
            if (r.integer("tickertype", 0) == 4) rows = etfRows(s(c, "code"), "");   // Quotes -> ETF: the coin's funds
            if (!r.str("coincode").isEmpty()) {
                // the coin page's exchange list (coincode=): one row per exchange listing the coin, with the coin's volume there
                Map<String, Map<String, Object>> byEx = new java.util.LinkedHashMap<>();
                for (Map<String, Object> p : rows) {
                    Map<String, Object> x = byEx.computeIfAbsent((String) p.get("exchange"), k -> {
                        Map<String, Object> e = st.exchangeView(st.exchange(k), null);
                        return map("code", k, "name", e.get("name"), "logo", e.get("logo"), "volume", 0L, "changerate", Store.pct((Double) e.get("changerate")));
                    });
                    x.put("volume", (Long) x.get("volume") + ((Number) p.get("volume")).longValue());
                }
                rows = new ArrayList<>(byEx.values());
            }
            return page(sort(rows, r.sortKey("volume"), r.descending()), r, 20);
        });
        s.on("*", "api/v3/futuresmarket/coin/options/market", r -> {
            List<Map<String, Object>> rows = futureRows(r, "option");
            for (Map<String, Object> x : rows) x.put("logo", st.url("static/exchange/" + x.get("platform") + ".png"));   // the coin page lists the exchanges
            return page(byPositions(rows, r), r, 20);
        });
        s.on("*", "api/v2/coin/wallets", r -> {
            List<Map<String, Object>> rows = wallets(r);
            for (Map<String, Object> w : rows) w.put("types", java.util.Arrays.asList(((String) w.get("types")).split(",")));
            return listOrPage(rows, r, 20);
        });
        s.on("*", "api/v3/coin/holders", r -> {
            JsonObject c = coinOf(r);
            String code = s(c, "code");
            List<Map<String, Object>> rows = new ArrayList<>(), flows = new ArrayList<>(), hist = new ArrayList<>();
            double[] top = new double[101], shares = new double[101];
            // a token on several chains (coins.json maincoins): the chain asked (mainnetcode, else the first) holds its share of the supply
            JsonArray chains = c.has("maincoins") ? c.getAsJsonArray("maincoins") : new JsonArray();
            String chain = "";
            double supply = d(c, "supply");
            for (JsonElement e : chains) if (chain.isEmpty() || s(e.getAsJsonObject(), "maincoin").equals(r.str("mainnetcode"))) {
                chain = s(e.getAsJsonObject(), "maincoin");
                supply = d(c, "supply") * d(e.getAsJsonObject(), "share");
            }
            // the circles' shares are the on-chain rank's (Store.coinView); within a circle an address's share falls as 1 / i
            Map<String, Object> v = st.coinView(c, "");
            int[] edge = {0, 10, 20, 50, 100};
            for (int b = 1; b < edge.length; b++) {
                double harmonic = 0;
                for (int j = edge[b - 1] + 1; j <= edge[b]; j++) harmonic += 1.0 / j;
                double part = ((Number) v.get("top" + edge[b] + "rate")).doubleValue() - (b == 1 ? 0 : ((Number) v.get("top" + edge[b - 1] + "rate")).doubleValue());
                // a share at most the last of the circle above: the 1 / i fall is mixed with an even split (t) as far as that asks
                double even = part / (edge[b] - edge[b - 1]), first = part / (edge[b - 1] + 1) / harmonic, t = 1;
                if (b > 1 && first > shares[edge[b - 1]]) t = Math.max(0, (shares[edge[b - 1]] - even) / (first - even));
                for (int j = edge[b - 1] + 1; j <= edge[b]; j++) shares[j] = (1 - t) * even + t * part / j / harmonic;
            }
            // where even that passes the last share above it, the circle above is evened out as far as that asks
            for (int b = edge.length - 1; b > 1; b--) {
                int lo = edge[b - 2], hi = edge[b - 1];
                double even = 0;
                for (int j = lo + 1; j <= hi; j++) even += shares[j] / (hi - lo);
                double u = shares[hi] < shares[hi + 1] ? (even - shares[hi + 1]) / (even - shares[hi]) : 1;
                for (int j = lo + 1; j <= hi; j++) shares[j] = (1 - u) * even + u * shares[j];
            }
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = 1; i <= 100; i++) {
                double share = shares[i], pct = Store.pct(share);
                top[i] = top[i - 1] + share;
                all.add(map("address", "0x" + Integer.toHexString((code + chain + i).hashCode()) + i, "addressflag", i == 1 ? "Exchange" : "",
                        "blockurl", "", "percentage", pct, "quantity", Math.round(supply * share / 100), "change", (double) Math.round(supply * share / 100 * Store.noise(code + i, st.now / 86400) * 0.02),
                        "platform", i % 3 == 0 ? s(st.exchanges.get(i % st.exchanges.size()), "code") : "", "platform_name", i % 3 == 0 ? s(st.exchanges.get(i % st.exchanges.size()), "name") : ""));
            }
            rows.addAll(all.subList(0, Math.min(100, r.integer("per_page_top", 10))));
            // the flows: the largest moves either way (an address moves up to 2% of what it holds)
            List<Map<String, Object>> moved = new ArrayList<>(all);
            moved.sort(Comparator.comparingDouble(a -> -Math.abs((Double) a.get("change"))));
            for (Map<String, Object> a : moved) if (flows.size() < r.integer("per_page_flow", 5) && ((Double) a.get("change")) != 0) flows.add(a);
            int addrs = 1000 + Math.abs(code.hashCode() % 90000);
            for (double[] k : st.candles(c, "1d", 30, 1)) {
                double n = Store.noise(code + "h", (long) k[0]);
                hist.add(map("updatedate", (long) k[0] * 1000, "addrcount", (int) (addrs * (1 + n * 0.02)), "top10rate", Store.pct(top[10] + n), "top20rate", Store.pct(top[20] + n),
                        "top50rate", Store.pct(top[50] + n), "top100rate", Store.pct(Math.min(100, top[100] + n))));
            }
            return map("top", map("addrcount", addrs, "top10rate", round(top[10]), "top20rate", round(top[20]), "top50rate", round(top[50]), "top100rate", round(top[100])),
                    "holdcoin", map("list", hist), "holders", all.subList(0, Math.min(100, r.integer("per_page_hold", 10))), "toplist", rows, "flows", flows, "maincoins", chains);
        });
        // candles: coin charts and futures K-line ([time, high, open, low, close, volume, amount] as KlineJsonAdapter reads)
        StubServer.Handler kline = r -> {
            String ticker = r.str("tickerid,org_tickerid,code,coincode,symbol");
            Map<String, Object> f = st.futureByTicker(ticker, "");
            Map<String, Object> row = f != null ? f : rowOf(ticker, "");
            if (row == null) throw new StubServer.Fail(404, "No such ticker");
            JsonObject c = st.coin((String) row.get("code"));
            double factor = ((Number) row.get("price")).doubleValue() / st.price(c);
            String period = r.str("timetype,type,period,interval", "1d");
            int count = Math.min(r.integer("size,limit,per_page,count", 120), 500);
            List<double[]> ks = st.candles(c, period, count, factor);
            List<List<Number>> out = new ArrayList<>();
            for (double[] k : ks) out.add(java.util.Arrays.asList((long) k[0], k[2], k[1], k[3], k[4], k[5], round(k[5] * k[4])));
            return map("ch", "kline:" + ticker + ":" + period, "t", period, "c", ticker, "kline", out, "tickerid", ticker, "data", out);
        };
        s.on("*", "api/v3/kline/market", kline);
        s.on("*", "api/v2/coin/charts", r -> {
            JsonObject c = coinOf(r);
            return st.periodChanges(c);
        });
        s.on("*", "api/v3/kline/klineindex", r -> {
            // the indicator summary KLineIndex reads, worked out from the contract's candles: 2 buy, 0 neutral, -2 sell
            Map<String, Object> f = st.futureByTicker(r.str("tickerid"), "");
            Map<String, Object> row = f != null ? f : rowOf(r.str("tickerid"), "");
            if (row == null) throw new StubServer.Fail(404, "No such ticker");
            JsonObject c = st.coin((String) row.get("code"));
            List<double[]> ks = st.candles(c, r.str("timetype", "1d"), 220, ((Number) row.get("price")).doubleValue() / st.price(c));
            int n = ks.size();
            double[] close = new double[n];
            for (int i = 0; i < n; i++) close[i] = ks.get(i)[4];
            double last = close[n - 1];
            int[] ma = new int[3], ti = new int[3];
            List<Map<String, Object>> malist = new ArrayList<>(), tilist = new ArrayList<>();
            for (int len : new int[]{5, 10, 20, 50, 100, 200}) {
                double sma = 0, ema = close[n - len], k = 2.0 / (len + 1);
                for (int i = n - len; i < n; i++) { sma += close[i] / len; ema = close[i] * k + ema * (1 - k); }
                int sd = last > sma ? 2 : last < sma ? -2 : 0, md = last > ema ? 2 : last < ema ? -2 : 0;
                ma[1 - sd / 2]++; ma[1 - md / 2]++;
                malist.add(map("name", "MA" + len, "standard", round(sma), "sdesc", sd, "move", round(ema), "mdesc", md));
            }
            double up = 0, down = 0, hi = -Double.MAX_VALUE, lo = Double.MAX_VALUE;
            for (int i = n - 14; i < n; i++) {
                double dlt = close[i] - close[i - 1];
                if (dlt > 0) up += dlt; else down -= dlt;
                hi = Math.max(hi, ks.get(i)[2]); lo = Math.min(lo, ks.get(i)[3]);
            }
            double rsi = down == 0 ? 100 : 100 - 100 / (1 + up / down), wr = hi == lo ? -50 : (hi - last) / (hi - lo) * -100;
            double roc = (last / close[n - 13] - 1) * 100, mom = last - close[n - 11];
            double[][] values = {{rsi, rsi > 70 ? -2 : rsi < 30 ? 2 : 0}, {wr, wr > -20 ? -2 : wr < -80 ? 2 : 0}, {roc, Math.signum(roc) * 2}, {mom, Math.signum(mom) * 2}};
            String[] names = {"RSI(14)", "Williams %R", "ROC", "Momentum(10)"};
            for (int i = 0; i < names.length; i++) {
                int op = (int) values[i][1];
                ti[1 - op / 2]++;
                tilist.add(map("name", names[i], "value", round(values[i][0]), "operate", op));
            }
            double[] prev = ks.get(n - 2);
            double h = prev[2], l = prev[3], p = (h + l + prev[4]) / 3;
            List<Map<String, Object>> ppi = new ArrayList<>();
            ppi.add(map("name", "Classic", "s3", round(l - 2 * (h - p)), "s2", round(p - (h - l)), "s1", round(2 * p - h), "p", round(p),
                    "r1", round(2 * p - l), "r2", round(p + (h - l)), "r3", round(h + 2 * (p - l))));
            ppi.add(map("name", "Fibonacci", "s3", round(p - (h - l)), "s2", round(p - 0.618 * (h - l)), "s1", round(p - 0.382 * (h - l)), "p", round(p),
                    "r1", round(p + 0.382 * (h - l)), "r2", round(p + 0.618 * (h - l)), "r3", round(p + (h - l))));
            int masum = Integer.compare(ma[0], ma[2]) * 2, tisum = Integer.compare(ti[0], ti[2]) * 2;
            return map("time", (long) ks.get(n - 1)[0], "sum", Integer.compare(ma[0] + ti[0], ma[2] + ti[2]) * 2, "masum", masum, "tisum", tisum,
                    "ma", ma, "ti", ti, "ppilist", ppi, "tilist", tilist, "malist", malist);
        });
        s.on("*", "kline", r -> {
            // the H5 contract chart (ChartWebViewLayout): a plain page naming the contract and its last candles; no chart renderer
            Map<String, Object> f = st.futureByTicker(r.str("tickerid"), "");
            Map<String, Object> row = f != null ? f : rowOf(r.str("tickerid"), "");
            if (row == null) throw new StubServer.Fail(404, "No such ticker");
            JsonObject c = st.coin((String) row.get("code"));
            StringBuilder text = new StringBuilder("Last price " + row.get("price") + ". Daily closes: ");
            for (double[] k : st.candles(c, "1d", 7, ((Number) row.get("price")).doubleValue() / st.price(c))) text.append(round(k[4])).append(' ');
            return new StubServer.Page(html(r.str("tickerid") + " chart", text.toString().trim()));
        });
        s.on("*", "api/v3/coin/capitaltrend", r -> {
            JsonObject c = coinOf(r);
            // the day's turnover split into big, middle and small orders, in and out
            double vol = d(c, "volume24h") / Math.max(1, r.integer("timetype", 1) == 1 ? 1 : 1.0 / r.integer("timetype", 1));
            String k = s(c, "code") + r.str("timetype");
            double[] share = {0.45, 0.35, 0.20};
            String[] size = {"big", "mid", "small"};
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < 3; i++) {
                double in = vol * share[i] * (0.5 + 0.05 * Store.noise(k + size[i], st.now / 3600));
                m.put(size[i] + "_single_inflow", (double) Math.round(in));
                m.put(size[i] + "_single_outflow", (double) Math.round(vol * share[i] - in));
            }
            return m;
        });
        s.on("*", "api/v3/coin/netinflowinfivedays", r -> {
            JsonObject c = coinOf(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (double[] k : st.candles(c, "1d", 5, 1)) rows.add(map("tickertime", (long) k[0], "summary", Math.round(k[5] * k[4] * 0.04 * Store.noise(s(c, "code"), (long) k[0]))));
            return map("netInflowItemViewModels", rows);
        });
        s.on("*", "api/v3/events", r -> page(events(r), r, 20));
        s.on("*", "api/v2/coin/bigeventpage", r -> {
            // a project's development events as CoinDevelopData reads them: id, day written out, title, and a tag on the important ones
            List<Map<String, Object>> rows = events(r);
            for (Map<String, Object> e : rows) e.putAll(map("eventid", e.get("id"), "eventdate", new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date(((Number) e.get("issuetime")).longValue() * 1000)),
                    "link", "", "tagname", ((Number) e.get("important")).intValue() == 1 ? "Important" : ""));
            return page(rows, r, 20);
        });
        s.on("*", "api/v2/coin/bigevent", r -> events(r));
        s.on("*", "api/v2/coin/intelligence", r -> {
            // the coin's flash news as FrontLineData reads them: time (createtime, seconds), link, degree 1 for a graded one
            List<Map<String, Object>> rows = articles("flash", s(coinOf(r), "code"), "", "");
            for (Map<String, Object> a : rows) a.putAll(map("createtime", a.get("issuetime"), "link", a.get("url"), "degree", ((Number) a.get("grade")).intValue() > 0 ? 1 : 0, "tag", new ArrayList<>()));
            return page(rows, r, 20);
        });
        s.on("*", "api/v4/coin/team", r -> {
            JsonObject c = coinOf(r);
            Map<String, Object> org = map("code", s(c, "code"), "name", s(c, "name") + " Foundation", "logo", st.url("static/user/team.png"), "intro", "Core team",
                    "description", s(c, "intro"), "linkinlink", s(c, "website"), "twitterlink", "");
            return map("team", map("member", Collections.singletonList(org), "consultant", new ArrayList<>(), "org", map("address", s(c, "website"), "img", st.url("static/user/team.png"))),
                    "agency", agencies(c), "coinfounderqa", new ArrayList<>());
        });
        s.on("*", "api/v3/agency/coins", r -> {
            JsonObject e = st.exchange(r.str("code"));
            if (e == null) throw new StubServer.Fail(404, "No such agency");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : st.pairsOfExchange(s(e, "code"))) {
                if (rows.stream().noneMatch(x -> x.get("code").equals(p.get("code")))) rows.add(st.coinView(st.coin((String) p.get("code")), mid(r)));
            }
            return map("agency", agency(e), "coins", page(sort(rows, "marketcap", true), r, 20));
        });
        s.on("*", "api/v2/coin/coremain", r -> {
            JsonObject c = coinOf(r);
            // core points as CorePointsEntity reads them: a title and its subtitle rows (second_title, subContent), from the coin's data
            double sup = d(c, "supply"), max = d(c, "max_supply");
            String sym = s(c, "symbol");
            JsonObject concept = null;
            for (JsonElement e : st.content.getAsJsonArray("concepts")) if (s(e.getAsJsonObject(), "code").equals(s(c, "concept"))) concept = e.getAsJsonObject();
            String conceptName = concept == null ? s(c, "concept") : s(concept, "name"), conceptDesc = concept == null ? "" : s(concept, "desc");
            return java.util.Arrays.asList(
                    map("title", "Supply", "content", String.format(Locale.ROOT, "%.0f %s circulating", sup, sym), "subtitle", java.util.Arrays.asList(
                            map("second_title", "Circulating supply", "subContent", String.format(Locale.ROOT, "%,.0f %s", sup, sym)),
                            map("second_title", "Max supply", "subContent", max > 0 ? String.format(Locale.ROOT, "%,.0f %s (%.2f%% circulating)", max, sym, sup / max * 100) : "No cap"))),
                    map("title", "Market", "content", "", "subtitle", java.util.Arrays.asList(
                            map("second_title", "Market rank", "subContent", "No." + st.rank(c)),
                            map("second_title", "All-time high", "subContent", String.format(Locale.ROOT, "$%,.2f", d(c, "ath"))))),
                    map("title", "Concept", "content", s(c, "concept"), "subtitle", java.util.Collections.singletonList(
                            map("second_title", conceptName, "subContent", conceptDesc))),
                    map("title", "Website", "content", s(c, "website"), "subtitle", java.util.Collections.singletonList(
                            map("second_title", "Website", "subContent", s(c, "website")))));
        });
        s.on("*", "api/v2/coin/issue", r -> {
            JsonObject c = coinOf(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : st.config.getAsJsonArray("faqs")) {
                JsonArray a = e.getAsJsonArray();
                rows.add(map("id", a.get(0).getAsInt(), "title", a.get(1).getAsString(), "question", a.get(1).getAsString(), "content", a.get(2).getAsString(), "code", s(c, "code"),
                        "link", st.url("h5/faq/" + a.get(0).getAsInt())));
            }
            return page(rows, r, 20);
        });
        s.on("*", "h5/faq/{id}", r -> {
            for (JsonElement e : st.config.getAsJsonArray("faqs")) {
                JsonArray a = e.getAsJsonArray();
                if (r.str("id").equals(a.get(0).getAsString())) return new StubServer.Page(html(a.get(1).getAsString(), a.get(2).getAsString()));
            }
            throw new StubServer.Fail(404, "No such question");
        });
        s.on("*", "api/v2/coin/forking", r -> new ArrayList<>());
        s.on("*", "api/v5/news/cointwitter", r -> {
            // the coin's posts (TwitterBean), newest first
            String code = s(coinOf(r), "code");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : st.content.getAsJsonArray("tweets")) {
                JsonObject t = e.getAsJsonObject();
                if (!s(t, "coin").equals(code)) continue;
                rows.add(map("articleid", t.get("id").getAsLong(), "authorname", s(t, "author"), "authoravatar", st.url("static/user/" + s(t, "author").replace(' ', '_') + ".png"),
                        "content", s(t, "content"), "publishtime", st.now - 3600L * t.get("hours_ago").getAsLong()));
            }
            return page(sort(rows, "publishtime", true), r, 20);
        });
        s.on("*", "api/v5/news/translate", r -> {
            for (Map<String, Object> a : articles("", "", "", "")) if (String.valueOf(a.get("id")).equals(r.str("articleid,id"))) return a.get("content");
            for (JsonElement e : st.content.getAsJsonArray("tweets")) if (e.getAsJsonObject().get("id").getAsString().equals(r.str("articleid,id"))) return s(e.getAsJsonObject(), "content");
            throw new StubServer.Fail(404, "No such article");
        });
        s.on("*", "api/v3/coin/hotsocial", r -> {
            JsonObject c = coinOf(r);
            String code = s(c, "code");
            List<Map<String, Object>> dev = new ArrayList<>();
            Map<String, Object> social = new LinkedHashMap<>();
            List<double[]> ks = st.candles(c, "1d", 30, 1);
            int base = 1000 * (13 - st.rank(c));
            // series 1 reddit, 2 twitter, 3 facebook (HeatCoin): each ends at the coin's followers there (data set), a day back
            // a seventh of the week's new ones fewer; 4 github ends at the watchers the Github button shows, a few a day fewer
            long[] end = {0, 0, 0, 0, base / 10}, week = {0, 0, 0, 0, base / 100};
            for (int i = 1; i <= 3; i++) {
                JsonArray f = c.getAsJsonObject("social").getAsJsonArray(new String[]{"", "reddit", "twitter", "facebook"}[i]);
                end[i] = f.get(0).getAsLong();
                week[i] = f.get(1).getAsLong();
            }
            for (int i = 1; i <= 4; i++) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int d = 0; d < ks.size(); d++) rows.add(map("updatedate", (long) ks.get(d)[0] * 1000, "focus", (int) (end[i] - week[i] * (ks.size() - 1 - d) / 7)));
                social.put(String.valueOf(i), rows);
            }
            // a day of commits is dated yyyyMMdd (TimeUtils.getDefaultFormat5, which HeatCoinChartView parses)
            for (double[] k : ks) dev.add(map("updatedate", java.time.LocalDate.ofEpochDay((long) k[0] / 86400).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE),
                    "commits", (int) (20 + 15 * Store.noise(code + "dev", (long) k[0]))));
            return map("social", map("updatedate", java.time.LocalDate.ofEpochDay(st.now / 86400).toString(), "commits", base * 3, "star", base, "fork", base / 4, "contributors", base / 50, "watch", base / 10,
                    "facebookcount", end[3], "twittercount", end[2], "redditcount", end[1]), "devlist", dev, "scocialMap", social);
        });
        s.on("*", "api/v1/his/coin/hotsearch/index/{coinCode}", r -> {
            JsonObject c = coinOf(r);
            List<List<Long>> rows = new ArrayList<>();
            List<Double> vals = new ArrayList<>();
            for (double[] k : st.candles(c, "1d", 30, 1)) {
                long g = Math.round(500 + 400 * Store.noise(s(c, "code") + "hot", (long) k[0]));
                rows.add(java.util.Arrays.asList((long) k[0], g, g / 2));
                vals.add((double) g);
            }
            // [update time in seconds, Google index, its change over 7 days in %, Baidu index, its change over 7 days in %]
            int n = rows.size();
            List<Long> now = rows.get(n - 1), week = rows.get(Math.max(0, n - 8));
            return map("data", java.util.Arrays.asList((double) now.get(0), (double) now.get(1), Store.pct((now.get(1) * 100.0 / week.get(1)) - 100),
                    (double) now.get(2), Store.pct((now.get(2) * 100.0 / week.get(2)) - 100)), "chart", rows);
        });
    }

    // ---------------------------------------------------------------- search

    /** The coin a search keyword names exactly (code or symbol), else null: its section lists what holds or trades it. */
    JsonObject searchedCoin(Req r) {
        JsonObject c = st.coin(r.keyword());
        return c != null && (s(c, "code").equalsIgnoreCase(r.keyword()) || s(c, "symbol").equalsIgnoreCase(r.keyword())) ? c : null;
    }

    /** Wallets as the search reads them (Wallet); byCoin: those holding the searched coin. */
    List<Map<String, Object>> searchWallets(Req r, boolean byCoin) {
        JsonObject c = searchedCoin(r);
        if (byCoin && c == null) return new ArrayList<>();
        return byCoin ? wallets(r, "", c) : wallets(r, r.keyword(), null);
    }

    /** Exchanges as the search reads them; byCoin: those listing the searched coin. */
    List<Map<String, Object>> searchExchanges(Req r, boolean byCoin) {
        JsonObject c = searchedCoin(r);
        if (!byCoin) return exchangeResults(r);
        List<Map<String, Object>> out = new ArrayList<>();
        if (c != null) for (Map<String, Object> e : exchangeResults(exchangeRows(r, ""))) {
            for (Map<String, Object> p : st.pairsOfExchange((String) e.get("code"))) if (s(c, "code").equals(p.get("code"))) { out.add(e); break; }
        }
        return out;
    }

    /** One section of a grouped search answer: {count, symbol, list (first n), page 1}. */
    static Map<String, Object> section(List<?> rows, int n, String symbol) {
        return map("count", rows.size(), "symbol", symbol, "list", first(rows, n), "page", 1);
    }

    /** Articles with the caller's own vote as actiontype ("1" bullish, "0" bearish, "" none). */
    List<Map<String, Object>> voted(List<Map<String, Object>> rows, Req r) {
        for (Map<String, Object> a : rows) {
            int[] mine = st.votes.get("article:" + a.get("id") + "|" + voter(r));
            a.put("actiontype", mine == null ? "" : String.valueOf(mine[0]));
        }
        return rows;
    }

    /** Options rows (search Options): exercisetime the expiry in seconds, refreshtime now. */
    List<Map<String, Object>> optionRows(Req r) {
        List<Map<String, Object>> out = futureRows(r, "option");
        for (Map<String, Object> o : out) {
            o.put("exercisetime", java.time.LocalDate.parse((String) o.get("expiry"), java.time.format.DateTimeFormatter.BASIC_ISO_DATE).toEpochDay() * 86400L + 8 * 3600);
            o.put("refreshtime", st.now);
        }
        return out;
    }

    private void search(StubServer s) {
        s.on("*", "api/v3/coin/search", r -> page(coinRows(r), r, 20));
        s.on("*", "api/v1/search/coin/page", r -> page(coinRows(r), r, 20));
        s.on("*", "api/v1/asset/search/coin", r -> coinRows(r));
        s.on("*", "api/v1/search", r -> {
            List<Map<String, Object>> coins = coinRows(r), ex = searchExchanges(r, false), exc = searchExchanges(r, true), pairs = pairRows(r), ws = searchWallets(r, true);
            JsonObject c = searchedCoin(r);
            List<Map<String, Object>> cs = concepts(r);
            return map("coins", section(coins, 5, ""), "platform", section(ex, 5, ""), "platformcoin", section(exc, 5, c == null ? "" : s(c, "symbol")),
                    "walletcoin", section(ws, 5, c == null ? "" : s(c, "symbol")), "pairs", section(pairs, 5, c == null ? "" : s(c, "symbol")),
                    "news", first(voted(articles("", "", "", r.keyword()), r), 5), "concepts", map("count", cs.size(), "list", cs),
                    "coincount", coins.size(), "platformcount", ex.size() + exc.size(), "walletcount", ws.size() + searchWallets(r, false).size());
        });
        s.on("*", "api/v1/search/recommend", r -> {
            List<Map<String, Object>> coins = sort(coinRows(r), "change_percent", true);
            return map("coins", first(coins, 6), "concepts", first(sort(concepts(r), "change_percent", true), 4),
                    "news", first(voted(articles("article", "", "", ""), r), 3),
                    "recommends", java.util.Arrays.asList(map("code", "futures", "name", "Futures", "desc", "Contracts by open interest", "icon", st.url("static/icon/futures.png"), "jumptype", 2, "jumpurl", "futures", "color", "#3B7CFF", "sort", 1),
                            map("code", "calendar", "name", "Calendar", "desc", "Coming events", "icon", st.url("static/icon/calendar.png"), "jumptype", 1, "jumpurl", st.url("h5/calendar?filter=1&orderby=asc"), "color", "#FF8A00", "sort", 2),
                            map("code", "fastrise", "name", "Fast risers", "desc", "Sharpest rises within the hour", "icon", st.url("static/icon/fastrise.png"), "jumptype", 2, "jumpurl", "fastrise", "color", "#00B386", "sort", 3),
                            map("code", "maxamplitude", "name", "24h amplitude", "desc", "Widest 24h price swings", "icon", st.url("static/icon/maxamplitude.png"), "jumptype", 2, "jumpurl", "maxamplitude", "color", "#8A5CF6", "sort", 4)));
        });
        s.on("*", "h5/calendar", r -> {
            // the Calendar card's web page: the events the query picks, each as coin, day and title
            StringBuilder text = new StringBuilder();
            for (Map<String, Object> e : events(r)) text.append(e.get("symbol")).append(", ")
                    .append(java.time.LocalDate.ofEpochDay(((Number) e.get("issuetime")).longValue() / 86400)).append(": ").append(e.get("title")).append(". ");
            return new StubServer.Page(html("Calendar", text.length() == 0 ? "No coming events." : text.toString().trim()));
        });
        // the other pages the app opens on its own host (BQI_H5_URL, WEBSITE_URL): a title and what the page is
        s.on("*", "agreement.html", r -> new StubServer.Page(html("User agreement", "Terms of use of this app with the stand-in server: a test server "
                + "answering from a small made-up data set. Prices and figures are computed from that data; nothing here is advice or a real market.")));
        s.on("*", "privacy.html", r -> new StubServer.Page(html("Privacy policy", "The stand-in server keeps the accounts, follows, posts, likes and "
                + "settings sent to it in memory for the run only; nothing is written to disk or passed on.")));
        s.on("*", "exrank.html", r -> {
            // as api/v2/exchange/rank sorts them, and what the list's rank number and risk mark are (Store.exchangeView)
            StringBuilder now = new StringBuilder();
            for (Map<String, Object> e : sort(exchangeRows(r, ""), "volume", true)) now.append(now.length() == 0 ? "" : ", ").append(e.get("name"));
            return new StubServer.Page(html("Exchange ranking", "The list orders exchanges by 24 h volume, the sum of the volumes of the pairs each one "
                    + "lists, highest first; a tapped column heading sorts by that column instead. The number beside an exchange is its place in the data "
                    + "set's ranking, its stars (1 to 5) its rating there; one with 3 stars or fewer is marked risky and shows no number. By volume now: " + now + "."));
        });
        s.on("*", "marketindex.html", r -> {
            double[] total = totalCap(r);
            return new StubServer.Page(html("Market index", String.format(Locale.ROOT, "The total market cap of the stand-in's %d coins: %,.0f USD, "
                    + "%+.2f%% in 24 h.", st.coins.size(), total[0], total[1])));
        });
        s.on("*", "outerdisk.html", r -> new StubServer.Page(html("World indices", "Stock indices and gold are not in the stand-in's data set, "
                + "which holds coins, exchanges and their contracts only; this page has no figures.")));
        s.on("*", "sentimentindex.html", r -> new StubServer.Page(html("Market mood", String.format(Locale.ROOT, "The discover page's mood index is 50 plus "
                + "five times BTC's 24 h change in percent; now %.0f.", moodIndex()))));
        s.on("*", "h5/quantify.html", r -> new StubServer.Page(html("Quant picks", "Each coin is scored 0 to 100: 50, plus four times its 24 h change "
                + "in percent, plus its turnover in percent; the list shows the highest score first.")));
        s.on("*", "app", r -> {
            JsonObject about = st.config.getAsJsonObject("about");
            return new StubServer.Page(html("Get the app", "The app's version " + s(about, "version") + " (" + s(about, "remark") + ") downloads from "
                    + st.url(s(about, "updateurl")) + "."));
        });
        s.on("*", "app/latest.apk", r -> {
            // the update package the stand-in's appabout answer hands out: a zip with a note of the version, not an installable app
            JsonObject about = st.config.getAsJsonObject("about");
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
                z.putNextEntry(new java.util.zip.ZipEntry("README.txt"));
                z.write(("Stand-in update package, version " + s(about, "version") + ". It holds no app.\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        s.on("*", "api/v1/search/exchange", r -> {
            JsonObject c = searchedCoin(r);
            String sym = c == null ? "" : s(c, "symbol");
            return map("default", section(searchExchanges(r, false), 10, ""), "defaultcoin", section(searchExchanges(r, true), 10, sym),
                    "dex", section(dexResults(r, false), 10, ""), "dexcoin", section(dexResults(r, true), 10, sym));
        });
        s.on("*", "api/v1/search/exchange/page", r -> {
            // t: default (centralised) / dex, a "coin" suffix for those trading the searched coin
            String t = r.str("t", "default");
            boolean byCoin = t.endsWith("coin");
            return page(t.startsWith("dex") ? dexResults(r, byCoin) : searchExchanges(r, byCoin), r, 20);
        });
        s.on("*", "api/v2/exchange/search", r -> page(exchangeResults(r), r, 20));
        s.on("*", "api/v2/exchange/hot", r -> sort(exchangeResults(r), "volume", true));
        s.on("*", "api/v1/asset/search/hotplatform", r -> sort(exchangeRows(r), "volume", true));
        s.on("*", "api/v1/search/pair", r -> {
            JsonObject c = searchedCoin(r);
            String sym = c == null ? "" : s(c, "symbol");
            return map("spots", section(pairRows(r), 10, sym), "futures", section(futureRows(r, "future"), 10, sym),
                    "dex", section(dexPairs(r), 10, sym), "options", section(optionRows(r), 10, sym));
        });
        s.on("*", "api/v1/search/pair/page", r -> {
            String t = r.str("t,type", "spot").toLowerCase(Locale.ROOT);
            return page(t.startsWith("fut") ? futureRows(r, "future") : t.startsWith("opt") ? optionRows(r) : t.startsWith("dex") ? dexPairs(r) : pairRows(r), r, 20);
        });
        s.on("*", "api/v5/push/searchticker", r -> {
            List<Map<String, Object>> rows = pairRows(r);
            rows.forEach(x -> x.put("title", x.get("pair1"))); // the base symbol; the quote comes as pair2
            List<Map<String, Object>> contracts = futureRows(r, "future");
            contracts.forEach(x -> x.putIfAbsent("pair2", x.get("market")));   // a contract's quote, as a pair's
            rows.addAll(contracts);
            JsonObject c = st.coin(r.str("code"));
            if (c != null) rows.removeIf(x -> !s(c, "code").equals(x.get("code")));
            return page(rows, r, 20);
        });
        s.on("*", "api/v1/search/wallet", r -> {
            JsonObject c = searchedCoin(r);
            return map("default", section(searchWallets(r, false), 10, ""), "coin", section(searchWallets(r, true), 10, c == null ? "" : s(c, "symbol")));
        });
        s.on("*", "api/v1/search/wallet/page", r -> page(searchWallets(r, "coin".equals(r.str("t"))), r, 20));
        s.on("*", "api/v1/search/news/page", r -> {
            // t: flash (flash news), notice, article; focus (or anything else) every kind
            String t = r.str("t", "focus");
            boolean all = !(t.equals("flash") || t.equals("notice") || t.equals("article"));
            Map<String, Object> out = page(voted(articles(all ? "" : t, "", "", r.keyword()), r), r, 20);
            if (all) {
                // the search of every kind names the channels (navs) it can be narrowed to: "all", then the news menu's
                // flash, article and notice channels (by their tab_type), the search kind as their code
                List<Map<String, Object>> navs = new ArrayList<>();
                navs.add(map("code", "focus", "name", "All"));
                for (JsonElement e : st.config.getAsJsonObject("menus").getAsJsonArray("3")) {
                    String code = e.getAsJsonArray().get(0).getAsString(), kind = new String[]{"article", "flash", "notice", ""}[e.getAsJsonArray().get(2).getAsInt()];
                    if (!kind.isEmpty() && (!kind.equals("article") || code.equals("article"))) navs.add(map("code", kind, "name", e.getAsJsonArray().get(1).getAsString()));
                }
                out.put("navs", navs);
            }
            return out;
        });
        s.on("*", "api/v4/search/news", r -> page(voted(articles("", "", "", r.keyword()), r), r, 20));
    }

    static <T> List<T> first(List<T> l, int n) {
        return new ArrayList<>(l.subList(0, Math.min(n, l.size())));
    }

    /** A plain page: a heading and one paragraph, escaped. */
    static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + escape(title)
                + "</title></head><body><h3>" + escape(title) + "</h3><p>" + escape(text) + "</p></body></html>";
    }

    static String escape(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A day written yyyyMMdd as epoch seconds at its start (UTC); 0 stays 0. */
    static long day(int yyyymmdd) {
        return yyyymmdd <= 0 ? 0 : java.time.LocalDate.of(yyyymmdd / 10000, yyyymmdd / 100 % 100, yyyymmdd % 100).toEpochDay() * 86400;
    }

    // ---------------------------------------------------------------- watchlist: groups, follows, memos

    private void follow(StubServer s) {
        StubServer.Handler focusList = r -> {
            String mid = needMid(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, Map<String, Object>> gs = st.groupsOf(mid);
            String gid = r.str("groupid,group_id", "");
            for (Map<String, Object> g : gs.values()) {
                if (!gid.isEmpty() && !gid.equals(g.get("id")) && !"-1".equals(gid)) continue;
                for (Map<String, Object> i : Store.items(g)) {
                    Map<String, Object> row = rowOf((String) i.get("code"), mid);
                    if (row == null) continue;
                    if (Boolean.TRUE.equals(row.get("show_kline"))) row.put("code", row.get("tickerid")); // a contract goes by its ticker
                    row.put("groupid", g.get("id"));
                    row.put("remark", i.getOrDefault("remark", ""));
                    row.put("hasremark", "".equals(i.getOrDefault("remark", "")) ? 0 : 1);
                    row.put("focustime", i.get("time"));
                    row.put("isfocus", true);
                    boolean dup = false;
                    for (Map<String, Object> x : rows) if (x.get("tickerid").equals(row.get("tickerid"))) dup = true;
                    if (!dup) rows.add(row);
                }
            }
            return marketData(rows, r, "position"); // unsorted: the groups' own order
        };
        s.on("GET", "api/v5/coin/focus", focusList);
        s.on("*", "api/v3/coin/focus_ticker", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String c : codes(r)) { Map<String, Object> x = rowOf(c, mid(r)); if (x != null) rows.add(x); }
            return marketData(rows, r, "marketcap");
        });
        s.on("GET", "api/v5/coin/focus_group", r -> {
            String mid = needMid(r), code = r.str("code");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : st.groupsOf(mid).values()) {
                boolean exists = false;
                for (Map<String, Object> i : Store.items(g)) if (i.get("code").equals(code)) exists = true;
                out.add(map("groupid", g.get("id"), "groupname", g.get("name"), "name", g.get("name"), "orderno", g.getOrDefault("order", 0),
                        "focuscount", Store.items(g).size(), "exists", exists));
            }
            out.sort(Comparator.comparingInt(g -> ((Number) g.get("orderno")).intValue()));
            return out;
        });
        s.on("*", "api/v3/coin/focus_group_add", r -> {
            String mid = needMid(r), name = r.str("groupname,name,title");
            if (name.isEmpty()) throw new StubServer.Fail(400, "Group name is empty");
            for (Map<String, Object> g : st.groupsOf(mid).values()) if (name.equals(g.get("name"))) throw new StubServer.Fail(400, "Group exists");
            long id = st.id();
            st.groupsOf(mid).put(String.valueOf(id), map("id", String.valueOf(id), "groupid", String.valueOf(id), "name", name, "order", st.groupsOf(mid).size(),
                    "items", new CopyOnWriteArrayList<Map<String, Object>>()));
            return id;
        });
        s.on("*", "api/v5/coin/focus_group_edit", r -> {
            // the groups in their new order, each with its (new) name
            Map<String, Map<String, Object>> gs = st.groupsOf(needMid(r));
            JsonArray list = r.json.has("list") ? r.json.getAsJsonArray("list") : new JsonArray();
            for (int i = 0; i < list.size(); i++) {
                JsonObject x = list.get(i).getAsJsonObject();
                Map<String, Object> g = gs.get(x.has("groupid") ? x.get("groupid").getAsString() : "");
                if (g == null) continue;
                if (x.has("groupname") && !x.get("groupname").getAsString().isEmpty()) g.put("name", x.get("groupname").getAsString());
                g.put("order", i);
            }
            return true;
        });
        s.on("*", "api/v3/coin/focus_group_del", r -> {
            String mid = needMid(r);
            List<String> ids = strings(r.body("groupids"));
            if (ids.isEmpty()) ids.add(r.str("groupids,groupid,group_id,gid"));
            for (String id : ids) if ("0".equals(id) || !st.groupsOf(mid).containsKey(id)) throw new StubServer.Fail(400, "This group cannot be deleted");
            for (String id : ids) st.groupsOf(mid).remove(id);
            return true;
        });
        StubServer.Handler edit = r -> {
            String mid = needMid(r);
            boolean add = follows(r);
            List<String> list = codes(r);
            if (list.isEmpty()) throw new StubServer.Fail(400, "Nothing to follow");
            Map<String, Map<String, Object>> gs = st.groupsOf(mid);
            String gid = r.str("groupid,group_id", "0");
            for (String code : list) {
                if (rowOf(code, mid) == null) throw new StubServer.Fail(404, "No such coin: " + code);
                for (Map<String, Object> g : gs.values()) {
                    if (!add && (gid.equals("0") || gid.equals(g.get("id")))) Store.items(g).removeIf(i -> code.equals(i.get("code")));
                }
                if (add) {
                    Map<String, Object> g = gs.getOrDefault(gid, gs.get("0"));
                    if (Store.items(g).stream().noneMatch(i -> code.equals(i.get("code"))))
                        Store.items(g).add(0, map("code", code, "remark", "", "time", System.currentTimeMillis() / 1000));
                }
            }
            return true;
        };
        s.on("POST", "api/v5/coin/focus_edit", r -> {
            // a group's codes, all of them in display order: the group keeps exactly these
            Map<String, Object> g = group(needMid(r), r);
            keep(Store.items(g), codes(r));
            return true;
        });
        s.on("POST", "api/v2/coin/edit_focus", edit);
        s.on("POST", "api/v5/coin/focus_multiple", r -> {
            // items [{type 1 follow / 2 unfollow, code, groupid}]
            String mid = needMid(r);
            JsonArray items = r.json.has("items") ? r.json.getAsJsonArray("items") : new JsonArray();
            for (JsonElement e : items) {
                JsonObject x = e.getAsJsonObject();
                String code = x.get("code").getAsString(), gid = x.has("groupid") && !x.get("groupid").isJsonNull() ? x.get("groupid").getAsString() : "0";
                if (rowOf(code, mid) == null) throw new StubServer.Fail(404, "No such coin: " + code);
                Map<String, Object> g = st.groupsOf(mid).getOrDefault(gid, st.groupsOf(mid).get("0"));
                List<Map<String, Object>> l = Store.items(g);
                boolean has = l.stream().anyMatch(i -> code.equals(i.get("code")));
                if (x.get("type").getAsInt() == 1 && !has) l.add(0, map("code", code, "remark", "", "time", System.currentTimeMillis() / 1000));
                if (x.get("type").getAsInt() == 2) l.removeIf(i -> code.equals(i.get("code")));
            }
            return true;
        });
        s.on("POST", "api/v2/coin/batedit_focus", r -> {
            // the followed coins left after an edit, in order: unlisted ones leave every group, the default group takes this order
            String mid = needMid(r);
            List<String> kept = codes(r);
            for (Map<String, Object> g : st.groupsOf(mid).values()) Store.items(g).removeIf(i -> !kept.contains(i.get("code")));
            keep(Store.items(st.groupsOf(mid).get("0")), kept);
            return true;
        });
        s.on("POST", "api/v5/coin/focus_sort_position", r -> {
            // {groupid: the coin's code, type: its group, order 1 top / 2 bottom}
            String mid = needMid(r), code = r.str("groupid"), gid = r.str("type", "0");
            for (Map<String, Object> g : st.groupsOf(mid).values()) {
                if (!gid.equals(g.get("id")) && st.groupsOf(mid).containsKey(gid)) continue;
                List<Map<String, Object>> l = Store.items(g);
                for (Map<String, Object> i : l) {
                    if (!code.equals(i.get("code"))) continue;
                    l.remove(i);
                    if (r.integer("order", 1) == 1) l.add(0, i); else l.add(i);
                    break;
                }
            }
            return true;
        });
        s.on("*", "api/v2/coin/focus_recommend", r -> {
            // type 0 largest, 1 most traded, 2 risers, 3 newest; coins the caller follows are left out
            String mid = mid(r);
            String[][] types = {{"Top", "marketcap"}, {"Active", "volume"}, {"Rising", "change_percent"}, {"New", "onlinetime"}};
            int type = Math.max(0, Math.min(3, r.integer("type", 0)));
            List<Map<String, Object>> rows = sort(coinRows(r), types[type][1], true), ts = new ArrayList<>();
            rows.removeIf(x -> st.isFollowed(mid, (String) x.get("code")));
            for (int i = 0; i < types.length; i++) ts.add(map("index", i, "native_name", types[i][0], "is_hot", i == 0 ? 1 : 0));
            return map("tickers", first(rows, r.size(9)), "types", ts);
        });
        s.on("*", "api/v2/asset/focuscoins", r -> {
            String mid = needMid(r);
            List<Map<String, Object>> rows = coinRows(r);
            rows.removeIf(x -> !st.isFollowed(mid, (String) x.get("code")));
            return rows;
        });
        s.on("GET", "api/v5/coin/focus_remark", r -> st.remark(needMid(r), r.str("code,tickerid")));
        s.on("POST", "api/v5/coin/focus_remark", r -> {
            String mid = needMid(r), code = r.str("code,tickerid");
            boolean found = false;
            for (Map<String, Object> g : st.groupsOf(mid).values())
                for (Map<String, Object> i : Store.items(g)) if (code.equals(i.get("code"))) { i.put("remark", r.str("remark")); found = true; }
            if (!found) throw new StubServer.Fail(400, "Follow it first");
            return true;
        });
        StubServer.Handler exFollow = r -> {
            String mid = needMid(r);
            List<String> list = st.exchangeFollows.computeIfAbsent(mid, k -> new CopyOnWriteArrayList<>());
            boolean add = follows(r);
            for (String code : codes(r)) {
                if (st.exchange(code) == null) throw new StubServer.Fail(404, "No such exchange");
                list.remove(code);
                if (add) list.add(code);
            }
            return true;
        };
        s.on("POST", "api/v2/exchange/edit_focus", exFollow);
        s.on("POST", "api/v2/exchange/batedit_focus", r -> {
            // the followed exchanges left after an edit, in this order
            List<String> list = st.exchangeFollows.computeIfAbsent(needMid(r), k -> new CopyOnWriteArrayList<>());
            List<String> kept = codes(r);
            list.clear();
            for (String c : kept) if (st.exchange(c) != null) list.add(s(st.exchange(c), "code"));
            return true;
        });
        s.on("*", "api/v1/wallet/focus", r -> {
            String mid = needMid(r);
            List<String> list = st.exchangeFollows.computeIfAbsent("wallet:" + mid, k -> new CopyOnWriteArrayList<>());
            String id = r.str("id,walletid");
            list.remove(id);
            if (follows(r)) list.add(id);
            return true;
        });
    }

    // ---------------------------------------------------------------- exchanges and derivatives

    @SuppressWarnings("unchecked")
    private void exchangesAndFutures(StubServer s) {
        s.on("*", "api/v3/exchange/preview", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject e : st.exchanges) {
                List<Map<String, Object>> ps = sort(st.pairsOfExchange(s(e, "code")), "volume", true), flows = first(chainFlows(e), 3), ratios = new ArrayList<>();
                double vol = ps.stream().mapToDouble(p -> ((Number) p.get("volume")).doubleValue()).sum();
                long rise = ps.stream().filter(p -> ((Number) p.get("change_percent")).doubleValue() > 0).count();
                // the volume share of each coin: its pairs' volumes summed, the three largest
                Map<String, Map<String, Object>> byCoin = new LinkedHashMap<>();
                for (Map<String, Object> p : ps) {
                    Map<String, Object> c = byCoin.computeIfAbsent((String) p.get("code"), k -> map("logo", p.get("logo"), "symbol", p.get("symbol"), "volume", 0d));
                    c.put("volume", (Double) c.get("volume") + ((Number) p.get("volume")).doubleValue());
                }
                for (Map<String, Object> c : first(sort(new ArrayList<>(byCoin.values()), "volume", true), 3)) {
                    ratios.add(map("logo", c.get("logo"), "symbol", c.get("symbol"), "ratio", Store.pct((Double) c.get("volume") / vol * 100)));
                }
                out.add(map("logo", st.url("static/exchange/" + s(e, "code") + ".png"), "platform_name", s(e, "name"), "platform", s(e, "code"),
                        "analysisreport", map("actives", ps.size(), "rise_count", rise, "fall_count", ps.size() - rise, "platformtokenname", "",
                                "growth", round(2.5 * Store.noise(s(e, "code"), st.now / 3600)), "amplitude", round(3 + Store.noise(s(e, "code") + "a", st.now / 3600)), "closetime", st.now),
                        "chaintransfers", flows, "chaintransfers_updatetime", st.now, "traderatios", ratios, "traderatios_updatetime", st.now));
            }
            return out;
        });
        s.on("*", "api/v2/exchange/rank", r -> page(sort(exchangeRows(r), r.sortKey("volume"), r.descending()), r, 20));
        s.on("GET", "api/v2/exchange/focus", r -> {
            // UserFocus: the caller's followed exchanges, in the order followed (or sorted as asked)
            List<String> mine = st.exchangeFollows.getOrDefault(needMid(r), new ArrayList<>());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String c : mine) if (st.exchange(c) != null) rows.add(st.exchangeView(st.exchange(c), mid(r)));
            return page(sort(rows, r.sortKey("position"), r.descending()), r, 20);
        });
        s.on("*", "api/v3/exchange/team", r -> {
            JsonObject e = exchangeOf(r);
            return map("team", Collections.singletonList(map("code", s(e, "code"), "name", s(e, "name") + " founding team", "logo", st.url("static/user/team.png"),
                    "intro", "Since " + s(e, "founded"), "description", s(e, "name") + " was founded in " + s(e, "founded") + " (" + s(e, "country") + ").",
                    "linkinlink", s(e, "website"), "twitterlink", "")), "agency", new ArrayList<>());
        });
        s.on("*", "api/v4/exchange/assetlist_coin", r -> page(assetSort(reserves(exchangeOf(r)), r), r, 20));
        s.on("*", "api/v4/exchange/assetlist_wallet", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            JsonObject e = exchangeOf(r);
            for (Map<String, Object> c : reserves(e)) {
                for (int i = 0; i < 2; i++) rows.add(map("walletaddr", "0x" + Integer.toHexString((s(e, "code") + c.get("code") + i).hashCode()) + "wallet" + i,
                        "balance_usd", round((Double) c.get("volume") / 2), "balance_ratio", round((Double) c.get("percent") / 2), "mainnetname", c.get("name"),
                        "volume", round((Double) c.get("volume") / 2)));
            }
            return page(assetSort(rows, r), r, 20);
        });
        s.on("*", "api/v4/exchange/financial_strength", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : exchangeRows(r)) rows.add(map("exchangecode", x.get("code"), "exchangename", x.get("name"), "logo", x.get("logo"),
                    "rankno", x.get("rank"), "exrank", ((Number) x.get("star")).doubleValue() * 2, "assets_usd", reserveTotal(st.exchange((String) x.get("code"))),
                    "volume", reserveTotal(st.exchange((String) x.get("code")))));
            return page(assetSort(rows, r), r, 20);
        });
        s.on("*", "api/v4/exchange/asset_info", r -> {
            JsonObject e = exchangeOf(r);
            List<Map<String, Object>> coins = reserves(e), ratios = new ArrayList<>();
            double total = coins.stream().mapToDouble(c -> (Double) c.get("volume")).sum();
            for (Map<String, Object> c : coins) ratios.add(map("typename", c.get("symbol"), "number", c.get("volume"), "percent", c.get("percent")));
            int days = new LinkedHashMap<String, Integer>() {{ put("7d", 7); put("30d", 30); put("1year", 365); put("all", 730); }}.getOrDefault(r.str("timetype", "7d"), 7);
            List<List<Double>> trend = trend(s(e, "code") + "assets", 30, 86400L * days / 30, total);
            return map("total_usd", round(total), "total_rate", Store.pct((total / trend.get(0).get(1) - 1) * 100), "trends", trend, "ratio_coin", ratios,
                    "ratio_mainnet", ratios, "links", map("source", Collections.singletonList(s(e, "website") + "/proof-of-reserves"), "report", new ArrayList<>(),
                            "audit_corp", new LinkedHashMap<>()));
        });
        s.on("*", "api/v3/exchange/dataeanalysis", r -> {
            JsonObject e = exchangeOf(r);
            Map<String, Object> x = st.exchangeView(e, mid(r));
            List<Map<String, Object>> ps = sort(st.pairsOfExchange(s(e, "code")), "volume", true), coins = new ArrayList<>();
            long rise = ps.stream().filter(p -> ((Number) p.get("change_percent")).doubleValue() > 0).count();
            double vol = ((Number) x.get("volume")).doubleValue(), fut = 0;
            for (JsonObject f : st.futures) if (s(f, "exchange").equals(s(e, "code"))) fut += d(f, "oi") * 1.7;
            for (Map<String, Object> p : ps.subList(0, Math.min(5, ps.size())))
                coins.add(map("title", p.get("title"), "symbol", p.get("symbol"), "price", p.get("price"), "changerate", p.get("change_percent")));
            // the 24h volume hour by hour over the last day, each point [time in seconds, volume], as the page's chart reads it
            List<List<Double>> hourly = trend(s(e, "code") + "vol", 24, 3600, vol);
            for (List<Double> h : hourly) h.set(0, h.get(0) / 1000);
            List<Map<String, Object>> flows = chainFlows(e);
            return map("platform", s(e, "code"), "platform_name", s(e, "name"), "logo", x.get("logo"), "link", s(e, "website"), "property", reserveTotal(e),
                    "property_changerate", x.get("changerate"), "netflow", flows.stream().mapToLong(f -> (Long) f.get("usd")).sum(), "growth", x.get("changerate"),
                    "coin_count", x.get("coinnum"), "pair_count", ps.size(), "hot_coin_count", Math.min(5, ps.size()), "volume_updatetime", st.now,
                    "volume", vol + fut, "volume_changerate", x.get("changerate"), "spot_volume", vol, "futures_volume", Math.round(fut), "volume_rank", e.get("rank").getAsInt(),
                    "volume_kline", hourly, "volume_kline_time", st.now, "chaintransfers", flows,
                    "chaintransfers_updatetime", st.now, "coin_analysis", coins, "coin_analysis_updatetime", st.now, "monitors", new ArrayList<>(),
                    "fallrise", map("rise_count", rise, "fall_count", ps.size() - rise, "data", java.util.Arrays.asList((int) rise, ps.size() - (int) rise)));
        });
        s.on("*", "api/v3/exchange/exchangeinfo", r -> {
            JsonObject e = st.exchange(r.str("code,exchangecode,platform,id"));
            if (e == null) throw new StubServer.Fail(404, "No such exchange");
            Map<String, Object> m = st.exchangeView(e, mid(r));
            m.put("platform", s(e, "code"));
            m.put("assets", reserveTotal(e));
            m.put("supportetf", etfRows("", s(e, "code")).isEmpty() ? 0 : 1);
            int contracts = 0, options = 0, followers = 0;
            for (JsonObject f : st.futures) if (s(f, "exchange").equals(s(e, "code"))) { if (s(f, "kind").equals("option")) options++; else contracts++; }
            for (List<String> l : st.exchangeFollows.values()) if (l.contains(s(e, "code"))) followers++;
            double star = e.get("star").getAsInt(), share = d(e, "share"), hot = round(Math.min(10, 3 + followers + 10 * share));
            m.putAll(map("tradenum", e.getAsJsonArray("pairs").size(), "contratnum", contracts, "optionnum", options, "focusnum", followers,
                    "volumeindex", round(Math.min(10, 2 + 20 * share)), "assetsindex", round(Math.min(10, 1.6 * star + 4 * share)),
                    "creditindex", round(1.9 * star), "baseindex", round(10 - 0.5 * e.get("rank").getAsInt()), "riskindex", round(1.8 * star),
                    "hot", hot, "hotindex", Math.round(hot / 2), "exrank", (int) star * 2));   // popularity out of 10, and in whole stars out of 5 as About draws it
            List<Map<String, Object>> coins = new ArrayList<>();
            for (Map<String, Object> p : sort(st.pairsOfExchange(s(e, "code")), "volume", true))
                coins.add(map("exchange_coincode", p.get("code"), "exchange_coinlogo", p.get("logo"), "exchange_coinsymbol", p.get("symbol"), "exchange_coinvolume", p.get("volume"),
                        "price", p.get("price_usd"), "price_cny", p.get("price_cny"), "exchange_percent", round(((Number) p.get("volume")).doubleValue() / ((Number) m.get("volume")).doubleValue() * 100),
                        // [listed (s), supply, ICO price, ICO return %, other price, its return %, burned, burned lately], as the token rows read it
                        "data", java.util.Arrays.asList(d(st.coin((String) p.get("code")), "online_time"), d(st.coin((String) p.get("code")), "supply"), 0d, 0d, 0d, 0d, 0d, 0d)));
            m.put("exchangecoin_list", coins);
            m.put("data", st.exchangeView(e, mid(r)));
            return m;
        });
        s.on("*", "api/v1/market/pair/{type}/exchange/{exchangeCode}/page", r -> exchangeMarkets(r, r.str("type", "0")));
        s.on("*", "api/v3/exchange/news", r -> page(articles("", "", r.str("code,exchangecode"), ""), r, 20));
        s.on("*", "api/v2/news/exchangenews", r -> page(articles("", "", r.str("code,exchangecode"), ""), r, 20));
        s.on("*", "api/v3/futures/platform/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject e : st.exchanges) {
                double oi = 0, vol = 0;
                int n = 0;
                java.util.Set<String> coins = new java.util.HashSet<>();   // the coins the exchange has contracts on
                for (JsonObject f : st.futures) if (s(f, "exchange").equals(s(e, "code")) && !s(f, "kind").equals("option")) { oi += d(f, "oi"); vol += turnoverOn(f, st.now / 86400); n++; coins.add(s(f, "coin")); }
                if (n == 0) continue;
                Map<String, Object> m = st.exchangeView(e, mid(r));
                m.putAll(map("open_interest", Math.round(oi), "hold", Math.round(oi), "volume", Math.round(vol), "tickercount", n, "exchangecode", s(e, "code"),
                        "platform", s(e, "code"), "platform_name", s(e, "name"), "rankno", e.get("rank").getAsInt(),
                        "coincount", coins.size(), "tradepaircount", n, "netflow", Math.round(oi * 0.01 * Store.noise(s(e, "code"), st.now / 3600))));
                out.add(m);
            }
            return sort(out, r.sortKey("open_interest"), r.descending());
        });
        s.on("*", "api/v4/exchange/marketfutures", r -> exchangeMarkets(r, r.str("tickertype", "0")));
        StubServer.Handler contracts = r -> {
            if (st.exchange(r.str("code")) != null) r.params.put("exchangecode", r.str("code"));
            List<Map<String, Object>> exs = new ArrayList<>();
            for (JsonObject e : st.exchanges) {
                if (st.futures.stream().anyMatch(f -> s(f, "exchange").equals(s(e, "code")) && !s(f, "kind").equals("option")))
                    exs.add(map("platform", s(e, "code"), "platform_name", s(e, "name")));
            }
            // no exchange given: the first listed exchange's contracts, the exchange the app ticks first
            if (r.str("exchangecode,exchange,platform").isEmpty() && !exs.isEmpty()) r.params.put("exchangecode", (String) exs.get(0).get("platform"));
            List<Map<String, Object>> rows = sort(futureRows(r, r.str("type,kind").startsWith("opt") ? "option" : "future"), r.sortKey("open_interest"), r.descending());
            // a coin's contracts together (the app heads a coin once, before its first row), the coins in the order of their first rows
            List<Object> coins = rows.stream().map(f -> f.get("symbol")).distinct().collect(java.util.stream.Collectors.toList());
            rows.sort(Comparator.comparingInt(f -> coins.indexOf(f.get("symbol"))));
            Map<String, Object> m = page(rows, r, 20);
            m.put("markets", m.get("list"));
            m.put("exchanges", exs);
            return m;
        };
        s.on("*", "api/v4/exchange/futures", contracts);
        s.on("*", "api/v3/futuresmarket/exchange/options/market", r -> {
            if (st.exchange(r.str("code")) != null) r.params.put("exchangecode", r.str("code"));   // the exchange page sends its code
            // one row per coin, as the lists show coins: its first option's row (the change is the coin's), with the volume and open interest of all its options
            Map<Object, Map<String, Object>> coins = new LinkedHashMap<>();
            for (Map<String, Object> o : futureRows(r, "option"))
                coins.merge(o.get("code"), o, (a, b) -> { for (String k : new String[]{"volume", "open_interest", "hold"}) a.put(k, (Long) a.get(k) + (Long) b.get(k)); return a; });
            return page(byPositions(new ArrayList<>(coins.values()), r), r, 20);
        });
        s.on("*", "api/v3/futures/platform/open_interest", contracts);
        StubServer.Handler tickerInfo = r -> {
            String id = r.str("tickerid,org_tickerid,symbol,code");
            Map<String, Object> f = st.futureByTicker(id, mid(r));
            if (f == null) f = rowOf(id, mid(r));
            if (f == null) throw new StubServer.Fail(404, "No such ticker");
            f.putIfAbsent("menu", map("info", false));   // a spot pair or coin has no contract-info tab
            return f;
        };
        s.on("*", "api/v3/kline/futuresinfo", tickerInfo);
        s.on("*", "api/v1/kline/market_top", tickerInfo);
        s.on("*", "api/v1/futures/summary/{symbol}", r -> summary(r, false));
        s.on("*", "api/v1/option/summary/{symbol}", r -> summary(r, true));
        s.on("*", "api/v3/kline/long_short_compare", r -> {
            String id = r.str("tickerid");
            return round(1 + 0.3 * Store.noise(id, st.now / 3600));
        });
        s.on("*", "api/v3/kline/depths", r -> depth((Map<String, Object>) tickerInfo.handle(r), r.size(20)));
        s.on("*", "api/v1/kline/trades", r -> trades((Map<String, Object>) tickerInfo.handle(r), r.size(20)));
        s.on("*", "api/v3/futures/platform/agio", r -> {
            // per coin the exchange (code) lists contracts of: spot price and each contract's price, premium and change (SpreadBean)
            String ex = r.str("code,exchangecode");
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : st.coins) {
                List<Map<String, Object>> agios = new ArrayList<>();
                for (JsonObject f : contracts(s(c, "code"), false)) {
                    if (!ex.isEmpty() && !ex.equalsIgnoreCase(s(f, "exchange"))) continue;
                    Map<String, Object> v = st.futureView(f, null);
                    agios.add(map("title", v.get("title"), "price", v.get("price"), "agio", v.get("basis"), "changerate", v.get("change_percent")));
                }
                if (!agios.isEmpty()) out.add(map("symbol", s(c, "symbol"), "market", "USD", "logo", st.url(s(c, "logo")), "price", round(st.price(c)), "agios", agios));
            }
            return out;
        });
        s.on("*", "api/v1/wallet/page", r -> {
            List<Map<String, Object>> rows = sort(wallets(r), "score", true);
            for (Map<String, Object> w : rows) w.put("rank", rows.indexOf(w) + 1);
            // filters: type -2 the caller's followed wallets, else the build code the wallet's types hold (6 android, 5 iOS,
            // 1 PC, 2 hardware, 7 WEB); chain a symbol the wallet holds; defi 1/0; oservice one extra service
            int type = r.integer("type", -1), defi = r.integer("defi", -1), service = r.integer("oservice", -1);
            if (type == -2) needMid(r);
            String build = type == 6 ? "walletandroid" : type == 5 ? "walletios" : type == 1 ? "PcWallet" : type == 2 ? "HardwareWallet" : type == 7 ? "web" : "";
            JsonObject chainCoin = st.coin(r.str("chain"));
            String chain = chainCoin != null ? s(chainCoin, "symbol") : r.str("chain");
            rows.removeIf(w -> (type == -2 && !(Boolean) w.get("isfocus"))
                    || (type >= 0 && !java.util.Arrays.asList(((String) w.get("types")).split(",")).contains(build))
                    || (!chain.isEmpty() && !java.util.Arrays.asList(((String) w.get("chains")).split(",")).contains(chain.toUpperCase(Locale.ROOT)))
                    || (defi >= 0 && (Integer) w.get("defi") != defi)
                    || (service >= 0 && !((List<?>) w.get("oservice")).contains(service)));
            return page(sort(rows, r.sortKey("score"), r.descending()), r, 20);
        });
        s.on("*", "api/v1/wallet/{id}", r -> {
            Map<String, Object> w = walletOf(r);
            int sec = ((Number) w.get("security")).intValue();
            // the page reads its own codes: service 1 wealth management, 2 DeFi mining, 6 in-wallet swap (the list's 2, 3 DApps, 1 trades);
            // defitype 3 custodial for a wallet the list files under "Centralized" (defi 1), else 1 full node for one chain, 2 light
            List<Integer> pageServices = new ArrayList<>();
            for (Object o : (List<?>) w.get("oservice")) pageServices.add(new int[]{0, 6, 1, 2}[((Number) o).intValue()]);
            Collections.sort(pageServices);
            int defiType = (Integer) w.get("defi") == 1 ? 3 : (Integer) w.get("chaincount") == 1 ? 1 : 2;
            w.putAll(map("security", map("msignature", sec > 7 ? 1 : 0, "offline", sec > 8 ? 1 : 0, "multi_chain", w.get("multi_chain"), "qrcode", 1, "adjustfee", 1,
                    "tiered", 0, "osource", sec > 6 ? 1 : 0, "tfauth", 1, "audits", new ArrayList<>(), "keystorage", 1), "onlinetime", st.now - 86400L * 900,
                    "tags", Collections.singletonList(new String[]{"", "Mobile", "Hardware", "Browser"}[(Integer) w.get("type")]), "service", pageServices, "notices", new ArrayList<>(), "banners", new ArrayList<>(),
                    "link", map("website", "https://wallet" + w.get("id") + ".example.com"), "download", new ArrayList<>(), "intro", w.get("desc"), "languages", "English",
                    "focuscount", st.exchangeFollows.entrySet().stream().filter(e -> e.getKey().startsWith("wallet:") && e.getValue().contains(String.valueOf(w.get("id")))).count(),
                    "contact", new ArrayList<>(), "dapp", w.get("defi"), "defitype", defiType, "tokencoin", null));
            return w;
        });
        s.on("*", "api/v1/team/{id}", r -> {
            Map<String, Object> w = walletOf(r);
            return map("team", Collections.singletonList(map("code", String.valueOf(w.get("id")), "name", w.get("name") + " team", "logo", w.get("logo"), "intro", "Builders",
                    "description", w.get("desc"), "linkinlink", "", "twitterlink", "")), "consultant", new ArrayList<>(), "agency", new ArrayList<>());
        });
        s.on("*", "v1/comment/{topicId}", r -> {
            // the comments on one topic (a wallet id), newest first, older than time when direction is 1
            int size = r.size(20);
            r.params.put("per_page", "500");
            List<Map<String, Object>> rows = (List<Map<String, Object>>) comments(r, r.str("topicid")).get("list");
            long time = (long) r.num("time", 0);
            if (r.integer("direction", 0) == 1 && time > 0) rows.removeIf(c -> ((Number) c.get("issuetime")).longValue() >= time);
            return first(rows, size);
        });
        s.on("*", "api/v1/cms/event/{type}/{code}", r -> {
            // the milestones of a wallet (type 2) or another listed thing: its notices, oldest last, as dated events
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : first(articles("notice", "", "", ""), 5))
                out.add(map("id", a.get("id"), "code", r.str("code"), "title", a.get("title"), "time",
                        new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date(((Number) a.get("issuetime")).longValue() * 1000)),
                        "tag", "notice", "link", a.get("url")));
            return out;
        });
        for (String kind : new String[]{"notice", "tutorial"}) {
            s.on("*", "api/v1/cms/" + kind + "/{type}/{id}", r -> {
                // the wallet's own notices or tutorials (the wallet page asks type "wallet"); a wallet without any, none
                List<Map<String, Object>> rows = r.str("type").equals("wallet") ? walletArticles(kind + "s", r.str("id")) : new ArrayList<>();
                long time = (long) r.num("time", 0);
                if (r.integer("direction", 0) == 1 && time > 0) rows.removeIf(c -> ((Number) c.get("issuetime")).longValue() >= time);
                return first(rows, r.size(20));
            });
        }
    }

    // ---------------------------------------------------------------- futures statistics: liquidations, open interest, orders, long/short, fees, basis

    /** The contracts of a coin (by symbol or code; "" all coins): futures, or options when asked. */
    List<JsonObject> contracts(String symbol, boolean option) {
        JsonObject c = symbol == null || symbol.isEmpty() ? null : st.coin(symbol);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.futures) {
            if (option != s(f, "kind").equals("option")) continue;
            if (c == null && symbol != null && !symbol.isEmpty()) continue;
            if (c == null || s(c, "code").equals(s(f, "coin"))) out.add(f);
        }
        return out;
    }

    /** The symbols that have contracts, biggest open interest first (the tabs of the statistics pages). */
    List<String> contractPairs(boolean option) {
        Map<String, Double> oi = new LinkedHashMap<>();
        for (JsonObject f : contracts("", option)) oi.merge(s(st.coin(s(f, "coin")), "symbol"), d(f, "oi"), Double::sum);
        List<String> out = new ArrayList<>(oi.keySet());
        out.sort(Comparator.comparingDouble((String x) -> -oi.get(x)));
        return out;
    }

    static String key(JsonObject f) {
        return s(f, "exchange") + s(f, "coin") + s(f, "kind") + s(f, "cp");
    }

    /** A period such as 1h, 4h, 12h, 24h, 1d, 7d, 1w, 30d, 1m, in hours (24 when unreadable). */
    static int hours(String t) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\s*([a-zA-Z]*)").matcher(t == null ? "" : t);
        if (!m.find()) return 24;
        int n = Integer.parseInt(m.group(1));
        String u = m.group(2).toLowerCase(Locale.ROOT);
        return Math.max(1, u.startsWith("d") ? n * 24 : u.startsWith("w") ? n * 168 : u.startsWith("m") && !u.startsWith("mi") ? n * 720 : u.startsWith("y") ? n * 8760 : n);
    }

    /** Liquidations of one contract in hour h (hours since the epoch): {longs, shorts} in USD, about 0.03 % of its open interest an hour. */
    static double[] liq(JsonObject f, long h) {
        double all = d(f, "oi") * 0.0003 * (1 + 0.8 * Store.noise(key(f) + "liq", h)), longs = 0.5 + 0.35 * Store.noise(key(f) + "side", h);
        return new double[]{all * longs, all * (1 - longs)};
    }

    /** {total, longs, shorts} over the last n hours. */
    double[] liqSum(List<JsonObject> fs, int n) {
        double[] t = new double[3];
        for (JsonObject f : fs) for (long h = st.now / 3600 - n + 1; h <= st.now / 3600; h++) { double[] x = liq(f, h); t[1] += x[0]; t[2] += x[1]; }
        t[0] = t[1] + t[2];
        return t;
    }

    /** {total, long %, short %}. */
    static List<Double> shares(double[] t) {
        return java.util.Arrays.asList(round(t[0]), t[0] == 0 ? 0 : Store.pct(t[1] / t[0] * 100), t[0] == 0 ? 0 : Store.pct(t[2] / t[0] * 100));
    }

    /** A contract as the statistics rows name it (Sub / FutureHold.Today / FutureFee.Item). */
    Map<String, Object> sub(JsonObject f, List<?> data) {
        Map<String, Object> v = st.futureView(f, null);
        return map("tickerid", v.get("tickerid"), "platform", v.get("platform"), "platform_name", v.get("platform_name"),
                "logo", st.url("static/exchange/" + s(f, "exchange") + ".png"), "symbol", v.get("symbol"), "market", s(f, "quote"), "title", v.get("title"), "data", data);
    }

    Map<String, Object> exchangeSub(String ex, List<?> data) {
        JsonObject e = st.exchange(ex);
        return map("platform", ex, "platform_name", e == null ? ex : s(e, "name"), "logo", ex.isEmpty() ? "" : st.url("static/exchange/" + ex + ".png"), "symbol", "", "market", "", "title", "", "data", data);
    }

    /** Per exchange over the last n hours: the total row first (platform ""), then {amount, longs, long %} by exchange, biggest first. */
    List<Map<String, Object>> liqByExchange(List<JsonObject> fs, int n) {
        Map<String, List<JsonObject>> by = byExchange(fs);
        double[] all = liqSum(fs, n);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : by.entrySet()) {
            double[] t = liqSum(e.getValue(), n);
            out.add(exchangeSub(e.getKey(), java.util.Arrays.asList(round(t[0]), round(t[1]), t[0] == 0 ? 0 : Store.pct(t[1] / t[0] * 100))));
        }
        out.sort(Comparator.comparingDouble((Map<String, Object> m) -> -((Number) ((List<?>) m.get("data")).get(0)).doubleValue()));
        out.add(0, exchangeSub("", java.util.Arrays.asList(round(all[0]), round(all[1]), all[0] == 0 ? 0 : Store.pct(all[1] / all[0] * 100))));
        return out;
    }

    static Map<String, List<JsonObject>> byExchange(List<JsonObject> fs) {
        Map<String, List<JsonObject>> by = new LinkedHashMap<>();
        for (JsonObject f : fs) by.computeIfAbsent(s(f, "exchange"), k -> new ArrayList<>()).add(f);
        return by;
    }

    /** Per coin over the last n hours: {code, symbol, data {USD, coins}}, biggest first. */
    List<Map<String, Object>> liqByCoin(int n) {
        Map<String, List<JsonObject>> by = new LinkedHashMap<>();
        for (JsonObject f : contracts("", false)) by.computeIfAbsent(s(f, "coin"), k -> new ArrayList<>()).add(f);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : by.entrySet()) {
            JsonObject c = st.coin(e.getKey());
            double t = liqSum(e.getValue(), n)[0];
            out.add(map("code", e.getKey(), "symbol", s(c, "symbol"), "data", java.util.Arrays.asList(round(t), round(t / st.price(c)))));
        }
        out.sort(Comparator.comparingDouble((Map<String, Object> m) -> -((Number) ((List<?>) m.get("data")).get(0)).doubleValue()));
        return out;
    }

    /** The single orders liquidated over the last 24 hours (one per contract and hour, 5 % of that hour): data {time, side 0 long / 1 short, price, USD, coins}. */
    List<Map<String, Object>> liqOrders(List<JsonObject> fs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject f : fs) {
            double p = ((Number) st.futureView(f, null).get("price")).doubleValue();
            for (long h = st.now / 3600 - 23; h <= st.now / 3600; h++) {
                double[] x = liq(f, h);
                int side = x[0] >= x[1] ? 0 : 1;
                double price = round(p * (1 + (side == 0 ? -0.01 : 0.01) * (1 + Store.noise(key(f) + "px", h)))), usd = round(Math.max(x[0], x[1]) * 0.05);
                long t = Math.min(st.now, h * 3600 + (long) (1800 * (1 + Store.noise(key(f) + "t", h))));
                out.add(sub(f, java.util.Arrays.asList((double) t, (double) side, price, usd, round(usd / price))));
            }
        }
        return out;
    }

    static double dataAt(Map<String, Object> m, int i) {
        return ((Number) ((List<?>) m.get("data")).get(i)).doubleValue();
    }

    /** 30 daily rows: {exchanges (names), kline [[day, one value per exchange]]}. */
    Map<String, Object> daily30(List<JsonObject> fs, java.util.function.BiFunction<JsonObject, Long, Double> perDay) {
        Map<String, List<JsonObject>> by = byExchange(fs);
        List<String> names = new ArrayList<>();
        for (String ex : by.keySet()) names.add(st.exchange(ex) == null ? ex : s(st.exchange(ex), "name"));
        List<List<Double>> kline = new ArrayList<>();
        for (long day = st.now / 86400 - 29; day <= st.now / 86400; day++) {
            List<Double> row = new ArrayList<>();
            row.add((double) day * 86400);
            for (List<JsonObject> l : by.values()) { double v = 0; for (JsonObject f : l) v += perDay.apply(f, day); row.add(round(v)); }
            kline.add(row);
        }
        return map("exchanges", names, "kline", kline);
    }

    /** Liquidations of one day: {longs, shorts}. */
    static double[] liqDay(JsonObject f, long day) {
        double[] t = new double[2];
        for (long h = day * 24; h < day * 24 + 24; h++) { double[] x = liq(f, h); t[0] += x[0]; t[1] += x[1]; }
        return t;
    }

    /** Open interest of a contract on a day (the data's figure, moving up to 10 % a day). */
    static double oiOn(JsonObject f, long day) {
        return d(f, "oi") * (1 + 0.1 * Store.noise(key(f) + "oi", day));
    }

    /** Turnover of a contract on a day: 1.7 times its open interest, moving up to 30 %. */
    static double turnoverOn(JsonObject f, long day) {
        return oiOn(f, day) * 1.7 * (1 + 0.3 * Store.noise(key(f) + "vol", day));
    }

    /** Long share (0..1) of an exchange's accounts for a coin in hour h; kind names the measure (accounts, positions, top traders). */
    static double longShare(String ex, String coin, String kind, long h) {
        return 0.5 + 0.12 * Store.noise(ex + coin + kind + "ls", h);
    }

    /** {ratio {long %, short %}, list of exchanges data {long %, short %, long/short}} over the last n hours. */
    Map<String, Object> longShort(List<JsonObject> fs, String kind, int n) {
        List<Map<String, Object>> list = new ArrayList<>();
        double sum = 0, w = 0;
        for (Map.Entry<String, List<JsonObject>> e : byExchange(fs).entrySet()) {
            double l = 0, oi = 0;
            for (long h = st.now / 3600 - n + 1; h <= st.now / 3600; h++) l += longShare(e.getKey(), s(e.getValue().get(0), "coin"), kind, h) / n;
            for (JsonObject f : e.getValue()) oi += d(f, "oi");
            sum += l * oi;
            w += oi;
            list.add(exchangeSub(e.getKey(), java.util.Arrays.asList(Store.pct(l * 100), Store.pct(100 - l * 100), round(l / (1 - l)))));
        }
        double l = w == 0 ? 0.5 : sum / w;
        return map("ratio", java.util.Arrays.asList(Store.pct(l * 100), Store.pct(100 - l * 100)), "list", list);
    }

    /** Open interest now: the contracts of a coin summed by exchange ({pairs, time, list, jd30, today}). */
    Map<String, Object> hold(Req r, boolean option) {
        List<String> pairs = contractPairs(option);
        List<JsonObject> fs = contracts(r.str("symbol", pairs.isEmpty() ? "" : pairs.get(0)), option);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byExchange(fs).entrySet()) {
            Map<String, Object> m = exchangeSub(e.getKey(), null);
            m.remove("data");
            double v = 0;
            for (JsonObject f : e.getValue()) v += round(oiOn(f, st.now / 86400) * (1 + 0.02 * Store.noise(key(f) + "oih", st.now / 3600)));
            m.put("vol", round(v));
            list.add(m);
        }
        list.sort(Comparator.comparingDouble((Map<String, Object> m) -> -((Number) m.get("vol")).doubleValue()));
        return map("pairs", pairs, "time", st.now, "list", list, "jd30", daily30(fs, Routes::oiOn), "today", list);
    }

    /** Turnover today by exchange and the big orders ({pairs, time, list, jd30, orders}); futures rows {coins, USD, %}, options {USD, %}. */
    Map<String, Object> deal(Req r, boolean option) {
        List<String> pairs = contractPairs(option);
        // futures with no symbol ("All") are all contracts
        List<JsonObject> fs = contracts(r.str("symbol", pairs.isEmpty() || !option ? "" : pairs.get(0)), option);
        Map<String, List<JsonObject>> by = byExchange(fs);
        double all = 0;
        for (JsonObject f : fs) all += turnoverOn(f, st.now / 86400);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : by.entrySet()) {
            double v = 0, coins = 0;
            for (JsonObject f : e.getValue()) { double x = turnoverOn(f, st.now / 86400); v += x; coins += x / st.price(st.coin(s(f, "coin"))); }
            double share = all == 0 ? 0 : Store.pct(v / all * 100);
            list.add(exchangeSub(e.getKey(), option ? java.util.Arrays.asList(round(v), share) : java.util.Arrays.asList(round(coins), round(v), share)));
        }
        list.sort(Comparator.comparingDouble((Map<String, Object> m) -> -dataAt(m, option ? 0 : 1)));
        if (!option) {
            double coins = 0;
            for (Map<String, Object> m : list) coins += dataAt(m, 0);
            list.add(0, exchangeSub("", java.util.Arrays.asList(round(coins), round(all), 100.0)));
        }
        return map("pairs", pairs, "time", st.now, "list", list, "jd30", daily30(fs, Routes::turnoverOn), "orders", bigOrders(fs));
    }

    /** Big orders of the last 12 hours: one per contract and hour, 0.2 % of that hour's turnover, data {time, side 0 buy / 1 sell, coins, price}, newest first. */
    List<Map<String, Object>> bigOrders(List<JsonObject> fs) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (JsonObject f : fs) {
            double p = ((Number) st.futureView(f, null).get("price")).doubleValue();
            for (long h = st.now / 3600 - 11; h <= st.now / 3600; h++) {
                double usd = turnoverOn(f, h / 24) / 24 * 0.002 * (1 + Store.noise(key(f) + "big", h));
                orders.add(sub(f, java.util.Arrays.asList((double) Math.min(st.now, h * 3600 + 1200), Store.noise(key(f) + "way", h) >= 0 ? 0.0 : 1.0, round(usd / p), round(p))));
            }
        }
        orders.sort(Comparator.comparingDouble((Map<String, Object> m) -> -dataAt(m, 0)));
        return orders;
    }

    /** Per coin and exchange: the open interest and turnover of its contracts (FuturesSummary). */
    /**
     * A coin's futures (or options) summary as FuturesFragment / OptionFragment read it: exchanges [[code, name]];
     * turnover and position [today's total, change against yesterday %, change against 7 days ago %]; other: futures
     * [mean funding rate (fraction), liquidations of the last 30 minutes], options [put/call ratio by turnover of today].
     */
    Map<String, Object> summary(Req r, boolean option) {
        JsonObject c = coinOf(r);
        List<JsonObject> fs = contracts(s(c, "code"), option);
        long day = st.now / 86400;
        List<List<String>> exs = new ArrayList<>();
        for (String ex : byExchange(fs).keySet())
            exs.add(new ArrayList<>(java.util.Arrays.asList(ex, st.exchange(ex) == null ? ex : s(st.exchange(ex), "name"))));
        double[] vol = new double[3], oi = new double[3];
        long[] days = {day, day - 1, day - 7};
        double funding = 0;
        for (JsonObject f : fs) {
            for (int i = 0; i < 3; i++) { vol[i] += turnoverOn(f, days[i]); oi[i] += oiOn(f, days[i]); }
            funding += d(f, "funding");
        }
        List<Double> other = option ? java.util.Arrays.asList(pcrVolume(fs, day))
                : java.util.Arrays.asList(fs.isEmpty() ? 0 : funding / fs.size(), round(liqSum(fs, 1)[0] / 2));
        return map("exchanges", exs, "turnover", java.util.Arrays.asList(round(vol[0]), change(vol[0], vol[1]), change(vol[0], vol[2])),
                "position", java.util.Arrays.asList(round(oi[0]), change(oi[0], oi[1]), change(oi[0], oi[2])), "other", other);
    }

    /** Change of now against then in per cent (0 when then is 0). */
    static double change(double now, double then) {
        return then == 0 ? 0 : Store.pct((now - then) / then * 100);
    }

    /** Put/call ratio of a coin's options on a day, to 4 places; a side the data lacks counts as about half of the other (0.3 to 0.7, by day). */
    double pcr(List<JsonObject> fs, long day) {
        double calls = 0, puts = 0;
        for (JsonObject f : fs) { if (s(f, "cp").equals("P")) puts += oiOn(f, day); else calls += oiOn(f, day); }
        double half = 0.5 + 0.2 * Store.noise(fs.isEmpty() ? "" : key(fs.get(0)) + "pcr", day);
        if (calls == 0) calls = puts * half;
        if (puts == 0) puts = calls * half;
        return calls == 0 ? 0 : Math.round(puts / calls * 10000) / 10000.0;
    }

    /** Put/call ratio of a coin's options by turnover on a day, to 4 places: the open-interest ratio, moving up to 20 % by day. */
    double pcrVolume(List<JsonObject> fs, long day) {
        return Math.round(pcr(fs, day) * (1 + 0.2 * Store.noise("pcrvol", day)) * 10000) / 10000.0;
    }

    /** The futures of the exchange a request names (exchangecode), all when none. */
    List<JsonObject> exchangeContracts(Req r) {
        String ex = r.str("exchangecode,code");
        List<JsonObject> out = contracts("", false);
        if (!ex.isEmpty()) out.removeIf(f -> !ex.equalsIgnoreCase(s(f, "exchange")));
        return out;
    }

    /** The contract a request names by tickerid (org_tickerid, tickerid), or a refusal. */
    JsonObject contractOf(Req r) {
        String t = r.str("org_tickerid,tickerid,symbol");
        for (JsonObject f : st.futures) if (st.futureView(f, null).get("tickerid").equals(t)) return f;
        throw new StubServer.Fail(404, "No such contract");
    }

    /** Money into and out of a contract over the last n hours: each about half the hour's turnover. */
    double[] flows(JsonObject f, int n) {
        double[] t = new double[2];
        for (long h = st.now / 3600 - n + 1; h <= st.now / 3600; h++) {
            double v = turnoverOn(f, h / 24) / 24;
            t[0] += v * (0.5 + 0.08 * Store.noise(key(f) + "in", h));
            t[1] += v * (0.5 + 0.08 * Store.noise(key(f) + "out", h));
        }
        return t;
    }

    private void futuresStats(StubServer s) {
        s.on("*", "api/v1/liquidation", r -> {
            List<JsonObject> fs = contracts(r.str("symbol"), false);
            List<Map<String, Object>> orders = liqOrders(fs), big = new ArrayList<>(orders);
            double[] d24 = liqSum(fs, 24);
            big.sort(Comparator.comparingDouble((Map<String, Object> m) -> -dataAt(m, 3)));
            orders.sort(Comparator.comparingDouble((Map<String, Object> m) -> -dataAt(m, 0)));
            List<List<Double>> jd30 = new ArrayList<>();
            for (long day = st.now / 86400 - 29; day <= st.now / 86400; day++) {
                double[] t = new double[2];
                for (JsonObject f : fs) { double[] x = liqDay(f, day); t[0] += x[0]; t[1] += x[1]; }
                jd30.add(java.util.Arrays.asList((double) day * 86400, round(t[0]), round(t[1])));
            }
            return map("pairs", contractPairs(false), "h1", shares(liqSum(fs, 1)), "h24", shares(d24), "jh24p", Math.round(d24[0] / 25000),
                    "jh24o", first(big, 10), "h1c", liqByCoin(1), "h1e", liqByExchange(fs, 1), "jd30", jd30,
                    "jd30e", daily30(fs, (f, day) -> liqDay(f, day)[0] + liqDay(f, day)[1]), "order", first(orders, 20));
        });
        s.on("*", "api/v1/liquidation/coin/summary", r -> liqByCoin(hours(r.str("timetype", "1h"))));
        s.on("*", "api/v1/liquidation/exchange/ratio", r -> liqByExchange(contracts(r.str("symbol"), false), hours(r.str("timetype", "1h"))));
        s.on("*", "api/v1/openinterset/futures", r -> hold(r, false));
        s.on("*", "api/v1/openinterset/option", r -> hold(r, true));
        s.on("*", "api/v1/order/futures", r -> deal(r, false));
        s.on("*", "api/v1/order/option", r -> deal(r, true));
        s.on("*", "api/v1/longshort/futures", r -> {
            List<String> pairs = contractPairs(false);
            List<JsonObject> fs = contracts(r.str("symbol", pairs.isEmpty() ? "" : pairs.get(0)), false);
            return map("pairs", pairs, "h1m", longShort(fs, "accounts", 1), "whispers", longShort(fs, "top", 1));
        });
        s.on("*", "api/v1/longshort/futures/main/{symbol}/{timeType}", r -> longShort(contracts(r.str("symbol"), false), "accounts", hours(r.str("timeType,timetype"))));
        s.on("*", "api/v3/futures/coin/longshort", r -> {
            // one row per exchange listing the coin's contracts (quoted in pair2 when given); ratetype picks the measure
            JsonObject c = coinOf(r);
            String quote = r.str("pair2"), rt = r.str("ratetype", "1"), tt = r.str("timetype", "1h");
            int n = hours(tt);
            long tick = st.now / 3600 * 3600;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byExchange(contracts(s(c, "code"), false)).entrySet()) {
                if (!quote.isEmpty() && e.getValue().stream().noneMatch(f -> s(f, "quote").equalsIgnoreCase(quote))) continue;
                double l = 0;
                for (long h = st.now / 3600 - n + 1; h <= st.now / 3600; h++) l += longShare(e.getKey(), s(c, "code"), rt, h) / n;
                JsonObject ex = st.exchange(e.getKey());
                out.add(map("coincode", s(c, "code"), "pair1", s(c, "symbol"), "pair2", quote.isEmpty() ? s(e.getValue().get(0), "quote") : quote.toUpperCase(Locale.ROOT),
                        "exchangecode", e.getKey(), "ratetype", rt, "timetype", tt, "rate_longshort", String.format(Locale.ROOT, "%.2f", l / (1 - l)),
                        "rate_long", String.format(Locale.ROOT, "%.2f", l * 100), "rate_short", String.format(Locale.ROOT, "%.2f", 100 - l * 100),
                        "ticktime", String.valueOf(tick), "exchangename", ex == null ? e.getKey() : s(ex, "name"), "exchangelogo", st.url("static/exchange/" + e.getKey() + ".png")));
            }
            return out;
        });
        s.on("*", "api/v1/fee/estimated", r -> {
            // perpetual contracts: {funding now, its settlement time, next funding, its time, price, premium over the index}, every 8 hours
            List<String> pairs = contractPairs(false), markets = new ArrayList<>();
            String market = r.str("market");
            List<Map<String, Object>> list = new ArrayList<>(), history = new ArrayList<>();
            long slot = st.now / 28800;
            for (JsonObject f : contracts(r.str("symbol", pairs.isEmpty() ? "" : pairs.get(0)), false)) {
                if (!s(f, "kind").equals("swap")) continue;
                if (!markets.contains(s(f, "quote"))) markets.add(s(f, "quote"));
                if (!market.isEmpty() && !market.equalsIgnoreCase(s(f, "quote"))) continue;
                Map<String, Object> v = st.futureView(f, null);
                double fund = d(f, "funding");
                list.add(sub(f, java.util.Arrays.asList(Store.round(fund * (1 + 0.5 * Store.noise(key(f) + "fund", slot))), (double) (slot + 1) * 28800,
                        Store.round(fund * (1 + 0.5 * Store.noise(key(f) + "fund", slot + 1))), (double) (slot + 2) * 28800,
                        ((Number) v.get("price")).doubleValue(), ((Number) v.get("basis")).doubleValue())));
                for (long k = slot; k > slot - 9; k--) {
                    Map<String, Object> h = sub(f, null);
                    h.remove("data");
                    h.putAll(map("rate", Store.round(fund * (1 + 0.5 * Store.noise(key(f) + "fund", k))), "time", k * 28800, "type", s(f, "quote").equals("USD") ? 1 : 0));
                    history.add(h);
                }
            }
            return map("pairs", pairs, "markets", markets, "list", list, "history", history);
        });
        s.on("*", "api/v1/agio", r -> {
            // per exchange: {spot price, then price and premium of the perpetual, this week, next week, quarter, next quarter} (0 where none is listed)
            List<String> pairs = contractPairs(false), markets = new ArrayList<>();
            JsonObject c = st.coin(r.str("symbol", pairs.isEmpty() ? "" : pairs.get(0)));
            String market = r.str("market");
            List<Map<String, Object>> list = new ArrayList<>();
            if (c != null) for (Map.Entry<String, List<JsonObject>> e : byExchange(contracts(s(c, "code"), false)).entrySet()) {
                Double[] row = new Double[11];
                java.util.Arrays.fill(row, 0.0);
                row[0] = round(st.price(c) * (1 + d(st.exchange(e.getKey()), "spread")));
                for (JsonObject f : e.getValue()) {
                    if (!markets.contains(s(f, "quote"))) markets.add(s(f, "quote"));
                    if (!market.isEmpty() && !market.equalsIgnoreCase(s(f, "quote"))) continue;
                    int i = java.util.Arrays.asList("swap", "week", "nextweek", "quarter", "nextquarter").indexOf(s(f, "kind"));
                    if (i < 0) continue;
                    Map<String, Object> v = st.futureView(f, null);
                    row[1 + 2 * i] = ((Number) v.get("price")).doubleValue();
                    row[2 + 2 * i] = round(row[1 + 2 * i] - row[0]);
                }
                list.add(map("platform", e.getKey(), "platform_name", s(st.exchange(e.getKey()), "name"), "data", java.util.Arrays.asList(row)));
            }
            return map("pairs", pairs, "markets", markets, "list", list);
        });
        // ---- per exchange (exchangecode): long/short, money flows, details, big orders; flows per contract: in/out about half the hour's turnover each
        s.on("*", "api/v3/futures/platform/long_short_compare", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String ex = r.str("exchangecode,code");
            for (JsonObject c : st.coins) {
                List<Map<String, Object>> fut = new ArrayList<>();
                double l = 0;
                for (JsonObject f : contracts(s(c, "code"), false)) {
                    if (!ex.isEmpty() && !ex.equalsIgnoreCase(s(f, "exchange"))) continue;
                    double x = longShare(s(f, "exchange"), s(c, "code") + s(f, "kind"), "accounts", st.now / 3600);
                    l += x;
                    fut.add(map("title", st.futureView(f, null).get("title"), "market", s(f, "quote"), "logo", st.url("static/exchange/" + s(f, "exchange") + ".png"),
                            "ratio", java.util.Arrays.asList(Store.pct(x * 100), Store.pct(100 - x * 100))));
                }
                if (!fut.isEmpty()) out.add(map("symbol", s(c, "symbol"), "logo", st.url(s(c, "logo")), "ratio", java.util.Arrays.asList(Store.pct(l / fut.size() * 100), Store.pct(100 - l / fut.size() * 100)), "futures", fut));
            }
            return out;
        });
        s.on("*", "api/v3/futures/platform/funds", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject f : exchangeContracts(r)) {
                double[] x = flows(f, 24);
                list.add(map("title", st.futureView(f, null).get("title"), "market", s(f, "quote"), "inflow", round(x[0]), "outflow", round(x[1]), "netflow", round(x[0] - x[1])));
            }
            return map("list", sort(list, r.sortKey("netflow").equals("marketcap") ? "netflow" : r.sortKey("netflow"), r.descending()));
        });
        s.on("*", "api/v3/futures/platform/exchange", r -> {
            // one exchange's contracts (of symbol when given): turnover, flows, open interest by hour between begintime and endtime (default the last day)
            List<JsonObject> fs = exchangeContracts(r);
            JsonObject e = st.exchange(r.str("exchangecode,code"));
            if (e == null) throw new StubServer.Fail(404, "No such exchange");
            if (!r.str("symbol").isEmpty()) fs.removeIf(f -> st.coin(r.str("symbol")) == null || !s(st.coin(r.str("symbol")), "code").equals(s(f, "coin")));
            long end = (long) r.num("endtime", 0), begin = (long) r.num("begintime", 0);
            if (end > 1e11) { end /= 1000; begin /= 1000; }
            if (end <= 0) end = st.now;
            if (begin <= 0 || begin >= end) begin = end - 86400;
            double vol = 0, in = 0, out = 0;
            Map<String, Double> byCoin = new LinkedHashMap<>();
            for (JsonObject f : fs) {
                double v = turnoverOn(f, st.now / 86400), x[] = flows(f, 24);
                vol += v; in += x[0]; out += x[1];
                byCoin.merge(s(st.coin(s(f, "coin")), "symbol"), v, Double::sum);
            }
            // open interest kline as [time in seconds, value] rows (ContractKlineJsonAdapter)
            List<List<Object>> kline = new ArrayList<>();
            List<Map<String, Object>> pie = new ArrayList<>();
            for (long h = Math.max(begin, end - 86400L * 90) / 3600; h <= end / 3600; h += Math.max(1, (end - begin) / 3600 / 48)) {
                double oi = 0;
                for (JsonObject f : fs) oi += oiOn(f, h / 24) * (1 + 0.02 * Store.noise(key(f) + "oih", h));
                kline.add(java.util.Arrays.asList(h * 3600, round(oi)));
            }
            for (Map.Entry<String, Double> b : byCoin.entrySet()) pie.add(map("code", b.getKey(), "volume", round(b.getValue())));
            int rank = 1;
            for (JsonObject x : st.exchanges) if (contracts("", false).stream().filter(f -> s(f, "exchange").equals(s(x, "code"))).mapToDouble(f -> turnoverOn(f, st.now / 86400)).sum() > vol) rank++;
            return map("platform", s(e, "code"), "platform_name", s(e, "name"), "logo", st.url("static/exchange/" + s(e, "code") + ".png"), "rankno", rank, "futurescount", fs.size(),
                    "volume", round(vol), "netinflow", round(in - out), "inflow", round(in), "outflow", round(out),
                    "open_interest_kline", map("volume", kline.isEmpty() ? 0 : kline.get(kline.size() - 1).get(1), "kline", kline), "volume_piechart", pie);
        });
        s.on("*", "api/v3/futures/platform/bigorder", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : bigOrders(exchangeContracts(r)))
                out.add(map("title", m.get("title"), "market", m.get("market"), "side", (int) dataAt(m, 1), "price", dataAt(m, 3), "volume", dataAt(m, 2), "time", (long) dataAt(m, 0)));
            return out;
        });
        s.on("*", "api/v3/kline/moneyflow_piegraph", r -> {
            // the last 24 h of one contract (org_tickerid), in and out split into big, middle and small orders
            double[] x = flows(contractOf(r), 24);
            return map("inflowbig", round(x[0] * 0.5), "inflowmiddle", round(x[0] * 0.3), "inflowsmall", round(x[0] * 0.2),
                    "outflowbig", round(x[1] * 0.45), "outflowmiddle", round(x[1] * 0.33), "outflowsmall", round(x[1] * 0.22), "flowtotal", round(x[0] - x[1]));
        });
        s.on("*", "api/v3/kline/moneyflowmonth_chart", r -> {
            JsonObject f = contractOf(r);
            double[] w = flows(f, 168), m = flows(f, 720);
            return map("flow_big_week", round(w[0] * 0.5 - w[1] * 0.45), "flow_middle_week", round(w[0] * 0.3 - w[1] * 0.33), "flow_small_week", round(w[0] * 0.2 - w[1] * 0.22), "flow_total_week", round(w[0] - w[1]),
                    "flow_big_month", round(m[0] * 0.5 - m[1] * 0.45), "flow_middle_month", round(m[0] * 0.3 - m[1] * 0.33), "flow_small_month", round(m[0] * 0.2 - m[1] * 0.22), "flow_total_month", round(m[0] - m[1]));
        });
        for (String p : new String[]{"api/v1/his/openinterset/option/brin", "api/v1/his/order/option/brin"}) {
            boolean byOi = p.contains("openinterset");
            s.on("*", p, r -> {
                // put/call ratio of the coin's options, by open interest or by turnover; data {now, 24 h before}, kline [[day, ratio]]
                List<JsonObject> fs = contracts(r.str("symbol", "BTC"), true);
                List<List<Double>> kline = new ArrayList<>();
                int days = Math.max(2, Math.min(365, hours(r.str("timetype", "30d")) / 24));
                for (long day = st.now / 86400 - days + 1; day <= st.now / 86400; day++)
                    kline.add(java.util.Arrays.asList((double) day * 86400, byOi ? pcr(fs, day) : pcrVolume(fs, day)));
                return map("data", java.util.Arrays.asList(kline.get(kline.size() - 1).get(1), kline.get(kline.size() - 2).get(1)), "kline", kline);
            });
        }
    }

    // ---------------------------------------------------------------- DEX and mined coins

    List<JsonObject> dexes() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.dex.getAsJsonArray("exchanges")) out.add(e.getAsJsonObject());
        return out;
    }

    /** The spot pairs of the DEXes (or of one), as spot pair rows, filtered by the keyword. */
    List<Map<String, Object>> dexPairs(Req r) {
        String q = r.keyword(), ex = r.str("exchangecode,exchange,platform,code");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject e : dexes()) {
            if (!ex.isEmpty() && !ex.equalsIgnoreCase(s(e, "code"))) continue;
            JsonArray ps = e.getAsJsonArray("pairs");
            for (int i = 0; i < ps.size(); i++) {
                Map<String, Object> p = st.pairView(e, ps.get(i).getAsJsonArray().get(0).getAsString(), ps.get(i).getAsJsonArray().get(1).getAsString(), i, ps.size());
                if (Req.matches(q, java.util.Arrays.asList((String) p.get("pair"), (String) p.get("name"), (String) p.get("platform_name")))) out.add(p);
            }
        }
        return out;
    }

    /** A DEX on a day (days since the epoch): {volume USD, trades, active users}; today's figures are the 24 h ones. */
    double[] dexDay(JsonObject e, long day) {
        double vol = 0;
        for (JsonElement p : e.getAsJsonArray("pairs")) vol += d(st.coin(p.getAsJsonArray().get(0).getAsString()), "volume24h") * d(e, "share");
        vol *= 1 + 0.25 * Store.noise(s(e, "code") + "dvol", day);
        return new double[]{Math.round(vol), Math.round(vol / 1800), Math.round(d(e, "users") * (1 + 0.15 * Store.noise(s(e, "code") + "users", day)))};
    }

    /** Liquidity in the DEX pools on a day: 2.5 days of their volume. */
    double liquidity(long day) {
        double l = 0;
        for (JsonObject e : dexes()) l += Math.round(dexDay(e, day)[0] * 2.5 * (1 + 0.05 * Store.noise(s(e, "code") + "liq", day)));
        return l;
    }

    /** A DEX as its lists read it (DexExchange; search: SearchExchangeResult). */
    Map<String, Object> dexView(JsonObject e, String mid) {
        long day = st.now / 86400;
        double[] t = dexDay(e, day), y = dexDay(e, day - 1);
        List<String> coins = new ArrayList<>();
        for (JsonElement p : e.getAsJsonArray("pairs")) { String sym = s(st.coin(p.getAsJsonArray().get(0).getAsString()), "symbol"); if (!coins.contains(sym)) coins.add(sym); }
        String code = s(e, "code");
        return map("code", code, "platform", code, "name", s(e, "name"), "platform_name", s(e, "name"), "native_name", s(e, "name"), "logo", st.url("static/exchange/" + code + ".png"),
                "chain", s(e, "chain"), "coins", coins, "settlement_modes", strings(e.get("modes")), "vol", t[0], "volume", t[0], "ordercount", (int) t[1], "usercount", (int) t[2],
                "changerate", Store.pct((t[0] / y[0] - 1) * 100), "exrank", Store.exrank(e), "paircount", e.getAsJsonArray("pairs").size(),
                "star", e.get("star").getAsInt(), "risk_level", Store.riskLevel(e),
                "isfocus", st.exchangeFollows.getOrDefault(mid, new ArrayList<>()).contains(code));
    }

    /** DEXes matching the keyword (byCoin: those trading the searched coin), biggest first. */
    List<Map<String, Object>> dexResults(Req r, boolean byCoin) {
        JsonObject c = searchedCoin(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject e : dexes()) {
            if (byCoin ? c == null || !e.getAsJsonArray("pairs").toString().contains("\"" + s(c, "code") + "\"") : !Req.matches(r.keyword(), java.util.Arrays.asList(s(e, "code"), s(e, "name")))) continue;
            out.add(dexView(e, mid(r)));
        }
        return sort(out, "vol", true);
    }

    /** A mined coin: coins mined a day, its price, and per machine its hash rate, power and the block reward (the app works out its coins a day). */
    Map<String, Object> powView(JsonObject w) {
        JsonObject c = st.coin(s(w, "coin"));
        double price = st.price(c), hash = d(w, "hashrate") * (1 + 0.05 * Store.noise(s(w, "coin") + "hash", st.now / 86400));
        double perDay = 86400 / d(w, "blocktime") * d(w, "reward"), perHash = perDay / hash, perTh = perHash * 1e12; // coins 1 TH/s mines a day
        List<Map<String, Object>> machines = new ArrayList<>();
        for (JsonElement m : w.getAsJsonArray("machines")) {
            JsonArray a = m.getAsJsonArray();
            machines.add(map("name", a.get(0).getAsString(), "hashrate", a.get(1).getAsDouble(), "power", a.get(2).getAsDouble(), "blockreward", d(w, "reward")));
        }
        return map("symbol", s(c, "symbol"), "code", s(c, "code"), "logo", st.url(s(c, "logo")), "algorithm", s(w, "algorithm"), "networkhashrate", hash,
                "difficulty", Math.round(hash * d(w, "blocktime") / 4294967296.0), "blockintervaltime", d(w, "blocktime"), "counts", machines.size(),
                "blockreward", d(w, "reward"), "estimatedprofitusd", round(perTh * price), "estimatedprofitcoin", Store.round(perTh), "output24husd", Math.round(perDay * price),
                "circulatingsupply", d(c, "supply"), "totalsupply", d(c, "max_supply") > 0 ? d(c, "max_supply") : -1.0 /* unlimited supply, as PowCoinFragment reads it */, "price", round(price),
                "profitperhash", "TH/s", "electrovalence", d(w, "power_price"),
                "channelid", st.coins.indexOf(c) + 1, "chart_update", st.now / 86400 * 86400, "list", machines);
    }

    private void dex(StubServer s) {
        s.on("*", "api/v2/dex/exchange", r -> {
            // type 0: 30 days of volume and the DEX list; type 1: 90 days
            int days = r.integer("type", 0) == 1 ? 90 : 30;
            List<Map<String, Object>> list = new ArrayList<>(), index = new ArrayList<>();
            for (JsonObject e : dexes()) list.add(dexView(e, mid(r)));
            sort(list, "vol", true);
            for (long day = st.now / 86400 - days + 1; day <= st.now / 86400; day++) {
                double v = 0, n = 0;
                for (JsonObject e : dexes()) { double[] t = dexDay(e, day); v += t[0]; n += t[1]; }
                index.add(map("time", day * 86400, "volume", v, "count", n));
            }
            double today = ((Number) index.get(index.size() - 1).get("volume")).doubleValue(), before = ((Number) index.get(index.size() - 2).get("volume")).doubleValue();
            return map("total_volume", today, "total_volume_change_rate", Store.pct((today / before - 1) * 100),
                    "index_volume_desc", "24 h volume of the " + list.size() + " tracked DEXes, in USD", "index_volume", index, "list", list);
        });
        s.on("*", "api/v1/dex/exchange/list", r -> {
            // t: a chain name narrows the list; sort by vol / ordercount / usercount / changerate
            List<Map<String, Object>> list = new ArrayList<>();
            String t = r.str("t");
            boolean byChain = dexes().stream().anyMatch(e -> s(e, "chain").equalsIgnoreCase(t));
            for (JsonObject e : dexes()) if (!byChain || s(e, "chain").equalsIgnoreCase(t)) list.add(dexView(e, mid(r)));
            return sort(list, r.sortKey("vol").equals("marketcap") ? "vol" : r.sortKey("vol"), r.descending());
        });
        s.on("*", "api/v1/dex/statistics", r -> {
            // {24 h volume, its change %, liquidity in the pools (2.5 days of volume), its change %,
            //  gas price in Gwei (the data's figure, moving up to 30 % by the hour), price of the gas coin in USD}
            long day = st.now / 86400;
            double v = 0, y = 0;
            for (JsonObject e : dexes()) { v += dexDay(e, day)[0]; y += dexDay(e, day - 1)[0]; }
            double l = liquidity(day), ly = liquidity(day - 1);
            JsonObject gas = st.dex.getAsJsonObject("gas");
            double gwei = Math.round(d(gas, "gwei") * (1 + 0.3 * Store.noise("gas", st.now / 3600)));
            return map("data", java.util.Arrays.asList(v, Store.pct((v / y - 1) * 100), l, Store.pct((l / ly - 1) * 100),
                    gwei, round(st.price(st.coin(s(gas, "coin"))))), "newsid", 0);
        });
        s.on("*", "api/v1/his/exchange/asset/trend/{exchangeCode}", r -> {
            // daily rows over timetype: [day, total USD, then per reserve coin its USD value and amount], largest five coins
            JsonObject e = st.exchange(r.str("exchangecode"));
            if (e == null) throw new StubServer.Fail(404, "No such exchange");
            int days = Math.max(7, hours(r.str("timetype", "30d")) / 24);
            List<Map<String, Object>> coins = first(sort(reserves(e), "volume", true), 5);
            List<String> pairs = new ArrayList<>();
            for (Map<String, Object> c : coins) pairs.add((String) c.get("symbol"));
            List<List<Double>> kline = new ArrayList<>();
            for (long day = st.now / 86400 - days + 1; day <= st.now / 86400; day++) {
                List<Double> row = new ArrayList<>(java.util.Arrays.asList((double) day * 86400, 0d));
                for (Map<String, Object> c : coins) {
                    double f = 1 + 0.05 * Store.noise(s(e, "code") + c.get("code"), day) - 0.002 * (st.now / 86400 - day);
                    row.add(round((Double) c.get("volume") * f));
                    row.add(round(((Number) c.get("amount")).doubleValue() * f));
                    row.set(1, round(row.get(1) + (Double) c.get("volume") * f));
                }
                kline.add(row);
            }
            return map("pairs", pairs, "asset", reserveTotal(e), "kline", kline);
        });
        s.on("*", "api/v1/his/exchange/riskreverse/trend/{exchangeCode}", r -> {
            // the exchange's reserves in USD (one coin's when symbol names it), daily over timetype: data [now, value], kline [[day, value]]
            JsonObject e = st.exchange(r.str("exchangecode"));
            if (e == null) throw new StubServer.Fail(404, "No such exchange");
            String sym = r.str("symbol");
            double base = 0;
            List<String> pairs = new ArrayList<>();
            for (Map<String, Object> c : reserves(e)) {
                pairs.add((String) c.get("symbol"));
                if (sym.isEmpty() || "all".equalsIgnoreCase(sym) || sym.equalsIgnoreCase((String) c.get("symbol"))) base += (Double) c.get("volume");
            }
            int days = Math.max(7, hours(r.str("timetype", "30d")) / 24);
            List<List<Double>> kline = trend(s(e, "code") + "reserve" + sym, days, 86400, base);
            for (List<Double> k : kline) k.set(0, k.get(0) / 1000);
            return map("pairs", pairs, "markets", new ArrayList<>(), "data", java.util.Arrays.asList((double) st.now, kline.get(kline.size() - 1).get(1)), "kline", kline);
        });
        s.on("*", "api/v1/order/plat/{exchangeCode}/{dateType}", r -> {
            // the exchange's daily spot volume in USD over dateType, newest day first: kline [[day, volume]]
            JsonObject e = st.exchange(r.str("exchangecode"));
            if (e == null) throw new StubServer.Fail(404, "No such exchange");
            double vol = ((Number) st.exchangeView(e, mid(r)).get("volume")).doubleValue();
            int days = "all".equalsIgnoreCase(r.str("datetype")) ? (int) (st.now / 86400 - java.time.LocalDate.of(Integer.parseInt(s(e, "founded")), 1, 1).toEpochDay()) // the whole history, since its founding
                    : Math.max(7, hours(r.str("datetype", "7d")) / 24);
            List<List<Double>> kline = new ArrayList<>();
            for (long day = st.now / 86400; day > st.now / 86400 - days; day--)
                kline.add(java.util.Arrays.asList((double) day * 86400, (double) Math.round(vol * (1 + 0.1 * Store.noise(s(e, "code") + "vol", day)))));
            return map("data", java.util.Arrays.asList(vol, kline.size() > 1 ? Store.pct((kline.get(0).get(1) / kline.get(1).get(1) - 1) * 100) : 0), "kline", kline);
        });
        for (String p : new String[]{"vol", "flowcell", "ordercount", "usercount"}) {
            s.on("*", "api/v1/his/dex/" + p + "/trend", r -> {
                // daily rows over timetype: volume and pool liquidity one column per DEX (or the one named by code); trades and users [[day, value]]
                int days = Math.max(7, hours(r.str("timetype", "30d")) / 24);
                List<JsonObject> es = new ArrayList<>();
                for (JsonObject e : dexes()) if (r.str("code").isEmpty() || r.str("code").equalsIgnoreCase(s(e, "code"))) es.add(e);
                if (es.isEmpty() && (p.equals("ordercount") || p.equals("usercount"))) return new ArrayList<>(); // no DEX of that code: nothing on chain
                List<List<Double>> kline = new ArrayList<>();
                for (long day = st.now / 86400 - days + 1; day <= st.now / 86400; day++) {
                    List<Double> row = new ArrayList<>();
                    row.add((double) day * 86400);
                    double sum = 0;
                    for (JsonObject e : es) {
                        double[] t = dexDay(e, day);
                        double x = p.equals("vol") ? t[0] : p.equals("flowcell") ? Math.round(t[0] * 2.5 * (1 + 0.05 * Store.noise(s(e, "code") + "liq", day))) : p.equals("ordercount") ? t[1] : t[2];
                        row.add(x);
                        sum += x;
                    }
                    kline.add(p.startsWith("vol") || p.startsWith("flow") ? row : java.util.Arrays.asList((double) day * 86400, sum));
                }
                if (p.equals("ordercount") || p.equals("usercount")) return kline;
                List<String> names = new ArrayList<>();
                double[] today = new double[3];
                double v7 = 0, v30 = 0, yd = 0;
                for (JsonObject e : es) {
                    names.add(s(e, "name"));
                    double[] t = dexDay(e, st.now / 86400);
                    for (int i = 0; i < 3; i++) today[i] += t[i];
                    yd += dexDay(e, st.now / 86400 - 1)[0];
                    for (int k = 0; k < 30; k++) { double x = dexDay(e, st.now / 86400 - k)[0]; v30 += x; if (k < 7) v7 += x; }
                }
                double last = 0;
                for (int i = 1; i < kline.get(kline.size() - 1).size(); i++) last += kline.get(kline.size() - 1).get(i);
                return map("amount", p.equals("vol") ? today[0] : last, "kline", kline, "ordercount", today[1], "usercount", today[2],
                        "vol_30d", v30, "vol_7d", v7, "vol_yd", yd, "exchanges", names);
            });
        }
        s.on("*", "api/v2/dex/pow/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement w : st.dex.getAsJsonArray("pow")) rows.add(powView(w.getAsJsonObject()));
            return page(sort(rows, "output24husd", true), r, 20);
        });
        s.on("*", "api/v2/dex/pow/detail", r -> {
            // chart: 30 days of network hash rate as [time in seconds, hash rate] (PowerJsonAdapter)
            JsonObject c = coinOf(r);
            for (JsonElement e : st.dex.getAsJsonArray("pow")) {
                JsonObject w = e.getAsJsonObject();
                if (!s(w, "coin").equals(s(c, "code"))) continue;
                Map<String, Object> m = powView(w);
                List<List<Object>> chart = new ArrayList<>();
                for (long day = st.now / 86400 - 29; day <= st.now / 86400; day++)
                    chart.add(java.util.Arrays.asList(day * 86400, d(w, "hashrate") * (1 + 0.05 * Store.noise(s(w, "coin") + "hash", day))));
                m.put("chart", chart);
                return m;
            }
            throw new StubServer.Fail(404, "Not a mined coin");
        });
    }

    // ---------------------------------------------------------------- news

    private void news(StubServer s) {
        s.on("*", "api/v2/news/coindynamic", r -> page(articles("article", "", "", ""), r, 20));
        s.on("*", "api/v4/news/coin", r -> {
            // the coins an article names
            long id = (long) r.num("newsid,id", -1);
            for (Map<String, Object> a : articles("", "", "", "")) {
                if (((Number) a.get("id")).longValue() == id) return a.get("coin_market");
            }
            return new ArrayList<>();
        });
        s.on("*", "api/v4/news/course/index", r -> {
            // the school: one channel per course of the data set with its lessons; the glossary is the term block
            List<Map<String, Object>> channels = new ArrayList<>();
            Map<String, Object> term = null;
            JsonArray courses = st.content.getAsJsonArray("courses");
            for (int i = 0; i < courses.size(); i++) {
                JsonObject c = courses.get(i).getAsJsonObject();
                List<Map<String, Object>> lessons = lessons(c);
                // its page: school/{its place among the data set's courses}
                Map<String, Object> m = map("name", s(c, "name"), "desc", s(c, "desc"), "jumpurl", st.url("school/" + i), "news", lessons);
                if (c.has("term") && c.get("term").getAsBoolean()) term = m; else channels.add(m);
            }
            return map("channels", channels, "term", term);
        });
        s.on("*", "school/{n}", r -> {
            // a course channel's page (its header's jumpurl): its name, description and lessons; with keyword (a glossary
            // term's chip), that lesson's text
            JsonArray courses = st.content.getAsJsonArray("courses");
            int n = r.integer("n", -1);
            if (n < 0 || n >= courses.size()) throw new StubServer.Fail(404, "No such course");
            JsonObject c = courses.get(n).getAsJsonObject();
            String keyword = r.str("keyword", "").trim();
            StringBuilder titles = new StringBuilder();
            for (Map<String, Object> a : lessons(c)) {
                if (!keyword.isEmpty() && keyword.equalsIgnoreCase((String) a.get("title"))) return new StubServer.Page(html((String) a.get("title"), (String) a.get("content")));
                titles.append(titles.length() == 0 ? "" : "; ").append(a.get("title"));
            }
            if (!keyword.isEmpty()) throw new StubServer.Fail(404, "No such term");
            return new StubServer.Page(html(s(c, "name"), s(c, "desc") + (titles.length() == 0 ? "" : " Lessons: " + titles + ".")));
        });
        s.on("*", "news/{id}", r -> {
            // an article's page (its url and shareurl): its title and summary
            for (Map<String, Object> a : readable()) {
                if (String.valueOf(a.get("id")).equals(r.str("id"))) return new StubServer.Page(html((String) a.get("title"), (String) a.get("summary")));
            }
            throw new StubServer.Fail(404, "No such article");
        });
        s.on("*", "api/v2/news/infors", r -> page(articles("", "", "", ""), r, 20));
        s.on("*", "api/v5/news/popular", r -> page(articles("article", "", "", ""), r, 20));
        s.on("*", "api/v5/news/carousel", r -> first(articles("article", "", "", ""), 3));
        s.on("*", "api/v5/message/originalarticle", r -> page(articles("article", "", "", ""), r, 20));
        s.on("*", "api/v2/news/exchangenotice", r -> page(articles("notice", "", "", ""), r, 20));
        s.on("*", "api/v2/news/officialnotice", r -> page(articles("notice", "", "", ""), r, 20));
        s.on("*", "api/v2/news/coinweekly", r -> page(articles("article", "", "", "weekly"), r, 20));
        s.on("*", "api/v2/news/flash", r -> page(articles("flash", "", "", ""), r, 20));
        s.on("*", "api/v3/news/list", r -> {
            // one channel of the news menu (its tab_type picks flash news, notices, posts or articles), newest first;
            // direction 0 the newest page, 1 the page older than time (seconds)
            List<Map<String, Object>> rows = channel(r);
            long time = (long) r.num("time", 0);
            if (r.integer("direction", 0) == 1 && time > 0) rows.removeIf(a -> ((Number) a.get("issuetime")).longValue() >= time);
            rows = first(rows, r.size(20));
            for (Map<String, Object> a : rows) {
                int[] mine = st.votes.get("article:" + a.get("id") + "|" + voter(r));
                a.put("actiontype", mine == null ? "" : String.valueOf(mine[0]));
            }
            List<Map<String, Object>> ads = new ArrayList<>();
            for (JsonElement e : st.config.getAsJsonObject("ads").getAsJsonArray("app_home_banner")) {
                JsonObject a = e.getAsJsonObject();
                ads.add(map("id", a.get("id").getAsInt(), "location", 3 + 5 * ads.size(), "title", s(a, "title"), "imageurl", st.url(s(a, "imgurl")), "linkurl", s(a, "adurl")));
            }
            return map("list", rows, "ads", ads);
        });
        s.on("*", "api/v3/news/count", r -> {
            long time = (long) r.num("time", 0);
            return map("count", channel(r).stream().filter(a -> ((Number) a.get("issuetime")).longValue() > time).count());
        });
        StubServer.Handler detail = r -> {
            long id = (long) r.num("id,newsid,articleid", -1);
            List<Map<String, Object>> all = readable();
            for (Map<String, Object> a : all) {
                if (((Number) a.get("id")).longValue() != id) continue;
                List<Map<String, Object>> others = new ArrayList<>(all);
                others.remove(a);
                // the author's other articles (none when the author wrote no others, or the item names no author)
                a.put("othernews", others.stream().filter(o -> !"".equals(a.get("author")) && a.get("author").equals(o.get("author"))).collect(java.util.stream.Collectors.toList()));
                a.put("recommendnes", first(others, 3));
                return readerView(a, r);
            }
            throw new StubServer.Fail(404, "No such article");
        };
        s.on("*", "api/v3/news/detail", detail);
        s.on("*", "api/v2/news/detail", detail);
        s.on("*", "api/v3/news/related", r -> {
            // the news of an exchange (or of a coin), newest first, as NewRelated pages
            String code = r.str("code");
            JsonObject c = st.coin(code);
            return page(st.exchange(code) != null ? articles("", "", code, "") : articles("", c == null ? "" : s(c, "code"), "", ""), r, 20);
        });
        s.on("POST", "api/v4/news/action", r -> {
            // action_type 1 bullish / 0 bearish; action 0 votes, 1 takes the vote back; one vote per voter
            String key = "article:" + r.str("id,newsid,articleid");
            int[] v = st.votes.computeIfAbsent(key, k -> new int[2]);
            int side = r.integer("action_type,actiontype", 1) == 1 ? 0 : 1;
            synchronized (v) {
                int[] mine = st.votes.remove(key + "|" + voter(r));
                if (mine != null) v[mine[0] == 1 ? 0 : 1]--;
                if (r.integer("action", 0) == 0) { v[side]++; st.votes.put(key + "|" + voter(r), new int[]{1 - side}); }
            }
            return map("goodhits", v[0], "badhits", v[1]);
        });
        s.on("*", "api/v2/message/list", r -> page(messages(r), r, 20));
        s.on("*", "api/v4/message/pushmessage", r -> page(messages(r), r, 20));
        s.on("POST", "api/v2/message/config", r -> true);
    }

    /** A course's lessons, as its school channel lists them. */
    private List<Map<String, Object>> lessons(JsonObject course) {
        List<Map<String, Object>> lessons = new ArrayList<>();
        for (Map<String, Object> a : articles("course", "", "", "")) {
            if (s(course, "name").equals(a.get("course"))) lessons.add(a);
        }
        return lessons;
    }

    /** Every article a reader can open: the news, the school's lessons and the wallets' notices and tutorials. */
    private List<Map<String, Object>> readable() {
        List<Map<String, Object>> all = articles("", "", "", "");
        all.addAll(articles("course", "", "", ""));
        all.addAll(walletArticles("notices", ""));
        all.addAll(walletArticles("tutorials", ""));
        return all;
    }

    /** The article as its reader sees it: their like (actiontype "1") and whether they collected it. */
    private Map<String, Object> readerView(Map<String, Object> a, Req r) {
        int[] mine = st.votes.get("article:" + a.get("id") + "|" + voter(r));
        a.put("actiontype", mine == null ? "" : String.valueOf(mine[0]));
        a.put("action_type", a.get("actiontype"));
        int collectors = 0;
        for (List<String> ids : st.articleCollects.values()) if (ids.contains(String.valueOf(a.get("id")))) collectors++;
        a.put("collection_count", collectors);
        a.put("like_count", a.get("goodhits"));
        a.put("collectiontype", st.articleCollects.getOrDefault(mid(r), Collections.emptyList()).contains(String.valueOf(a.get("id"))) ? 1 : 0);
        return a;
    }

    /**
     * The push messages of one list (msgtype): 1 the flash news and notices of the exchanges the user follows, by the
     * exchange; 2 the flash news of the coins in the user's watchlist groups, by the coin; 3 the app's own notices (of no
     * exchange). Without a msgtype (or another one), every flash item and the user's price alerts.
     */
    private List<Map<String, Object>> messages(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String mid = mid(r);
        int type = r.integer("msgtype", 0);
        List<String> follows = st.exchangeFollows.getOrDefault(mid, new ArrayList<>());
        for (Map<String, Object> a : articles(type >= 1 && type <= 3 ? "" : "flash", "", "", "")) {
            String kind = (String) a.get("type_name"), ex = (String) a.get("platform");
            JsonObject e = follows.stream().anyMatch(ex::equalsIgnoreCase) ? st.exchange(ex) : null;
            Object sym = null; // the symbol of the first of its coins in the watchlist
            for (Object x : (List<?>) a.get("coin_market")) if (sym == null && st.isFollowed(mid, (String) ((Map<?, ?>) x).get("code"))) sym = ((Map<?, ?>) x).get("symbol");
            if (type == 1 && (e == null || kind.equals("article")) || type == 2 && (sym == null || !kind.equals("flash")) || type == 3 && (!kind.equals("notice") || !ex.isEmpty())) continue;
            Map<String, Object> m = new LinkedHashMap<>(a);
            m.put("date", a.get("issuetime"));
            m.put("platform_name", e == null ? "" : s(e, "name"));
            if (sym != null) m.put("symbol", sym);
            m.put("message_id", ((Number) a.get("id")).intValue());
            m.put("news_id", a.get("id"));
            m.put("market", "");
            out.add(m);
        }
        if (!mid.isEmpty() && (type < 1 || type > 3)) for (Map<String, Object> al : st.alerts.getOrDefault(mid, new ArrayList<>())) {
            out.add(map("id", al.get("id"), "title", al.get("title"), "content", "Price alert set at " + al.get("remindprice"),
                    "symbol", al.get("symbol"), "logo", al.get("logo"), "platform_name", al.get("platform_name"), "date", al.get("time"), "issuetime", al.get("time")));
        }
        return out;
    }

    // ---------------------------------------------------------------- account

    private void account(StubServer s) {
        StubServer.Handler login = r -> {
            String account = r.str("email,account,mobile,username,phone");
            JsonObject u = st.userByAccount(account);
            String code = r.str("code,sms_code,verifycode");
            String pwd = r.str("password,pwd,passwd");
            if (u == null) throw new StubServer.Fail(400, "Wrong account or password");
            if (!pwd.isEmpty()) {
                if (!pwd.equals(s(u, "password"))) throw new StubServer.Fail(400, "Wrong account or password");
            } else if (code.isEmpty() || !code.equals(st.codes.get(account.toLowerCase(Locale.ROOT)))) {
                throw new StubServer.Fail(400, "Wrong verification code");
            } else {
                st.codes.remove(account.toLowerCase(Locale.ROOT));
            }
            return st.login(u);
        };
        s.on("POST", "api/v2/member/login", login);
        s.on("POST", "api/v2/account/login", login);
        StubServer.Handler requestCode = r -> {
            String account = r.str("email,mobile,account,phone");
            if (account.isEmpty()) throw new StubServer.Fail(400, "Enter an email or phone number");
            String code = String.format(Locale.ROOT, "%06d", (int) (Math.random() * 1000000));
            st.codes.put(account.toLowerCase(Locale.ROOT), code);
            System.err.println("[stub-server] verification code for " + account + ": " + code);
            String token = "ct" + st.id();
            st.codes.put("token:" + token, account.toLowerCase(Locale.ROOT));
            return r.path.contains("common") ? (Object) true : token; // the code_token the later steps send back
        };
        s.on("POST", "api/v2/account/request_code", requestCode);
        s.on("POST", "api/v2/common/sms", requestCode);
        StubServer.Handler verify = r -> {
            String account = r.str("email,mobile,account,phone").toLowerCase(Locale.ROOT);
            String code = r.str("code,sms_code,verifycode");
            if (!codeOk(r, account)) throw new StubServer.Fail(400, "Wrong verification code");
            String token = "vt" + st.id();
            st.codes.put("token:" + token, account);
            return r.path.contains("sms_verify") ? map("token", token) : (Object) token;
        };
        s.on("POST", "api/v2/account/verify_code", verify);
        s.on("POST", "api/v2/common/sms_verify", verify);
        StubServer.Handler register = r -> {
            String email = r.str("email"), mobile = r.str("mobile");
            String account = email.isEmpty() ? mobile : email;
            String token = r.str("token");
            boolean verified = !token.isEmpty() && account.equalsIgnoreCase(st.codes.getOrDefault("token:" + token, "")) || codeOk(r, account);
            if (account.isEmpty() || !verified) throw new StubServer.Fail(400, "Wrong verification code");
            if (st.userByAccount(account) != null) throw new StubServer.Fail(400, "This account is already registered");
            JsonObject u = new JsonObject();
            u.addProperty("mid", String.valueOf(10000 + st.users.size() + 1 + st.id() % 1000));
            u.addProperty("nickname", account.contains("@") ? account.substring(0, account.indexOf('@')) : "user" + account.substring(Math.max(0, account.length() - 4)));
            u.addProperty("email", email);
            u.addProperty("mobile", mobile);
            u.addProperty("areacode", r.str("areacode", ""));
            u.addProperty("password", r.str("password,pwd"));
            u.addProperty("introduction", "");
            u.addProperty("createdate", new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date()));
            st.users.add(u);
            return st.login(u);
        };
        s.on("POST", "api/v2/account/reg", register);
        s.on("POST", "api/v2/member/reg", register);
        StubServer.Handler setPassword = r -> {
            String pwd = r.str("password_new,password,new_password,newpassword");
            if (pwd.length() < 6) throw new StubServer.Fail(400, "The password needs 6 characters or more");
            JsonObject u = null;
            String token = r.str("token");
            if (!token.isEmpty()) u = st.userByAccount(st.codes.getOrDefault("token:" + token, ""));
            if (u == null) {
                String account = r.str("email,mobile,account");
                if (!account.isEmpty() && codeOk(r, account)) u = st.userByAccount(account);
            }
            if (u == null && !mid(r).isEmpty()) {
                u = st.user(mid(r));
                String old = r.str("password_old,old_password,oldpassword,old_pwd");
                if (!old.isEmpty() && !old.equals(s(u, "password"))) throw new StubServer.Fail(400, "Wrong password");
            }
            if (u == null) throw new StubServer.Fail(400, "Wrong verification code");
            u.addProperty("password", pwd);
            return true;
        };
        s.on("POST", "api/v2/account/reset_pwd", setPassword);
        s.on("POST", "api/v2/account/update_password", setPassword);
        s.on("POST", "api/v2/member/setpassword", setPassword);
        s.on("POST", "api/v2/account/verify_password", r -> {
            JsonObject u = st.user(needMid(r));
            if (!r.str("password_old,password,pwd").equals(s(u, "password"))) throw new StubServer.Fail(400, "Wrong password");
            return true;
        });
        s.on("POST", "api/v2/account/update_email_code", r -> {
            needMid(r);
            return requestCode.handle(r);
        });
        s.on("POST", "api/v2/account/update_email", r -> {
            JsonObject u = st.user(needMid(r));
            String email = r.str("email,new_email");
            if (!codeOk(r, email)) throw new StubServer.Fail(400, "Wrong verification code");
            boolean bind = r.integer("scene", 0) == 20; // binding an email sets the login password too
            if (bind && r.str("password").length() < 6) throw new StubServer.Fail(400, "The password needs 6 characters or more");
            if (!bind && !r.str("password").isEmpty() && !r.str("password").equals(s(u, "password"))) throw new StubServer.Fail(400, "Wrong password");
            if (st.userByAccount(email) != null) throw new StubServer.Fail(400, "This email is already used");
            u.addProperty("email", email);
            if (bind) u.addProperty("password", r.str("password"));
            return true;
        });
        StubServer.Handler delete = r -> {
            String mid = needMid(r), account = r.str("email,mobile,phone");
            if (!account.isEmpty() && !codeOk(r, account)) throw new StubServer.Fail(400, "Wrong verification code");
            st.users.removeIf(u -> s(u, "mid").equals(mid));
            st.tokens.values().removeIf(mid::equals);
            st.groups.remove(mid);
            st.alerts.remove(mid);
            return true;
        };
        s.on("POST", "api/v2/account/delete", delete);
        s.on("POST", "api/v2/member/deleteaccount", delete);
        s.on("GET", "api/v2/account/info", r -> st.userView(st.user(needMid(r))));
        s.on("GET", "api/v2/member/userinfo", r -> st.userView(st.user(needMid(r))));
        StubServer.Handler google = r -> {
            String openId = r.str("auth_token,open_id,openid,id_token,idtoken,token");
            if (openId.isEmpty()) throw new StubServer.Fail(400, "Google sign-in failed");
            String mid = mid(r);
            JsonObject u = null;
            for (JsonObject x : st.users) if (openId.equals(s(x, "open_id_google"))) u = x;
            if (r.path.contains("update_auth")) {
                JsonObject me = st.user(needMid(r));
                if (r.str("scene,type,action", "1").matches("2|24")) me.remove("open_id_google"); else me.addProperty("open_id_google", openId);
                return true;
            }
            if (u == null) {
                u = new JsonObject();
                u.addProperty("mid", String.valueOf(20000 + st.id() % 10000));
                u.addProperty("nickname", r.str("name,nickname", "google user"));
                u.addProperty("email", r.str("email"));
                u.addProperty("password", "");
                u.addProperty("open_id_google", openId);
                st.users.add(u);
            }
            Map<String, Object> m = st.login(u);
            m.put("open_id_google", openId);
            return m;
        };
        s.on("POST", "api/v2/account/auth", google);
        s.on("POST", "api/v2/account/update_auth", google);
        s.on("*", "api/v2/member/logout", r -> {
            st.tokens.remove(r.auth);
            st.tokens.remove(r.str("sign"));
            return true;
        });
        s.on("POST", "api/v2/member/refresh_token", r -> {
            String rt = r.str("refresh_token,token");
            String old = rt.startsWith("rt") ? rt.substring(2) : rt;
            String mid = st.tokens.remove(old);
            if (mid == null) throw new StubServer.Fail(401, "Please log in again");
            Map<String, Object> m = st.login(st.user(mid));
            return map("sign", m.get("sign"), "refresh_token", m.get("refresh_token"), "sign_expires_in", m.get("sign_expires_in"));
        });
        s.on("POST", "api/v2/member/changeinfo", r -> {
            JsonObject u = st.user(needMid(r));
            String key = r.str("key,field,type"), value = r.str("value");
            key = key.toLowerCase(Locale.ROOT);
            if (key.equals("name")) key = "nickname"; // the profile screen sends field=name / field=avatar
            if (key.equals("avatar")) key = "userface";
            if (!key.isEmpty()) r.params.put(key, value);
            String changed = "";
            for (String f : new String[]{"nickname", "introduction", "userface"}) {
                String v = r.params.get(f);
                if (v != null) { u.addProperty(f, v); changed = v; }
            }
            if (changed.isEmpty()) throw new StubServer.Fail(400, "Nothing to change");
            return changed;
        });
        s.on("POST", "api/v2/member/upload", r -> {
            String mid = needMid(r);
            List<StubServer.Upload> files = StubServer.uploads();
            if (files.isEmpty()) throw new StubServer.Fail(400, "No picture uploaded");
            StubServer.Upload f = files.get(0);
            String path = "static/user/" + mid + "-" + st.id() + f.extension();
            s.keepImage(path, f.data);
            return st.url(path);
        });
        s.on("POST", "api/v2/circle/user/appeal/add", r -> {
            JsonObject u = st.user(needMid(r));
            String content = r.str("content").trim();
            if (content.isEmpty()) throw new StubServer.Fail(400, "Please describe your appeal");
            long id = st.id();
            JsonArray pictures = new JsonArray();
            for (StubServer.Upload f : StubServer.uploads()) {
                String path = "static/appeal/" + id + "-" + pictures.size() + f.extension();
                s.keepImage(path, f.data);
                pictures.add(st.url(path));
            }
            JsonObject appeal = new JsonObject();
            appeal.addProperty("id", id);
            appeal.addProperty("content", content);
            appeal.add("pictures", pictures);
            appeal.addProperty("createtime", System.currentTimeMillis() / 1000);
            if (!u.has("appeals")) u.add("appeals", new JsonArray());
            u.getAsJsonArray("appeals").add(appeal);
            return map("id", id);
        });
    }

    // ---------------------------------------------------------------- price alerts and reminders

    private void alerts(StubServer s) {
        s.on("POST", "api/v1/msg/push/reminder/add", r -> {
            String mid = needMid(r), ticker = r.str("tickerid,code");
            Map<String, Object> row = rowOf(ticker, mid);
            if (row == null) throw new StubServer.Fail(404, "No such ticker");
            double current = ((Number) row.get("price")).doubleValue();
            int amplitude = r.integer("amplitude", 0);
            // the current form sends {"price": {"current", "rise", "fall"}} (one alert per target set); older
            // callers a single price
            JsonElement p = r.body("price");
            List<double[]> targets = new ArrayList<>(); // {price, isrise}
            if (p != null && p.isJsonObject()) {
                JsonObject o = p.getAsJsonObject();
                double rise = o.has("rise") ? o.get("rise").getAsDouble() : 0, fall = o.has("fall") ? o.get("fall").getAsDouble() : 0;
                if (rise > 0) targets.add(new double[]{rise, 1});
                if (fall > 0) targets.add(new double[]{fall, 0});
            } else {
                double price = r.num("price,remindprice", 0);
                if (price > 0) targets.add(new double[]{price, price > current || r.integer("rise", 0) == 1 ? 1 : 0});
            }
            if (targets.isEmpty() && amplitude == 0) throw new StubServer.Fail(400, "Set a price or a change");
            if (amplitude != 0) targets.add(new double[]{0, amplitude > 0 ? 1 : 0});
            List<Map<String, Object>> list = st.alerts.computeIfAbsent(mid, k -> new CopyOnWriteArrayList<>());
            List<Object> ids = new ArrayList<>();
            for (double[] t : targets) {
                boolean change = t[0] == 0;
                Map<String, Object> a = map("id", (int) st.id(), "tickerid", row.get("tickerid"), "code", row.get("code"), "symbol", row.get("symbol"),
                        "title", row.get("name"), "logo", row.get("logo"), "pair1", row.get("symbol"), "pair2", row.get("market"),
                        "platform", row.get("platform"), "platform_name", row.get("platform_name"), "platform_logo", "",
                        "remindprice", t[0], "amplitude", change ? amplitude : 0, "isrepeat", r.integer("isrepeat", 0),
                        "isrise", (int) t[1], "type", change ? 2 : 133, "time", System.currentTimeMillis() / 1000);
                list.add(a);
                ids.add(a.get("id"));
            }
            return ids.size() == 1 ? ids.get(0) : ids;
        });
        s.on("*", "api/v1/msg/push/reminder/list", r -> {
            // type 0 or 1: every custom alert (price 133 and change 2); another type only its own
            int type = r.integer("type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : st.alerts.getOrDefault(needMid(r), new ArrayList<>()))
                if (type <= 1 || ((Number) a.get("type")).intValue() == type) out.add(a);
            return out;
        });
        s.on("*", "api/v1/msg/push/reminder/del", r -> {
            String mid = needMid(r);
            List<String> ids = codes(r);
            st.alerts.getOrDefault(mid, new ArrayList<>()).removeIf(a -> ids.contains(String.valueOf(a.get("id"))));
            return true;
        });
        s.on("*", "api/v1/msg/push/reminder/coin/page", r -> page(pushItems(r), r, 20));
        s.on("*", "api/v5/push/reminder/focuscoinlist", r -> {
            String mid = needMid(r);
            List<Map<String, Object>> rows = coinRows(r);
            rows.removeIf(x -> !st.isFollowed(mid, (String) x.get("code")));
            return page(rows, r, 50);
        });
        s.on("*", "api/v5/push/reminder/hotcoinlist", r -> {
            List<Map<String, Object>> rows = sort(coinRows(r), "volume", true);
            // the app asks with no type and switches coins with type 122 (hot-rise alerts)
            List<String> on = subscribed(r, r.str("subscribetypeid", "122"));
            for (Map<String, Object> x : rows) x.put("isOn", on.contains((String) x.get("code")));
            return listOrPage(rows, r, 20);
        });
        s.on("*", "api/v5/push/custominit/coin/list", r -> page(sort(coinRows(r), "marketcap", true), r, 50));
        s.on("*", "api/v5/push/custominit/exchange/list", r -> {
            List<Map<String, Object>> rows = exchangeRows(r);
            List<String> on = subscribed(r, "exchange");
            for (Map<String, Object> x : rows) {
                x.put("platform", x.get("code"));
                x.put("nativename", x.get("name"));
                x.put("select", on.contains((String) x.get("code")));
            }
            return listOrPage(rows, r, 50);
        });
        s.on("*", "api/v5/push/reminder/focusexchangelist", r -> {
            String mid = needMid(r);
            List<Map<String, Object>> rows = exchangeRows(r);
            rows.removeIf(x -> !Boolean.TRUE.equals(x.get("isfocus")));
            return page(rows, r, 50);
        });
        s.on("*", "api/v5/message/newcoin", r -> page(pushItems(r), r, 20));
        s.on("*", "api/v5/push/reminder/circlelist", r -> {
            List<String> on = subscribed(r, "circle");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject u : st.users) {
                Map<String, Object> m = st.userView(u);
                m.put("userName", m.get("nickname"));
                m.put("isOn", on.contains(s(u, "mid")));
                m.put("showV", ((Number) m.get("vip")).intValue() > 0);
                rows.add(m);
            }
            return listOrPage(rows, r, 20);
        });
        s.on("*", "api/v5/push/reminder/subscribe", r -> {
            Map<String, Object> p = pushState(r);
            @SuppressWarnings("unchecked") List<String> off = (List<String>) p.get("off");
            List<String> ids = codes(r);
            List<String> on = subscribed(r, r.str("subscribetypeid", "1"));
            for (String id : ids) {
                on.remove(id);
                if (follows(r)) on.add(id);
            }
            return true;
        });
        s.on("GET", "api/v5/push/reminder/config", r -> {
            Map<String, Object> p = pushState(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : st.config.getAsJsonArray("push_tags")) {
                int id = e.getAsJsonArray().get(0).getAsInt();
                out.add(map("subscribetypeid", id, "pushmode", p.getOrDefault("mode:" + id, p.get("pushmode"))));
            }
            return out;
        });
        s.on("POST", "api/v5/push/reminder/config", r -> {
            Map<String, Object> p = pushState(r);
            JsonElement list = r.json.entrySet().stream().filter(e -> e.getValue().isJsonArray()).map(Map.Entry::getValue).findFirst().orElse(null);
            if (list != null) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has("subscribetypeid") && o.has("pushmode")) p.put("mode:" + o.get("subscribetypeid").getAsInt(), o.get("pushmode").getAsInt());
                }
            } else if (!r.str("subscribetypeid").isEmpty()) {
                p.put("mode:" + r.integer("subscribetypeid", 0), r.integer("pushmode", 1));
            }
            return true;
        });
    }

    // ---------------------------------------------------------------- community posts

    private void community(StubServer s) {
        s.on("*", "api/v2/circle/essay/list", r -> {
            // type hot (most liked first), latest, mine, follow (authors the caller follows), minecollection (the
            // caller's collection: posts, or articles when articletype is media), otheruser (otheruserid's posts)
            String type = r.str("type"), mid = type.equals("mine") || type.equals("minecollection") ? needMid(r) : mid(r);
            String author = type.equals("otheruser") ? r.str("otheruserid") : type.equals("mine") ? mid : r.str("userid,uid,authorid");
            List<Map<String, Object>> rows = new ArrayList<>();
            if (type.equals("minecollection") && r.str("articletype").equals("media")) {
                for (String id : st.articleCollects.getOrDefault(mid, Collections.emptyList())) {
                    for (Map<String, Object> a : readable()) if (String.valueOf(a.get("id")).equals(id)) rows.add(readerView(a, r));
                }
                return page(rows, r, 20);
            }
            if (type.equals("otheruser") && r.str("articletype").equals("media")) return page(rows, r, 20);
            for (Map<String, Object> p : st.posts) {
                if (!author.isEmpty() && !author.equals(p.get("mid"))) continue;
                if (type.equals("follow") && !st.followsUser(mid, (String) p.get("mid"))) continue;
                if (type.equals("minecollection") && !((List<?>) p.get("collects")).contains(mid)) continue;
                rows.add(post(p, mid));
            }
            rows.sort(Comparator.comparingLong((Map<String, Object> m) -> ((Number) m.get("issuetime")).longValue()).reversed());
            if (type.equals("hot")) rows.sort(Comparator.comparingInt((Map<String, Object> m) -> ((Number) m.get("like_count")).intValue()).reversed());
            return page(rows, r, 20);
        });
        s.on("*", "api/v2/circle/user/essay/list", r -> {
            String author = r.str("userid,uid", mid(r));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : st.posts) if (author.equals(p.get("mid"))) rows.add(post(p, mid(r)));
            rows.sort(Comparator.comparingLong((Map<String, Object> m) -> ((Number) m.get("issuetime")).longValue()).reversed());
            return page(rows, r, 20);
        });
        s.on("POST", "api/v2/circle/essay", r -> {
            String mid = needMid(r), content = r.str("content,text");
            if (content.trim().isEmpty()) throw new StubServer.Fail(400, "Write something first");
            Map<String, Object> p = map("id", st.id(), "mid", mid, "content", content, "coins", new ArrayList<>(), "time", System.currentTimeMillis() / 1000,
                    "likes", new CopyOnWriteArrayList<String>(), "collects", new CopyOnWriteArrayList<String>(), "replies", new CopyOnWriteArrayList<Object>());
            st.posts.add(p);
            return post(p, mid);
        });
        s.on("DELETE", "api/v2/circle/essay", r -> {
            String mid = needMid(r), id = r.str("id,essayid");
            if (!st.posts.removeIf(p -> String.valueOf(p.get("id")).equals(id) && mid.equals(p.get("mid")))) throw new StubServer.Fail(404, "No such post of yours");
            return true;
        });
        s.on("POST", "api/v2/circle/essay/action", r -> {
            String mid = needMid(r);
            Map<String, Object> p = postOf(r);
            @SuppressWarnings("unchecked") List<String> likes = (List<String>) p.get("likes");
            likes.remove(mid);
            if (follows(r)) {
                likes.add(mid);
                st.likeTimes.put(p.get("id") + "|" + mid, System.currentTimeMillis() / 1000); // when it was given, for the likes list
            }
            return likes.size();
        });
        StubServer.Handler collect = r -> {
            // POST collects a post (collectiontype 0) or an article (1), DELETE takes it out of the caller's collection
            String mid = needMid(r);
            if (r.integer("collectiontype", 0) == 1) {
                String id = r.str("essayid,id,newsid");
                if (readable().stream().noneMatch(a -> String.valueOf(a.get("id")).equals(id))) throw new StubServer.Fail(404, "No such article");
                List<String> mine = st.articleCollects.computeIfAbsent(mid, k -> new CopyOnWriteArrayList<>());
                mine.remove(id);
                if (r.method.equals("POST") && follows(r)) mine.add(0, id);
                return true;
            }
            @SuppressWarnings("unchecked") List<String> c = (List<String>) postOf(r).get("collects");
            c.remove(mid);
            if (r.method.equals("POST") && follows(r)) c.add(mid);
            return true;
        };
        s.on("POST", "api/v2/circle/user/article", collect);
        s.on("DELETE", "api/v2/circle/user/article", collect);
        s.on("GET", "api/v2/circle/essay", r -> post(postOf(r), mid(r)));
        s.on("POST", "api/v2/circle/essay/comment", r -> {
            String mid = needMid(r), content = r.str("content");
            if (content.trim().isEmpty()) throw new StubServer.Fail(400, "Write something first");
            Map<String, Object> p = postOf(r);
            @SuppressWarnings("unchecked") List<Object> replies = (List<Object>) p.get("replies");
            JsonObject u = st.user(mid);
            Map<String, Object> c = map("id", st.id(), "userid", mid, "username", s(u, "nickname"), "avatar", st.url("static/user/" + mid + ".png"),
                    "content", content, "issuetime", System.currentTimeMillis() / 1000, "like_count", 0, "essayId", p.get("id"));
            replies.add(0, c); // newest first, for the comment list and the post's first comments
            return c;
        });
        s.on("*", "api/v2/circle/essay/comment/list", r -> {
            @SuppressWarnings("unchecked") List<Map<String, Object>> replies = (List<Map<String, Object>>) (List<?>) postOf(r).get("replies");
            return page(new ArrayList<>(replies), r, 20);
        });
        s.on("*", "api/v2/circle/essay/report", r -> { needMid(r); return true; });
        s.on("*", "api/v2/circle/essay/comment/report", r -> { needMid(r); return true; });
        s.on("*", "api/v2/circle/essay/unread", r -> 0);
        s.on("*", "api/v2/circle/user/rank", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject u : st.users) rows.add(st.userView(u));
            // the ranking shows an author's fans as followcount and posts as articles
            sort(rows, "fancount", true);
            for (Map<String, Object> m : rows) m.putAll(map("followcount", m.get("fancount"), "articles", m.get("essaycount"), "rankno", rows.indexOf(m) + 1));
            return rows;
        });
        s.on("*", "api/v2/circle/user/info", r -> {
            JsonObject u = st.user(r.str("userid,uid,mid", mid(r)));
            if (u == null) throw new StubServer.Fail(404, "No such user");
            Map<String, Object> m = st.userView(u);
            m.put("isfollow", st.followsUser(mid(r), s(u, "mid")));
            m.put("follow", st.followsUser(mid(r), s(u, "mid")) ? 1 : 0);
            return m;
        });
        s.on("POST", "api/v2/circle/follow/multi", r -> {
            JsonObject me = st.user(needMid(r));
            if (!me.has("following")) me.add("following", new JsonArray());
            JsonArray f = me.getAsJsonArray("following");
            boolean add = follows(r);
            for (String id : codes(r).isEmpty() ? Collections.singletonList(r.str("userid,uid,userids")) : codes(r)) {
                for (int i = f.size() - 1; i >= 0; i--) if (f.get(i).getAsString().equals(id)) f.remove(i);
                if (add && st.user(id) != null) f.add(id);
            }
            return true;
        });
        s.on("*", "api/v2/circle/follow/list", r -> {
            JsonObject u = st.user(r.str("userid,uid", needMid(r)));
            List<Map<String, Object>> rows = new ArrayList<>();
            boolean fans = r.integer("type", 1) == 2;
            for (JsonObject o : st.users) {
                if (!(fans ? st.followsUser(s(o, "mid"), s(u, "mid")) : st.followsUser(s(u, "mid"), s(o, "mid")))) continue;
                Map<String, Object> m = st.userView(o);
                m.put("follow", st.followsUser(mid(r), s(o, "mid")) ? 1 : 0);
                rows.add(m);
            }
            return page(rows, r, 20);
        });
        s.on("*", "api/v2/circle/follow/at/list", r -> {
            // the likes (type 1) and comments (type 2) others gave the caller's posts: the post, with the user who acted
            String mid = needMid(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : st.posts) {
                if (!mid.equals(p.get("mid"))) continue;
                List<Map<String, Object>> acts = new ArrayList<>();
                if (r.integer("type", 1) == 1) {
                    for (Object who : (List<?>) p.get("likes")) acts.add(map("userid", who, "issuetime", st.likeTimes.getOrDefault(p.get("id") + "|" + who, (Long) p.get("time"))));
                } else {
                    @SuppressWarnings("unchecked") List<Map<String, Object>> replies = (List<Map<String, Object>>) p.get("replies");
                    acts.addAll(replies);
                }
                for (Map<String, Object> act : acts) {
                    JsonObject who = st.user(String.valueOf(act.get("userid")));
                    if (who == null || mid.equals(s(who, "mid"))) continue;
                    Map<String, Object> row = post(p, mid);
                    row.put("author", row.get("username"));
                    row.putAll(map("username", s(who, "nickname"), "avatar", st.userView(who).get("avatar"), "vip", st.userView(who).get("vip"),
                            "time", act.get("issuetime"), "issuetime", act.get("issuetime")));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingLong((Map<String, Object> m) -> ((Number) m.get("issuetime")).longValue()).reversed());
            return page(rows, r, 20);
        });
        s.on("*", "api/v2/circle/follow/recommend/list", r -> {
            String mid = mid(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject o : st.users) if (!s(o, "mid").equals(mid) && !st.followsUser(mid, s(o, "mid"))) rows.add(st.userView(o));
            return rows;
        });
    }

    private Map<String, Object> postOf(Req r) {
        String id = r.str("id,essayid,essay_id,contentid");
        for (Map<String, Object> p : st.posts) if (String.valueOf(p.get("id")).equals(id)) return p;
        throw new StubServer.Fail(404, "No such post");
    }

    // ---------------------------------------------------------------- portfolio

    private void portfolio(StubServer s) {
        s.on("POST", "api/v2/asset/addtrade", r -> addTrade(r));
        s.on("POST", "api/v1/asset/trade/add", r -> addTrade(r));
        s.on("POST", "api/v2/asset/edittrade", r -> {
            for (Map<String, Object> t : st.trades.getOrDefault(needMid(r), new ArrayList<>())) {
                if (String.valueOf(t.get("id")).equals(r.str("tradeid,id"))) {
                    if (!r.str("amount").isEmpty()) t.put("amount", r.num("amount", 0));
                    if (!r.str("costprice,cost_price,price").isEmpty()) { t.put("price", r.num("costprice,cost_price,price", 0)); t.put("cost_price", t.get("price")); t.put("costprice", t.get("price")); }
                    if (!r.str("remark").isEmpty()) t.put("remark", r.str("remark"));
                    return true;
                }
            }
            throw new StubServer.Fail(404, "No such trade");
        });
        s.on("POST", "api/v2/asset/deltrade", r -> {
            String id = r.str("id,tradeid");
            if (!st.trades.getOrDefault(needMid(r), new ArrayList<>()).removeIf(t -> String.valueOf(t.get("id")).equals(id))) throw new StubServer.Fail(404, "No such trade");
            return true;
        });
        s.on("POST", "api/v2/asset/delcoin", r -> {
            String code = s(coinOf(r), "code");
            st.trades.getOrDefault(needMid(r), new ArrayList<>()).removeIf(t -> code.equals(t.get("code")));
            return true;
        });
        s.on("*", "api/v2/asset/tradelist", r -> {
            String code = r.str("code,coincode");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : st.trades.getOrDefault(needMid(r), new ArrayList<>())) if (code.isEmpty() || code.equals(t.get("code"))) rows.add(t);
            for (Map<String, Object> t : rows) {
                // each trade's coins at today's price, and the price's change since the trade (in the trade's price unit)
                double now = st.price(st.coin((String) t.get("code"))) * st.rate((String) t.get("priceunit")), paid = (Double) t.get("price");
                t.put("total_value", round((Double) t.get("amount") * now));
                t.put("change_percent", paid == 0 ? 0 : Store.pct((now / paid - 1) * 100));
            }
            return page(sort(rows, "buy_time", true), r, 20);
        });
        s.on("*", "api/v2/asset/coins", r -> { // sort 1..8 as the sort sheet names them: the highest first, the name A-Z
            int by = r.integer("sort", 1);
            return sort(holdings(needMid(r)), new String[] {"total_value", "holdamount", "change_percent", "profit", "profit_rate", "netcost", "price", "symbol"}[by - 1], by != 8);
        });
        s.on("*", "api/v2/asset/coininfo", r -> {
            String code = s(coinOf(r), "code");
            for (Map<String, Object> h : holdings(needMid(r))) if (code.equals(h.get("code"))) return h;
            throw new StubServer.Fail(404, "No trades of this coin");
        });
        StubServer.Handler summary = r -> {
            double value = 0, cost = 0;
            for (Map<String, Object> h : holdings(needMid(r))) { value += (Double) h.get("value"); cost += (Double) h.get("cost"); }
            double day = 0;
            for (Map<String, Object> h : holdings(needMid(r))) day += (Double) h.get("value") * (1 - 1 / (1 + st.change(st.coin((String) h.get("code"))) / 100));
            return map("total", round(value), "total_value", round(value), "value", round(value), "cost", round(cost), "profit", round(value - cost),
                    "profit_rate", cost == 0 ? 0 : round((value / cost - 1) * 100), "total_cny", round(value * st.rate("CNY")), "composeid", r.integer("composeid", 0),
                    "total_value_cny", round(value * st.rate("CNY")), "total_value_btc", round(value * st.rate("BTC")), "total_net_cost", round(cost),
                    "total_net_cost_cny", round(cost * st.rate("CNY")), "total_net_out", round(value - cost), "total_net_out_cny", round((value - cost) * st.rate("CNY")), "change", round(day),
                    "change_percent", value == day ? 0 : Store.pct(day / (value - day) * 100));
        };
        s.on("*", "api/v2/asset/summary", summary);
        s.on("*", "api/v2/asset/defaultsummary", r -> mid(r).isEmpty() ? map("total", 0, "change_percent", 0, "composeid", 0) : summary.handle(r)); // logged out: no holdings
        s.on("*", "api/v2/asset/trends", r -> {
            String mid = needMid(r);
            List<List<Double>> rows = new ArrayList<>();
            for (int day = 29; day >= 0; day--) {
                long t = st.now - day * 86400L;
                double v = 0;
                for (Map<String, Object> tr : st.trades.getOrDefault(mid, new ArrayList<>())) {
                    if (((Number) tr.get("buy_time")).longValue() > t) continue;
                    double sign = ((Number) tr.get("tradetype")).intValue() == 1 ? -1 : 1;
                    v += sign * (Double) tr.get("amount") * st.priceAt(st.coin((String) tr.get("code")), t);
                }
                rows.add(java.util.Arrays.asList((double) t, round(v)));
            }
            return map("list", rows, "totalvalue", rows.get(rows.size() - 1).get(1));
        });
        s.on("*", "api/v1/asset/compose/calendars", r -> new StubServer.Bare(map("code", 200, "msg", "success", "data", Collections.singletonList(map("id", 0, "name", "Default")))));
    }

    private Object addTrade(Req r) {
        String mid = needMid(r);
        JsonObject c = coinOf(r);
        double amount = r.num("amount,num", 0), price = r.num("costprice,cost_price,price", st.price(c));
        if (amount <= 0) throw new StubServer.Fail(400, "Enter an amount");
        // tradetype as TradeItem reads it: 0 buy, 1 sell
        long id = st.id(), time = (long) r.num("buytime,buy_time,time", st.now);
        Map<String, Object> t = map("id", id, "tradeid", id, "code", s(c, "code"), "symbol", s(c, "symbol"), "amount", amount, "price", price,
                "cost_price", price, "costprice", price, "tradetype", r.integer("tradetype,type", 0), "buy_time", time, "buytime", time,
                "platform", r.str("platform,exchange,depositvalue"), "deposittype", r.integer("deposittype", 0), "depositvalue", r.str("depositvalue"),
                "priceunit", r.str("priceunit"), "remark", r.str("remark"), "composeid", r.integer("composeid", 0));
        st.trades.computeIfAbsent(mid, k -> new CopyOnWriteArrayList<>()).add(t);
        return t.get("id");
    }

    private List<Map<String, Object>> holdings(String mid) {
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        for (Map<String, Object> t : st.trades.getOrDefault(mid, new ArrayList<>())) {
            JsonObject c = st.coin((String) t.get("code"));
            Map<String, Object> h = by.computeIfAbsent((String) t.get("code"), k -> {
                Map<String, Object> m = st.coinView(c, mid);
                m.put("holdamount", 0.0);
                m.put("cost", 0.0);
                return m;
            });
            double sign = ((Number) t.get("tradetype")).intValue() == 1 ? -1 : 1;
            h.put("holdamount", (Double) h.get("holdamount") + sign * (Double) t.get("amount"));
            h.put("cost", (Double) h.get("cost") + sign * (Double) t.get("amount") * (Double) t.get("price"));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> h : by.values()) {
            double amount = (Double) h.get("holdamount"), value = amount * ((Number) h.get("price")).doubleValue(), cost = (Double) h.get("cost");
            h.put("value", round(value));
            h.put("cost", round(cost));
            // what Costlist and TradeCoinInfo read: the held amount (not the coin's 24 h amount), its value and net cost
            h.put("amount", amount);
            h.put("total_value", round(value));
            h.put("total_value_btc", round(value * st.rate("BTC")));
            h.put("netcost", round(cost));
            h.put("net_price", amount == 0 ? 0 : round(cost / amount));
            h.put("cost_price", amount == 0 ? 0 : round(cost / amount));
            h.put("profit", round(value - cost));
            h.put("profit_rate", cost == 0 ? 0 : round((value / cost - 1) * 100));
            // the trades header: profit and net price in CNY, average buy and sell prices
            h.put("profit_cny", round((value - cost) * st.rate("CNY")));
            h.put("net_price_cny", round((Double) h.get("net_price") * st.rate("CNY")));
            double[] side = new double[4];
            for (Map<String, Object> t : st.trades.getOrDefault(mid, new ArrayList<>())) {
                if (!h.get("code").equals(t.get("code"))) continue;
                int i = ((Number) t.get("tradetype")).intValue() == 1 ? 2 : 0;
                side[i] += (Double) t.get("amount");
                side[i + 1] += (Double) t.get("amount") * (Double) t.get("price");
            }
            h.put("avgprice_buy", side[0] == 0 ? 0 : round(side[1] / side[0]));
            h.put("avgprice_sell", side[2] == 0 ? 0 : round(side[3] / side[2]));
            // the holding's value change today (its coin's 24 h change applied to it)
            h.put("change", round(value - value / (1 + ((Number) h.get("change_percent")).doubleValue() / 100)));
            out.add(h);
        }
        double total = 0;
        for (Map<String, Object> h : out) total += (Double) h.get("value");
        // each holding's share of the portfolio's value
        for (Map<String, Object> h : out) h.put("marketcap_percent", total == 0 ? 0 : Store.pct((Double) h.get("value") / total * 100));
        return out;
    }

    /** Order book as DepthKLins reads it: sells and buys as [price, count] rows around the ticker's price. */
    Map<String, Object> depth(Map<String, Object> row, int n) {
        double p = ((Number) row.get("price")).doubleValue();
        String id = (String) row.get("tickerid");
        long t = System.currentTimeMillis() / 2000;
        List<List<Double>> buys = new ArrayList<>(), sells = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            buys.add(java.util.Arrays.asList(round(p * (1 - 0.0005 * i)), round(1 + Math.abs(Store.noise("b" + id, t + i)) * 5)));
            sells.add(java.util.Arrays.asList(round(p * (1 + 0.0005 * i)), round(1 + Math.abs(Store.noise("s" + id, t + i)) * 5)));
        }
        return map("ch", "depth:" + id, "key", id, "buys", buys, "sells", sells);
    }

    /**
     * Recent trades as FutureTradeInfo reads them: [time (s), price, way (0 buy, 1 sell), volume, amount], newest first,
     * one on each 5 s slot up to the socket's last push round; a trade once made stays as it is (list and pushes agree).
     */
    Map<String, Object> trades(Map<String, Object> row, int n) {
        double p = ((Number) row.get("price")).doubleValue();
        String id = (String) row.get("tickerid");
        long t;
        synchronized (st) { t = st.tradeClock / 5 * 5; }
        Map<Long, List<Number>> made = st.tickerTrades.computeIfAbsent(id, k -> new java.util.concurrent.ConcurrentHashMap<>());
        List<List<Number>> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            out.add(made.computeIfAbsent(t - i * 5L, at -> {
                double x = Store.noise("t" + id, at / 5), price = round(p * (1 + x * 0.0008)), vol = round(Math.abs(Store.noise("v" + id, at / 5)) * 3);
                return java.util.Arrays.asList(at, price, x > 0 ? 0 : 1, vol, round(vol * price));   // way: 0 buy, 1 sell
            }));
        }
        return map("ch", "trade:" + id, "tickerid", id, "data", out);
    }

    // ---------------------------------------------------------------- discover tab

    /**
     * The 2 % bands of the 24 h change, from 10 % and more down to below -8 %, as RiseFallDetailView draws its bars
     * 10% ... -10%, the first six rising; a band holds changes from its first figure up to its second.
     */
    private static final double[][] RISE_FALL_BANDS = {{10, 1e9}, {8, 10}, {6, 8}, {4, 6}, {2, 4}, {0, 2}, {-2, 0}, {-4, -2}, {-6, -4}, {-8, -6}, {-1e9, -8}};

    /** Rise/fall counts in change ranges, as Fallrise and RiseFallRangeBean read them. */
    Map<String, Object> fallRise(Req r) {
        List<Map<String, Object>> rows = coinRows(r);
        double[][] ranges = RISE_FALL_BANDS;
        // the count of coins in each band (Fallrise.data)
        List<Integer> data = new ArrayList<>();
        int rise = 0, fall = 0;
        for (double[] g : ranges) {
            int n = 0;
            for (Map<String, Object> x : rows) {
                double c = ((Number) x.get("change_percent")).doubleValue();
                if (c >= g[0] && c < g[1]) n++;
            }
            data.add(n);
        }
        for (Map<String, Object> x : rows) {
            double c = ((Number) x.get("change_percent")).doubleValue();
            if (c > 0) rise++; else if (c < 0) fall++;
        }
        return map("rise_count", rise, "fall_count", fall, "flat_count", rows.size() - rise - fall, "data", data, "time", st.now);
    }

    List<Map<String, Object>> unusuals(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : sort(coinRows(r), "change_hour", true)) {
            double h = ((Number) x.get("change_hour")).doubleValue();
            if (Math.abs(h) < 0.2) continue;
            out.add(map("unusualtype", h > 0 ? 1 : 2, "unusualname", h > 0 ? "Fast rise" : "Fast fall", "time", st.now - 60 * out.size() * 7,
                    "code", x.get("code"), "name", x.get("name"), "native_name", x.get("native_name"), "logo", x.get("logo"),
                    "symbol", x.get("symbol"), "price", x.get("price"), "change_percent", x.get("change_percent")));
        }
        return out;
    }

    private void discover(StubServer s) {
        s.on("*", "api/v2/discover/index", r -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            for (Map<String, Object> p : first(sort(pairRows(r), "volume", true), 6)) {
                Map<String, Object> m = new LinkedHashMap<>(p);
                m.put("code", p.get("tickerid"));
                m.put("coincode", p.get("code"));
                hot.add(m);
            }
            // the total market cap (as marketindex.html works it out; the tile opens that page), then each coin's tile opening its page (jumptype 4)
            double[] total = totalCap(r);
            List<Map<String, Object>> caps = new ArrayList<>();
            caps.add(map("code", "total_marketcap", "nativename", named(r, "Total market cap", "時価総額合計", "总市值", "總市值"), "changerate", Store.pct(total[1]),
                    "price", Math.round(total[0]), "jumptype", 1, "jumpurl", st.url("marketindex.html")));
            for (Map<String, Object> c : first(sort(coinRows(r), "marketcap", true), 3))
                caps.add(map("code", c.get("code"), "nativename", c.get("symbol"), "changerate", c.get("change_percent"), "price", c.get("price"), "jumptype", 4, "jumpurl", c.get("code")));
            List<Map<String, Object>> concepts = new ArrayList<>();
            for (Map<String, Object> c : first(sort(concepts(r), "change_percent", true), 4)) {
                concepts.add(map("id", String.valueOf(c.get("id")), "name", c.get("name"), "change_percent", c.get("change_percent"), "best", c.get("best"),
                        "best_percent", c.get("best_rate"), "best_change", c.get("best_rate"), "worst", c.get("best"), "worst_percent", c.get("best_rate"), "worst_change", c.get("best_rate")));
            }
            List<Map<String, Object>> events = new ArrayList<>();
            for (Map<String, Object> e : first(events(r), 3))
                events.add(map("id", e.get("id"), "code_type", 1, "code", e.get("code"), "name", e.get("name"), "native_name", e.get("native_name"), "symbol", e.get("symbol"),
                        "logo", e.get("logo"), "star", e.get("star"), "title", e.get("title"), "link_url", "", "begin_date", e.get("issuetime"), "push_date", e.get("issuetime"),
                        "type_id", e.get("type"), "type_name", "Event", "type_color", java.util.Arrays.asList("#3B7CFF", "#6FA0FF"), "price", rowOf((String) e.get("code"), "").get("price"),
                        "changerate", rowOf((String) e.get("code"), "").get("change_percent")));
            Map<String, Object> btc = st.coinView(st.coin("bitcoin"), "");
            Map<String, Object> topEx = sort(exchangeResults(r), "volume", true).get(0);
            double btcLong = ((Number) ((List<?>) longShort(contracts("bitcoin", false), "accounts", 1).get("ratio")).get(0)).doubleValue();
            double usdt = st.rate("CNY") * (1 + 0.004 * Store.noise("otc", st.now / 3600));
            List<Map<String, Object>> tools = new ArrayList<>();
            for (Map<String, Object> t : toolItems(r)) tools.add(t);
            return map("ads", new ArrayList<>(), "hot_tickers", hot,
                    "otc_ticker", map("native_name", "USDT", "price_cny", round(usdt), "usdt_premiumrate", Store.pct((usdt / st.rate("CNY") - 1) * 100)),
                    "fallRise", fallRise(r), "marketcaps", caps, "notices", new ArrayList<>(), "recommend_menus", first(tools, 4),
                    "sentiments", java.util.Arrays.asList(map("nativename", "Market mood", "index", (float) moodIndex(), "jumptype", 0, "jumpurl", "", "code", "SENTIMENT_INDEX"),
                            map("nativename", "BTC long/short 5m", "index", Math.round(btcLong / (100 - btcLong) * 100) / 100f, "jumptype", 0, "jumpurl", "", "code", "BTC_HOLD_LONGSHORT5M"),
                            map("nativename", "BTC options PCR", "index", Math.round(pcr(contracts("bitcoin", true), st.now / 86400) * 100) / 100f, "jumptype", 0, "jumpurl", "", "code", "BTC_OPTIONS_PCR")),
                    "concepts", concepts, "unusuals", first(unusuals(r), 5), "transferflow_time", st.now,
                    "transferflow_coin", map("inflow", round(((Number) btc.get("netflow")).doubleValue() / ((Number) btc.get("price")).doubleValue()), "code", "bitcoin", "name", btc.get("name"), "native_name", btc.get("native_name"),
                            "logo", btc.get("logo"), "symbol", "BTC", "price", btc.get("price"), "change_percent", btc.get("change_percent")),
                    "transferflow_exchange", map("platform", topEx.get("code"), "platform_name", topEx.get("name"), "logo", topEx.get("logo"), "rank", topEx.get("rank"),
                            "exrank", topEx.get("exrank"), "pairnum", topEx.get("pairnum"), "volume", topEx.get("volume"), "risk_level", topEx.get("risk_level")),
                    "events", events, "news", first(articles("flash", "", "", ""), 3), "top_news", first(articles("article", "", "", ""), 2), "menus", new ArrayList<>());
        });
        s.on("*", "api/v2/discover/unusuals", r -> page(unusuals(r), r, 20));
        s.on("*", "api/v2/discover/tools", r -> {
            String group = named(r, "Data tools", "データツール", "数据工具", "數據工具");
            String ranks = named(r, "On-chain & social rankings", "オンチェーン・SNSランキング", "链上与社交榜单", "鏈上與社交榜單");
            return java.util.Arrays.asList(map("code", "data", "name", group, "native_name", group, "list", toolItems(r)),
                    map("code", "rank", "name", ranks, "native_name", ranks, "list", rankItems(r)));
        });
        s.on("*", "api/v3/discover/ads_tools", r -> toolItems(r));
    }

    private List<Map<String, Object>> toolItems(Req r) {
        // jumptype 2: jumpurl is the in-app page (SingleRankActivity type) the tool opens; then the name in ja, zh_CN, zh_TW
        String[][] t = {{"1", "Rise and fall", "statistics", "騰落分布", "涨跌分布", "漲跌分布"}, {"2", "Futures data", "futures_summary", "先物データ", "合约数据", "合約數據"},
                {"3", "Market moves", "marketmove", "相場の変動", "行情异动", "行情異動"}, {"4", "Compare coins", "coin_comparison", "コイン比較", "币种对比", "幣種對比"},
                {"5", "Chain monitor", "chain_monitoring", "オンチェーン監視", "链上监控", "鏈上監控"}, {"6", "Price reminders", "pricereminder", "価格アラート", "价格提醒", "價格提醒"}};
        return tools(r, t);
    }

    /** Tool rows of a table of {id, English name, page, ja, zh_CN, zh_TW}, named in the request's language. */
    private List<Map<String, Object>> tools(Req r, String[][] t) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] x : t) out.add(map("id", Integer.parseInt(x[0]), "title", named(r, x[1], x[3], x[4], x[5]), "icon", st.url("static/icon/" + x[2] + ".png"), "jumpurl", x[2], "jumptype", 2, "tagtype", 0));
        return out;
    }

    private List<Map<String, Object>> rankItems(Req r) {
        // the on-chain and social rank pages (SingleRankActivity type), as toolItems
        String[][] t = {{"101", "BTC rich list", "richlist_btc", "BTC長者番付", "BTC富豪榜", "BTC富豪榜"}, {"102", "Address growth", "address_add", "アドレス増加", "地址增长榜", "地址增長榜"},
                {"103", "Address decline", "address_less", "アドレス減少", "地址减少榜", "地址減少榜"}, {"104", "Large holders adding", "large_households_add", "大口保有者の増加", "大户增持榜", "大戶增持榜"},
                {"105", "Large holders cutting", "large_households_less", "大口保有者の減少", "大户减持榜", "大戶減持榜"}, {"106", "Developer activity", "development_active", "開発活動", "开发活跃度", "開發活躍度"},
                {"107", "Twitter activity", "activity_twitter", "Twitter活動", "Twitter活跃度", "Twitter活躍度"}, {"108", "Facebook activity", "activity_facebook", "Facebook活動", "Facebook活跃度", "Facebook活躍度"},
                {"109", "Reddit activity", "activity_reddit", "Reddit活動", "Reddit活跃度", "Reddit活躍度"}, {"110", "Community activity", "community_activity", "コミュニティ活動", "社区活跃度", "社區活躍度"}};
        return tools(r, t);
    }

    /** Of the names in English, Japanese, Simplified and Traditional Chinese, the one in the request's language. */
    static String named(Req r, String... names) {
        return names[Math.max(0, java.util.Arrays.asList("en", "ja", "zh_CN", "zh_TW").indexOf(r.lang))];
    }

    // ---------------------------------------------------------------- discover: BTC indicators and exchange flows

    /** {points, step in seconds} of a chart period: up to 24h hourly, up to a week every 4 hours, longer daily. */
    static long[] span(String tt) {
        int h = hours(tt);
        if (h <= 24) return new long[]{24, 3600};
        if (h <= 168) return new long[]{42, 14400};
        return new long[]{h / 24, 86400};
    }

    /** The times (seconds) of a period's points, the newest (the current slot) last. */
    List<Long> times(String tt) {
        long[] sp = span(tt);
        List<Long> out = new ArrayList<>();
        for (long i = sp[0] - 1; i >= 0; i--) out.add((st.now / sp[1] - i) * sp[1]);
        return out;
    }

    /** Open interest of a contract at a time: the day's figure moving up to 2 % by the hour. */
    static double oiAt(JsonObject f, long t) {
        return oiOn(f, t / 86400) * (1 + 0.02 * Store.noise(key(f) + "oih", t / 3600));
    }

    static double oiAt(List<JsonObject> fs, long t) {
        double sum = 0;
        for (JsonObject f : fs) sum += oiAt(f, t);
        return sum;
    }

    /** The exchanges with contracts of a coin, biggest open interest first, with their share in percent (ExchangesBean). */
    List<Map<String, Object>> holdExchanges(Map<String, List<JsonObject>> by) {
        double total = 0;
        for (List<JsonObject> fs : by.values()) total += oiAt(fs, st.now);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : by.entrySet()) {
            JsonObject ex = st.exchange(e.getKey());
            double oi = oiAt(e.getValue(), st.now);
            out.add(map("platform", e.getKey(), "platform_name", ex == null ? e.getKey() : s(ex, "name"), "logo", st.url("static/exchange/" + e.getKey() + ".png"),
                    "ratio", total == 0 ? 0 : Store.pct(oi / total * 100), "data", Math.round(oi), "currentValue", 0));
        }
        out.sort(Comparator.comparingDouble((Map<String, Object> m) -> -((Number) m.get("data")).doubleValue()));
        return out;
    }

    /** Rows [time, exchange 1, exchange 2, ...] of the exchanges' open interest, columns in the order of the list. */
    List<List<Object>> holdExchangeRows(Map<String, List<JsonObject>> by, List<Map<String, Object>> exchanges, String tt) {
        List<List<Object>> rows = new ArrayList<>();
        for (long t : times(tt)) {
            List<Object> row = new ArrayList<>();
            row.add(t);
            for (Map<String, Object> e : exchanges) row.add(Math.round(oiAt(by.get((String) e.get("platform")), t)));
            rows.add(row);
        }
        return rows;
    }

    /** Rows [time, total open interest, price] of a coin's contracts. */
    List<List<Object>> holdRows(JsonObject c, List<JsonObject> fs, String tt) {
        List<List<Object>> rows = new ArrayList<>();
        for (long t : times(tt)) rows.add(java.util.Arrays.asList(t, Math.round(oiAt(fs, t)), round(st.priceAt(c, t))));
        return rows;
    }

    /** Long share (0..1) of the elite accounts of all exchanges for a coin at a time, by held amount or by account. */
    double eliteLong(JsonObject c, String type, long t) {
        Map<String, List<JsonObject>> by = byExchange(contracts(s(c, "code"), false));
        double sum = 0;
        for (String ex : by.keySet()) sum += longShare(ex, s(c, "code"), "elite" + type, t / 3600);
        return by.isEmpty() ? 0.5 : sum / by.size();
    }

    /** A coin's spot volume (USD) in the hour h: a 24th of the day's volume, moving up to 30 %. */
    double spotHour(JsonObject c, long h) {
        return d(c, "volume24h") * (1 + 0.2 * Store.noise(s(c, "code") + "dv", h / 24)) / 24 * (1 + 0.3 * Store.noise(s(c, "code") + "hv", h));
    }

    /** A coin's futures turnover (USD) in the hour h. */
    double futuresHour(List<JsonObject> fs, long h) {
        double v = 0;
        for (JsonObject f : fs) v += turnoverOn(f, h / 24) / 24 * (1 + 0.3 * Store.noise(key(f) + "hv", h));
        return v;
    }

    /** Volume over the 24 hours before t: contracttype 0 spot and futures, 2 spot, 1 futures. */
    double volume24(JsonObject c, List<JsonObject> fs, int type, long t) {
        double v = 0;
        for (long h = t / 3600 - 23; h <= t / 3600; h++) v += (type == 1 ? 0 : spotHour(c, h)) + (type == 2 ? 0 : futuresHour(fs, h));
        return v;
    }

    /** Volume ratio at t: the last 24 hours' volume against the average of the five days before. */
    double volumeRatio(JsonObject c, List<JsonObject> fs, int type, long t) {
        double avg = 0;
        for (int k = 1; k <= 5; k++) avg += volume24(c, fs, type, t - k * 86400L) / 5;
        return avg == 0 ? 0 : round(volume24(c, fs, type, t) / avg);
    }

    /** A coin's transfers into (side 1) or out of (side 2) one exchange's wallets in the hour h, in coins. */
    double transferHour(JsonObject c, JsonObject e, int side, long h) {
        double base = d(c, "volume24h") / st.price(c) * 0.002 * e.get("share").getAsDouble() / 24;
        return base * (1 + 0.6 * Store.noise(s(c, "code") + s(e, "code") + "tr" + side, h));
    }

    /** The large transfers of a coin in the hour h: one per exchange and side when that hour's flow is high, timed within the part of the hour already past, newest first. */
    List<Map<String, Object>> largeTransfers(JsonObject c, long fromHour, long toHour, int side) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (long h = toHour; h >= fromHour; h--) {
            for (JsonObject e : st.exchanges) {
                for (int sd = 1; sd <= 2; sd++) {
                    if (side != 0 && side != sd) continue;
                    double amount = transferHour(c, e, sd, h);
                    if (Store.noise(s(c, "code") + s(e, "code") + "big" + sd, h) < 0.4) continue;
                    out.add(map("symbol", s(c, "symbol"), "logo", st.url(s(c, "logo")), "platform", s(e, "code"), "platform_name", s(e, "name"),
                            "count", round(amount * 0.6), "transfer_type", sd, "time", h * 3600 + (long) (Math.min(3599, st.now - h * 3600) * (0.5 + 0.49 * Store.noise(s(e, "code") + sd, h)))));
                }
            }
        }
        out.sort(Comparator.comparingLong((Map<String, Object> m) -> -((Number) m.get("time")).longValue()));   // newest first
        return out;
    }

    private void discoverIndicators(StubServer s) {
        s.on("*", "api/v3/discover/open_interest", r -> {
            JsonObject c = coinOf(r);
            List<JsonObject> fs = contracts(s(c, "code"), false);
            Map<String, List<JsonObject>> by = byExchange(fs);
            List<Map<String, Object>> exchanges = holdExchanges(by);
            double now = oiAt(fs, st.now);
            java.util.function.Function<Long, Double> change = ago -> {
                double then = oiAt(fs, st.now - ago);
                return then == 0 ? 0 : Store.pct((now / then - 1) * 100);
            };
            return map("desc", "Open interest: the value (USD) of all open " + s(c, "symbol") + " futures positions on the listed exchanges.",
                    "amount", Math.round(now), "change_1h", change.apply(3600L), "change_24h", change.apply(86400L), "change_7d", change.apply(7 * 86400L),
                    "change_time", st.now, "indexs_time", st.now, "index_exchanges_time", st.now,
                    "index_exchanges_desc", "Open interest of each exchange over the last 24 hours.", "exchanges", exchanges,
                    "indexs", holdRows(c, fs, "24h"), "index_exchanges", holdExchangeRows(by, exchanges, "24h"));
        });
        s.on("*", "api/v3/discover/open_interest_index", r -> {
            JsonObject c = coinOf(r);
            return map("updatetime", st.now, "indexs", holdRows(c, contracts(s(c, "code"), false), r.str("timetype", "24h")));
        });
        s.on("*", "api/v3/discover/open_interest_index_exchanges", r -> {
            JsonObject c = coinOf(r);
            Map<String, List<JsonObject>> by = byExchange(contracts(s(c, "code"), false));
            List<Map<String, Object>> exchanges = holdExchanges(by);
            return map("updatetime", st.now, "desc", "Open interest of each exchange.", "exchanges", exchanges,
                    "index_exchanges", holdExchangeRows(by, exchanges, r.str("timetype", "24h")));
        });
        s.on("*", "api/v3/discover/btcindex/openinterest/longshort/elite", r -> {
            JsonObject c = st.coin("bitcoin");
            String type = r.str("type", "position");
            List<List<Object>> rows = new ArrayList<>();
            for (long t : times(r.str("timetype", "24h"))) {
                double l = eliteLong(c, type, t);
                rows.add(java.util.Arrays.asList(t, Store.pct(l * 100), Store.pct(100 - l * 100)));
            }
            return map("desc", "Elite accounts (the top accounts by margin): long and short shares by " + ("account".equals(type) ? "number of accounts" : "held amount") + ".",
                    "updatetime", st.now, "indexs", rows);
        });
        s.on("*", "api/v3/discover/btcindex/openinterest/longshort/compare", r -> {
            JsonObject c = st.coin("bitcoin");
            Map<String, List<JsonObject>> by = byExchange(contracts(s(c, "code"), false));
            List<List<Object>> rows = new ArrayList<>();
            for (long t : times(r.str("timetype", "24h"))) {
                double l = 0;
                for (String ex : by.keySet()) l += longShare(ex, s(c, "code"), "accounts", t / 3600) / Math.max(1, by.size());
                rows.add(java.util.Arrays.asList(t, round(l / (1 - l))));
            }
            return map("desc", "Accounts holding long positions divided by accounts holding short positions.", "updatetime", st.now, "indexs", rows);
        });
        s.on("*", "api/v2/report/btcvolumeratio", r -> {
            JsonObject c = coinOf(r);
            List<JsonObject> fs = contracts(s(c, "code"), false);
            int type = r.integer("contracttype", 0);
            long hour = st.now / 3600 * 3600;
            double ratio = volumeRatio(c, fs, type, hour), dayAgo = volumeRatio(c, fs, type, hour - 86400);
            double week = volumeRatio(c, fs, type, hour - 7 * 86400L), weekDayAgo = volumeRatio(c, fs, type, hour - 8 * 86400L);
            double max = 0, min = Double.MAX_VALUE;
            List<List<Object>> day = new ArrayList<>(), quarter = new ArrayList<>();
            for (long t : times("3m")) {
                double v = volumeRatio(c, fs, type, t);
                quarter.add(java.util.Arrays.asList(t, v));
                if (t > st.now - 30 * 86400L) { max = Math.max(max, v); min = Math.min(min, v); }
            }
            for (long t : times("24h")) day.add(java.util.Arrays.asList(t, volumeRatio(c, fs, type, t)));
            return map("desc", "Volume ratio: the volume of the last 24 hours divided by the average daily volume of the five days before.",
                    "ratio", ratio, "changerate_24h", dayAgo == 0 ? 0 : Store.pct((ratio / dayAgo - 1) * 100), "updatetime", hour,
                    "week_ratio", week, "week_changerate_24h", weekDayAgo == 0 ? 0 : Store.pct((week / weekDayAgo - 1) * 100), "week_updatetime", hour - 7 * 86400L,
                    "ratio_30d_max", max, "ratio_30d_min", min == Double.MAX_VALUE ? 0 : min, "trend_updatetime", hour, "trend_24h", day, "trend_3m", quarter);
        });
        s.on("*", "api/v4/statistics/transfertrend", r -> {
            JsonObject c = coinOf(r);
            Map<String, List<List<Object>>> trends = new LinkedHashMap<>();
            for (String tt : new String[]{"1w", "1m", "6m"}) {
                long step = span(tt)[1];
                List<List<Object>> rows = new ArrayList<>();
                for (long t : times(tt)) {
                    double net = 0;
                    for (long h = (t - step) / 3600 + 1; h <= t / 3600; h += Math.max(1, step / 86400 * 6)) {
                        double w = Math.max(1, step / 86400 * 6);
                        for (JsonObject e : st.exchanges) net += (transferHour(c, e, 1, h) - transferHour(c, e, 2, h)) * w;
                    }
                    rows.add(java.util.Arrays.asList(t, round(net)));
                }
                trends.put(tt, rows);
            }
            List<Map<String, Object>> exchanges = new ArrayList<>();
            for (JsonObject e : st.exchanges) {
                double in = 0, out = 0;
                for (long h = st.now / 3600 - 23; h <= st.now / 3600; h++) { in += transferHour(c, e, 1, h); out += transferHour(c, e, 2, h); }
                exchanges.add(map("platform", s(e, "code"), "platform_name", s(e, "name"), "logo", st.url("static/exchange/" + s(e, "code") + ".png"),
                        "inflow", round(in), "outflow", round(out), "netflow", round(in - out)));
            }
            exchanges.sort(Comparator.comparingDouble((Map<String, Object> m) -> -((Number) m.get("inflow")).doubleValue() - ((Number) m.get("outflow")).doubleValue()));
            return map("desc", "Transfers of " + s(c, "symbol") + " into and out of the exchanges' known wallets; the net flow is inflow minus outflow.",
                    "symbol", s(c, "symbol"), "netflow_updatetime", st.now, "netflow_week", trends.get("1w"), "netflow_month", trends.get("1m"),
                    "netflow_halfayear", trends.get("6m"), "exchanges", exchanges);
        });
        s.on("*", "api/v4/statistics/transfer_expiechart", r -> {
            JsonObject c = coinOf(r);
            int hoursBack = new int[]{24, 24, 168, 720}[Math.max(0, Math.min(3, r.integer("timetype", 1)))];
            List<Map<String, Object>> big = largeTransfers(c, st.now / 3600 - hoursBack + 1, st.now / 3600, 0);
            Map<String, Object> out = map("symbol", s(c, "symbol"), "updatetime", st.now);
            double price = st.price(c);
            for (int side = 1; side <= 2; side++) {
                String k = side == 1 ? "inflow" : "outflow";
                Map<String, Double> byEx = new LinkedHashMap<>();
                int count = 0;
                double amount = 0;
                for (Map<String, Object> x : big) {
                    if (((Number) x.get("transfer_type")).intValue() != side) continue;
                    count++;
                    double a = ((Number) x.get("count")).doubleValue();
                    amount += a;
                    byEx.merge((String) x.get("platform"), a, Double::sum);
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, Double> e : byEx.entrySet())
                    list.add(map("platform", e.getKey(), "platform_name", s(st.exchange(e.getKey()), "name"), "amount", round(e.getValue()),
                            "ratio", amount == 0 ? 0 : Store.pct(e.getValue() / amount * 100)));
                list.sort(Comparator.comparingDouble((Map<String, Object> m) -> -((Number) m.get("amount")).doubleValue()));
                out.put(k + "_count", count);
                out.put(k + "_amount", round(amount));
                out.put(k + "_usd", Math.round(amount * price));
                out.put(k + "_list", list);
            }
            return out;
        });
        s.on("*", "api/v4/statistics/largetransfer", r -> {
            JsonObject c = coinOf(r);
            List<Map<String, Object>> big = largeTransfers(c, st.now / 3600 - 71, st.now / 3600, r.integer("transfer_type", 0));
            return map("desc", "Single transfers of " + s(c, "symbol") + " into or out of exchange wallets worth much more than usual.",
                    "list", first(big, r.size(20)));
        });
    }

    /** Money (USD) into (side 0) and out of (side 1) a coin's spot markets in the hour h, each about half the hour's volume. */
    double spotFlow(JsonObject c, long h, int side) {
        return spotHour(c, h) * (0.5 + 0.08 * Store.noise(s(c, "code") + (side == 0 ? "sin" : "sout"), h));
    }

    /** Money into (side 0) and out of (side 1) a coin's futures in the hour h. */
    double futuresFlow(List<JsonObject> fs, long h, int side) {
        double v = 0;
        for (JsonObject f : fs) v += turnoverOn(f, h / 24) / 24 * (0.5 + 0.08 * Store.noise(key(f) + (side == 0 ? "in" : "out"), h));
        return v;
    }

    /** {inflow, outflow} of a coin over the hours [from, to]: spot and futures together. */
    double[] cashFlow(JsonObject c, List<JsonObject> fs, long from, long to) {
        double[] t = new double[2];
        for (long h = from; h <= to; h++) {
            t[0] += spotFlow(c, h, 0) + futuresFlow(fs, h, 0);
            t[1] += spotFlow(c, h, 1) + futuresFlow(fs, h, 1);
        }
        return t;
    }

    /** {liquidations (USD), long %, short %} of contracts over the last n hours, with each exchange's share. */
    Map<String, Object> liqStat(List<JsonObject> fs, int n) {
        double[] all = liqSum(fs, n);
        List<Map<String, Object>> exs = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byExchange(fs).entrySet()) {
            double[] t = liqSum(e.getValue(), n);
            JsonObject ex = st.exchange(e.getKey());
            exs.add(map("platform_name", ex == null ? e.getKey() : s(ex, "name"), "liquidation_ratio", all[0] == 0 ? 0 : Store.pct(t[0] / all[0] * 100)));
        }
        return map("time", st.now, "volume", Math.round(all[0]), "long_ratio", all[0] == 0 ? 0 : Store.pct(all[1] / all[0] * 100),
                "short_ratio", all[0] == 0 ? 0 : Store.pct(all[2] / all[0] * 100), "exchanges", exs);
    }

    /** A contract's funding rate in the 8-hour slot: the data's rate moving up to 60 %. */
    static double fundingAt(JsonObject f, long slot) {
        return d(f, "funding") * (1 + 0.6 * Store.noise(key(f) + "fr", slot));
    }

    private void discoverIndex(StubServer s) {
        s.on("*", "api/v3/discover/coinindex", r -> {
            JsonObject c = coinOf(r);
            List<JsonObject> fs = contracts(s(c, "code"), false);
            long end = r.integer("endtime", (int) st.now), begin = r.integer("begintime", (int) (end - 86400));
            long lastHour = end / 3600, firstHour = Math.max(begin / 3600, lastHour - 24 * 30);
            List<List<Object>> funds = new ArrayList<>(), vols = new ArrayList<>(), ois = new ArrayList<>();
            double spotNet = 0, futNet = 0;
            for (long h = firstHour; h <= lastHour; h++) {
                double cash = spotFlow(c, h, 0) - spotFlow(c, h, 1), contract = futuresFlow(fs, h, 0) - futuresFlow(fs, h, 1);
                spotNet += cash;
                futNet += contract;
                funds.add(java.util.Arrays.asList(h * 3600, Math.round(contract), Math.round(cash)));
                vols.add(java.util.Arrays.asList(h * 3600, Math.round(volume24(c, fs, 0, h * 3600))));
                ois.add(java.util.Arrays.asList(h * 3600, Math.round(oiAt(fs, h * 3600))));
            }
            double vol = volume24(c, fs, 0, st.now), oi = oiAt(fs, st.now);
            double vol1h = volume24(c, fs, 0, st.now - 3600), vol24h = volume24(c, fs, 0, st.now - 86400);
            double oi1h = oiAt(fs, st.now - 3600), oi24h = oiAt(fs, st.now - 86400);
            List<Map<String, Object>> longShorts = new ArrayList<>();
            for (String ex : byExchange(fs).keySet()) {
                double l = longShare(ex, s(c, "code"), "accounts", st.now / 3600);
                JsonObject e = st.exchange(ex);
                longShorts.add(map("platformName", e == null ? ex : s(e, "name"), "longRatio", Store.pct(l * 100), "shortRatio", Store.pct(100 - l * 100)));
            }
            Map<String, Object> m = map("price", round(st.price(c)), "changerate", st.change(c), "btcindexDesc",
                    "The " + s(c, "symbol") + " indicators: money flows, volume, open interest, long/short accounts and liquidations of its spot and futures markets.");
            List<Map<String, Object>> pairs = new ArrayList<>();
            for (String sym : contractPairs(false)) { JsonObject x = st.coin(sym); pairs.add(map("code", s(x, "code"), "symbol", sym)); }
            m.put("pairs", pairs);
            m.putAll(map("spotNetinflow", Math.round(spotNet), "contractsNetinflow", Math.round(futNet), "fundsKline", funds, "fundsKlineTime", st.now,
                    "volume", Math.round(vol), "volumeChangerate1h", vol1h == 0 ? 0 : Store.pct((vol / vol1h - 1) * 100),
                    "volumeChangerate24h", vol24h == 0 ? 0 : Store.pct((vol / vol24h - 1) * 100), "volumeKline", vols,
                    "openInterestAmount", Math.round(oi), "openInterestChange1h", oi1h == 0 ? 0 : Store.pct((oi / oi1h - 1) * 100),
                    "openInterestChange24h", oi24h == 0 ? 0 : Store.pct((oi / oi24h - 1) * 100), "openInterestChangeTime", st.now, "openInterestKline", ois,
                    "openinteresetrateelite", round(eliteLong(c, "position", st.now) / (1 - eliteLong(c, "position", st.now))),
                    "exchangeLongshort", longShorts, "exchangeLongShortTime", st.now, "liquidationTime", st.now));
            for (int n : new int[]{1, 4, 24}) {
                List<Double> sh = shares(liqSum(fs, n));
                m.put("liquidation" + n + "h", sh.get(0));
                m.put("liquidation" + n + "h" + "LongRatio", sh.get(1));
                m.put("liquidation" + n + "h" + "ShortRatio", sh.get(2));
            }
            double spotAmount = volume24(c, fs, 2, st.now), futAmount = volume24(c, fs, 1, st.now);
            double spotBefore = volume24(c, fs, 2, st.now - 86400), futBefore = volume24(c, fs, 1, st.now - 86400);
            double usdtCny = st.rate("CNY") * (1 + 0.004 * Store.noise("otc", st.now / 3600));
            double l24 = 0, l48 = 0;
            for (String ex : byExchange(fs).keySet()) {
                l24 += longShare(ex, s(c, "code"), "accounts", st.now / 3600) / Math.max(1, byExchange(fs).size());
                l48 += longShare(ex, s(c, "code"), "accounts", st.now / 3600 - 24) / Math.max(1, byExchange(fs).size());
            }
            long swapSlot = st.now / 28800;
            double swapRate = 0;
            int swaps = 0;
            for (JsonObject f : fs) if (s(f, "kind").equals("swap")) { swapRate += fundingAt(f, swapSlot); swaps++; }
            double cap = st.price(c) * d(c, "supply");
            m.put("markets", map("samount", Math.round(spotAmount), "samountChange24h", spotBefore == 0 ? 0 : Store.pct((spotAmount / spotBefore - 1) * 100),
                    "snetinflow", Math.round(spotNet), "svolratio", volumeRatio(c, fs, 2, st.now / 3600 * 3600),
                    "famount", Math.round(futAmount), "famountChange24h", futBefore == 0 ? 0 : Store.pct((futAmount / futBefore - 1) * 100),
                    "fnetinflow", Math.round(futNet), "fliquidation", shares(liqSum(fs, 24)).get(0),
                    "shortLongChangerate", round(l24 / (1 - l24)), "shortLongPeopleChange", Math.round((l24 - l48) * 10000), "shortLongPeopleChangeTime", st.now,
                    "usdtPrice", round(usdtCny), "usdtPremiumrate", Store.pct((usdtCny / st.rate("CNY") - 1) * 100),
                    "exchangeTransfercount", largeTransfers(c, st.now / 3600 - 23, st.now / 3600, 0).size(),
                    "turnoverRate", cap == 0 ? 0 : Store.pct(spotAmount / cap * 100), "marketcapRate", Store.pct(cap / st.coins.stream().mapToDouble(x -> st.price(x) * d(x, "supply")).sum() * 100),
                    "marketcapChangerate", st.change(c), "computingPower", 0, "addressesChangerate", Store.pct(0.5 * Store.noise(s(c, "code") + "addr", st.now / 86400)),
                    "top100addressWeightChangerate", Store.pct(0.3 * Store.noise(s(c, "code") + "top100", st.now / 86400)),
                    "futuresSwapRate", swaps == 0 ? 0 : Store.pct(swapRate / swaps * 100), "futuresSwapRateTime", swapSlot * 28800,
                    "cmeDealTotalvolume", Math.round(futAmount * 0.05), "googleHot", Math.round(50 + 30 * Store.noise(s(c, "code") + "hot", st.now / 86400)),
                    "googleHotTime", st.now / 86400 * 86400, "baiduSearch", Math.round(1000 + 500 * Store.noise(s(c, "code") + "search", st.now / 86400))));
            return m;
        });
        s.on("*", "api/v2/report/cashflow", r -> {
            JsonObject c = coinOf(r);
            List<JsonObject> fs = contracts(s(c, "code"), false);
            double[] d24 = cashFlow(c, fs, st.now / 3600 - 23, st.now / 3600);
            Map<String, Object> m = map("cashflow_desc", "Money flow: buys (inflow) and sells (outflow) of " + s(c, "symbol") + " on spot and futures markets, in USD.",
                    "updatetime", st.now, "inflow", Math.round(d24[0]), "outflow", Math.round(d24[1]), "netflow", Math.round(d24[0] - d24[1]), "trend_updatetime", st.now);
            for (String tt : new String[]{"24h", "1w", "3m"}) {
                long step = span(tt)[1];
                List<List<Object>> rows = new ArrayList<>();
                for (long t : times(tt)) {
                    double[] x = step <= 3600 ? cashFlow(c, fs, t / 3600, t / 3600) : cashFlow(c, fs, t / 3600 - 3, t / 3600);
                    double k = step / 3600.0 / (step <= 3600 ? 1 : 4);
                    rows.add(java.util.Arrays.asList(t, Math.round(x[0] * k), Math.round(x[1] * k)));
                }
                m.put("trend_" + tt, rows);
            }
            return m;
        });
        s.on("*", "api/v2/report/cashflow/analysis", r -> {
            JsonObject c = st.coin(r.str("pair1", "BTC"));
            if (c == null) throw new StubServer.Fail(404, "No such coin");
            List<JsonObject> fs = contracts(s(c, "code"), false);
            String ex = r.str("exchangecode");
            if (!ex.isEmpty() && !"total".equals(ex)) fs.removeIf(f -> !ex.equals(s(f, "exchange")));
            int type = r.integer("contracttype", 0);
            double[] in = new double[3], out = new double[3];
            double[] split = {0.45, 0.3, 0.25};
            for (long h = st.now / 3600 - 23; h <= st.now / 3600; h++) {
                double i = (type == 1 ? 0 : spotFlow(c, h, 0)) + (type == 2 ? 0 : futuresFlow(fs, h, 0));
                double o = (type == 1 ? 0 : spotFlow(c, h, 1)) + (type == 2 ? 0 : futuresFlow(fs, h, 1));
                for (int k = 0; k < 3; k++) {
                    in[k] += i * split[k] * (1 + 0.1 * Store.noise(s(c, "code") + "oin" + k, h));
                    out[k] += o * split[k] * (1 + 0.1 * Store.noise(s(c, "code") + "oout" + k, h));
                }
            }
            String[] names = {"Big orders", "Middle orders", "Small orders"};
            List<Map<String, Object>> orders = new ArrayList<>();
            for (int k = 0; k < 3; k++) orders.add(map("ordertype", names[k], "inflow", Math.round(in[k]), "outflow", Math.round(out[k]), "netflow", Math.round(in[k] - out[k])));
            double mainIn = in[0] + in[1], mainOut = out[0] + out[1], all = mainIn + mainOut + in[2] + out[2];
            List<Map<String, Object>> exchanges = new ArrayList<>();
            for (String e : byExchange(contracts(s(c, "code"), false)).keySet()) { JsonObject x = st.exchange(e); exchanges.add(map("code", e, "title", x == null ? e : s(x, "name"))); }
            return map("updatetime", st.now, "cashflowanalysis_desc", "Main force: big and middle orders; the others are small orders. Last 24 hours, in USD.",
                    "maininflow", Math.round(mainIn), "maininflow_ratio", all == 0 ? 0 : Store.pct(mainIn / all * 100),
                    "mainoutflow", Math.round(mainOut), "mainoutflow_ratio", all == 0 ? 0 : Store.pct(mainOut / all * 100), "mainnetflow", Math.round(mainIn - mainOut),
                    "smallinflow", Math.round(in[2]), "smallinflow_ratio", all == 0 ? 0 : Store.pct(in[2] / all * 100),
                    "smalloutflow", Math.round(out[2]), "smalloutflow_ratio", all == 0 ? 0 : Store.pct(out[2] / all * 100), "smallnetflow", Math.round(in[2] - out[2]),
                    "orderlist", orders, "exchanges", exchanges);
        });
        s.on("*", "api/v2/report/btcvolume", r -> {
            JsonObject c = coinOf(r);
            List<JsonObject> fs = contracts(s(c, "code"), false);
            int type = r.integer("contracttype", 0);
            long hour = st.now / 3600 * 3600;
            double vol = volume24(c, fs, type, st.now), vol1h = volume24(c, fs, type, st.now - 3600), vol24h = volume24(c, fs, type, st.now - 86400);
            double max = 0, min = Double.MAX_VALUE;
            for (long day = 0; day < 30; day++) { double v = volumeRatio(c, fs, type, hour - day * 86400); max = Math.max(max, v); min = Math.min(min, v); }
            // per exchange: its share of the coin's pairs (spot) and its contracts' turnover (futures)
            Map<String, Double> byEx = new LinkedHashMap<>();
            for (JsonObject e : st.exchanges) {
                boolean lists = st.pairsOfExchange(s(e, "code")).stream().anyMatch(p -> s(c, "code").equals(p.get("code")));
                double spot = lists && type != 1 ? d(c, "volume24h") * e.get("share").getAsDouble() : 0;
                double fut = 0;
                if (type != 2) for (JsonObject f : fs) if (s(f, "exchange").equals(s(e, "code"))) fut += turnoverOn(f, st.now / 86400);
                if (spot + fut > 0) byEx.put(s(e, "code"), spot + fut);
            }
            double total = byEx.values().stream().mapToDouble(Double::doubleValue).sum();
            List<Map<String, Object>> ratios = new ArrayList<>(), exchanges = new ArrayList<>();
            for (Map.Entry<String, Double> e : byEx.entrySet()) {
                String name = s(st.exchange(e.getKey()), "name");
                ratios.add(map("platform", e.getKey(), "platform_name", name, "ratio", total == 0 ? 0 : Store.pct(e.getValue() / total * 100)));
                exchanges.add(map("platform", e.getKey(), "platform_name", name, "logo", st.url("static/exchange/" + e.getKey() + ".png"),
                        "ratio", total == 0 ? 0 : Store.pct(e.getValue() / total * 100), "data", Math.round(e.getValue()), "currentValue", 0));
            }
            Map<String, Object> m = map("btcvolume_desc", "Volume of " + s(c, "symbol") + " on spot and futures markets over the last 24 hours, in USD; the ratio compares it with the five days before.",
                    "updatetime", st.now, "volume", Math.round(vol), "changerate_1h", vol1h == 0 ? 0 : Store.pct((vol / vol1h - 1) * 100),
                    "changerate_24h", vol24h == 0 ? 0 : Store.pct((vol / vol24h - 1) * 100), "volumeratio_24h", volumeRatio(c, fs, type, hour),
                    "volumeratio_24h_max", max, "volumeratio_24h_min", min == Double.MAX_VALUE ? 0 : min, "exchangevolratio", ratios, "exchanges", exchanges,
                    "volume_trend_updatetime", st.now, "exvolume_trend_updatetime", st.now);
            String[][] periods = {{"1w", "week"}, {"1m", "month"}, {"6m", "halfayear"}};
            for (String[] p : periods) {
                List<List<Object>> rows = new ArrayList<>(), exRows = new ArrayList<>();
                for (long t : times(p[0])) {
                    double v = volume24(c, fs, type, t);
                    rows.add(java.util.Arrays.asList(t, Math.round(v)));
                    List<Object> row = new ArrayList<>();
                    row.add(t);
                    for (Map.Entry<String, Double> e : byEx.entrySet()) row.add(Math.round(total == 0 ? 0 : v * e.getValue() / total * (1 + 0.1 * Store.noise(e.getKey() + "exv", t / 3600))));
                    exRows.add(row);
                }
                m.put("volume_" + p[1] + "_trend", rows);
                m.put("exvolume_" + p[1] + "_trend", exRows);
            }
            return m;
        });
        s.on("*", "api/v3/discover/long_short", r -> {
            JsonObject c = st.coin(r.str("pair1", "BTC"));
            if (c == null) throw new StubServer.Fail(404, "No such coin");
            String tt = r.str("timetype", "30min");
            long step = Store.periodSeconds(tt);
            Map<String, List<JsonObject>> by = byExchange(contracts(s(c, "code"), false));
            List<List<Object>> rows = new ArrayList<>();
            for (long i = 47; i >= 0; i--) {
                long t = (st.now / step - i) * step;
                double l = 0;
                for (String ex : by.keySet()) l += longShare(ex, s(c, "code"), "accounts" + tt, t / step) / Math.max(1, by.size());
                rows.add(java.util.Arrays.asList(t, Store.pct(l * 100), Store.pct(100 - l * 100)));
            }
            List<Map<String, Object>> exchanges = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : by.entrySet()) {
                double l = longShare(e.getKey(), s(c, "code"), "accounts" + tt, st.now / step);
                JsonObject ex = st.exchange(e.getKey());
                List<Map<String, Object>> futures = new ArrayList<>();
                for (JsonObject f : e.getValue()) {
                    Map<String, Object> v = st.futureView(f, null);
                    double fl = longShare(key(f), s(c, "code"), "accounts" + tt, st.now / step);
                    futures.add(map("title", v.get("title"), "market", s(f, "quote"), "logo", st.url("static/exchange/" + e.getKey() + ".png"),
                            "ratio", java.util.Arrays.asList(Store.pct(fl * 100), Store.pct(100 - fl * 100))));
                }
                exchanges.add(map("platform_name", ex == null ? e.getKey() : s(ex, "name"), "logo", st.url("static/exchange/" + e.getKey() + ".png"),
                        "long_ratio", Store.pct(l * 100), "short_ratio", Store.pct(100 - l * 100), "futures", futures));
            }
            return map("desc", "Long/short: the shares of accounts holding long and short " + s(c, "symbol") + " futures positions.",
                    "indexs", rows, "indexs_time", st.now, "exchanges", exchanges);
        });
        s.on("*", "api/v3/discover/btcindex/future/fundrate", r -> {
            JsonObject c = st.coin("bitcoin");
            long slot = st.now / 28800;
            int n = Math.max(3, hours(r.str("timetype", "1w")) / 8);
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject f : contracts(s(c, "code"), false)) {
                if (!s(f, "kind").equals("swap")) continue;
                Map<String, Object> v = st.futureView(f, null);
                List<List<Object>> line = new ArrayList<>();
                for (long k = slot - n + 1; k <= slot; k++) line.add(java.util.Arrays.asList(k * 28800, round(fundingAt(f, k) * 100)));
                data.add(map("name", v.get("platform_name") + " " + v.get("title"), "logo", st.url("static/exchange/" + s(f, "exchange") + ".png"), "time", st.now,
                        "efrate", round(fundingAt(f, slot + 1) * 100), "efrate_time", (slot + 1) * 28800,
                        "frate", round(fundingAt(f, slot) * 100), "frate_time", slot * 28800, "lineData", line));
            }
            return map("desc", "Funding rate of perpetual contracts, in percent, settled every 8 hours: positive when longs pay shorts.", "data", data);
        });
        s.on("*", "api/v3/discover/liquidation", r -> {
            JsonObject c = coinOf(r);
            List<JsonObject> fs = contracts(s(c, "code"), false);
            Map<String, List<JsonObject>> by = byExchange(fs);
            List<List<Double>> bars = new ArrayList<>();
            List<Map<String, Object>> byTime = new ArrayList<>();
            for (long h = st.now / 3600 - 23; h <= st.now / 3600; h++) {
                double lo = 0, sh = 0;
                List<Map<String, Object>> exs = new ArrayList<>();
                for (Map.Entry<String, List<JsonObject>> e : by.entrySet()) {
                    double t = 0;
                    for (JsonObject f : e.getValue()) { double[] x = liq(f, h); lo += x[0]; sh += x[1]; t += x[0] + x[1]; }
                    JsonObject ex = st.exchange(e.getKey());
                    exs.add(map("platform", e.getKey(), "platform_name", ex == null ? e.getKey() : s(ex, "name"), "data", Math.round(t)));
                }
                exs.add(0, map("platform", "total", "platform_name", "Total", "data", Math.round(lo + sh)));
                bars.add(java.util.Arrays.asList((double) h * 3600, (double) Math.round(lo), (double) Math.round(sh)));
                byTime.add(map("time", h * 3600, "exchanges", exs));
            }
            List<Map<String, Object>> capitals = new ArrayList<>();
            List<String> keys = new ArrayList<>(by.keySet());
            keys.add(0, "total");
            for (String k : keys) {
                List<JsonObject> sel = "total".equals(k) ? fs : by.get(k);
                double[] t = liqSum(sel, 24);
                double big = t[0] * 0.45, middle = t[0] * 0.3, small = t[0] * 0.25;
                double bl = 0.5 + 0.3 * Store.noise(k + "bigl", st.now / 3600), ml = 0.5 + 0.3 * Store.noise(k + "midl", st.now / 3600), sl = 0.5 + 0.3 * Store.noise(k + "smalll", st.now / 3600);
                JsonObject ex = st.exchange(k);
                capitals.add(map("platform", k, "platform_name", "total".equals(k) ? "Total" : ex == null ? k : s(ex, "name"), "time", st.now,
                        "mainforce_volume", Math.round(big + middle), "mainforce_ratio", t[0] == 0 ? 0 : 75.0,
                        "big_volume", Math.round(big), "big_ratio", t[0] == 0 ? 0 : 45.0, "big_long_ratio", Store.pct(bl * 100), "big_short_ratio", Store.pct(100 - bl * 100),
                        "middle_volume", Math.round(middle), "middle_ratio", t[0] == 0 ? 0 : 30.0, "middle_long_ratio", Store.pct(ml * 100), "middle_short_ratio", Store.pct(100 - ml * 100),
                        "small_volume", Math.round(small), "small_ratio", t[0] == 0 ? 0 : 25.0, "small_long_ratio", Store.pct(sl * 100), "small_short_ratio", Store.pct(100 - sl * 100)));
            }
            return map("desc", "Liquidations: futures positions closed by the exchanges when their margin ran out, in USD.",
                    "stat_1h", liqStat(fs, 1), "stat_4h", liqStat(fs, 4), "stat_24h", liqStat(fs, 24),
                    "index_liquidation", bars, "index_liquidation_updatetime", st.now, "index_liquidation_exchanges", byTime, "index_liquidation_exchanges_updatetime", st.now,
                    "capitals", capitals, "capitals_desc", "Liquidations of the last 24 hours by order size: big and middle orders make the main force.");
        });
        s.on("*", "api/v3/kline/moneyflow_24H_chart", r -> {
            // the last 24 h of one contract (org_tickerid), hour by hour: net money of big, middle and small orders and the total
            JsonObject f = contractOf(r);
            List<List<Object>> big = new ArrayList<>(), middle = new ArrayList<>(), small = new ArrayList<>(), total = new ArrayList<>();
            double[] sum = new double[4];
            for (long h = st.now / 3600 - 23; h <= st.now / 3600; h++) {
                double v = turnoverOn(f, h / 24) / 24;
                double in = v * (0.5 + 0.08 * Store.noise(key(f) + "in", h)), out = v * (0.5 + 0.08 * Store.noise(key(f) + "out", h));
                double[] x = {in * 0.5 - out * 0.45, in * 0.3 - out * 0.33, in * 0.2 - out * 0.22, in - out};
                for (int k = 0; k < 4; k++) sum[k] += x[k];
                big.add(java.util.Arrays.asList(h * 3600, round(sum[0])));
                middle.add(java.util.Arrays.asList(h * 3600, round(sum[1])));
                small.add(java.util.Arrays.asList(h * 3600, round(sum[2])));
                total.add(java.util.Arrays.asList(h * 3600, round(sum[3])));
            }
            return map("flowbig_kline", big, "flowmiddle_kline", middle, "flowsmall_kline", small, "flowstotal_kline", total,
                    "flow_big", round(sum[0]), "flow_middle", round(sum[1]), "flow_small", round(sum[2]), "flow_total", round(sum[3]));
        });
    }

    /** A price alert (either add screen's) as a discover price reminder with the ticker's (or coin's) current price (PriceReminderBean). */
    Map<String, Object> reminderView(Map<String, Object> a) {
        Map<String, Object> row = rowOf((String) a.getOrDefault("key", a.get("tickerid")), "");
        // an alert of the push add screen: warntype 1/2 a price above/below (type 133), 3/4 a change up/down (type 2)
        boolean change = ((Number) a.get("type")).intValue() == 2;
        Map<String, Object> m = map("id", a.get("id"), "warntype", a.getOrDefault("warntype", (change ? 4 : 2) - ((Number) a.get("isrise")).intValue()),
                "priceunit", a.getOrDefault("priceunit", "USD"), "isrepeat", a.get("isrepeat"),
                "expectedvalue", a.getOrDefault("expectedvalue", change ? Math.abs(((Number) a.get("amplitude")).intValue()) : a.get("remindprice")));
        if (row == null) return m;
        m.putAll(map("code", row.get("code"), "name", row.get("name"), "native_name", row.get("native_name"), "logo", row.get("logo"), "symbol", row.get("symbol"),
                "tickerId", row.containsKey("tickerid") ? row.get("tickerid") : "", "market", row.containsKey("market") ? row.get("market") : "USD",
                "platform", row.containsKey("platform") ? row.get("platform") : "", "platform_name", row.containsKey("platform_name") ? row.get("platform_name") : "",
                // price / changerate: the reminder's target (warntype 1-2 a price, 3-4 a change %), as the list shows it
                "price", ((Number) m.get("warntype")).intValue() <= 2 ? m.get("expectedvalue") : row.get("price"), "price_cny", row.get("price_cny"),
                "currentprice", row.get("price"), "currentprice_cny", row.get("price_cny"),
                "changerate", ((Number) m.get("warntype")).intValue() >= 3 ? m.get("expectedvalue") : row.get("change_percent"), "title", row.containsKey("title") ? row.get("title") : row.get("name")));
        return m;
    }

    /** The moves of a ticker: hours of the last two days whose price moved more than 1 %, newest first (MarketChangeBean). */
    List<Map<String, Object>> moves(Map<String, Object> row, List<String> followed) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject c = st.coin((String) row.get("code"));
        if (c == null) return out;
        double now = ((Number) row.get("price")).doubleValue(), base = st.price(c);
        for (long h = st.now / 3600; h > st.now / 3600 - 48; h--) {
            double p0 = st.priceAt(c, h * 3600 - 3600), p1 = st.priceAt(c, h * 3600);
            double change = p0 == 0 ? 0 : (p1 / p0 - 1) * 100;
            if (Math.abs(change) < 1 && Math.abs(Store.noise(row.get("tickerid") + "move", h)) < 0.85) continue;
            double price = round(p1 * now / base);
            out.add(map("tickerid", row.get("tickerid"), "code", row.get("code"), "symbol", row.get("symbol"), "logo", row.get("logo"), "market", row.get("market"),
                    "platform_name", row.get("platform_name"), "price", price, "changerate", Store.pct(change), "max_changeprice", round(price * (1 + change / 200)),
                    "is_buy", change >= 0 ? 1 : 0, "times", h * 3600 - 60 * (long) (20 + 19 * Store.noise(row.get("tickerid") + "min", h)),
                    "focus", followed.contains((String) row.get("tickerid")) ? 1 : 0));
        }
        return out;
    }

    /** The tickers a member or device watches for market moves; the three most traded pairs when none. */
    List<Map<String, Object>> watchedTickers(List<String> followed) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String t : followed) { Map<String, Object> row = rowOf(t, ""); if (row != null) rows.add(row); }
        if (rows.isEmpty()) rows.addAll(first(sort(st.pairsOf(null), "volume", true), 3));
        return rows;
    }

    /** Whether a member or device watches a coin on chain, or for code "*" has the all-coins switch on (on until switched off). */
    boolean monitorOn(String who, String code) {
        return st.monitorSubs.getOrDefault(who, Collections.emptyMap()).getOrDefault(code, true);
    }

    private void discoverTools(StubServer s) {
        s.on("*", "api/v3/Futures/coin/open_interest_kline", r -> {
            // the coin's futures open interest over the last 24 hours, hourly ({item1: time, item2: value})
            JsonObject c = coinOf(r);
            List<JsonObject> fs = contracts(s(c, "code"), false);
            List<Map<String, Object>> kline = new ArrayList<>();
            double high = 0, low = Double.MAX_VALUE;
            for (long t : times("24h")) {
                double oi = Math.round(oiAt(fs, t));
                high = Math.max(high, oi);
                low = Math.min(low, oi);
                kline.add(map("item1", t, "item2", oi));
            }
            return map("kline", kline, "ticktime", st.now, "volume", Math.round(oiAt(fs, st.now)), "high", high, "low", low == Double.MAX_VALUE ? 0 : low);
        });
        s.on("*", "api/v3/discover/currency_comparison", r -> {
            // type 0 all coins by market cap, 1 the most compared (by volume), 2 the device's compared coins, latest first
            int type = r.integer("type", 0);
            List<Map<String, Object>> rows = coinRows(r);
            if (type == 2) {
                List<String> history = st.compareHistory.getOrDefault(r.str("imei", r.device), Collections.emptyList());
                rows.removeIf(x -> !history.contains((String) x.get("code")));
                rows.sort(Comparator.comparingInt((Map<String, Object> x) -> history.indexOf((String) x.get("code"))));
                return page(rows, r, 20);
            }
            return page(sort(rows, type == 1 ? "volume" : "marketcap", true), r, 20);
        });
        s.on("*", "api/v3/discover/clear_comparison", r -> {
            st.compareHistory.remove(r.str("imei", r.device));
            return true;
        });
        s.on("*", "api/v4/config/transfer", r -> {
            // the coins whose exchange transfers are tracked: those with a volume, biggest market cap first
            List<Map<String, Object>> rows = sort(coinRows(r), "marketcap", true);
            rows.removeIf(x -> ((Number) x.get("volume")).doubleValue() <= 0);
            return first(rows, 5);
        });
        s.on("*", "api/v5/discover/transactions", r -> {
            List<Map<String, Object>> ads = new ArrayList<>();
            for (JsonElement e : st.config.getAsJsonObject("ads").getAsJsonArray("app_home_banner")) {
                JsonObject a = e.getAsJsonObject();
                ads.add(map("id", a.get("id").getAsInt(), "title", s(a, "title"), "description", s(a, "desc"), "imageurl", st.url(s(a, "imgurl")),
                        "linkurl", s(a, "adurl"), "location", ads.size() + 1, "isnewsad", false));
            }
            return map("adlist", ads);
        });
        s.on("POST", "api/v3/discover/coincontrast", r -> {
            // each coin's price change (%) since the start of the period: w a week, m a month, 3m three months, ydt this year
            String type = r.str("type", "w");
            int days = type.equals("m") ? 30 : type.equals("3m") ? 90 : type.equals("ydt") ? (int) Math.max(2, (st.now % (365L * 86400)) / 86400) : 7;
            long step = days <= 7 ? 3600 * 4 : 86400;
            List<Map<String, Object>> out = new ArrayList<>();
            for (String code : codes(r)) {
                JsonObject c = st.coin(code);
                if (c == null) continue;
                long start = (st.now - days * 86400L) / step * step;
                double p0 = st.priceAt(c, start);
                List<List<Double>> charts = new ArrayList<>();
                for (long t = start; t <= st.now; t += step) charts.add(java.util.Arrays.asList((double) t, p0 == 0 ? 0 : Store.pct((st.priceAt(c, t) / p0 - 1) * 100)));
                out.add(map("code", s(c, "code"), "symbol", s(c, "symbol"), "charts", charts));
            }
            return out;
        });
        s.on("*", "api/v1/coin/chain/transfer/{symbol}/{priceType}/{transferType}", r -> {
            // the large transfers of a coin (by symbol) of the last three days, transferType 0 all, 1 in, 2 out, optionally of one exchange
            JsonObject c = st.coin(r.str("symbol"));
            if (c == null) throw new StubServer.Fail(404, "No such coin");
            String ex = r.str("exchangeCode,exchangecode");
            List<Map<String, Object>> big = largeTransfers(c, st.now / 3600 - 71, st.now / 3600, r.integer("transferType,transfertype", 0));
            if (!ex.isEmpty() && st.exchange(ex) != null) big.removeIf(x -> !ex.equals(x.get("platform")));   // the USDT page passes its coin here, not an exchange
            return map("desc", "Single transfers of " + s(c, "symbol") + " into or out of exchange wallets worth much more than usual.", "list", first(big, r.size(100)));
        });
        s.on("*", "api/v3/discover/rises_falls", r -> {
            // area: the index of a change range of the rise/fall spread (fallRise data), in that order; another value lists all
            double[][] ranges = RISE_FALL_BANDS;
            int area = r.integer("area", -1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : coinRows(r)) {
                double c = ((Number) x.get("change_percent")).doubleValue();
                if (area >= 0 && area < ranges.length) {
                    double[] g = ranges[area];
                    if (!(c >= g[0] && c < g[1])) continue;
                }
                Map<String, Object> m = new LinkedHashMap<>(x);
                m.put("name_zh", x.get("native_name"));
                m.put("market", "USD");
                rows.add(m);
            }
            return page(sort(rows, "change_percent", area <= 5), r, 50);
        });
        s.on("GET", "api/v3/pricereminder", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : st.alerts.getOrDefault(voter(r), Collections.emptyList())) out.add(reminderView(a));
            return page(out, r, 20);
        });
        s.on("POST", "api/v3/pricereminder", r -> {
            String who = voter(r), key = r.str("tickerid", "").isEmpty() ? r.str("code") : r.str("tickerid");
            if (rowOf(key, "") == null) throw new StubServer.Fail(404, "No such coin or ticker");
            // one store with the push add screen's alerts, each in the fields of both lists
            List<Map<String, Object>> list = st.alerts.computeIfAbsent(who, k -> new CopyOnWriteArrayList<>());
            // the reminders sent replace the ones of the same coin or ticker
            list.removeIf(a -> key.equals(a.get("key")));
            Map<String, Object> row = rowOf(key, "");
            JsonElement data = r.body("data");
            if (data != null && data.isJsonArray()) {
                for (JsonElement x : data.getAsJsonArray()) {
                    JsonObject o = x.getAsJsonObject();
                    int warn = o.has("warntype") ? o.get("warntype").getAsInt() : 1;
                    double value = o.has("expectedvalue") ? o.get("expectedvalue").getAsDouble() : 0;
                    list.add(map("id", (int) st.id(), "key", key, "warntype", warn,
                            "priceunit", o.has("priceunit") && !o.get("priceunit").isJsonNull() ? o.get("priceunit").getAsString() : "USD",
                            "isrepeat", o.has("isrepeat") ? o.get("isrepeat").getAsInt() : 0, "expectedvalue", value,
                            "tickerid", row.getOrDefault("tickerid", ""), "code", row.get("code"), "symbol", row.get("symbol"), "title", row.get("name"), "logo", row.get("logo"),
                            "pair1", row.get("symbol"), "pair2", row.getOrDefault("market", "USD"), "platform", row.getOrDefault("platform", ""),
                            "platform_name", row.getOrDefault("platform_name", ""), "platform_logo", "", "remindprice", warn <= 2 ? value : 0,
                            "amplitude", warn >= 3 ? (int) Math.round(warn == 4 ? -value : value) : 0, "isrise", warn % 2, "type", warn <= 2 ? 133 : 2,
                            "time", System.currentTimeMillis() / 1000));
                }
            }
            return true;
        });
        s.on("DELETE", "api/v3/pricereminder", r -> {
            List<String> ids = codes(r);
            st.alerts.getOrDefault(voter(r), new ArrayList<>()).removeIf(a -> ids.contains(String.valueOf(a.get("id"))));
            return true;
        });
        s.on("GET", "api/v3/marketmove", r -> {
            List<String> followed = st.marketMoves.getOrDefault(voter(r), Collections.emptyList());
            List<Map<String, Object>> out = new ArrayList<>();
            for (String t : followed) {
                Map<String, Object> row = rowOf(t, "");
                if (row == null) continue;
                out.add(map("tickerid", row.get("tickerid"), "code", row.get("code"), "symbol", row.get("symbol"), "logo", row.get("logo"), "market", row.get("market"),
                        "platform_name", row.get("platform_name"), "price", row.get("price"), "changerate", row.get("change_percent"), "max_changeprice", row.get("high"),
                        "is_buy", ((Number) row.get("change_percent")).doubleValue() >= 0 ? 1 : 0, "times", st.now, "focus", 1));
            }
            return page(out, r, 20);
        });
        s.on("POST", "api/v3/marketmove", r -> {
            String t = r.str("tickerid");
            if (rowOf(t, "") == null) throw new StubServer.Fail(404, "No such ticker");
            List<String> followed = st.marketMoves.computeIfAbsent(voter(r), k -> new CopyOnWriteArrayList<>());
            if (!followed.contains(t)) followed.add(t);
            return true;
        });
        s.on("DELETE", "api/v3/marketmove", r -> {
            st.marketMoves.getOrDefault(voter(r), new ArrayList<>()).remove(r.str("tickerid"));
            return true;
        });
        s.on("GET", "api/v3/marketmove/list", r -> {
            List<String> followed = st.marketMoves.getOrDefault(voter(r), Collections.emptyList());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : watchedTickers(followed)) out.addAll(moves(row, followed));
            out.sort(Comparator.comparingLong((Map<String, Object> m) -> -((Number) m.get("times")).longValue()));
            return page(out, r, 50);
        });
        s.on("*", "api/v3/marketmove/ticker", r -> {
            List<String> followed = st.marketMoves.getOrDefault(voter(r), Collections.emptyList());
            String code = r.str("code,tickerid");
            Map<String, Object> row = rowOf(code, "");
            if (row == null) throw new StubServer.Fail(404, "No such ticker");
            JsonObject c = st.coin(code);
            if (c == null || !s(c, "code").equals(code)) return page(moves(row, followed), r, 20);
            // a coin's code: its pairs on every exchange, to pick the ones to watch
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : st.pairsOf(code))
                out.add(map("tickerid", p.get("tickerid"), "code", p.get("code"), "symbol", p.get("symbol"), "logo", p.get("logo"), "market", p.get("market"),
                        "platform_name", p.get("platform_name"), "price", p.get("price"), "changerate", p.get("change_percent"),
                        "focus", followed.contains((String) p.get("tickerid")) ? 1 : 0));
            return page(out, r, 20);
        });
        s.on("*", "api/v3/discover/chain_monitoring", r -> {
            String who = voter(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : st.coins) {
                if (!monitorOn(who, s(c, "code")) || d(c, "volume24h") <= 0) continue;
                for (Map<String, Object> x : largeTransfers(c, st.now / 3600 - 23, st.now / 3600, 0)) {
                    boolean in = ((Number) x.get("transfer_type")).intValue() == 1;
                    double amount = ((Number) x.get("count")).doubleValue();
                    out.add(map("code", s(c, "code"), "symbol", s(c, "symbol"), "native_name", s(c, "native_name"), "logo", st.url(s(c, "logo")),
                            "title", String.format(Locale.ROOT, "%s %s %s", round(amount), s(c, "symbol"), in ? "moved into " + x.get("platform_name") : "moved out of " + x.get("platform_name")),
                            "content", String.format(Locale.ROOT, "A transfer of %s %s (about %d USD) %s the wallets of %s.", round(amount), s(c, "symbol"),
                                    Math.round(amount * st.price(c)), in ? "into" : "out of", x.get("platform_name")),
                            "amount", Math.round(amount * st.price(c)), "nature", in ? -1 : 1, "updatetime", x.get("time")));
                }
            }
            out.sort(Comparator.comparingLong((Map<String, Object> m) -> -((Number) m.get("updatetime")).longValue()));
            return page(out, r, 20);
        });
        s.on("*", "api/v3/discover/chain_monitoring_subscribe_list", r -> {
            String who = voter(r), q = r.keyword();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : st.coins) {
                boolean on = monitorOn(who, s(c, "code"));
                if (!Req.matches(q, java.util.Arrays.asList(s(c, "code"), s(c, "symbol"), s(c, "name"), s(c, "native_name")))) continue;
                list.add(map("code", s(c, "code"), "name", s(c, "name"), "native_name", s(c, "native_name"), "symbol", s(c, "symbol"), "logo", st.url(s(c, "logo")), "ison", on));
            }
            return map("isonall", monitorOn(who, "*") ? 1 : 0, "list", list);
        });
        s.on("POST", "api/v3/discover/chain_monitoring_subscribe", r -> {
            // "*" is the all-coins switch, read back as isonall by the list
            String code = "*".equals(r.str("code")) ? "*" : s(coinOf(r), "code");
            st.monitorSubs.computeIfAbsent(voter(r), k -> new java.util.concurrent.ConcurrentHashMap<>()).put(code, Boolean.parseBoolean(r.str("ison", "true")));
            return true;
        });
        s.on("POST", "api/v3/discover/base_currency_comparison_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<String> history = st.compareHistory.computeIfAbsent(r.str("imei", r.device), k -> new CopyOnWriteArrayList<>());
            for (String code : codes(r)) {
                JsonObject c = st.coin(code);
                if (c == null) continue;
                history.remove(s(c, "code"));
                history.add(0, s(c, "code"));
                Map<String, Object> v = st.coinView(c, null);
                double price = st.price(c), cap = price * d(c, "supply");
                JsonArray h = c.getAsJsonArray("history");
                // the week's range holds the day's (its high and low, and the price now)
                double hi = 0, hiWeek = Math.max(price, d(c, "high24h")), loWeek = Math.min(price, d(c, "low24h"));
                for (int i = 0; i < h.size(); i++) {
                    double x = h.get(i).getAsDouble();
                    hi = Math.max(hi, x);
                    if (i >= h.size() - 7) { hiWeek = Math.max(hiWeek, x); loWeek = Math.min(loWeek, x); }
                }
                Map<String, Object> issue = issuance(c);
                JsonObject social = c.getAsJsonObject("social");
                List<JsonObject> fs = contracts(s(c, "code"), false);
                double[] d24 = cashFlow(c, fs, st.now / 3600 - 23, st.now / 3600), week = cashFlow(c, fs, st.now / 3600 - 167, st.now / 3600);
                int exchanges = 0;
                for (JsonObject e : st.exchanges) if (st.pairsOfExchange(s(e, "code")).stream().anyMatch(p -> s(c, "code").equals(p.get("code")))) exchanges++;
                out.add(map("code", s(c, "code"), "symbol", s(c, "symbol"), "name", s(c, "name"), "native_name", s(c, "native_name"), "price", round(price), "changerate", st.change(c),
                        "baseInfo", map("online_date", java.time.LocalDate.ofEpochDay(((Number) v.get("online_time")).longValue() / 86400).toString(), "price", round(price), "change", st.change(c), "amount", Math.round(d(c, "volume24h") / price),
                                "volume", Math.round(d(c, "volume24h")), "marketcap_total", Math.round(cap), "rankno", v.get("rank"),
                                "supply_rate", v.get("supply_rate"),
                                "turnover_rate", cap == 0 ? 0 : Store.pct(d(c, "volume24h") / cap * 100), "exchange_platnum", exchanges, "top10_exchange_platnum", exchanges,
                                "wallets", wallets(r, "", c).size(), "isactive", 1, "isrank", 1, "ishighrisk", 0),
                        "rates", map("change_week", v.get("change_week"), "change_month", v.get("change_month"), "change_threemonth", v.get("change_threemonth"),
                                "change_sixmonth", v.get("change_sixmonth"), "change_year", v.get("change_year"), "change_thisyear", v.get("change_thisyear"), "change_all", v.get("change_ico")),
                        "moneyflow", map("flow_in", Math.round(d24[0]), "flow_out", Math.round(d24[1]), "net_flow_in", Math.round(d24[0] - d24[1]), "net_flow_in_week", Math.round(week[0] - week[1])),
                        "historydata", map("high", v.get("high"), "low", v.get("low"), "high_week", round(hiWeek), "low_week", round(loWeek),
                                "high_his", round(Math.max(hi, d(c, "ath"))), "low_his", Store.allTimeLow(c), "openprice", issue.get("openprice"), "open_price_percent", issue.get("openprice_percent")),
                        // followers per network from the data (element 0), as the social ranking reads them
                        "hots", map("twittercount", social.getAsJsonArray("twitter").get(0).getAsLong(), "redditcount", social.getAsJsonArray("reddit").get(0).getAsLong(),
                                "facebookcount", social.getAsJsonArray("facebook").get(0).getAsLong(), "watch", Math.round(2000 + 1000 * Store.noise(s(c, "code") + "wt", 0)))));
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- WebSocket ticks

    /**
     * One push for a "channel:code" subscription: {"ch":..., "ticker":..., "ts":..., "data":{price, change, ...}}; a
     * trade subscription's pushes carry only the trades made since its last one (sent: the socket's subscriptions,
     * each with its newest trade pushed; none on subscribing, the page loads those), null when there is none.
     */
    static Map<String, Object> tick(Store st, String arg, Map<String, Long> sent) {
        int i = arg.indexOf(':');
        String channel = i < 0 ? "ticker" : arg.substring(0, i), code = i < 0 ? arg : arg.substring(i + 1);
        Routes routes = new Routes(st);
        Map<String, Object> row = routes.rowOf(code, "");
        if (row == null) return null;
        JsonObject c = st.coin((String) row.get("code"));
        if (channel.startsWith("depth") || channel.startsWith("trade")) {
            long newest = st.tradeClock / 5 * 5, last = sent.getOrDefault(arg, 0L);
            boolean trade = channel.startsWith("trade");
            if (trade) {
                sent.replace(arg, newest);   // only while still subscribed
                if (last == 0 || last >= newest) return null;
            }
            Map<String, Object> m = trade ? routes.trades(row, (int) Math.min(5, (newest - last) / 5)) : routes.depth(row, channel.equals("depth_10") ? 10 : 20);
            m.put("ch", channel + ":" + code);
            return m;
        }
        double base = ((Number) row.get("price")).doubleValue();
        long t = System.currentTimeMillis();
        double p = round(base * (1 + 0.0008 * Store.noise(code, t / 2000)));
        double change = Store.pct(((Number) row.get("change_percent")).doubleValue() + (p / base - 1) * 100);
        Map<String, Object> data = map("price", p, "last", p, "change", change, "changerate", change, "change_percent", change,
                "high", row.get("high"), "low", row.get("low"), "vol", row.get("volume"), "volume", row.get("volume"),
                "price_cny", round(p * st.rate("CNY")), "amount", round(Math.abs(Store.noise(code + "q", t / 2000)) * 2),
                "side", Store.noise(code + "s", t / 2000) > 0 ? "buy" : "sell", "ts", t);
        return map("ch", channel + ":" + code, "ticker", code, "code", s(c, "code"), "ts", t, "data", data);
    }
}
